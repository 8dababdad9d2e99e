/*
 * Shows a centered, non-cancelable confirmation when leaving an unpaid order, with a subtitle
 * giving the time left before the order is cancelled. Construction registers the object with
 * EventBus, and eventUpdateTime then rewrites the subtitle from each posted VideoRunTimeEntity.
 * showDialog needs a current activity on the app's activity stack. Its two buttons go to
 * ContinuePayListener and ConfirmPayListener, which unregister from EventBus, dismiss and forward
 * to the callback, so the registration lasts until one of them is clicked.
 */
package app.order.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单未支付时确认返回的对话框，显示剩余支付时间
 */
public class OrderTimeoutDialog {
    /**
     * 对话框
     */
    public AlertDialog dialog;

    /**
     * 标题
     */
    public TextView titleText;

    /**
     * 点击回调
     */
    public DialogHelp.VideoDialogListener callback;
    /**
     * 副标题
     */
    public TextView subtitleText;

    /**
     * Registration happens before any dialog exists, so time events can arrive before showDialog;
     * subtitleText is still null then and those events change nothing.
     */
    public OrderTimeoutDialog(DialogHelp.VideoDialogListener callback) {
        this.callback = callback;
        EventBus.getDefault().register(this);
    }

    public static AlertDialog getDialog(OrderTimeoutDialog orderTimeoutDialog) {
        return orderTimeoutDialog.dialog;
    }

    public static DialogHelp.VideoDialogListener getCallback(OrderTimeoutDialog orderTimeoutDialog) {
        return orderTimeoutDialog.callback;
    }

    @Subscribe
    public void eventUpdateTime(VideoRunTimeEntity entity) {
        // Updates while no dialog has been created yet or while it is showing, putting
        // entity.showTextMS into the cancellation message.
        if (dialog == null || dialog.isShowing()) {
            if (subtitleText != null) {
                subtitleText.setText(String.format("您的订单在%s内未支付将被取消，请尽快完成付款", entity.showTextMS));
            }
        }
    }

    /**
     * 显示自定义对话框
     */
    public void showDialog() {


        BaseManagerStackActivity activity = MyApp.stackInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        // A new AlertDialog is created on each call, replacing the reference the button listeners
        // dismiss.
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = window.getWindowManager();
        dialog.show();
        wm.getDefaultDisplay();
        // Width comes from a 260 dp dimension resource, with 40% dimming behind the dialog; the
        // attributes are applied after show.
        params.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.4f;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
        View view = View.inflate(activity, R.layout.dialog_show_cutomze_for_v2, null);
        TextView negativeButton = (TextView) view.findViewById(R.id.tv_negative);
        TextView positiveButton = (TextView) view.findViewById(R.id.tv_positive);
        // The negative slot reads "continue payment" and leads to onButton1Click; the positive
        // slot reads "OK" and leads to onButton2Click.
        negativeButton.setText("继续支付");
        positiveButton.setText("确定");

        titleText = (TextView) view.findViewById(R.id.dialog_title_text);
        if (TextUtils.isEmpty("确认返回？")) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText("确认返回？");
            titleText.setVisibility(View.VISIBLE);
        }

        // Starts with a placeholder time of --:--:-- until the first time event arrives.
        subtitleText = (TextView) view.findViewById(R.id.dialog_subtitle_text);
        if (TextUtils.isEmpty("您的订单在--:--:--内未支付将被取消，请尽快完成付款")) {
            subtitleText.setVisibility(View.GONE);
        } else {
            subtitleText.setText("您的订单在--:--:--内未支付将被取消，请尽快完成付款");
            subtitleText.setVisibility(View.VISIBLE);
        }

        negativeButton.setOnClickListener(new ContinuePayListener(this));
        positiveButton.setOnClickListener(new ConfirmPayListener(this));
        // Replaces the AlertDialog's own content with the inflated layout.
        window.setContentView(view);
    }
}

/*
 * Shows a renewal prompt for a running video service and keeps its title counting down. The
 * constructor registers the object on the default EventBus. Each VideoRunTimeEntity event then
 * rewrites the title with the time left, based on the order duration from
 * VideoServiceConnectHelper. showDialog either re-shows a dialog that was built and later hidden,
 * or builds a new one on the current activity. A new dialog has cancel and renew buttons whose
 * listeners get this object.
 */
package app.order.dialog;

import android.content.res.Resources;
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
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * description :视频服务预约申请
 */
public class VideoReserveDialog {
    /**
     * Stays null until a showDialog call finds a current activity. After that, later calls re-show
     * it while it is hidden.
     */
    public AlertDialog dialog;
    /**
     * Set only in showDialog. eventUpdateTime does nothing while it is null.
     */
    public TextView titleView;
    public DialogHelp.VideoDialogListener callback;

    public VideoReserveDialog(DialogHelp.VideoDialogListener callback) {
        this.callback = callback;
        // Registering here makes eventUpdateTime receive VideoRunTimeEntity events posted to the
        // default bus from construction on.
        EventBus.getDefault().register(this);
    }

    // Accessors used by the dialog's button listeners
    public static AlertDialog getDialog(VideoReserveDialog reserveDialog) {
        return reserveDialog.dialog;
    }

    public static DialogHelp.VideoDialogListener getCallback(VideoReserveDialog reserveDialog) {
        return reserveDialog.callback;
    }

    @org.greenrobot.eventbus.Subscribe
    public void eventUpdateTime(VideoRunTimeEntity entity) {
        // Updates stop once VideoServiceConnectHelper.isDestroyed is set.
        if (VideoServiceConnectHelper.isDestroyed) return;
        // Updates also stop while a built dialog is hidden, and before any title view exists.
        if ((dialog != null && !dialog.isShowing()) || titleView == null) return;
        try {
            // Time left is order duration minus run total time. For example, a duration of 1800
            // and a run time of 1500 leave 300, which toRunTimeMinutes splits into minute and
            // second fields for the run_time_ms format.
            int time = VideoServiceConnectHelper.getInstance().getOrderDuration() - entity.runTotalTime;
            VideoRunTimeEntity timeEntity = UiUtils.toRunTimeMinutes(time);
            String context = dialog.getContext().getApplicationContext().getResources().getString(R.string.run_time_ms);
            String wholeContext = String.format(context, timeEntity.minute, timeEntity.second);
            String format = "本次预约剩余时间" + wholeContext;
            // Only the formatted time part is highlighted with colorcfd8 inside the fixed prefix
            // text.
            titleView.setText(UiUtils.highlightText(format, wholeContext, R.color.colorcfd8));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否隐藏了dialog
     *
     * @return true 是
     */
    public boolean isDialogHidden() {
        // Returns false when no dialog exists yet, which makes showDialog build one. Returns true
        // only for a built dialog that is not showing.
        return dialog != null && !dialog.isShowing();
    }

    /**
     * 展示dialog
     */
    public void showDialog() {
        // A hidden dialog is shown again as it is, keeping its views and listeners, instead of
        // being rebuilt.
        boolean isHidden = isDialogHidden();
        if (isHidden) {
            dialog.show();
            return;
        }
        BaseManagerStackActivity activity = MyApp.stackInstance().getCurrentActivity();
        // Without a current activity nothing is built, and dialog keeps its earlier value.
        if (activity == null) return;
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager m = window.getWindowManager();
        // The dialog is shown before its window width, gravity, dim and content view are set.
        dialog.show();
        m.getDefaultDisplay();
        // The window gets the dp_260 width, centered placement, 0.4 dimming behind it and a
        // transparent background.
        params.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.4f;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
        View view = View.inflate(activity, R.layout.dialog_show_cutomze_for_v2, null);
        TextView tv_negative = view.findViewById(R.id.tv_negative);
        TextView tv_positive = view.findViewById(R.id.tv_positive);
        tv_negative.setText("取消");
        tv_positive.setText("续约");
        // titleView is kept so later time events can rewrite the title, replacing the text set
        // just below.
        titleView = view.findViewById(R.id.dialog_title_text);
        if (TextUtils.isEmpty("title")) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText("title");
            titleView.setVisibility(View.VISIBLE);
        }
        TextView dialog_subtitle_text = view.findViewById(R.id.dialog_subtitle_text);
        if (TextUtils.isEmpty("温馨提示：再次预约需要排队，影响本次视频咨询，如有需要建议您尽快续约")) {
            dialog_subtitle_text.setVisibility(View.GONE);
        } else {
            dialog_subtitle_text.setText("温馨提示：再次预约需要排队，影响本次视频咨询，如有需要建议您尽快续约");
            dialog_subtitle_text.setVisibility(View.VISIBLE);
        }
        // Each button listener receives this object rather than the AlertDialog or the callback
        // directly.
        tv_negative.setOnClickListener(new OrderPayContinueListener(this));
        tv_positive.setOnClickListener(new OrderPayConfirmListener(this));
        // Setting the content on the window puts the inflated layout in place after the dialog is
        // already showing.
        window.setContentView(view);
    }
}

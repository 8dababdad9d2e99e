/*
 * Abstract bottom-sheet payment flow made of three parts: a bank-card confirmation dialog, a
 * password popup, and an SMS code dialog with a custom keypad and a resend countdown. Subclasses
 * supply the payment actions through the abstract callbacks. Listener classes created here receive
 * the window itself and work through its public fields. The password popup must be built by
 * showPayPasswordWindow before showPayPasswordKeyboard or showPayingLoading touch it.
 * showSmsCodeDialog assigns smsCodeView and regetSmsView before initKeyboard and startCountDown
 * read them, and one Handler is shared with listeners through getHandler.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.pay.ui.PasswordPopupWindow;
import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.lang.reflect.Method;

/**
 * 银联快捷支付自定义 弹框
 *
 */
public abstract class PaymentVerifyWindow {

    /**
     * Replaced by each show method that takes an activity, so later dialogs inflate from and
     * attach to the most recent one.
     */
    public BaseActivity activity;

    public View contentView;

    //需要弹起底线条的view
    public View anchorView;

    public ScrollView scrollView;

    /**
     * The SMS code dialog built by showSmsCodeDialog; SmsCodeFinishListener hides it rather than
     * dismissing it.
     */
    public AlertDialog alertDialog;

    public int inputMode;
    //所需支付金额
    public TextView payAmountView;
    //银行头像
    public ImageView bankLogoView;
    //银行卡名称
    public TextView bankNameView;
    //卡类型
    public TextView bankCardTypeView;
    //银行卡尾号
    public TextView bankCardTailView;
    //立即付款按钮
    public TextView paySubmitView;
    //支付步骤基布局
    public RelativeLayout rootItemView;
    //重新获取验证码
    public TextView regetSmsView;

    public String smsCodeText;
    /**
     * Created only by showPayPasswordWindow and null until then; showPayPasswordKeyboard and
     * showPayingLoading both depend on it.
     */
    public PasswordPopupWindow payPasswordDialog;

    /**
     * Holds the countdown most recently started by startCountDown; each call assigns a new timer.
     */
    public CountDownTimer countDownTimer;

    public abstract void onPasswordEntered(String password);

    public abstract void onPayNowClicked();

    /**
     * SmsCodeFinishListener leads here through PayWindowShowSmsTask, passing the order number
     * given to showSmsCodeDialog and the finished code.
     */
    public abstract void onPaySubmit(String orderNo, String smsCode);

    public abstract void onPayCancelled();

    public abstract void onSelectBankCard();

    public abstract void onResendSms(String orderNo);

    public SBView smsCodeView;
    /**
     * SmsCodeFinishListener spaces its three delayed steps on this handler, so they run in order
     * of their delays.
     */
    public final Handler handler;
    public KeyboardScrollHelper keyboardHelper;

    public static KeyboardScrollHelper getKeyboardHelper(PaymentVerifyWindow window) {
        return window.keyboardHelper;
    }
    public static Handler getHandler(PaymentVerifyWindow window) {
        return window.handler;
    }
    /**
     * 构造函数
     */
    public PaymentVerifyWindow(BaseActivity baseActivity, View anchorView, ScrollView scrollView) {
        this.activity = baseActivity;
        this.anchorView = anchorView;
        this.scrollView = scrollView;
        Logger.logInfo("ExtraWindowAndPasswordSmsUi-TestmContext==", baseActivity + "");
        // new Handler() binds to the current thread's Looper, so the window must be constructed on
        // a thread that has one, normally the main thread.
        handler = new Handler();

    }


    /**
     * 隐藏输入法
     */
    private void initKeyboard() {
        // anchorView is cast to LinearLayout, so callers must pass one or this line throws
        // ClassCastException.
        keyboardHelper = new KeyboardScrollHelper(activity, (LinearLayout) anchorView, scrollView);
        keyboardHelper.setKeyboardStateListener(new EditTextListener(this));
        // Shows the custom keypad for the code field at once; the touch listener set below passes
        // the same two arguments when the field is touched again.
        keyboardHelper.showKeyboardLayout(smsCodeView.getEditText(), 1, -1);

        // The system input method is suppressed so that only the custom keypad types into the
        // field.
        disableSoftKeyboard();

        keyboardHelper.setPasswordInputListener(new VerifyCodeInputListener(this));
        smsCodeView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));

    }

    /**
     * Hides the soft keyboard for the whole activity window, then turns off show-on-focus for the
     * code field.
     */
    private void disableSoftKeyboard() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        try {
            // Looked up by reflection; any failure, such as the method being absent, is only
            // printed, and the field keeps its default behaviour.
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(smsCodeView.getEditText(), false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the loading text and spinner inside the password popup, and schedules
     * DismissDialogRunnable at 300 ms and ShowSuccessIconRunnable at 500 ms on new handlers bound
     * to the calling thread.
     */
    public void showPayingLoading() {
        new Handler().postDelayed(new DismissDialogRunnable(this), 300);
        payPasswordDialog.getPasswordView().findViewById(R.id.circle_loading_paying_text).setVisibility(View.VISIBLE);
        payPasswordDialog.getPasswordView().findViewById(R.id.circle_loading).setVisibility(View.VISIBLE);
        new Handler().postDelayed(new ShowSuccessIconRunnable(this), 500);
        payPasswordDialog.dismiss();

    }

    /**
     * 点击支付，银行卡页面
     */

    public void showBankCardDialog(BaseActivity baseActivity) {
        this.activity = baseActivity;
        Dialog dialog = new Dialog(this.activity, R.style.style_dialog_bottom_pop_up);
        // Only the close icon or the submit button, each of which is given the dialog, can close
        // it; touching outside does not.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the sheet span the full screen
        // width along the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // Dims the content behind the sheet by 40 percent.
        layoutParams.dimAmount = 0.4f;
        window.setAttributes(layoutParams);
        // The dialog is shown before its content is inflated; window.setContentView below swaps in
        // the layout.
        dialog.show();

        View contentView = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_ensure_pay_window_v2,
            null
        );
        payAmountView = contentView.findViewById(R.id.tv_need_to_pay_number);
        bankLogoView = contentView.findViewById(R.id.iv_bank_logo);
        bankNameView = contentView.findViewById(R.id.tv_bank_name);
        bankCardTypeView = contentView.findViewById(R.id.tv_bank_card_type);
        bankCardTailView = contentView.findViewById(R.id.tv_bank_card_tail_number);
        paySubmitView = contentView.findViewById(R.id.tv_pay_now_submit);
        ImageView closeView = contentView.findViewById(R.id.close_window_cha);

        closeView.setOnClickListener(new ConsultCancelClickListener(this, dialog));

        rootItemView = contentView.findViewById(R.id.rl_root_item_pay);
        rootItemView.setOnClickListener(new ViewClickListener(this));
        paySubmitView.setOnClickListener(new DialogDismissClickListener(this, dialog));

        window.setContentView(contentView);
        ClickUtils.setEnabled(paySubmitView, true);

    }

    /**
     * 设置页面 用户密码验证
     */
    public void showPayPasswordWindow(BaseActivity activity, View anchorView) {
        // Each call builds a new popup that replaces any previous one; PasswordVerifyCallback
        // receives this window for the entered password.
        this.activity = activity;

        //设置pop item
        payPasswordDialog = new PasswordPopupWindow(this.activity, new PasswordVerifyCallback(this));
        // Shown at the bottom centre of the given view's window, with no offset.
        payPasswordDialog.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        payPasswordDialog.getPasswordView().getImgCancel().setOnClickListener(new DismissClickListener(this));
    }


    /**
     * Reuses the popup from showPayPasswordWindow as a waiting screen for bank SMS verification.
     * It retitles the popup, hides the cancel icon and keypad, and starts the spinner.
     * WalletPasswordPromptListener.onPositive undoes each of these changes on its popup.
     */
    public void showPayPasswordKeyboard(View anchorView) {
        payPasswordDialog.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        payPasswordDialog.getPasswordView().getImgCancel().setOnClickListener(new DismissClickListenerAlt(this));
        payPasswordDialog.getPasswordView().getWindowTitle().setText("银行短信验证");
        payPasswordDialog.getPasswordView().getImgCancel().setVisibility(View.INVISIBLE);
        payPasswordDialog.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.GONE);
        payPasswordDialog.startRotateLoading();
    }


    /**
     * 显示验证码弹框
     */
    public void showSmsCodeDialog(String tNo) {
        // The message text is never seen, because window.setContentView replaces the dialog
        // content after show.
        alertDialog = new AlertDialog.Builder(this.activity).setMessage("message").create();
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.4f;
        //自定义宽高
        params.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
        params.height = UiUtils.getDimenPixelOffset(R.dimen.dp_200);
        window.setAttributes(params);
        alertDialog.show();
        // Cleared after show because AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has
        // no text field at that point; while set, the dialog cannot take input focus for the code
        // field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_union_pay_sms_code_v2,
            null);

        //初始化View
        smsCodeView = contentView.findViewById(R.id.verification_code_view);
        // Entering the complete code triggers SmsCodeFinishListener with the order number passed
        // in here.
        smsCodeView.setOnFinishListener(new SmsCodeFinishListener(this, tNo));
        // Must follow the smsCodeView assignment, because initKeyboard reads its edit text.
        initKeyboard();
        regetSmsView = contentView.findViewById(R.id.tv_reget_sms);
        ImageView closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new PayCancelClickListener(this));

        // Runs only after regetSmsView is found, since the countdown disables that view first.
        startCountDown();


        //点击重新获取验证码
        regetSmsView.setOnClickListener(new PayRetryClickListener(this, tNo));
        window.setContentView(contentView);


    }

    /**
     * Disables resend and starts a 59000 ms timer that ticks every 1000 ms, which gives about 59
     * ticks; VerifyCodeCountDownTimer receives this window.
     */
    public void startCountDown() {
        //重置
        regetSmsView.setEnabled(false);
        setRegetSmsEnabled(false);
        countDownTimer = new VerifyCodeCountDownTimer(this, 59 * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * Static entry point, so code holding only the window, such as its countdown timer, can toggle
     * the resend view.
     */
    public static void setRegetSmsEnabled(PaymentVerifyWindow window, boolean enabled){
        window.setRegetSmsEnabled(enabled);
    }

    private void setRegetSmsEnabled(boolean enabled){
        // Selected and enabled always change together, so the resend view's look matches whether
        // it can be clicked.
        regetSmsView.setSelected(enabled);
        regetSmsView.setEnabled(enabled);
    }

}

/*
 * Abstract base for the wallet pay windows. It builds the bottom confirm-pay dialog, the
 * pay-password popup, an SMS-verify state for that popup, and a centred SMS code dialog with a
 * 59-second resend countdown. User actions reach subclasses only through the six abstract hooks,
 * such as onPayNowClicked from the submit button and onPayConfirmed when the code is complete.
 * Call order matters: showSmsVerifyPopup and showLoadingThenDismiss use the popup that
 * showPasswordPopup builds. startResendCountdown needs the resend view that showSmsCodeDialog
 * looks up.
 */
package app.pay.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.ui.view.VerificationCodeView;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public abstract class PayWindowUi {
    /**
     * Replaced by showPasswordPopup and showEnsurePayDialog. showSmsCodeDialog builds its dialog
     * with whatever activity is set last.
     */
    public BaseActivity activity;
    public View hostView;
    public AlertDialog alertDialog;
    /**
     * Created in the constructor on the constructing thread's looper. Outside helpers reach it
     * through getHandler to post delayed UI steps.
     */
    public final Handler handler;
    /**
     * 确认支付弹层相关
     */
    public TextView needToPayView,paySubmitView,bankNameView,bankCardTypeView,bankCardTailNumberView;
    public ImageView bankLogoView;
    public RelativeLayout rootPayItemLayout;
    /**
     * Null until showPasswordPopup runs; each call replaces it with a new popup.
     */
    public PasswordPopupWindow passwordPopup;

    // 验证码
    public VerificationCodeView smsCodeView;
    public View codeContainerView;
    public int errorCount;
    public TextView regetSmsView;

    public String currentInput;
    /**
     * Holds the timer from the latest startResendCountdown call.
     */
    public CountDownTimer resendTimer;

    public PayWindowUi(BaseActivity activity, View hostView){
        this.activity = activity;
        this.hostView = hostView;
        Logger.logInfo("ExtraWindowAndPasswordSmsUi-TestmContext==",activity+"");
        handler = new Handler();
    }

    /**
     * 获取支付密码
     */
    public void showPasswordPopup(BaseActivity activity,View hostView){
        // A new popup is built on every call. The entered password goes to onPasswordEntered.
        this.activity = activity;
        passwordPopup = new PasswordPopupWindow(activity, new PasswordListener() {
            @Override
            public void onPasswordInput(String password) {

                onPasswordEntered(password);
            }
        });
        // The popup is anchored on the hostView parameter, which hides the field; the field itself
        // is not updated.
        passwordPopup.showAtLocation(hostView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        // Cancelling here also calls onPopupDismissed. The SMS variant below only dismisses.
        passwordPopup.getPasswordView().getImgCancel().setOnClickListener(new View.OnClickListener() { //密码窗口取消事件
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
                onPopupDismissed();

            }
        });
    }

    public void showSmsVerifyPopup(View hostView){
        // Reuses the popup from showPasswordPopup; calling this first throws NullPointerException.
        // The cancel icon is re-bound to dismiss only, so onPopupDismissed is not called from this
        // state.
        passwordPopup.showAtLocation(hostView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        passwordPopup.getPasswordView().getImgCancel().setOnClickListener(new View.OnClickListener() { //密码窗口取消事件
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
            }
        });
        passwordPopup.getPasswordView().getWindowTitle().setText("银行短信验证");
        // INVISIBLE keeps the password box's space in the layout, so the popup keeps its height
        // while the title, cancel icon and keyboard change for SMS verification.
        passwordPopup.getPasswordView().getLLPwdBoxLayout().setVisibility(View.INVISIBLE);
        passwordPopup.getPasswordView().getImgCancel().setVisibility(View.INVISIBLE);
        passwordPopup.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.GONE);
        passwordPopup.startRotateLoading();
    }

    /**
     * 显示支付中滚动的加载
     *
     */
    public void showLoadingThenDismiss() {
        // Each new Handler() binds to the calling thread's looper. This step runs 300 ms after the
        // call and the next one at 500 ms, while the lines between them run at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                passwordPopup.stopRotateLoading();
                passwordPopup.getPasswordView().findViewById(R.id.circle_loading).setVisibility(View.VISIBLE);
                passwordPopup.getPasswordView().findViewById(R.id.virtualKeyboardView).setVisibility(View.GONE);
            }
        }, 300);

        passwordPopup.getPasswordView().findViewById(R.id.circle_loading_paying_text).setVisibility(View.VISIBLE);
        passwordPopup.getPasswordView().findViewById(R.id.circle_loading).setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                passwordPopup.getPasswordView().getWindowTitle().setText("支付成功");
                passwordPopup.getPasswordView().findViewById(R.id.circle_loading).setVisibility(View.VISIBLE);
            }
        }, 500);

        passwordPopup.dismiss();
    }

    /**
     * 确认支付的弹出窗口
     */
    public void showEnsurePayDialog(BaseActivity activity){
        this.activity = activity;
        // Uses a bottom pop-up style. setCanceledOnTouchOutside(false) means only the close icon
        // or the submit button closes it.
        final Dialog dialog = new Dialog(activity, R.style.style_dialog_bottom_pop_up);
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        // Removing the decor padding lets MATCH_PARENT width reach both screen edges. dimAmount
        // 0.4 darkens the screen behind to 40%.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.4f;
        window.setAttributes(params);
        dialog.show();
        // Inflated with no parent. The window's parameters set above, not the layout root, decide
        // the size once setContentView runs.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_ensure_pay_window_v2, null);
        this.needToPayView = root.findViewById(R.id.tv_need_to_pay_number);
        this.bankLogoView = root.findViewById(R.id.iv_bank_logo);
        this.bankNameView = root.findViewById(R.id.tv_bank_name);
        this.bankCardTypeView = root.findViewById(R.id.tv_bank_card_type);
        this.bankCardTailNumberView = root.findViewById(R.id.tv_bank_card_tail_number);
        this.paySubmitView = root.findViewById(R.id.tv_pay_now_submit);

        // The close icon only dismisses; unlike the password popup's cancel, no hook is called.
        root.findViewById(R.id.close_window_cha).setOnClickListener(v -> {
            dialog.dismiss();
        });

        this.rootPayItemLayout = root.findViewById(R.id.rl_root_item_pay);

        // Tapping the pay item row picks the card. The submit button closes the dialog and asks
        // for the pay password.
        this.rootPayItemLayout.setOnClickListener(v->{
            onSelectBankCard();
        });
        // The dialog closes before onPayNowClicked runs, so the subclass can show the next window
        // with this one gone.
        this.paySubmitView.setOnClickListener(view -> {
            dialog.dismiss();
            onPayNowClicked();
        });                                      //确认支付按钮
        window.setContentView(root);

        ClickUtils.setEnabled(paySubmitView, true);
    }

    public void showSmsCodeDialog(String payToken){
        this.alertDialog = new AlertDialog.Builder(activity).setMessage("message").create();
        this.alertDialog.setCanceledOnTouchOutside(false);
        final Window window = this.alertDialog.getWindow();
        // ColorDrawable(0) is a fully transparent color. Only the inflated layout's own background
        // shows inside the fixed 260 by 200 dp window.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.4f;
        params.width = UiUtils.getDimenPixelOffset(R.dimen.dp_260);
        params.height = UiUtils.getDimenPixelOffset(R.dimen.dp_200);
        window.setAttributes(params);
        this.alertDialog.show();
        // Clearing these two flags after show() lets the window take focus and the soft keyboard
        // appear for code entry. SOFT_INPUT_STATE_VISIBLE then asks for the keyboard when the
        // window gains focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_union_pay_sms_code_v2, null);
        this.codeContainerView = root.findViewById(R.id.codeView);
        // A tap on the code area shows the keyboard for the activity's current focus.
        this.codeContainerView.setOnClickListener(v -> {
            KeyBoardUpAndDownUtils.showSoftInput2(activity.getCurrentFocus());
        });
        this.smsCodeView = root.findViewById(R.id.verification_code_view);

        // payToken is captured here, and each completed code goes to onPayConfirmed with it.
        smsCodeView.setOnFinishListener(code -> {
            this.onPayConfirmed(payToken, code);
        });

        this.regetSmsView = root.findViewById(R.id.tv_reget_sms);
        root.findViewById(R.id.iv_close).setOnClickListener(v -> {
            this.alertDialog.dismiss();
        });

        // 验证码倒计时
        startResendCountdown();

        // The resend tap reuses the payToken captured by this dialog. The view stays disabled
        // until the countdown finishes.
        this.regetSmsView.setOnClickListener(v->{
            onResendSms(payToken);
        });                                           //重新获取验证码

        window.setContentView(root);
        KeyBoardUpAndDownUtils.scheduleToggleSoftInput();
    }

    // 启动验证码发送倒计时
    public void startResendCountdown() {
        regetSmsView.setEnabled(false);
        setResendEnabled(false);
        // 59 * 1000 gives a 59,000 ms countdown with a tick every 1,000 ms.
        resendTimer = new SmsCountdownTimer(this,59 * 1000, 1000);
        resendTimer.start();
    }

    /**
     * Static accessor so the package's tasks and callbacks can post to this window's handler.
     */
    public static Handler getHandler(PayWindowUi ui) {
        return ui.handler;
    }

    /**
     * Static bridge so other classes can reach the private setResendEnabled below.
     */
    public static void setResendEnabled(PayWindowUi ui, boolean enabled) {
        ui.setResendEnabled(enabled);
    }

    private void setResendEnabled(boolean enabled) {
        // Selected and enabled state always change together here. During the countdown, onTick
        // also forces the selected state off each second.
        regetSmsView.setSelected(enabled);
        regetSmsView.setEnabled(enabled);
    }

    /**
     * Called when the pay item row in the confirm dialog is tapped.
     */
    public abstract void onSelectBankCard();

    /**
     * Called each time the code view reports a finished code, with the payToken given to
     * showSmsCodeDialog.
     */
    public abstract void onPayConfirmed(String payToken, String code);

    /**
     * Called from the resend view, which accepts taps only after the countdown ends.
     */
    public abstract void onResendSms(String payToken);

    /**
     * Receives the password from the popup built by showPasswordPopup.
     */
    public abstract void onPasswordEntered(String password);

    /**
     * Called after the confirm dialog has already been dismissed.
     */
    public abstract void onPayNowClicked();

    /**
     * Called here only from the cancel icon set up by showPasswordPopup, right after the popup is
     * dismissed.
     */
    public abstract void onPopupDismissed();

    /**
     * Static nested class, so it holds the window through mlUi instead of an implicit outer
     * reference.
     */
    private static final class SmsCountdownTimer extends CountDownTimer {

        private PayWindowUi mlUi;

        public SmsCountdownTimer(PayWindowUi ui, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mlUi = ui;
        }

        @Override
        public void onTick(long l) {
            // l / 1000 truncates: with 58,700 ms left the view reads 重新获取(58s).
            mlUi.regetSmsView.setText("重新获取(" + l / 1000 + "s)");
            mlUi.regetSmsView.setSelected(false);
        }

        @Override
        public void onFinish() {
            mlUi.regetSmsView.setText("重新获取验证码");
            // Runs after the last tick and makes the resend view usable again through
            // setResendEnabled(true).
            mlUi.setResendEnabled(true);
        }
    }
}

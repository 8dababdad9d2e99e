/*
 * Drives a bank-card recharge inside a popup built on PayWindowUi. Construction shows the confirm
 * sheet, subscribes to EventBus for the chosen payment way, and fills the amount after a short
 * delay. A pay tap opens the password popup, and the entered password is RSA-encrypted and checked
 * on the server. Callback classes then use the static bridges at the bottom to submit the
 * recharge, open the SMS code view, check or resend the code, and map error codes to dialogs. An
 * SMS countdown and the custom keyboard share the handler and views held in fields.
 */
package app.pay.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.AgainRequestRechargeUnionSms;
import com.alsanix.skymonkey.patient.bean.CheckPayPasswordParamBean;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.UnionPayRechargeCheckSmsCode;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.SelectRechargeWayActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.FileUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.RSAUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import app.callbacks.BindTokenStatus;
import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.net.NetworkCallback;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements BindTokenStatus so each HttpUtil call here can pass the window itself.
 */
public class RechargePopupWindow extends PayWindowUi implements BindTokenStatus {

  public int mode;
  public String paymentCode;
  public LinearLayout contentLayout;
  public ScrollView scrollView;

  public SBView verificationCodeView;
  public TextView regetSmsText;
  /**
   * Set by checkPayPassword and read back through getEncryptedPassword by the callbacks that
   * continue the flow.
   */
  public String encryptedPassword;
  /**
   * Supplied by the caller through setRequestParams. submitRecharge adds keys to this same map
   * before sending it.
   */
  public Map<String, Object> requestParams;
  public final Handler handler3;
  public KeyboardScrollHelper keyboardHelper;

  public RechargePopupWindow(BaseActivity activity, View rootView, LinearLayout rootLinearLayout, ScrollView scrollView, int mode) {
    super(activity, rootView);
    this.mode = mode;
    this.contentLayout = rootLinearLayout;
    this.scrollView = scrollView;
    Logger.logInfo("EPopRechargeWindow-TestmContext==", activity + "");
    // The sheet is shown before the EventBus registration, and setBankParam fills its bank views
    // only after registration has happened.
    showEnsurePayDialog(activity);
    EventBus.getDefault().register(this);
    handler3 = new Handler();
    // Setting the amount text is deferred 100 ms through handler3, which must already exist at
    // this point.
    handler3.postDelayed(new SetAmountTextTask(this), 100);
  }


  /**
   * Sends an empty body and leaves the loading HUD for DefaultCostWayCallback to handle.
   */
  private void requestDefaultBank() {
    LoadingUtils.showLoading(activity, "请稍候...");
    HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.patient-app.example/account/v1/payment/default/bank", (Object) null, (NetworkCallback) new DefaultCostWayCallback(this));
  }

  public void setRequestParams(Map<String, Object> map) {
    this.requestParams = map;
  }


  /**
   * Order matters here. regetSmsText must be found before startSmsCountdown disables it, and
   * verificationCodeView must be found before initKeyboardHelper attaches the keyboard to its
   * EditText.
   */
  private void showVerificationView(String orderNo) {
    contentLayout.setVisibility(View.VISIBLE);
    verificationCodeView = (SBView) contentLayout.findViewById(R.id.verification_code_view);
    verificationCodeView.setOnFinishListener(new PasswordInputCallback(this, orderNo));
    ((ImageView) contentLayout.findViewById(R.id.iv_close)).setOnClickListener(new CancelClickListener2(this));
    regetSmsText = (TextView) contentLayout.findViewById(R.id.tv_reget_sms);
    regetSmsText.setOnClickListener(new InputClickListener(this, orderNo));
    startSmsCountdown();
    initKeyboardHelper();
  }

  /**
   * hostView is cast to LinearLayout, so the popup's root view must be one.
   */
  private void initKeyboardHelper() {
    keyboardHelper = new KeyboardScrollHelper(activity, (LinearLayout) hostView, scrollView);
    keyboardHelper.setKeyboardStateListener(new TextInputListenerA(this));
    keyboardHelper.showKeyboardLayout(verificationCodeView.getEditText(), 1, -1);
    // The app keyboard is shown first, and then the system soft keyboard is blocked so that only
    // one keyboard appears.
    disableSoftInputOnFocus();
    keyboardHelper.setPasswordInputListener(new TextInputListenerB(this));
    verificationCodeView.getEditText().setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 1, -1));
  }

  private void disableSoftInputOnFocus() {
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    try {
      // The setShowSoftInputOnFocus call is made through reflection. If the lookup or the call
      // fails, the stack trace is printed and the window-level ALWAYS_HIDDEN mode still applies.
      Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
      method.setAccessible(true);
      method.invoke(verificationCodeView.getEditText(), false);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Receives the payment way chosen elsewhere through EventBus and shows it on the sheet. A null
   * event is ignored.
   */
  @Subscribe
  public void setBankParam(DefaultCostWayWalletResponseBean.PaymentListBean paymentEntity) {
    if (paymentEntity != null) {
      this.paymentCode = paymentEntity.getCode();
      final String tagBack;
      final String tagFront;
      String name;
      String tailNo;
      // paymentCode has already been updated, so a type "00" entry changes the code sent later but
      // leaves the views and the submit button as they were.
      if (TextUtils.equals(paymentEntity.getType(), "00")) {
        return;
      }
      tagBack = paymentEntity.getBankCode();
      tagFront = paymentEntity.getLogo();
      name = paymentEntity.getName();
      tailNo = paymentEntity.getBankCardTailNo();
      final String disabledLogo = paymentEntity.getDisabledLogo();
      ClickUtils.setEnabled(paySubmitView, true);


      ShowImageUtils.loadImage(tagFront, bankLogoView);
      bankNameView.setText(name);
      // The card type label is fixed text, and the tail number is shown with a fixed prefix.
      bankCardTypeView.setText("储蓄卡");
      bankCardTailNumberView.setText("尾号" + tailNo);
    }
  }

  public void startSmsCountdown() {
    regetSmsText.setEnabled(false);
    setResendEnabled2(false);
    // 59000 ms at 1000 ms ticks gives about 59 seconds before resend can be enabled again.
    resendTimer = new PhoneCodeCountdownTimer(this, 59000, 1000);
    resendTimer.start();
  }


  /**
   * The resend and dismiss hooks from the base class are left empty here; resending goes through
   * resendUnionPaySms instead.
   */
  @Override
  public void onResendSms(String payToken) {

  }

  @Override
  public void onPopupDismissed() {

  }

  @Override
  public void onPayNowClicked() {
    showPasswordPopup(activity, hostView);
  }

  @Override
  public void onPasswordEntered(String password) {
    checkPayPassword(password);
  }

  /**
   * Encrypts the typed password with the public key in assets and posts it for checking.
   * PayPwdErrorCallback handles the reply.
   */
  private void checkPayPassword(String s) {
    try {
      // If encryption throws, the trace is printed and the request is still built with whatever
      // encryptedPassword already held.
      encryptedPassword = RSAUtils.encryptLongText(s, FileUtil.readText(FileUtil.openAsset("rsa_public_key_v2.pem")));
    } catch (Exception e) {
      e.printStackTrace();
    }
    CheckPayPasswordParamBean checkPayPasswordParamBean = new CheckPayPasswordParamBean(encryptedPassword);
    HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/account/v1/predeposit/pay-password/check", checkPayPasswordParamBean, new PayPwdErrorCallback(this));
  }

  @Override
  public void onSelectBankCard() {
    // The current paymentCode goes along with the intent so the picker knows which way is
    // selected. A new choice comes back through setBankParam.
    Intent intent = new Intent(activity, SelectRechargeWayActivity.class);
    intent.putExtra("type", "false");
    intent.putExtra("select_bankcard_where_come_tag", 1);
    intent.putExtra("bank_tag_code", paymentCode);
    activity.startActivity(intent);
  }

  @Override
  public void onPayConfirmed(String payToken, String code) {
    // The pay token is used as the order number for the SMS check.
    checkUnionPaySms(payToken, code);
  }

  /**
   * orderNo goes to PayOrderCallback so the next step still has it after the SMS check.
   */
  private void checkUnionPaySms(String orderNo, String smsCode) {
    UnionPayRechargeCheckSmsCode rechargeCheckSmsCode = new UnionPayRechargeCheckSmsCode(orderNo, smsCode);
    HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/account/v1/predeposit/recharge/union-pay-check-sms", rechargeCheckSmsCode, new PayOrderCallback(this, orderNo));
  }

  private void resendUnionPaySms(String id) {
    AgainRequestRechargeUnionSms againRequestRechargeUnionSms = new AgainRequestRechargeUnionSms(id);
    HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/account/v1/predeposit/recharge/resend-union-pay-sms", againRequestRechargeUnionSms, new RechargeSmsCallback(this));
  }

  /**
   * Selected and enabled are always set together, so the resend text's look matches whether it can
   * be clicked.
   */
  private void setResendEnabled2(boolean flag) {
    regetSmsText.setSelected(flag);
    regetSmsText.setEnabled(flag);
  }

  /**
   * setRequestParams must have run first, or the put calls fail on a null map. The caller's map
   * gains paymentCode and payPassword.
   */
  private void submitRecharge(String passwordEncrypted) {
    requestParams.put("paymentCode", paymentCode);
    requestParams.put("payPassword", passwordEncrypted);
    HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.patient-app.example/account/v1/predeposit/recharge", (Object) requestParams, (NetworkCallback) new RechargeSubmitCallback(this));
  }

  /**
   * Parses the exception message as an HttpErrorBean. Each known code from 110606 to 110614,
   * except 110609, gets its own message dialog, and any other code gets a generic failure dialog.
   */
  private void handleRechargeError(Exception e) {
    try {
      HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
      if (TextUtils.equals("110606", httpErrorBean.getErrCode())) {
        DialogHelp.showMessageDialog("该银行卡可用余额不足,请核实后重试", "", "确定", new EmptyDialogCallbackA(this));
      } else if (TextUtils.equals("110607", httpErrorBean.getErrCode())) {
        DialogHelp.showMessageDialog("交易金额超限,请联系发卡行更改限额后重试", "", "确定", new EmptyDialogCallbackB(this));
      } else if (TextUtils.equals("110608", httpErrorBean.getErrCode())) {
        DialogHelp.showMessageDialog("该银行卡需要重新绑定，请重新绑定或使用其它支付方式", "", "确定", new EmptyDialogCallbackC(this));
      } else if (TextUtils.equals("110610", httpErrorBean.getErrCode())) {
        DialogHelp.showMessageDialog("您输入的银行卡信息有误，请核实后重新输入", "", "确定", new EmptyDialogCallbackD(this));
      } else if (TextUtils.equals("110611", httpErrorBean.getErrCode())) {
        DialogHelp.showMessageDialog("该银行卡需要重新绑定，请重新绑定或使用其他支付方式", "", "确定", new EmptyDialogCallbackE(this));
      } else if (TextUtils.equals("110612", httpErrorBean.getErrCode())) {
        DialogHelp.showMessageDialog("无交易权限，请联系发卡行开通权限或使用其他支付方式", "", "确定", new NoopPayDialogListenerA(this));
      } else if (TextUtils.equals("110613", httpErrorBean.getErrCode())) {
        DialogHelp.showMessageDialog("本次交易超时，请重新支付", "", "确定", new NoopPayDialogListenerB(this));
      } else if (TextUtils.equals("110614", httpErrorBean.getErrCode())) {
        DialogHelp.showMessageDialog("操作过于频繁,请稍候重试!", "", "确定", new RechargePromptListener(this));
      } else {
        DialogHelp.showMessageDialog("本次交易失败，请稍候重试或使用其它支付方式", "", "确定", new RechargeNoticeListener(this));
      }
    } catch (Exception e1) {
      e1.printStackTrace();
      // Reached when parsing or getErrCode throws, including the case where parsing gives null,
      // which makes getErrCode throw a NullPointerException. It shows the same generic failure
      // dialog.
      DialogHelp.showMessageDialog("本次交易失败，请稍候重试或使用其它支付方式", "", "确定", new RechargeConfirmListener(this));
    }
  }


  /**
   * The static methods from here on are bridges that let the separate callback, task and listener
   * classes reach this window's private fields and steps.
   */
  public static Map getRequestParams(RechargePopupWindow window) {
    return window.requestParams;
  }

  public static int getMode(RechargePopupWindow window) {
    return window.mode;
  }

  public static void loadDefaultBank(RechargePopupWindow window) {
    window.requestDefaultBank();
  }

  public static void resetTimer(RechargePopupWindow window) {
    window.resetTimerTasks();
  }

  public static TextView getRegetSmsText(RechargePopupWindow window) {
    return window.regetSmsText;
  }

  public static String getEncryptedPassword(RechargePopupWindow window) {
    return window.encryptedPassword;
  }

  public static void requestForgetPayPassword(RechargePopupWindow window) {
    window.requestForgetPayPassword();
  }

  private void requestForgetPayPassword() {
    LoadingUtils.showLoading(activity, "请稍候...");
    HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.patient-app.example/account/v1/predeposit/pay-password/forget", (Object) null, (NetworkCallback) new PayPwdTooFastCallback(this));
  }

  public static Handler getHandler(RechargePopupWindow window) {
    return window.handler3;
  }

  /**
   * Cancels the running countdown if there is one, then posts two tasks on handler3. The refresh
   * task runs at 100 ms and the hide task at 150 ms, so the refresh always comes first.
   */
  private void resetTimerTasks() {
    try {
      if (resendTimer != null) {
        resendTimer.cancel();
      }
      handler3.postDelayed(new PhoneCodeRefreshTask(this), 100);
      handler3.postDelayed(new PhoneCodeHideTask(this), 150);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public static KeyboardScrollHelper getKeyboardHelper(RechargePopupWindow window) {
    return window.keyboardHelper;
  }

  public static SBView getVerificationCodeView(RechargePopupWindow window) {
    return window.verificationCodeView;
  }

  public static void showVerificationView(RechargePopupWindow window, String orderNo) {
    window.showVerificationView(orderNo);
  }

  public static LinearLayout getContentLayout(RechargePopupWindow window) {
    return window.contentLayout;
  }

  public static void checkUnionPaySms(RechargePopupWindow window, String orderNo, String smsCode) {
    window.checkUnionPaySms(orderNo, smsCode);
  }

  public static void submitRecharge(RechargePopupWindow window, String passwordEncrypted) {
    window.submitRecharge(passwordEncrypted);
  }

  public static void setResendEnabledFor(RechargePopupWindow window, boolean flag) {
    window.setResendEnabled2(flag);
  }

  public static void resendUnionPaySms(RechargePopupWindow window, String id) {
    window.resendUnionPaySms(id);
  }

  /**
   * Always returns true to HttpUtil on every request made from this window.
   */
  @Override
  public boolean getBindTokenStatu() {
    return true;
  }

  public static void handleRechargeError(RechargePopupWindow window, Exception exception) {
    window.handleRechargeError(exception);
  }
}

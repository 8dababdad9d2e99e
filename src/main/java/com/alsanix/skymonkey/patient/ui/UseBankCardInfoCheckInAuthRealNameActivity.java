/*
 * Collects a bank card number and phone number for a bank real-name check against the name and ID
 * number passed in the launching intent. Focus listeners and text watchers built with this
 * activity reach its state through the static accessors at the end and call updateNextButton. The
 * next button checks the card length and phone format, then requestSmsCode asks for a bank SMS
 * code. The code arrives through the two @Subscribe methods, which only store it and set a pending
 * flag; the next onResume clears the flag and calls submitFourElementsCheck. Failures reach
 * handleCheckException, which picks a dialog by server error code, and navigateByCertifyLevel
 * closes screens according to the certify level.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.FourElementsAuthCheckParamBean;
import com.alsanix.skymonkey.patient.bean.FourElementsAuthSpecialCheckParamBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.MobileParamBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.keyboard.widget.KeyboardScrollHelper;
import app.keyboard.widget.KeyboardTouchListener;
import app.ui.listeners.BankCardAuthCallback;
import app.ui.listeners.BankCardNumWatcher;
import app.ui.listeners.BankCardResetDialogListener;
import app.ui.listeners.BankCardRealNameDialogListener;
import app.ui.listeners.BankCardCheckDialogCallback;
import app.ui.listeners.RealNameAuthClearDialogCallback;
import app.ui.listeners.UseBankCardClearDialogCallback;
import app.ui.listeners.UseBankCardEmptyDialogCallback;
import app.ui.listeners.UseBankCardInfoEmptyDialogCallback;
import app.ui.listeners.RealNameDialogCallback;
import app.ui.listeners.RealNameAuthCallback;
import app.ui.listeners.UseBankCardInputListener;
import app.ui.listeners.BankCardInputListener;
import app.ui.listeners.BankCardNameFocusListener;
import app.ui.listeners.UseBankCardFocusListener;
import app.ui.listeners.UseBankCardRealNameWatcher;
import app.ui.listeners.UseBankCardAuthDialogListener;
import app.ui.listeners.BankCardRealNameDialogListener2;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

/**
 * 填写银行卡信息
 */
public class UseBankCardInfoCheckInAuthRealNameActivity extends BasePubLeftActivity {
	public boolean isAddSpecial;//是否是从专属工号进来的
	public String bankCardNo;//银行卡号
	public String phoneNumber;//手机号
	public String authName;//实名认证的姓名
	public String authIdNumber;//实名认证的身份证号码

	public boolean nextEnabled;
	public boolean isFieldValid;
	public ScrollView scrollView;
	public ImageView hintImageView;
	public TextView bindCardNameText;
	public TextView encryptHintView;
	public ImageView deleteCardNumIcon;
	public TextView nextButton;
	public EditText cardIdInput;
	public EditText phoneInput;
	public ImageView cardholderDescriptionIcon;
	public TextView bankNameView;
	/**
	 * Patient uid sent in the check; it is read from the intent in onResume and falls back to the
	 * inherited userName when the extra is missing or empty.
	 */
	public String realNameAuthUid;
	public LinearLayout rootLayout;
	public boolean isCheckPending;
	public boolean isVerifyPending;
	/**
	 * Set by verifyFourElementsSpecialUrl after the SMS code is already in specialCheckParam;
	 * onResume clears it and submits.
	 */
	public boolean specialSmsPending;
	/**
	 * Set by verifyFourElementsUrl while the code sits in checkParam, so onResume copies it into
	 * specialCheckParam before submitting.
	 */
	public boolean smsPending;
	/**
	 * Certify level string from the intent; navigateByCertifyLevel turns it into how many screens
	 * to close.
	 */
	public String upgradeCertifyLevel;
	public KeyboardScrollHelper keyboardUtil;
	/**
	 * Only holds the SMS code delivered to verifyFourElementsUrl; the four-element request posts
	 * specialCheckParam instead.
	 */
	public FourElementsAuthCheckParamBean checkParam;
	public FourElementsAuthSpecialCheckParamBean specialCheckParam;
	/**
	 * Created with this activity when the object is built; bindListeners attaches this same
	 * instance to the card field.
	 */
	public TextWatcher cardNumWatcher = new BankCardNumWatcher(this);

	@Override
	public String getPageTitle() {
		return "银行实名认证";
	}

	@Override
	public boolean hasRightIcon() {
		return false;
	}

	@Override
	public int getRightIconRes() {
		return R.drawable.add_bankcard_subtitle_v2;
	}

	@Override
	public void onRightClick() {
		BankCardDescriptionActivity.launch(this);
	}

	@Override
	public boolean isBarDark() {
		return false;
	}

	@Override
	public boolean getBindTokenStatu() {
		return true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_bank_card_info;
	}

	/**
	 * Starts the next button disabled and unselected and creates the two parameter beans; onResume
	 * and the subscribers write into these beans, so they must exist before either runs.
	 */
	@Override
	public void initData() {
		Logger.logInfo("getIntenName===", authName);
		this.nextEnabled = false;
		this.isCheckPending = false;
		this.isVerifyPending = false;
		this.nextButton.setEnabled(this.nextEnabled);
		this.nextButton.setSelected(false);
		this.specialCheckParam = new FourElementsAuthSpecialCheckParamBean();
		this.checkParam = new FourElementsAuthCheckParamBean();
	}

	/**
	 * Reloads the name, ID number, certify level and uid from the intent on every resume, then
	 * submits the check if a subscriber has stored an SMS code since the last resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Intent myItent = getIntent();
		if (myItent != null) {
			this.authName = myItent.getStringExtra("auth_id_name");
			this.authIdNumber = myItent.getStringExtra("auth_id_number");
			Logger.logDebug("UseBankCardInfoCheckInA", "name = " + this.authName);
			Logger.logDebug("UseBankCardInfoCheckInA", "id = " + this.authIdNumber);
			this.upgradeCertifyLevel = myItent.getStringExtra("upgrade_certify_level");
			this.realNameAuthUid = myItent.getStringExtra("real_name_auth_uid");
			showNameHint(this.authName);
			if (TextUtils.isEmpty(this.realNameAuthUid)) {
				this.realNameAuthUid = this.userName;
			}
		}
		// Each flag is cleared before submitting so a later resume does not send the same check
		// again.
		if (this.smsPending) {
			this.smsPending = false;
			// This path received the code into checkParam, so it is copied into the bean that is
			// actually posted.
			this.specialCheckParam.setSmsCode(this.checkParam.getSmsCode());
			submitFourElementsCheck();
		}
		// The special path already wrote its code into specialCheckParam, so no copy is needed.
		if (this.specialSmsPending) {
			this.specialSmsPending = false;
			submitFourElementsCheck();
		}
	}

	/**
	 * Colours only the name inside the prompt: the span starts after the three-character prefix
	 * 请填写 and ends at name length plus three. For a two-character name the span covers indices 3
	 * to 5, exactly the name.
	 */
	private void showNameHint(String name) {
		int length = name.length();
		String s = "请填写" + name + "的银行卡，仅用于实名";
		int index = length + 3;
		SpannableString spanableInfo = new SpannableString(s);
		spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#2DBF78")), 3, index, 17);
		this.bindCardNameText.setText(spanableInfo);
	}

	/**
	 * Clicks on the two icons and the next button go to onClick; the card and phone fields each
	 * get a focus listener and a text watcher built with this activity.
	 */
	@Override
	public void bindListeners() {
		super.bindListeners();
		this.cardholderDescriptionIcon.setOnClickListener(this);
		this.deleteCardNumIcon.setOnClickListener(this);
		this.cardIdInput.setOnFocusChangeListener(new BankCardNameFocusListener(this));
		this.cardIdInput.addTextChangedListener(this.cardNumWatcher);
		this.phoneInput.setOnFocusChangeListener(new UseBankCardFocusListener(this));
		this.phoneInput.addTextChangedListener(new UseBankCardRealNameWatcher(this));
		this.nextButton.setOnClickListener(this);
	}

	/**
	 * Finds the views, reads the is_add_special preference (false when absent) that decides the
	 * back behaviour and which phone gets the SMS code, then sets up the custom keyboard.
	 */
	@Override
	public void initView() {
		super.initView();
		this.cardholderDescriptionIcon = (ImageView) findViewById(R.id.iv_add_bank_card_cardholder_description);
		this.cardIdInput = (EditText) findViewById(R.id.tv_real_name_auth_card_id);
		this.deleteCardNumIcon = (ImageView) findViewById(R.id.icon_add_bank_card_delete_cardnum);
		this.phoneInput = findViewById(R.id.et_real_name_auth_phone);
		this.nextButton = findViewById(R.id.tv_bank_info_next);
		this.bindCardNameText = findViewById(R.id.tv_bind_card_name);
		this.encryptHintView = findViewById(R.id.tv_encrypt_hint);
		this.isAddSpecial = SharePreferencesFactory.getLegacyPrefs().get("is_add_special", false);
		Logger.logDebug("ISSPECIALJOB", "isAddSpecial:" + isAddSpecial);
		this.rootLayout = findViewById(R.id.ll_root);
		this.scrollView = findViewById(R.id.scroll_view);
		// Must come after the lookups above, since it uses rootLayout, scrollView and both input
		// fields.
		initKeyboard();//初始化键盘
	}

	/**
	 * Only the special-job flow unwinds through ActivityStackManager; the normal flow just
	 * finishes this screen.
	 */
	@Override
	public void onBackClick() {
		if (isAddSpecial) {
			ActivityStackManager.getInstance().finishActivitiesFromTop(5, true);
		} else {
			finish();
		}
	}

	/**
	 * Clicking the delete icon clears the card field and clicking the cardholder description icon
	 * clears the phone field; only the next button validates and goes on to request the SMS code.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id != R.id.icon_add_bank_card_delete_cardnum) {
			if (id != R.id.iv_add_bank_card_cardholder_description) {
				if (id == R.id.tv_bank_info_next) {
					// The card needs more than 13 characters: a 13-character number shows the card
					// format dialog, while 14 passes on to the phone check.
					if (bankCardNo.length() > 13) {
						if (PhoneUtil.isMobilePhone(phoneNumber)) {
							requestSmsCode();//请求短信
						} else {
							DialogHelp.showStringResMessageDialog(R.string.input_correct_phone_number, "", "重新输入",
									new UseBankCardAuthDialogListener(this));//输入正确的手机号码
						}
					} else {
						DialogHelp.showStringResMessageDialog(R.string.bank_card_number_error, "", "重新输入",
								new BankCardRealNameDialogListener2(this));//银行卡格式错误
					}
				}
			} else {
				this.phoneInput.setText("");
			}
		} else {
			this.cardIdInput.setText("");
		}
	}

	/**
	 * Asks the server to send the bank SMS code to the typed phone number, and
	 * BankCardAuthCallback handles the reply. In the special-job flow the phone comes from the
	 * add_special_phone preference, defaulting to empty.
	 */
	private void requestSmsCode() {
		LoadingUtils.showLoading(this, "请稍候...");//loading...
		String phone = this.phoneNumber;
		if (this.isAddSpecial) {
			phone = SharePreferencesFactory.getLegacyPrefs().get("add_special_phone", "");
		}
		Logger.logDebug("UseBankCardInfoCheckInA", phone);
		Logger.logDebug("UseBankCardInfoCheckInA", phoneNumber);
		MobileParamBean mobileParamBean = new MobileParamBean(phone);
		HttpUtil.getInstance().postJsonAsync(this, "https://api.example/account/v1/certification/bank-realname/sms-code", mobileParamBean, new BankCardAuthCallback(this));
	}

	/**
	 * Copies the uid, ID number, name, typed phone and card number into specialCheckParam, which
	 * already carries the SMS code, and posts it; RealNameAuthCallback receives the result. Any
	 * exception while filling or posting is only printed.
	 */
	private void submitFourElementsCheck() {
		LoadingUtils.showLoading(this, "请稍候...");//loading...
		Logger.logDebug("LoadingUtils", "LoadingUtils");
		try {
			this.specialCheckParam.setPatientUid(this.realNameAuthUid);
			this.specialCheckParam.setIdCard(this.authIdNumber);
			this.specialCheckParam.setName(this.authName);
			// The typed phone is sent here even in the special-job flow, where requestSmsCode used
			// the stored add_special_phone.
			this.specialCheckParam.setMobile(this.phoneNumber);
			this.specialCheckParam.setBankCardNo(this.bankCardNo);
			HttpUtil.getInstance().postJsonAsync(this, "https://api.example/account/v1/certification/bank-realname/check-four-element", this.specialCheckParam, new RealNameAuthCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Enabled and selected move together: both become true only when card and phone are non-empty,
	 * and a null value counts as empty.
	 */
	private void updateNextButton() {
		if (TextUtils.isEmpty(this.bankCardNo) || TextUtils.isEmpty(this.phoneNumber)) {
			this.nextButton.setEnabled(false);
			this.nextButton.setSelected(false);
			return;
		}
		this.nextButton.setEnabled(true);
		this.nextButton.setSelected(true);
	}

	/**
	 * Records the SMS code and marks it pending; the check is sent by the next onResume, not here.
	 */
	@Subscribe
	public void verifyFourElementsUrl(FourElementsAuthCheckParamBean checkParam) {
		this.smsPending = true;
		this.checkParam.setSmsCode(checkParam.getSmsCode());
	}

	/**
	 * Same as verifyFourElementsUrl but stores the code straight into specialCheckParam and sets
	 * the special flag.
	 */
	@Subscribe
	public void verifyFourElementsSpecialUrl(FourElementsAuthSpecialCheckParamBean checkParam) {
		this.specialSmsPending = true;
		this.specialCheckParam.setSmsCode(checkParam.getSmsCode());
	}

	/**
	 * The exception message is parsed as a JSON HttpErrorBean; each known errCode shows a dialog
	 * with its own text and listener, and any other code shows the network-exception toast. If
	 * parsing or showing fails, that second exception is only printed and no dialog appears.
	 */
	private void handleCheckException(Exception exception) {
		try {
			HttpErrorBean errorBean = GsonUtil.fromJson2(exception.getMessage(), HttpErrorBean.class);
			if (TextUtils.equals(errorBean.getErrCode(), "100406")) {
				DialogHelp.showMessageDialog("银行验证信息不匹配，请核对后重新输入", "", "我知道了", new BankCardResetDialogListener(this));
			} else if (TextUtils.equals(errorBean.getErrCode(), "100408")) {
				DialogHelp.showMessageDialog("您的账户尚未完成身份信息认证", "", "我知道了", new BankCardRealNameDialogListener(this));
			} else if (TextUtils.equals(errorBean.getErrCode(), "100409")) {
				DialogHelp.showMessageDialog("您的账户已经完成高等级的实名认证，请不要重复认证", "", "我知道了", new BankCardCheckDialogCallback(this));
			} else if (TextUtils.equals(errorBean.getErrCode(), "110409")) {
				DialogHelp.showMessageDialog("您输入的不是银行卡号，请重新输入", "", "重新输入", new RealNameAuthClearDialogCallback(this));
			} else if (TextUtils.equals(errorBean.getErrCode(), "110410")) {
				DialogHelp.showMessageDialog("您输入的卡号不正确，请核对后重新输入", "", "重新输入", new UseBankCardClearDialogCallback(this));
			} else if (TextUtils.equals(errorBean.getErrCode(), "500104")) {
				DialogHelp.showMessageDialog("银行短信验证码验证失败，请重新获取银行短信", "", "我知道了", new UseBankCardEmptyDialogCallback(this));
			} else if (TextUtils.equals(errorBean.getErrCode(), "900322")) {
				DialogHelp.showMessageDialog("实名认证服务不可用,请稍后重试", "", "我知道了", new UseBankCardInfoEmptyDialogCallback(this));
			} else {
				ToastUtils.showSuccessToast(this, R.drawable.iv_toast_network_exception);
			}
		} catch (Exception exception2) {
			exception2.printStackTrace();
		}
	}

	/**
	 * Wraps rootLayout and scrollView in a KeyboardScrollHelper, binds the card field to its
	 * keyboard layout, turns off the system keyboard for both fields, and gives both fields a
	 * KeyboardTouchListener with the same arguments as the initial binding.
	 */
	private void initKeyboard() {
		this.keyboardUtil = new KeyboardScrollHelper(this, this.rootLayout, this.scrollView);
		this.keyboardUtil.setKeyboardStateListener(new UseBankCardInputListener(this));
		//事件绑定到指定的EditText
		this.keyboardUtil.showKeyboardLayout(this.cardIdInput, 1, -1);
		disableSystemKeyboard();
		this.keyboardUtil.setPasswordInputListener(new BankCardInputListener(this));
		this.cardIdInput.setOnTouchListener(new KeyboardTouchListener(this.keyboardUtil, 1, -1));
		this.phoneInput.setOnTouchListener(new KeyboardTouchListener(this.keyboardUtil, 1, -1));
	}


	/**
	 * Sets the window soft-input mode, then calls setShowSoftInputOnFocus(false) on both fields by
	 * reflection so focusing them does not raise the system keyboard; if the lookup or a call
	 * fails, the exception is only printed.
	 */
	private void disableSystemKeyboard() {
		getWindow().setSoftInputMode(3);
		try {
			Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
			setShowSoftInputOnFocus.setAccessible(true);
			setShowSoftInputOnFocus.invoke(this.cardIdInput, new Object[]{Boolean.valueOf(false)});
			setShowSoftInputOnFocus.invoke(this.phoneInput, new Object[]{Boolean.valueOf(false)});
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Unlike onBackClick, this unwinds through ActivityStackManager whatever isAddSpecial holds.
	 */
	@Override
	public void onBackPressed() {
		ActivityStackManager.getInstance().finishActivitiesFromTop(5, true);
	}

	/**
	 * Maps the level string to an index and then to an action: "0" returns to the main activity,
	 * and "2", "3" and "4" close 2, 3 and 4 activities from the top. For example, level "3" gives
	 * index 2, so three are closed. Any other string leaves index -1 and nothing happens; a null
	 * level makes the string switch throw NullPointerException, which is caught and printed.
	 */
	private void navigateByCertifyLevel() {
		try {
			int index = -1;
			switch (this.upgradeCertifyLevel) {
				case "0":
					index = 0;
					break;
				case "2":
					index = 1;
					break;
				case "3":
					index = 2;
					break;
				case "4":
					index = 3;
					break;
				default:
					break;
			}
			if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						if (index == 3) {
							ActivityStackManager.getInstance().finishActivitiesFromTop(4, true);
						}
					} else {
						ActivityStackManager.getInstance().finishActivitiesFromTop(3, true);
					}
				} else {
					ActivityStackManager.getInstance().finishActivitiesFromTop(2, true);
				}
			} else {
				MyApp.stackInstance().backToMainActivity();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asks for confirmation with the give_real_name_auth text; RealNameDialogCallback receives the
	 * button choice.
	 */
	private void showCancelDialog() {
		DialogHelp.showStringResMessageDialog(R.string.give_real_name_auth, "取消", "确定", new RealNameDialogCallback(this));
	}

	/**
	 * A first back press while the custom keyboard is showing only hides the keyboards; otherwise
	 * back finishes this screen before the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeats and keys other than back get the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() != 0) {
			return super.onKeyDown(keyCode, event);
		}
		if (keyboardUtil.isKeyboardShowing) {
			keyboardUtil.hideSystemKeyboard();
			this.keyboardUtil.hideAllKeyboards();
			this.keyboardUtil.hideKeyboardLayout();
			// Returns without calling super, so this press goes no further than closing the
			// keyboard.
			return false;
		}
		finish();
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Gives code outside this class access to the keyboard helper.
	 */
	public static KeyboardScrollHelper getKeyboardUtil(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.keyboardUtil;
	}

	// Accessors used by the listener classes in app.ui.listeners.
	public static void forwardCheckException(UseBankCardInfoCheckInAuthRealNameActivity activity, Exception e) {
		activity.handleCheckException(e);
	}

	public static void triggerNavigateAfterAuth(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		activity.navigateByCertifyLevel();
	}

	public static void triggerUpdateNextButton(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		activity.updateNextButton();
	}

	public static String getAuthIdNumber(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.authIdNumber;
	}

	public static String getAuthName(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.authName;
	}

	public static String getBankCardNo(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.bankCardNo;
	}

	/**
	 * Each setter returns the value it stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static String setBankCardNo(UseBankCardInfoCheckInAuthRealNameActivity activity, String bankCardNo) {
		activity.bankCardNo = bankCardNo;
		return bankCardNo;
	}

	public static String getPhoneNumber(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.phoneNumber;
	}

	public static String setPhoneNumber(UseBankCardInfoCheckInAuthRealNameActivity activity, String phoneNumber) {
		activity.phoneNumber = phoneNumber;
		return phoneNumber;
	}

	public static String getRealNameUid(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.realNameAuthUid;
	}

	public static String getUpgradeCertifyLevel(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.upgradeCertifyLevel;
	}

	public static EditText getCardIdInput(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.cardIdInput;
	}

	public static EditText getPhoneInput(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.phoneInput;
	}

	public static ImageView getCardholderDescriptionIcon(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.cardholderDescriptionIcon;
	}

	public static ImageView getDeleteCardNumIcon(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.deleteCardNumIcon;
	}

	public static TextView getEncryptHintView(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.encryptHintView;
	}

	public static boolean getIsAddSpecial(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.isAddSpecial;
	}

	public static boolean getIsFieldValid(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.isFieldValid;
	}

	/**
	 * The pending flags are reset to false in initData and otherwise change only through these
	 * accessors.
	 */
	public static boolean isCheckPending(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.isCheckPending;
	}

	public static boolean setCheckPending(UseBankCardInfoCheckInAuthRealNameActivity activity, boolean pending) {
		activity.isCheckPending = pending;
		return pending;
	}

	public static boolean isVerifyPending(UseBankCardInfoCheckInAuthRealNameActivity activity) {
		return activity.isVerifyPending;
	}

	public static boolean setVerifyPending(UseBankCardInfoCheckInAuthRealNameActivity activity, boolean pending) {
		activity.isVerifyPending = pending;
		return pending;
	}
}

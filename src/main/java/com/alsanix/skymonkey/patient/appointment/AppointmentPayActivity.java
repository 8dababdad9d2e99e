/*
 * Shows the checkout for a doctor consultation. The launch helpers pack the order and doctor
 * details into intent extras, initView reads them back, fills the doctor card, sets up the
 * controls for the pay type and derives the amount. The user picks a channel (WeChat, Alipay,
 * wallet or bank card), and onClick records it in payChannel. The confirm button then either posts
 * a WeChat or Alipay request, or, for wallet and bank card, checks identity and a stored
 * pay-password flag before handing payParam and payRequest to a WalletPayHelper dialog. Network
 * replies and dialog choices land in callback classes that read and write this activity's state
 * through the static accessors. The wallet data is refetched on every resume, and when the page is
 * opened over a video call it moves the video surface out on create and back before finishing.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.bean.VideoConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.bean.VideoVolunteerConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.ConsultationActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import app.appointment.callback.AppointmentPayBindCardDialogCallback;
import app.appointment.callback.AppointmentPayDialogCallback;
import app.appointment.callback.AppointmentPayRequestCallback;
import app.appointment.callback.AppointmentPayTimeWatcher;
import app.appointment.callback.AppointmentPayTouchListener;
import app.appointment.callback.AppointmentPayWalletCallback;
import app.appointment.callback.PayDialogListener;
import app.appointment.callback.PayPasswordCallback;
import app.appointment.callback.PayResultCallback;
import app.appointment.callback.WeChatPayCallback;
import app.click.KeyValue;
import app.pay.ui.WalletPayHelper;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约支付页面
 */
public class AppointmentPayActivity extends BasePubLeftActivity {
    /**
     * Extra keys shared by the three launch helpers and initView; a key a helper leaves out falls
     * back to the default given in initView.
     */
    public static final String EXTRA_ORDER_NO = "extra_orderno";
    public static final String EXTRA_IS_ADD = "extra_isadd";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_IMAGE = "extra_image";
    public static final String EXTRA_HOSPITAL = "extra_hospital";
    public static final String EXTRA_LEVEL = "extra_level";
    public static final String EXTRA_DEPT = "extra_dept";
    public static final String EXTRA_UNIT_PRICE = "extra_unitprice";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_IN_VIDEO = "extra_in_video";
    /**
     * Created in initData and used to show the wallet/bank pay dialog; onDestroy unregisters it
     * from the default EventBus.
     */
    public WalletPayHelper payDialogHelper;
    public boolean inVideo;
    public String orderNo;
    public boolean isAdd;
    public String doctorName;
    public String avatarUrl;
    public String hospitalName;
    public String level;
    public String dept;
    /**
     * Price per unit from the caller: multiplied by the service count for adjustable types, or
     * charged once for type 5 and for type 4 without isAdd.
     */
    public int unitPrice;
    /**
     * Chooses layout and pricing: 1 is an adjustable minute count, 4 is a fixed single session
     * unless isAdd, 5 is remote consultation charged once; any other value gets the default
     * branches.
     */
    public int payType;
    public TextView payAmountText;
    public TextView hintText;
    public TextView priceText;
    public TextView minPriceText;
    public TextView discountText;
    public TextView consultTypeText;
    public TextView serviceTimeText;
    /**
     * Wallet balance, written through setBalance by callbacks; compared with amount in
     * updateBalanceText.
     */
    public double balance;
    /**
     * Total to pay in whole units, recomputed by refreshPayAmount and copied into payParam by
     * fillPayParam.
     */
    public int amount;
    public TextView deptText;
    public TextView doctorLevelText;
    public TextView doctorNameText;
    public TextView hospitalNameText;
    public MyRoundImageView doctorHeader;
    public LinearLayout unionCodeLayout;
    public ImageView iconView;
    public ImageView timeAdd;
    public ImageView timeSubtract;
    public LinearLayout doctorPriceLayout;
    public TextView ensurePayText;
    public LinearLayout wechatLayout;
    public ImageView wechatTag;
    public LinearLayout alipayLayout;
    public ImageView alipayTag;
    public LinearLayout walletLayout;
    public ImageView walletTag;
    public ImageView bankTagIcon;
    public TextView walletPayText;
    public TextView goodInfoText;
    public TextView rechargeTipText;
    public RelativeLayout rechargeLayout;
    public TextView firstText;
    public TextView thirdText;
    public LinearLayout bankPayLayout;
    public ImageView closeButton;
    public ScrollView scrollView;
    public LinearLayout rootLayout;
    public LinearLayout contentLayout;
    public RelativeLayout bottomLayout;
    public RelativeLayout priceLayout;
    /**
     * Chosen channel: 1 WeChat, 2 Alipay, 3 wallet, 4 bank card; 0 makes the confirm button do
     * nothing. initView presets 2.
     */
    public int payChannel = 0;
    public String payCode;
    /**
     * Key/value handed to the pay dialog; createPayParam rebuilds it whenever a wallet or bank
     * path runs.
     */
    public KeyValue payRequest;
    public VideoConsultWalletPayParamBean payParam;
    public VideoVolunteerConsultWalletPayParamBean volunteerPayParam;
    /**
     * Order number used for the pay status query; WxAsnyQueryServer does nothing while it is
     * empty.
     */
    public String payStatusOrderNo;
    /**
     * When 0, the bank-card path asks the user to open a card instead of paying.
     */
    public int payMethodStatus;
    /**
     * When -1, the wallet path sends the user to identity verification first.
     */
    public int authStatus;
    /**
     * Minutes shown first for type 1 and the basis of the time length in payParam (minutes × 60
     * seconds); callbacks can change it through setDefaultTimeMinutes.
     */
    public int defaultTimeMinutes = 10;
    public String walletOrderNo;

    // Accessors used by the page's callbacks
    public static TextView getServiceTimeText(AppointmentPayActivity activity) {
        return activity.serviceTimeText;
    }

    public static int getPayType(AppointmentPayActivity activity) {
        return activity.payType;
    }

    /**
     * Lets callback classes in another package run private steps of this page.
     */
    public static void callRequestPayPasswordCode(AppointmentPayActivity activity) {
        activity.requestPayPasswordCode();
    }

    public static void callExitPage(AppointmentPayActivity activity) {
        activity.exitPage();
    }

    public static String getOrderNo(AppointmentPayActivity activity) {
        return activity.orderNo;
    }

    public static int getPayMethodStatus(AppointmentPayActivity activity) {
        return activity.payMethodStatus;
    }

    public static String getPayCode(AppointmentPayActivity activity) {
        return activity.payCode;
    }

    public static String getWalletOrderNo(AppointmentPayActivity activity) {
        return activity.walletOrderNo;
    }

    public static TextView getGoodInfoText(AppointmentPayActivity activity) {
        return activity.goodInfoText;
    }

    public static void callUpdateBalanceText(AppointmentPayActivity activity) {
        activity.updateBalanceText();
    }

    public static int getAuthStatus(AppointmentPayActivity activity) {
        return activity.authStatus;
    }

    public static int getDefaultTimeMinutes(AppointmentPayActivity activity) {
        return activity.defaultTimeMinutes;
    }

    /**
     * Setters return the stored value, so a callback can assign and use it in one expression.
     */
    public static String setWalletOrderNo(AppointmentPayActivity activity, String value) {
        activity.walletOrderNo = value;
        return value;
    }

    public static String setPayStatusOrderNo(AppointmentPayActivity activity, String value) {
        activity.payStatusOrderNo = value;
        return value;
    }

    public static String setPayCode(AppointmentPayActivity activity, String value) {
        activity.payCode = value;
        return value;
    }

    public static int setDefaultTimeMinutes(AppointmentPayActivity activity, int value) {
        activity.defaultTimeMinutes = value;
        return value;
    }

    public static int setPayMethodStatus(AppointmentPayActivity activity, int value) {
        activity.payMethodStatus = value;
        return value;
    }

    public static int setAuthStatus(AppointmentPayActivity activity, int value) {
        activity.authStatus = value;
        return value;
    }

    public static double setBalance(AppointmentPayActivity activity, double value) {
        activity.balance = value;
        return value;
    }

    /**
     * Starts the page with isAdd given explicitly; inVideo is not set and reads as false.
     */
    public static void launchWithAdd(Context context, String orderNo, boolean isAdd, String name, String image, String hospital, String level, String dept, int unitprice, int type) {
        Intent intent = new Intent(context, AppointmentPayActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_IS_ADD, isAdd);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_IMAGE, image);
        intent.putExtra(EXTRA_HOSPITAL, hospital);
        intent.putExtra(EXTRA_LEVEL, level);
        intent.putExtra(EXTRA_DEPT, dept);
        intent.putExtra(EXTRA_UNIT_PRICE, unitprice);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Sets neither isAdd nor inVideo, so both read as false in initView.
     */
    public static void launch(Context context, String orderNo, String name, String image, String hospital, String level, String dept, int unitprice, int type) {
        Intent intent = new Intent(context, AppointmentPayActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_IMAGE, image);
        intent.putExtra(EXTRA_HOSPITAL, hospital);
        intent.putExtra(EXTRA_LEVEL, level);
        intent.putExtra(EXTRA_DEPT, dept);
        intent.putExtra(EXTRA_UNIT_PRICE, unitprice);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * For use during a video call: inVideo makes the page detach the video surface in onPostCreate
     * and restore it in finish.
     */
    public static void launchInVideo(Context context, String orderNo, boolean isAdd, String name, String image, String hospital, String level, String dept, int unitprice, int type, boolean inVideo) {
        Intent intent = new Intent(context, AppointmentPayActivity.class);
        intent.putExtra(EXTRA_IN_VIDEO, inVideo);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_IS_ADD, isAdd);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_IMAGE, image);
        intent.putExtra(EXTRA_HOSPITAL, hospital);
        intent.putExtra(EXTRA_LEVEL, level);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_DEPT, dept);
        intent.putExtra(EXTRA_UNIT_PRICE, unitprice);
        context.startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return "支付金额";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        // Returning 0 here goes with hasRightIcon returning false; onRightClick is left empty.
        return 0;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_pay;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        // Views are looked up before the extras are read because the display code below writes
        // into them directly.
        super.initView();
        this.doctorHeader = findViewById(R.id.iv_doctor_header);
        this.hospitalNameText = findViewById(R.id.tv_hospital_name);
        this.doctorNameText = findViewById(R.id.tv_doctor_name);
        this.doctorLevelText = findViewById(R.id.tv_doctor_level);
        this.deptText = findViewById(R.id.tv_dept);
        this.consultTypeText = findViewById(R.id.tv1);
        this.doctorPriceLayout = findViewById(R.id.ll_doctor_price);
        this.minPriceText = findViewById(R.id.tv_min_price);
        this.discountText = findViewById(R.id.tv_discount);
        this.timeSubtract = findViewById(R.id.time_subtract);
        this.serviceTimeText = findViewById(R.id.service_time);
        this.timeAdd = findViewById(R.id.time_add);
        this.priceText = findViewById(R.id.tv_price);
        this.payAmountText = findViewById(R.id.tv_pay_money_amount);
        this.ensurePayText = findViewById(R.id.tv_ensure_pay);
        this.wechatLayout = findViewById(R.id.ll_pay_wechat);
        this.wechatTag = findViewById(R.id.iv_we_chat_tag);
        this.alipayLayout = findViewById(R.id.ll_pay_ali);
        this.alipayTag = findViewById(R.id.iv_alipay_tag);
        this.walletLayout = findViewById(R.id.ll_pay_9k);
        this.walletTag = findViewById(R.id.iv_bank_tag);
        this.bankTagIcon = findViewById(R.id.iv_bank);
        this.walletPayText = findViewById(R.id.tv_9kwallet);
        this.goodInfoText = findViewById(R.id.good_info);
        this.rechargeTipText = findViewById(R.id.tv10);
        this.firstText = findViewById(R.id.tv_frist);
        this.thirdText = findViewById(R.id.tv_third);
        this.bankPayLayout = findViewById(R.id.ll_pay_bank);
        this.unionCodeLayout = findViewById(R.id.union_code_layout);
        this.closeButton = findViewById(R.id.iv_close);
        this.scrollView = findViewById(R.id.videopay_scroll_view);
        this.rootLayout = findViewById(R.id.videopay_ll_root);
        Intent intent = getIntent();
        this.inVideo = intent.getBooleanExtra(EXTRA_IN_VIDEO, false);
        this.orderNo = intent.getStringExtra(EXTRA_ORDER_NO);
        this.isAdd = intent.getBooleanExtra(EXTRA_IS_ADD, false);
        this.doctorName = intent.getStringExtra(EXTRA_NAME);
        this.avatarUrl = intent.getStringExtra(EXTRA_IMAGE);
        this.hospitalName = intent.getStringExtra(EXTRA_HOSPITAL);
        this.level = intent.getStringExtra(EXTRA_LEVEL);
        this.dept = intent.getStringExtra(EXTRA_DEPT);
        // Missing extras default to a price of 0 and pay type 1.
        this.unitPrice = intent.getIntExtra(EXTRA_UNIT_PRICE, 0);
        this.payType = intent.getIntExtra(EXTRA_TYPE, 1);
        AvatarLoadUtil.loadAvatar(this.doctorHeader, this.avatarUrl, DefAvatarSize.SIZE_120, 8);
        this.doctorNameText.setText(UiUtils.truncateName(this.doctorName));
        this.doctorLevelText.setText(this.level);
        this.deptText.setText(this.dept);
        // The hospital extra must be present, since its length is read directly. Names of up to 10
        // characters show whole; a 15-character name shows its first 10 characters plus "...".
        if (this.hospitalName.length() < 11) {
            this.hospitalNameText.setText(this.hospitalName);
        } else {
            this.hospitalNameText.setText(this.hospitalName.substring(0, 10).toString() + "...");
        }
        // Type setup runs before the amount because it writes the service count ("10" for type 1)
        // that refreshPayAmount parses.
        refreshPayTypeViews(this.payType);
        refreshPayAmount();
        // bindListeners attaches a click listener to this layout, so it has to be assigned here
        // first.
        this.rechargeLayout = findViewById(R.id.rl_recharge);
        // Alipay starts as the chosen channel, matching the tag selected next.
        this.payChannel = 2;
        this.alipayTag.setSelected(true);
    }

    @Override
    public void initData() {
        // Uses views found in initView, so initView must have run first. payParam is created here
        // and must exist before any click reaches fillPayParam.
        payDialogHelper = new WalletPayHelper(rootLayout, unionCodeLayout, scrollView, payType);
        payDialogHelper.setActivity(this);
        this.payParam = new VideoConsultWalletPayParamBean();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The touch listener gets this activity so it can act on the page while the user scrolls.
        this.scrollView.setOnTouchListener(new AppointmentPayTouchListener(this));
        this.timeSubtract.setOnClickListener(this);
        this.timeAdd.setOnClickListener(this);
        this.wechatLayout.setOnClickListener(this);
        this.alipayLayout.setOnClickListener(this);
        this.walletLayout.setOnClickListener(this);
        this.bankPayLayout.setOnClickListener(this);
        // The wallet layout is registered a second time here; the listener is the same, so clicks
        // still go to onClick once.
        this.walletLayout.setOnClickListener(this);
        this.ensurePayText.setOnClickListener(this);
        this.rechargeLayout.setOnClickListener(this);
        // The watcher gets this activity so it can react to every change of the count, including
        // those made by adjustServiceTime.
        this.serviceTimeText.addTextChangedListener(new AppointmentPayTimeWatcher(this));
    }

    @Override
    public void onBackClick() {
        // Toolbar back and system back both show the give-up confirmation instead of closing at
        // once.
        showGiveUpDialog();
    }

    @Override
    public void onBackPressed() {
        showGiveUpDialog();
    }

    /**
     * Adapts the controls to the pay type. Type 1 shows the unit price and an editable minute
     * count. Type 4 without isAdd and type 5 replace the count with the fixed text "1次", hide the
     * add control and set amount straight to unitPrice. Type 4 then shows the bank option and
     * hides the wallet, and type 5 hides the wallet.
     */
    private void refreshPayTypeViews(int payType) {
        switch (payType) {
            case 1:
                this.minPriceText.setText(unitPrice + "");
                this.serviceTimeText.setText(this.defaultTimeMinutes + "");
                setWalletPayLabel("9K钱包(账户余额、银行卡支付)");
                this.walletLayout.setVisibility(View.VISIBLE);
                return;
            case 4:
                // Adding to an existing session keeps the layout's own controls and only shows the
                // wallet option.
                if (this.isAdd) {
                    this.walletLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // From here the count text becomes the non-numeric "1次", which is why
                // refreshPayAmount uses unitPrice for this case instead of parsing the text.
                this.consultTypeText.setText(unitPrice + "元义诊");
                this.timeAdd.setVisibility(View.GONE);
                // INVISIBLE keeps the subtract control's space in the row, while GONE on the add
                // control removes it.
                this.timeSubtract.setVisibility(View.INVISIBLE);
                this.discountText.setVisibility(View.VISIBLE);
                this.doctorPriceLayout.setVisibility(View.VISIBLE);
                this.firstText.setVisibility(View.GONE);
                this.minPriceText.setVisibility(View.GONE);
                this.thirdText.setText(unitPrice + "元/次");
                // "(5分钟)" agrees with the 300 seconds fillPayParam sends for this case.
                this.discountText.setText("(5分钟)");
                this.serviceTimeText.setText("1次");
                this.walletLayout.setVisibility(View.GONE);
                this.bankPayLayout.setVisibility(View.VISIBLE);
                serviceTimeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                this.ensurePayText.setText("支付");
                this.amount = unitPrice;
                setWalletPayLabel("9K钱包(账户余额、银行卡支付)");
                return;
            case 5:// 远程会诊
                this.doctorPriceLayout.setVisibility(View.INVISIBLE);
                this.consultTypeText.setText("远程会诊");
                // 无需时间控制器
                this.timeAdd.setVisibility(View.GONE);
                this.timeSubtract.setVisibility(View.INVISIBLE);
                this.discountText.setVisibility(View.INVISIBLE);
                this.serviceTimeText.setText("1次");
                serviceTimeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                this.ensurePayText.setText("支付");
                this.amount = unitPrice;
                // Plain text without the size span, unlike the labels built by setWalletPayLabel.
                this.walletPayText.setText("9K钱包余额支付");
                this.walletLayout.setVisibility(View.GONE);
                return;
            default:
                this.walletLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Recomputes amount from the pay type and the shown count, then refreshes the pay label and
     * balance hint. Example for type 1: a count of 12 at unit price 5 gives 60, shown as "付款：￥60".
     */
    public void refreshPayAmount() {
        int value = this.payType;
        if (value != 5) {
            switch (value) {
                case 4:
                    if (this.isAdd) {
                        // With isAdd the count is parsed as an integer, so the text must hold
                        // digits only; anything else throws NumberFormatException.
                        this.amount = Integer.parseInt(this.serviceTimeText.getText().toString()) * unitPrice;
                        this.priceText.setText(this.amount + "");
                        break;
                    }
                    this.amount = unitPrice;
                    this.priceText.setText(this.amount + "");
                    break;
                default:
                    // Types 1 and others charge count × unit price; the count must be numeric here
                    // too.
                    int totalAmount = Integer.parseInt(this.serviceTimeText.getText().toString()) * unitPrice;
                    this.amount = totalAmount;
                    this.priceText.setText(this.amount + "");
                    break;
            }
        } else {
            // Type 5 is charged once regardless of the shown text.
            this.amount = unitPrice;
            this.priceText.setText(this.amount + "");
        }
        setPayAmountLabel(this.amount + "");
        // The balance hint is refreshed after each amount change, so it compares against the new
        // total.
        updateBalanceText();
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs, but a click comes from one view, so one branch applies.
        if (v == this.timeSubtract) {
            adjustServiceTime(false);
        }
        if (v == this.timeAdd) {
            adjustServiceTime(true);
        }
        if (v == this.wechatLayout) {
            // Each channel click moves the selection mark to its own tag and refills payParam with
            // the current amount.
            this.payChannel = 1;
            this.wechatTag.setSelected(true);
            this.alipayTag.setSelected(false);
            this.walletTag.setSelected(false);
            this.bankTagIcon.setSelected(false);
            fillPayParam();
        }
        if (v == this.alipayLayout) {
            this.payChannel = 2;
            this.wechatTag.setSelected(false);
            this.alipayTag.setSelected(true);
            this.walletTag.setSelected(false);
            this.bankTagIcon.setSelected(false);
            fillPayParam();
        }
        if (v == this.bankPayLayout) {
            this.payChannel = 4;
            this.wechatTag.setSelected(false);
            this.alipayTag.setSelected(false);
            this.bankTagIcon.setSelected(true);
            fillPayParam();
            // The bank-card choice prebuilds the request with "2"; the wallet choice below uses
            // "1".
            createPayParam("V", "2");
        }
        if (v == this.walletLayout) {
            this.payChannel = 3;
            this.wechatTag.setSelected(false);
            this.alipayTag.setSelected(false);
            this.walletTag.setSelected(true);
            fillPayParam();
            createPayParam("V", "1");
        }
        // Confirm dispatches on payChannel; WeChat and Alipay refill payParam first so the request
        // body carries the current amount.
        if (v == this.ensurePayText) {
            switch (this.payChannel) {
                case 1:
                    fillPayParam();
                    requestWeixinPay();
                    return;
                case 2:
                    fillPayParam();
                    requestAlipayPay(this.payParam);
                    return;
                case 3:
                    // Type 5 skips the identity check in confirmWalletPay and goes straight to the
                    // pay-password step.
                    if (this.payType != 5) {
                        confirmWalletPay();
                        return;
                    } else {
                        payWithSavedPassword();
                        return;
                    }
                case 4:
                    handleBankPay();
                    return;
                default:
                    return;
            }
        }
        if (v == this.rechargeLayout) {
            // Opens recharge tagged 2; when the user comes back, onResume refetches the wallet
            // data.
            Intent intent = new Intent(this, AccountRechargeV2Activity.class);
            intent.putExtra("from_where_tag", 2);
            startActivity(intent);
        }
    }

    /**
     * Wallet payment without the identity check. If the stored pay-password flag is set (false
     * when absent), it builds the parameters and shows the pay dialog; otherwise it asks the user
     * to set a password.
     */
    private void payWithSavedPassword() {
        boolean status = (boolean) SharePreferencesFactory.getLegacyPrefs().get("user_paypassword_status_boolean_v2", false);
        if (status) {
            fillPayParam();
            createPayParam("V", "1");
            this.payDialogHelper.setConsultPayParam(this.payParam);
            this.payDialogHelper.setPayInfo(this.payRequest);
            // The dialog is anchored on the first child of the content frame, which is the root of
            // this page's layout.
            payDialogHelper.showPayDialog(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
            return;
        }
        showSetPayPasswordDialog();
    }

    /**
     * Steps the count by one and reprices; for example 10 at unit price 3 becomes 11 and an amount
     * of 33. The text must parse as a whole number.
     */
    public void adjustServiceTime(boolean increase) {
        int time = Integer.parseInt(this.serviceTimeText.getText().toString());
        if (increase) {
            time++;
        } else {
            time--;
        }
        this.serviceTimeText.setText(time + "");
        refreshPayAmount();
    }

    private void requestWeixinPay() {
        // Posts payParam as JSON to the WeChat pay endpoint for video consultation;
        // WeChatPayCallback handles the reply with this activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.jiukangguoji.cn/srv/v2/order/video-consultation/weixin-pay", payParam, new WeChatPayCallback(this));
    }

    private void requestAlipayPay(VideoConsultWalletPayParamBean consultWalletPayParamBean) {
        // Posts the given parameters to the Alipay endpoint; AppointmentPayRequestCallback handles
        // the reply with this activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.jiukangguoji.cn/srv/v2/order/video-consultation/alipay-pay", consultWalletPayParamBean, new AppointmentPayRequestCallback(this));
    }

    private void requestWalletMemberIndex() {
        // Fetches wallet details; the callback gets this activity and can store balance, auth and
        // pay-method status through the static setters.
        AppCodeBean appCodeBean = new AppCodeBean(2);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.jiukangguoji.cn/account/v1/wallet/member-index", appCodeBean, new AppointmentPayWalletCallback(this));
    }

    private void requestPayPasswordCode() {
        // A loading dialog is shown before the request, which is sent without a body;
        // PayPasswordCallback receives the reply.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.jiukangguoji.cn/account/v1/predeposit/pay-password/code", null, new PayPasswordCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from recharge, identity or password screens
        // refreshes balance and statuses.
        requestWalletMemberIndex();
    }

    private void handleBankPay() {
        // A pay-method status of 0 means no usable card, so the user is offered card binding; any
        // other value takes the wallet confirm path.
        if (this.payMethodStatus == 0) {
            showOpenBankCardDialog();
        } else {
            confirmWalletPay();
        }
    }

    private void confirmWalletPay() {
        // Unverified users go to identity verification (started with 4) and no payment is made.
        if (authStatus == -1) {
            IdentityInfoInAuthNameActivity.start(this, 4);
            return;
        }
        boolean status = (boolean) SharePreferencesFactory.getLegacyPrefs().get("user_paypassword_status_boolean_v2", false);
        if (status) {
            fillPayParam();
            // Type 4 builds the request with "2" even when reached through the wallet channel;
            // other types use "1".
            if (this.payType != 4) {
                createPayParam("V", "1");
            } else {
                createPayParam("V", "2");
            }
            this.payDialogHelper.setConsultPayParam(this.payParam);
            this.payDialogHelper.setPayInfo(this.payRequest);
            payDialogHelper.showPayDialog(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
            return;
        }
        showSetPayPasswordDialog();
    }

    private void updateBalanceText() {
        // amount is an int compared with the double balance. Amount 50 and balance 32.5 show the
        // shortfall text with the formatted balance; amount 30 shows the recharge promotion.
        if (this.amount > this.balance) {
            this.rechargeTipText.setText("账户余额不足（￥" + ArithmeticUtils.formatMoney(this.balance) + "）");
        } else {
            this.rechargeTipText.setText("充值有礼");
        }
    }

    private void showOpenBankCardDialog() {
        // The choice in this dialog is handled by AppointmentPayBindCardDialogCallback.
        DialogHelp.showMessageDialog("您没有开通银联支付的银行卡，9K医生携手中国银联为您提供安全支付~", "取消", "开通银联支付", new AppointmentPayBindCardDialogCallback(this));
    }

    private void showGiveUpDialog() {
        DialogHelp.showStringResMessageDialog(R.string.give_up_pay, "取消", "确定", new AppointmentPayDialogCallback(this));
    }

    private void exitPage() {
        // During a video call the page only closes, returning to the call.
        if (this.inVideo) {
            finish();
            return;
        }
        // Otherwise the consultation list (argument 0) is opened unless the top activity is an
        // appointment detail page, and then the page closes.
        if (!(MyApp.stackInstance().getCurrentActivity() instanceof AppointmentDetailActivity)) {
            ConsultationActivity.launch(this, 0);
        }
        finish();
    }

    private void showSetPayPasswordDialog() {
        DialogHelp.showStringResMessageDialog(R.string.for_your_money_security_to_set_pay_pwd, "取消", "设置支付密码", new PayDialogListener(this));
    }

    private void createPayParam(String name, String value) {
        this.payRequest = new KeyValue(name, value);
    }

    private void setPayAmountLabel(String amountText) {
        int payLen = amountText.length() + 4;
        String title = "付款：￥" + amountText;
        SpannableString spannableString = new SpannableString(title);
        // The span runs from index 3 to the amount's length plus 4, covering "￥" and the digits
        // but not "付款：". For "120" the title "付款：￥120" has 7 chars, so indices 3..7 are colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7964")), 3, payLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.payAmountText.setText(spannableString);
    }

    /**
     * Shrinks everything after the first four characters to 60% size, so for "9K钱包(账户余额、银行卡支付)"
     * the part in brackets is smaller. A label shorter than four characters makes setSpan throw.
     */
    private void setWalletPayLabel(String label) {
        int payLen = label.length();
        SpannableString spannableString = new SpannableString(label);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), 4, payLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.walletPayText.setText(spannableString);
    }

    /**
     * Copies order, add flag, amount and time length in seconds into payParam. Type 4 without
     * isAdd sends 300, type 5 sends 600, and the others send defaultTimeMinutes × 60, e.g. 10
     * minutes gives 600. amount must already be current, so refreshPayAmount has to run first.
     */
    private void fillPayParam() {
        switch (this.payType) {
            case 4:
                if (this.isAdd) {
                    this.payParam.setIsAdd(this.isAdd);
                    this.payParam.setAddTimeLen(this.defaultTimeMinutes * 60);
                    this.payParam.setOrderNo(this.orderNo);
                    this.payParam.setAmount(this.amount);
                    return;
                }
                this.payParam.setIsAdd(this.isAdd);
                this.payParam.setAddTimeLen(300);
                this.payParam.setOrderNo(this.orderNo);
                this.payParam.setAmount(this.amount);
                return;
            case 5:
                this.payParam.setIsAdd(this.isAdd);
                this.payParam.setAddTimeLen(600);
                this.payParam.setOrderNo(this.orderNo);
                this.payParam.setAmount(this.amount);
                return;
            default:
                this.payParam.setIsAdd(this.isAdd);
                this.payParam.setAddTimeLen(this.defaultTimeMinutes * 60);
                this.payParam.setOrderNo(this.orderNo);
                this.payParam.setAmount(this.amount);
                return;
        }
    }

    /**
     * EventBus subscriber for PayAsnyRequestQueryBean posts. It is ignored until a pay status
     * order number is stored through setPayStatusOrderNo; then it closes the loading dialog and
     * asks the server for the pay status, which PayResultCallback handles.
     */
    @Subscribe
    public void WxAsnyQueryServer(PayAsnyRequestQueryBean payAsnyRequestQueryBean) {
        if (TextUtils.isEmpty(this.payStatusOrderNo)) {
            return;
        }
        LoadingUtils.dismissLoadingDialog();
        QueryPayStatusParamsBean queryPayStatusParamsBean = new QueryPayStatusParamsBean(this.payStatusOrderNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.jiukangguoji.cn/srv/v1/order/video-consultation/notify-pay-status", queryPayStatusParamsBean, new PayResultCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default bus so no later event reaches a destroyed
        // page.
        EventBus.getDefault().unregister(this);
        // The pay helper registered itself on the bus when made in initData.
        EventBus.getDefault().unregister(payDialogHelper);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only during a call whose video service still exists: the video menu is disabled and the
        // surface moves from the activity root to a window.
        if (this.inVideo && !VideoServiceConnectHelper.isDestroyed) {
            VideoServiceConnectHelper.getInstance().getVideoMenu().setEnabled(false);
            VideoServiceConnectHelper.getInstance().surfaceRoot2Window();
        }
    }

    @Override
    public void finish() {
        // The surface and menu are restored before the activity closes, and overriding finish
        // covers every exit that calls it, including exitPage.
        if (this.inVideo && !VideoServiceConnectHelper.isDestroyed) {
            VideoServiceConnectHelper.getInstance().surfaceRoot2Activity();
            VideoServiceConnectHelper.getInstance().getVideoMenu().setEnabled(true);
        }
        super.finish();
    }
}

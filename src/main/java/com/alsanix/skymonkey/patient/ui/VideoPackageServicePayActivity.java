/*
 * Shows the confirmation and payment page for a video consultation package, a renewal or extra
 * time in a live call, or a remote consultation. It reads a VideoPayNeedDataBean from the
 * launching Intent, works out payAmount from the sub-type (1, 4 or 5) and the add-time flag, and
 * lets the user pick a pay method. initView binds the views and then calls readIntentData. That
 * method copies the bean into fields, calls updateAmounts, which sets payAmount and copies it into
 * the shared payParam, and then updateViewsByPayType, which sets visibility and labels for
 * payWhatType. Pressing pay refreshes payParam, creates the order if orderNo is empty, and
 * otherwise sends payParam to the WeChat or Alipay endpoint or into the wallet and bank checks.
 * Public static helpers at the end let other classes read and set fields and call private methods.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.bean.QueryPayStatusParamsBean;
import com.alsanix.skymonkey.patient.bean.VideoConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.bean.VideoPayNeedDataBean;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.ui.view.VipServiceItem;
import com.alsanix.skymonkey.patient.utils.AnimUtil;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.PayCountDownTimer;
import app.ui.listeners.PayPackageServiceHttpCallback;
import app.ui.listeners.VideoPackageDialogListener;
import app.ui.listeners.VideoPackagePayCallback;
import app.ui.listeners.VideoPackagePayDialogListener;
import app.ui.listeners.VideoPackageServicePayCallback;
import app.ui.listeners.VideoPackageServicePayCloseCallback;
import app.ui.listeners.VideoPackageServicePayDialogCallback;
import app.ui.listeners.VideoPackageServicePayResultCallback;
import app.ui.listeners.VideoPackageTimeWatcher;
import app.ui.listeners.VideoPackageWxPayCallback;
import app.ui.listeners.VideoPayDetailCallback;
import app.ui.listeners.WalletHomeCallback;
import doctor.presenter.ConsultationOrderPresenter;
import app.pay.ui.WeChatPayHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * titleView and userName, used below, are inherited from BasePubLeftActivity, which also calls the
 * initView, bindListeners and initData hooks overridden here.
 */
public class VideoPackageServicePayActivity extends BasePubLeftActivity {
    public static final String IMAGE_KEY = "extra_image";
    public static final String NAME_KEY = "extra_name";
    public static final String HOSPITAL_KEY = "extra_hospital";
    public static final String LEVEL_KEY = "extra_level";
    public static final String DEPT_KEY = "extra_dept";
    public static final String ORDER_NO_KEY = "extra_orderno";
    public static final String IS_ADD_KEY = "extra_isadd";
    public static final String UNIT_PRICE_KEY = "extra_unitprice";
    public static final String VIDEO_PAY_TYPE_KEY = "extra_video_pay_type";
    public static final String PAY_TYPE_KEY = "extra_pay_type";
    public static final String IN_VIDEO_KEY = "extra_in_video";
    public static final String FROM_WHERE_KEY = "fromwhere";
    /**
     * Wallet payment uses the same number 3 in payType; bank card payment uses 4, which has no
     * constant here.
     */
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    public static final int PAY_TYPE_WALLET = 3;

    /**
     * Every view field is null until initView runs findViewById, so no method that touches views
     * may run before it.
     */
    public TextView payMoneyView;
    public TextView ensurePayButton;
    public LinearLayout wechatPayLayout;
    public ImageView wechatTagIcon;
    public LinearLayout alipayPayLayout;
    public ImageView alipayTagIcon;
    public LinearLayout walletPayLayout;
    public View walletDividerLine;
    public TextView walletTitleView;
    public ImageView walletTagIcon;
    public View bankDividerLine;
    public LinearLayout bankPayLayout;
    public ImageView bankTagIcon;
    public MyRoundImageView doctorAvatar;
    public TextView hospitalNameView;
    public TextView doctorNameView;
    public TextView doctorLevelView;
    public TextView deptView;
    public TextView hospitalLevelView;
    public LinearLayout remoteRoot;
    public LinearLayout remoteOneLayout;
    public TextView remoteOneTitle;
    public TextView remoteThreeValue;
    public TextView priceView;
    public LinearLayout servicePackageRoot;
    public TextView vipPackageView;
    public ImageView vipIcon;
    public ImageView checkIcon;
    public TextView discountPriceView;
    public TextView secondPriceView;
    public TextView secondHintView;
    public TextView durationLabelView;
    public TextView addTimeHintView;
    public LinearLayout sixServerRoot;
    public TextView sixServerTitleView;
    /**
     * Bound to the same layout id as sixServerBody, so both fields refer to one view.
     */
    public LinearLayout sixServerList;
    public VipServiceItem videoVipServiceItem;
    public VipServiceItem timeItem;
    public RelativeLayout expandLayout;
    public LinearLayout sixServerBody;
    public ImageView expandArrow;
    public LinearLayout vipOnlyLayout;
    public TextView goodInfoView;
    public LinearLayout addTimeRoot;
    public ImageView subtractTimeIcon;
    public TextView serviceTimeView;
    public ImageView addTimeIcon;
    public TextView renewLabelView;
    public TextView unitMoneyView;
    public TextView servicePackageUnitView;
    public TextView sumMoneyView;
    public TextView servicePackageSumView;


    /**
     * Copied from the bean by bindDoctorInfo and written into the header views at the end of
     * initView.
     */
    public String doctorName;//医生姓名
    public String doctorImage;//头像
    public String hospitalName;//医院
    public String doctorTitle;// 医生级别
    public String deptName;//科室
    public String hospitalLevel;//医院级别

    public String pendingText;
    /**
     * Set by startCountDown and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;//倒计时
    /**
     * Given to other classes through getWalletBalanceView.
     */
    public TextView walletBalanceView;// 钱包余额
    public WeChatPayHelper payHelper;
    public boolean inVideo;
    /**
     * Flipped on each tap of the expand row and passed to setSixServerVisible and AnimUtil.rotate.
     */
    public boolean expanded;//标识包版服务「展开」按钮是否点击

    public String orderNo;
    /**
     * Written only by setBalance and read only by getDisplayAmount; the amount calculations in
     * this class do not use it.
     */
    public double displayAmount;
    /**
     * Computed by updateAmounts. onClick and initData read it to force wallet payment when it is
     * zero. createOrder and payParam receive it.
     */
    public double payAmount;//实际支付的总额

    // 加订单费用
    public double fcPrice;
    // 加订单时间
    public int fcDuration;
    /**
     * Sub-types 1, 4 and 5 are handled by the switches below. Any other value leaves the amount at
     * 0 and the layout at its defaults. Value 4 also sets isPackageRenew.
     */
    public int videoSubType;// 类型
    public String payWhatType;// 类型父类
    /**
     * Also decides whether updateAmounts reads the renewal count from the serviceTimeView stepper,
     * and whether onPostCreate and finish move the live video surface.
     */
    public boolean isAdd;// 是否加订单 (加时长)
    public double renewDiscountPercent;// 续约折扣百分比

    public double vipDiscountPercent;//VIP折扣百分比
    /**
     * Shown to the user as minutes ("续约N分钟") and multiplied by 60 in createOrder. renewCount
     * starts with the same value.
     */
    public int renewalDuration;// 续约duration
    public int renewCount;// 续约count
    public double packagePrice;// 包版价格
    public double packageUnitPrice;// 包版单价
    public double renewUnitPrice;// 续约单价
    public long patientCode;
    public String doctorUid;
    public String caseHistory;
    public int vipImDuration;// VIP图文时长
    public int packageImDuration;// 图文时长
    public boolean isPackageRenew;
    public int vipUser;// 0非vip用户 1vip用户
    // 支付标识
    public int payType = 0;  //1为微信，2为支付宝，3为钱包，4为银行卡，0为未选择
    /**
     * handleWalletPay shows the bank-card dialog when this is 0. It is written through
     * setBankCardNum.
     */
    public int unionPayCardState;// 为0表示未开通银联支付的银行卡
    /**
     * WxAsnyQueryServer does nothing while this is empty. setQueryOrderId sets it.
     */
    public String queryOrderId;//查询支付状态使用的订单号

    // 付款参数
    public VideoConsultWalletPayParamBean payParam;
    /**
     * checkBalanceAndPay opens IdentityInfoInAuthNameActivity instead of paying when this is -1.
     */
    public int realnameType; //为-1时需先进行实名认证
    /**
     * When false, the wallet paths show the set-pay-password dialog instead of opening the payment
     * screen.
     */
    public boolean hasPayPassword;

    /**
     * initView later calls hospitalName.length(), so the bean must not return a null hospital
     * name.
     */
    private void bindDoctorInfo(VideoPayNeedDataBean br) {
        doctorName = br.getName();
        doctorImage = br.getImage();
        hospitalName = br.getHospitalName();
        doctorTitle = br.getTitleName();
        deptName = br.getDeptName();
        hospitalLevel = br.getHospitalLevel();
    }

    /**
     * Must run after all views are bound, because updateAmounts and updateViewsByPayType write to
     * them. A missing extra makes the cast return null, and the next call on it throws a
     * NullPointerException.
     */
    private void readIntentData() {
        VideoPayNeedDataBean br = (VideoPayNeedDataBean) getIntent().getSerializableExtra("get_videopay_need_data");
        br.getWhereFrom(); //没用上这个变量
        bindDoctorInfo(br);
        vipUser = br.getVipUser();
        videoSubType = br.getVideoSubType();
        // isPackageRenew is passed unchanged to ConsultationOrderPresenter.create in createOrder.
        if (videoSubType == 4) {
            isPackageRenew = true;
        } else {
            isPackageRenew = false;
        }
        payWhatType = br.getPayWhatType();
        isAdd = br.isAdd();
        renewDiscountPercent = br.getRenewDiscountPercent();
        vipDiscountPercent = br.getVipDiscountPercent();
        renewalDuration = br.getRenewalDuration();
        // A starting value only. In add mode updateAmounts replaces it with the stepper value, and
        // the add-time layout branch sets it to 5.
        renewCount = renewalDuration;
        packagePrice = br.getPackagePrice();
        fcPrice = br.getFcPrice();
        packageUnitPrice = br.getPackageUnitPrice();
        renewUnitPrice = br.getRenewUnitPrice();
        vipImDuration = br.getVipImDuration();
        packageImDuration = br.getPackageImDuration();
        fcDuration = br.getFcDuration();
        patientCode = br.getPatientCode();
        doctorUid = br.getDoctorUid();
        caseHistory = br.getCaseHistory();
        orderNo = br.getOrderNO();
        inVideo = br.getInVideo();

        // A new parameter object each time. updateAmounts fills it through fillPayParamByType
        // before the views are configured.
        payParam = new VideoConsultWalletPayParamBean();
        // Amounts are computed before updateViewsByPayType runs. The renewCount of 5 set in the
        // add-time branch only reaches payAmount on the next updateAmounts call, which payByType
        // and adjustServiceTime both make. In add mode that call then reads the stepper text for
        // renewCount.
        updateAmounts();
        updateViewsByPayType();
    }

    /**
     * 不同类型的支付区别
     */
    private void updateViewsByPayType() {

        // A switch on a String throws a NullPointerException if payWhatType is null. A value not
        // listed here leaves the layout as inflated.
        switch (payWhatType) {
            case "video_package_pay":
                // The durations are divided by 60 and shown as hours. Integer division drops the
                // remainder, so 150 + 60 = 210 gives "3小时".
                if (vipUser == 1) {
                    durationLabelView.setText("视频咨询1次+图文咨询" + (vipImDuration + packageImDuration) / 60 + "小时");
                    timeItem.setTime((vipImDuration + packageImDuration) / 60 + "小时");
                    timeItem.setVip(true);
                    vipIcon.setVisibility(View.VISIBLE);
                } else {
                    durationLabelView.setText("视频咨询1次+图文咨询" + packageImDuration / 60 + "小时");
                    timeItem.setTime(packageImDuration / 60 + "小时");
                    timeItem.setVip(false);
                    vipIcon.setVisibility(View.GONE);
                }
                // Only sub-types 1, 4 and 5 change the layout in this branch.
                switch (videoSubType) {

                    case 1:
                        // showTitleDetail sets the VIP or standard package price and service
                        // texts. The lines after it show the package and service sections and hide
                        // the time stepper.
                        showTitleDetail();
                        addTimeRoot.setVisibility(View.GONE);
                        expandLayout.setVisibility(View.VISIBLE);
                        servicePackageRoot.setVisibility(View.VISIBLE);
                        sixServerRoot.setVisibility(View.VISIBLE);
                        titleView.setText("订单确认");
                        break;
                    // The wallet row is shown when adding time or renewing, that is when isAdd is
                    // true or renewalDuration > 0. Otherwise the bank card row replaces it, and
                    // each divider follows its row.
                    case 4:
                        vipPackageView.setText("义诊");
                        if (isAdd) {
                            walletPayLayout.setVisibility(View.VISIBLE);
                            bankPayLayout.setVisibility(View.GONE);
                            walletDividerLine.setVisibility(View.VISIBLE);
                            bankDividerLine.setVisibility(View.GONE);
                        } else {
                            if (renewalDuration > 0) {
                                walletPayLayout.setVisibility(View.VISIBLE);
                                bankPayLayout.setVisibility(View.GONE);
                                walletDividerLine.setVisibility(View.VISIBLE);
                                bankDividerLine.setVisibility(View.GONE);
                            } else {
                                walletPayLayout.setVisibility(View.GONE);
                                bankPayLayout.setVisibility(View.VISIBLE);
                                walletDividerLine.setVisibility(View.GONE);
                                bankDividerLine.setVisibility(View.VISIBLE);
                            }
                        }
                        if (renewalDuration > 0) {
                            vipIcon.setVisibility(View.VISIBLE);
                            addTimeHintView.setVisibility(View.VISIBLE);
                            addTimeHintView.setText("续约" + renewalDuration + "分钟");
                            secondPriceView.setVisibility(View.VISIBLE);
                            secondHintView.setVisibility(View.VISIBLE);
                            discountPriceView.setVisibility(View.VISIBLE);
                            // Discounted total is renewUnitPrice × renewalDuration + fcPrice. For
                            // example, 8 × 10 + 20 = 100, shown in the accent color. The
                            // struck-through total uses packageUnitPrice instead, so 10 × 10 + 20
                            // = 120.
                            double renewSum = ArithmeticUtils.addDouble(ArithmeticUtils.multiplyDouble(renewUnitPrice, renewalDuration), fcPrice);
                            discountPriceView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(renewSum), R.color.colorff7964));
                            double originalSum = ArithmeticUtils.addDouble(ArithmeticUtils.multiplyDouble(packageUnitPrice, renewalDuration), fcPrice);
                            secondPriceView.setText(SpanStringUtil.strikeThrough("￥" + ArithmeticUtils.formatMoney(originalSum)));

                            sixServerRoot.setVisibility(View.VISIBLE);
                            // The video service item is hidden in the renewal view. The heading
                            // changes with VIP status, and the VIP-only block is hidden for other
                            // users.
                            videoVipServiceItem.setVisibility(View.GONE);
                            if (vipUser == 1) {
                                sixServerTitleView.setText("续约享8项超值服务" + "VIP特权");
                                vipIcon.setVisibility(View.VISIBLE);
                            } else {
                                vipIcon.setVisibility(View.GONE);
                                sixServerTitleView.setText("续约享5项超值服务");
                                vipOnlyLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // With no renewal, only the extra-time item is sold. The label shows
                            // fcDuration minutes at fcPrice, with no crossed-out price and no
                            // service list.
                            vipIcon.setVisibility(View.GONE);
                            durationLabelView.setText("视频咨询" + fcDuration + "分钟");
                            discountPriceView.setVisibility(View.VISIBLE);
                            discountPriceView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(fcPrice), R.color.colorff7964));
                            secondPriceView.setVisibility(View.GONE);
                            secondHintView.setVisibility(View.GONE);
                            addTimeHintView.setVisibility(View.GONE);
                            sixServerRoot.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        // A remote consultation hides both the wallet and bank rows and the
                        // package sections. The WeChat and Alipay rows keep their current
                        // visibility.
                        remoteRoot.setVisibility(View.VISIBLE);
                        walletPayLayout.setVisibility(View.GONE);
                        bankPayLayout.setVisibility(View.GONE);
                        walletDividerLine.setVisibility(View.GONE);
                        bankDividerLine.setVisibility(View.GONE);
                        remoteOneTitle.setText("远程会诊");
                        remoteThreeValue.setText("1次");
                        remoteThreeValue.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                        priceView.setText("1");
                        servicePackageRoot.setVisibility(View.GONE);
                        sixServerRoot.setVisibility(View.GONE);
                        break;
                }
                break;
            case "video_package_addtime_pay":
                // Only sub-types 1 and 4 in add mode get the add-time layout. Otherwise the method
                // returns early and leaves the layout as inflated.
                if (videoSubType == 1 || videoSubType == 4) {
                    if (!isAdd) {
                        return;
                    }
                    renewCount = 5;
                    servicePackageRoot.setVisibility(View.GONE);
                    sixServerRoot.setVisibility(View.GONE);
                    titleView.setText("续约视频时长");
                    walletPayLayout.setVisibility(View.VISIBLE);
                    bankPayLayout.setVisibility(View.GONE);
                    walletDividerLine.setVisibility(View.VISIBLE);
                    bankDividerLine.setVisibility(View.GONE);
                    addTimeRoot.setVisibility(View.VISIBLE);
                    if (vipUser == 1) {
                        renewLabelView.setText("VIP优惠：");
                    } else {
                        renewLabelView.setText("单价优惠：");
                    }
                    servicePackageUnitView.setText(SpanStringUtil.strikeThrough("￥" + ArithmeticUtils.formatMoney(packageUnitPrice)));
                    servicePackageSumView.setText(SpanStringUtil.strikeThrough("￥" + ArithmeticUtils.formatMoney(ArithmeticUtils.multiplyDouble(packageUnitPrice, renewCount))));
                    // Math.ceil rounds the unit price and the total up to whole yuan before
                    // formatting. For example, a unit price of 7.2 shows as 8, and 5 × 7.2 = 36
                    // shows as 36.
                    unitMoneyView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(Math.ceil(renewUnitPrice)), R.color.colorff7964));
                    sumMoneyView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(Math.ceil(renewCount * renewUnitPrice)), R.color.colorff7964));
                }
                break;
            // Mirrors the video_package_pay branch. Sub-type 1 does not change the page title
            // here. Sub-type 4 does not set vipPackageView and does not change vipIcon in its
            // renewal branch.
            case "video_package_pending_pay":
                if (vipUser == 1) {
                    durationLabelView.setText("视频咨询1次+图文咨询" + (vipImDuration + packageImDuration) / 60 + "小时");
                    timeItem.setTime((vipImDuration + packageImDuration) / 60 + "小时");
                    timeItem.setVip(true);
                    vipIcon.setVisibility(View.VISIBLE);
                } else {
                    durationLabelView.setText("视频咨询1次+图文咨询" + packageImDuration / 60 + "小时");
                    timeItem.setTime(packageImDuration / 60 + "小时");
                    timeItem.setVip(false);
                    vipIcon.setVisibility(View.GONE);
                }
                switch (videoSubType) {
                    case 1:
                        showTitleDetail();
                        addTimeRoot.setVisibility(View.GONE);
                        expandLayout.setVisibility(View.VISIBLE);
                        servicePackageRoot.setVisibility(View.VISIBLE);
                        sixServerRoot.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        if (isAdd) {
                            walletPayLayout.setVisibility(View.VISIBLE);
                            bankPayLayout.setVisibility(View.GONE);
                            walletDividerLine.setVisibility(View.VISIBLE);
                            bankDividerLine.setVisibility(View.GONE);
                        } else if (renewalDuration > 0) {
                            walletPayLayout.setVisibility(View.VISIBLE);
                            bankPayLayout.setVisibility(View.GONE);
                            walletDividerLine.setVisibility(View.VISIBLE);
                            bankDividerLine.setVisibility(View.GONE);
                        } else {
                            walletPayLayout.setVisibility(View.GONE);
                            bankPayLayout.setVisibility(View.VISIBLE);
                            walletDividerLine.setVisibility(View.GONE);
                            bankDividerLine.setVisibility(View.VISIBLE);
                        }
                        if (renewalDuration > 0) {
                            addTimeHintView.setVisibility(View.VISIBLE);
                            addTimeHintView.setText("续约" + renewalDuration + "分钟");
                            secondPriceView.setVisibility(View.VISIBLE);
                            secondHintView.setVisibility(View.VISIBLE);
                            discountPriceView.setVisibility(View.VISIBLE);
                            double renewSum = ArithmeticUtils.addDouble(ArithmeticUtils.multiplyDouble(renewUnitPrice, renewalDuration), fcPrice);
                            discountPriceView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(renewSum), R.color.colorff7964));
                            double originalSum = ArithmeticUtils.addDouble(ArithmeticUtils.multiplyDouble(packageUnitPrice, renewalDuration), fcPrice);
                            secondPriceView.setText(SpanStringUtil.strikeThrough("￥" + ArithmeticUtils.formatMoney(originalSum)));
                            sixServerRoot.setVisibility(View.VISIBLE);
                            videoVipServiceItem.setVisibility(View.GONE);
                            if (vipUser == 1) {
                                sixServerTitleView.setText("续约享8项超值服务" + "VIP特权");
                            } else {
                                sixServerTitleView.setText("续约享5项超值服务");
                                vipOnlyLayout.setVisibility(View.GONE);
                            }
                        } else {
                            durationLabelView.setText("视频咨询" + fcDuration + "分钟");
                            discountPriceView.setVisibility(View.VISIBLE);
                            discountPriceView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(fcPrice), R.color.colorff7964));
                            secondPriceView.setVisibility(View.GONE);
                            secondHintView.setVisibility(View.GONE);
                            addTimeHintView.setVisibility(View.GONE);
                            sixServerRoot.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
        }

    }

    /**
     * Runs on every onResume, so the wallet request is sent again each time the page comes back to
     * the foreground. A loading dialog is shown before the request.
     */
    private void loadWalletInfo() {
        AppCodeBean ac = new AppCodeBean(2);
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/wallet/member-index", ac, new WalletHomeCallback(this));
    }

    /**
     * Sets payAmount from the sub-type, the add flag and the renewal state, refreshes the total
     * text, and then copies the result into payParam. In add mode, Integer.parseInt on the stepper
     * text throws a NumberFormatException if the text is not an integer.
     */
    private void updateAmounts() {
        switch (videoSubType) {

            case 1://定制服务
                // A first purchase: the VIP price is ceil(packagePrice × vipDiscountPercent /
                // 100), cast to int. For example, 299 × 85 / 100 = 254.15 becomes 255. Non-VIP
                // users pay packagePrice.
                if (!isAdd && renewalDuration <= 0) {
                    if (vipUser == 1) {
                        payAmount = (int) Math.ceil(packagePrice * vipDiscountPercent / 100);
                    } else {
                        payAmount = packagePrice;
                    }
                } else {
                    if (isAdd) {
                        renewCount = Integer.parseInt(serviceTimeView.getText().toString());
                    }
                    // payAmount is a plain double product, for example 5 × 7.2 = 36.0. The red sum
                    // label is computed separately as ceil(renewCount × packageUnitPrice ×
                    // renewDiscountPercent / 100), for example ceil(5 × 10 × 70 / 100) = 35.
                    payAmount = renewCount * renewUnitPrice;
                    servicePackageSumView.setText(SpanStringUtil.strikeThrough("￥" + ArithmeticUtils.formatMoney(ArithmeticUtils.multiplyDouble(packageUnitPrice, renewCount))));
                    sumMoneyView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(Math.ceil(renewCount * packageUnitPrice * renewDiscountPercent / 100)), R.color.colorff7964));
                }
                updateTotalText();
                break;
            case 4:
                // Extra time bought during a call: renewCount comes from the stepper and payAmount
                // = renewCount × renewUnitPrice. With 5, 8 and a packageUnitPrice of 10, the text
                // reads 40 with 10元 saved.
                if (isAdd) {
                    renewCount = Integer.parseInt(serviceTimeView.getText().toString());
                    servicePackageSumView.setText(SpanStringUtil.strikeThrough("￥" + ArithmeticUtils.formatMoney(packageUnitPrice * renewCount)));
                    sumMoneyView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(renewUnitPrice * renewCount), R.color.colorff7964));

                    payAmount = renewCount * renewUnitPrice;
                    payMoneyView.setText(buildAmountText(
                            "共计：",
                            "￥" + ArithmeticUtils.formatMoney(payAmount),
                            "  已节省" + ArithmeticUtils.formatMoney(ArithmeticUtils.subtractDouble(packageUnitPrice * renewCount, payAmount)) + "元"));
                } else if (renewalDuration > 0) {
                    // Renewal with an extra-time fee: fcPrice is added to both the original and
                    // the discounted totals, so the saving is the same as without it.
                    servicePackageSumView.setText(SpanStringUtil.strikeThrough("￥" + ArithmeticUtils.formatMoney(packageUnitPrice * renewCount + fcPrice)));
                    sumMoneyView.setText(SpanStringUtil.colorSpan("￥" + ArithmeticUtils.formatMoney(renewCount * renewUnitPrice + fcPrice), R.color.colorff7964));
                    payAmount = renewCount * renewUnitPrice + fcPrice;
                    payMoneyView.setText(buildAmountText(
                            "共计：",
                            "￥" + ArithmeticUtils.formatMoney(payAmount),
                            "  已节省" + ArithmeticUtils.formatMoney(packageUnitPrice * renewCount + fcPrice - payAmount) + "元"));
                } else {
                    // With no add and no renewal, the extra-time fee is the whole amount, and no
                    // savings suffix is shown.
                    payAmount = fcPrice;
                    payMoneyView.setText(buildAmountText(
                            "共计：",
                            "￥" + ArithmeticUtils.formatMoney(payAmount),
                            ""));
                }
                break;
            case 5:
                // A remote consultation charges packageUnitPrice once. fillPayParamByType later
                // fixes the time length at 600 for this sub-type.
                payAmount = packageUnitPrice;
                payMoneyView.setText(buildAmountText(
                        "共计：",
                        "￥" + ArithmeticUtils.formatMoney(payAmount),
                        ""));
                break;
        }
        fillPayParamByType();
    }


    /**
     * VIP users and renewals get a savings suffix measured against packagePrice. For example, 299
     * - 255 gives "已节省44元". Others see only the total.
     */
    private void updateTotalText() {
        if (vipUser == 1 || renewalDuration > 0) {
            payMoneyView.setText(buildAmountText(
                    "共计：",
                    "￥" + ArithmeticUtils.formatMoney(payAmount),
                    "  已节省" + ArithmeticUtils.formatMoney(packagePrice - payAmount) + "元"));
        } else {
            payMoneyView.setText(buildAmountText(
                    "共计：",
                    "￥" + ArithmeticUtils.formatMoney(payAmount),
                    ""));
        }
    }

    /**
     * Joins the three parts and colors them by character offsets. With the 3-character prefix
     * "共计：" and a 6-character amount, the accent color covers offsets 3 to 9. The suffix from 9 on
     * is grey and drawn at 0.8 of the text size. An empty amount or suffix gets no span.
     */
    private SpannableStringBuilder buildAmountText(String prefix, String amount, String suffix) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(prefix);
        spannable.append(amount);
        spannable.append(suffix);
        if (!TextUtils.isEmpty(amount)) {
            int start = prefix.length();
            int end = start + amount.length();
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7964")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(suffix)) {
            int start = prefix.length() + amount.length();
            int end = start + suffix.length();
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }


    @Override
    public void bindListeners() {
        // The activity's own onClick handles every row and button. The TextWatcher is given the
        // activity, so it is notified on each stepper change as well.
        super.bindListeners();
        subtractTimeIcon.setOnClickListener(this);
        addTimeIcon.setOnClickListener(this);
        ensurePayButton.setOnClickListener(this);
        wechatPayLayout.setOnClickListener(this);
        alipayPayLayout.setOnClickListener(this);
        walletPayLayout.setOnClickListener(this);
        bankPayLayout.setOnClickListener(this);
        expandLayout.setOnClickListener(this);
        serviceTimeView.addTextChangedListener(new VideoPackageTimeWatcher(this));
    }

    /**
     * Fixed answers to base-class hooks: the page has no right-hand icon, its right click does
     * nothing, and its default title is "订单确认". updateViewsByPayType and reciveCountDownTime may
     * overwrite that title later.
     */
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "订单确认";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videopackageservice_pay;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }


    @Override
    public void initView() {
        // The base class must set up first, so that titleView exists before readIntentData and
        // updateViewsByPayType write to it.
        super.initView();
        payMoneyView = (TextView) findViewById(R.id.tv_pay_money_amount);
        ensurePayButton = (TextView) findViewById(R.id.tv_ensure_pay);
        wechatPayLayout = (LinearLayout) findViewById(R.id.ll_pay_wechat);
        wechatTagIcon = (ImageView) findViewById(R.id.iv_we_chat_tag);
        alipayPayLayout = (LinearLayout) findViewById(R.id.ll_pay_ali);
        alipayTagIcon = (ImageView) findViewById(R.id.iv_alipay_tag);
        walletDividerLine = findViewById(R.id.include_walletitemtop_dividerline);
        walletPayLayout = (LinearLayout) findViewById(R.id.ll_pay_9k);
        walletTitleView = (TextView) findViewById(R.id.tv_9kwallet);
        walletBalanceView = (TextView) findViewById(R.id.tv_9kwallet_balance);
        walletTagIcon = (ImageView) findViewById(R.id.iv_wallet_tag);
        bankDividerLine = findViewById(R.id.include_bankitemtop_dividerline);
        bankPayLayout = (LinearLayout) findViewById(R.id.ll_pay_bank);
        bankTagIcon = (ImageView) findViewById(R.id.iv_bank_tag);
        doctorAvatar = (MyRoundImageView) findViewById(R.id.iv_doctor_header);
        hospitalNameView = (TextView) findViewById(R.id.tv_hospital_name);
        doctorNameView = (TextView) findViewById(R.id.tv_doctor_name);
        doctorLevelView = (TextView) findViewById(R.id.tv_doctor_level);
        deptView = (TextView) findViewById(R.id.tv_dept);
        hospitalLevelView = (TextView) findViewById(R.id.tv_hospital_level);
        remoteRoot = (LinearLayout) findViewById(R.id.ll_remote_root);
        remoteOneLayout = (LinearLayout) findViewById(R.id.include_remote_one);
        // These two are looked up inside the included layout, so they resolve to the views within
        // remoteOneLayout.
        remoteOneTitle = (TextView) remoteOneLayout.findViewById(R.id.tv_one);
        remoteThreeValue = (TextView) remoteOneLayout.findViewById(R.id.tv_three);
        priceView = (TextView) findViewById(R.id.tv_price);
        servicePackageRoot = (LinearLayout) findViewById(R.id.ll_servicepackage_item_root);
        vipPackageView = (TextView) findViewById(R.id.vip_package);
        vipIcon = (ImageView) findViewById(R.id.iv_vip_icon);
        checkIcon = (ImageView) findViewById(R.id.iv_check);
        discountPriceView = (TextView) findViewById(R.id.tv_discount_price);
        secondPriceView = (TextView) findViewById(R.id.tv2_price);
        secondHintView = (TextView) findViewById(R.id.tv2);
        durationLabelView = (TextView) findViewById(R.id.tv1);
        addTimeHintView = (TextView) findViewById(R.id.tv_addtime_hint);
        sixServerRoot = (LinearLayout) findViewById(R.id.ll_six_server_root);
        sixServerTitleView = (TextView) findViewById(R.id.tv_six_server_title);
        sixServerList = (LinearLayout) findViewById(R.id.ll_six_server_content);
        videoVipServiceItem = (VipServiceItem) findViewById(R.id.video_vipservice_item);
        timeItem = (VipServiceItem) findViewById(R.id.photo_word_consult_time);
        expandLayout = (RelativeLayout) findViewById(R.id.rl_expand);
        sixServerBody = (LinearLayout) findViewById(R.id.ll_six_server_content);
        expandArrow = (ImageView) findViewById(R.id.iv_black_down);
        vipOnlyLayout = (LinearLayout) findViewById(R.id.ll_vip_only);
        goodInfoView = (TextView) findViewById(R.id.good_info);
        addTimeRoot = (LinearLayout) findViewById(R.id.ll_add_time_root);
        subtractTimeIcon = (ImageView) findViewById(R.id.time_subtract);
        serviceTimeView = (TextView) findViewById(R.id.service_time);
        addTimeIcon = (ImageView) findViewById(R.id.time_add);
        renewLabelView = (TextView) findViewById(R.id.tv13);
        unitMoneyView = (TextView) findViewById(R.id.tv_unit_money);
        servicePackageUnitView = (TextView) findViewById(R.id.tv_servicepackage_unit);
        sumMoneyView = (TextView) findViewById(R.id.tv_sum_money);
        servicePackageSumView = (TextView) findViewById(R.id.tv_servicepackage_sum_money);
        // Called after every findViewById, because the calculations inside it write to these
        // views.
        readIntentData();

        AvatarLoadUtil.loadAvatar(doctorAvatar, doctorImage, DefAvatarSize.SIZE_120, 8);
        doctorNameView.setText(UiUtils.truncateName(doctorName));
        doctorLevelView.setText(doctorTitle);
        deptView.setText(deptName);
        // Names of up to 10 characters are shown whole. Longer ones are cut to their first 10
        // characters plus "...", so a 12-character name shows 10 characters followed by "...".
        if (hospitalName.length() < 11) {
            hospitalNameView.setText(hospitalName);
        } else {
            hospitalNameView.setText(hospitalName.substring(0, 10).toString() + "...");
        }
        hospitalLevelView.setText(hospitalLevel);
        MobclickAgent.onEvent(this, "OrderPaymentPage", userName.concat("该用户正在订单支付页面"));
    }

    /**
     * 显示取消支付的dialog
     */
    private void showCancelPayDialog() {
        // A new purchase asks through a string-resource dialog, and a pending payment warns that
        // the order is cancelled after the pay deadline. Add-time payments close at once. Any
        // other payWhatType does nothing, so the page stays open.
        switch (payWhatType) {
            case "video_package_pay":
                DialogHelp.showStringResMessageDialog(
                        R.string.give_up_pay, "取消", "确定", new VideoPackageServicePayDialogCallback(VideoPackageServicePayActivity.this));
                break;
            case "video_package_pending_pay":
                DialogHelp.showCustomDialog("继续支付", "确定", "确认放弃支付？", "超过订单支付时效后，订单将被取消，请尽快完成支付",
                        new VideoPackageServicePayCloseCallback(VideoPackageServicePayActivity.this));
                break;
            case "video_package_addtime_pay":
                finish();
                break;
        }


    }

    @Override
    public void onBackPressed() {
        showCancelPayDialog();
    }

    @Override
    public void onClick(View view) {
        // Every click is wrapped. An exception, for example a NumberFormatException from the
        // stepper text or from doctorUid in createOrder, is printed and the click ends with no
        // other effect.
        try {
            switch (view.getId()) {
                case R.id.ll_pay_wechat://微信支付
                    // new BigDecimal(double) keeps the exact double value. Only an amount of
                    // exactly zero (0.0 or -0.0) makes WeChat, Alipay or bank card selection
                    // switch to the wallet (payType 3). Even 0.01 keeps the chosen method.
                    if (new BigDecimal(payAmount).compareTo(BigDecimal.ZERO) == 0) {
                        payType = 3;
                        wechatTagIcon.setSelected(false);
                        alipayTagIcon.setSelected(false);
                        walletTagIcon.setSelected(true);
                        bankTagIcon.setSelected(false);
                    } else {
                        payType = 1;
                        wechatTagIcon.setSelected(true);
                        alipayTagIcon.setSelected(false);
                        walletTagIcon.setSelected(false);
                        bankTagIcon.setSelected(false);
                    }
                    break;
                case R.id.ll_pay_ali://支付宝支付
                    if (new BigDecimal(payAmount).compareTo(BigDecimal.ZERO) == 0) {
                        payType = 3;
                        wechatTagIcon.setSelected(false);
                        alipayTagIcon.setSelected(false);
                        walletTagIcon.setSelected(true);
                        bankTagIcon.setSelected(false);
                    } else {
                        payType = 2;
                        wechatTagIcon.setSelected(false);
                        alipayTagIcon.setSelected(true);
                        walletTagIcon.setSelected(false);
                        bankTagIcon.setSelected(false);
                    }
                    break;
                case R.id.ll_pay_9k://钱包支付
                    // The wallet row can be chosen at any amount, including zero.
                    payType = 3;
                    wechatTagIcon.setSelected(false);
                    alipayTagIcon.setSelected(false);
                    walletTagIcon.setSelected(true);
                    bankTagIcon.setSelected(false);
                    break;
                case R.id.ll_pay_bank://银行卡
                    if (new BigDecimal(payAmount).compareTo(BigDecimal.ZERO) == 0) {
                        payType = 3;
                        wechatTagIcon.setSelected(false);
                        alipayTagIcon.setSelected(false);
                        walletTagIcon.setSelected(true);
                        bankTagIcon.setSelected(false);
                    } else {
                        payType = 4;
                        wechatTagIcon.setSelected(false);
                        alipayTagIcon.setSelected(false);
                        walletTagIcon.setSelected(false);
                        bankTagIcon.setSelected(true);
                    }
                    break;
                case R.id.time_subtract:
                    adjustServiceTime(false);
                    break;
                case R.id.time_add:
                    adjustServiceTime(true);
                    break;
                case R.id.rl_expand:
                    // Both branches make the same two calls with the new flag, which shows or
                    // hides the service list and rotates the arrow to match.
                    expanded = !expanded;
                    if (expanded) {
                        setSixServerVisible(expanded);
                        AnimUtil.rotate(expandArrow, expanded);
                    } else {
                        setSixServerVisible(expanded);
                        AnimUtil.rotate(expandArrow, expanded);
                    }
                    break;
                case R.id.tv_ensure_pay://确定支付
                    // payParam is refreshed first so it carries the latest amount and orderNo.
                    // With no order number, createOrder runs instead of a payment, and payByType
                    // is not called from this click.
                    fillPayParamByType();
                    // 没有订单号时先创建订单
                    if (TextUtils.isEmpty(orderNo)) {
                        createOrder();
                    } else {// 直接支付
                        payByType();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sixServerBody changes. The heading and expand row stay as they are.
     */
    private void setSixServerVisible(boolean show) {
        if (show) {
            sixServerBody.setVisibility(View.VISIBLE);
        } else {
            sixServerBody.setVisibility(View.GONE);
        }

    }

    /**
     * For sub-types 1 and 4, the added time is renewCount × 60 in add mode (5 gives 300), and 0
     * otherwise. Sub-type 5 always sends 600. Any other sub-type leaves payParam unchanged.
     * orderNo may still be empty before createOrder has run.
     */
    private void fillPayParamByType() {
        switch (videoSubType) {
            case 1://定制服务
                if (isAdd) {
                    payParam.setIsAdd(isAdd);
                    payParam.setAddTimeLen(renewCount * 60);
                    payParam.setOrderNo(orderNo);
                    payParam.setAmount(payAmount);
                } else {
                    payParam.setIsAdd(isAdd);
                    payParam.setAddTimeLen(0);
                    payParam.setOrderNo(orderNo);
                    payParam.setAmount(payAmount);
                }
                break;
            case 4:
                if (isAdd) {
                    payParam.setIsAdd(isAdd);
                    payParam.setAddTimeLen(renewCount * 60);
                    payParam.setOrderNo(orderNo);
                    payParam.setAmount(payAmount);
                } else {
                    payParam.setIsAdd(isAdd);
                    payParam.setAddTimeLen(0);
                    payParam.setOrderNo(orderNo);
                    payParam.setAmount(payAmount);
                }
                break;
            case 5:
                payParam.setIsAdd(isAdd);
                payParam.setAddTimeLen(600);
                payParam.setOrderNo(orderNo);
                payParam.setAmount(payAmount);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadWalletInfo();
    }


    /**
     * 接收视频中的支付倒计时并显示在标题上
     */
    @Subscribe
    public void reciveCountDownTime(VideoRunTimeEntity videoRunTimeEntity) {
        // The title is only changed when both video connection helpers report destroyed. The color
        // range 5 to 13 starts right after the five-character "支付倒计时" prefix and covers up to
        // eight characters of showTextMS.
        if (VideoServiceConnectHelper.isDestroyed && PatientRemoteVideoServiceConnectHelper.destroyed) {
            Logger.logInfo("VideoPackageServicePay", "reciveCountDownTime");
            String showTextMS = videoRunTimeEntity.showTextMS;
            titleView.setText(SpanStringUtil.colorSpanRange("支付倒计时".concat(showTextMS), 5, 13, R.color.colorff7964));
        }
    }

    @Override
    public void initData() {
        // Picks the default method from payAmount, which readIntentData sets during initView. A
        // zero amount selects the wallet. Any other amount selects WeChat, and its tag icon is
        // marked selected.
        if (new BigDecimal(payAmount).compareTo(BigDecimal.ZERO) == 0) {
            payType = 3;
            walletTagIcon.setSelected(true);
        } else {
            payType = 1;
            wechatTagIcon.setSelected(true);
        }
    }

    @Override
    public void onBackClick() {
        showCancelPayDialog();
    }

    @Override
    public void finish() {
        // When adding time during a live call, bring the video back from the floating window
        // and enable the video menu again before closing.
        switch (payWhatType) {
            // Every call to finish(), including the one in showCancelPayDialog, goes through this
            // routing. Add-time payments only restore the live video before closing.
            case "video_package_addtime_pay":
                if (isAdd) {
                    if (!VideoServiceConnectHelper.isDestroyed) {
                        VideoServiceConnectHelper.getInstance().surfaceRoot2Activity();
                        VideoServiceConnectHelper.getInstance().getVideoMenu().setEnabled(true);
                    }
                }
                super.finish();
                break;
            default:
                // For sub-types 1 and 4 with an existing order number, AppointmentDetailActivity
                // is opened for that order before this page closes. Without an order number, and
                // for any other sub-type, the page just closes.
                if (isAdd && !VideoServiceConnectHelper.isDestroyed) {
                    VideoServiceConnectHelper.getInstance().surfaceRoot2Activity();
                    VideoServiceConnectHelper.getInstance().getVideoMenu().setEnabled(true);
                }
                switch (videoSubType) {
                    case 1:
                        if (!TextUtils.isEmpty(orderNo)) {
                            AppointmentDetailActivity.launchWithPayStatus(this, orderNo, null);
                            super.finish();
                        } else {
                            super.finish();
                        }
                        break;
                    case 4:
                        if (!TextUtils.isEmpty(orderNo)) {
                            AppointmentDetailActivity.launchWithPayStatus(this, orderNo, null);
                            super.finish();
                        } else {
                            super.finish();
                        }
                        break;
                    case 5:
                        super.finish();
                        break;
                    default:
                        super.finish();
                        break;
                }
                break;
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from PayCountDownTimer after the activity is gone. The
        // check is needed because startCountDown may never have run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // An add-time payment during a live call moves the video to the floating window and
        // disables the video menu while this page is open; finish() restores both.
        if (isAdd && !VideoServiceConnectHelper.isDestroyed) {
            VideoServiceConnectHelper.getInstance().getVideoMenu().setEnabled(false);
            VideoServiceConnectHelper.getInstance().surfaceRoot2Window();
        }
    }

    /**
     * 每秒回调一次的倒计时
     */
    public void startCountDown(long time) {
        // Ticks every 1000 ms until the given time has run out. The field keeps only the most
        // recent timer, which is the one onDestroy cancels.
        countDownTimer = new PayCountDownTimer(this, time, 1000L);
        countDownTimer.start();
    }

    public void adjustServiceTime(boolean increase) {
        // No lower or upper bound is applied, so 1 can step to 0 and below. Setting the text also
        // notifies the VideoPackageTimeWatcher before updateAmounts recomputes the price.
        int timeNum = Integer.parseInt(serviceTimeView.getText().toString());
        timeNum = increase ? timeNum + 1 : timeNum - 1;
        serviceTimeView.setText(timeNum + "");
        updateAmounts();
    }

    private void payByType() {
        // Recomputing first also refills payParam, so the request carries the current stepper
        // value and amount. A payType of 0 matches no case, and nothing is sent.
        updateAmounts();
        switch (payType) {
            case 1:
                MobclickAgent.onEvent(this, "PayWithWeChat", userName.concat("该用户正在使用微信支付"));
                requestWechatPay();
                break;
            case 2:
                MobclickAgent.onEvent(this, "PayWithAlipay", userName.concat("该用户正在使用支付宝支付"));
                requestAlipayPay();
                break;
            case 3:
                MobclickAgent.onEvent(this, "9KWalletPayment", userName.concat("该用户正在使用安心钱包支付"));
                // Wallet payment for a remote consultation (sub-type 5) skips the real-name check
                // and only needs a pay password. Other sub-types go through every check in
                // checkBalanceAndPay.
                if (videoSubType != 5) {
                    checkBalanceAndPay();
                } else {
                    payWithWallet();
                }
                break;
            case 4:
                // Bank card payment on sub-type 4 first checks for a bank card through
                // handleWalletPay. Other sub-types go straight to checkBalanceAndPay.
                if (videoSubType != 4) {
                    checkBalanceAndPay();
                } else {
                    handleWalletPay();
                }
                break;
        }
    }

    private void checkBalanceAndPay() {
        // Checks run in order: real-name verification (realnameType -1), then the pay password,
        // then the payment screen. Each failing check stops the later steps.
        if (realnameType == -1) {
            IdentityInfoInAuthNameActivity.start(this, 4);
        } else if (!hasPayPassword) {
            // 提示设置支付密码
            showSetPayPasswordDialog();
        } else {
            Logger.logInfo("VideoPackageServicePay.CurrentTime-3:", System.currentTimeMillis() + "");
            // Hands the current payParam, the sub-type and fcPrice to TransPayUiHelperActivity.
            // The log lines on either side record the time around the launch.
            TransPayUiHelperActivity.launch(this, payParam, 3, videoSubType, fcPrice);
            Logger.logInfo("VideoPackageServicePay.CurrentTime-4:", System.currentTimeMillis() + "");
        }

    }

    private void payWithWallet() {
        // Shares only the pay-password check with checkBalanceAndPay. realnameType is not looked
        // at here.
        if (!hasPayPassword) {
            // 提示设置支付密码
            showSetPayPasswordDialog();
        } else {
            TransPayUiHelperActivity.launch(this, payParam, 3, videoSubType, fcPrice);
        }
    }

    private void handleWalletPay() {
        // A state of 0 shows the dialog offering to open bank card payment. Any other value
        // continues into the real-name and pay-password checks.
        if (unionPayCardState == 0) {
            showBankCardDialog();
        } else {
            checkBalanceAndPay();
        }
    }

    private void requestAlipayPay() {
        // The loading dialog is shown before the request. The result goes to
        // VideoPackageServicePayCallback, which is given this activity.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/srv/v2/order/video-consultation/alipay-pay", payParam, new VideoPackageServicePayCallback(this));
    }

    /**
     * 微信支付
     */
    private void requestWechatPay() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Sends the same payParam as the Alipay request to the WeChat pay endpoint. The result is
        // handled by VideoPackageWxPayCallback.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/srv/v2/order/video-consultation/weixin-pay", payParam, new VideoPackageWxPayCallback(this));
    }

    private void updateMoenyView() {
    }

    private void updateWalletView() {
    }

    private void updateBankView() {
    }

    private void updatePayTagView() {
    }

    private void showSetPayPasswordDialog() {
        // Uses VideoPackagePayDialogListener for the dialog's two buttons, "取消" and "设置支付密码".
        DialogHelp.showStringResMessageDialog(
                R.string.for_your_money_security_to_set_pay_pwd, "取消", "设置支付密码", new VideoPackagePayDialogListener(VideoPackageServicePayActivity.this));
    }


    private void showBankCardDialog() {
        // Uses VideoPackageDialogListener for the buttons "取消" and "开通银联支付".
        DialogHelp.showMessageDialog(
                "您没有开通银联支付的银行卡，安心医生携手中国银联为您提供安全支付~", "取消", "开通银联支付",
                new VideoPackageDialogListener(VideoPackageServicePayActivity.this));
    }

    private void requestPayPasswordCode() {
        // Posts with a null body. It can be called from outside through the static
        // requestPayPasswordCode helper.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/predeposit/pay-password/code", null,
                new PayPackageServiceHttpCallback(VideoPackageServicePayActivity.this));
    }

    /**
     * 查询订单支付详情
     */
    private void requestPayDetail() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Sends only the order number, as the single "orderNo" field of a map body, and hands the
        // reply to VideoPayDetailCallback.
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/srv/v1/video-consultation/pay-detail", params,
                new VideoPayDetailCallback(this));
    }

    /**
     * Stores the bean under the same key, "get_videopay_need_data", that readIntentData reads. The
     * bean must therefore be Serializable.
     */
    public static void start(Context context, VideoPayNeedDataBean br) {
        Intent intent = new Intent(context, VideoPackageServicePayActivity.class);
        intent.putExtra("get_videopay_need_data", br);
        context.startActivity(intent);
    }

    /**
     * 包版创建订单
     */
    private void createOrder() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Integer.parseInt throws a NumberFormatException for a null or non-numeric doctorUid,
        // which onClick catches. The renewal length is sent in seconds, so 10 minutes become 600.
        // The current payAmount is sent as the order amount.
        ConsultationOrderPresenter.create(patientCode, caseHistory, Integer.parseInt(doctorUid), isPackageRenew, renewalDuration * 60, payAmount, this).load(new VideoPackagePayCallback(this));
    }

    // 查询支付状态
    @Subscribe
    public void WxAsnyQueryServer(PayAsnyRequestQueryBean payAsnyRequestQueryBean) {
        // The query is only sent once queryOrderId has been set. The loading dialog is dismissed
        // before the request, so the status query runs without one.
        if (TextUtils.isEmpty(queryOrderId)) {
            return;
        } else {
            LoadingUtils.dismissLoadingDialog();
            QueryPayStatusParamsBean queryPayStatusParamsBean = new QueryPayStatusParamsBean(queryOrderId);
            HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/srv/v1/order/video-consultation/notify-pay-status", queryPayStatusParamsBean, new VideoPackageServicePayResultCallback(this));
        }
    }

    /**
     * 显示包版服务内容及价格
     */
    private void showTitleDetail() {
        // The VIP price uses the same rounding as updateAmounts, ceil(packagePrice ×
        // vipDiscountPercent / 100). The full price is struck through beside it. Non-VIP users see
        // packagePrice alone and no VIP-only block.
        if (vipUser == 1) {
            sixServerTitleView.setText("9项超值服务+VIP特权");
            durationLabelView.setText("视频咨询1次+图文咨询" + (vipImDuration + packageImDuration) / 60 + "小时");
            timeItem.setTime((vipImDuration + packageImDuration) / 60 + "小时");
            timeItem.setVip(true);
            vipIcon.setVisibility(View.VISIBLE);
            discountPriceView.setVisibility(View.VISIBLE);
            secondPriceView.setVisibility(View.VISIBLE);
            secondHintView.setVisibility(View.VISIBLE);
            vipOnlyLayout.setVisibility(View.VISIBLE);
            discountPriceView.setText("￥" + ArithmeticUtils.formatMoney(Math.ceil(packagePrice * vipDiscountPercent / 100.0)));
            secondPriceView.setText(SpanStringUtil.strikeThrough("￥" + ArithmeticUtils.formatMoney(packagePrice)));
        } else {
            sixServerTitleView.setText("6项超值服务");
            durationLabelView.setText("视频咨询1次+图文咨询" + packageImDuration / 60 + "小时");
            timeItem.setTime(packageImDuration / 60 + "小时");
            timeItem.setVip(false);
            vipIcon.setVisibility(View.GONE);
            discountPriceView.setVisibility(View.VISIBLE);
            discountPriceView.setText("￥" + ArithmeticUtils.formatMoney(packagePrice));
            secondPriceView.setVisibility(View.GONE);
            secondHintView.setVisibility(View.GONE);
            vipOnlyLayout.setVisibility(View.GONE);
        }
    }



    /**
     * Static entry points that run the private methods on a given activity. Calling them before
     * initView touches null views.
     */
    public static void fillPayParam(VideoPackageServicePayActivity activity) {
        activity.fillPayParamByType();
    }

    public static void payWithSelectedType(VideoPackageServicePayActivity activity) {
        activity.payByType();
    }

    public static void refreshAmounts(VideoPackageServicePayActivity activity) {
        activity.updateAmounts();
    }

    public static void requestPayPasswordCode(VideoPackageServicePayActivity activity) {
        activity.requestPayPasswordCode();
    }

    public static TextView getGoodInfoView(VideoPackageServicePayActivity activity) {
        return activity.goodInfoView;
    }

    public static TextView getServiceTimeView(VideoPackageServicePayActivity activity) {
        return activity.serviceTimeView;
    }

    public static TextView getWalletBalanceView(VideoPackageServicePayActivity activity) {
        return activity.walletBalanceView;
    }

    public static int getRenewCount(VideoPackageServicePayActivity activity) {
        return activity.renewCount;
    }

    /**
     * Each setter stores the value on the activity and returns the same value.
     */
    public static int setRenewCount(VideoPackageServicePayActivity activity, int count) {
        activity.renewCount = count;
        return count;
    }

    public static int getRenewalDuration(VideoPackageServicePayActivity activity) {
        return activity.renewalDuration;
    }

    public static int setRenewalDuration(VideoPackageServicePayActivity activity, int duration) {
        activity.renewalDuration = duration;
        return duration;
    }

    public static int getVideoSubType(VideoPackageServicePayActivity activity) {
        return activity.videoSubType;
    }

    public static boolean isAdd(VideoPackageServicePayActivity activity) {
        return activity.isAdd;
    }

    public static String getOrderNo(VideoPackageServicePayActivity activity) {
        return activity.orderNo;
    }

    public static String setOrderNo(VideoPackageServicePayActivity activity, String orderNo) {
        activity.orderNo = orderNo;
        return orderNo;
    }

    public static String setQueryOrderId(VideoPackageServicePayActivity activity, String queryOrderId) {
        activity.queryOrderId = queryOrderId;
        return queryOrderId;
    }

    public static boolean hasPayPassword(VideoPackageServicePayActivity activity) {
        return activity.hasPayPassword;
    }

    public static boolean setHasPayPassword(VideoPackageServicePayActivity activity, boolean hasPayPassword) {
        activity.hasPayPassword = hasPayPassword;
        return hasPayPassword;
    }

    public static int getBankCardState(VideoPackageServicePayActivity activity) {
        return activity.unionPayCardState;
    }

    /**
     * Writes unionPayCardState, which handleWalletPay treats as "no bank card" when it is 0.
     */
    public static int setBankCardNum(VideoPackageServicePayActivity activity, int bankCardNum) {
        activity.unionPayCardState = bankCardNum;
        return bankCardNum;
    }

    public static int getRealnameType(VideoPackageServicePayActivity activity) {
        return activity.realnameType;
    }

    public static int setRealnameType(VideoPackageServicePayActivity activity, int realnameType) {
        activity.realnameType = realnameType;
        return realnameType;
    }

    public static double getDisplayAmount(VideoPackageServicePayActivity activity) {
        return activity.displayAmount;
    }

    /**
     * Stores the value in displayAmount, which no amount calculation in this class reads.
     */
    public static double setBalance(VideoPackageServicePayActivity activity, double balance) {
        activity.displayAmount = balance;
        return balance;
    }
}

/*
 * Drives the personal-center tab. On resume, and whenever the tab becomes visible, it reads the
 * login state and paints counts and balance from the locally cached patient record. It then
 * requests the member home data. Static accessors let listener classes that hold this fragment
 * read its fields and call the private fill, refresh and persist methods. Every registered view
 * sends its clicks to one onClick, which routes logged-in users to activities and sends logged-out
 * users to a one-key phone login. A single-login event sets a pending flag that is cleared once
 * the login view has been redrawn.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseStateFragment;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.OneSingleLoginEventBusBean;
import com.alsanix.skymonkey.patient.bean.PatientDetailBean;
import com.alsanix.skymonkey.patient.bean.PersonalCenterDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookActivity;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.microagent.MyInvitationMemberListActivity;
import com.alsanix.skymonkey.patient.order.MainOrderCenterActivity;
import com.alsanix.skymonkey.patient.order.MainOrderEvaluationActivity;
import com.alsanix.skymonkey.patient.order.MainOrderRefundListActivity;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;
import com.alsanix.skymonkey.patient.ui.MyFirstTreatDoctorListActivity;
import com.alsanix.skymonkey.patient.ui.PersonalAuthInformationActivity;
import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;
import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.alsanix.skymonkey.patient.ui.ZxingActivity;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.walletaccount.BalanceV2Activity;
import com.umeng.analytics.MobclickAgent;

import app.listeners.PersonalCenterInfoCallback;
import app.listeners.PersonalCenterLayoutListener;
import app.listeners.PersonalCenterBindStatus;
import app.listeners.PhoneCallCallback;
import app.listeners.PersonalOrderClickListener;
import app.listeners.PersonalFeedbackClickListener;
import app.listeners.PersonalDialClickListener;
import app.listeners.PersonalDismissClickListener;
import app.listeners.PhoneAKeyLoginCallback;
import app.http.RealmHelper;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.socket.message.ConnectMessage;

import org.greenrobot.eventbus.Subscribe;

/**
 * The layout id comes from initFragmentData, views are bound in initViews, and loadData attaches
 * listeners. loadData dereferences every field bound in initViews, so the lookups must have run
 * first.
 */
public class MainPersonalCenterFragment extends BaseStateFragment {
    /**
     * Only written and read through the static setPresenter and getPresenter helpers below;
     * nothing else in this class uses it.
     */
    public RealmHelper presenter;

    public RelativeLayout spareHintLayout;
    public ImageView qrImage;

    public TextView phoneNumView;
    public int bankCardNum;

    public int pendingCount;
    public LinearLayout unpaidOrderLayout;
    /**
     * Last balance from a server reply. It is shown only when the eye toggle is selected, and
     * refreshAfterRelogin sets it back to 0.
     */
    public double balance;
    /**
     * Snapshot of the JKUser login status, rewritten in refreshLoginView and onResume. onClick
     * branches on it, so a stale value routes clicks to the wrong branch.
     */
    public boolean loggedIn;

    public PatientDetailBean mPatientDB;
    /**
     * Set inside initViews. setUserVisibleHint can be called before the views exist, so it loads
     * home data only once this is true.
     */
    public boolean viewsInitialized;

    /**
     * 病例数量
     */
    public int caseNum;

    /**
     * 就诊人数量
     */
    public int patientNum;

    /**
     * 建议数量
     */
    public int suggestionNum;

    public int caseCount;
    /** * 头像url地址 */
    public String avatarUrl;
    public TextView nickNameView;
    /**
     * 用户昵称
     */
    public String nickName;
    /**
     * 未登录时显示"登录/注册"，登录后显示昵称
     */
    public TextView loginNameView;
    /**
     * 用户的手机号
     */
    public String mobile;
    /**
     * 真实姓名
     */
    public String realName;
    /**
     * 实名认证状态 0、1：未实名  2：已实名
     */
    public int realnameStatus;
    /**
     * Its selected state means the balance is shown. onResume restores that state from JKUser's
     * balance tag, and fillPersonalData reads the state rather than the tag.
     */
    public TextView balanceVisibilityToggle;
    /**
     * 医院会诊的红点
     */
    public TextView liveConsultRedPoint;
    /**
     * 获取钱包和病历本的信息的布局
     */
    public LinearLayout balanceLayout, bankLayout, caseLayout, patientLayout, suggestionLayout;
    public ImageView closeAuthHintImage;
    public TextView bankCardNumView;
    public RelativeLayout goToAuthHintLayout;
    public TextView balanceView;
    public TextView caseNumView, patientNumView, suggestionNumView;
    public TextView authNameInfoView;
    /**
     * 跳转到设置界面的按钮
     */
    public ImageView setUpImage;
    public NestedScrollView scrollView;

    public TextView hintTextView, vipTitleView, vipRedPointView, activationVipHintView;
    public TextView tipTextView;
    public RelativeLayout activationVipLayout;
    /**
     * VIP图片
     */
    public ImageView vipScriptImage;
    /**
     * 头像图片
     */
    public CircleImageView avatarImage;
    /**
     * 线上预约专家的红点和标题
     */
    public TextView onlineAppointmentBadge, serviceTitleText;
    /**
     * 跳转到实名认证的布局
     */
    public RelativeLayout goToAuthLayout;
    /**
     * 跳转到我的关注的布局
     */
    public RelativeLayout myAttentionLayout;
    public LinearLayout authInfoLayout;
    /**
     * 会诊提示文字、失败订单提示文字和失败订单的红点
     */
    public TextView liveConsultText, failedOrderText, failedOrderRedPoint;
    public RelativeLayout tipLayout;
    public LinearLayout inServiceLayout;
    public int mStatus;
    /**
     * 跳转到订单中心的布局
     */
    public RelativeLayout allOrderLayout;
    /**
     * 我的关注的布局
     */
    public RelativeLayout myFollowLayout;
    /**
     * 待评价，退款
     */
    public LinearLayout unevaluatedOrderLayout, refundLayout;
    //实名认证图片
    public ImageView verifiedStatusImage;
    public RelativeLayout headerLayout;
    /**
     * 我的邀请
     */
    public RelativeLayout myInvitationLayout;
    public RelativeLayout placeholderLayout;
    public RelativeLayout extraLayout;
    public RelativeLayout extraRelativeLayout;
    public RelativeLayout bottomLayout;
    /**
     * Set true on each resume. updateRealNameStatus shows the go-to-auth hint at most once per
     * resume for an unverified user and then clears this flag.
     */
    public boolean authHintPending = false;
    public int defaultCount = 3;

    /** VIP状态（0 非 VIP，1 VIP） */
    public int vipStatus;
    /** 实名认证类型 */
    public int realnameType;

    /* 底部弹出框 */
    public Dialog bottomDialog;
    /**
     * 收到单点登录事件后，待刷新登录状态
     */
    public boolean singleLoginPending;

    /**
     * The static helpers here hand private state and methods to listener objects that only receive
     * the fragment instance.
     */
    public static Dialog getBottomDialog(MainPersonalCenterFragment fragment) {
        return fragment.bottomDialog;
    }

    public static RealmHelper getPresenter(MainPersonalCenterFragment fragment) {
        return fragment.presenter;
    }

    public static boolean isLoggedIn(MainPersonalCenterFragment fragment) {
        return fragment.loggedIn;
    }

    public static void callRefreshLoginView(MainPersonalCenterFragment fragment) {
        fragment.refreshLoginView();
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static RealmHelper setPresenter(MainPersonalCenterFragment fragment, RealmHelper presenter) {
        fragment.presenter = presenter;
        return presenter;
    }

    public static void callFillPersonalData(MainPersonalCenterFragment fragment, PersonalCenterDataBean bean) {
        fragment.fillPersonalData(bean);
    }

    public static void callRefreshRealmPersonData(MainPersonalCenterFragment fragment, PersonalCenterDataBean bean,
                                                  long costTime) {
        fragment.refreshRealmPersonData(bean, costTime);
    }

    /**
     * 设置布局资源文件
     *
     * @return
     */

    @Override
    public Object initFragmentData() {
        // The layout id is returned boxed as an Object, which is the type this base-class hook
        // declares.
        return R.layout.fragment_main_personalcenter_v25;
    }

    @Override
    public void initViews() {
        // Each view must exist in fragment_main_personalcenter_v25 with the matching id and type,
        // or the cast or a later call fails.
        setUpImage = (ImageView) rootView.findViewById(R.id.iv_set_up);
        qrImage = (ImageView) rootView.findViewById(R.id.iv_qr);
        phoneNumView = (TextView) rootView.findViewById(R.id.tv_phone_num);
        // Forced visible here; nothing else in this class hides it.
        phoneNumView.setVisibility(View.VISIBLE);
        authNameInfoView = (TextView) rootView.findViewById(R.id.tv_auth_name_info);

        headerLayout = (RelativeLayout) rootView.findViewById(R.id.rl_header);
        avatarImage = (CircleImageView) rootView.findViewById(R.id.iv_circle_image);
        authInfoLayout = (LinearLayout) rootView.findViewById(R.id.ll_anth_info);
        vipScriptImage = (ImageView) rootView.findViewById(R.id.iv_vip_script);
        loginNameView = (TextView) rootView.findViewById(R.id.iv_now_go_login);
        balanceView = (TextView) rootView.findViewById(R.id.tv_balance_num);
        balanceVisibilityToggle = (TextView) rootView.findViewById(R.id.eye_visiable);
        balanceLayout = (LinearLayout) rootView.findViewById(R.id.ll_balance);
        bankCardNumView = (TextView) rootView.findViewById(R.id.tv_bank_num);
        bankLayout = (LinearLayout) rootView.findViewById(R.id.ll_bank);

        caseNumView = (TextView) rootView.findViewById(R.id.treat_of_number);
        caseLayout = (LinearLayout) rootView.findViewById(R.id.ll_treat_of_number);
        patientNumView = (TextView) rootView.findViewById(R.id.tv_treat_people_number);
        patientLayout = (LinearLayout) rootView.findViewById(R.id.ll_treat_people);

        suggestionNumView = (TextView) rootView.findViewById(R.id.tv_9K_suggest);
        suggestionLayout = (LinearLayout) rootView.findViewById(R.id.ll_9k_suggest);
        myAttentionLayout = (RelativeLayout) rootView.findViewById(R.id.rl_my_attention);
        /* 关闭的图片 */
        closeAuthHintImage = (ImageView) rootView.findViewById(R.id.iv_cha_symbol);
        // 跳转的的整个布局
        goToAuthLayout = (RelativeLayout) rootView.findViewById(R.id.tv_go_to_auth);
        // 上面的提示布局
        goToAuthHintLayout = (RelativeLayout) rootView.findViewById(R.id.rl_go_to_auth);
        /* 实名的图片 */
        verifiedStatusImage = (ImageView) rootView.findViewById(R.id.iv_verified_long_status);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.nest_scroll_view);
        activationVipLayout = (RelativeLayout) rootView.findViewById(R.id.rl_activation_vip);
        vipRedPointView = (TextView) rootView.findViewById(R.id.tv_redpoint_vip);
        activationVipHintView = (TextView) rootView.findViewById(R.id.tv_activationvip_hint);
        vipTitleView = (TextView) rootView.findViewById(R.id.tv_vip_title);
        myFollowLayout = (RelativeLayout) rootView.findViewById(R.id.rl_my_follow);
        allOrderLayout = (RelativeLayout) rootView.findViewById(R.id.rl_all_order);
        unpaidOrderLayout = (LinearLayout) rootView.findViewById(R.id.ll_unpay_layout);
        unevaluatedOrderLayout = (LinearLayout) rootView.findViewById(R.id.ll_unevaluation_layout);
        refundLayout = (LinearLayout) rootView.findViewById(R.id.ll_refund_layout);
        // Set before the last two lookups, so those two views are still null at the moment the
        // flag first reads true.
        viewsInitialized = true;
        inServiceLayout = (LinearLayout) rootView.findViewById(R.id.ll_in_service);
        myInvitationLayout = (RelativeLayout) rootView.findViewById(R.id.rl_my_invitation);

    }

    private void observeLayout() {
        // Adds a global layout listener only on KITKAT or newer; older devices get no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateView.getViewTreeObserver().addOnGlobalLayoutListener(new PersonalCenterLayoutListener(this));
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void loadData() {
        // Every listener is this fragment, so onClick receives all of these views and must tell
        // them apart by id.
        balanceVisibilityToggle.setOnClickListener(this);
        loginNameView.setOnClickListener(this);
        headerLayout.setOnClickListener(this);
        bankLayout.setOnClickListener(this);
        inServiceLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        unpaidOrderLayout.setOnClickListener(this);
        caseLayout.setOnClickListener(this);
        patientLayout.setOnClickListener(this);
        suggestionLayout.setOnClickListener(this);
        myAttentionLayout.setOnClickListener(this);
        verifiedStatusImage.setOnClickListener(this);
        closeAuthHintImage.setOnClickListener(this);
        goToAuthLayout.setOnClickListener(this);
        qrImage.setOnClickListener(this);
        activationVipLayout.setOnClickListener(this);
        myFollowLayout.setOnClickListener(this);
        allOrderLayout.setOnClickListener(this);
        unevaluatedOrderLayout.setOnClickListener(this);
        refundLayout.setOnClickListener(this);
        setUpImage.setOnClickListener(this);
        authInfoLayout.setOnClickListener(this);
        myInvitationLayout.setOnClickListener(this);

    }

    /**
     * 回掉点击事件集合
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Runs for every click, before any routing.
        Logger.logDebug("mIsLogin111onClick", "" + loggedIn);

        switch (v.getId()) {
            // This first switch runs whatever the login state is: the hint can be closed and the
            // balance shown or hidden while logged out.
            case R.id.iv_cha_symbol:    //关闭弹窗
                goToAuthHintLayout.setVisibility(View.GONE);
                break;
            case R.id.eye_visiable:
                // Flips the selection and then renders. For example, with balance 12.5 the newly
                // selected toggle shows formatMoney(12.5), and a second tap shows "****".
                balanceVisibilityToggle.setSelected(!balanceVisibilityToggle.isSelected());
                balanceView.setText(balanceVisibilityToggle.isSelected() ? "" + ArithmeticUtils.formatMoney(balance) : "****");
                // The else-if tests the exact negation, so one of the two branches always runs.
                // The stored tag is what onResume and fillCachedData read later.
                if (balanceVisibilityToggle.isSelected()) { // 显示余额
                    JKUser.getInstance().setBalanceTag(true);
                } else if (!balanceVisibilityToggle.isSelected()) { // 隐藏余额
                    JKUser.getInstance().setBalanceTag(false);
                }
                break;
            default:
                break;
        }

        // Logged-in routing: the first switch opens screens, then the real-name switch handles the
        // verification views.
        if (loggedIn) {
            switch (v.getId()) {
                case R.id.iv_qr:
                    Intent intent1 = new Intent(getActivity(), ZxingActivity.class);
                    startActivity(intent1);

                    break;
                case R.id.iv_set_up:    //  设置界面
                    startActivity(new Intent(activity, SetUpActivity.class));
                    break;

                // The balance and bank-card tiles both open the same wallet activity.
                case R.id.ll_balance:       //和钱包有关的
                    Intent intent = new Intent(activity, BalanceV2Activity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_bank:
                    intent = new Intent(activity, BalanceV2Activity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_treat_of_number:
                    JKUser.getInstance().getUserId();
                    NewAddPatientBookActivity.start(activity, null, 3);
                    break;

                case R.id.ll_treat_people:
                    intent = new Intent(activity, ManOfPatientsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_9k_suggest:
                    MedicalBookActivity.startForSelf(activity, true);
                    break;
                case R.id.rl_activation_vip:   //开通VIP
                    AgencyHomePageActivity.start(getActivity(), true);
                    break;
                case R.id.ll_in_service:
                    // The same order-center activity is opened with 0 for all orders, 1 for unpaid
                    // orders and 2 for in-service orders.
                    MainOrderCenterActivity.start(getActivity(), 2);
                    break;
                case R.id.rl_my_attention:
                    MyFirstTreatDoctorListActivity.launch(getActivity());
                    break;
                case R.id.rl_header:
                    Intent intent2 = new Intent(activity, PersonalDataActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.rl_my_follow:
                    // Records an analytics event before opening the followed-doctors screen.
                    MobclickAgent.onEvent(activity, "ClickMyAttentionDoctor");
                    startActivity(new Intent(activity, MyAttentionActivity.class));
                    break;
                case R.id.rl_all_order:
                    MainOrderCenterActivity.start(getActivity(), 0);
                    break;

                case R.id.ll_unpay_layout:
                    MainOrderCenterActivity.start(getActivity(), 1);
                    break;
                case R.id.ll_unevaluation_layout:
                    MainOrderEvaluationActivity.startWithOrderType(getActivity(), 0);
                    break;
                case R.id.ll_refund_layout:
                    MainOrderRefundListActivity.start(getActivity());
                    break;
                case R.id.rl_my_invitation:
                    MyInvitationMemberListActivity.start(getActivity());
                    break;
                // The login label does nothing once the user is logged in.
                case R.id.iv_now_go_login:
                    break;
                default:
            }

            // Re-read from JKUser on every click rather than trusted from the field.
            // fillPersonalData writes the server status there, and 2 means verified.
            realnameStatus = JKUser.getInstance().getAuthStatus();
            if (realnameStatus == 2) {
                switch (v.getId()) {
                    case R.id.iv_verified_long_status:
                        startActivity(new Intent(activity, PersonalAuthInformationActivity.class));
                        break;
                    case R.id.ll_anth_info:
                        startActivity(new Intent(activity, PersonalAuthInformationActivity.class));
                        break;
                    default:
                        break;
                }
            } else {
                switch (v.getId()) {

                    // Unverified branch: each entry into verification first checks connectivity
                    // and shows a toast when the device is offline.
                    case R.id.iv_cha_symbol:
                        /* 关闭提示布局 */
                        goToAuthHintLayout.setVisibility(View.GONE);
                        break;

                    case R.id.iv_verified_long_status:
                        if (NetworkUtils.isConnected()) {
                            startActivity(new Intent(MyApp.mContext, PersonalAuthInformationActivity.class));
                        } else {
                            UiUtils.showToast((CharSequence) "网络不稳定，请您稍后再试");
                        }
                        break;

                    // Falls through, so both the hint banner and the info row open identity
                    // verification.
                    case R.id.tv_go_to_auth:
                    case R.id.ll_anth_info:
                        /* 点击弹窗到个人实名认证界面 */
                        if (NetworkUtils.isConnected()) {
                            Intent intent3 = new Intent(getActivity(), IdentityInfoInAuthNameActivity.class);
                            startActivity(intent3);
                        } else {
                            UiUtils.showToast((CharSequence) "网络不稳定，请您稍后再试");
                        }
                        break;
                }

            }
        } else {
            // Logged out: every listed id triggers the one-key login. The QR code and verification
            // views are hidden in this state, so they are not listed.
            switch (v.getId()) {
                //登录的界面
                case R.id.iv_set_up:
                case R.id.iv_edit_person_info:
                case R.id.iv_now_go_login:
                case R.id.ll_balance:
                case R.id.ll_bank:
                case R.id.ll_treat_of_number:
                case R.id.ll_treat_people:
                case R.id.ll_9k_suggest:
                case R.id.ll_in_service:
                case R.id.ll_unpay_layout:
                case R.id.ll_unevaluation_layout:
                case R.id.ll_refund_layout:
                case R.id.rl_my_follow:
                case R.id.rl_all_order:
                case R.id.rl_my_attention:
                case R.id.rl_activation_vip:
                case R.id.rl_my_invitation:
                    // The failure callback is installed before each login attempt, so it always
                    // refers to this fragment instance.
                    LoginUsePhoneAKeyPresenter.getInstance().setFailureCallback(new PhoneAKeyLoginCallback(this));
                    LoginUsePhoneAKeyPresenter.getInstance().login(getActivity());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // refreshLoginView runs first, so the views match the login state before any data is
        // painted. The flag is then armed so that the cached render below can show the hint.
        super.onResume();
        refreshLoginView();
        authHintPending = true;
        loggedIn = JKUser.getInstance().isLoginStatus();
        if (loggedIn) {
            Logger.logInfo("mIsLogin:", "" + loggedIn);
            // The cache is painted first, so values appear before the server reply; loadHomeData
            // then overwrites them.
            fillCachedData();//本地
            loadHomeData();//服务器
        }
        Logger.logInfo("MainPersonalCenterFragm", "onResume");
        // fillPersonalData decides between showing the amount and "****" from the toggle, not from
        // the tag, so the toggle is synced to the tag here.
        if (JKUser.getInstance().isBalanceTag()) {
            balanceVisibilityToggle.setSelected(true);
        } else {
            balanceVisibilityToggle.setSelected(false);
        }
        // Completes a single-login refresh that was still pending when the fragment resumed.
        if (singleLoginPending) {
            refreshAfterRelogin();
        }
    }

    //获取网络
    private void loadHomeData() {
        // The fragment itself is passed along, and the callback receives it to render the reply.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/member/home", null,
                new PersonalCenterInfoCallback(this));
    }

    /**
     * 收到单点登录事件时调用
     */
    @Subscribe
    public void singleLogin(OneSingleLoginEventBusBean bean) {
        // EventBus delivers posted OneSingleLoginEventBusBean events here. The flag is set first
        // so that, if the refresh throws, onResume or the next tab switch retries it.
        singleLoginPending = true;
        refreshAfterRelogin();
    }

    /**
     * tab切换时回调
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.logInfo("MainPersonalCenterFragm", "setUserVisibleHint");
        if (isVisibleToUser) {

            // Asks for the current badge counts each time the tab is shown.
            BadgeViewControl.getInstance().requestBadges();

            // Reloads home data on every switch to this tab, but only after the views are bound,
            // because rendering the reply touches them.
            if (viewsInitialized) {
                loadHomeData();
                Logger.logInfo("initViewBoolean", "initViewBoolean");
            }
            if (singleLoginPending) {
                refreshAfterRelogin();

            }

        }

    }


    @Override
    public void onUserInfoUpdated() {
        Logger.logDebug("mIsLogin111111", "" + loggedIn);
        // Resets to the default, which counts as unverified until the next server reply or click
        // re-reads it.
        realnameStatus = 0; // 实名认证状态值恢复默认值
    }

    /**
     * 请求客服信息
     */
    public void requestCustomerService() {
        // Shows a loading indicator before the customer-service info request is sent.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        // Posts with a token-binding status object built from this fragment; PhoneCallCallback
        // receives the reply.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) new PersonalCenterBindStatus(this)
                , "https://api.clinic.example/bdt/v1/customer-service/info", (Object) null,
                (NetworkCallback) new PhoneCallCallback(this));

    }

    @Override
    public boolean getBindTokenStatu() {
        // Always reports true for this fragment.
        return true;
    }

    /**
     * 显示底部拨打电话弹窗框
     */
    public void showCustomerServiceDialog(Context context, int resource, String phoneNum) {
        // The dialog is created once and reused. Its content view is re-inflated on every call and
        // replaces the previous one, so the listeners always carry the latest phoneNum.
        if (bottomDialog == null) {
            bottomDialog = new Dialog(context, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(context).inflate(resource, null);
        TextView txView = (TextView) contentView.findViewById(R.id.tv_text);
        TextView dialog = (TextView) contentView.findViewById(R.id.tv_phone);
        // An exact match with the fallback text shows it in the warning colour. Any other value,
        // including null, gets the normal grey.
        if (TextUtils.equals(phoneNum, "获取不到客服电话")) { // 获取不到客服电话，文本颜色改变
            dialog.setTextColor(getResources().getColor(R.color.f75231));
        } else {
            dialog.setTextColor(getResources().getColor(R.color.defTextGray333));
        }
        dialog.setText(phoneNum);
        String someText = "工作时间：周一至周五9:30－18:30(法定节假日除外)。我们会尽快响应您的问题，请耐心等待~";
        String text1 = "工作时间：";
        // Highlights only the "工作时间：" prefix of the working-hours text.
        txView.setText(UiUtils.highlightText(someText, text1, R.color.colorDarkGreenDef));
        contentView.findViewById(R.id.tv_order)
                .setOnClickListener(new PersonalOrderClickListener(this));
        contentView.findViewById(R.id.tv_feed)
                .setOnClickListener(new PersonalFeedbackClickListener(this));
        // The dial listener receives phoneNum as given, including the fallback text.
        dialog.setOnClickListener(new PersonalDialClickListener(this, phoneNum));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new PersonalDismissClickListener(this));
        bottomDialog.setContentView(contentView);
        // Full width, content height and bottom gravity make the dialog a bottom sheet. The
        // attributes are applied after setContentView, so they use the dialog's window.
        WindowManager.LayoutParams attributes = bottomDialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomDialog.getWindow().setAttributes(attributes);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Touching outside the dialog dismisses it.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    private void fillCachedData() {
        try {
            // The cache is used only when its mobile is non-empty. Any exception, such as a
            // missing cache record, is logged and leaves the views as they were.
            if (!TextUtils.isEmpty(BeanCopyUtils.getPatientData().getMobile())) {
                double balance = BeanCopyUtils.getPatientData().getBalance();
                // Local variables shadow the fields of the same names, so the cache only paints
                // views and leaves the fields, including balance, unchanged.
                balanceView.setText(JKUser.getInstance().isBalanceTag() ? ArithmeticUtils.formatMoney(balance) : "****");
                int bankCardNum = BeanCopyUtils.getPatientData().getBankCardNum();
                bankCardNumView.setText(bankCardNum + "");
                // From the cache, the case count comes from the unofficial case number and the
                // suggestion count from the official one.
                int caseNum = BeanCopyUtils.getPatientData().getUnofficialCaseNum();
                caseNumView.setText(caseNum + "");
                int patientNum = BeanCopyUtils.getPatientData().getPatientNum();
                patientNumView.setText(patientNum + "");
                int suggestionNum = BeanCopyUtils.getPatientData().getOfficialCaseNum();
                suggestionNumView.setText(suggestionNum + "");
                int realnameStatus = BeanCopyUtils.getPatientData().getRealnameStatus();
                // Also updates the real-name badge and shows the cached nickname.
                updateRealNameStatus(realnameStatus, BeanCopyUtils.getPatientData().getNickName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when logged out so that no figures from an earlier session stay on screen.
     */
    private void resetCounts() {
        // 未登录时将个人中心页面的数据全部重置为默认值
        bankCardNumView.setText("0");
        balanceView.setText("0");
        caseNumView.setText("0");
        patientNumView.setText("0");
        suggestionNumView.setText("0");
    }

    /**
     * Re-reads the login status itself, so any caller gets the current state without setting
     * loggedIn first.
     */
    private void refreshLoginView() {
        loggedIn = JKUser.getInstance().isLoginStatus();
        Logger.logDebug("mIsLogin111isLoginView", "" + loggedIn);
        if (loggedIn) {
            loginNameView.setVisibility(View.VISIBLE);
            //设置实名图片和二维码
            verifiedStatusImage.setVisibility(View.VISIBLE);
            qrImage.setVisibility(View.VISIBLE);
            setUpImage.setVisibility(View.VISIBLE);
            authInfoLayout.setVisibility(View.VISIBLE);
        } else {
            resetCounts();
            // 隐藏了验证标识了
            authInfoLayout.setVisibility(View.GONE);
            loginNameView.setVisibility(View.VISIBLE);
            loginNameView.setText("登录/注册");
            verifiedStatusImage.setVisibility(View.GONE);
            qrImage.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the settings icon's space, so the header layout
            // does not shift.
            setUpImage.setVisibility(View.INVISIBLE);
            goToAuthHintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Zeroes the balance so that a later reveal shows 0 instead of an earlier amount. The pending
     * flag is cleared only if refreshLoginView returns without throwing.
     */
    private void refreshAfterRelogin() {
        try {
            if (balance != 0.0) {
                balance = 0.0;
            }
            refreshLoginView();
            singleLoginPending = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a home reply into fields, views and the JKUser singleton. Only NotFoundException and
     * NumberFormatException are caught; any other exception propagates to the caller.
     */
    private void fillPersonalData(PersonalCenterDataBean bean) {
        try {
            realName = bean.getName();
            JKUser.getInstance().setName(realName);
            JKUser.getInstance().setSex(bean.getSex());
            avatarUrl = bean.getImage();
            GlideUtils.loadImage(avatarImage, avatarUrl);
            nickName = bean.getNickName();
            mobile = bean.getMobile();
            Logger.logDebug("phoneNumber", mobile);
            JKUser.getInstance().setMobile(mobile);
            bankCardNum = bean.getBankCardNum();
            bankCardNumView.setText("" + bankCardNum);
            balance = bean.getBalance();
            // Uses the toggle state, which onResume synced to the balance tag.
            balanceView.setText(balanceVisibilityToggle.isSelected() ? "" + ArithmeticUtils.formatMoney(balance) : "****");
            caseNum = bean.getCaseNum();
            caseNumView.setText("" + caseNum);
            // The case count is also written as a string to the legacy preferences.
            SharePreferencesFactory.getLegacyPrefs().put("user_case_num_string", "" + caseNum);
            patientNum = bean.getPatientNum();
            patientNumView.setText("" + patientNum);
            suggestionNum = bean.getSuggestionNum();
            suggestionNumView.setText("" + suggestionNum);
            realnameStatus = bean.getRealnameStatus();
            // Runs before setAuthStatus below, so the UI changes before the stored auth status
            // does.
            updateRealNameStatus(realnameStatus, nickName);
            realnameType = bean.getRealnameType();
            vipStatus = bean.getVip();
            // 0 shows the offer to open VIP and hides the VIP image, and 1 shows the member title
            // and the image. Any other value leaves both as they were.
            switch (vipStatus) {
                case 0:
                    vipTitleView.setText("开通VIP会员");
                    vipScriptImage.setVisibility(View.GONE);
                    break;
                case 1:
                    vipTitleView.setText("VIP会员");
                    vipScriptImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // onClick reads this stored status on its next click.
            JKUser.getInstance().setAuthStatus(realnameStatus);
            JKUser.getInstance().setHeadPhotoUrl(avatarUrl);
            // Parses the stored user id. On a NumberFormatException the socket message and
            // updateAllUserInfo are skipped, but every earlier assignment has already taken
            // effect.
            EaseHelper.getInstance().setCurrentUserId(Integer.parseInt(JKUser.getInstance().getUserId()));
            // Sends a socket connect message after the user id has been set.
            SocketHelper.getInstance().sendMsg(new ConnectMessage("用户获取个人中心数据"));
            MyApp.stackInstance().updateAllUserInfo();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //每一个请求个人信息响应之后 刷新一下相应的单例信息
    private void refreshRealmPersonData(PersonalCenterDataBean data, long costTime) {
        try {
            BeanCopyUtils.savePatientDataWithTime(data, 1003, costTime);
            BeanCopyUtils.savePatientDataWithTime(data, 1004, costTime);
            BeanCopyUtils.savePatientDataWithTime(data, 1006, costTime);
            BeanCopyUtils.savePatientData(data);
            Logger.logInfo("refreshRealmPersonData",
                    "手机号：" + BeanCopyUtils.getPatientData().getMobile() + "实名状态:"
                            + BeanCopyUtils.getPatientData().getRealnameStatus()
                            + "余额:" + ArithmeticUtils.formatMoney(BeanCopyUtils.getPatientData().getBalance()));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("refreshRealmPersonData", String.valueOf(e.getMessage()));
        }

    }

    /**
     * 根据实名认证状态更新认证标识和提示布局
     */
    private void updateRealNameStatus(int realNameType, String name) {
        Logger.logDebug("rl_go_to_auth", "" + realNameType);
        switch (realNameType) {
            case 2:      //已实名认证
                verifiedStatusImage.setImageDrawable(getResources().getDrawable(R.drawable.personal_center_real_name));
                goToAuthHintLayout.setVisibility(View.GONE);
                authNameInfoView.setText("已实名认证");
                authNameInfoView.setTextColor(getResources().getColor(R.color.color_4a7ff0));
                // Replaces the "登录/注册" label with the given name.
                loginNameView.setText(name);
                break;
            case 0: // 未实名认证
            case 1:
                verifiedStatusImage.setImageDrawable(getResources().getDrawable(R.drawable.personal_center_no_real_name));
                authNameInfoView.setText("未实名认证");
                authNameInfoView.setTextColor(getResources().getColor(R.color.colorf68834));
                //返回到主界面展示提示引导界面
                if (authHintPending) {
                    goToAuthHintLayout.setVisibility(View.VISIBLE);
                    authHintPending = false;
                }
                Logger.logDebug("rl_go_to_auth", "111111111");
                loginNameView.setText(name);
                break;
            default:
                break;

        }
    }

    // 显示红点提示
    private void showRedPointHints() {
        try {
            Logger.logInfo("MainPersonalCenterFragm", "showSomeRedPointHint()");
            Logger.logInfo("RedPointTemp===", "showSomeRedPointHint()");
            BadgeViewControl.getInstance().showBadge(getActivity(), 41, onlineAppointmentBadge);
            BadgeViewControl.getInstance().showBadge(getActivity(), 43, liveConsultRedPoint);
            //交易
            BadgeViewControl.getInstance().showBadge(getActivity(), 44, failedOrderRedPoint);
            // 展示红点或者视频会诊正在进行的内容
            int onlineAppointmentCount = BadgeViewControl.getInstance().getShowCount(41);
            int finishOfficeCount = BadgeViewControl.getInstance().getShowCount(42);
            if (onlineAppointmentCount != 0 || finishOfficeCount != 0) {
                onlineAppointmentBadge.setVisibility(View.VISIBLE);
                serviceTitleText.setText("您有即将开始的视频");
            } else {
                onlineAppointmentBadge.setVisibility(View.GONE);
                serviceTitleText.setText("线上预约专家");
            }

            // 设置是否有医院会诊提示
            if (BadgeViewControl.getInstance().getShowCount(43) != 0) {
                liveConsultRedPoint.setVisibility(View.VISIBLE);
                liveConsultText.setText("视频会诊已开始");
            } else {
                liveConsultRedPoint.setVisibility(View.GONE);
                liveConsultText.setText("医院发起会诊");
            }

            // 红点显示
            if (BadgeViewControl.getInstance().getShowCount(44) != 0) {
                failedOrderRedPoint.setVisibility(View.VISIBLE);
                failedOrderText.setText("您有失败的订单");
            } else {
                failedOrderRedPoint.setVisibility(View.GONE);
                failedOrderText.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

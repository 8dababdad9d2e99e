/*
 * Runs the agency membership home screen. Each onResume posts a recruit-info request whose
 * callback object receives this activity. onClick routes every tapped view by id to navigation,
 * toasts, dialogs or further requests. Most of its branches switch on agencyStatus, matching the
 * literal values notBuy, waiting and buySuccess, and several also read agencyInfo, so both must be
 * set from a response before those taps lead anywhere. Network replies, dialog buttons and guide
 * overlays go to separate callback objects built with this activity. The public static getters,
 * setters and wrappers give code outside the class that holds an activity reference access to
 * views, state and the private steps.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AgencyTaskListAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.AppCodeBean;
import com.alsanix.skymonkey.patient.bean.CommodityCacheDataBean;
import com.alsanix.skymonkey.patient.bean.Wallet9KHomeDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.view.RoundImage9KView;
import com.alsanix.skymonkey.patient.utils.BeanCopyUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.umeng.analytics.MobclickAgent;

import app.http.RealmHelper;
import agency.recruit.callbacks.AgencyCertificationSuccessCallback;
import agency.recruit.callbacks.AgencyHomeDataCallback;
import agency.recruit.callbacks.AgencyHomeConfirmDialogListener;
import agency.recruit.callbacks.AgencyHomeNoopDialogListener;
import agency.recruit.callbacks.AgencyHomeNoopDialogListenerAlt;
import agency.recruit.callbacks.AgencySetPayPwdCallback;
import agency.recruit.callbacks.AgencyWalletDataCallback;
import agency.recruit.callbacks.AgencyDialogCallback;
import agency.recruit.callbacks.BindCardDialogListener;
import agency.recruit.callbacks.ConfirmDismissClickListener;
import agency.recruit.callbacks.DismissDialogClickListener;
import agency.recruit.callbacks.DismissDialogRunnable;
import agency.recruit.callbacks.EmptyDialogListener;
import agency.recruit.callbacks.GuideToRecruitCallback;
import agency.recruit.callbacks.GuideToWithdrawCallback;
import agency.recruit.callbacks.GuideToIntroCallback;
import agency.recruit.callbacks.RuleIntroClickListener;
import guide.overlay.GuideOverlay;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import zhy.com.highlight.HighLight;

/**
 * Extends BaseActivity through its overrides for layout, view lookup, listener binding and data
 * setup, and serves as the click listener for every view registered in bindListeners.
 */
public class AgencyHomePageActivity extends BaseActivity {

    public MarqueeTextView marqueeText;
    public RoundImage9KView agentHeader;
    public TextView agentName;
    public ImageView tipLevelIcon;
    public TextView unagentTip;
    public ImageView seeCertIcon;
    public TextView upgradeAgent;
    public TextView moneyAmount;
    public TextView moneyWithdrawButton;
    public RelativeLayout withdrawTwoLayout;
    public TextView totalRecruitPeople;
    public RelativeLayout withdrawThreeLayout;
    public TextView totalRecruitIncome;
    public ImageView recruitMemberDialogIcon;
    public ImageView totalIncomeDialogIcon;
    public TextView todayRecruitNum;
    public TextView todayRecruitIncome;
    public TextView taskTitleText;
    public RecyclerView taskList;
    public TextView taskNullText;
    public TextView finishAllTaskText;
    public ImageView taskUpgradeIcon;
    public TextView finalTaskText;
    public RelativeLayout taskOneLayout;
    public TextView taskOneText;
    public TextView taskOneTarget;
    public TextView taskOneDone;
    public RelativeLayout taskTwoLayout;
    public TextView taskTwoText;
    public TextView taskTwoTarget;
    public TextView taskTwoDone;
    public TextView recruitMemberText;
    public RelativeLayout recruitCodeLayout;

    public TextView ruleText;
    public RelativeLayout backLayout;
    public ImageView getMaskIcon;
    public ImageView getMaskGif;
    public TextView eyeIcon;
    /**
     * Holds the last wallet data, set through setWalletData; while it is null, checkRealName
     * returns false without showing any message.
     */
    public Wallet9KHomeDataBean walletData;
    /**
     * Reset to false in initData and set through setGuideShown; while it is true, showUpgradeGuide
     * returns without showing the first overlay.
     */
    public boolean guideShown;

    /**
     * Holds the image loaded into the introduction dialog's content layout; it is set through
     * setIntroImageUrl.
     */
    public String introImageUrl;
    /**
     * Intent extra key written by start and read in initData; a missing extra reads as false.
     */
    public static final String SHOW_DIALOG_KEY = "show_dialog_layout_boolean";
    /**
     * Copied from the intent in initData and cleared as soon as showAgencyIntroDialog runs, so
     * isShowDialog reports true at most until the introduction dialog has opened once.
     */
    public boolean showDialog;
    public AgencyTaskListAdapter taskAdapter;
    public HighLight highLight;
    /**
     * Starts as an empty string because onClick and dispatchUpgradeAction switch on it, and a
     * switch on a null String throws NullPointerException; the empty string matches none of the
     * cases.
     */
    public String agencyStatus = "";
    public int agencyLevel;
    /**
     * Read with optInt and optString for gradeIndex and gradeId. It is null until setAgencyInfo
     * runs, so the level icon click returns early, while the upgrade paths need it to be already
     * set.
     */
    public JSONObject agencyInfo;
    public String agencyName;
    /**
     * Created lazily in initData and queried for the cached commodity that the mask icon opens.
     */
    public RealmHelper cacheHelper;


    /**
     * Stores showDialog under SHOW_DIALOG_KEY so that initData can read it back from the launching
     * intent.
     */
    public static void start(Context context, boolean showDialog) {
        Intent intent = new Intent(context, AgencyHomePageActivity.class);
        intent.putExtra(SHOW_DIALOG_KEY, showDialog);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_home_page_v2;
    }

    @Override
    public void initView() {
        ruleText = findViewById(R.id.iv_rule);
        backLayout = findViewById(R.id.rl_back);
        marqueeText = findViewById(R.id.tv_marquee_show);
        agentHeader = findViewById(R.id.iv_agent_header);
        agentName = findViewById(R.id.tv_agent_name);
        tipLevelIcon = findViewById(R.id.iv_tip_level_icon);
        unagentTip = findViewById(R.id.tv_unagent_tip);
        seeCertIcon = findViewById(R.id.iv_see_agency_cert);
        upgradeAgent = findViewById(R.id.tv_upgrade_agent);
        moneyAmount = findViewById(R.id.tv_money_amount);
        moneyWithdrawButton = findViewById(R.id.tv_money_withdraw_button);
        withdrawTwoLayout = findViewById(R.id.rl_withdraw_two);
        totalRecruitPeople = findViewById(R.id.tv_total_recruit_people);
        withdrawThreeLayout = findViewById(R.id.rl_withdraw_three);
        totalRecruitIncome = findViewById(R.id.tv_total_recruit_income);
        recruitMemberDialogIcon = findViewById(R.id.iv_recruit_member_dialog);
        totalIncomeDialogIcon = findViewById(R.id.iv_total_income_dialog);
        todayRecruitNum = findViewById(R.id.tv_today_recruit_num);
        todayRecruitIncome = findViewById(R.id.tv_today_recruit_income);
        taskTitleText = findViewById(R.id.tv_task_title_text);
        taskList = findViewById(R.id.task_list);
        taskNullText = findViewById(R.id.tv_task_null);
        finishAllTaskText = findViewById(R.id.tv_finish_all_task);
        taskUpgradeIcon = findViewById(R.id.iv_icon_task_upgrade);
        finalTaskText = findViewById(R.id.tv_final_task_show);
        taskOneLayout = findViewById(R.id.rl_task_one_root);
        taskOneText = findViewById(R.id.tv_item_task_text_1);
        taskOneTarget = findViewById(R.id.tv_item_task_target_1);
        taskOneDone = findViewById(R.id.tv_item_task_done_1);
        taskTwoLayout = findViewById(R.id.rl_task_two_root);
        taskTwoText = findViewById(R.id.tv_item_task_text_2);
        taskTwoTarget = findViewById(R.id.tv_item_task_target_2);
        taskTwoDone = findViewById(R.id.tv_item_task_done_2);
        recruitMemberText = findViewById(R.id.tv_recruit_member);
        recruitCodeLayout = findViewById(R.id.rl_recruit_member_code);
        getMaskIcon = findViewById(R.id.iv_get_mask);
        getMaskGif = findViewById(R.id.iv_get_mask_gif);
        eyeIcon = findViewById(R.id.tv_eye);
    }

    @Override
    public void bindListeners() {
        tipLevelIcon.setOnClickListener(this);
        seeCertIcon.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        upgradeAgent.setOnClickListener(this);
        withdrawTwoLayout.setOnClickListener(this);
        withdrawThreeLayout.setOnClickListener(this);
        moneyWithdrawButton.setOnClickListener(this);
        recruitCodeLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        recruitMemberDialogIcon.setOnClickListener(this);
        totalIncomeDialogIcon.setOnClickListener(this);
        taskUpgradeIcon.setOnClickListener(this);
        getMaskIcon.setOnClickListener(this);
        eyeIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A vertical linear layout stacks the tasks one per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        taskList.setLayoutManager(layoutManager);
        // The adapter starts with null data, so the list shows nothing until items are given to
        // the adapter; getTaskAdapter exposes it for that.
        taskAdapter = new AgencyTaskListAdapter(R.layout.item_agency_task_list, null);
        taskList.setAdapter(taskAdapter);
        showDialog = getIntent().getBooleanExtra(SHOW_DIALOG_KEY, false);
        // Both mask views are shown only when the legacy flag free_get_masks_tag is stored as
        // true; with no stored value, the default false hides them.
        boolean getMaskOk = (boolean) SharePreferencesFactory
                .getLegacyPrefs().get("free_get_masks_tag", false);
        if (getMaskOk) {
            getMaskIcon.setVisibility(View.VISIBLE);
            getMaskGif.setVisibility(View.VISIBLE);
            //先把要加载的图片读取并放入绑定的ImageView上，此时SOURCE是gif文件本身。
            Glide.with(this)
                    .load(R.drawable.receive_masks_gif)
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(getMaskGif);
        } else {
            getMaskIcon.setVisibility(View.GONE);
            getMaskGif.setVisibility(View.GONE);
        }
        // Created once per activity instance, so running initData again keeps the existing helper.
        if (cacheHelper == null) {
            cacheHelper = new RealmHelper(this);
        }
        // Clearing the flag lets showUpgradeGuide run again for this instance, still subject to
        // the stored agency_home_guide_tag.
        guideShown = false;
        // With no stored value, the default true selects the eye icon; the tv_eye branch of
        // onClick writes the new state back under the same key.
        boolean hide = (boolean) SharePreferencesFactory.getUserConfigPrefs().get("agency_name_hide_tag", true);
        if (hide) {
            eyeIcon.setSelected(true);
        } else {
            eyeIcon.setSelected(false);
        }
    }

    @Override
    public void onResume() {
        // Reloads recruit info each time the screen comes to the front, including on return from
        // any screen started here, so the shown data and agencyStatus are refreshed.
        super.onResume();
        loadRecruitInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only buySuccess opens the certificate, while notBuy and waiting show toasts. Any
            // other status, including the initial empty string, does nothing because this inner
            // switch has no default.
            case R.id.iv_see_agency_cert:
                switch (agencyStatus) {
                    case "notBuy":
                        ToastUtil.showToast("成为绿通会员后，才可查看代理证书...");
                        break;
                    case "waiting":
                        ToastUtil.showToast("正在处理中，请稍候查看代理证书...");
                        break;
                    case "buySuccess":
                        AgencyCertificationActivity.start(this);
                        break;
                }
                break;
            case R.id.iv_tip_level_icon:
                // Returns before building the intent when no recruit info has arrived; otherwise
                // gradeIndex is passed, and optInt yields 0 if that key is absent.
                if (agencyInfo == null) {
                    return;
                }
                Intent intent = new Intent(this, MicroAgencyMembershipCardDetailsPageActivity.class);
                intent.putExtra("AgencyLevel", agencyInfo.optInt("gradeIndex"));
                startActivity(intent);
                break;
            case R.id.iv_rule:
                RuleIntroductionPageActivity.start(this, "http://basicdata.clinic.example/recruit/description.png", "绿通会员说明");
                break;
            case R.id.tv_upgrade_agent:
                // Records the tap as an analytics event, then dispatches on agencyStatus.
                MobclickAgent.onEvent(this, "WantJoinMicroAgencyButtonClickCount");
                dispatchUpgradeAction();
                break;
            case R.id.rl_withdraw_two:
                TotalRecruitMemberListActivity.start(this, agencyStatus);
                break;
            case R.id.rl_withdraw_three:
                AgencyEveryTimeIncomeInfoListActivity.start(this);
                break;
            case R.id.tv_money_withdraw_button:
                // Only fetches the wallet; whatever the tap leads to after that happens in the
                // response callback, not here.
                requestWalletData();
                break;
            case R.id.rl_recruit_member_code:
                // Unlike the certificate branch, this switch has a default that repeats the notBuy
                // toast, so an empty or unknown status still gets feedback; only buySuccess opens
                // the QR code screen.
                switch (agencyStatus) {
                    case "notBuy":
                    case "waiting":
                        ToastUtil.showToast("请您先成为绿通卡会员，获取绿通卡会员权限");
                        break;
                    case "buySuccess":
                        AgencyRecruitPeopleQRCodeActivity.start(this);
                        break;
                    default:
                        ToastUtil.showToast("请您先成为绿通卡会员，获取绿通卡会员权限");
                        break;
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_icon_task_upgrade:
                // The rocket dialog is shown, then the upgrade request is sent at once without
                // waiting for the animation; the request reads agencyInfo, which must already be
                // set.
                showUpgradeRocketDialog();
                upgradeGrade();
                break;
            case R.id.iv_recruit_member_dialog:
                // Both info icons open a single-button message dialog with an empty cancel label,
                // and each passes a different listener object built with this activity.
                DialogHelp.showMessageDialog("通过您二维码注册下载的用户，都是绑定成您的绿通卡会员。不是通过您的绿通卡二维码下载注册的用户，将无法绑定成为您的绿通卡会员。"
                        , "", "知道了", new EmptyDialogListener(this));
                break;

            case R.id.iv_total_income_dialog:
                DialogHelp.showMessageDialog("你邀请的用户在健行平台消费后，平台给你的补贴和分润。"
                        , "", "知道了", new AgencyDialogCallback(this));
                break;

            case R.id.iv_get_mask:
                // Opens the first cached commodity entry in a web view; if the cache holds none,
                // the tap does nothing.
                CommodityCacheDataBean maskCacheBean = (CommodityCacheDataBean) cacheHelper.findFirst2(CommodityCacheDataBean.class);
                if (maskCacheBean != null) {
                    NormalWebViewActivity.start(this, maskCacheBean.getShoppingTitleName(), maskCacheBean.getShoppingUrl());
                }
                break;
            case R.id.tv_eye:
                // The stored flag is written as the opposite of the current selection, which is
                // the selection after the toggle below, so the preference and the icon stay in
                // step. When selected, agencyName is shown; when unselected, it is masked as three
                // asterisks.
                if (eyeIcon.isSelected()) {
                    SharePreferencesFactory.getUserConfigPrefs().put("agency_name_hide_tag", false);
                } else {
                    SharePreferencesFactory.getUserConfigPrefs().put("agency_name_hide_tag", true);
                }
                // The flip comes after the preference write, so the text update on the following
                // lines reads the new state.
                eyeIcon.setSelected(!eyeIcon.isSelected());
                String address = agencyName;
                agentName.setText(eyeIcon.isSelected() ? "" + address : "***");
                break;
            default:

                break;
        }
    }

    //绿通会员页面加载个人信息
    private void loadRecruitInfo() {
        // Shows the loading indicator and sends an empty map as the body; the callback built with
        // this activity receives the reply.
        LoadingUtils.showLoading(this, "请稍候...");
        Map<String, Object> requestContent = new HashMap<>();
        HttpUtil.getInstance().postJsonAsync(
                this, "https://api.clinic.example/mem/v1/recruit/info",
                requestContent, new AgencyHomeDataCallback(this));
    }

    //微代理升级加速
    private void upgradeGrade() {
        Map<String, Object> requestContent = new HashMap<>();
        // agencyInfo must be non-null at this point. optString returns an empty string when
        // gradeId is missing, and that value is sent as it is.
        requestContent.put("gradeId", agencyInfo.optString("gradeId"));
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/recruit/grade/upgrade",
                requestContent, new AgencyCertificationSuccessCallback(this));
    }

    //微代理升级火箭动画
    private void showUpgradeRocketDialog() {
        // Builds a centered dialog from the rocket layout; the Handler created below uses the
        // calling thread's looper and hands the dialog to the runnable once the 2000 ms delay has
        // passed.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View rootView = View.inflate(this, R.layout.custom_view_agency_upgrade_rocket, null);
        dialog.setView(rootView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        // Swaps in a transparent window background once the dialog is showing, so only the
        // inflated layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //2秒后关闭弹框
        new Handler().postDelayed(new DismissDialogRunnable(this, dialog), 2000);
    }

    //新手引导1
    private void showUpgradeGuide() {
        // Two gates apply. The first is the app config flag agency_home_guide_tag, whose default
        // true lets the guide show when nothing is stored. The second is the per-instance
        // guideShown flag.
        boolean showed = (boolean) SharePreferencesFactory.getAppConfigPrefs().get("agency_home_guide_tag", true);
        if (!showed) return;
        if (guideShown) {
            return;
        }
        // None of the three guide methods calls another; each only anchors its overlay layout on
        // one view and attaches a listener built with this activity.
        new GuideOverlay(this)
                .setTargetView(findViewById(R.id.tv_upgrade_agent))
                .setLayoutRes(R.layout.guide_microagency_first_layout_v2)
                .setListener(new GuideToRecruitCallback(this))
                .show();
    }

    //新手引导2
    private void showRecruitGuide() {
        // Anchored on tv_recruit_member, the same view that initView stores as recruitMemberText.
        new GuideOverlay(this)
                .setTargetView(findViewById(R.id.tv_recruit_member))
                .setLayoutRes(R.layout.guide_microagency_second_layout_v2)
                .setListener(new GuideToWithdrawCallback(this))
                .show();
    }

    //新手引导3
    private void showWithdrawGuide() {
        // Anchored on the withdraw button, the same view whose tap starts requestWalletData.
        new GuideOverlay(this)
                .setTargetView(findViewById(R.id.tv_money_withdraw_button))
                .setLayoutRes(R.layout.guide_microagency_third_layout_v2)
                .setListener(new GuideToIntroCallback(this))
                .show();
    }

    //请求支付密码接口
    private void requestPayPasswordCode() {
        // Posts with a null body, unlike loadRecruitInfo, which sends an empty map.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(
                this, "https://api.clinic.example/account/v1/predeposit/pay-password/code",
                null, new AgencySetPayPwdCallback(this));
    }

    //设置支付密码弹框
    private void showSetPayPasswordDialog() {
        // The message is a string resource rather than a literal, so the string-resource variant
        // of the dialog helper is used; the listener built with this activity receives the button
        // choice.
        int desc = R.string.for_your_money_security_to_set_pay_pwd;
        String cancel = "取消";
        String confirm = "设置支付密码";
        DialogHelp.showStringResMessageDialog(desc, cancel, confirm, new AgencyHomeConfirmDialogListener(this));
    }

    //校验是否实名认证
    private boolean checkRealName() {
        // No wallet data yet counts as not verified, with no toast and no navigation.
        if (walletData == null) {
            return false;
        }
        // Status 0 shows a prompt and opens the identity screen; status 1 only shows a prompt.
        // Both return false, and every other status value returns true.
        if (walletData.getRealnameStatus() == 0) {
            ToastUtil.showToast("请完成实名认证");
            startActivity(new Intent(AgencyHomePageActivity.this, IdentityInfoInAuthNameActivity.class));
            return false;
        } else if (walletData.getRealnameStatus() == 1) {
            ToastUtil.showToast("实名认证正在审核，请您耐心等待");
            return false;
        }
        return true;
    }

    //请求个人钱包信息接口
    private void requestWalletData() {
        LoadingUtils.showLoading(this, "请稍候...");
        // The body is an AppCodeBean built with 2, and the reply goes to the wallet callback built
        // with this activity.
        AppCodeBean postBean = new AppCodeBean(2);
        HttpUtil.getInstance().postJsonAsync(
                this, "https://api.clinic.example/account/v1/wallet/member-index",
                postBean, new AgencyWalletDataCallback(this));
    }

    //绑定银行卡弹框
    private void showBankCardDialog() {
        // Offers card binding with cancel and confirm labels; the listener built with this
        // activity receives the choice.
        String desc = "您没有开通银联支付的银行卡，健行携手中国银联为您提供安全支付~";
        String cancel = "取消";
        String confirm = "开通银联支付";
        DialogHelp.showMessageDialog(
                desc, cancel, confirm, new BindCardDialogListener(this));
    }

    //绿通会员介绍弹框
    private void showAgencyIntroDialog() {
        // Clearing showDialog before anything else means isShowDialog reads false from here on,
        // whatever happens to the dialog afterward.
        showDialog = false;
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View rootView = View.inflate(this, R.layout.dialog_agency_introduction, null);
        dialog.setView(rootView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = rootView.findViewById(R.id.rl_content);
        // Loads the image at introImageUrl into the dialog's content layout.
        GlideUtils.loadBitmapIntoView(relativeLayout, introImageUrl);

        TextView descButton = rootView.findViewById(R.id.tv_desc_button);
        TextView becomeAgencyButton = rootView.findViewById(R.id.tv_become_agency_button);
        // The description button, the become-agency button and the close icon each get a listener
        // that holds both this activity and this dialog.
        descButton.setOnClickListener(new RuleIntroClickListener(this, dialog));
        becomeAgencyButton.setOnClickListener(new ConfirmDismissClickListener(this, dialog));
        dialog.show();
        // As in the rocket dialog, the transparent background is set only after show, and the
        // close icon's listener is also attached after show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((ImageView) rootView.findViewById(R.id.iv_close)).setOnClickListener(new DismissDialogClickListener(this, dialog));
    }

    /**
     * Saves desData three times through BeanCopyUtils: first without a time, then with logoutTime
     * under the codes 1007 and 1006, in that order.
     */
    private void copyWalletFields(Wallet9KHomeDataBean desData, long logoutTime) {
        BeanCopyUtils.savePatientData(desData);
        BeanCopyUtils.savePatientDataWithTime(desData, 1007, logoutTime);
        BeanCopyUtils.savePatientDataWithTime(desData, 1006, logoutTime);
    }

    //微代理升级点击
    private void dispatchUpgradeAction() {
        // For buySuccess, agencyInfo must be set. gradeIndex 4 gets the top-level message, and any
        // other index, for example 2, opens level selection through start(this, 2). notBuy opens
        // level selection without an index, and waiting shows a message. Any other value,
        // including the empty initial status, does nothing.
        switch (agencyStatus) {
            case "notBuy":
                SelectAgentLevelActivity.start(this);
                break;
            case "waiting":
                DialogHelp.showMessageDialog("处理中，请您耐心等待", "", "好的", new AgencyHomeNoopDialogListener(this));
                break;
            case "buySuccess":
                if (agencyInfo.optInt("gradeIndex") == 4) {
                    DialogHelp.showMessageDialog("您当前已是最高级绿通会员，团队年销售额超过300万的健行钻石会员有机会得到公司股权激励，成为公司合伙人或成为公司高管。", "", "知道了", new AgencyHomeNoopDialogListenerAlt(this));
                } else {
                    SelectAgentLevelActivity.start(this, agencyInfo.optInt("gradeIndex"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each static getter from here down returns one field of the given activity, giving code
     * outside the class that holds the activity a way to read its views and state.
     */
    public static JSONObject getAgencyInfo(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.agencyInfo;
    }

    public static int getAgencyLevel(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.agencyLevel;
    }

    public static String getAgencyName(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.agencyName;
    }

    public static String getAgencyStatus(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.agencyStatus;
    }

    public static RoundImage9KView getAgentHeader(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.agentHeader;
    }

    public static TextView getAgentName(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.agentName;
    }

    public static TextView getEyeIcon(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.eyeIcon;
    }

    public static TextView getFinalTaskText(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.finalTaskText;
    }

    public static TextView getFinishAllTaskText(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.finishAllTaskText;
    }

    public static ImageView getMaskGif(AgencyHomePageActivity activity) {
        return activity.getMaskGif;
    }

    public static ImageView getMaskIcon(AgencyHomePageActivity activity) {
        return activity.getMaskIcon;
    }

    public static TextView getMoneyAmount(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.moneyAmount;
    }

    public static ImageView getSeeCertIcon(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.seeCertIcon;
    }

    public static AgencyTaskListAdapter getTaskAdapter(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.taskAdapter;
    }

    public static RecyclerView getTaskList(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.taskList;
    }

    public static TextView getTaskNullText(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.taskNullText;
    }

    public static RelativeLayout getTaskOneLayout(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.taskOneLayout;
    }

    public static TextView getTaskTitleText(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.taskTitleText;
    }

    public static RelativeLayout getTaskTwoLayout(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.taskTwoLayout;
    }

    public static ImageView getTaskUpgradeIcon(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.taskUpgradeIcon;
    }

    public static ImageView getTipLevelIcon(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.tipLevelIcon;
    }

    public static TextView getTodayRecruitIncome(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.todayRecruitIncome;
    }

    public static TextView getTodayRecruitNum(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.todayRecruitNum;
    }

    public static TextView getTotalRecruitIncome(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.totalRecruitIncome;
    }

    public static TextView getTotalRecruitPeople(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.totalRecruitPeople;
    }

    public static TextView getUnagentTip(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.unagentTip;
    }

    public static TextView getUpgradeAgent(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.upgradeAgent;
    }

    public static Wallet9KHomeDataBean getWalletData(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.walletData;
    }

    /**
     * Each wrapper from here forwards to a private method on the given activity, so that method's
     * rules apply, such as dispatchUpgradeAction needing agencyInfo when the status is buySuccess.
     */
    public static void handleUpgradeClick(AgencyHomePageActivity activity) {
        activity.dispatchUpgradeAction();
    }

    public static void showUpgradeGuide(AgencyHomePageActivity activity) {
        activity.showUpgradeGuide();
    }

    public static void showRecruitGuide(AgencyHomePageActivity activity) {
        activity.showRecruitGuide();
    }

    public static void showWithdrawGuide(AgencyHomePageActivity activity) {
        activity.showWithdrawGuide();
    }

    public static void showAgencyIntroDialog(AgencyHomePageActivity activity) {
        activity.showAgencyIntroDialog();
    }

    public static void showSetPayPasswordDialog(AgencyHomePageActivity activity) {
        activity.showSetPayPasswordDialog();
    }

    public static void requestPayPasswordCode(AgencyHomePageActivity activity) {
        activity.requestPayPasswordCode();
    }

    /**
     * Returns the private check's result unchanged, along with its toasts and, for status 0, the
     * identity screen launch.
     */
    public static boolean checkRealName(AgencyHomePageActivity activity) {
        return activity.checkRealName();
    }

    /**
     * Forwards to copyWalletFields, which only saves desData through BeanCopyUtils and leaves the
     * walletData field untouched; setWalletData is what sets that field.
     */
    public static void applyWalletData(AgencyHomePageActivity activity, Wallet9KHomeDataBean desData, long logoutTime) {
        activity.copyWalletFields(desData, logoutTime);
    }

    /**
     * The setters below write fields directly with no checks. setAgencyStatus must not be given
     * null, because the status is the subject of String switches.
     */
    public static void setAgencyLevel(AgencyHomePageActivity activity, int value) {
        activity.agencyLevel = value;
    }

    public static void setAgencyName(AgencyHomePageActivity activity, String value) {
        activity.agencyName = value;
    }

    public static void setAgencyStatus(AgencyHomePageActivity activity, String value) {
        activity.agencyStatus = value;
    }

    public static void setIntroImageUrl(AgencyHomePageActivity activity, String value) {
        activity.introImageUrl = value;
    }

    /**
     * True only while the launching intent asked for it and showAgencyIntroDialog has not yet run.
     */
    public static boolean isShowDialog(AgencyHomePageActivity agencyHomePageActivity) {
        return agencyHomePageActivity.showDialog;
    }

    public static void setAgencyInfo(AgencyHomePageActivity agencyHomePageActivity, JSONObject value) {
        agencyHomePageActivity.agencyInfo = value;
    }

    /**
     * Setting true makes later showUpgradeGuide calls return without an overlay until initData
     * resets the flag.
     */
    public static void setGuideShown(AgencyHomePageActivity agencyHomePageActivity, boolean value) {
        agencyHomePageActivity.guideShown = value;
    }

    /**
     * Sets the field that checkRealName reads; null makes that check return false.
     */
    public static void setWalletData(AgencyHomePageActivity agencyHomePageActivity, Wallet9KHomeDataBean value) {
        agencyHomePageActivity.walletData = value;
    }
}

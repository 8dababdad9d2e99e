/*
 * Shows one doctor's profile and lets the patient follow, share, ask for a return visit or book a
 * video consultation. initView reads the launch extras and fills the header from an optional
 * summary bean. loadDoctorDetail then posts the doctor id, and bindDoctorInfo later repaints the
 * header, price bar, tabs and specialty labels from doctorInfo. Listener and callback classes
 * reach the activity's state only through the static get/set/action helpers near the end, so those
 * helpers are the contract between this screen and its async results. The vip and volunteer flags
 * pick the price and bottom-bar texts, and needToAddBook picks the route goToVideoPay takes to
 * payment.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.DoctorInforBean;
import com.alsanix.skymonkey.patient.bean.DoctorUidBean;
import com.alsanix.skymonkey.patient.bean.VideoPayNeedDataBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventLoveClinicBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.ui.view.autoflow.AutoFlowLayout;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.DoctorLabelRunnable;
import app.ui.listeners.NewDoctorAuthDialogListener;
import app.ui.listeners.DoctorVipDialogListener;
import app.ui.listeners.NewDoctorVipDialogCallback;
import app.ui.listeners.ShareDoctorCallback;
import app.ui.listeners.NewDoctorFollowCallback;
import app.ui.listeners.NewDoctorUnfollowCallback;
import app.ui.listeners.NewDoctorDetailCallback;
import app.ui.listeners.NewDoctorDetailCallback2;
import app.ui.listeners.NewDoctorTabListener;
import app.ui.listeners.DoctorDetailAppBarListener;
import app.ui.listeners.NewDoctorDetailPagerAdapter;
import app.http.RealmHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Most state is held in public fields so the separate listener and callback classes can share it
 * with the activity; view fields are filled by ButterKnife.bind in initView and are null before
 * that.
 */
public class NewDoctorDetailInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_right_sub_title)
    public RelativeLayout mRlRightSubTitle;
    @BindView(R.id.doctor_head_iv)
    public MyRoundImageView mDoctorHeadIv;

    @BindView(R.id.doctor_name_tv)
    public TextView mDoctorNameTv;
    @BindView(R.id.follow_tv)
    public TextView mFollowTv;
    @BindView(R.id.professional_title_tv)
    public TextView mProfessionalTitleTv;
    @BindView(R.id.hospital_name_tv)
    public TextView mHospitalNameTv;
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.bottom_like_rl)
    public RelativeLayout mBottomLikeRl;
    @BindView(R.id.bottm_button)
    public LinearLayout mBottmButton;
    @BindView(R.id.tv_back)
    public TextView mTvBack;
    @BindView(R.id.id_tablayout)
    public TabLayout mIdTablayout;
    @BindView(R.id.id_viewpager)
    public ViewPager mIdViewpager;
    @BindView(R.id.linearlayout_info)
    public LinearLayout linearlayoutInfo;
    @BindView(R.id.linearlayout_gone)
    public LinearLayout linearlayoutGone;
    @BindView(R.id.diagnose_tv)
    public TextView mDiagnoseTv;
    @BindView(R.id.hospital_level_tv)
    public TextView tvHospitalLevelTv;

    @BindView(R.id.disconnect_view)
    public DisConnectLargeView mDisConnectLargeView;
    @BindView(R.id.price_tv)
    public TextView mPriceTv;

    @BindView(R.id.bottom_alert_tv)
    public TextView mBottomAlertTv;

    @BindView(R.id.bottom_vip_rl)
    public RelativeLayout mBottomVipRl;
    @BindView(R.id.bottom_video_rl)
    public RelativeLayout mBottomVideoRl;
    @BindView(R.id.tv_video)
    public TextView mTvVideo;
    @BindView(R.id.tv_detail)
    public TextView mTvDetail;
    @BindView(R.id.bottom_alert_rl)
    public RelativeLayout mBottomAlertRl;
    @BindView(R.id.score_tv)
    public TextView mScoreTv;
    @BindView(R.id.img_msap)
    public ImageView imgMsap;
    @BindView(R.id.heart_image)
    public ImageView mHeartImage;
    @BindView(R.id.auto_flow)
    public AutoFlowLayout autoFlow;
    @BindView(R.id.tv_stub)
    public TextView tvStub;
    @BindView(R.id.price_vip_tv)
    public TextView tvPriceVip;

    /**
     * Summary passed in the launch intent and shown before the full detail arrives; it is null
     * when the caller passed none.
     */
    public DoctorDetailDefaultBean defaultBean;
    /**
     * Read from the intent with a default of 0 and sent as a string in the follow, unfollow,
     * detail, return-visit and share requests and in the pay bean.
     */
    public int doctorUid;
    /**
     * Only read back through isMustFollow; nothing in this class branches on it.
     */
    public boolean mustFollow;
    public boolean volunteer;
    /**
     * Defaults to true both here and in initView, so a launch without the extra sends the video
     * flow through NewAddPatientBookActivity.
     */
    public boolean needToAddBook = true;
    public int patientCommentCount;
    public List<String> specialties;
    /**
     * Set by getMoneyChanged or setRenewalDuration, and copied into the pay bean only for
     * volunteer consultations; otherwise 0 is sent.
     */
    public int renewalDuration;
    /**
     * Stays null until setDoctorInfo is called. The video and avatar click paths return early on
     * null, but bindDoctorInfo and the two notice dialogs assume it is set.
     */
    public DoctorInforBean doctorInfo;
    /**
     * Derived in bindDoctorInfo from getVip() == 1 and read by showVipPrice and showMoneyInfo, so
     * it must be set before either of them runs.
     */
    public boolean vip = false;
    /**
     * Set at the start of every loadDoctorDetail, so onResume skips reloading until
     * setDetailLoaded clears it.
     */
    public boolean detailLoaded;
    public ShareSimplePresenter sharePresenter;
    public RelativeLayout followTipsLayout;
    public TextView followTipsClose;

    /**
     * Only read and written through isMoneyShown and setMoneyShown.
     */
    public boolean moneyShown;
    /**
     * Created lazily in initData and handed out through getDetailPresenter.
     */
    public RealmHelper detailPresenter;
    /**
     * Intent extra keys. The start helpers write them and initView reads them, so both sides must
     * use these constants.
     */
    public static final String DOCTOR_UID_EXTRA = "doctorUid";
    public static final String MUST_FOLLOW_EXTRA = "mustFollow";
    public static final String DEFAULT_BEAN_EXTRA = "defaultbean";
    public static final String VOLUNTEER_EXTRA = "isvolunteer";
    public static final String NEED_TO_ADD_BOOK_EXTRA = "need_to_add_book";


    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_detail_info;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }


    @Override
    public void initView() {
        // Binding must come first because bindDefaultBean and the volunteer branch below write to
        // bound views.
        ButterKnife.bind(this);

        doctorUid = getIntent().getIntExtra(DOCTOR_UID_EXTRA, 0);
        mustFollow = getIntent().getBooleanExtra(MUST_FOLLOW_EXTRA, false);
        volunteer = getIntent().getBooleanExtra(VOLUNTEER_EXTRA, false);
        needToAddBook = getIntent().getBooleanExtra(NEED_TO_ADD_BOOK_EXTRA, true);

        // Returns null when the extra is missing. start passes its bean through unchecked, so null
        // is a normal case here.
        defaultBean = getIntent().getParcelableExtra(DEFAULT_BEAN_EXTRA);

        // These two views are not in the ButterKnife set and are looked up by hand. bindListeners
        // dereferences followTipsClose, so it must run after this method.
        followTipsLayout = (RelativeLayout) findViewById(R.id.rl_doctor_home_follow_tips);
        followTipsClose = (TextView) findViewById(R.id.tv_btn_follow_tips_close);

        if (defaultBean != null) {
            bindDefaultBean(defaultBean);
        }
        // Volunteer launches start with a fixed video label and no price. showVipPrice rewrites
        // both once the detail has been bound.
        if (volunteer) {
            mTvVideo.setText("视频咨询");
            mPriceTv.setVisibility(View.GONE);
        }
    }

    /**
     * Only the follow-tips close button is routed here, through bindListeners; every other tap
     * goes to onViewClicked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn_follow_tips_close) {
            followTipsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData loads unconditionally. Here a load only happens while detailLoaded is false,
        // for example after a callback calls setDetailLoaded(activity, false).
        if (!detailLoaded) {
            loadDoctorDetail();
        }
    }

    /**
     * Event-bus handler for money updates. Any exception is logged and dropped, so a bad event
     * leaves the bottom bar as it was.
     */
    @Subscribe
    public void getMoneyChanged(EventLoveClinicBean eventLoveClinicBean) {
        try {
            Logger.logInfo("NewDoctorDetailInfoActi", eventLoveClinicBean.toString());
            // The total is rounded up before display, so 99.2 shows as 100; the saved amount is
            // passed through unrounded.
            showMoneyInfo(eventLoveClinicBean.getSavedMoney(), (int) Math.ceil(eventLoveClinicBean.getTotalMoney()));
            renewalDuration = eventLoveClinicBean.getCurrentTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife registers these resource ids as raw numbers; the switch below matches taps by
     * R.id constants, so the two lists must name the same views.
     */
    @OnClick({2131296474, 2131297976, 2131296478, 2131296486, 2131297078, 2131296488, 2131298079, 2131298679, 2131296785})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_vip_rl:
                try {
                    // Only an auth status of 2 goes straight to the return-visit request; any
                    // other status shows a dialog asking for real-name verification, and
                    // NewDoctorAuthDialogListener handles its buttons.
                    if (JKUser.getInstance().getAuthStatus() == 2) {
                        applyReturnVisit();
                    } else {
                        DialogHelp.showMessageDialog("免费发消息\n需先完成实名认证", "稍后操作", "立即实名", new NewDoctorAuthDialogListener(this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bottom_like_rl:
                Log.d("DoctorDetailInfoActivit", "mHeartImage.isEnabled():" + mHeartImage.isEnabled());
                // The heart's selected state mirrors the follow flag that bindDoctorInfo sets, so
                // a tap sends the opposite request.
                if (mHeartImage.isSelected())
                    unfollowDoctor();
                else
                    followDoctor();
                break;
            case R.id.bottom_video_rl:
                if (doctorInfo == null) {
                    return;
                }
                // A negative video price is treated as unavailable: a toast is shown and no dialog
                // or payment opens.
                if (doctorInfo.getVcPrice() < 0) {
                    ToastUtils.showSuccessToast(MyApp.mContext, R.drawable.iv_toast_network_exception);
                    return;
                }
                if (vip) {
                    // The preference key is the user id plus a fixed suffix, so the 'notice
                    // already seen' flag is per user. Once it is true, both branches skip the
                    // notice and go straight to payment.
                    boolean isShow = (boolean) SharePreferencesFactory.getLegacyPrefs().get(JKUser.getInstance().getUserId() + "is_showed_vip_dialog", false);
                    if (isShow) {
                        goToVideoPay();
                    } else {
                        showMemberAppointmentNotice();
                    }
                } else {
                    boolean isShow = (boolean) SharePreferencesFactory.getLegacyPrefs().get(JKUser.getInstance().getUserId() + "is_showed_vip_dialog", false);
                    if (isShow) {
                        goToVideoPay();
                    } else {
                        showAppointmentNotice();
                    }
                }
                break;
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.img_more:
                Intent labelIntent = new Intent(this, LabelMoreActivity.class);
                // The list goes out only when non-empty, and the cast assumes the bean returns an
                // ArrayList. Without it LabelMoreActivity starts with no "label" extra.
                if (doctorInfo != null && doctorInfo.getSpecial() != null && doctorInfo.getSpecial().size() != 0)
                    labelIntent.putStringArrayListExtra("label", (ArrayList<String>) doctorInfo.getSpecial());
                startActivity(labelIntent);
                break;
            case R.id.rl_right_sub_title:
                shareDoctorPage();
                MobclickAgent.onEvent(this, "ShareDoctorHomePage", "分享医生主页：".concat(JKUser.getInstance().getUserId()));
                break;
            case R.id.doctor_head_iv:
                if (doctorInfo == null) {
                    break;
                }
                // A doctor with no image shows a toast instead of opening the full-size viewer.
                if (TextUtils.isEmpty(doctorInfo.getImage())) {
                    ToastUtil.showToast("该医生尚未上传头像,暂时无法查看!");
                    break;
                }
                BigHeaderPhotoActivity.start(this, doctorInfo.getImage());
                break;
            case R.id.tv_detail://会员特权说明
                startActivity(new Intent(this, VipServiceDetailInforActivity.class));

            default:
                break;
        }
    }

    private void followDoctor() {
        // The like area is disabled so repeat taps cannot send a second request while this one is
        // pending.
        mBottomLikeRl.setEnabled(false);
        DoctorUidBean doctorUidBean = new DoctorUidBean();
        doctorUidBean.setDoctorUid(String.valueOf(doctorUid));
        String url = "https://api.clinic.example/mem/v1/member/frindship/follow-doctor";
        HttpUtil.getInstance().postJsonAsync(this, url, doctorUidBean, new NewDoctorFollowCallback(this));
    }

    /**
     * Same request shape as followDoctor, sent to the unfollow endpoint. Its result is handled by
     * NewDoctorUnfollowCallback.
     */
    private void unfollowDoctor() {
        try {
            mBottomLikeRl.setEnabled(false);
            DoctorUidBean doctorUidBean = new DoctorUidBean();
            doctorUidBean.setDoctorUid(String.valueOf(doctorUid));
            String url = "https://api.clinic.example/mem/v1/member/frindship/unfollow-doctor";
            HttpUtil.getInstance().postJsonAsync(this, url, doctorUidBean, new NewDoctorUnfollowCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDoctorDetail() {
        // The flag is set before the request is sent, so an onResume during the call does not
        // start a second load.
        detailLoaded = true;
        showLoading2();
        DoctorUidBean doctorUidBean = new DoctorUidBean();
        doctorUidBean.setDoctorUid(String.valueOf(doctorUid));
        String url = "https://api.clinic.example/mem/v3/doctor/detail";
        HttpUtil.getInstance().postJsonAsync(this, url, doctorUidBean, new NewDoctorDetailCallback2(this));
    }

    /**
     * Called from bindDoctorInfo, so each rebind runs it again. The adapter must be set before
     * setupWithViewPager, which builds the tabs from the adapter's pages; the offscreen limit
     * keeps up to four pages on each side alive.
     */
    private void initTabs() {
        mIdTablayout.addOnTabSelectedListener(new NewDoctorTabListener(this));
        mAppbar.addOnOffsetChangedListener(new DoctorDetailAppBarListener(this));
        mIdViewpager.setAdapter(new NewDoctorDetailPagerAdapter(this, getSupportFragmentManager()));
        mIdViewpager.setOffscreenPageLimit(4);
        mIdTablayout.setupWithViewPager(mIdViewpager);
    }

    /**
     * Sends the user id and doctor id as strings. The loading dialog shown here stays up until
     * NewDoctorDetailCallback ends the request flow.
     */
    private void applyReturnVisit() {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("userCode", JKUser.getInstance().getUserId());
        postMap.put("doctorCode", "" + doctorUid);
        String url = "https://api.clinic.example/mem/v1/return-visit/apply";
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, url, postMap, new NewDoctorDetailCallback(this));
    }

    /**
     * Requires doctorInfo to be set. A null or a failing getter is caught below and leaves the
     * views partly updated, because the steps run in order.
     */
    private void bindDoctorInfo() {
        try {
            // vip must be assigned before showVipPrice, which branches on it.
            if (doctorInfo.getVip() == 1) {//是vip显示vip界面
                vip = true;
            } else {
                vip = false;
            }
            //显示vip价格以及省了多少钱//是不是vip已优惠多少元
            double savedPrice = calculateSavedMoney(doctorInfo.getPackagePrice(), doctorInfo.getVipDiscount());
            showVipPrice(doctorInfo.getPackagePrice(), savedPrice, doctorInfo.getVipDiscount());

            AvatarLoadUtil.loadAvatar(mDoctorHeadIv, doctorInfo.getImage(), DefAvatarSize.SIZE_120, 4);
            mDoctorNameTv.setText(UiUtils.truncateName(doctorInfo.getName()));
            tvHospitalLevelTv.setVisibility(View.VISIBLE);
            tvHospitalLevelTv.setText(doctorInfo.getHospitalLevelName());
            // The level line is made visible first and hidden again only when the level name is
            // empty, so an earlier rebind cannot leave it hidden.
            if (TextUtils.isEmpty(doctorInfo.getHospitalLevelName())) {
                tvHospitalLevelTv.setVisibility(View.GONE);
            }
            mProfessionalTitleTv.setText(doctorInfo.getTitleName());
            mHospitalNameTv.setText(doctorInfo.getHospitalName());
            mDiagnoseTv.setText(doctorInfo.getDeptName());
            // One decimal place, so a score of 4.66 shows as 4.7.
            mScoreTv.setText("评分" + String.format("%.1f", doctorInfo.getScore()));
            patientCommentCount = doctorInfo.getPatientCommentCount();
            imgMsap.setSelected(doctorInfo.isIsOpenFC() ? true : false);
            specialties = doctorInfo.getSpecial();
            initTabs();
            showSpecialties(specialties);
            // Drives both the heart's selected state, which onViewClicked reads to choose follow
            // or unfollow, and the follow label.
            if (doctorInfo.isIsFollow()) {
                mHeartImage.setSelected(true);
                mFollowTv.setText("已关注");
            } else {
                mHeartImage.setSelected(false);
                mFollowTv.setText("未关注");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-cancelable waiting overlay is shown, and the GET result goes to ShareDoctorCallback,
     * which can reach the share presenter through the static accessors.
     */
    private void shareDoctorPage() {
        try {
            final String doctorUrl = "https://api.clinic.example/bdt/v1/share-doctor/detail/" + doctorUid;
            Logger.logInfo("NewDoctorDetailInfoActi", "doctorUid:" + doctorUid);
            Logger.logInfo("NewDoctorDetailInfoActi", doctorUrl);
            LoadingUtils.showNonCancelableWaitingHud(this, false);
            HttpUtil.getInstance().getJson(this, doctorUrl, new ShareDoctorCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the detail load and records an analytics event tagged with the user id. The helper
     * object is created only on the first call.
     */
    @Override
    public void initData() {
        loadDoctorDetail();
        MobclickAgent.onEvent(this, "VisitDoctorDetails", "UID = ".concat(JKUser.getInstance().getUserId()).concat("查看了医生详情页面"));
        if (detailPresenter == null) {
            detailPresenter = new RealmHelper(this);
        }
    }

    @Override
    public void bindListeners() {
        followTipsClose.setOnClickListener(this);
    }

    /**
     * Placeholder rendering from the launch summary: the stub text is hidden and the info block
     * shown. bindDoctorInfo later overwrites the same header views with full data.
     */
    public void bindDefaultBean(DoctorDetailDefaultBean doctorDetailDefaultBean) {
        if (doctorDetailDefaultBean != null) {
            try {
                tvStub.setVisibility(View.GONE);
                linearlayoutInfo.setVisibility(View.VISIBLE);
                Logger.logInfo("DoctorDetailInfoActivit", doctorDetailDefaultBean.toString());

                AvatarLoadUtil.loadAvatar(mDoctorHeadIv, doctorDetailDefaultBean.getImage(), DefAvatarSize.SIZE_120, 4);
                mDoctorNameTv.setText(UiUtils.truncateName(doctorDetailDefaultBean.getName()));
                mProfessionalTitleTv.setText(doctorDetailDefaultBean.getTitleName());
                mHospitalNameTv.setText(doctorDetailDefaultBean.getHospitalName());
                mDiagnoseTv.setText(doctorDetailDefaultBean.getDeptName());
                showSpecialties(doctorDetailDefaultBean.getSpecial());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The discount is a percentage, so the paid amount is price × discount / 100. Example: 300 at
     * 85 gives 255 paid and 45 saved.
     */
    private double calculateSavedMoney(double earnestPrice, double discount) {
        double real = ArithmeticUtils.multiplyDouble(earnestPrice, discount / 100);
        double saved = ArithmeticUtils.subtractDouble(earnestPrice, real);
        Logger.logInfo("NewDoctorDetailInfoActi", "savedMoney:" + saved);
        return saved;
    }

    /**
     * Fills the bottom bar for the two cases: non-VIP users see the list price plus a VIP discount
     * teaser, and VIP users see privilege text and the discounted video price.
     */
    private void showVipPrice(double price, double savedMonney, int vipDiscount) {
        try {
            if (!vip) {//非vip是否显示vip的价格以节省价格
                mBottomVipRl.setVisibility(View.VISIBLE);
                mTvVideo.setText("远程门诊");
                if (volunteer) {
                    // Volunteer consultations show the doctor's fc price; everything else shows
                    // the package price passed in.
                    mPriceTv.setText("￥" + ArithmeticUtils.formatMoney(doctorInfo.getFcPrice()));
                } else {
                    mPriceTv.setText("￥" + ArithmeticUtils.formatMoney(price));
                }
                mPriceTv.setVisibility(View.VISIBLE);
                // Whole tenths are shown in tenth form, so 80 shows as 8; any other value, such as
                // 85, is shown unchanged.
                if (vipDiscount % 10 == 0) {
                    tvPriceVip.setText("VIP享" + vipDiscount / 10 + "折和特权");
                } else {
                    tvPriceVip.setText("VIP享" + vipDiscount + "折和特权");
                }
            } else {
                // Volunteers never see the VIP savings bar, even as VIP users.
                if (volunteer) {
                    mBottomAlertRl.setVisibility(View.GONE);
                } else {
                    mBottomAlertRl.setVisibility(View.VISIBLE);
                }
                StringBuffer sb = new StringBuffer();
                sb.append("已享");
                // The privilege count is fixed at 4, and the saved amount is appended unformatted,
                // so 40 shows as 40.0.
                sb.append(4);
                sb.append("项特权服务，订单已优惠");
                sb.append(savedMonney);
                sb.append("元");

                mBottomAlertTv.setText(sb);

                //设置底部视频咨询的文字
                StringBuffer videoSb = new StringBuffer();
                if (volunteer) {//志愿服务
                    videoSb.append("视频咨询（￥");
                    // The volunteer price is appended raw, while the non-volunteer price below is
                    // formatted after the discount. Example: 200 at 80 percent shows 160.
                    videoSb.append(doctorInfo.getFcPrice());
                    videoSb.append(")");
                } else {
                    videoSb.append("视频咨询（￥");
                    videoSb.append(ArithmeticUtils.formatMoney(ArithmeticUtils.multiplyDouble(price, (double) vipDiscount / 100)));
                    videoSb.append(")");
                }
                mTvVideo.setText(videoSb);
                mBottomVipRl.setVisibility(View.VISIBLE);
                // VIP users see the price inside the video label, so the separate price field and
                // the privilege-detail link are hidden.
                mPriceTv.setVisibility(View.GONE);
                mTvDetail.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the money event. The first argument is the saved amount and the second is the
     * price to show.
     */
    private void showMoneyInfo(double earnestMoney, double priceMoney) {
        try {
            // The savings bar appears only when something was saved. Its text view is made visible
            // either way, so it shows again when the bar returns.
            if (earnestMoney != 0) {
                mBottomAlertRl.setVisibility(View.VISIBLE);
            } else {
                mBottomAlertRl.setVisibility(View.GONE);
            }
            mTvVideo.setText("视频咨询");
            mPriceTv.setVisibility(View.VISIBLE);
            mPriceTv.setText("￥" + ArithmeticUtils.formatMoney(priceMoney));
            mBottomAlertTv.setVisibility(View.VISIBLE);
            if (vip) {
                StringBuffer sb = new StringBuffer();
                sb.append("VIP已享会员特权，订单已优惠");
                // The VIP text appends the raw double, while the non-VIP text below formats it.
                // Only non-VIP users get the privilege-detail link.
                sb.append(earnestMoney);
                sb.append("元");
                mBottomAlertTv.setText(sb);
                mTvDetail.setVisibility(View.GONE);
            } else {
                mBottomAlertTv.setText("订单已优惠" + ArithmeticUtils.formatMoney(earnestMoney) + "元，VIP享折上折扣特权，");
                mTvDetail.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSpecialties(List<String> specials) {
        try {
            // Cleared first so a second bind, from the placeholder and then the full detail, does
            // not duplicate labels. A null list leaves the layout empty.
            autoFlow.clearViews();
            if (specials != null) {
                for (int i = 0; i < specials.size(); i++) {
                    View layout_item = LayoutInflater.from(this).inflate(R.layout.item_label_good_at, null);
                    TextView label = (TextView) layout_item.findViewById(R.id.label_tv);
                    label.setText(specials.get(i));
                    autoFlow.addView(layout_item);
                }
            }
            // The labels stay INVISIBLE, which still takes up layout space, and are capped at two
            // lines. Nothing here shows them again; the runnable posted 200 ms later receives the
            // activity and the same list.
            autoFlow.setVisibility(View.INVISIBLE);
            autoFlow.setSingleLine(false);
            autoFlow.setMaxLines(2);
            new Handler().postDelayed(new DoctorLabelRunnable(this, specials),200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs doctorInfo to be set, because the message embeds the doctor's name.
     * DoctorVipDialogListener handles the 'don't show again' and 'got it' buttons.
     */
    private void showAppointmentNotice() {
        DialogHelp.showCustomDialog("不再提示", "我知道了", "预约须知", "为您协调" + doctorInfo.getName() + "专家，专家确认后将短信通知具体视频时间，敬请留意。\n" +
                "若协调失败，将为您推荐相同级别的专家。", new DoctorVipDialogListener(this));
    }

    /**
     * Member version of the notice, which promises coordination within 24 hours;
     * NewDoctorVipDialogCallback handles its buttons.
     */
    private void showMemberAppointmentNotice() {
        DialogHelp.showCustomDialog("不再提示", "我知道了", "会员预约须知", "24小时内优先为您协调" + doctorInfo.getName() + "专家，专家确认后将短信通知具体视频时间，敬请留意。\n" +
                "若协调失败，将为您推荐相同级别的专家。", new NewDoctorVipDialogCallback(this));
    }

    /**
     * Copies the doctor's pricing and profile into a VideoPayNeedDataBean and opens the next
     * screen. It returns quietly when the detail has not arrived.
     */
    private void goToVideoPay() {
        try {
            if (doctorInfo == null) {
                return;
            }
            VideoPayNeedDataBean videoPayNeedDataBean = new VideoPayNeedDataBean();
            videoPayNeedDataBean.setAdd(false);
            if (volunteer) {
                videoPayNeedDataBean.setRenewalDuration(renewalDuration);
            } else {
                videoPayNeedDataBean.setRenewalDuration(0);
            }

            videoPayNeedDataBean.setFcDuration(doctorInfo.getFcDuration());
            videoPayNeedDataBean.setFcPrice(doctorInfo.getFcPrice());
            videoPayNeedDataBean.setName(doctorInfo.getName());
            videoPayNeedDataBean.setTitleName(doctorInfo.getTitleName());
            videoPayNeedDataBean.setImage(doctorInfo.getImage());
            videoPayNeedDataBean.setHospitalName(doctorInfo.getHospitalName());
            videoPayNeedDataBean.setHospitalLevel(doctorInfo.getHospitalLevelName());

            videoPayNeedDataBean.setDeptName(doctorInfo.getDeptName());
            videoPayNeedDataBean.setPackagePrice(doctorInfo.getPackagePrice());
            // When no patient record needs adding, the stored patient code (default 0) and case
            // code are attached from preferences. Otherwise both are left unset for the record
            // screen.
            if (!needToAddBook) {
                videoPayNeedDataBean.setPatientCode(SharePreferencesFactory.getLegacyPrefs().get("patient_code", 0l));
                videoPayNeedDataBean.setCaseHistory(SharePreferencesFactory.getLegacyPrefs().get("patient_book_casecode", ""));
            }
            videoPayNeedDataBean.setDoctorUid("" + doctorUid);
            videoPayNeedDataBean.setVolunteer(volunteer);
            videoPayNeedDataBean.setPackageUnitPrice(doctorInfo.getPackageUnitPrice());
            videoPayNeedDataBean.setRenewUnitPrice(doctorInfo.getRenewalUnitPrice());
            videoPayNeedDataBean.setRenewDiscountPercent(doctorInfo.getRenewalDiscount());
            videoPayNeedDataBean.setVipDiscountPercent(doctorInfo.getVipDiscount());
            videoPayNeedDataBean.setVipImDuration(doctorInfo.getVipImDuration());
            videoPayNeedDataBean.setPackageImDuration(doctorInfo.getPackageImDuration());
            videoPayNeedDataBean.setVipUser(doctorInfo.getVip());
            // The subtype is 4 for volunteer consultations and 1 otherwise. The source marker and
            // pay type are fixed for every call from this screen.
            if (volunteer) {
                videoPayNeedDataBean.setVideoSubType(4);
            } else {
                videoPayNeedDataBean.setVideoSubType(1);
            }
            videoPayNeedDataBean.setWhereFrom(1);
            videoPayNeedDataBean.setPayWhatType("video_package_pay");

            Logger.logInfo("NewDoctorDetailInfoActi", "mVideoPayNeedDataBean=" + videoPayNeedDataBean.toString());
            // With needToAddBook the bean goes to the record screen in mode 1 for volunteers and 2
            // otherwise; without it the bean goes straight to the package payment screen.
            if (needToAddBook) {
                NewAddPatientBookActivity.start(this, videoPayNeedDataBean, volunteer ? 1 : 2);
            } else {
                VideoPackageServicePayActivity.start(this, videoPayNeedDataBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Accessors used by the listener and callback classes.
    public static void openVideoPay(NewDoctorDetailInfoActivity activity) {
        // Lets dialog listeners continue to payment after the notice; the null check inside
        // goToVideoPay still applies.
        activity.goToVideoPay();
    }

    /**
     * Each setter returns its argument, so a callback can assign a value and use it in the same
     * expression.
     */
    public static int setRenewalDuration(NewDoctorDetailInfoActivity activity, int duration) {
        activity.renewalDuration = duration;
        return duration;
    }

    public static ShareSimplePresenter getSharePresenter(NewDoctorDetailInfoActivity activity) {
        return activity.sharePresenter;
    }

    public static int getPatientCommentCount(NewDoctorDetailInfoActivity activity) {
        return activity.patientCommentCount;
    }

    public static boolean isMoneyShown(NewDoctorDetailInfoActivity activity) {
        return activity.moneyShown;
    }

    public static RelativeLayout getFollowTipsLayout(NewDoctorDetailInfoActivity activity) {
        return activity.followTipsLayout;
    }

    public static RealmHelper getDetailPresenter(NewDoctorDetailInfoActivity activity) {
        return activity.detailPresenter;
    }

    public static DoctorInforBean getDoctorInfo(NewDoctorDetailInfoActivity activity) {
        return activity.doctorInfo;
    }

    /**
     * Re-runs the full bind, including initTabs and the specialty labels, so callers should call
     * it after setDoctorInfo.
     */
    public static void refreshDoctorInfo(NewDoctorDetailInfoActivity activity) {
        activity.bindDoctorInfo();
    }

    public static boolean isMustFollow(NewDoctorDetailInfoActivity activity) {
        return activity.mustFollow;
    }

    /**
     * Follows the same path as a heart tap, including disabling the like area until the request
     * settles.
     */
    public static void requestFollow(NewDoctorDetailInfoActivity activity) {
        activity.followDoctor();
    }

    /**
     * Sets detailLoaded to true again and shows the loading state before posting.
     */
    public static void reloadDoctorDetail(NewDoctorDetailInfoActivity activity) {
        activity.loadDoctorDetail();
    }

    public static DoctorDetailDefaultBean getDefaultBean(NewDoctorDetailInfoActivity activity) {
        return activity.defaultBean;
    }

    public static boolean isVolunteer(NewDoctorDetailInfoActivity activity) {
        return activity.volunteer;
    }

    public static boolean isVip(NewDoctorDetailInfoActivity activity) {
        return activity.vip;
    }

    public static int getDoctorUid(NewDoctorDetailInfoActivity activity) {
        return activity.doctorUid;
    }

    public static boolean setMoneyShown(NewDoctorDetailInfoActivity activity, boolean shown) {
        activity.moneyShown = shown;
        return shown;
    }

    /**
     * Clearing this flag is what lets the next onResume load the detail again.
     */
    public static boolean setDetailLoaded(NewDoctorDetailInfoActivity activity, boolean loaded) {
        activity.detailLoaded = loaded;
        return loaded;
    }

    public static ShareSimplePresenter setSharePresenter(NewDoctorDetailInfoActivity activity, ShareSimplePresenter presenter) {
        activity.sharePresenter = presenter;
        return presenter;
    }

    /**
     * Only stores the bean; the screen changes only when refreshDoctorInfo runs.
     */
    public static DoctorInforBean setDoctorInfo(NewDoctorDetailInfoActivity activity, DoctorInforBean bean) {
        activity.doctorInfo = bean;
        return bean;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context. Extras not written here
     * fall back to the defaults in initView, so mustFollow and volunteer are false.
     */
    public static void startWithBook(Context context, int doctorUid, DoctorDetailDefaultBean doctorDetailDefaultBean, boolean needToAddBook) {
        Intent intent = new Intent(context, NewDoctorDetailInfoActivity.class);
        intent.putExtra(DOCTOR_UID_EXTRA, doctorUid);
        intent.putExtra(DEFAULT_BEAN_EXTRA, doctorDetailDefaultBean);
        intent.putExtra(NEED_TO_ADD_BOOK_EXTRA, needToAddBook);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * needToAddBook is not written, so it defaults to true and the video flow goes through the
     * patient-record screen.
     */
    public static void start(Context context, int doctorUid, DoctorDetailDefaultBean doctorDetailDefaultBean) {
        Intent intent = new Intent(context, NewDoctorDetailInfoActivity.class);
        intent.putExtra(DOCTOR_UID_EXTRA, doctorUid);
        intent.putExtra(DEFAULT_BEAN_EXTRA, doctorDetailDefaultBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Writes every extra that initView reads, so the caller sets each option explicitly.
     */
    public static void startWithFollowAndBook(Context context, int doctorUid, boolean mustFollow, boolean volunteer, DoctorDetailDefaultBean doctorDetailDefaultBean, boolean needToAddBook) {
        Intent intent = new Intent(context, NewDoctorDetailInfoActivity.class);
        intent.putExtra(DOCTOR_UID_EXTRA, doctorUid);
        intent.putExtra(MUST_FOLLOW_EXTRA, mustFollow);
        intent.putExtra(DEFAULT_BEAN_EXTRA, doctorDetailDefaultBean);
        intent.putExtra(VOLUNTEER_EXTRA, volunteer);
        intent.putExtra(NEED_TO_ADD_BOOK_EXTRA, needToAddBook);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Like startWithFollowAndBook but without needToAddBook, so it defaults to true.
     */
    public static void startWithFollow(Context context, int doctorUid, boolean mustFollow, boolean volunteer, DoctorDetailDefaultBean doctorDetailDefaultBean) {
        Intent intent = new Intent(context, NewDoctorDetailInfoActivity.class);
        intent.putExtra(DOCTOR_UID_EXTRA, doctorUid);
        intent.putExtra(MUST_FOLLOW_EXTRA, mustFollow);
        intent.putExtra(DEFAULT_BEAN_EXTRA, doctorDetailDefaultBean);
        intent.putExtra(VOLUNTEER_EXTRA, volunteer);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

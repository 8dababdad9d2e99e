/*
 * Builds the patient app's home screen: it binds views, routes every tap through one click
 * handler, and fetches banners, famous hospitals and recommended doctors each time the fragment
 * starts, while icon entries are fetched when user info is updated. Responses go to separate
 * callback and listener objects, which read and write this fragment's fields through the static
 * accessors at the bottom and then call back in to render, for example setBannerBean followed by
 * parseBannerList, or setExpertList followed by showExpertListStatic. initViews must run before
 * loadData, because loadData dereferences the view fields that initViews assigns. Most entries
 * check login state first and open the SMS login screen when the user is not signed in.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.HotHospitalRecommonAdapter;
import com.alsanix.skymonkey.patient.adapter.HotRecommendExpertListAdapter;
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralActivity;
import com.alsanix.skymonkey.patient.base.BaseStateFragment;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.BannerBeanv2;
import com.alsanix.skymonkey.patient.bean.CommodityCacheDataBean;
import com.alsanix.skymonkey.patient.bean.HotHospitalRecommanResponseBean;
import com.alsanix.skymonkey.patient.bean.MainHomePageIconResponseBean;
import com.alsanix.skymonkey.patient.bean.RequestHosiptalBean;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.DoctorOutCallHosipitalActivity;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerActivity;
import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.ui.ReservationDoctorListCommonActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alsanix.skymonkey.patient.ui.view.WrapContentLinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.umeng.analytics.MobclickAgent;

import app.listeners.MainHomeTypesCallback;
import app.listeners.DoctorItemClickListener;
import app.listeners.NonScrollLayoutManager;
import app.listeners.HomeLoginCallback;
import app.listeners.HomeBindTokenChecker;
import app.listeners.MainHomeIconCallback;
import app.listeners.MainHomeScanPermissionListener;
import app.listeners.MainHomeCallDialogListener;
import app.listeners.HomeBindTokenChecker2;
import app.listeners.HomeBannerLoadCallback;
import app.listeners.HomeBannerHolderFactory;
import app.listeners.MainHomeBannerClickListener;
import app.listeners.HotHospitalLoadCallback;
import app.http.RealmHelper;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are public, and static accessor pairs below expose them to the listener classes, so the
 * fragment's state is shared between this class and those objects.
 */
public class MainHomeFragmentV23 extends BaseStateFragment{
    public EditText searchEdit;
    public ImageView scanImage;
    public ConvenientBanner banner;
    public LinearLayout doctorEntryLayout;
    public LinearLayout surgicalAppointLayout;
    public LinearLayout remoteOutpatientLayout;
    public LinearLayout appointOutpatientLayout;
    public LinearLayout healthyVolunteerLayout;
    public LinearLayout personalCustomLayout;
    public TextView moreHospitalText;
    public RecyclerView hospitalRecycler;
    public TextView moreDoctorText;
    public RecyclerView expertRecycler;
    public RelativeLayout guijiaLayout;
    public ImageView guijiaGameImage;
    public RelativeLayout agentEntranceLayout;
    public ImageView agentEntranceImage;
    public RelativeLayout shoppingLayout;
    public ImageView enterShoppingImage;
    public ImageView gifTipImage;
    public Unbinder unbinder;
    public HotHospitalRecommonAdapter hospitalAdapter;
    public List<HotHospitalRecommanResponseBean> hospitalList;
    public CommodityCacheDataBean commodityCache;
    public long bannerInterval = 3000L;
    /**
     * Link targets for the banner pages, kept index-aligned with bannerImages: entry i of both
     * lists comes from the same banner item.
     */
    public List<String> bannerUrls;
    public int expertTotalCount;
    public List<String> bannerImages;
    public TypesExpertListBean expertList;
    /**
     * Starts as an empty list and is replaced wholesale by showExpertList with the response's data
     * list, so it is not appended to between loads.
     */
    public List<TypesExpertListBean.DataBean> expertItems = new ArrayList<>();
    public HotRecommendExpertListAdapter expertAdapter;
    public RealmHelper realmHelper;
    public VolunteerTabFragment volunteerTab;
    public Handler handler;
    public String pendingUrl;
    public boolean isDataLoaded;
    /**
     * Stays null until the icon response is stored through setShoppingEntry; while it is null, a
     * tap on the shopping entry shows a loading toast instead of navigating.
     */
    public MainHomePageIconResponseBean.DataBean shoppingEntry;
    public BannerBeanv2 bannerBean;
    /**
     * Same life cycle as shoppingEntry: null until set through setGuijiaItem, and a tap shows a
     * loading toast until it is set.
     */
    public MainHomePageIconResponseBean.DataBean guijiaItem;

    public static final String NEW_YEAR_TAG = "18newyear";

    /**
     * Registers this fragment as the listener for each tappable view, so onClick must handle every
     * id set here by switching on the view id; the banner is not registered here and gets its own
     * item listener in setupBanner.
     */
    @Override
    public void loadData() {
        searchEdit.setOnClickListener(this);
        scanImage.setOnClickListener(this);
        surgicalAppointLayout.setOnClickListener(this);
        remoteOutpatientLayout.setOnClickListener(this);
        appointOutpatientLayout.setOnClickListener(this);
        doctorEntryLayout.setOnClickListener(this);
        moreHospitalText.setOnClickListener(this);
        healthyVolunteerLayout.setOnClickListener(this);
        personalCustomLayout.setOnClickListener(this);
        moreDoctorText.setOnClickListener(this);
        guijiaLayout.setOnClickListener(this);
        agentEntranceLayout.setOnClickListener(this);
        shoppingLayout.setOnClickListener(this);
    }

    @Override
    public void onUserInfoUpdated() {
        // The helper is created lazily, only on the first call, and reused afterwards; it is
        // created before the icon request goes out, so it is already set by the time the response
        // arrives and getRealmHelper is read.
        if (realmHelper == null) {
            realmHelper = new RealmHelper(getActivity());
        }
        loadHomeIcons();
    }

    /**
     * Sends the three home-page requests in sequence; if issuing one throws, the exception is
     * printed and swallowed and the remaining requests in the sequence are not sent. Called from
     * onStart and from loadAllDataStatic.
     */
    private void loadAllData() {
        try {
            loadBanners();
            loadFamousHospitals();
            loadRecommendDoctors();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 加载顶部的banner数据 */
    private void loadBanners() {
        // Without a bound banner view there is nothing to show, so no request is sent.
        if (banner == null)
            return;
        Map<String, String> param = new HashMap<>();
        param.put("clientType", "0");
        param.put("advLocation", "1");
        // The token check here goes through a HomeBindTokenChecker2 object rather than this
        // fragment, and the banner response is handled by HomeBannerLoadCallback.
        HttpUtil.getInstance().postJsonSince(new HomeBindTokenChecker2(this),
                "https://api.health-app.example/bdt/v1/banner/list", param, new HomeBannerLoadCallback(this),
                null);
    }

    @Override
    public void initViews() {
        // Each lookup reads from rootView, so this must run after the layout returned by
        // initFragmentData has been inflated into rootView.
        searchEdit = (EditText) rootView.findViewById(R.id.et_search);
        scanImage = (ImageView) rootView.findViewById(R.id.scan_image);
        banner = (ConvenientBanner) rootView.findViewById(R.id.banner);
        doctorEntryLayout = (LinearLayout) rootView.findViewById(R.id.ll_doctor_entry);
        healthyVolunteerLayout = (LinearLayout) rootView.findViewById(R.id.ll_healthy_volunteer);
        surgicalAppointLayout = (LinearLayout) rootView.findViewById(R.id.surgicalappoint);
        remoteOutpatientLayout = (LinearLayout) rootView.findViewById(R.id.remote_outpatient);
        appointOutpatientLayout = (LinearLayout) rootView.findViewById(R.id.appoint_outpatient);
        personalCustomLayout = (LinearLayout) rootView.findViewById(R.id.ll_personal_custom);
        moreHospitalText = (TextView) rootView.findViewById(R.id.tv_more_hospital);
        hospitalRecycler = (RecyclerView) rootView.findViewById(R.id.recycle_hospital);
        // The hospital list gets a plain vertical layout manager, and it is not changed later.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        hospitalRecycler.setLayoutManager(linearLayoutManager);
        guijiaLayout = (RelativeLayout) rootView.findViewById(R.id.rl_guijia_game);
        guijiaGameImage = (ImageView) rootView.findViewById(R.id.iv_gujia_game);
        agentEntranceLayout = (RelativeLayout) rootView.findViewById(R.id.rl_agent_Entrance);
        agentEntranceImage = (ImageView) rootView.findViewById(R.id.iv_agent_entrance);
        gifTipImage = (ImageView) rootView.findViewById(R.id.iv_gif_tip);
        shoppingLayout = (RelativeLayout) rootView.findViewById(R.id.rl_shopping);
        enterShoppingImage = (ImageView) rootView.findViewById(R.id.iv_enter_shopping);
        moreDoctorText = (TextView) rootView.findViewById(R.id.tv_more_doctor);
        expertRecycler = (RecyclerView) rootView.findViewById(R.id.recycle_expert);
        // The expert list starts with NonScrollLayoutManager and has nested scrolling turned off,
        // so it does not take part in its parent's nested scrolling; setupExpertList later
        // replaces this manager.
        LinearLayoutManager expertLayoutManager = new NonScrollLayoutManager(this, getActivity());
        expertLayoutManager.setOrientation(RecyclerView.VERTICAL);
        expertRecycler.setLayoutManager(expertLayoutManager);
        expertRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public Object initFragmentData() {
        // The layout resource id is returned as an Object for the base class to use as this
        // fragment's content.
        return R.layout.fragment_main_home_v23;
    }

    @Override
    public boolean getBindTokenStatu() {
        // The fragment itself always reports false; it is passed as the BindTokenStatus for the
        // hospital and doctor requests, while the banner and icon requests pass separate checker
        // objects.
        return false;
    }

    /** 加载热门医院的列表数据 */
    private void loadFamousHospitals() {
        // Sends a null body; the result goes to HotHospitalLoadCallback, which can reach
        // hospitalRecycler and hospitalAdapter through the static accessors.
        HttpUtil.getInstance().postJson((BindTokenStatus) this,
                "https://api.health-app.example/search/v1/hospital/famous", (Object) null,
                (NetworkCallback) new HotHospitalLoadCallback(MainHomeFragmentV23.this));
    }

    /**
     * 加载推荐的医生
     */
    public void loadRecommendDoctors() {
        // Unlike the hospital request, this one sends an empty map as its body, not null.
        Map<String, Object> params = new HashMap<>();
        HttpUtil.getInstance().postJson((BindTokenStatus) this,
                "https://api.health-app.example/search/v2/no-auth-recommend-doctor/list", (Object) params,
                (NetworkCallback) new MainHomeTypesCallback(MainHomeFragmentV23.this));
    }

    /** 加载首页的icon */
    private void loadHomeIcons() {
        // A GET request with no parameters; MainHomeIconCallback handles the response.
        HttpUtil.getInstance().getJson(new HomeBindTokenChecker(MainHomeFragmentV23.this),
                "https://api.health-app.example/mem/v1/patient/home/icon",
                new MainHomeIconCallback(MainHomeFragmentV23.this));
    }

    /** 初始化banner */
    private void setupBanner() {
        // Uses bannerImages as the page data, so parseBanners must have filled it first; otherwise
        // the banner gets whatever list is currently stored, possibly null.
        banner.setPages(new HomeBannerHolderFactory(MainHomeFragmentV23.this), bannerImages);
        banner.setCanLoop(true);
        // Pages change automatically every 4000 ms and wrap around because looping was enabled on
        // the previous line.
        banner.startTurning(4000L); // 开始自动轮播
        // ConvenientBanner takes the indicator drawables as an unselected and selected pair, in
        // that order.
        banner.setPageIndicator(new int[] {R.drawable.white_circle, R.drawable.dark_green_circle });
        // A page position here matches the same index in bannerUrls, which the click listener can
        // read through getBannerUrls.
        banner.setOnItemClickListener(new MainHomeBannerClickListener(this));
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onStart() {
        super.onStart();
        // Because this runs in onStart, all three lists are fetched again every time the fragment
        // becomes visible, not only once.
        if (NetworkUtils.isConnected()) {
            loadAllData();
        } else {
            try {
                // When offline, a dialog offers cancel or refresh and HomeLoginCallback handles
                // the choice; a failure to show the dialog is printed and swallowed so onStart
                // still finishes.
                DialogHelp.showMessageDialog("您的网络未连接，请连接网络后点击刷新按钮", "取消", "刷新", new HomeLoginCallback(MainHomeFragmentV23.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void openDoctorList() {
        // This entry decides login by checking for an empty access token, while the other entries
        // in onClick use isLoginStatus.
        if (JKUser.getInstance().getAccessToken().isEmpty()) {
            startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
        } else {
            MobclickAgent.onEvent(getActivity(), "VideoConsultFunctionClick");
            startActivity(new Intent(getActivity(), TypesDoctorActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_more_hospital:
            // Opens the full hospital list with a default request bean built from fixed values.
            RequestHosiptalBean bean = new RequestHosiptalBean("", "", true, 1, "");
            TypesHosiptalActivity.start(getActivity(), bean, "0");
            break;
        case R.id.tv_more_doctor:
        // The "more doctors" link and the doctor entry fall through to the same handler.
        case R.id.ll_doctor_entry:
            openDoctorList();
            break;
        case R.id.et_search:
            MobclickAgent.onEvent(getActivity(), "SearchBox_Home");
            Intent intent = new Intent(getActivity(), HotSearchActivity.class);
            intent.putExtra("searchstyle", 3);
            startActivity(intent);
            break;
        case R.id.scan_image:
            // Only the camera permission is requested; what happens after it is granted or denied
            // is up to MainHomeScanPermissionListener.
            PermissionUtil.getPermissionItem(getActivity()).addPermission("android.permission.CAMERA")
                    .setCallback(new MainHomeScanPermissionListener(this)).request();
            break;
        case R.id.surgicalappoint:
            if (JKUser.getInstance().isLoginStatus()) {
                AppointmentReferralActivity.start(getActivity());
            } else {
                // For a signed-out user, the analytics event records the user id joined with a
                // fixed note before the login screen opens.
                MobclickAgent.onEvent(getActivity(), "AppointmentForReferral", JKUser.getInstance().getUserId().concat("该用户可能需要转诊服务"));
                startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
            }
            break;
        case R.id.remote_outpatient:
            if (JKUser.getInstance().isLoginStatus()) {
                MobclickAgent.onEvent(getActivity(), "RemoteConsultation");
                ReservationDoctorListCommonActivity.launch(getActivity(), 5);
            } else {
                startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
            }
            break;
        case R.id.appoint_outpatient:
            if (JKUser.getInstance().isLoginStatus()) {
                DoctorOutCallHosipitalActivity.launch(getActivity());
            } else {
                MobclickAgent.onEvent(getActivity(), "AppointmentForReferral", JKUser.getInstance().getUserId().concat("该用户可能需要转诊服务"));
                startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
            }
            break;
        case R.id.ll_healthy_volunteer:
            if (JKUser.getInstance().isLoginStatus()) {
                MobclickAgent.onEvent(getActivity(), "FreeConsultationArea");
                HealthyVolunteerActivity.start(getActivity());
            } else {
                startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
            }
            break;
        case R.id.ll_personal_custom:
            callCustomerService();
            break;
        case R.id.rl_guijia_game:
            if (JKUser.getInstance().isLoginStatus()) {
                // Icons may not have loaded yet; returning here has the same effect as break,
                // since nothing follows the switch.
                if (guijiaItem == null) {
                    ToastUtil.showToast((CharSequence) "数据正在加载中...");
                    return;
                }
                MobclickAgent.onEvent(getActivity(), "HomePageEstimatedSpendMoneySeeFamousDoctor");
                NormalWebViewActivity.start(getActivity(), "测一测看个名医多少钱", guijiaItem.getAndroidUrl());
            } else {
                startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
            }
            break;
        case R.id.rl_agent_Entrance:
            if (JKUser.getInstance().isLoginStatus()) {
                MobclickAgent.onEvent(getActivity(), "MicroAgencyButtonClickCount");
                AgencyHomePageActivity.start(getActivity(), true);
            } else {
                startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
            }
            break;
        case R.id.rl_shopping:
            if (JKUser.getInstance().isLoginStatus()) {
                if (shoppingEntry == null) {
                    ToastUtil.showToast((CharSequence) "数据正在加载中...");
                } else {
                    // A url type of 0 opens the link in the mall web view; any other value treats
                    // the Android URL as a fully qualified Activity class name and launches it by
                    // reflection.
                    if (shoppingEntry.getUrlType() == 0) {
                        JKMedicineMallWebViewActivity.start(getActivity(), shoppingEntry.getName(),
                                shoppingEntry.getAndroidUrl());
                    } else {
                        startActivityByName(shoppingEntry.getAndroidUrl());
                    }
                }
            } else {
                startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
            }
            break;
        default:
            break;
        }
    }

    /**
     * 直接启动界面
     *
     * @param pageName 界面类名
     */
    private void startActivityByName(String pageName) {
        // The name must be fully qualified for Class.forName to find it. An unknown name shows the
        // exception message as a toast, but only ClassNotFoundException is caught, so a class that
        // exists but cannot be started as an Activity still makes startActivity throw.
        Class<?> clz = null;
        try {
            clz = Class.forName(pageName);
            startActivity(new Intent(getActivity(), clz));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showToast((CharSequence) e.getMessage().toString());
        }
    }

    /**
     * 调用电话，咨询专属客服
     */
    private void callCustomerService() {
        // Shows a cancel and call dialog; MainHomeCallDialogListener handles what the call button
        // does.
        DialogHelp.showCustomDialog("取消", "呼叫", "联系客服专享私人定制服务\n400-000-0000", "",
                new MainHomeCallDialogListener(this));

    }

        /**
         * Banner page holder: initView caches the page's image view once, and updateUI fills it
         * with the page's image string each time that page is bound.
         */
        public class LocalImageHolderView extends Holder<String> {
        public ImageView bannerImage;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            bannerImage = (ImageView) itemView.findViewById(R.id.iv_image);
            // FIT_XY stretches the image to fill the view on both axes, so the image's aspect
            // ratio is not kept.
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            // Loads the image string for this page into the cached view through GlideUtils.
            GlideUtils.loadGrayBanner(bannerImage, data);

        }
    }

    private void parseBanners() {
        // Both lists are new on every call, so a reload replaces the old entries instead of adding
        // to them. For example, a response with banners A and B gives images [imgA, imgB] and urls
        // [urlA, urlB], so page 1 matches urlB.
        bannerImages = new ArrayList<>();
        bannerUrls = new ArrayList<>();
        // bannerBean must already be set, normally through setBannerBean from the banner callback,
        // before this loop runs.
        for (BannerBeanv2.BannerListBean item : bannerBean.getBannerList()) {
            bannerImages.add(item.getAdvImage());
            bannerUrls.add(item.getAdvUrl());
        }
        setupBanner();
    }

    private void showExpertList() {
        Logger.logDebug("TypesDoctorActivity", "currentList:" + expertList);
        // The items are replaced before the count check, so even a zero-count response overwrites
        // expertItems.
        expertItems = expertList.getData();
        // A total count of 0 shows an error toast and leaves the adapter alone. Any other count,
        // such as 12, is stored in expertTotalCount and a new adapter is built.
        if (expertList.getTotalCount() != 0) {
            expertTotalCount = expertList.getTotalCount();
            setupExpertList();
        } else {
            ToastUtil.showToast((CharSequence) "数据异常，请稍后重试！");
        }
    }

    private void setupExpertList() {
        Logger.logDebug("TypesDoctorActivity", "initViewWithData");
        // Replaces the NonScrollLayoutManager set in initViews; every call also builds a new
        // adapter instead of updating the existing one.
        expertRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        expertAdapter = new HotRecommendExpertListAdapter(expertItems);
        expertRecycler.setAdapter(expertAdapter);
        // Item taps on the expert list go to DoctorItemClickListener, which can reach the adapter
        // through getExpertAdapter.
        expertAdapter.setOnItemClickListener(new DoctorItemClickListener(this));
    }


    // Accessors used by the listener classes.
    public static BannerBeanv2 getBannerBean(MainHomeFragmentV23 fragment) {
        return fragment.bannerBean;
    }

    /**
     * Each setter stores the value and returns it unchanged, so a caller can assign and use the
     * value in one expression.
     */
    public static BannerBeanv2 setBannerBean(MainHomeFragmentV23 fragment, BannerBeanv2 bean) {
        fragment.bannerBean = bean;
        return bean;
    }

    public static List<String> getBannerUrls(MainHomeFragmentV23 fragment) {
        return fragment.bannerUrls;
    }

    public static CommodityCacheDataBean getCommodityCache(MainHomeFragmentV23 fragment) {
        return fragment.commodityCache;
    }

    /**
     * Stores the commodity cache; nothing in this class reads it apart from getCommodityCache.
     */
    public static CommodityCacheDataBean setCommodityCache(MainHomeFragmentV23 fragment, CommodityCacheDataBean bean) {
        fragment.commodityCache = bean;
        return bean;
    }

    public static HotRecommendExpertListAdapter getExpertAdapter(MainHomeFragmentV23 fragment) {
        return fragment.expertAdapter;
    }

    public static TypesExpertListBean setExpertList(MainHomeFragmentV23 fragment, TypesExpertListBean bean) {
        fragment.expertList = bean;
        return bean;
    }

    public static HotHospitalRecommonAdapter getHospitalAdapter(MainHomeFragmentV23 fragment) {
        return fragment.hospitalAdapter;
    }

    /**
     * Lets the hospital callback install its adapter, which it can then attach to the list from
     * getHospitalRecycler.
     */
    public static HotHospitalRecommonAdapter setHospitalAdapter(MainHomeFragmentV23 fragment, HotHospitalRecommonAdapter adapter) {
        fragment.hospitalAdapter = adapter;
        return adapter;
    }

    public static RecyclerView getHospitalRecycler(MainHomeFragmentV23 fragment) {
        return fragment.hospitalRecycler;
    }

    public static ImageView getGifTipImage(MainHomeFragmentV23 fragment) {
        return fragment.gifTipImage;
    }

    public static ImageView getAgentEntranceImage(MainHomeFragmentV23 fragment) {
        return fragment.agentEntranceImage;
    }

    public static ImageView getEnterShoppingImage(MainHomeFragmentV23 fragment) {
        return fragment.enterShoppingImage;
    }

    public static ImageView getGuijiaGameImage(MainHomeFragmentV23 fragment) {
        return fragment.guijiaGameImage;
    }

    /**
     * Returns null until onUserInfoUpdated has run once, because the helper is created lazily
     * there.
     */
    public static RealmHelper getRealmHelper(MainHomeFragmentV23 fragment) {
        return fragment.realmHelper;
    }

    public static MainHomePageIconResponseBean.DataBean getShoppingEntry(MainHomeFragmentV23 fragment) {
        return fragment.shoppingEntry;
    }

    /**
     * The stored entry decides which branch the shopping tap takes in onClick.
     */
    public static MainHomePageIconResponseBean.DataBean setShoppingEntry(MainHomeFragmentV23 fragment, MainHomePageIconResponseBean.DataBean bean) {
        fragment.shoppingEntry = bean;
        return bean;
    }

    public static MainHomePageIconResponseBean.DataBean getGuijiaItem(MainHomeFragmentV23 fragment) {
        return fragment.guijiaItem;
    }

    /**
     * Once this is set, the next tap on the game entry opens its Android URL in a web view.
     */
    public static MainHomePageIconResponseBean.DataBean setGuijiaItem(MainHomeFragmentV23 fragment, MainHomePageIconResponseBean.DataBean bean) {
        fragment.guijiaItem = bean;
        return bean;
    }

    /**
     * Gives outside callers access to the private reload, for example after connectivity returns.
     */
    public static void loadAllDataStatic(MainHomeFragmentV23 fragment) {
        fragment.loadAllData();
    }

    /**
     * Callers should call setBannerBean first, because parseBanners iterates bannerBean's list
     * directly.
     */
    public static void parseBannerList(MainHomeFragmentV23 fragment) {
        fragment.parseBanners();
    }

    /**
     * Callers should call setExpertList first; otherwise showExpertList reads whatever expertList
     * was stored before.
     */
    public static void showExpertListStatic(MainHomeFragmentV23 fragment) {
        fragment.showExpertList();
    }

    /**
     * Lets listener classes open an Activity by its class name, with the same lookup and toast on
     * failure as startActivityByName.
     */
    public static void startActivityByNameOf(MainHomeFragmentV23 fragment, String pageName) {
        fragment.startActivityByName(pageName);
    }
}

/*
 * Main screen of the patient app: hosts four tab fragments in a NoScrollViewPager driven by a
 * MainTabLayout, and coordinates push, IM login, socket, location upload and app-update checks
 * around the activity lifecycle. onCreate sets orientation and the translucent status bar, tells
 * the socket server that the user reached this screen, requests patient data, clears old Realm
 * files once, checks for a newer app version and registers for network changes. onDestroy
 * unregisters that network listener. onResume repeats the notification-permission prompts and the
 * push alias and IM login for a logged-in user. The selected tab survives recreation through
 * TAB_POSITION_KEY, and the static accessors at the end give outside listener classes access to
 * private members.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jzvd.JZVideoPlayer;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MainPagerAdapter;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteServicePrepareJoinChannelHelper;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AppointmentBean;
import com.alsanix.skymonkey.patient.bean.UpdateLocationGeoRequestBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.ShowHospitalIntro;
import com.alsanix.skymonkey.patient.bean.realm.BasicPatientDataReq;
import com.alsanix.skymonkey.patient.bean.realm.Modify;
import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.EasemobHelp;
import com.alsanix.skymonkey.patient.manager.JpushManager;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.ui.fragment.MainDiscoveryFragment;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25;
import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;
import com.alsanix.skymonkey.patient.ui.fragment.MainServiceFragment;
import com.alsanix.skymonkey.patient.ui.utils.SystemNavigationUtil;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.ui.view.MainTabLayout;
import com.alsanix.skymonkey.patient.ui.view.NoScrollViewPager;
import com.alsanix.skymonkey.patient.utils.AppDownLoadUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.ImmersionStatusBarUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.NotificationManagementPermissionUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.socket.message.ConnectMessage;
import app.ui.listeners.LocationChangeListener;
import app.ui.listeners.MainBindTokenChecker;
import app.ui.listeners.GeoUploadCallback;
import app.ui.listeners.MainStartRunnable;
import app.patient.common.core.listeners.VideoInviteCallback;
import app.ui.listeners.MainActivityBindTokenListener;
import app.ui.listeners.MainPatientDataCallback;
import app.ui.listeners.MainActivityPermissionDialogCallback;
import app.ui.listeners.MainActivityHideListener;
import app.ui.listeners.OpenRedPackageClickListener;
import app.ui.listeners.HideViewClickListener;
import app.ui.listeners.PageChangeListener;
import app.ui.listeners.MainActivityCallback;
import app.ui.listeners.ImLoginCallback;
import app.ui.listeners.MainExitDialogListener;
import app.ui.listeners.MainActivityRemoveListener;
import app.ui.listeners.MainActivityHighlightCallback;
import app.daemon.callbacks.HomeKeyLauncher;
import app.http.RealmHelper;
import app.net.NetworkCallback;
import app.callbacks.BindTokenStatus;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import zhy.com.highlight.HighLight;

/**
 * Implements NetworkUtils.OnNetworkStatusChangedListener so it can register itself in onCreate.
 * Its onConnected and onDisconnected callbacks are empty, so network changes have no effect here.
 */
public class MainActivity extends BaseActivity implements NetworkUtils.OnNetworkStatusChangedListener {
    public List<BaseFragment> mFragments;
    public FragmentManager fragmentManager;
    public NoScrollViewPager viewPager;
    public MainTabLayout tabLayout;
    /**
     * Used both as the saved-state key in onSaveInstanceState and onPostCreate and as the launch
     * Intent extra read in onPostCreate. Both therefore carry the same tab index.
     */
    public static final String TAB_POSITION_KEY = "save_current_tab_position";
    public static final String SHOWED_USER_LIST_KEY = "showed_user_list";
    /**
     * latitude and longitude are static, so every instance shares one value, and code can read
     * them without a reference to the activity.
     */
    public static double latitude;
    public static double longitude;
    public MainPagerAdapter pagerAdapter;
    public EasemobHelp easemobHelper;
    public HighLight mHightLight;
    /**
     * Holds the Bundle that onCreate received, stored before super.onCreate runs.
     */
    public Bundle savedInstanceState;
    public RelativeLayout relativeLayout;
    public TextView textView2;
    public TextView textView3;
    public static final String OPPO_BRAND = "OPPO";
    public static final String OPPO_R9M_MODEL = "OPPOR9m";
    public AppointmentBean mAppointmentBean;
    public List<AppointmentBean.DataBean> mRecords;
    /**
     * Created empty in initData. uploadLocation sends it unchanged, and the static getLocationList
     * hands the same list to callers outside this class.
     */
    public List<Double> locationList;
    /**
     * Reparsed from JKUser in uploadLocation and onResume. -1 means no user, and uploadLocation
     * returns early on that value.
     */
    public int userId;
    public JPluginPlatformInterface mJPluginPlatformInterface;
    public ImageView ivRedPackage;
    public RelativeLayout rlRedPackage;
    public View iv_close_alert;
    /**
     * 3000 * 10 is 30000 ms, which is 30 seconds.
     */
    public final static int TIMEOUT_MILLIS = 3000 * 10;
    public AMapLocationClient locationClient = null;
    public AMapLocationListener locationListener = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * Sends the current locationList for the current user to the location-update endpoint. The
     * token check goes through MainBindTokenChecker and the reply goes to GeoUploadCallback. Other
     * classes reach this through uploadLocationOf.
     */
    private void uploadLocation(){
        // Integer.parseInt requires a numeric user id string. A value such as "-1" parses to -1
        // and stops the upload.
        userId = Integer.parseInt(JKUser.getInstance().getUserId());
        if (userId ==-1){
            return;
        }
        Logger.logError("UploadGeoInfoInterface1111", "11111111111");
        // The second constructor argument is the fixed value 1. The list is sent as it stands,
        // even when it is still empty.
        UpdateLocationGeoRequestBean requestBean = new UpdateLocationGeoRequestBean(userId,1,locationList);
        Logger.logError("requestBean", requestBean.toString());
        HttpUtil.getInstance().postJsonSince(new MainBindTokenChecker(this), "https://api.health-app.example/emergency/jkapi/v1/LBS/UpdateLoc", requestBean,new GeoUploadCallback(this), "");
    }

    private void requestVideoInvite() {
        HttpUtil.getInstance()
                .postJson((BindTokenStatus) this, "https://api.health-app.example/order/v1/video-consultation/invite", (Map) null,
                (NetworkCallback) new VideoInviteCallback(this));
    }

    private void startLocation() {
        if (locationClient == null) {
            locationListener = new LocationChangeListener(this);
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationOption.setInterval(3600000L);
            locationOption.setOnceLocationLatest(true);
            locationOption.setNeedAddress(true);
            locationOption.setGpsFirst(true);
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
        }
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private void showNotificationDialog() {
                DialogHelp.showCustomDialog("关闭", "打开设置", "重要提醒", "为了您能正常使用产品功能及时收到医生视频呼叫通知，请将【通知】权限中的相关设置开关手动打开，设置完成后返回到示例助手即可", new MainActivityPermissionDialogCallback(this));
    }
    /**
     * A public Runnable built around this activity so that other code can post it. This class
     * never runs it itself.
     */
    public Runnable mShowAlbumListRunnable = new MainStartRunnable(this);

    private void setLightStatusUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
    /**
     * Steps the highlight guide. It calls next() while the guide is showing and has a further
     * step, and otherwise removes it and hides the intro overlay through remove. It needs
     * showHighlightTip to have run first, because mHightLight starts out null.
     */
    public void clickKnown(View view) {
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }
    public void detail(View view) {
        AppointmentDetailActivity.launch(this, "532");
    }

    public void join(View view) {
        PatientRemoteServicePrepareJoinChannelHelper.prepareAppointedPatient(this);
    }

    /**
     * Binds the views and their click handlers and builds the tab pager. The order of the
     * mFragments list sets each tab's index: 0 home, 1 discovery, 2 service, 3 personal center.
     */
    @Override
    public void initView() {
        Logger.logInfo(this, "[Jpush RegId] " + JPushInterface.getRegistrationID(MyApp.mContext));
        ivRedPackage = findViewById(R.id.iv_red_package);
        rlRedPackage = findViewById(R.id.rl_red_package);
        iv_close_alert = findViewById(R.id.iv_close_alert);
        textView2 = (TextView) findViewById(R.id.more_tv);
        textView3 = (TextView) findViewById(R.id.up_tv);
        relativeLayout = findViewById(R.id.relative);
        relativeLayout.setOnClickListener(new MainActivityHideListener(this));
        ivRedPackage.setOnClickListener(new OpenRedPackageClickListener(this));
        iv_close_alert.setOnClickListener(new HideViewClickListener(this));
        // The activity is its own click listener here, and its onClick is empty, so a tap on the
        // red-package row does nothing unless a child view handles it.
        rlRedPackage.setOnClickListener(this);

        viewPager = (NoScrollViewPager) findViewById(R.id.vp_main);
        tabLayout = (MainTabLayout) findViewById(R.id.tab_main);
        mFragments = new ArrayList<>();
        mFragments.add(new MainHomeFragmentV25());
        mFragments.add(new MainDiscoveryFragment());
        mFragments.add(new MainServiceFragment());
        mFragments.add(new MainPersonalCenterFragment());
        // An existing fragmentManager is reused. Otherwise the support manager is fetched once.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }

        pagerAdapter = new MainPagerAdapter(fragmentManager, mFragments);
        viewPager.setAdapter(pagerAdapter);
        // onPostCreate binds the tab layout to the pager a second time, after the activity is
        // fully created.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void initData() {
        locationList = new ArrayList<>();
        // 3600000 * 2 ms is 7,200,000 ms, so the push SDK geofence check runs every two hours.
        JPushInterface.setGeofenceInterval(this, 3600000 * 2l);
    }

    @Override
    public void bindListeners() {
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public void initExtras() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==10001) {
            // Results are forwarded to the push plugin only when requestCode is 10001. All others
            // reach only super.
            mJPluginPlatformInterface.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * Only logs. The back key is handled earlier, in onKeyDown, which always returns true for
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
        Logger.logError(MainActivity.class.getSimpleName(), "onBackPressed");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When JZVideoPlayer.backPress() is true the back key is swallowed here. Otherwise the home
            // screen is started in a new task, so back leaves this activity alive in the
            // background instead of finishing it. Both branches return true, so the default back
            // handling never runs.
            if (JZVideoPlayer.backPress()) {
                return true;
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                MainActivity.this.startActivity(home);
                HomeKeyLauncher.onHomePressed(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Chooses a tab from the EXTRA_JPUSH_CODE_INT value of a new Intent. A missing extra reads as
     * -1 and falls to the default branch.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Logger.logInfo(this, "【onNewIntent（）】");
        super.onNewIntent(intent);
        int jpushCode = intent.getIntExtra("EXTRA_JPUSH_CODE_INT", -1);
        switch (jpushCode) {

            // Code 10004 and the default case both switch to tab index 1. Only 20001 and 20002
            // leave the current tab unchanged.
            case 10004:
                Logger.logInfo(this, "[onNewIntent()] - >> 切换 MainPersonalCenterFragment");
                tabLayout.switchTab2(1);
                break;
            // 20001 has no break, so it falls through to 20002 and exits the switch with no tab
            // change.
            case 20001:

            case 20002:
                break;

            default:
                tabLayout.switchTab2(1);
                break;

        }
    }

    /**
     * Pads the content view to keep it clear of the system bars. Tab index 3 gets no top padding,
     * so its content runs up under the status bar. For example, on tab 0 with a 72 px status bar
     * and a 96 px navigation bar, the padding is (0, 72, 0, 96).
     */
    private void updatePadding() {
        int position = tabLayout.getCurrentPosition();
        int statusBarHeight = (position == 3 ? 0 :UiUtils.getStatusBarHeight());
        int navigationHeight = SystemNavigationUtil.getNavigationBarHeight(this);
        contentView.setPadding(0, statusBarHeight, 0, navigationHeight);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so that the field is already set when base-class setup
        // runs.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        // The try covers the orientation request and the status-bar setup. Any exception there is
        // only printed, so creation continues.
        try {
            // Only Android 8.0 (API 26) leaves the orientation unspecified. Every other API level
            // is locked to portrait.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            ImmersionStatusBarUtils.setActivityStatusBarTranslucent(this);


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created here before onStart uses it. onStart, onStop and onActivityResult all
        // dereference this field.
        mJPluginPlatformInterface = new JPluginPlatformInterface(getApplicationContext());
        //告诉服务器切换界面了
        SocketHelper.getInstance().sendMsg(new ConnectMessage("用户切换到主界面"));
        Logger.logInfo(this, "[Jpush RegId] " + JPushInterface.getRegistrationID(MyApp.mContext));

        // Patient data and the Realm cleanup run only when the base class has a non-null
        // userPhone.
        if (null != super.userPhone){
            requestPatientData();
            // The is_cleaned_realm flag makes the cleanup run at most once. After that, later
            // launches skip it.
            if (!SharePreferencesFactory.getLegacyPrefs().get("is_cleaned_realm",false)){
                cleanRealmConfig();
            }
        }
        // The update check and the network listener registration run whether or not a phone number
        // is present.
        checkAppUpdate();
        //注册网络状态监测
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    /**
     * The flag is written before any file is deleted. If a deletion fails, the cleanup is still
     * never attempted again.
     */
    private void cleanRealmConfig(){
        Logger.logInfo("RealmHelper","cleanRealmConfig");
        SharePreferencesFactory.getLegacyPrefs().put("is_cleaned_realm",true);
        boolean fileExists = FileUtils.isFileExists(RealmHelper.REALM_PATH);
        if (fileExists){
            Logger.logInfo(MainActivity.class.getSimpleName(),"isFileExists");
        }
        FileUtils.delete(RealmHelper.REALM_PATH);
        // Also deletes a per-user Realm file whose name is the userName field followed by
        // "jkgj.realm".
        FileUtils.delete("/data/data/com.alsanix.skymonkey.patient/files/"+((BaseManagerStackActivity) this).userName+"jkgj.realm");
    }

    /**
     * Posts a BasicPatientDataReq whose since list tells the server, per data type, the last
     * timestamp stored locally. The reply goes to MainPatientDataCallback. A user id of -1 sends
     * nothing.
     */
    private void requestPatientData(){
        if (Integer.parseInt(JKUser.getInstance().getUserId()) ==-1){
            return;
        }
        BasicPatientDataReq basicPatientDataReq = new BasicPatientDataReq();
        RealmList<SinceBean> sinceBeanList = buildSinceList();
        // When buildSinceList finds no stored types, one entry with type 0 and timestamp 0 is sent
        // instead, so the list is never empty.
        if (null == sinceBeanList || sinceBeanList.size()==0){
            RealmList<SinceBean> sinceBeanDefList = new RealmList();
            SinceBean sinceBeanDef = new SinceBean();
            sinceBeanDef.setType(0);
            sinceBeanDef.setTimestamp(0);
            sinceBeanDefList.add(sinceBeanDef);
            basicPatientDataReq.setSince(sinceBeanDefList);
        }else {
            basicPatientDataReq.setSince(sinceBeanList);
        }
        Logger.logInfo(MainActivity.class.getSimpleName(),"basicPatientDataReq:"+basicPatientDataReq.getSince().toString());
        HttpUtil.getInstance().postJson(new MainActivityBindTokenListener(this), "https://api.health-app.example/mem/v1/member/patient-data",basicPatientDataReq,new MainPatientDataCallback(this));

    }

    /**
     * Looks up Modify records for types 1001 to 1007, in that order, and uses the first record of
     * each type. A type with no record is left out. For example, if only types 1001 and 1003 are
     * stored, the result holds two entries, (1001, t1) then (1003, t3).
     */
    private RealmList<SinceBean> buildSinceList(){
        RealmList<SinceBean> sinceBeanList = null;
        // The list is created before the first query, so an exception in any later query is only
        // printed. The entries added before it are still returned. requestPatientData checks for
        // null and for an empty list either way.
        try {
            sinceBeanList = new RealmList();
            RealmHelper realmHelper = new RealmHelper(this);
            List<? extends RealmObject> list =  realmHelper.findEqualsIntDefault(Modify.class,"type",1001);
            SinceBean sinceBean = new SinceBean();
            // Each block creates a SinceBean, but it is added only when the query found a record.
            if (list.size()!=0 ) {
                sinceBean.setType(((Modify) list.get(0)).getType());
                sinceBean.setTimestamp(((Modify) list.get(0)).getTimestamp());
                sinceBeanList.add(sinceBean);
            }

            List<? extends RealmObject> list1 = realmHelper.findEqualsIntDefault(Modify.class,"type",1002);
            SinceBean sinceBean1 = new SinceBean();
            if (list1.size() !=0){
                sinceBean1.setType(((Modify) list1.get(0)).getType());
                sinceBean1.setTimestamp(((Modify) list1.get(0)).getTimestamp());
                sinceBeanList.add(sinceBean1);
            }

            List<? extends RealmObject> list2 = realmHelper.findEqualsIntDefault(Modify.class,"type",1003);
            SinceBean sinceBean2 = new SinceBean();
            if (list2.size()!=0){
                sinceBean2.setType(((Modify) list2.get(0)).getType());
                sinceBean2.setTimestamp(((Modify) list2.get(0)).getTimestamp());
                sinceBeanList.add(sinceBean2);
            }

            List<? extends RealmObject> list3 = realmHelper.findEqualsIntDefault(Modify.class,"type",1004);
            SinceBean sinceBean3 = new SinceBean();
            if (list3.size()!=0){
                sinceBean3.setType(((Modify) list3.get(0)).getType());
                sinceBean3.setTimestamp(((Modify) list3.get(0)).getTimestamp());
                sinceBeanList.add(sinceBean3);
            }

            List<? extends RealmObject> list4 = realmHelper.findEqualsIntDefault(Modify.class,"type",1005);
            SinceBean sinceBean4 = new SinceBean();
            if (list4.size()!=0){
                sinceBean4.setType(((Modify) list4.get(0)).getType());
                sinceBean4.setTimestamp(((Modify) list4.get(0)).getTimestamp());
                sinceBeanList.add(sinceBean4);
            }

            List<? extends RealmObject> list5 = realmHelper.findEqualsIntDefault(Modify.class,"type",1006);
            SinceBean sinceBean5 = new SinceBean();
            if (list5.size()!=0){
                sinceBean5.setType(((Modify) list5.get(0)).getType());
                sinceBean5.setTimestamp(((Modify) list5.get(0)).getTimestamp());
                sinceBeanList.add(sinceBean5);
            }

            List<? extends RealmObject> list6 = realmHelper.findEqualsIntDefault(Modify.class,"type",1007);
            SinceBean sinceBean6 = new SinceBean();
            if (list6.size()!=0){
                sinceBean6.setType(((Modify) list6.get(0)).getType());
                sinceBean6.setTimestamp(((Modify) list6.get(0)).getTimestamp());
                sinceBeanList.add(sinceBean6);
            }
            Logger.logInfo(MainActivity.class.getSimpleName(),"list:"+sinceBeanList.toString());

        }catch (Exception e){
            e.printStackTrace();
        }

        return sinceBeanList;
    }
    /**
     * Starts a version check. Its result goes to MainActivityCallback, which holds this activity.
     */
    private void checkAppUpdate() {

        new AppDownLoadUtils().checkVersion(this,new MainActivityCallback(this));

    }
    /**
     * Restores the selected tab. Saved state takes priority over the launch Intent.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        tabLayout.setViewPager(viewPager);
        if (savedInstanceState != null) {
            // The saved value is unboxed straight to int, so the key has to be present whenever a
            // Bundle exists. onSaveInstanceState always writes it.
            int currentTab = (int) savedInstanceState.get(TAB_POSITION_KEY);
            // A saved tab of 1 returns without calling switchTab2 and keeps whatever tab the
            // layout shows after setViewPager.
            if (currentTab == 1) {
                return;
            }
            if (tabLayout != null) {
                tabLayout.switchTab2(currentTab);
            }
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                // With no saved state, the Intent extra chooses the tab. It falls back to 1 when
                // the extra is missing.
                int tabIndex = intent.getIntExtra(TAB_POSITION_KEY, 1);
                tabLayout.switchTab2(tabIndex);

            }
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    private void setImmersiveUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // hide statusBar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // hide navigationBar
                        // Immersive
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the current tab before super saves the rest, so that onPostCreate can read it
        // back after recreation.
        outState.putInt(TAB_POSITION_KEY, tabLayout.getCurrentPosition());
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs on every return to the foreground, so each dialog below can appear again on every
     * resume until its condition stops holding.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The permission dialog shows only after main_home_guide_tag is set and
        // open_permission_dialog is still false.
        if (SharePreferencesFactory.getAppConfigPrefs().get("main_home_guide_tag", false)) {
            if (!SharePreferencesFactory.getAppConfigPrefs().get("open_permission_dialog",false)) {
                showNotificationDialog();
            }
        }
        // For a logged-in user, the push alias is bound again and the IM login is retried on each
        // resume.
        if (JKUser.getInstance().isLoginStatus()){
            JpushManager.bindAliasNow();
            EaseHelper.getInstance().login(new ImLoginCallback(this));
        }

        Logger.logInfo(MainActivity.class.getSimpleName(),"onResume");
        userId = Integer.parseInt(JKUser.getInstance().getUserId());
        // Checks the notification permission separately from the flags above. Whenever
        // notifications are off, this message dialog appears, even if the first dialog also
        // opened.
        if (!NotificationManagementPermissionUtil.isNotificationEnabled(this)){
            DialogHelp.showMessageDialog("为了您能正常使用产品功能，请将【通知】中的所有设置手动打开，设置完成后返回到示例助手即可", "已开启", "开启设置", new MainExitDialogListener(this));
        }
        BadgeViewControl.getInstance().requestBadges();
    }
    @Override
    public void onStart() {
        super.onStart();
        // The push plugin is told about onStart and onStop right after the matching super calls.
        mJPluginPlatformInterface.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mJPluginPlatformInterface.onStop(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video player when the activity leaves the foreground, so no playback
        // continues behind another screen.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        // Clears the socket's saved address and removes the network listener registered in
        // onCreate before super tears the activity down.
        SocketHelper.clearSavedAddress();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType type) {

    }

    @Override
    public void onDisconnected() {
    }
    /**
     * Opens the IM screen only when EaseHelper reports a logged-in session. Otherwise the tap does
     * nothing.
     */
    public void openEase(View v) {
        if (EaseHelper.getInstance().isLoggedIn()) {
            Intent intent = new Intent(this, com.alsanix.skymonkey.patient.ease.ui.MainActivity.class);
            startActivity(intent);
        }
    }
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }


    public List<BaseFragment> getFragments() {
        return mFragments;
    }

    public MainPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public MainTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Requires mHightLight to be set. It removes the guide overlay and hides the intro layout,
     * undoing what showIntroduce shows.
     */
    public void remove(View v){

        mHightLight.remove();
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * An EventBus subscriber. It fills the two intro texts from the event, shows the intro layout,
     * and then builds the highlight guide on top of it.
     */
    @Subscribe
    public void showIntroduce(ShowHospitalIntro showHospitalIntro){
        Logger.logInfo(MainActivity.class.getSimpleName(),"showHospitalIntro:"+showHospitalIntro.toString());
        textView2.setText(showHospitalIntro.getMore());
        textView3.setText(showHospitalIntro.getUp());
        relativeLayout.setVisibility(View.VISIBLE);
        showHighlightTip();
    }
    /**
     * Builds a HighLight anchored to the root layout. It intercepts touches, removes itself
     * automatically when done, and reports layout and removal to listener classes. Building a new
     * one replaces any earlier guide held in mHightLight.
     */
    public void showHighlightTip(){
        Logger.logInfo("TypesDoctorActivity","showHightTipView");
        mHightLight = new HighLight(this)
                .anchor(findViewById(R.id.rl_main_root))
                .intercept(true)
                .autoRemove(true)
                .setOnLayoutCallback(new MainActivityHighlightCallback(this))
                .setOnRemoveCallback(new MainActivityRemoveListener(this));

    }

    // For the listener and callback classes
    public static List<Double> getLocationList(MainActivity activity) { return activity.locationList; }
    public static void uploadLocationOf(MainActivity activity) { activity.uploadLocation(); }
    public static void updatePadding(MainActivity activity) { activity.updatePadding(); }
    /**
     * userId is read and written from outside through these two accessors, so a listener can
     * change the value that uploadLocation reads.
     */
    public static int getUserId(MainActivity activity) { return activity.userId; }
    public static void setUserId(MainActivity activity, int userId) { activity.userId = userId; }
    public static RelativeLayout getIntroLayout(MainActivity activity) { return activity.relativeLayout; }
    public static RelativeLayout getRedPackageLayout(MainActivity activity) { return activity.rlRedPackage; }
    /**
     * Returns null until showHighlightTip has run.
     */
    public static HighLight getHighLight(MainActivity activity) { return activity.mHightLight; }
}

/*
 * Runs the help-centre home page with a looping image banner, a help list, a search box and
 * entries to the user's own questions and to the help-and-service screen. initView finds the
 * views, sets up the list layout and wraps the content area in a MultiViewHelper. initData
 * requests the banner list and then the home data. Each response goes to a callback that is given
 * this activity. Static getters and setters at the bottom expose the banner, home and view fields,
 * and setupBanner starts the banner. That last call needs bannerImages filled first, because it
 * passes that list as the banner pages.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.BannerBean;
import com.alsanix.skymonkey.patient.bean.Helper9KHomeBean;
import com.alsanix.skymonkey.patient.bean.reqbean.Helper9KHomeRequest;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.BannerLoadCallback;
import app.ui.listeners.Helper9KHolderCreator;
import app.ui.listeners.Helper9KItemClickListener;
import app.ui.listeners.Helper9KRequestCallback;
import app.ui.listeners.HelperLoginDialogCallback;

import java.util.List;

public class Helper9KActivity extends BaseActivity {
    public RecyclerView helperRecycler;
    public ConvenientBanner banner;//广告栏
    /**
     * Home response data, stored from outside through setHomeBean.
     */
    public Helper9KHomeBean homeBean;
    public MultiViewHelper statusViewHelper;
    public FrameLayout questionLayout;
    public EditText searchEdit;
    public TextView phoneText;
    public BannerBean bannerBean;
    public LinearLayout backLayout;
    public ImageView emptyImage;
    public LinearLayout contentLayout;
    public LinearLayout hiddenLayout;
    /**
     * bannerTitles and bannerImages are parallel lists set from outside; only bannerImages feeds
     * the banner pages.
     */
    public List<String> bannerTitles;
    public List<String> bannerImages;

    private void requestBannerList() {
        // Skips the request until initView has found the banner view.
        if (banner == null) return;
        HttpUtil.getInstance().postJsonSince(this, "https://api.clinic.example/bdt/v1/banner/list", null, new BannerLoadCallback(this),null);
    }

    /**
     * Requires bannerImages to be set and the banner view found; pages come from
     * Helper9KHolderCreator and taps go to Helper9KItemClickListener.
     */
    private void setupBanner() {
        banner.setPages(new Helper9KHolderCreator(this), bannerImages);
        banner.setCanLoop(true);
        // Pages advance automatically every 2000 ms and wrap because looping is enabled just
        // before.
        banner.startTurning(2000);
        banner.setPageIndicator(new int[]{R.drawable.white_circle, R.drawable.dark_green_circle});
        banner.setOnItemClickListener(new Helper9KItemClickListener(this));
    }


    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helper9_k;
    }

    @Override
    public void initView() {
        phoneText = findViewById(R.id.tv_helper_phone);
        banner = findViewById(R.id.banner);
        questionLayout = findViewById(R.id.framelayout);
        helperRecycler = findViewById(R.id.helper_recy);
        searchEdit = findViewById(R.id.et_follow_search);
        backLayout = findViewById(R.id.back_line);
        emptyImage = findViewById(R.id.img_gone);
        contentLayout = findViewById(R.id.linearlayout);
        hiddenLayout = findViewById(R.id.linearlayout_gone);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        helperRecycler.setLayoutManager(layoutManager);
        UiUtils.setupInput(searchEdit);
        // The status helper wraps contentLayout, so status views replace the main content area.
        statusViewHelper = new MultiViewHelper(contentLayout);
    }

    @Override
    public void onClick(View view) {
        // Only the three views registered in bindListeners reach here; the search box gets no
        // click listener.
        switch (view.getId()) {
            case R.id.back_line: {
                Helper9KActivity.this.finish();
            }
            break;
            case R.id.framelayout: {
                // Logged-in users go straight to their questions; others get a login prompt
                // handled by HelperLoginDialogCallback.
                if (JKUser.getInstance().isLoginStatus()) {
                    startActivity(new Intent(Helper9KActivity.this, MyQuestionsActivity.class));
                } else {
                    String positiveText = "去登录";
                    DialogHelp.showMessageDialog("登录后才能查看我的提问哦~", "取消", positiveText, new HelperLoginDialogCallback(this));

                }
            }
            break;
            case R.id.tv_helper_phone: {
                Intent intent = new Intent(this, HelpAndServiceActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void initData() {
        requestBannerList();
        requestHomeData();
    }

    @Override
    public void bindListeners() {
        phoneText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        questionLayout.setOnClickListener(this);
    }


    public void requestHomeData() {
        // A missing timestamp reads as -1.
        Long lastTime = SharePreferencesFactory.getLegacyPrefs().get("last_qusetion_msg_time", -1L);
        // Both -1 (absent) and 0 are treated as no timestamp, so the request is sent with null;
        // for example, a stored 0 becomes null here.
        if (lastTime == -1L || lastTime == 0L) {
            lastTime = null;
        }
        LoadingUtils.showLoading(this, "请稍候...");
        // Writes back the normalised value, so the stored entry is null whenever the value read
        // was -1 or 0.
        SharePreferencesFactory.getLegacyPrefs().put("last_qusetion_msg_time", lastTime);
        Helper9KHomeRequest requestBean = new Helper9KHomeRequest();
        requestBean.setSinceQusestionMsgTimestamp(lastTime);
        // The user id comes from the inherited userName whether or not the user is logged in.
        requestBean.setUid(userName);
        requestBean.setApp(2);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/help/v1/home/index", requestBean, new Helper9KRequestCallback(this));
    }

    // 供外部回调类访问
    public static BannerBean getBannerBean(Helper9KActivity activity) {
        return activity.bannerBean;
    }

    public static void setBannerBean(Helper9KActivity activity, BannerBean bannerBean) {
        activity.bannerBean = bannerBean;
    }

    public static List<String> getBannerImages(Helper9KActivity activity) {
        return activity.bannerImages;
    }

    public static void setBannerImages(Helper9KActivity activity, List<String> bannerImages) {
        activity.bannerImages = bannerImages;
    }

    public static List<String> getBannerTitles(Helper9KActivity activity) {
        return activity.bannerTitles;
    }

    public static void setBannerTitles(Helper9KActivity activity, List<String> bannerTitles) {
        activity.bannerTitles = bannerTitles;
    }

    public static Helper9KHomeBean getHomeBean(Helper9KActivity activity) {
        return activity.homeBean;
    }

    public static void setHomeBean(Helper9KActivity activity, Helper9KHomeBean homeBean) {
        activity.homeBean = homeBean;
    }

    public static ImageView getEmptyImage(Helper9KActivity activity) {
        return activity.emptyImage;
    }

    public static RecyclerView getHelperRecycler(Helper9KActivity activity) {
        return activity.helperRecycler;
    }

    public static LinearLayout getHiddenLayout(Helper9KActivity activity) {
        return activity.hiddenLayout;
    }

    public static TextView getPhoneText(Helper9KActivity activity) {
        return activity.phoneText;
    }

    public static MultiViewHelper getStatusViewHelper(Helper9KActivity activity) {
        return activity.statusViewHelper;
    }

    public static void setupBanner(Helper9KActivity activity) {
        activity.setupBanner();
    }

    public static void requestBannerList(Helper9KActivity activity) {
        activity.requestBannerList();
    }

    /**
     * Opens the screen from another activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, Helper9KActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Inner holder for one banner page; initView finds iv_image and stretches it with FIT_XY, and
     * updateUI loads the page's image string through GlideUtils.loadGrayBanner.
     */
    public class LocalImageHolderView extends Holder<String> {
        public ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_image);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            GlideUtils.loadGrayBanner(imageView, data);
        }
    }
}

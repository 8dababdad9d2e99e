/*
 * Shows the expert tab: a looping image banner, eight pulsing BlinkView markers and two expert
 * images, all placed over a background by scaling coordinates from a 750x1206 design layout.
 * ButterKnife binds the views in onCreateView, and initViews finds the two expert images. loadData
 * then hooks a global-layout listener, because layoutViews reads measured sizes and needs
 * breatherParent and the maps that setupBlinkViewPositions fills first. The banner request is sent
 * from onStart and whenever the fragment becomes visible. The static accessors and the *For
 * helpers let the listener and callback classes in app.listeners read and write this state and run
 * the private setup steps. A CountDownTimer is created on the first layoutViews; it is cancelled
 * on pause and destroy and restarted on resume.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.BannerBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventbusChooseFirstHomeBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.TokenChangedBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.view.BlinkView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

import app.listeners.ExpertBannerClickListener;
import app.listeners.ExpertBannerHolderCreator;
import app.listeners.ExpertBindTokenCallback;
import app.listeners.ExpertImageTimer;
import app.listeners.ExpertLayoutListener;
import app.listeners.ExpertListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 专家
 */
public class ExpertFragment extends BaseFragment {
    @BindView(R.id.choose_rl_left)
    public RelativeLayout mChooseRlLeft;
    @BindView(R.id.choose_rl_right)
    public RelativeLayout mChooseRlRight;
    @BindView(R.id.banner)
    public ConvenientBanner mBanner;
    /**
     * One of eight markers; setupBlinkViewPositions gives each one design coordinates, and
     * layoutViews expects each to be followed in its parent by the image it frames.
     */
    @BindView(R.id.blink_view_1)
    public BlinkView mBreatherView1;
    @BindView(R.id.blink_view_2)
    public BlinkView mBreatherView2;
    @BindView(R.id.blink_view_3)
    public BlinkView mBreatherView3;
    @BindView(R.id.blink_view_4)
    public BlinkView mBreatherView4;
    @BindView(R.id.blink_view_5)
    public BlinkView mBreatherView5;
    @BindView(R.id.blink_view_6)
    public BlinkView mBreatherView6;
    @BindView(R.id.blink_view_7)
    public BlinkView mBreatherView7;
    @BindView(R.id.blink_view_8)
    public BlinkView mBreatherView8;

    @BindView(R.id.root_view)
    public RelativeLayout mRootView;   // 根布局
    /**
     * Taken from mBreatherView1 in setupBlinkViewPositions; layoutViews reads its size and looks
     * up markers and their images in it, so setup must run first.
     */
    public RelativeLayout breatherParent; // 呼吸球图层

    /**
     * True when token is non-empty; onCreateView, eventToken and setUserVisibleHint each recompute
     * it.
     */
    public boolean hasToken = false;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    public String token;

    public static final String GUIJIA_TAG = "gujia";
    public static final String NEW_YEAR_TAG = "18newyear";

    public ImageView topExpertImage;
    public ImageView bottomExpertImage;

    /**
     * Marker order 1 to 8 as added in setupBlinkViewPositions; updateBlinkViews walks it in that
     * order and treats index 0 differently.
     */
    public List<BlinkView> blinkViews = new ArrayList<>(); // 呼吸球

    /**
     * Exposed to the listener classes through getBlinkIndex and setBlinkIndex.
     */
    public int blinkIndex = 0;
    /**
     * Each marker maps to {x, y} in design pixels; layoutViews subtracts 128 from y before
     * scaling.
     */
    public Map<BlinkView, int[]> blinkPositions = new HashMap<>(); // 呼吸球位置

    /**
     * Same design coordinate system as blinkPositions, scaled in layoutViews.
     */
    public int[] topExpertPosition = {480, 546};  // 上面那个专家的位置
    public int[] bottomExpertPosition = {314, 766};   // 下面那个专家的位置

    /**
     * Each call loads a fresh animation and sets its duration from blinkDuration (3000 ms) with a
     * 100 ms start delay, so no two views share one instance.
     */
    private Animation createFadeInAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_fade_in);
        anim.setDuration(blinkDuration);
        anim.setStartOffset(100);
        return anim;
    }

    private Animation createFadeOutAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_fade_out);
        anim.setDuration(blinkDuration);
        anim.setStartOffset(100);
        return anim;
    }

    public List<String> bannerUrls;    // banner图片集合
    public List<String> pageList;
    public BannerBean bannerBean; // bean类
    public boolean expertSwitched;

    /**
     * Milliseconds; read whenever a fade animation is built, so a change only affects animations
     * created afterwards.
     */
    public long blinkDuration = 3 * 1000;

    /**
     * bannerUrls must be set before this runs, because setPages takes it as the page data and
     * ExpertBannerHolderCreator builds each page view.
     */
    private void setupBanner() {
        // 设置页码
        mBanner.setPages(new ExpertBannerHolderCreator(ExpertFragment.this), bannerUrls);
        mBanner.setCanLoop(true);
        // Auto-advances every 2000 ms; with setCanLoop(true) it wraps from the last page back to
        // the first.
        mBanner.startTurning(2000L);
        // 设置指示器
        mBanner.setPageIndicator(new int[]{R.drawable.white_circle, R.drawable.dark_green_circle});
        // 设置事件点击
        mBanner.setOnItemClickListener(new ExpertBannerClickListener(ExpertFragment.this));
    }

    /**
     * 初始化呼吸球的位置
     */
    private void setupBlinkViewPositions() {
        // All markers are assumed to share the first marker's parent; layoutViews skips any marker
        // that is not a direct child of it.
        breatherParent = (RelativeLayout) mBreatherView1.getParent();
        breatherParent.indexOfChild(mBreatherView1);

        blinkPositions.put(mBreatherView1, new int[]{130, 654});
        blinkPositions.put(mBreatherView2, new int[]{120, 816});
        blinkPositions.put(mBreatherView3, new int[]{266, 738});
        blinkPositions.put(mBreatherView4, new int[]{418, 706});
        blinkPositions.put(mBreatherView5, new int[]{380, 864});
        blinkPositions.put(mBreatherView6, new int[]{658, 524});
        blinkPositions.put(mBreatherView7, new int[]{574, 860});
        blinkPositions.put(mBreatherView8, new int[]{456, 956});

        // Insertion order fixes the order that updateBlinkViews walks, with mBreatherView1 at
        // index 0; the list is appended to and not cleared, so this setup is meant to run once per
        // bound view.
        blinkViews.add(mBreatherView1);
        blinkViews.add(mBreatherView2);
        blinkViews.add(mBreatherView3);
        blinkViews.add(mBreatherView4);

        blinkViews.add(mBreatherView5);
        blinkViews.add(mBreatherView6);
        blinkViews.add(mBreatherView7);
        blinkViews.add(mBreatherView8);
    }

    /**
     * 动态调整每个呼吸球的位置，所有margin放在中间的imageview上，然后其他多余的在俩边均分就行了
     */
    private void layoutViews() {
        // Both sizes are 0 before the first layout pass, which would collapse every margin to 0,
        // so this only gives useful results after layout.
        int h = breatherParent.getHeight();
        int w = breatherParent.getWidth();

        Iterator<BlinkView> iterator = blinkViews.iterator();
        while (iterator.hasNext()) {
            BlinkView blinkView = iterator.next();
            int[] position = blinkPositions.get(blinkView);

            // 按750x1206的设计稿比例换算，纵坐标先减去128的偏移
            float dx = position[0] * 1.0f / 750;
            float dy = (position[1] - 128) * 1.0f / 1206;

            // 四舍五入取整
            int leftMargin = (int) (w * dx + 0.5f);
            int topMargin = (int) (h * dy + 0.5f);

            // A marker that is not a direct child of breatherParent gets -1 and keeps its current
            // position.
            int index = breatherParent.indexOfChild(blinkView);
            if (index == -1) {
                continue;
            }
            // The child right after the marker is treated as its image, so the layout XML must
            // keep each image directly after its marker.
            View imageView = breatherParent.getChildAt(index + 1);
            int imageViewWidth = imageView.getWidth();
            int imageViewHeight = imageView.getHeight();

            int blinkViewWidth = blinkView.getWidth();
            int blinkViewHeight = blinkView.getHeight();

            // 剩余的均分
            int leftMargin2 = (int) ((blinkViewWidth - imageViewWidth) / 2 + 0.5f);
            int topMargin2 = (int) ((blinkViewHeight - imageViewHeight) / 2 + 0.5f);

            // The casts rely on the parent handing out MarginLayoutParams, which
            // RelativeLayout.LayoutParams are; setLayoutParams requests another layout pass.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) blinkView.getLayoutParams();
            marginLayoutParams.leftMargin = leftMargin;
            marginLayoutParams.topMargin = topMargin;
            blinkView.setLayoutParams(marginLayoutParams);

            ViewGroup.MarginLayoutParams imageLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            // The image takes the marker's origin plus the centring offset, so it stays centred
            // inside the marker.
            imageLayoutParams.leftMargin = leftMargin + leftMargin2;
            imageLayoutParams.topMargin = topMargin + topMargin2;
            imageView.setLayoutParams(imageLayoutParams);
        }

        // 修改上下两个专家的位置
        ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) topExpertImage.getLayoutParams();
        float dx = topExpertPosition[0] * 1.0f;
        topLayoutParams.leftMargin = (int) (dx / 750 * w + 0.5f);

        float dy = (topExpertPosition[1] - 128) * 1.0f;
        topLayoutParams.topMargin = (int) (dy / 1206 * h + 0.5f);
        topExpertImage.setLayoutParams(topLayoutParams);

        ViewGroup.MarginLayoutParams bottomLayoutParams = (ViewGroup.MarginLayoutParams) bottomExpertImage.getLayoutParams();
        float dx1 = bottomExpertPosition[0] * 1.0f;
        bottomLayoutParams.leftMargin = (int) (dx1 / 750 * w + 0.5f);

        float dy1 = (bottomExpertPosition[1] - 128) * 1.0f;
        bottomLayoutParams.topMargin = (int) (dy1 / 1206 * h + 0.5f);
        bottomExpertImage.setLayoutParams(bottomLayoutParams);
        // Created only on the first call and reused afterwards; with Long.MAX_VALUE as the total,
        // it keeps ticking every 2000 ms until it is cancelled.
        if (countDownTimer == null) {
            countDownTimer = new ExpertImageTimer(ExpertFragment.this, Long.MAX_VALUE, 2000L).start();
        }
    }

    public CountDownTimer countDownTimer;

    public Handler handler;

    /**
     *  开始请求所有数据的统一入口
     */
    private void initFragmentData() {
        // mBanner is null before binding and after onDestroyView unbinds, so a visibility change
        // outside that window sends no request.
        if (mBanner == null){
            return;
        }
        // The banner list is posted with no body. Because onStart and setUserVisibleHint(true)
        // both call this method, the request can go out more than once per showing.
        HttpUtil.getInstance().postJsonSince(new ExpertBindTokenCallback(ExpertFragment.this), "https://api.app-host.example/bdt/v1/banner/list", null, new ExpertListCallback(this), null);
    }

    /**
     * 跳转到医生页面
     */
    private void openDoctorPage() {
        // An empty access token sends the user to SMS login instead of the doctor list; this needs
        // getAccessToken to return a non-null string, because isEmpty is called on it directly.
        if (JKUser.getInstance().getAccessToken().isEmpty()){
            startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
        } else {
            startActivity(new Intent(getActivity(), TypesDoctorActivity.class));
        }
    }

    @Subscribe
    public void eventToken(TokenChangedBean tokenChangedBean) {
        // A null bean makes getToken throw; the NullPointerException is caught and printed, and
        // token and hasToken keep their previous values.
        try {
            token = tokenChangedBean.getToken();
            if (TextUtils.isEmpty(token)) {
                hasToken = false;
            } else {
                hasToken = true;
            }
            Logger.logInfo(this,"[eventbus] - > tokenChangedBean =   " + tokenChangedBean);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent, so the XML root's layout params are not resolved against
        // container.
        return View.inflate(getActivity(), R.layout.fargment_expert, null);
    }

    /**
     * Banner page holder: initView finds iv_image and stretches it with FIT_XY, and updateUI loads
     * that page's URL string into it through GlideUtils.loadGrayBanner.
     */
    public class LocalImageHolderView extends Holder<String> {

        public ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            GlideUtils.loadGrayBanner(imageView, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the view exists makes the @BindView fields and @OnClick handlers
        // usable; the Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
        // token is whatever eventToken or setUserVisibleHint last stored; on a first creation it
        // is null, so hasToken starts false.
        if (TextUtils.isEmpty(token)) {
            hasToken = false;
        } else {
            hasToken = true;
        }

        Logger.logInfo("ExpertFragment", "onCreateView()");
        return view;
    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public void loadData() {
        // Global layout events fire after each layout pass of this view tree, when measured sizes
        // are available for the position work.
        mBreatherView8.getViewTreeObserver().addOnGlobalLayoutListener(new ExpertLayoutListener(ExpertFragment.this));
    }

    @Override
    public void initViews() {
        // Looked up on BaseFragment.rootView rather than through ButterKnife; layoutViews needs
        // both to be non-null.
        topExpertImage = (ImageView) super.rootView.findViewById(R.id.top_expert);
        bottomExpertImage = (ImageView) super.rootView.findViewById(R.id.bottom_expert);

        Logger.logInfo("ExpertFragment", "initView()");
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.choose_rl_left, R.id.choose_rl_right, R.id.iv_guijia_game, R.id.map_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_rl_left:
                // Posts an EventbusChooseFirstHomeBean to the default EventBus instead of
                // navigating from here.
                EventBus.getDefault().post(new EventbusChooseFirstHomeBean());
                break;
            // Both the right card and the map image go through the same login check in
            // openDoctorPage.
            case R.id.choose_rl_right:
                openDoctorPage();
                break;
            case R.id.iv_guijia_game:
                // 跳转到游戏页面
                NormalWebViewActivity.start(getActivity(), "测一测看个名医多少钱", "http://mobile.app-host.example/gujia");
                break;
            case R.id.map_iv:
                openDoctorPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields back to null; ExpertFragment_ViewBinding.unbind throws
        // IllegalStateException on a second call, so each onDestroyView must follow exactly one
        // onCreateView.
        this.unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // CountDownTimer.start begins a fresh countdown, so the ticks resume on a new 2000 ms
        // schedule rather than where cancel stopped them.
        if (countDownTimer != null){
            countDownTimer.start();
        }

        Logger.logInfo("ExpertFragment", "onResume()");
        if (handler == null) {
            // Created on the main thread in onResume, so it posts to the main looper.
            handler = new Handler();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends the banner request each time the fragment starts, in addition to the request on
        // becoming visible.
        initFragmentData();
        Logger.logInfo("ExpertFragment", "onStart()");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Logger.logInfo("ExpertFragment", "setUserVisibleHint");
        // Reads the token from JKUser on every visibility change, which replaces any value that
        // eventToken stored.
        token = JKUser.getInstance().getAccessToken();
        if (TextUtils.isEmpty(token)) {
            hasToken = false;
        } else {
            hasToken = true;
        }

        if (isVisibleToUser) {
            initFragmentData();
        }
    }

    /**
     * Stops every marker except currentBlinkview, which gets postBlink unless it is at index 0.
     * E.g. with mBreatherView3 (index 2), the other seven stop and marker 3 blinks; with
     * mBreatherView1, none blink. A view that is not in the list stops all eight.
     */
    private void updateBlinkViews(BlinkView currentBlinkview) {
        for (int i = 0; i < blinkViews.size(); i++) {
            if (blinkViews.get(i) != currentBlinkview) {
                blinkViews.get(i).stopBlinking();
            } else if (i != 0) {
                blinkViews.get(i).postBlink();
            }
        }
    }


    // Accessors used by the listener classes.
    public static ImageView getTopExpertImage(ExpertFragment fragment) {
        return fragment.topExpertImage;
    }

    public static ImageView getBottomExpertImage(ExpertFragment fragment) {
        return fragment.bottomExpertImage;
    }

    public static int getBlinkIndex(ExpertFragment fragment) {
        return fragment.blinkIndex;
    }

    /**
     * Setters return the value they store, so a caller can assign and use it in one expression.
     */
    public static int setBlinkIndex(ExpertFragment fragment, int index) {
        fragment.blinkIndex = index;
        return index;
    }

    public static boolean isExpertSwitched(ExpertFragment fragment) {
        return fragment.expertSwitched;
    }

    public static boolean setExpertSwitched(ExpertFragment fragment, boolean switched) {
        fragment.expertSwitched = switched;
        return switched;
    }

    public static Animation getFadeInAnimation(ExpertFragment fragment) {
        return fragment.createFadeInAnimation();
    }

    public static Animation getFadeOutAnimation(ExpertFragment fragment) {
        return fragment.createFadeOutAnimation();
    }

    public static BannerBean getBannerBean(ExpertFragment fragment) {
        return fragment.bannerBean;
    }

    public static BannerBean setBannerBean(ExpertFragment fragment, BannerBean bean) {
        fragment.bannerBean = bean;
        return bean;
    }

    public static List<String> getBannerUrls(ExpertFragment fragment) {
        return fragment.bannerUrls;
    }

    public static List<String> setBannerUrls(ExpertFragment fragment, List<String> urls) {
        fragment.bannerUrls = urls;
        return urls;
    }

    public static List<String> getPageList(ExpertFragment fragment) {
        return fragment.pageList;
    }

    public static List<String> setPageList(ExpertFragment fragment, List<String> list) {
        fragment.pageList = list;
        return list;
    }

    public static String getToken(ExpertFragment fragment) {
        return fragment.token;
    }

    /**
     * Must run before layoutViewsFor, which needs breatherParent, blinkViews and blinkPositions
     * filled.
     */
    public static void initBlinkViewsFor(ExpertFragment fragment) {
        fragment.setupBlinkViewPositions();
    }

    public static void layoutViewsFor(ExpertFragment fragment) {
        fragment.layoutViews();
    }

    /**
     * Call only after setBannerUrls has supplied the page data.
     */
    public static void setupBannerFor(ExpertFragment fragment) {
        fragment.setupBanner();
    }

    public static void updateBlinkViewsFor(ExpertFragment fragment, BlinkView blinkView) {
        fragment.updateBlinkViews(blinkView);
    }
}

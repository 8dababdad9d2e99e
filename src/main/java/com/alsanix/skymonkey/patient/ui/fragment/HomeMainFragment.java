/*
 * Hosts the home screen's tab strip and a pager that cannot be swiped. initViews finds the views,
 * attaches HomePagerAdapter, links the tab layout, starts on page 1 and updates the red dot on tab
 * 2; loadData then wires the menu and search clicks. EventBus subscribers switch tabs, and every
 * resume schedules HomeMainRefreshTask after 1500 ms. Listener classes read the menu image and
 * token through the static accessors.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseStateFragment;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.BadgesRealmDataBean;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventbusChooseFirstHomeBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.MainCallFragmentRefresh;
import com.alsanix.skymonkey.patient.bean.eventbusbean.TokenChangedBean;
import com.alsanix.skymonkey.patient.ui.view.BadgeView;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;
import com.alsanix.skymonkey.patient.ui.view.NoScrollViewPager;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.http.RealmHelper;
import app.listeners.HomeConsultationClickListener;
import app.listeners.HomeHospitalPageListener;
import app.listeners.HomeHotSearchClickListener;
import app.listeners.HomeMainRefreshTask;
import app.listeners.HomeMainTabClickListener;
import app.listeners.HomePagerAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * @description : 主页Tablayout
 * @package : com.alsanix.skymonkey.patient.ui.fragment
 */

public class HomeMainFragment extends BaseStateFragment {

    public String token;
    public SlidingTabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public RelativeLayout searchLayout;
    public View titleView;
    public ImageView menuImage;
    //红点
    public TextView redPointView;
    public BadgeView badgeView;
    public RealmHelper realmHelper;
    /**
     * Created on the first resume and reused after that; each resume posts one more delayed task
     * on it.
     */
    public Handler handler;

    public HomeMainFragment() {
    }

    @Override
    public Object initFragmentData() {
        return R.layout.fragment_main_home;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Depends on menuImage and searchLayout having already been found by initViews.
     */
    @Override
    public void loadData() {
        //通知
        menuImage.setOnClickListener(new HomeConsultationClickListener(this));
        //搜索

        searchLayout.setOnClickListener(new HomeHotSearchClickListener(this));
    }

    @Override
    public void onResume () {
        super.onResume();
        if(this.handler ==null)
        {
            handler=new Handler();
        }
        handler.postDelayed(new HomeMainRefreshTask(this),1500);
    }

    @Override
    public void initViews() {
        viewPager = (NoScrollViewPager) rootView.findViewById(R.id.view_pager);
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.title_tablayout);
        menuImage = (ImageView) rootView.findViewById(R.id.home_menu_iv);
        searchLayout = (RelativeLayout) rootView.findViewById(R.id.search_rl);
        titleView = rootView.findViewById(R.id.view_title);
        redPointView = (TextView) rootView.findViewById(R.id.tv_home_menu_redpoint);
        // Keeps up to five pages on each side of the current one alive, so pages are not destroyed
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        initViewPager();
        //检测红点状态
        refreshRedPoint();
    }

    @Override
    public void onUserInfoUpdated() {

    }

    public SlidingTabLayout getSlidingTabLayout() {
        return this.tabLayout;
    }

    public NoScrollViewPager getNoScrollViewPager() {
        return this.viewPager;
    }

    /**
     * ViewPager的适配器
     */
    private void initViewPager() {
        // setViewPager reads the pager's adapter, so the adapter is set first. Page 1 is selected
        // before the page listener is added, so HomeHospitalPageListener does not receive that
        // first selection.
        viewPager.setAdapter(new HomePagerAdapter(this, getFragmentManager()));
        titleView.setOnClickListener(new HomeMainTabClickListener(this));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new HomeHospitalPageListener(this));
    }

    /**
     * Selects the first tab on both widgets; any exception, for example before the views are
     * found, is caught and printed.
     */
    @Subscribe
    public void chooseHomeFirstTab(EventbusChooseFirstHomeBean eventbusChooseFirstHomeBean) {
        try {

            Logger.logInfo("HomeMainFragment", "eventbus --> get eventbusChooseFirstHomeBean = " + eventbusChooseFirstHomeBean);
            this.tabLayout.setCurrentTab(0);
            this.viewPager.setCurrentItem(0);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * 检验login栏目是否有红点
     */
    public void refreshRedPoint() {
        // Tab 2's dot follows the stored badge rows of type 32. A logged-out user always gets it
        // hidden. Otherwise each type-32 row shows the dot, sized 8 dp, when its count is nonzero
        // and hides it when the count is zero, so with several such rows the last one decides. An
        // empty or null badge list leaves the dot as it was. Example: one type-32 row with count 4
        // shows the dot.
        if (!JKUser.getInstance().isLoginStatus()) {
            Logger.logInfo("RedPointTemp==", "mIsLogin == false");
            tabLayout.hideMsg(2);//隐藏未登录状态下的红点
            return;
        }
        if (realmHelper == null) {
            realmHelper = new RealmHelper(getActivity());
        }
        List<BadgesRealmDataBean> list = realmHelper.findAll(BadgesRealmDataBean.class);
        if (list == null || list.size() == 0) {

        } else {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i).getType() == 32) {
                    if (list.get(i).getCount() != 0) {
                        tabLayout.showDot(2);//显示索引为2的tab上的红点
                        UnreadMsgUtils.setSize(tabLayout.getMsgView(2), UiUtils.dpToPx(8));

                    } else {
                        tabLayout.hideMsg(2);//隐藏索引为2的tab上的红点
                    }
                }
            }


        }
    }

    /**
     * Runs on both show and hide. Each call reloads the token from JKUser, posts it as a
     * TokenChangedBean and, once the pager exists, returns it to page 1; badges are requested only
     * when the fragment becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        token = JKUser.getInstance().getAccessToken();
        TokenChangedBean n = new TokenChangedBean();
        n.setToken(token);
        EventBus.getDefault().post(n);
        Logger.logInfo("HomeMainFragment", "mToken=" + token);
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
        if (isVisibleToUser) {
            BadgeViewControl.getInstance().requestBadges();
        }
    }

    /**
     * Keeps token in step with JKUser after the login response event.
     */
    @Override
    @Subscribe
    public void updateUserInfo(LoginUseSmsResponseBean loginUseSmsResponseBean) {
        token = JKUser.getInstance().getAccessToken();
    }

    /**
     * Selects tab 1 through the tab layout alone, unlike chooseHomeFirstTab, which sets both
     * widgets.
     */
    @Subscribe
    public void eventMainCallRefresh(MainCallFragmentRefresh mainCallFragmentRefresh) {
        Logger.logInfo("HomeMainFragment", "switchToExpert");
        tabLayout.setCurrentTab(1);
    }


    // Accessors used by the listener classes.
    public static ImageView getMenuImage(HomeMainFragment fragment) {
        return fragment.menuImage;
    }

    public static String getToken(HomeMainFragment fragment) {
        return fragment.token;
    }
}

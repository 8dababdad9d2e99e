/*
 * Shows a "my services" screen with two tab labels that swap two child fragments inside one
 * container: an appointment list and a remote-consultation list. Clicks on the labels go to
 * listener objects, which call back through the static helpers at the end of the class into the
 * private show methods. Each show method works on the child fragment manager. It reuses a cached
 * or tag-restored fragment or creates one, hides both, and shows the chosen one in a single
 * transaction. An order-detail request posts an order number and hands the reply to a redirect
 * callback, and pendingOrderNo is shared with those helper classes.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.base.BaseStateFragment;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.listeners.BindTokenStatusProvider;
import app.listeners.MainServiceAppointmentClickListener;
import app.listeners.RemoteConsultClickListener2;
import app.listeners.VideoAnswerRedirectCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用途:我的服务
 */

public class MainServiceFragment extends BaseStateFragment {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public List<BasePagerFragment> mListFragment;
    public FragmentPagerAdapter mAdapter;
    public FragmentTransaction fragmentTransaction;
    public int currentTab;
    public TextView tv_tab_one;
    public TextView tv_tab_two;
    public FrameLayout container;
    /**
     * Cached child fragments. They are null until created or recovered by tag, and hideFragments
     * skips whichever is still null.
     */
    public AppointmentFragment appointmentFragment;
    public MyRemoteConsultFragment myRemoteConsultFragment;

    /**
     * Order number kept on the fragment for the listener and callback classes, which use the
     * static accessors at the end of the class.
     */
    public String pendingOrderNo;

    @Override
    public Object initFragmentData() {
        // Returns a layout resource id here, whereas the pager fragments in this package return a
        // title string from the same method.
        return R.layout.fragment_main_myservice;
    }

    @Override
    public void initViews() {
        tv_tab_one = (TextView) rootView.findViewById(R.id.tv_tab_one);
        tv_tab_two = (TextView) rootView.findViewById(R.id.tv_tab_two);
        container = (FrameLayout) rootView.findViewById(R.id.container);
        // Any exception during tab setup is printed and swallowed, so the view still appears,
        // possibly with no child fragment shown.
        try {
            initTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean getBindTokenStatu(){ return false; }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public void loadData() {
    }

    private void initTabs() {
        tv_tab_one.setText("专家视频");
        tv_tab_two.setText("远程会诊");
        // Selects the first tab before the click listeners are attached, so the appointment list
        // is what the user sees first.
        showAppointmentTab();
        tv_tab_one.setOnClickListener(new MainServiceAppointmentClickListener(this));
        tv_tab_two.setOnClickListener(new RemoteConsultClickListener2(this));

    }

    private void showAppointmentTab() {
        tv_tab_one.setSelected(true);
        tv_tab_two.setSelected(false);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // After the child fragment manager restores its fragments, the fields are null but the
        // fragments still exist under their tags. Looking them up first avoids adding a second
        // copy into the container.
        if (appointmentFragment == null) {
            appointmentFragment = (AppointmentFragment) fm.findFragmentByTag("appointmentFragment");
        }
        if (myRemoteConsultFragment == null) {
            myRemoteConsultFragment = (MyRemoteConsultFragment) fm.findFragmentByTag("myRemoteConsultFragment");
        }
        if (appointmentFragment == null) {
            // A new fragment is added only when neither the field nor the tag lookup found one.
            appointmentFragment = new AppointmentFragment(0);
            fragmentTransaction.add(R.id.container, appointmentFragment, "appointmentFragment");
        }
        // Both cached fragments are hidden, and then the selected one is shown in the same
        // transaction. Operations run in order, so the later show leaves only the selected
        // fragment visible.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(appointmentFragment);
        // commit() schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }

    private void showRemoteConsultTab() {
        tv_tab_one.setSelected(false);
        tv_tab_two.setSelected(true);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (myRemoteConsultFragment == null) {
            // A new instance is created whenever the field is null; here there is no lookup by tag
            // first.
            myRemoteConsultFragment = new MyRemoteConsultFragment();
            ft.add(R.id.container, myRemoteConsultFragment, "myRemoteConsultFragment");
        }
        hideFragments(ft);
        ft.show(myRemoteConsultFragment);
        ft.commit();

    }

    private void hideFragments(FragmentTransaction ft) {
        // The null checks let this run before either fragment has been created, for example on the
        // first call, when only the appointment fragment exists.
        if (appointmentFragment != null && ft != null) {
            ft.hide(appointmentFragment);
        }
        if (myRemoteConsultFragment != null && ft != null) {
            ft.hide(myRemoteConsultFragment);
        }
    }

    private void requestOrderDetail(String orderNo) {
        Map<String, String> map = new HashMap<>();
        // The request body is a single entry keyed "orderNo". The same order number is given to
        // VideoAnswerRedirectCallback so it can act on the reply.
        map.put("orderNo", orderNo);
        HttpUtil.getInstance().postJsonAsync(new BindTokenStatusProvider(this), "https://api.clinic.example/srv/v2/video-consultation/order-detail", map, new VideoAnswerRedirectCallback(this, orderNo));
    }

    @Override
    public void onClick(View view) {

    }

    // For the listener and callback classes
    public static void showAppointmentTab(MainServiceFragment fragment) { fragment.showAppointmentTab(); }
    /**
     * Each helper forwards straight to the given instance without checking it for null.
     */
    public static void showRemoteConsultTab(MainServiceFragment fragment) { fragment.showRemoteConsultTab(); }
    public static String getPendingOrderNo(MainServiceFragment fragment) { return fragment.pendingOrderNo; }
    public static void setPendingOrderNo(MainServiceFragment fragment, String orderNo) { fragment.pendingOrderNo = orderNo; }
}

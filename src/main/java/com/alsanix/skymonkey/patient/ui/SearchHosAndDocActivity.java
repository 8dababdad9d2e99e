/*
 * Search screen for hospitals and doctors, with a text box above a tabbed ViewPager whose pages
 * come from SearchPagerAdapter. initView reads the launch extras into fields, fills the box, and
 * wires the tabs and helper listeners, each built with this activity. The static getters at the
 * bottom expose its fields to code that holds that reference. isDoctor and searchContent are
 * static, so every instance shares their latest values, and getSearchContent can read the content
 * without an instance. EventBus events can clear or fill the box. The back key posts the current
 * text as a SendToHot event and then returns to the main activity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.CallToRefresh;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventCallToAlert;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToHot;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.SearchHosClearListener;
import app.ui.listeners.SearchHosAndDocClickListener;
import app.ui.listeners.SearchClearClickListener;
import app.ui.listeners.SearchPagerAdapter;
import app.ui.listeners.TabSelectedListener3;
import app.ui.listeners.SearchTextWatcher;
import app.ui.listeners.SearchSendClickListener;
import app.ui.listeners.SearchHideRunnable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class SearchHosAndDocActivity extends BaseActivity {

    public TabLayout        tabLayout;
    public ViewPager        viewPager;
    /**
     * Static and written by every initView, so a second instance overwrites the value the first
     * one read.
     */
    public static boolean   isDoctor;
    public String           special;
    public boolean          fromEhospital                       = false;
    public ImageView        clearButton;
    public TextView         subTitle;
    public EditText         searchEdit;
    public RelativeLayout   titleLayout, alertTop;
    /**
     * Starts at 2 and is not changed in this class; getTabIndex exposes it.
     */
    public int              tabIndex                            = 2;
    /**
     * Stays true unless the page is opened from the e-hospital flow or with the
     * "newhospitaldetailactivity" marker as its search content.
     */
    public boolean          isLocalSearch                       = true;
    public static String    searchContent;
    public static final     String NO_MATCH_TEXT                = "没有符合的搜索结果,已经为您推荐";
    public static final     String KEY_IS_DOCTOR                = "isdoctor";
    public static final     String KEY_SPECIAL                  = "special";
    public static final     String KEY_FROM_EHOSPITAL           = "isfromehospital";
    public static final     String KEY_SEARCH_CONTENT           = "searchcontent";
    /**
     * Checked by eventShowTopAlert; setShowTopAlert changes it from outside the class.
     */
    public boolean          showTopAlert                        = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hos_and_doc;
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {
        // Taps on the title area go to a SearchSendClickListener built with this activity.
        titleLayout.setOnClickListener(new SearchSendClickListener(this));
    }

    public static void start(Context context, boolean isDoctor, String searchContent, boolean isFromEhospital) {
        Intent starter = new Intent(context, SearchHosAndDocActivity.class);
        starter.putExtra(KEY_IS_DOCTOR, isDoctor);
        starter.putExtra(KEY_FROM_EHOSPITAL, isFromEhospital);
        starter.putExtra(KEY_SEARCH_CONTENT, searchContent);
        // FLAG_ACTIVITY_NEW_TASK lets the launch succeed when context is not an Activity, such as
        // an application context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initView() {
        titleLayout = (RelativeLayout) findViewById(R.id.rl_back);
        tabLayout = (TabLayout) findViewById(R.id.id_tablayout);
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearButton = (ImageView) findViewById(R.id.delete_iv);
        subTitle = (TextView) findViewById(R.id.sub_title);
        alertTop = (RelativeLayout) findViewById(R.id.alert_top);
        subTitle.setText(NO_MATCH_TEXT);
        isDoctor = getIntent().getBooleanExtra(KEY_IS_DOCTOR, false);
        // start never sets this extra, so special is null for pages opened through it.
        special = getIntent().getStringExtra(KEY_SPECIAL);
        fromEhospital = getIntent().getBooleanExtra(KEY_FROM_EHOSPITAL, false);
        // Example: when the page is opened with isFromEhospital true, isLocalSearch becomes false.
        isLocalSearch = !fromEhospital;
        searchContent = getIntent().getStringExtra(KEY_SEARCH_CONTENT);
        clearButton.setOnClickListener(new SearchHosClearListener(this));
        if (TextUtils.isEmpty(searchContent)) {
            clearButton.setVisibility(View.GONE);
            searchEdit.setText("");
        } else {
            clearButton.setVisibility(View.VISIBLE);
            searchEdit.setText(searchContent);
            // The value "newhospitaldetailactivity" is a marker, not a query. It turns off local
            // search and empties both searchContent and the box, so getSearchContent then returns
            // "".
            if(searchContent.equals("newhospitaldetailactivity")){
                isLocalSearch = false;
                searchContent = "";
                searchEdit.setText("");
            }
        }
        searchEdit.setOnClickListener(new SearchHosAndDocClickListener(this));
        clearButton.setOnClickListener(new SearchClearClickListener(this));
        //在tab布局中使用 标题需用到此方法来设定
        viewPager.setAdapter(new SearchPagerAdapter(this, getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        // Runs after setAdapter so there are pages to build tabs from. Selecting page 0 first
        // makes the first tab the selected one.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener3(this));
        // The watcher is attached last, so the setText calls above do not reach it. Later setText
        // calls, including those in the event handlers, do.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * 点击系统返回按钮后再返回上一级页面记录当前用户的搜索记录，传给热门搜索所在页面
     */
    @Override
    public void onBackPressed() {
        Logger.logInfo("SearchHosAndDocActivity", "SendToHot" + searchEdit.getText());
        // Appending "" turns the Editable into a String before it is wrapped in SendToHot.
        EventBus.getDefault().post(new SendToHot(searchEdit.getText() + ""));
        // super.onBackPressed is not called. Navigation goes through ActivityStackManager back to
        // the main activity instead.
        ActivityStackManager.getInstance().backToMainActivity();
    }

    /**
     * 清空搜索框
     *
     * @param refresh
     */
    @Subscribe
    public void eventGetResult(CallToRefresh refresh) {
        // EventBus picks this overload or the SearchResultBean one from the class of the posted
        // event. Either one runs only while this object is registered on the default bus.
        Logger.logInfo("TypesHosiptalActivity", "[eventbus]:callToRefresh=" + refresh.getRefreshString());
        // Clearing the box fires SearchTextWatcher and leaves the clear button's visibility as it
        // was.
        searchEdit.setText("");
    }

    /**
     * 给页面填充搜索的结果
     *
     * @param bean 搜索的结果
     */
    @Subscribe
    public void eventGetResult(SearchResultBean bean) {
        Logger.logInfo("TypesHosiptalActivity", "[eventbus]:searchResultBean=" + bean.getResult());
        searchEdit.setText(bean.getResult());
        // A null or "" result hides the clear button and any other text shows it, the same rule
        // initView applies to searchContent.
        if (TextUtils.isEmpty(bean.getResult())) {
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void eventShowTopAlert(EventCallToAlert eventCallToAlert) {
        Logger.logInfo("SearchHosAndDocActivity", "[eventbus]:eventCallToAlert=" + eventCallToAlert.isShow());
        if (eventCallToAlert.isShow() && showTopAlert) {
            tabLayout.getSelectedTabPosition();
            eventCallToAlert.getCurrentPosition();
        }
    }

    /**
     * Because the field is static, this returns the value set by the most recent initView, or by
     * the marker case, and null before any instance has set it.
     */
    public static String getSearchContent() {
        return searchContent;
    }

    /**
     * 用于展示显示提示语时所调用的方法
     */
    private void showAlertTemporarily() {
        alertTop.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new SearchHideRunnable(this), 3000L);
    }

    /**
     * These static setters and getters take the activity as a parameter so code that holds a
     * reference to it can reach its fields. setShowTopAlert returns the value it stored.
     */
    public static boolean setShowTopAlert(SearchHosAndDocActivity location, boolean showTopAlert) {
        location.showTopAlert = showTopAlert;
        return showTopAlert;
    }

    public static EditText getSearchEdit(SearchHosAndDocActivity location) {
        return location.searchEdit;
    }

    public static ImageView getClearButton(SearchHosAndDocActivity location) {
        return location.clearButton;
    }

    public static boolean getLocalSearch(SearchHosAndDocActivity location) {
        return location.isLocalSearch;
    }

    public static int getTabIndex(SearchHosAndDocActivity location) {
        return location.tabIndex;
    }

    public static RelativeLayout getAlertTop(SearchHosAndDocActivity location) {
        return location.alertTop;
    }

    public static String getSpecial(SearchHosAndDocActivity location) {
        return location.special;
    }
}

/*
 * City picker. On start it shows a loading state and requests the city list, passing an include
 * flag taken from the launch intent, and this activity receives the reply as the NetworkCallback.
 * A successful reply is parsed into CityBean and wrapped in a CityListAdapter that marks the
 * previously selected city. A LetterView listener shares the list's layout manager to handle the
 * side index. Confirming goes through the static confirmSelection, which posts the chosen city on
 * EventBus and closes the page.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.CityListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubSearchTitleActivity;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.Contact;
import com.alsanix.skymonkey.patient.http.req.ServerRequestManager;
import com.alsanix.skymonkey.patient.ui.view.LetterView;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.CitySearchClickListener;
import app.ui.listeners.SelectCityLocateListener;
import app.ui.listeners.SelectCityLetterListener;
import app.net.NetworkCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BasePubSearchTitleActivity implements
        NetworkCallback {

    public static final String KEY_SELECT_CITY = "select_city";
    public static final String KEY_IS_INCLUDE  = "isInclude";
    public LinearLayout searchTitleLayout;
    public RecyclerView recyclerView;
    public LetterView   letterView;
    public String       selectedCity;
    /**
     * Defaults to true when the extra is absent, so start behaves like startWithInclude with true.
     */
    public boolean      isInclude;
    public List<CityBean.City> cities;
    public CityListAdapter adapter;

    public static void start(Activity context, String selCity) {
        Intent starter = new Intent(context, SelectCityActivity.class);
        starter.putExtra(KEY_SELECT_CITY, selCity);
        context.startActivity(starter);
    }

    public static void startWithInclude(Activity context, String selCity, boolean isInclude) {
        Intent starter = new Intent(context, SelectCityActivity.class);
        starter.putExtra(KEY_SELECT_CITY, selCity);
        starter.putExtra(KEY_IS_INCLUDE, isInclude);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("选择城市");
        setTitle("输入城市名称");
        searchEdit.setHint("输入城市名称");
        selectedCity = getIntent().getStringExtra(KEY_SELECT_CITY);
        isInclude = getIntent().getBooleanExtra(KEY_IS_INCLUDE, true);
        searchTitleLayout = (LinearLayout) findViewById(R.id.ll_search_title);
        TextView searchConfirm = (TextView) searchTitleLayout.findViewById(R.id.search_confirm);
        // INVISIBLE, not GONE, hides the confirm view while keeping its space in the title bar.
        searchConfirm.setVisibility(View.INVISIBLE);
        recyclerView = (RecyclerView) findViewById(R.id.rxv_fragment_discovery);
        letterView = (LetterView) findViewById(R.id.letter_view);
        setupRecyclerView();
    }

    @Override
    public void initData() {
        loadCities();
    }

    private void loadCities() {
        showLoading2();
        // Both branches pass the flag's own value, so the call is the same as listCities(this,
        // isInclude, this).
        if (isInclude) {
            ServerRequestManager.listCities(this, true, this);
        } else {
            ServerRequestManager.listCities(this, false, this);
        }
    }

    @Override
    public void onSuccess(String result) {
        // Loading is hidden before parsing, so a parse failure does not leave it on screen.
        hideLoading();
        try {
            CityBean bean = GsonUtil.fromJson2(result, CityBean.class);
            cities = bean.getDistrictList();
            adapter = new CityListAdapter(this, cities, selectedCity);
            recyclerView.setAdapter(adapter);
            adapter.setListener(new SelectCityLocateListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // On a network error only the loading state is hidden. No adapter is built, so
        // confirmSelection behaves as it does after a parse failure.
        hideLoading();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        searchEdit.setOnClickListener(new CitySearchClickListener(this));
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The letter listener gets the same layout manager instance the list uses, so it works on
        // the list's own positioning.
        letterView.setCharacterListener(new SelectCityLetterListener(this, layoutManager));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSearch(String keyword) {

    }

    @Override
    public void onConfirmClick() {

    }

    @Override
    public void onBackClick() {
        // Here onBackClick simply closes the page.
        finish();
    }

    /**
     * @description 确定选择城市点击事件
     */
    private void sendSelectedCity() {
        // With no adapter yet, because the request is pending or failed, nothing is posted and the
        // page stays open.
        if(adapter == null){
            return;
        }
        Contact selectedContact = adapter.getSelectedContact();
        Logger.logInfo(this, "currentSelBean" + selectedContact);
        if (selectedContact != null) {
            // Builds a new CityBean.City holding only the code and name of the selected Contact.
            // Subscribers receive it by type from the default bus.
            CityBean.City city = new CityBean.City();
            city.setCode(selectedContact.getCode());
            city.setName(selectedContact.getmName());
            EventBus.getDefault().post(city);
            Logger.logInfo(this, "[city] " + GsonUtil.toJson2(city));
        }
        // Reached with or without a selection, so confirming with nothing selected just closes the
        // page.
        finish();
    }

    public static CityListAdapter getAdapter(SelectCityActivity seteLocationCity) {
        return seteLocationCity.adapter;
    }

    /**
     * Static wrapper that lets code outside the class trigger the private sendSelectedCity.
     */
    public static void confirmSelection(SelectCityActivity seteLocationCity) {
        seteLocationCity.sendSelectedCity();
    }
}

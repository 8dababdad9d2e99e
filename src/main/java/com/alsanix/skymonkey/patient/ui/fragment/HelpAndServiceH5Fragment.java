/*
 * Shows one help-and-service category as a list. The category index is passed to the constructor
 * and stored in the arguments, then read back in initViews. It is mapped to a cateCode from "1" to
 * "5" and sent with the page number to the help-doc list endpoint while a loading dialog shows.
 * HelpServiceDataCallback receives the response for this fragment, and
 * HelpServiceItemClickListener handles item taps. The static accessors expose the detail data and
 * index to those classes. initFragmentData returns the category title for indices 0 to 4 and null
 * otherwise.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.BaseRecycleViewAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.HelpServiceDetailData;
import com.alsanix.skymonkey.patient.bean.reqbean.HelpServiceDetailRequest;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.listeners.HelpServiceDataCallback;
import app.listeners.HelpServiceItemClickListener;

/**
 * H5版本的帮助与服务
 */
public class HelpAndServiceH5Fragment extends BasePagerFragment {

    /**
     * Titles for indices 0 to 4 in this order, returned by initFragmentData.
     */
    public static final String CATEGORY_TITLE_1 = "预约相关";
    public static final String CATEGORY_TITLE_2 = "添加就诊人";
    public static final String CATEGORY_TITLE_3 = "账号安全";
    public static final String CATEGORY_TITLE_4 = "视频咨询";
    public static final String CATEGORY_TITLE_5 = "9K钱包";
    public static final String CATEGORY_INDEX_KEY = "category_index";

    public BaseRecycleViewAdapter adapter;
    public int categoryIndex;
    /**
     * Sent as the page number of the request and starts at 1.
     */
    public int page = 1;
    public String cateCode; // 帮助服务模块code,1预约相关,2添加就诊人,3账号安全,4视频咨询,5 9K钱包
    public HelpServiceDetailData detailData;

    /**
     * The platform re-creates the fragment through this constructor; categoryIndex comes back
     * from the arguments in initViews.
     */
    public HelpAndServiceH5Fragment() {
    }

    /**
     * The index is copied into the arguments because the field alone is not kept when the fragment
     * is rebuilt through the no-arg constructor.
     */
    public HelpAndServiceH5Fragment(int categoryIndex) {
        this.categoryIndex = categoryIndex;
        Bundle args = new Bundle();
        args.putInt(CATEGORY_INDEX_KEY, categoryIndex);
        setArguments(args);
    }

    // 供外部回调类访问
    public static HelpServiceDetailData getDetailData(HelpAndServiceH5Fragment fragment) {
        return fragment.detailData;
    }

    public static void setDetailData(HelpAndServiceH5Fragment fragment, HelpServiceDetailData detailData) {
        fragment.detailData = detailData;
    }

    public static int getCategoryIndex(HelpAndServiceH5Fragment fragment) {
        return fragment.categoryIndex;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_help_and_service, container, false);
    }

    @Override
    public void initViews() {
        // Requires arguments to be set, as the int constructor does; a missing key reads as 0,
        // which is the first category.
        categoryIndex = getArguments().getInt(CATEGORY_INDEX_KEY);
        // Must run before requestHelpList, which sends cateCode.
        resolveCateCode();
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecycleViewAdapter(R.layout.item_base_recycle_view);
        recyclerView.setAdapter(adapter);
        requestHelpList();
    }

    @Override
    public void loadData() {
        // The click listener is attached only once initViews has created the adapter; if that has
        // not happened yet, it is not attached.
        if (adapter == null) return;
        adapter.setOnItemClickListener(new HelpServiceItemClickListener(HelpAndServiceH5Fragment.this));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public String initFragmentData() {
        String statistucs = null;
        // An index outside 0 to 4 matches no case, so the method returns null.
        switch (categoryIndex) {
            case 0:
                statistucs = CATEGORY_TITLE_1;
                break;
            case 1:
                statistucs = CATEGORY_TITLE_2;
                break;
            case 2:
                statistucs = CATEGORY_TITLE_3;
                break;
            case 3:
                statistucs = CATEGORY_TITLE_4;
                break;
            case 4:
                statistucs = CATEGORY_TITLE_5;
                break;
        }
        return statistucs;
    }

    public void resolveCateCode() {
        // Outside 0 to 4, cateCode keeps its previous value, which is null on a fresh fragment,
        // and the request sends that value.
        switch (categoryIndex) {
            case 0:
                this.cateCode = "1";
                break;
            case 1:
                this.cateCode = "2";
                break;
            case 2:
                this.cateCode = "3";
                break;
            case 3:
                this.cateCode = "4";
                break;
            case 4:
                this.cateCode = "5";
                break;
        }
    }

    private void requestHelpList() {
        // The loading dialog goes up before the asynchronous post is queued.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        HelpServiceDetailRequest helpServiceDetailRequest = new HelpServiceDetailRequest();
        helpServiceDetailRequest.setCateCode(cateCode);
        helpServiceDetailRequest.setPage(page);
        Logger.logInfo("BaseRecycleViewActivity",  "helpServiceDetailRequest:" + helpServiceDetailRequest);
        // The request carries cateCode and page; e.g. categoryIndex 2 sends cateCode "3" with page
        // 1, and HelpServiceDataCallback gets this fragment for the reply.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.app-host.example/help/v1/help-doc/list", helpServiceDetailRequest, new HelpServiceDataCallback(this));
    }
}

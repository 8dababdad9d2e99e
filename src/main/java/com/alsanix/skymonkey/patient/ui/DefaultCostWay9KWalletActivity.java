/*
 * Screen for ordering payment methods by drag to choose the default deduction method. Each
 * onResume shows loading and posts for the payment list, with DefaultCostWayWalletCallback
 * handling the reply. External callback classes reach the activity's state and private steps only
 * through the static methods at the bottom: storing walletResponse, defaultPayName and the
 * adapter, creating the drag listener, installing the adapter and sending the new order.
 * createDragListener has to run before setupAdapter, or the adapter receives a null drag listener.
 * sortParams is created once in initData and posted as-is by requestUpdateSort.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.DefaultCostWayDragItemAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.bean.SetDefaultCostMoneyWayParamsBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.ui.listeners.DefaultCostWayDragListener;
import app.ui.listeners.DefaultCostWayWalletCallback;
import app.ui.listeners.WalletPayCallback;

/**
 * 设置默认支付方式
 */
public class DefaultCostWay9KWalletActivity extends BasePubLeftActivity {


    public RecyclerView dragRecyclerView ;

    /**
     * Stays null until setDragAdapter runs; setupDragAdapter does nothing while it is null.
     */
    public DefaultCostWayDragItemAdapter dragAdapter = null;

    public OnItemDragListener dragListener = null;


    public DefaultCostWayWalletResponseBean walletResponse;

    /**
     * Order request body, created once in initData and filled from outside through getSortParams
     * before updateSort sends it.
     */
    public SetDefaultCostMoneyWayParamsBean sortParams;

    public String defaultPayName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_default_cost_way;
    }

    @Override
    public void initView() {
        super.initView();
        dragRecyclerView =findViewById(R.id.rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        dragRecyclerView.setLayoutManager(layoutManager);
    }


    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, not just once, so returning to the screen
        // refreshes it.
        loadPaymentList();
    }

    private void loadPaymentList(){
        LoadingUtils.showLoading(this,"请稍候...");
        // The list request has no body.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/account/v1/wallet/payment/list", null, new DefaultCostWayWalletCallback(this));
    }

    @Override
    public void initData() {
        sortParams = new SetDefaultCostMoneyWayParamsBean();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "默认扣款方式";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    private void initDragListener(){
        dragListener = new DefaultCostWayDragListener(this);
    }

    private void setupDragAdapter(){
        if (null != dragAdapter){
            // The adapter's drag callback drives an ItemTouchHelper attached to the list.
            // enableDragItem gives the adapter that helper so it can start drags. The adapter is
            // set on the list last, once dragging is wired.
            ItemDragAndSwipeCallback dragAndSwipeCallback = new ItemDragAndSwipeCallback(dragAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragAndSwipeCallback);
            itemTouchHelper.attachToRecyclerView(dragRecyclerView);
            dragAdapter.enableDragItem(itemTouchHelper);
            dragAdapter.setOnItemDragListener(dragListener);
            dragRecyclerView.setAdapter(dragAdapter);

        }
    }


    private void requestUpdateSort(){
        LoadingUtils.showLoading(this,"请稍候...");
        // Sends sortParams as it is filled at the time of the call; WalletPayCallback handles the
        // reply.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/account/v1/wallet/payment/update-sort", sortParams, new WalletPayCallback(this));
    }

    // 供外部回调类访问的静态方法
    public static SetDefaultCostMoneyWayParamsBean getSortParams(DefaultCostWay9KWalletActivity activity) {
        return activity.sortParams;
    }

    public static String getDefaultPayName(DefaultCostWay9KWalletActivity activity) {
        return activity.defaultPayName;
    }

    public static void updateSort(DefaultCostWay9KWalletActivity activity) {
        activity.requestUpdateSort();
    }

    public static DefaultCostWayWalletResponseBean getWalletResponse(DefaultCostWay9KWalletActivity activity) {
        return activity.walletResponse;
    }

    public static void createDragListener(DefaultCostWay9KWalletActivity activity) {
        activity.initDragListener();
    }

    public static void setupAdapter(DefaultCostWay9KWalletActivity activity) {
        activity.setupDragAdapter();
    }

    /**
     * Returns the stored name so a caller can use it inline.
     */
    public static String setDefaultPayName(DefaultCostWay9KWalletActivity activity, String name) {
        activity.defaultPayName = name;
        return name;
    }

    public static DefaultCostWayWalletResponseBean setWalletResponse(DefaultCostWay9KWalletActivity activity,
            DefaultCostWayWalletResponseBean response) {
        activity.walletResponse = response;
        return response;
    }

    public static DefaultCostWayDragItemAdapter setDragAdapter(DefaultCostWay9KWalletActivity activity,
            DefaultCostWayDragItemAdapter adapter) {
        activity.dragAdapter = adapter;
        return adapter;
    }


}

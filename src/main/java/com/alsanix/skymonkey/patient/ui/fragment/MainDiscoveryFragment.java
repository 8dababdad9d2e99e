/*
 * Shows the discovery list in a RecyclerView wrapped by a SmartRefreshLayout, with an empty view
 * and an error state. initViews finds the views and registers this fragment with
 * DiscoverListDataHelper, which reports back through onItemsLoaded, onEmpty or error. Each of
 * those callbacks ends any running refresh. A pull or automatic refresh reaches onRefresh, which
 * asks the helper for new notices. Row clicks dispatch on the item type string to other screens
 * and clear that item's unread state.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.DiscoverListAdapter;
import com.alsanix.skymonkey.patient.base.BaseStateFragment;
import com.alsanix.skymonkey.patient.bean.DiscoverListEntity;
import com.alsanix.skymonkey.patient.cache.DiscoverListDataHelper;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.ui.DiscoverySystemServiceInfoList;
import com.alsanix.skymonkey.patient.ui.Helper9KActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.fix.SmartRefreshLayoutFix;
import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.DiscoveryStatusViewHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Discovery tab. Items come from the DiscoverListDataHelper singleton through the callback methods
 * here, and refreshes arrive through OnRefreshListener.
 */
public class MainDiscoveryFragment extends BaseStateFragment implements DiscoverListDataHelper.DiscoverListCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public DiscoverListAdapter adapter;
    public MultiViewHelper multiViewHelper;

    /**
     * A toast is always shown, but the error view replaces the list only when no rows are loaded,
     * so data already on screen stays visible.
     */
    @Override
    public void error() {
        UiUtils.showToast((CharSequence) "网络不稳定，请您稍后再试");
        if (adapter == null || adapter.getData().size() == 0) {
            multiViewHelper.showError(new DiscoveryStatusViewHelper(this));
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void onUserInfoUpdated() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Rows are read from the field adapter, while the parameter named adapter shadows it
            // for the notifyItemChanged calls below.
            DiscoverListEntity.Item mItem = this.adapter.getData().get(position);
            // Types 1 to 4 each open a screen, then clear the item's unread state and redraw only
            // that row. Any other number does nothing, and a non-numeric type ends in the
            // NumberFormatException handler.
            switch (Integer.parseInt(mItem.getType())) {
                case 2:
                    //9k
                    Helper9KActivity.start(getActivity());
                    DiscoverListDataHelper.getInstance().clearUnread(mItem);
                    adapter.notifyItemChanged(position);
                    break;
                case 1:
                    //im会话
                    if (mItem.getServiceType() == 2) {
                        JKImActivity.requestMediaPermissionsWithExtras(getActivity(), mItem.getImGroupId(), mItem.getImGroupName(), mItem.getServiceType(), mItem.getServiceNo());
                    } else {
                        JKImActivity.requestMediaPermissions(getActivity(), mItem.getImGroupId(), mItem.getImGroupName());
                    }
                    DiscoverListDataHelper.getInstance().clearUnread(mItem);
                    adapter.notifyItemChanged(position);
                    break;
                case 3:
                    //系统消息
                    DiscoverySystemServiceInfoList.launch(getActivity());
                    DiscoverListDataHelper.getInstance().clearUnread(mItem);
                    adapter.notifyItemChanged(position);
                    break;
                case 4:
                    //收支明细
                    startActivity(new Intent(getActivity(), IncomeAndExpenditureListActivity.class));
                    DiscoverListDataHelper.getInstance().clearUnread(mItem);
                    adapter.notifyItemChanged(position);
                    break;

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // refreshLayout is null until initViews runs, so a visibility change before that skips the
        // refresh.
        if (isVisibleToUser) {
            if (refreshLayout != null) {
                autoRefresh();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Undoes what onEmpty did, so the list area is visible while new data is requested. The
        // result comes back through the callbacks.
        emptyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        DiscoverListDataHelper.getInstance().requestNotices();
    }

    @Override
    public void onItemsLoaded(List<DiscoverListEntity.Item> items) {
        multiViewHelper.showContent();
        Logger.logInfo(this, " onUpdateData");
        refreshLayout.finishRefresh();
        emptyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // On the first load the layout manager, adapter and click listener are set up once. Later
        // loads only replace the adapter's data.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new DiscoverListAdapter(items);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.setNewData(items);
        }
    }

    @Override
    public void onEmpty() {
        multiViewHelper.showContent();
        refreshLayout.finishRefresh();
        // The empty view replaces the whole refresh layout, and onRefresh swaps them back.
        emptyView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

    }

    @Override
    public void loadData() {
        // The refresh listener is attached here. onResume and autoRefresh also pass this fragment
        // to SmartRefreshLayoutFix.
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // The id must name a SmartRefreshLayout in the inflated layout, otherwise this assignment
        // throws ClassCastException.
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.ll_empty);
        refreshLayout.setEnableLoadMore(false);
        // Wraps the RecyclerView to switch between content and error states.
        multiViewHelper = new MultiViewHelper(recyclerView);
        // Runs last, after every view field is assigned, because the helper's callbacks use those
        // views.
        loadDiscoverList();
    }


    @Override
    public Object initFragmentData() {
        return R.layout.fragment_main_discovery;
    }


    /**
     * Refresh registration goes through SmartRefreshLayoutFix with this fragment as the listener.
     */
    public void autoRefresh() {
        SmartRefreshLayoutFix.setRefreshListenerIfReady(refreshLayout, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (null != refreshLayout) {
            SmartRefreshLayoutFix.setRefreshListenerIfReady(refreshLayout, this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * setCallback must come before init and notifyCallback so that results reach this fragment.
     * Any exception is printed, and the screen stays as it was.
     */
    private void loadDiscoverList() {
        try {
            DiscoverListDataHelper.getInstance().setCallback(this);
            DiscoverListDataHelper.getInstance().init();
            DiscoverListDataHelper.getInstance().notifyCallback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Handles the order list response for the order center screen. Both outcomes dismiss the loading
 * indicator and end any running refresh or load-more on the activity's refresh layout, if it
 * exists. On success the consult records are parsed, each is copied into an unselected
 * ServiceOrderData, and only orders whose status text starts with "5" go into the activity's
 * service order list. Page 1 opens the order dialog with that list; any other page appends it to
 * the order adapter.
 */
package app.ui.listeners;

import android.content.Context;

import com.alsanix.skymonkey.patient.bean.ConsultRecorderResponseBean;
import com.alsanix.skymonkey.patient.bean.ServiceOrderData;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;

import app.net.NetworkCallback;

public class JKOrderListHttpCallback implements NetworkCallback {
    public final JKOrderCenterActivity activity;

    public JKOrderListHttpCallback(JKOrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The layout may be null, so both finish calls are guarded, and each one ends only the
        // state that is currently running.
        if (JKOrderCenterActivity.getRefreshLayout(activity) != null) {
            if (JKOrderCenterActivity.getRefreshLayout(activity).isRefreshing()) {
                JKOrderCenterActivity.getRefreshLayout(activity).finishRefresh();
            }
            if (JKOrderCenterActivity.getRefreshLayout(activity).isLoading()) {
                JKOrderCenterActivity.getRefreshLayout(activity).finishLoadMore();
            }
        }
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        if (JKOrderCenterActivity.getRefreshLayout(activity) != null) {
            if (JKOrderCenterActivity.getRefreshLayout(activity).isRefreshing()) {
                JKOrderCenterActivity.getRefreshLayout(activity).finishRefresh();
            }
            if (JKOrderCenterActivity.getRefreshLayout(activity).isLoading()) {
                JKOrderCenterActivity.getRefreshLayout(activity).finishLoadMore();
            }
        }
        // Both lists are reset first so the result holds only this response's orders; the consult
        // list is then replaced again by the parsed data.
        JKOrderCenterActivity.setConsultRecords(activity, new ArrayList<>());
        JKOrderCenterActivity.setServiceOrders(activity, new ArrayList<>());
        // An empty parsed list leaves the service order list empty.
        JKOrderCenterActivity.setConsultRecords(activity, GsonUtil.fromJson2(data, ConsultRecorderResponseBean.class).getData());
        for (int i = 0; i < JKOrderCenterActivity.getConsultRecords(activity).size(); i++) {
            ServiceOrderData serviceOrderData = new ServiceOrderData();
            serviceOrderData.setSelected(false);
            serviceOrderData.setBizType(JKOrderCenterActivity.getConsultRecords(activity).get(i).getBizType());
            serviceOrderData.setStartTime(JKOrderCenterActivity.getConsultRecords(activity).get(i).getStartTime());
            serviceOrderData.setEndTime(JKOrderCenterActivity.getConsultRecords(activity).get(i).getEndTime());
            serviceOrderData.setOrderNo(JKOrderCenterActivity.getConsultRecords(activity).get(i).getOrderNo());
            serviceOrderData.setPatient(JKOrderCenterActivity.getConsultRecords(activity).get(i).getPatient());
            serviceOrderData.setStatus(JKOrderCenterActivity.getConsultRecords(activity).get(i).getStatus());
            Logger.logInfo("JKOrderCenterActivity", "serviceOrderData.getStatusCategory():" + serviceOrderData.getStatus());
            // 只保留状态以5开头的订单
            if (("" + serviceOrderData.getStatus()).startsWith("5")) {
                JKOrderCenterActivity.getServiceOrders(activity).add(serviceOrderData);
            }
        }
        Logger.logInfo("JKOrderCenterActivity", "mList:" + JKOrderCenterActivity.getServiceOrders(activity).toString());

        // The page number is read from the activity when the response arrives, not when the
        // request was sent.
        if (JKOrderCenterActivity.getPage(activity) == 1) {
            activity.showOrderDialog((Context) activity, JKOrderCenterActivity.getServiceOrders(activity));
        } else {
            JKOrderCenterActivity.getOrderAdapter(activity).addData(JKOrderCenterActivity.getServiceOrders(activity));
        }
    }
}

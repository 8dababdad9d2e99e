/*
 * Handles pages of the offline face-to-face inquiry doctor list. Both paths hide the loading HUD
 * and end the loading state. An error swaps the list for the empty view and shows an error view
 * with a retry listener. A success stores the parsed reply in the activity and then either shows
 * the empty view or puts the doctors into the adapter.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.OfflineFaceInquiryDoctorListResponseBean;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class OfflineFaceInquiryCallback2 implements NetworkCallback {
  public final OfflineFaceInquiryDoctorListActivity activity;

  public OfflineFaceInquiryCallback2(OfflineFaceInquiryDoctorListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
    LoadingUtils.dismissLoadingHud();
    OfflineFaceInquiryDoctorListActivity.finishLoading(activity);
    OfflineFaceInquiryDoctorListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
    OfflineFaceInquiryDoctorListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
    activity.multiViewHelper.showError(new OfflineFaceInquiryStatusListener(this));
  }

  @Override
  public void onSuccess(String data) {
    LoadingUtils.dismissLoadingHud();
    Logger.logInfo("OfflineFaceInquiryDoctorListActivity", data);
    try {
      OfflineFaceInquiryDoctorListActivity.finishLoading(activity);
      // The status helper switches to content before the reply is parsed, so the empty case below
      // still runs with content shown.
      activity.multiViewHelper.showContent();
      OfflineFaceInquiryDoctorListActivity
              .setResponseBean(activity, GsonUtil.fromJson2(data, OfflineFaceInquiryDoctorListResponseBean.class));

      // A null bean or a total count of zero is treated as no doctors, whatever page was
      // requested.
      if (OfflineFaceInquiryDoctorListActivity.getResponseBean(activity) == null || OfflineFaceInquiryDoctorListActivity
              .getResponseBean(activity).getTotalCount() == 0) {
        OfflineFaceInquiryDoctorListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        OfflineFaceInquiryDoctorListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        Logger.logInfo("OfflineFaceInquiryDoctorListActivity", "dataBean为空，数据解析出错");
      } else {
        Logger.logInfo("OfflineFaceInquiryDoctorListActivity", "dataBean不为空");
        OfflineFaceInquiryDoctorListActivity.getEmptyView(activity).setVisibility(View.GONE);
        OfflineFaceInquiryDoctorListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
        // Page 1 replaces the adapter's data; any other page, say 2, appends its doctors after
        // those already shown.
        if (OfflineFaceInquiryDoctorListActivity.getPageIndex(activity) == 1) {
          OfflineFaceInquiryDoctorListActivity.getAdapter(activity)
                  .setNewData(OfflineFaceInquiryDoctorListActivity.getResponseBean(activity).getData());
        } else {
          OfflineFaceInquiryDoctorListActivity.getAdapter(activity)
                  .addData(OfflineFaceInquiryDoctorListActivity.getResponseBean(activity).getData());
        }
      }

      // The item click listener is set again on every success, even when the list came back empty.
      OfflineFaceInquiryDoctorListActivity.getAdapter(activity)
              .setOnItemClickListener(new OfflineFaceInquiryItemClickListener2(this));

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

/*
 * Network callback that fills the patient evaluation list on the offline consultation doctor
 * screen, one page at a time. On success it ends any running refresh or load-more, parses the body
 * and shows the total count in the header. It then replaces or appends the adapter data by page
 * index, or shows the empty layout, or marks that no more data exists. Any exception in this path,
 * and any network error, shows the empty layout instead of the list.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.EvaluteFragmentBean;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

import java.util.List;

/**
 * 面诊加载评价加载完成回调
 */
public class OfflineFaceInquiryEvaluationCallback implements NetworkCallback {

    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public OfflineFaceInquiryEvaluationCallback(OfflineFaceInquiryDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        try {
            // The refresh and load-more states are finished before parsing, so the spinners stop
            // even when parsing throws.
            if (OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).isRefreshing()) {
                OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).finishRefresh();
            }
            if (OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).isLoading()) {
                OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).finishLoadMore();
            }
            EvaluteFragmentBean bean = GsonUtil.fromJson2(data, EvaluteFragmentBean.class);
            if (bean != null) {
                OfflineFaceInquiryDoctorInfoActivity.getEvaluateValueTv(activity).setText("患者评价(" + bean.getTotalCount() + ")");
            }
            List<EvaluteFragmentBean.DataBean> tempList = bean == null ? null : bean.getData();
            if (tempList != null && tempList.size() != 0) {
                // Page 1 replaces the rows, so a pull-to-refresh drops old data; later pages are
                // appended to what is shown.
                if (OfflineFaceInquiryDoctorInfoActivity.getPageIndex(activity) == 1) {
                    OfflineFaceInquiryDoctorInfoActivity.getEvaluateAdapter(activity).setNewData(bean.getData());
                } else {
                    OfflineFaceInquiryDoctorInfoActivity.getEvaluateAdapter(activity).addData(bean.getData());
                }
                OfflineFaceInquiryDoctorInfoActivity.getEmptyLayout(activity).setVisibility(View.GONE);
                OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            } else {
                // An empty first page hides the list entirely. An empty later page keeps the
                // loaded rows and only tells the layout that nothing more can be loaded.
                if (OfflineFaceInquiryDoctorInfoActivity.getPageIndex(activity) == 1) {
                    // 页面数据为空
                    OfflineFaceInquiryDoctorInfoActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                    OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                } else {
                    OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).setNoMoreData(true);
                }
            }
        } catch (Exception e) {
            // Any exception hides the list and shows the empty layout, even if earlier pages were
            // already loaded.
            e.printStackTrace();
            OfflineFaceInquiryDoctorInfoActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e) {
        // Unlike onSuccess, this path also dismisses the loading HUD, and it hides the list
        // whatever the page index.
        LoadingUtils.dismissLoadingHud();
        if (OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).isRefreshing()) {
            OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).finishRefresh();
        }
        if (OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).isLoading()) {
            OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).finishLoadMore();
        }
        OfflineFaceInquiryDoctorInfoActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).setVisibility(View.GONE);
    }
}

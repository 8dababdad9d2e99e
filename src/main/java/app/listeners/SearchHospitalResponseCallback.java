/*
 * Handles the hospital search response. Both outcomes first stop whichever refresh or load-more
 * animation is running and end by hiding the loading HUD. On success, the JSON is parsed into the
 * fragment's hospital bean. Page 1 shows the result fresh, while later pages append the main list
 * and the recommended hospitals to their adapters.
 */
package app.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.SearchHospitalBean;
import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class SearchHospitalResponseCallback implements NetworkCallback {
    public final SearchHospitalFragment fragment;

    public SearchHospitalResponseCallback(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     *
     * 网络请求失败的处理逻辑;
     * 停止加载刷新效果、停止加载动画。
     */
    @Override
    public void onError(Exception e) {
        if (fragment.mSmartRefreshLayout.isLoading()) {
            fragment.mSmartRefreshLayout.finishLoadMore();
        }

        if (fragment.mSmartRefreshLayout.isRefreshing()) {
            fragment.mSmartRefreshLayout.finishRefresh();
        }

        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String result) {
        if (fragment.mSmartRefreshLayout.isLoading()) {
            fragment.mSmartRefreshLayout.finishLoadMore();
        }

        if (fragment.mSmartRefreshLayout.isRefreshing()) {
            fragment.mSmartRefreshLayout.finishRefresh();
        }

        // 解析数据
        SearchHospitalFragment.setHospitalBean(fragment, GsonUtil.fromJson2(result, SearchHospitalBean.class));

        // A null parse result hides the HUD and stops here, with nothing shown or appended.
        if (SearchHospitalFragment.getHospitalBean(fragment) == null) {
            LoadingUtils.dismissLoadingHud();
            return;
        }

        // The page index is read from the fragment, so a refresh that set it to 1 goes to
        // callShowResult and load-more pages are appended.
        if (SearchHospitalFragment.getPageIndex(fragment) == 1) { // 展示首页结果
            SearchHospitalFragment.callShowResult(fragment);
        } else { // 加载后续页面
            SearchHospitalFragment.getAdapter(fragment).addData(SearchHospitalFragment.getHospitalBean(fragment).getData());
            // Both adapters grow on each later page, keeping the recommend list paged along with
            // the main list.
            SearchHospitalFragment.getRecommendAdapter(fragment).addData(SearchHospitalFragment.getHospitalBean(fragment).getRecommendHospitalList());
        }

        LoadingUtils.dismissLoadingHud();
    }
}

/*
 * Handles the contract-hospital list request for ContractHospitalListActivity. Both paths dismiss
 * the loading overlay and stop the pull-to-refresh animation, and an error also swaps the list for
 * the disconnect view. A success parses the JSON into a HomeHospitalBean stored on the activity
 * and saves its recommendation list. Unless every hospital category is empty, it then rebuilds the
 * section list and sets up the RecyclerView. Any exception in the success path is caught and
 * reported with a parse-error toast.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.HomeHospitalBean;
import com.alsanix.skymonkey.patient.bean.HospitalCategoryListBean;
import com.alsanix.skymonkey.patient.bean.realm.ModifyRecommend;
import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import java.util.List;

import app.net.NetworkCallback;

public class ContractHospitalCallback implements NetworkCallback {
    public final ContractHospitalListActivity activity;

    public ContractHospitalCallback(ContractHospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();

        ContractHospitalListActivity.getRefreshLayout(activity).finishRefresh();
        ContractHospitalListActivity.getDisconnectView(activity).setVisibility(View.VISIBLE);
        activity.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        try {
            ContractHospitalListActivity.getRefreshLayout(activity).finishRefresh();
            // The bean is stored first because every later step reads it back through getHomeBean.
            ContractHospitalListActivity.setHomeBean(activity, GsonUtil.fromJson2(data, HomeHospitalBean.class));
            Logger.logInfo("HomeHospitalFragment", "mHomeHospitalBean = " + ContractHospitalListActivity.getHomeBean(activity).toString());
            List<ModifyRecommend> modifyRecommends = ContractHospitalListActivity.getHomeBean(activity).getModify();
            ContractHospitalListActivity.saveRecommendListStatic(activity, modifyRecommends);
            // isEmpty tests only the first category. For example, categories [empty, 3 hospitals]
            // give true here, and the loop below then finds the second category and carries on to
            // fill the list.
            boolean isEmpty = ContractHospitalListActivity.getHomeBean(activity) == null || ContractHospitalListActivity.getHomeBean(activity).getHospitalCategoryList() == null
                    || ContractHospitalListActivity.getHomeBean(activity).getHospitalCategoryList().size() == 0 || ContractHospitalListActivity.getHomeBean(activity).getHospitalCategoryList().get(0).getHospitalList() == null
                    || ContractHospitalListActivity.getHomeBean(activity).getHospitalCategoryList().get(0).getHospitalList().size() == 0;
            if (isEmpty) {
                boolean isAllEmpty = true;
                // If the bean or its category list is null, this loop throws, and the catch shows
                // the parse-error toast instead of returning quietly.
                for (int index = 0; index < ContractHospitalListActivity.getHomeBean(activity).getHospitalCategoryList().size(); index++) {
                    HospitalCategoryListBean categoryListBean = ContractHospitalListActivity.getHomeBean(activity).getHospitalCategoryList().get(index);
                    if (categoryListBean != null
                            && categoryListBean.getHospitalList() != null && categoryListBean.getHospitalList().size() != 0) {
                        isAllEmpty = false;
                        break;
                    }
                }
                if (isAllEmpty) {
                    // When every category is empty, the list is left untouched, so views from an
                    // earlier load stay on screen.
                    return;
                }
            }
            //列表填充
            ContractHospitalListActivity.setSectionList(activity, activity.buildSectionList());
            ContractHospitalListActivity.setupRecyclerViewStatic(activity);

        } catch (Exception e) {
            ToastUtil.showToast("本地数据解析异常");
        }
    }
}

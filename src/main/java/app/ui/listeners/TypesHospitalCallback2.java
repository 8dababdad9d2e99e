/*
 * Feeds a page of hospital-category results into the search adapter's load-more flow. On error the
 * HUD is dismissed and, if the adapter exists, the load is marked failed. On success the response
 * is parsed and stored on the activity, both as the whole bean and as its data list. The adapter
 * is then told to append and complete, end, or fail, depending on whether that list has items.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.TypeHospitalBean;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * 网络请求 回调
 */
public class TypesHospitalCallback2 implements NetworkCallback {
    public final TypesHosiptalActivity activity;

    public TypesHospitalCallback2(TypesHosiptalActivity typesHosiptalActivity) {
        this.activity = typesHosiptalActivity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        if (TypesHosiptalActivity.getSearchAdapter(activity) != null) {
            TypesHosiptalActivity.getSearchAdapter(activity).loadMoreFail();
        }

    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            TypesHosiptalActivity.setHospitalTypeBean(activity, GsonUtil.fromJson2(response, TypeHospitalBean.class));
            // The response is parsed a second time here; both parses read the same string, so the
            // stored bean and list describe the same data.
            TypesHosiptalActivity.setCategoryHospitalList(activity, GsonUtil.fromJson2(response, TypeHospitalBean.class).getData());
            TypeHospitalBean typeHospitalBean = TypesHosiptalActivity.getHospitalTypeBean(activity);
            // An empty list marks the end of paging with loadMoreEnd(true) before the branches
            // below run.
            if (typeHospitalBean == null || TypesHosiptalActivity.getCategoryHospitalList(activity).size() == 0) {
                TypesHosiptalActivity.getSearchAdapter(activity).loadMoreEnd(true);
            }

            // Data is appended and the load completed only when a bean exists and its list is
            // non-empty; for example, a page of 10 hospitals is added and paging stays open.
            if (TypesHosiptalActivity.getHospitalTypeBean(activity) != null
                    && (TypesHosiptalActivity.getCategoryHospitalList(activity) != null
                    & TypesHosiptalActivity.getCategoryHospitalList(activity).size() != 0)) {
                TypesHosiptalActivity.getSearchAdapter(activity).addData(TypesHosiptalActivity.getCategoryHospitalList(activity));
                TypesHosiptalActivity.getSearchAdapter(activity).loadMoreComplete();
            } else if (((TypeHospitalBean.DataBean) TypesHosiptalActivity.getCategoryHospitalList(activity).get(0)).getDeptList() != null) {
                TypesHosiptalActivity.getSearchAdapter(activity).addData(TypesHosiptalActivity.getCategoryHospitalList(activity));
                TypesHosiptalActivity.getSearchAdapter(activity).notifyDataSetChanged();
                if (TypesHosiptalActivity.getSearchAdapter(activity) != null) {
                    TypesHosiptalActivity.getSearchAdapter(activity).loadMoreFail();
                }
            } else {
                TypesHosiptalActivity.getSearchAdapter(activity).loadMoreFail();
            }

            // Logs the activity's search result list after the update.
            Logger.logInfo("1TypesHosiptalActivity", "afterrefreshTypeHospital:" + TypesHosiptalActivity.getSearchResultList(activity).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

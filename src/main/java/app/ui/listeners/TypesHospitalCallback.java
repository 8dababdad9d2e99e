/*
 * Loads the hospital list for TypesHosiptalActivity. A successful reply replaces the activity's
 * hospital list with the parsed data, points the search results at it, rebuilds the list view and
 * ends the adapter's load-more state. An error marks load-more as failed. The loading HUD is
 * dismissed first either way.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.TypeHospitalBean;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import app.net.NetworkCallback;

public class TypesHospitalCallback implements NetworkCallback{
    public final TypesHosiptalActivity activity;

    public TypesHospitalCallback(TypesHosiptalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // Load-more state is reported only when the adapter is non-null.
        if(TypesHosiptalActivity.getSearchAdapter(activity) != null) TypesHosiptalActivity.getSearchAdapter(activity).loadMoreFail();
    }

    @Override
    public void onSuccess(String content) {
        LoadingUtils.dismissLoadingHud();
        // The old list is cleared before the reference is swapped for the parsed one, so anything
        // still holding the old list object sees it emptied.
        TypesHosiptalActivity.getTypeHospitalList(activity).clear();
        TypesHosiptalActivity.setTypeHospitalList(activity, GsonUtil.fromJson2(content, TypeHospitalBean.class).getData());
        TypesHosiptalActivity.setSearchResultList(activity, TypesHosiptalActivity.getTypeHospitalList(activity));
        if (TypesHosiptalActivity.getPage(activity) == 1) TypesHosiptalActivity.setSearchResultList(activity, TypesHosiptalActivity.getTypeHospitalList(activity));
        TypesHosiptalActivity.callSetupSearchList(activity);
        if (TypesHosiptalActivity.getSearchAdapter(activity) != null) {
            TypesHosiptalActivity.getSearchAdapter(activity).loadMoreComplete();
        }
    }
}

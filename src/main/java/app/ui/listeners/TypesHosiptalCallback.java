/*
 * Loads hospital categories for the hospital-types screen. The reply is parsed into a
 * NewDepartmentBean, its category list is stored on the activity, and then the hospital list is
 * built. Errors are ignored.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.NewDepartmentBean;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

public class TypesHosiptalCallback implements NetworkCallback {
    public final TypesHosiptalActivity activity;

    public TypesHosiptalCallback(TypesHosiptalActivity activity) { this.activity = activity; }

    @Override public void onSuccess(String response) {
        TypesHosiptalActivity.setCategoryList(activity, GsonUtil.fromJson2(response, NewDepartmentBean.class).getHospitalCategoryList());
        // Runs after the categories are stored, so the list setup sees the new data.
        TypesHosiptalActivity.callSetupHospitalList(activity);
    }
    @Override public void onError(Exception e) {

    }
}

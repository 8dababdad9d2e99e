/*
 * Runs when the highlight guide on the doctor list is removed. It calls the activity's remove with
 * null, then, if the data list has entries, builds a detail bean from the first doctor and opens
 * the detail screen for that doctor.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;

import zhy.com.highlight.interfaces.HighLightInterface;

public class TypesDoctorOldGuideDismissCallback implements HighLightInterface.OnRemoveCallback {
    public final TypesDoctorOldActivity activity;

    public TypesDoctorOldGuideDismissCallback(TypesDoctorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove() {
        this.activity.remove(null);
        // Null or empty data skips the navigation, so dismissing the guide on an empty list only
        // calls remove.
        if (TypesDoctorOldActivity.getDataBeen(activity) != null && TypesDoctorOldActivity.getDataBeen(activity).size() != 0) {
            try {
                // open the first doctor of the list once the guide is dismissed
                DoctorDetailDefaultBean detailBean = new DoctorDetailDefaultBean();
                // The display fields come from the adapter's first item while the uid comes from
                // the data list's first item, so both must hold the same doctor at index 0.
                TypesExpertListBean.DataBean expert = TypesDoctorOldActivity.getExpertListAdapter(activity).getData().get(0);
                detailBean.setHospitalName(expert.getHospitalName());
                detailBean.setDeptName(expert.getDepartName());
                detailBean.setImage(expert.getImage());
                detailBean.setName(expert.getName());
                detailBean.setSpecial(expert.getSpecial());
                detailBean.setTitleName(expert.getTitle());
                // The uid must parse as an int; a failure is caught below and no screen opens.
                NewDoctorDetailInfoActivity.startWithFollowAndBook(this.activity, Integer.parseInt(((TypesExpertListBean.DataBean) TypesDoctorOldActivity.getDataBeen(activity).get(0)).getDoctorUid()), true, true, detailBean, false);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }
}

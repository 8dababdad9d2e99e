/*
 * Opens the doctor detail screen for a tapped row of the volunteer list, reading the row from the
 * activity's adapter by position. A row whose doctor id does not parse to a non-zero number does
 * nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.VolunteerBasisActivity;

public class VolunteerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final VolunteerBasisActivity activity;

    public VolunteerItemClickListener(VolunteerBasisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Zero doubles as "no valid id". A NumberFormatException leaves the value at 0, so "1024"
        // opens doctor 1024, while "abc" or "0" opens nothing.
        int doctorUid = 0;
        try {
            doctorUid = Integer.valueOf(VolunteerBasisActivity.getVolunteerAdapter(activity).getData().get(i).getDoctorUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (0 != doctorUid) {
            try {
                // The detail screen gets a prefilled bean with the hospital, department, image,
                // name, specialty and title copied from the row. Any exception here is printed and
                // the tap is dropped.
                DoctorDetailDefaultBean doctorDetailDefaultBean = new DoctorDetailDefaultBean();
                VisitingExpertListBean.DataBean dataBean = VolunteerBasisActivity.getVolunteerAdapter(activity).getData().get(i);
                doctorDetailDefaultBean.setHospitalName(dataBean.getHospitalName());
                doctorDetailDefaultBean.setDeptName(dataBean.getDepartName());
                doctorDetailDefaultBean.setImage(dataBean.getImage());
                doctorDetailDefaultBean.setName(dataBean.getName());
                doctorDetailDefaultBean.setSpecial(dataBean.getSpecial());
                doctorDetailDefaultBean.setTitleName(dataBean.getTitle());
                NewDoctorDetailInfoActivity.startWithFollow(activity, doctorUid, false, true, doctorDetailDefaultBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

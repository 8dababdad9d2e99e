/*
 * Handles a tap on a doctor row by building a default detail bean from the row, with the hospital
 * name taken from the screen's header text. It then opens the doctor detail screen with the
 * doctor's numeric id and that bean.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.HospitalDetailBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;

/**
 * A doctor row of {@link NewHospitalDetailActivity}: opens that doctor's detail, with the row's
 * display fields as the default content.
 */
public class HospitalDoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewHospitalDetailActivity activity;

    public HospitalDoctorItemClickListener(NewHospitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds FirstDeptExpertListBean rows; data of any other type
        // would throw ClassCastException.
        HospitalDetailBean.FirstDeptExpertListBean doctor = (HospitalDetailBean.FirstDeptExpertListBean) adapter.getData().get(position);
        DoctorDetailDefaultBean detailBean = new DoctorDetailDefaultBean();
        // The hospital name comes from the screen's header view, not from the row, and appending
        // "" turns the header's CharSequence into a String.
        detailBean.setHospitalName(activity.mTvHosName.getText() + "");
        detailBean.setDeptName(doctor.getDeptName());
        detailBean.setImage(doctor.getImage());
        detailBean.setName(doctor.getName());
        detailBean.setSpecial(doctor.getSpecial());
        detailBean.setTitleName(doctor.getTitleName());
        // Integer.parseInt throws NumberFormatException if the uid is null or not a decimal
        // integer, so no screen opens.
        NewDoctorDetailInfoActivity.start(activity, Integer.parseInt(doctor.getUid()), detailBean);
    }
}

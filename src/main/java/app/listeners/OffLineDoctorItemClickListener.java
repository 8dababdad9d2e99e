/*
 * Opens the doctor detail screen for a tapped offline-treatment row. The row is read from the
 * fragment's adapter by position, and its hospital, department, image, name and title are copied
 * into a DoctorDetailDefaultBean. The activity is then started with the row's uid parsed as an
 * int.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.OffLineTreatFragment;

public class OffLineDoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final OffLineTreatFragment fragment;

    public OffLineDoctorItemClickListener(OffLineTreatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 跳转医生详情
        try {
            DoctorDetailDefaultBean doctorDetailDefaultBean = new DoctorDetailDefaultBean();
            OffLineDoctorListResponseBean.DataBean data = OffLineTreatFragment.getAdapter(fragment).getData().get(position);
            doctorDetailDefaultBean.setHospitalName(data.getHospitalName());
            doctorDetailDefaultBean.setDeptName(data.getDeptName());
            doctorDetailDefaultBean.setImage(data.getImage());
            doctorDetailDefaultBean.setName(data.getName());
            doctorDetailDefaultBean.setTitleName(data.getTitleName());
            // A uid that is not a decimal int, such as "12a", or a null uid throws
            // NumberFormatException; it is printed and no screen opens, so the bean built above is
            // discarded.
            NewDoctorDetailInfoActivity.start(fragment.getActivity(), Integer.parseInt(OffLineTreatFragment.getAdapter(fragment).getData().get(position).getUid()), doctorDetailDefaultBean);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}

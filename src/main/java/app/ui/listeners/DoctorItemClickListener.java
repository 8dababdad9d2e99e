package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.ui.MyFirstTreatDoctorListActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;

/**
 * Opens the doctor detail screen for a tapped row of the offline doctor list, prefilled with the
 * fields the row already holds.
 */
public class DoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FirstTreatDoctorLoadCallback owner;

    public DoctorItemClickListener(FirstTreatDoctorLoadCallback owner) {
        this.owner = owner;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Every field is read from the adapter's data at position i at tap time, so it reflects
        // the list as it stands after any page appends.
        try {
            DoctorDetailDefaultBean doctorDetailDefaultBean = new DoctorDetailDefaultBean();
            doctorDetailDefaultBean.setHospitalName(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(i).getHospitalName());
            doctorDetailDefaultBean.setDeptName(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(i).getDeptName());
            doctorDetailDefaultBean.setImage(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(i).getImage());
            doctorDetailDefaultBean.setName(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(i).getName());
            doctorDetailDefaultBean.setTitleName(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(i).getTitleName());
            // The uid is parsed as an int; a non-numeric uid throws NumberFormatException, which
            // is caught below, so nothing opens.
            NewDoctorDetailInfoActivity.start(this.owner.activity, Integer.parseInt(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(i).getUid()), doctorDetailDefaultBean);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}

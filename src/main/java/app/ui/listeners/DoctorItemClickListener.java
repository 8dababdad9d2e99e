/*
 * Turns a tap on a doctor row into a doctor detail screen. The owning load callback gives access
 * to the list activity, whose offline adapter holds the rows. Five display fields are copied into
 * a DoctorDetailDefaultBean. The row's uid is parsed as an int and passed with that bean to
 * NewDoctorDetailInfoActivity.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.ui.MyFirstTreatDoctorListActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;

public class DoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FirstTreatDoctorLoadCallback owner;

    public DoctorItemClickListener(FirstTreatDoctorLoadCallback owner) {
        this.owner = owner;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Every field is read from the adapter's data at that position at tap time, so it reflects
        // the list as it stands after any page appends.
        try {
            // The bean carries only display values; the next screen gets the doctor's identity
            // from the numeric uid argument.
            DoctorDetailDefaultBean doctorDetailDefaultBean = new DoctorDetailDefaultBean();
            doctorDetailDefaultBean.setHospitalName(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(position).getHospitalName());
            doctorDetailDefaultBean.setDeptName(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(position).getDeptName());
            doctorDetailDefaultBean.setImage(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(position).getImage());
            doctorDetailDefaultBean.setName(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(position).getName());
            doctorDetailDefaultBean.setTitleName(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(position).getTitleName());
            // A non-numeric uid such as "12a" makes parseInt throw NumberFormatException before
            // start is called. The catch below swallows it, so the tap opens nothing.
            NewDoctorDetailInfoActivity.start(this.owner.activity, Integer.parseInt(MyFirstTreatDoctorListActivity.getOffLineAdapter(this.owner.activity).getData().get(position).getUid()), doctorDetailDefaultBean);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught. A null uid also lands here, since
            // Integer.parseInt(null) throws that exception.
            e.printStackTrace();
        }
    }
}

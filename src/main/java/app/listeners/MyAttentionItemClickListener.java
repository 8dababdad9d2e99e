/*
 * Opens the doctor detail screen when a followed-doctor row itself is tapped. It builds the same
 * prefilled detail bean as the child-click handler's description branch. The row's doctor UID is
 * parsed as an int; a value such as "abc" throws NumberFormatException, which is printed, and the
 * tap is ignored.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.AttentionDoctorListBean;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MyAttentionFragment;

public class MyAttentionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyAttentionFragment fragment;

    public MyAttentionItemClickListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        try {
            DoctorDetailDefaultBean d = new DoctorDetailDefaultBean();
            // Reads from the fragment's adapter rather than the adapter argument, so the position
            // must match that adapter's data.
            AttentionDoctorListBean.DataBean doctorBean = MyAttentionFragment.getAdapter(fragment).getData().get(i);
            d.setHospitalName(doctorBean.getHospitalName());
            d.setDeptName(doctorBean.getDeptName());
            d.setImage(doctorBean.getImage());
            d.setName(doctorBean.getName());
            d.setTitleName(doctorBean.getTitle());

            NewDoctorDetailInfoActivity.start(fragment.getActivity(), Integer.parseInt(MyAttentionFragment.getAdapter(fragment).getData().get(i).getDoctorUid()), d);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

}

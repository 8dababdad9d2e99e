/*
 * Handles taps on child views inside a followed-doctor row. The delete button unfollows the doctor
 * at that position. The centre description area opens the doctor detail screen with a bean
 * prefilled with hospital, department, image, name and title. For that screen the doctor UID
 * string is parsed as an int.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AttentionDoctorListBean;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MyAttentionFragment;

public class MyAttentionItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MyAttentionFragment fragment;

    public MyAttentionItemChildClickListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Child view ids other than the two listed fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.delete:
                MyAttentionFragment.callUnfollowDoctor(fragment, i);
                break;
            case R.id.rl_center_desc:
                try {
                    DoctorDetailDefaultBean d = new DoctorDetailDefaultBean();
                    AttentionDoctorListBean.DataBean doctorBean = MyAttentionFragment.getAdapter(fragment).getData().get(i);
                    d.setHospitalName(doctorBean.getHospitalName());
                    d.setDeptName(doctorBean.getDeptName());
                    d.setImage(doctorBean.getImage());
                    d.setName(doctorBean.getName());
                    d.setTitleName(doctorBean.getTitle());
                    // A non-numeric, null or out-of-range UID throws NumberFormatException, which
                    // is printed, and the tap is dropped; for example "12a" opens nothing.
                    NewDoctorDetailInfoActivity.start(fragment.getActivity(), Integer.parseInt(MyAttentionFragment.getAdapter(fragment).getData().get(i).getDoctorUid()), d);
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }
}

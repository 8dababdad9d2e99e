/*
 * Reacts to a tap on an expert row in the home fragment. A signed-out user is sent to the SMS-code
 * login screen. For a signed-in user, the row's doctor uid is parsed to an int and a summary bean
 * is filled from the same row. The doctor detail screen then opens with the booking flag set to
 * true.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;

public class DoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MainHomeFragmentV23 fragment;

    public DoctorItemClickListener(MainHomeFragmentV23 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!JKUser.getInstance().isLoginStatus()) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginUseSmsCodeActivity.class));
        } else {
            // A uid that is not an int is skipped, and the click does nothing.
            int doctorUid;
            try {
                // Integer.valueOf also throws NumberFormatException for a null uid, so a null uid
                // returns early too.
                doctorUid = Integer.valueOf(MainHomeFragmentV23.getExpertAdapter(fragment).getData().get(position).getDoctorUid());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            // The detail screen opens even if filling the bean throws. It gets null if
            // construction fails, or a partly filled bean if one of the field copies fails.
            DoctorDetailDefaultBean defaultBean = null;
            try {
                defaultBean = new DoctorDetailDefaultBean();
                TypesExpertListBean.DataBean data = MainHomeFragmentV23.getExpertAdapter(fragment).getData().get(position);
                defaultBean.setHospitalName(data.getHospitalName());
                defaultBean.setDeptName(data.getDepartName());
                defaultBean.setImage(data.getImage());
                defaultBean.setName(data.getName());
                defaultBean.setSpecial(data.getSpecial());
                defaultBean.setTitleName(data.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
            NewDoctorDetailInfoActivity.startWithBook(fragment.getActivity(), doctorUid, defaultBean, true);
        }
    }
}

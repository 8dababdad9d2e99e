/*
 * Handles a tap on a doctor row in the volunteer tab. It reads the row's doctor id and asks a
 * logged-out user to log in. Otherwise it opens the doctor detail page, passing the row's name,
 * hospital, department, image, specialty and title as defaults.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.VolunteerTabFragment;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class DoctorItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final VolunteerTabFragment fragment;

    public DoctorItemClickListener2(VolunteerTabFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stays 0 when the id text cannot be parsed, because Integer.valueOf throws
        // NumberFormatException for null, empty or non-numeric text; for example "123" gives 123,
        // but "abc" leaves 0.
        int id = 0;
        try {
            id = Integer.valueOf(VolunteerTabFragment.getVolunteerAdapter(fragment).getData().get(position).getDoctorUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();}

        // An id of 0, whether parsed or left at the default, ends the tap with no feedback to the
        // user.
        if (id == 0) return;

        // 未登录时提示去登录
        if (!JKUser.getInstance().isLoginStatus()) {
            // LoginPromptListener opens the SMS-code login screen from its negative callback.
            DialogHelp.showTextMessageDialog(
                fragment.getActivity().getResources().getString(R.string.new_hospital_online_msg),
                "取消", "去登录",
                new LoginPromptListener(this)
            );
            return;
        }

        // 医生详情页默认值
        DoctorDetailDefaultBean doctorDetailDefaultBean = null;

        // Any failure while copying fields is only printed. The partly filled bean is still passed
        // on, because it was created before the failing call.
        try {
            //医生默认信息
            doctorDetailDefaultBean = new DoctorDetailDefaultBean();
            VisitingExpertListBean.DataBean dataBean = VolunteerTabFragment.getVolunteerAdapter(fragment).getData().get(position);
            doctorDetailDefaultBean.setHospitalName(dataBean.getHospitalName());
            doctorDetailDefaultBean.setDeptName(dataBean.getDepartName());
            doctorDetailDefaultBean.setImage(dataBean.getImage());
            doctorDetailDefaultBean.setName(dataBean.getName());
            doctorDetailDefaultBean.setSpecial(dataBean.getSpecial());
            doctorDetailDefaultBean.setTitleName(dataBean.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        NewDoctorDetailInfoActivity.startWithFollow(fragment.getActivity(), id, false, true, doctorDetailDefaultBean);
    }
}

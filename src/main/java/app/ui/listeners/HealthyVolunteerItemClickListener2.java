/*
 * Opens a doctor's detail page when a row in the healthy-volunteer doctor list is tapped. The
 * row's doctor id is parsed from text, and a zero or unparseable id means the tap does nothing.
 * Users who are not logged in get a prompt dialog whose LoginPromptListener can open SMS login.
 * Logged-in users get the detail page, prefilled with summary fields copied from the list row.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class HealthyVolunteerItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final HealthyVolunteerActivity activity;


    public HealthyVolunteerItemClickListener2(HealthyVolunteerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stays 0 when parsing fails, which the check below treats as no doctor. For example,
        // "1024" gives 1024 and opens details, while "abc" leaves 0 and the tap is ignored.
        int doctorUid = 0;
        try {
            doctorUid = Integer.valueOf(HealthyVolunteerActivity.getDoctorAdapter(activity).getData().get(position).getDoctorUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (doctorUid != 0) {        //医生详情
            if (!JKUser.getInstance().isLoginStatus()) {
                DialogHelp.showTextMessageDialog(activity.getResources().getString(R.string.new_hospital_online_msg), "取消", "去登录",
                        new LoginPromptListener(this));
            } else {
                // The bean is created before the row is read. If reading the row throws, it is
                // passed on holding only the fields set before the failure; if construction itself
                // throws, it stays null.
                DoctorDetailDefaultBean bean = null;
                try {
                    bean = new DoctorDetailDefaultBean();
                    VisitingExpertListBean.DataBean dataBean = HealthyVolunteerActivity.getDoctorAdapter(activity).getData().get(position);
                    bean.setHospitalName(dataBean.getHospitalName());
                    bean.setDeptName(dataBean.getDepartName());
                    bean.setImage(dataBean.getImage());
                    bean.setName(dataBean.getName());
                    bean.setSpecial(dataBean.getSpecial());
                    bean.setTitleName(dataBean.getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Opens the detail screen with the parsed id and the prefilled bean; the two flags
                // are fixed values.
                NewDoctorDetailInfoActivity.startWithFollow(activity, doctorUid, false,
                        true, bean);
            }
        }
    }
}

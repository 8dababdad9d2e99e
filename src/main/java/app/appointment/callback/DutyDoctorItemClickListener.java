/*
 * Handles taps on the duty expert list. It parses the tapped doctor's uid to an int. A logged-out
 * user is asked to log in through a dialog. For a logged-in user it builds a default detail bean
 * from the list item and opens the doctor detail page. The login dialog's listener reads this
 * class's activity field to start the login screen.
 */
package app.appointment.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentDutyDoctorListActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName DutyDoctorItemClickListener
 * @Description 列表项点击事件
 */
public class DutyDoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AppointmentDutyDoctorListActivity activity;

    public DutyDoctorItemClickListener(AppointmentDutyDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Zero doubles as "no usable code". A uid that is null or fails to parse leaves it at 0
        // and the tap is ignored, and the same happens for a uid of "0".
        int doctorCode = 0;
        try {
            // The item is looked up by position in the adapter's current data list.
            doctorCode = Integer.valueOf(AppointmentDutyDoctorListActivity.getAdapter(activity).getData().get(position).getDoctorUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (doctorCode != 0) {
            if (!JKUser.getInstance().isLoginStatus()) {
                DialogHelp.showTextMessageDialog(activity.getResources().getString(R.string.new_hospital_online_msg), "取消", "去登录", new LoginRedirectDialogListener(this));
            } else {
                // If building the bean throws, it stays null or keeps only the fields copied
                // before the exception. The detail page is opened either way.
                DoctorDetailDefaultBean doctorDetailDefaultBean = null;
                VisitingExpertListBean.DataBean bean;
                try {
                    doctorDetailDefaultBean = new DoctorDetailDefaultBean();
                    bean = AppointmentDutyDoctorListActivity.getAdapter(activity).getData().get(position);
                    doctorDetailDefaultBean.setHospitalName(bean.getHospitalName());

                    // The list item's depart name and title fill the bean's dept name and title
                    // name fields.
                    doctorDetailDefaultBean.setDeptName(bean.getDepartName());
                    doctorDetailDefaultBean.setImage(bean.getImage());
                    doctorDetailDefaultBean.setName(bean.getName());
                    doctorDetailDefaultBean.setSpecial(bean.getSpecial());
                    doctorDetailDefaultBean.setTitleName(bean.getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The two false flags are passed along with the code and the prefilled bean.
                NewDoctorDetailInfoActivity.startWithFollow(activity, doctorCode, false, false, doctorDetailDefaultBean);
            }
        }
    }
}

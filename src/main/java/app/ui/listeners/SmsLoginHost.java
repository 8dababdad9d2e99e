/*
 * Item click listener of the free-clinic list: it parses the tapped row's doctor uid, drops the
 * click when that fails or gives 0, then branches on login status.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Click on a free-clinic doctor of HealthyVolunteerV2Activity: a logged-out user is asked to log in
 * by SMS code (LoginRedirectDialogListener), a logged-in user gets the doctor's detail page,
 * prefilled from the list row (as HealthyVolunteerItemClickListener2 does on the older screen).
 */
public class SmsLoginHost implements BaseQuickAdapter.OnItemClickListener {
    public final HealthyVolunteerV2Activity activity;

    public SmsLoginHost(HealthyVolunteerV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows of this adapter must be VisitingExpertListBean.DataBean, or the cast throws
        // ClassCastException.
        VisitingExpertListBean.DataBean dataBean = (VisitingExpertListBean.DataBean) adapter.getData().get(position);
        int doctorUid = 0;
        try {
            // A non-numeric uid is only logged and leaves doctorUid at 0; a null uid also makes
            // Integer.valueOf throw NumberFormatException, so it is caught the same way.
            doctorUid = Integer.valueOf(dataBean.getDoctorUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 0 also marks a failed parse, so a row whose uid really is "0" is ignored too.
        if (doctorUid == 0) return;
        if (!JKUser.getInstance().isLoginStatus()) {
            // A logged-out user gets a dialog with 取消 and 去登录, whose buttons are handled by
            // LoginRedirectDialogListener with this host as its owner.
            DialogHelp.showTextMessageDialog(activity.getResources().getString(R.string.new_hospital_online_msg), "取消", "去登录",
                    new LoginRedirectDialogListener(this));
        } else {
            // Filled from the row, mapping departName to deptName and title to titleName.
            DoctorDetailDefaultBean bean = new DoctorDetailDefaultBean();
            bean.setHospitalName(dataBean.getHospitalName());
            bean.setDeptName(dataBean.getDepartName());
            bean.setImage(dataBean.getImage());
            bean.setName(dataBean.getName());
            bean.setSpecial(dataBean.getSpecial());
            bean.setTitleName(dataBean.getTitle());
            NewDoctorDetailInfoActivity.startWithFollow(activity, doctorUid, false, true, bean);
        }
    }
}

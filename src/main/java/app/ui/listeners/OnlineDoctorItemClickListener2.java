/*
 * Handles taps in the online doctor list. An offline doctor produces a message dialog with two
 * buttons. An online doctor requires an access token, and a login dialog is shown when there is
 * none. With a token, the tapped doctor's display fields are copied into a detail bean and the
 * doctor detail screen is started with the doctor's numeric uid.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.OnlineDataBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class OnlineDoctorItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final OnlineDoctorActivity activity;

    public OnlineDoctorItemClickListener2(OnlineDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The doctor list and the adapter data are both indexed by the same position, so they must
        // stay in the same order for the online check, the fields and the uid to describe one
        // doctor.
        if (!OnlineDoctorActivity.getDoctorList(activity).get(position)
                .isIsOnline()) {
            DialogHelp.showTextMessageDialog(OnlineDoctorActivity.getDoctorList(activity

            ).get(position).getName() + this.activity.getResources().getString(R.string.new_hospital_offline_msg), "\u8054\u7cfb\u5ba2\u670d", "\u67e5\u770b\u63a8\u8350", new SearchHosDocDialogCallback(this));
        }else {
            // a logged-in user is required before opening the doctor details
            ((BaseManagerStackActivity) activity).userPhone = JKUser.getInstance().getAccessToken();
            // The access token is kept in the activity's userPhone field and only checked for
            // emptiness; a null or empty value leads to the login dialog.
            if (TextUtils.isEmpty(((BaseManagerStackActivity) activity).userPhone)) {
                DialogHelp.showTextMessageDialog(activity.getResources().getString(R.string.new_hospital_online_msg),
                        "\u53d6\u6d88", "\u53bb\u767b\u5f55",
                        new LoginRedirectDialogCallback(this));
            } else {
                try {
                    // Only six display fields are copied into the bean; the detail screen gets the
                    // doctor's id as a separate argument.
                    DoctorDetailDefaultBean detailBean = new DoctorDetailDefaultBean();
                    OnlineDataBean.DataBean doctor = OnlineDoctorActivity.getExpertAdapter(activity).getData().get(position
                    );
                    detailBean.setHospitalName(doctor.getHospitalName());
                    detailBean.setDeptName(doctor.getDeptName());
                    detailBean.setImage(doctor.getImage());
                    detailBean.setName(doctor.getName());
                    detailBean.setSpecial(doctor.getSpecial());
                    detailBean.setTitleName(doctor.getTitleName());
                    // The screen is started from the application context rather than from the
                    // activity. The uid must parse as an int; otherwise the NumberFormatException
                    // is caught below and no screen opens.
                    NewDoctorDetailInfoActivity.
                            start(Utils.getApp(),
                                    Integer.parseInt(
                                            OnlineDoctorActivity.
                                                    getDoctorList(activity).get(position).getUid())
                                    , detailBean);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}

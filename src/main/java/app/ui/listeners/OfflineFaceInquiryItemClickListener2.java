/*
 * Handles taps on the doctor list of OfflineFaceInquiryDoctorListActivity, reached through the
 * OfflineFaceInquiryCallback2 holder. A logged-in user is taken to the doctor info page with the
 * list's hospital code and the tapped doctor. Otherwise the SMS-code login screen opens.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorListActivity;

public class OfflineFaceInquiryItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final OfflineFaceInquiryCallback2 holder;

    public OfflineFaceInquiryItemClickListener2(OfflineFaceInquiryCallback2 holder) { this.holder = holder; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (JKUser.getInstance().isLoginStatus()) {
            // The doctor is taken from the activity's adapter at the tapped position, and 6 is
            // passed to launch unchanged.
            OfflineFaceInquiryDoctorInfoActivity.launch(holder.activity, 6, OfflineFaceInquiryDoctorListActivity.getHospitalCode(holder.activity), OfflineFaceInquiryDoctorListActivity.getAdapter(holder.activity).getData().get(position));
        }else {
            // Nothing about the tapped doctor is passed to the login screen.
            holder.activity.startActivity(new Intent(holder.activity, LoginUseSmsCodeActivity.class));

        }
    }
}

/*
 * Routes a tap on an expert-page banner to a screen. The screen is chosen by substring matching on
 * the fragment's page-list entry at the tapped index. The checks run in order, so an entry
 * containing both "firstOrder" and "recharge" opens only the web page. An entry matching none of
 * the three keys does nothing. The recharge branch also depends on the shared user login state.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.WebViewActivity;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

public class ExpertBannerClickListener implements OnItemClickListener {
    public final ExpertFragment fragment;

    public ExpertBannerClickListener(ExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int i) {
        if (TextUtils.equals(ExpertFragment.getBannerBean(fragment).getBannerList().get(i).getActivity(), "")) {

        }
        // Logs the token and the page entry before branching; the same token is appended to the
        // web page address below.
        Logger.logInfo("ExpertFragment", ExpertFragment.getToken(fragment));
        Logger.logInfo("ExpertFragment", ExpertFragment.getPageList(fragment).get(i));
        if (ExpertFragment.getPageList(fragment).get(i).contains("firstOrder")) {
            Logger.logInfo("ExpertFragment", "firstOrder");
            // The fragment's current token is concatenated onto the token query parameter, so the
            // page opens with whatever token the fragment holds at tap time.
            WebViewActivity.openUrl(fragment.getActivity(), "http://act.patient-app.example/first-order-activity/index.html?token=" + ExpertFragment.getToken(fragment));
            Logger.logInfo("ExpertFragment", "http://act.patient-app.example/first-order-activity/index.html?token=");
        } else if (ExpertFragment.getPageList(fragment).get(i).contains("recharge")) {
            // Only a logged-in user reaches the recharge screen; everyone else is sent to the
            // SMS-code login screen instead.
            if (JKUser.getInstance().isLoginStatus()) {
                Intent intent = new Intent(fragment.getActivity(), AccountRechargeV2Activity.class);
                intent.putExtra("from_where_tag", 3);
                fragment.startActivity(intent);
            } else {
                fragment.startActivity(new Intent(fragment.getActivity(), LoginUseSmsCodeActivity.class));
            }
        } else if (ExpertFragment.getPageList(fragment).get(i).contains("18newyear")) {
            fragment.startActivity(new Intent(fragment.getActivity(), DoctorSendRedPackageActivity.class));
        }
    }
}

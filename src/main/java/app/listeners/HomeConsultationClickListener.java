/*
 * Handles the home screen's consultation button. With an empty token, it sends the user to the
 * SMS-code login screen and stops. Otherwise it logs the current tab and pager positions and opens
 * the consultation screen according to the sliding tab's current index.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.ConsultationActivity;
import com.alsanix.skymonkey.patient.ui.fragment.HomeMainFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

public class HomeConsultationClickListener implements View.OnClickListener {
    public final HomeMainFragment fragment;

    public HomeConsultationClickListener(HomeMainFragment homeMainFragment) {
        fragment = homeMainFragment;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(HomeMainFragment.getToken(fragment))) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginUseSmsCodeActivity.class));
            return;
        }

        Logger.logWarn(this, "tab = " + fragment.getSlidingTabLayout().getCurrentTab() + " pager = " + fragment.getNoScrollViewPager().getCurrentItem());

        // Tabs 1 and 2 both launch the consultation screen with argument 0; tab 0 and any other
        // index do nothing.
        switch (fragment.getSlidingTabLayout().getCurrentTab()){
            case 0:
                break;
            case 1:
                ConsultationActivity.launch(fragment.getActivity(),0);
                break;
            case 2:
                ConsultationActivity.launch(fragment.getActivity(),0);
                break;
        }
    }
}

/*
 * Handles taps on the home tab control. When tab 1 is already current, a tap opens the doctor-type
 * screen, or the SMS-code login screen if the user's access token is empty. From any other tab,
 * the tap switches both the tab layout and the pager to index 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.fragment.HomeMainFragment;

public class HomeMainTabClickListener implements View.OnClickListener {

    public final HomeMainFragment fragment;

    public HomeMainTabClickListener(HomeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getSlidingTabLayout().getCurrentTab() == 1) {
            if (JKUser.getInstance().getAccessToken().isEmpty()) {
                fragment.startActivity(new Intent(fragment.getActivity(), LoginUseSmsCodeActivity.class));
            } else {
                Intent intent = new Intent(fragment.getActivity(), TypesDoctorActivity.class);
                fragment.startActivity(intent);
            }
        } else {
            // Both are set so the tab strip and the non-scrolling pager stay on the same page.
            fragment.getSlidingTabLayout().setCurrentTab(1);
            fragment.getNoScrollViewPager().setCurrentItem(1);
        }
    }
}

/*
 * Dismisses the personal center's bottom dialog, then opens the order center with argument 1 for a
 * logged-in user, or the SMS-code login screen otherwise. The dialog is closed in both cases,
 * before the login check.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;

public class PersonalOrderClickListener implements View.OnClickListener {
    public final MainPersonalCenterFragment fragment;

    public PersonalOrderClickListener(MainPersonalCenterFragment mainPersonalCenterFragment) {
        fragment = mainPersonalCenterFragment;
    }

    @Override
    public void onClick(View v) {
        MainPersonalCenterFragment.getBottomDialog(fragment).dismiss();
        if (MainPersonalCenterFragment.isLoggedIn(fragment)) {
            JKOrderCenterActivity.launch(fragment.getActivity(), 1);
        } else {
            // The login intent takes its context from the activity field declared on BaseFragment.
            Intent intent = new Intent(((BaseFragment) fragment).activity, LoginUseSmsCodeActivity.class);
            fragment.startActivity(intent);
        }
    }
}

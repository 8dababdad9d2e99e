/*
 * Closes the personal center fragment's bottom dialog when the bound view is clicked, and does
 * nothing else.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;

public class PersonalDismissClickListener implements View.OnClickListener {
    public final MainPersonalCenterFragment fragment;

    public PersonalDismissClickListener(MainPersonalCenterFragment mainPersonalCenterFragment) {
        fragment = mainPersonalCenterFragment;
    }

    @Override
    public void onClick(View v) {
        MainPersonalCenterFragment.getBottomDialog(fragment).dismiss();
    }
}

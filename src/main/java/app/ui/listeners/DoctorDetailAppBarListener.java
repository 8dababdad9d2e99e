/*
 * App bar listener for NewDoctorDetailInfoActivity: the toolbar title is hidden when the bar is
 * fully expanded and shown with the default bean's name when fully collapsed, while in-between
 * states leave it untouched. Any exception raised here is printed and swallowed, so the page keeps
 * running.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.view.AppBarStateChangeListener;

public class DoctorDetailAppBarListener extends AppBarStateChangeListener {
    public final NewDoctorDetailInfoActivity activity;

    public DoctorDetailAppBarListener(NewDoctorDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        //折叠-》展开，tvTitle的文字没有了
        try {
            if (state == State.EXPANDED) {
                activity.mTvTitle.setVisibility(View.GONE);
            } else if (state == State.COLLAPSED) {
                activity.mTvTitle.setVisibility(View.VISIBLE);
                activity.mTvTitle.setText(NewDoctorDetailInfoActivity.getDefaultBean(activity).getName());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

/*
 * Relays clicks on views bound for DoctorSendRedPackageActivity to the activity's onViewClicked
 * along with the tapped view. The ButterKnife DebouncingOnClickListener base class calls doClick
 * only for clicks that are not quick repeats.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity_ViewBinding;

public class SendRedPackageClickListener extends DebouncingOnClickListener {
    public final DoctorSendRedPackageActivity_ViewBinding binding;
    public final DoctorSendRedPackageActivity activity;

    public SendRedPackageClickListener(DoctorSendRedPackageActivity_ViewBinding binding, DoctorSendRedPackageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}

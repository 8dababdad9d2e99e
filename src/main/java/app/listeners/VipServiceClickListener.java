/*
 * On any click, opens the VIP service detail screen, using the fragment's activity as the intent
 * context and the fragment to start it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.VipServiceDetailInforActivity;
import com.alsanix.skymonkey.patient.ui.fragment.VideoConsultationFragment;

public class VipServiceClickListener implements View.OnClickListener{
    public final VideoConsultationFragment fragment;

    public VipServiceClickListener(VideoConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), VipServiceDetailInforActivity.class));
    }
}

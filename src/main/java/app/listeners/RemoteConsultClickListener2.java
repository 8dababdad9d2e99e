/*
 * Click handler that switches MainServiceFragment to its remote-consult tab and then asks that
 * child fragment to request its consult list.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.MainServiceFragment;
import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;

public class RemoteConsultClickListener2 implements View.OnClickListener {
    public final MainServiceFragment fragment;

    public RemoteConsultClickListener2(MainServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainServiceFragment.showRemoteConsultTab(fragment);
        // The lookup uses the "myRemoteConsultFragment" tag; if nothing is registered under it,
        // only the tab switch happens.
        MyRemoteConsultFragment rf = (MyRemoteConsultFragment) fragment.getChildFragmentManager().findFragmentByTag("myRemoteConsultFragment");
        if (rf != null) rf.requestConsultList();
    }
}

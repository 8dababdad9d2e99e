/*
 * Click handler for a profile row. It stores the row's current layout position as the adapter's
 * selectedPosition, then calls notifyDataSetChanged so every row is rebound against the new
 * selection.
 */
package app.live.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.agora.openlive.ui.ProfileAdapter;

public class ProfileItemClickListener implements View.OnClickListener {
    public final ProfileAdapter.ProfileHolder holder;
    public final ProfileAdapter adapter;

    public ProfileItemClickListener(ProfileAdapter.ProfileHolder holder, ProfileAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = holder.getLayoutPosition();
        adapter.notifyDataSetChanged();
    }
}

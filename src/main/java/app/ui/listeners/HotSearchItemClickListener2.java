/*
 * Handles taps on the auto-complete list of HotSearchActivity by putting the tapped entry's name
 * into the search field and starting a search.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.HotSearchActivity;

public class HotSearchItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final HotSearchCallback2 holder;

    public HotSearchItemClickListener2(HotSearchCallback2 holder) { this.holder = holder; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read by position from the activity's auto-complete adapter, not from the
        // adapter argument.
        String text = HotSearchActivity.getAutoCompleteAdapter(holder.activity).getData().get(position).getName();
        // A null or empty name is ignored, which leaves the field and the results unchanged.
        if (!TextUtils.isEmpty(text)) {
            HotSearchActivity.getSearchEditText(holder.activity).setText(text);
            HotSearchActivity.doSearchFromActivity(holder.activity);
        }

    }
}

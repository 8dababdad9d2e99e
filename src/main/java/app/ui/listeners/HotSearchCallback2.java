/*
 * Fills the hot search screen's autocomplete suggestions from the server reply. An error, or a
 * parse that gives no bean, hides the tip layout. A reply with a non-empty data list replaces the
 * adapter's data, refreshes it and attaches an item click listener built on this callback.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.SearchAutoCompleteResBean;
import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class HotSearchCallback2 implements NetworkCallback {
    public final HotSearchActivity activity;

    public HotSearchCallback2(HotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        HotSearchActivity.getAutoTipLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String data) {
        try {
            SearchAutoCompleteResBean bean = GsonUtil.fromJsonSerializeNulls(data, SearchAutoCompleteResBean.class);
            if (bean == null) {
                HotSearchActivity.getAutoTipLayout(activity).setVisibility(View.GONE);
                return;
            }
            // A missing or empty data list leaves both the adapter and the tip layout unchanged.
            if (bean.getData() != null && bean.getData().size() > 0) {
                HotSearchActivity.getAutoCompleteAdapter(activity).setNewData(bean.getData());
                HotSearchActivity.getAutoCompleteAdapter(activity).notifyDataSetChanged();
                HotSearchActivity.getAutoCompleteAdapter(activity).setOnItemClickListener(new HotSearchItemClickListener2(this));
            }
        } catch (Exception e) {
            // Any failure in the block is logged under the search tag and printed, and the screen
            // stays as it was.
            Logger.logWarn("search", e.getMessage().toString());
            e.printStackTrace();
        }
    }
}

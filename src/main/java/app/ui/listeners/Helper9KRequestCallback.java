/*
 * Callback for the Helper9K home request. On success it reveals the hidden layout and phone text,
 * parses the home bean into the activity and saves the last question timestamp. It then sets the
 * empty-image visibility and installs a fresh adapter, with an item click listener, on the
 * recycler before switching the status view to content. The adapter field is shared with onError,
 * which uses it to decide whether to attach a retry listener.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.Helper9KHomeAdapter;
import com.alsanix.skymonkey.patient.bean.Helper9KHomeBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.Helper9KActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class Helper9KRequestCallback implements NetworkCallback {

    public final Helper9KActivity holder;
    /**
     * Stays null until the first successful response; every later success replaces it with a new
     * adapter.
     */
    public Helper9KHomeAdapter adapter;

    public Helper9KRequestCallback(Helper9KActivity helper9KActivity) {
        this.holder = helper9KActivity;
    }


    @Override
    public void onSuccess(String result) {
        try {
            // These views become visible before parsing, so they stay shown even if a later step
            // throws.
            Helper9KActivity.getHiddenLayout(holder).setVisibility(View.VISIBLE);
            Helper9KActivity.getPhoneText(holder).setVisibility(View.VISIBLE);
            LoadingUtils.dismissLoadingHud();
            Helper9KActivity.setHomeBean(holder, GsonUtil.fromJson2(result, Helper9KHomeBean.class));
            // The timestamp is stored only when non-null, so a response without one keeps the
            // previously saved time.
            if (Helper9KActivity.getHomeBean(holder).getLastQusestionMsgTimestamp() != null) {
                SharePreferencesFactory.getLegacyPrefs().put("last_qusetion_msg_time", Helper9KActivity.getHomeBean(holder).getLastQusestionMsgTimestamp());
            }
            if (Helper9KActivity.getHomeBean(holder).getLastQusestionMsgTimestamp() != null) {
                SharePreferencesFactory.getLegacyPrefs().put("last_qusetion_msg_time", Helper9KActivity.getHomeBean(holder).getLastQusestionMsgTimestamp());
            }
            // The empty image is visible only when hasNewQuestionMsg is true; false hides it with
            // GONE.
            Helper9KActivity.getEmptyImage(holder).setVisibility(!Helper9KActivity.getHomeBean(holder).isHasNewQuestionMsg() ? View.GONE : View.VISIBLE);
            adapter = new Helper9KHomeAdapter(R.layout.item_index_helper9_k, Helper9KActivity.getHomeBean(holder).getData());
            Helper9KActivity.getHelperRecycler(holder).setAdapter(adapter);
            adapter.setOnItemClickListener(new HelperItemClickListener(this));
            Helper9KActivity.getStatusViewHelper(holder).showContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // A retry listener is attached only when there is nothing to show, either no adapter yet
        // or an adapter with zero items. A failed refresh after a loaded list therefore leaves the
        // content as is.
        if (adapter == null || adapter.getData().size() == 0) {
            Helper9KActivity.getStatusViewHelper(holder).setStatusViewListener(new HelperRetryCallback(this));

        }
    }
}

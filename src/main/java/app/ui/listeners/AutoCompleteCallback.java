/*
 * Handles both the suggestion request's answer and taps on the suggestion rows for the search
 * screen. A successful answer with rows fills the activity's suggestion adapter and registers this
 * object as its click listener. A tap then puts the row's name into the search box and starts the
 * search.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.SearchAutoCompleteResBean;
import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

/**
 * Suggestions for the search box in {@link FadeHotSearchActivity}: fills the suggestion list; a
 * tapped suggestion is put into the box and searched.
 */
public class AutoCompleteCallback implements NetworkCallback, BaseQuickAdapter.OnItemClickListener {
    public final FadeHotSearchActivity activity;

    public AutoCompleteCallback(FadeHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // On a failed request the suggestion panel is hidden rather than left showing stale rows.
        FadeHotSearchActivity.getAutoTipLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String data) {
        SearchAutoCompleteResBean bean = GsonUtil.fromJsonSerializeNulls(data, SearchAutoCompleteResBean.class);
        // An unparsable answer also hides the panel.
        if (bean == null) {
            FadeHotSearchActivity.getAutoTipLayout(activity).setVisibility(View.GONE);
            return;
        }
        // An answer with a null or empty list changes nothing: the previous suggestions and the
        // panel's visibility stay as they were.
        if (bean.getData() != null && bean.getData().size() > 0) {
            FadeHotSearchActivity.getAutoCompleteAdapter(activity).setNewData(bean.getData());
            // The listener is set again on every non-empty answer, which is harmless because it is
            // always this same object.
            FadeHotSearchActivity.getAutoCompleteAdapter(activity).setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's suggestion adapter at tap time, so it matches the
        // rows currently shown.
        String text = FadeHotSearchActivity.getAutoCompleteAdapter(activity).getData().get(position).getName();
        // A row with an empty name is ignored, so no search runs with a blank query.
        if (!TextUtils.isEmpty(text)) {
            FadeHotSearchActivity.getSearchEdit(activity).setText(text);
            FadeHotSearchActivity.runSearch(activity);
        }
    }
}

/*
 * Moves a picked search term to the front of the online hot search screen's history, which is
 * capped at ten entries, then caches the list and rebuilds the history adapter. Each step reads
 * and changes the activity's list in place through its static accessors. A null list is replaced
 * by a new one that holds just the term.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.alsanix.skymonkey.patient.adapter.FadeHistorySearchAdapter;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AdapterToHotBean;
import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;

public class HotSearchHistoryUpdater implements Runnable {
    public final OnlineHotSearchActivity activity;
    public final AdapterToHotBean bean;

    public HotSearchHistoryUpdater(OnlineHotSearchActivity activity, AdapterToHotBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        Log.d("FadeHotSearchActivity", bean.getItemContent());
        // 点击过的项目移到第一项
        if (OnlineHotSearchActivity.getHistoryValues(activity) != null
                && OnlineHotSearchActivity.getHistoryValues(activity).contains(bean.getItemContent())) {
            // A term already in the list is removed from its index and put back at index 0, so the
            // size does not change; for example [a, b, c] with c picked becomes [c, a, b].
            for (int i = 0; i < OnlineHotSearchActivity.getHistoryValues(activity).size(); i++) {
                if (OnlineHotSearchActivity.getHistoryValues(activity).get(i).equals(bean.getItemContent())) {
                    OnlineHotSearchActivity.getHistoryValues(activity).remove(i);
                    Logger.logInfo("FadeHotSearchActivity", "remove");
                    OnlineHotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
                }
            }
        }
        Logger.logInfo("FadeHotSearchActivity", "mHistroyValueList:" + OnlineHotSearchActivity.getHistoryValues(activity));
        // After that move, a term already in the list fails the contains check below, so only a
        // new, non-empty term gets added.
        if (OnlineHotSearchActivity.getHistoryValues(activity) != null) {
            // 点击过的项目不在历史记录中
            if (!TextUtils.isEmpty(bean.getItemContent())
                    && !OnlineHotSearchActivity.getHistoryValues(activity).contains(bean.getItemContent())) {
                // 还没有填满十项
                if (OnlineHotSearchActivity.getHistoryValues(activity).size() < 10) {
                    // Below ten entries the new term is added at the front. At ten, the last
                    // (oldest) entry is dropped and the term added at the front, so the size stays ten.
                    OnlineHotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
                    Log.d("FadeHotSearchActivity",
                            "mHistroyValueList:0" + OnlineHotSearchActivity.getHistoryValues(activity).toString());
                } else {
                    // 十项已填满
                    OnlineHotSearchActivity.getHistoryValues(activity).remove(OnlineHotSearchActivity.getHistoryValues(activity).size() - 1);
                    OnlineHotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
                    Log.d("FadeHotSearchActivity",
                            "mHistroyValueList:10" + OnlineHotSearchActivity.getHistoryValues(activity).toString());
                }
            }
        } else {
            // This branch does not check for an empty term, so a null list becomes a one-item list
            // even for an empty string.
            OnlineHotSearchActivity.setHistoryValues(activity, new ArrayList<String>());
            OnlineHotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
        }

        // The whole list is cached under the key hisotrylist, and any reader of the history must
        // use that same key.
        OnlineHotSearchActivity.getCache(activity).put("hisotrylist", OnlineHotSearchActivity.getHistoryValues(activity));
        // Each run builds a new adapter over the same list object and sets it on the history view,
        // instead of refreshing the old adapter.
        OnlineHotSearchActivity.setHistoryAdapter(activity, new FadeHistorySearchAdapter(OnlineHotSearchActivity.getHistoryValues(activity), activity));
        OnlineHotSearchActivity.getHistoryList(activity).setAdapter(OnlineHotSearchActivity.getHistoryAdapter(activity));
        OnlineHotSearchActivity.getHistoryAdapter(activity).notifyDataSetChanged();
    }
}

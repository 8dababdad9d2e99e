/*
 * Records a tapped search term in the hot search screen's history and redraws it. The history list
 * lives in the activity. The task first moves a term that is already present to the front, then
 * prepends a new non-empty term while keeping at most ten entries, or creates the list if it is
 * null. Finally it saves the list in the activity's cache and rebuilds the history adapter on it.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.alsanix.skymonkey.patient.adapter.FadeHistorySearchAdapter;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AdapterToHotBean;
import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;

public class AddHotSearchHistoryTask implements Runnable {
    public final FadeHotSearchActivity activity;
    public final AdapterToHotBean item;

    public AddHotSearchHistoryTask(FadeHotSearchActivity activity, AdapterToHotBean item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void run() {
        Log.d("FadeHotSearchActivity", item.getItemContent());//定义历史排序规则，结果最近搜索的始终置顶
        if (FadeHotSearchActivity.getHistoryValues(activity) != null
                && FadeHotSearchActivity.getHistoryValues(activity).contains(item.getItemContent())) {
            // Moving a term to the front inside the loop: with [a, b, c] and term b, index 1
            // matches, removal gives [a, c] and prepending gives [b, a, c]. The term is then
            // present, so the block below adds nothing.
            for (int i = 0; i < FadeHotSearchActivity.getHistoryValues(activity).size(); i++) {
                if (FadeHotSearchActivity.getHistoryValues(activity).get(i).equals(item.getItemContent())) {
                    FadeHotSearchActivity.getHistoryValues(activity).remove(i);
                    Logger.logInfo("FadeHotSearchActivity", "remove");
                    FadeHotSearchActivity.getHistoryValues(activity).add(0, item.getItemContent());

                }
            }

        }
        Logger.logInfo("FadeHotSearchActivity", "mHistroyValueList:" + FadeHotSearchActivity.getHistoryValues(activity));
        if (FadeHotSearchActivity.getHistoryValues(activity) != null) {
            if (!TextUtils.isEmpty(item.getItemContent())) {
                if (!FadeHotSearchActivity.getHistoryValues(activity).contains(item.getItemContent())) {
                    // Below 10 entries the term is prepended. At 10 or more, the last (oldest)
                    // entry is removed before prepending, so the size stays the same.
                    if (FadeHotSearchActivity.getHistoryValues(activity).size() < 10) {
                        FadeHotSearchActivity.getHistoryValues(activity).add(0, item.getItemContent());
                        Log.d("FadeHotSearchActivity", "mHistroyValueList:0" + FadeHotSearchActivity.getHistoryValues(activity).toString());
                    } else {
                        FadeHotSearchActivity.getHistoryValues(activity).remove(FadeHotSearchActivity.getHistoryValues(activity).size() - 1);
                        FadeHotSearchActivity.getHistoryValues(activity).add(0, item.getItemContent());
                        Log.d("FadeHotSearchActivity", "mHistroyValueList:10" + FadeHotSearchActivity.getHistoryValues(activity).toString());
                    }
                }
            }
        } else {
            // With no list yet, a new one is made holding just the term; the empty-text check
            // above applies only to an existing list.
            FadeHotSearchActivity.setHistoryValues(activity, new ArrayList<String>());
            FadeHotSearchActivity.getHistoryValues(activity).add(0, item.getItemContent());
        }
        // The whole list is written under the hisotrylist key and a fresh adapter is set on the
        // history view on each run, so the saved history and the screen both match the in-memory
        // list.
        FadeHotSearchActivity.getCache(activity).put("hisotrylist", FadeHotSearchActivity.getHistoryValues(activity));
        FadeHotSearchActivity.setHistoryAdapter(activity, new FadeHistorySearchAdapter(FadeHotSearchActivity.getHistoryValues(activity), activity));
        FadeHotSearchActivity.getHistoryList(activity).setAdapter(FadeHotSearchActivity.getHistoryAdapter(activity));
        FadeHotSearchActivity.getHistoryAdapter(activity).notifyDataSetChanged();
    }
}

/*
 * Records a searched term in the hospital search history, then saves and redisplays that history.
 * The list belongs to the activity and is reached only through its static accessors. A term
 * already present moves to the front, a new one is inserted at the front, and once ten are stored
 * the oldest is dropped. Every run then stores the list in the activity's cache and attaches a
 * freshly built adapter to the history view.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.alsanix.skymonkey.patient.adapter.FadeHistorySearchAdapter;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AdapterToHotBean;
import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;

public class HospitalHistoryUpdateRunnable implements Runnable {
    public final HospitalHotSearchActivity activity;
    public final AdapterToHotBean bean;

    public HospitalHistoryUpdateRunnable(HospitalHotSearchActivity activity, AdapterToHotBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        Log.d("FadeHotSearchActivity", bean.getItemContent());
        // 已存在的记录移到最前
        if (HospitalHotSearchActivity.getHistoryValues(activity) != null
                && HospitalHotSearchActivity.getHistoryValues(activity).contains(bean.getItemContent())) {
            // A match is removed and reinserted at index 0; for [a, b, c] and term c, i=2 removes
            // c and the list becomes [c, a, b].
            for (int i = 0; i < HospitalHotSearchActivity.getHistoryValues(activity).size(); i++) {

                if (HospitalHotSearchActivity.getHistoryValues(activity).get(i).equals(bean.getItemContent())) {
                    HospitalHotSearchActivity.getHistoryValues(activity).remove(i);
                    Logger.logInfo("FadeHotSearchActivity", "remove");
                    HospitalHotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
                }
            }
        }
        Logger.logInfo("FadeHotSearchActivity", "mHistroyValueList:" + HospitalHotSearchActivity.getHistoryValues(activity));
        if (HospitalHotSearchActivity.getHistoryValues(activity) != null) {
            // Null or empty terms are not added to an existing list.
            if (!TextUtils.isEmpty(bean.getItemContent())) {
                if (!HospitalHotSearchActivity.getHistoryValues(activity).contains(bean.getItemContent())) {
                    // 最多保留10条，满了就去掉一条再插入
                    if (HospitalHotSearchActivity.getHistoryValues(activity).size() < 10) {
                        HospitalHotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
                        Log.d("FadeHotSearchActivity", "mHistroyValueList:0" + HospitalHotSearchActivity.getHistoryValues(activity).toString());
                    } else {
                        // With ten entries the last one, at index 9, is removed before the new
                        // term goes to index 0, so the size stays at ten.
                        HospitalHotSearchActivity.getHistoryValues(activity).remove(HospitalHotSearchActivity.getHistoryValues(activity).size() - 1);
                        HospitalHotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
                        Log.d("FadeHotSearchActivity", "mHistroyValueList:10" + HospitalHotSearchActivity.getHistoryValues(activity).toString());
                    }

                }
            }
        } else {
            // A null history is replaced by a new list holding only this term, added without the
            // empty-text check used in the other branch.
            HospitalHotSearchActivity.setHistoryValues(activity, new ArrayList<String>());
            HospitalHotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
        }
        // The list is written to the cache on every run, even when nothing in it changed.
        HospitalHotSearchActivity.getCache(activity).put("hisotrylist", HospitalHotSearchActivity.getHistoryValues(activity));
        // A new adapter is built over the same list and set on the view each time, not just
        // notified.
        HospitalHotSearchActivity.setHistoryAdapter(activity,
                new FadeHistorySearchAdapter(HospitalHotSearchActivity.getHistoryValues(activity), activity));
        HospitalHotSearchActivity.getHistoryList(activity).setAdapter(HospitalHotSearchActivity.getHistoryAdapter(activity));
        HospitalHotSearchActivity.getHistoryAdapter(activity).notifyDataSetChanged();
    }
}

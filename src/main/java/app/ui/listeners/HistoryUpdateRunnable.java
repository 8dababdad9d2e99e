/*
 * Updates the search history with the tapped item, newest first, then saves the list to the
 * activity's cache under hisotrylist and binds a new adapter. An existing entry moves to the
 * front; a new one is inserted at the front, with the list held to at most 10 by dropping the
 * oldest; a missing list is created with the item as its only entry.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.alsanix.skymonkey.patient.adapter.MyHistorySearchAdapter;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AdapterToHotBean;
import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;

public class HistoryUpdateRunnable implements Runnable {

	 public HistoryUpdateRunnable(HotSearchActivity hotSearchActivity, AdapterToHotBean adapterToHotBean) {

		 activity = hotSearchActivity;
		 bean = adapterToHotBean;
	 }

	 public final AdapterToHotBean bean;
	 public final HotSearchActivity activity;

	 @Override public void run() {

		 Log.d("HotSearchActivity", bean.getItemContent());
		 //如果mHistroyValueList包含了地址数据，则删除内部包含的地址，将新的地址直接放在第一个位置
		 if (HotSearchActivity.getHistoryValues(activity) != null && HotSearchActivity.getHistoryValues(activity).contains(bean.getItemContent())) {
			 // remove(i) then add(0) keeps the size: [a, b, x, c] with x at index 2 becomes [x, a,
			 // b, c], and the later block then finds x present and adds nothing.
			 for (int i = 0; i < HotSearchActivity.getHistoryValues(activity).size(); i++) {
				 if (HotSearchActivity.getHistoryValues(activity).get(i).equals(bean.getItemContent())) {
					 HotSearchActivity.getHistoryValues(activity).remove(i);
					 Logger.logInfo("HotSearchActivity", "remove");
					 HotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
				 }
			 }
		 }
		 Logger.logInfo("HotSearchActivity", "mHistroyValueList:" + HotSearchActivity.getHistoryValues(activity));
		 if (HotSearchActivity.getHistoryValues(activity) != null) {
			 if (!TextUtils.isEmpty(bean.getItemContent())) {
				 if (!HotSearchActivity.getHistoryValues(activity).contains(bean.getItemContent())) {  //不包含，直接放在第一个位置
					 // The cap applies only to new items: with 9 entries the item is added, making
					 // 10; with 10, the last and oldest entry is dropped first, so the size stays
					 // at 10.
					 if (HotSearchActivity.getHistoryValues(activity).size() < 10) {
						 HotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
						 Log.d("HotSearchActivity", "mHistroyValueList:0" + HotSearchActivity.getHistoryValues(activity).toString());
					 } else {  //长度达到10，删除最后一个数据，将新的地址放在第一个位置
						 HotSearchActivity.getHistoryValues(activity).remove(HotSearchActivity.getHistoryValues(activity).size() - 1);
						 HotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
						 Log.d("HotSearchActivity", "mHistroyValueList:10" + HotSearchActivity.getHistoryValues(activity).toString());
					 }
				 }
			 }
		 } else {
			 // This branch has no empty-text check, so the item is added even when its content is
			 // empty.
			 HotSearchActivity.setHistoryValues(activity, new ArrayList<String>());
			 HotSearchActivity.getHistoryValues(activity).add(0, bean.getItemContent());
		 }

		 //保存历史记录
		 HotSearchActivity.getCache(activity).put("hisotrylist", HotSearchActivity.getHistoryValues(activity));
		 HotSearchActivity.setHistoryAdapter(activity, new MyHistorySearchAdapter(HotSearchActivity.getHistoryValues(activity), activity));
		 HotSearchActivity.getHistoryRecyclerView(activity).setAdapter(HotSearchActivity.getHistoryAdapter(activity));
		 HotSearchActivity.getHistoryAdapter(activity).notifyDataSetChanged();

	 }
 }

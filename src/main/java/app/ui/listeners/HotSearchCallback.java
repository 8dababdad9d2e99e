/*
 * Handles the hot keyword response: it closes the loading dialog, copies the keyword list into an
 * array and hands that array to the activity's addTags for its flow layout.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HotBean;
import com.alsanix.skymonkey.patient.ui.ActivityHotSearch;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

import java.util.List;

public class HotSearchCallback implements NetworkCallback {

	 public HotSearchCallback(ActivityHotSearch hotSearchActivity) {

		 activity = hotSearchActivity;
	 }

	 public List<String> hotKeywords;
	 public final ActivityHotSearch activity;

	 @Override public void onSuccess(String s) {
		 activity.dismissDialog();
		 HotBean hotBean = GsonUtil.fromJson2(s, HotBean.class);
		 hotKeywords = hotBean.getData().getHotKeywords();
		 String[] arrayTag = null;
		 // A missing or empty keyword list leaves arrayTag null, and that null is passed on to
		 // addTags.
		 if (hotKeywords != null && hotKeywords.size() != 0) {
			 arrayTag = new String[hotKeywords.size()];
			 for (int i = 0; i < hotKeywords.size(); i++) {
				 arrayTag[i] = hotKeywords.get(i);
			 }
		 }
		 activity.addTags(ActivityHotSearch.getFlowLayout(activity), 3, arrayTag, 12, R.color.defTextGray333, R.drawable.shape_bg_search,
				 R.dimen.def_small_margin_9, R.dimen.def_small_margin_5, R.dimen.def_small_margin_9,
				 R.dimen.def_small_margin_7);

	 }

	 @Override public void onError(Exception e) {
		 // The dialog is closed on failure as well, and no tags are added.
		 activity.dismissDialog();

	 }
 }

/*
 * Turns a banner JSON response into parallel image and title lists on the activity, then builds
 * the banner from them.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.BannerBean;
import com.alsanix.skymonkey.patient.ui.Helper9KActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

import java.util.ArrayList;

public class BannerLoadCallback implements NetworkCallback {

	 public BannerLoadCallback(Helper9KActivity helper9KActivity) {

		 activity = helper9KActivity;
	 }

	 public final Helper9KActivity activity;

	 @Override public void onSuccess(String s) {
		 Logger.logInfo("ExpertFragment", s);
		 Helper9KActivity.setBannerBean(activity, GsonUtil.fromJson2(s, BannerBean.class));
		 // Fresh lists replace any earlier ones, so repeated responses do not append duplicates;
		 // index i in both lists refers to the same banner entry, with the title taken from
		 // getActivity.
		 Helper9KActivity.setBannerImages(activity, new ArrayList<String>());
		 Helper9KActivity.setBannerTitles(activity, new ArrayList<String>());
		 for (BannerBean.BannerListBean listBean : Helper9KActivity.getBannerBean(activity).getBannerList()) {
			 Helper9KActivity.getBannerImages(activity).add(listBean.getImage());
			 Helper9KActivity.getBannerTitles(activity).add(listBean.getActivity());
		 }
		 Helper9KActivity.setupBanner(activity);

	 }

	 /**
	  * On failure the existing banner state is left as it was.
	  */
	 @Override public void onError(Exception e) {
	 }
 }

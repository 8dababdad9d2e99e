/*
 * Handles the home banner request: a successful JSON body is logged, parsed into BannerBeanv2,
 * stored on the fragment, then turned into the banner list.
 */
package app.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.BannerBeanv2;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

// 首页 Banner 数据加载回调
public class HomeBannerLoadCallback implements NetworkCallback {
	public final MainHomeFragmentV23 fragment;

	public HomeBannerLoadCallback(MainHomeFragmentV23 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(String result) {
		Logger.logInfo("ExpertFragment", result);
		try {
			// The bean is stored before parseBannerList runs; any exception from either step is
			// printed and swallowed.
			MainHomeFragmentV23.setBannerBean(fragment, GsonUtil.fromJson2(result, BannerBeanv2.class));
			MainHomeFragmentV23.parseBannerList(fragment);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Request errors are ignored here.
	 */
	@Override public void onError(Exception ex) {}
}

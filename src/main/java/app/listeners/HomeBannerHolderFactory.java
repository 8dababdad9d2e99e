/*
 * Supplies the home banner carousel with its page holders, each built from the banner image
 * layout.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;

// 首页轮播图 Holder 的创建
public class HomeBannerHolderFactory implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
	public final MainHomeFragmentV23 fragment;

	public HomeBannerHolderFactory(MainHomeFragmentV23 fragment) {
		this.fragment = fragment;
	}

	@Override
	public MainHomeFragmentV23.LocalImageHolderView createHolder(View itemView) {
		// LocalImageHolderView is an inner class, so it is created through this fragment instance
		// and bound to it.
		return fragment.new LocalImageHolderView(itemView);
	}

	@Override public int getLayoutId() {
		return R.layout.item_main_home_banner_image;
	}
}

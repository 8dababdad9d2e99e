/*
 * Binds seven views of MedicalBookFragment's inflated layout into its fields and clears them again
 * on unbind. It takes the fragment's root view, because a fragment has no window of its own. It
 * sets no listeners, so unbind only nulls fields. ButterKnife.bind in createView reaches this
 * class through the fragment's type name.
 */
package com.alsanix.skymonkey.patient.medicalrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.NoPreloadViewPager;

public class MedicalBookFragment_ViewBinding implements Unbinder {
	public MedicalBookFragment target;

	@UiThread
	public MedicalBookFragment_ViewBinding(MedicalBookFragment target, View source) {
		this.target = target;

		// Each lookup throws when the id is missing or the view has a different type, and the
		// message names the field.
		target.mLockIv = Utils.findRequiredViewAsType(source, R.id.lock_iv, "field 'mLockIv'", ImageView.class);
		target.mPageTv = Utils.findRequiredViewAsType(source, R.id.page_tv, "field 'mPageTv'", TextView.class);
		target.mBottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'mBottomTv'", TextView.class);
		target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'mBottomRl'", RelativeLayout.class);
		target.mEmptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'mEmptyRl'", RelativeLayout.class);
		target.mEmptyMessageTv = Utils.findRequiredViewAsType(source, R.id.empty_message_tv, "field 'mEmptyMessageTv'", TextView.class);
		target.mVideoViewPager = Utils.findRequiredViewAsType(source, R.id.video_view_pager, "field 'mVideoViewPager'", NoPreloadViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MedicalBookFragment target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, any access to these fields before a new bind finds null.
		target.mLockIv = null;
		target.mPageTv = null;
		target.mBottomTv = null;
		target.mBottomRl = null;
		target.mEmptyRl = null;
		target.mEmptyMessageTv = null;
		target.mVideoViewPager = null;
	}
}

/*
 * Connects NewAddPatientBookActivity to its layout: it finds each view by id and stores it in the
 * activity's matching field. It also gives seven clickable views their own listener class, each
 * built with this binding and the activity. The clickable views are also kept in fields here,
 * because unbind needs them to remove the listeners after it has cleared the activity's fields.
 * The empty area is looked up only for its click and gets no field. The binding holds the activity
 * until unbind, which may run once only.
 */
package com.alsanix.skymonkey.patient.medicalrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.DisConnectView;

import app.medicalrecord.listener.NewAddPatientBookFirstClickListener;
import app.medicalrecord.listener.NewAddPatientBookSecondClickListener;
import app.medicalrecord.listener.NewAddPatientBookThirdClickListener;
import app.medicalrecord.listener.NewAddPatientBookFourthClickListener;
import app.medicalrecord.listener.NewAddPatientBookFifthClickListener;
import app.medicalrecord.listener.NewAddPatientBookSixthClickListener;
import app.medicalrecord.listener.NewAddPatientBookSeventhClickListener;
public class NewAddPatientBookActivity_ViewBinding implements Unbinder {
	public NewAddPatientBookActivity target;

	/**
	 * backView through emptyView each hold one view with a listener; the constructor sets them and
	 * unbind clears them, so none may be null when unbind runs.
	 */
	public View backView;

	public View chooseView;

	public View deleteView;

	public View editView;

	public View videoView;

	public View realNameView;

	public View emptyView;

	@UiThread
	public NewAddPatientBookActivity_ViewBinding(NewAddPatientBookActivity target) {
		// Uses the window's decor view as the root, so the activity's content must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewAddPatientBookActivity_ViewBinding(final NewAddPatientBookActivity target, View source) {
		this.target = target;

		View view;
		// Plain lookups: findRequiredViewAsType throws if the id is absent or the view is not of
		// the given class, so every id here must exist in the layout.
		target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
		// Clickable views are found first as a plain View so the same reference can be cast into
		// the field, kept for unbind and given a listener. The description names both the field
		// and the method for error messages.
		view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
		target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
		backView = view;
		// Each clickable view gets its own listener class, numbered first to seventh in the order
		// of lookup here.
		view.setOnClickListener(new NewAddPatientBookFirstClickListener(this, target));
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
		target.mRlRightSubTitle = Utils.findRequiredViewAsType(source, R.id.rl_right_sub_title, "field 'mRlRightSubTitle'", RelativeLayout.class);
		target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
		// Fields of plain View type need no cast, so findRequiredView is enough.
		target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
		target.mScanImage = Utils.findRequiredViewAsType(source, R.id.scan_image, "field 'mScanImage'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.choose_rl, "field 'mChooseRl' and method 'onViewClicked'");
		target.mChooseRl = Utils.castView(view, R.id.choose_rl, "field 'mChooseRl'", RelativeLayout.class);
		chooseView = view;
		view.setOnClickListener(new NewAddPatientBookSecondClickListener(this, target));
		target.mAddPatientBookTablayout = Utils.findRequiredViewAsType(source, R.id.add_patient_book_tablayout, "field 'mAddPatientBookTablayout'", SlidingTabLayout.class);
		target.mAddPatientBookViewpage = Utils.findRequiredViewAsType(source, R.id.add_patient_book_viewpage, "field 'mAddPatientBookViewpage'", ViewPager.class);
		target.mEmptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'mEmptyIv'", ImageView.class);
		target.mTabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'mTabLl'", LinearLayout.class);
		target.mLeftView = Utils.findRequiredView(source, R.id.left_view, "field 'mLeftView'");
		target.mChooseItemTv = Utils.findRequiredViewAsType(source, R.id.choose_item_tv, "field 'mChooseItemTv'", TextView.class);
		target.mRightView = Utils.findRequiredView(source, R.id.right_view, "field 'mRightView'");
		target.mChooseItemRl = Utils.findRequiredViewAsType(source, R.id.choose_item_rl, "field 'mChooseItemRl'", RelativeLayout.class);
		target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
		view = Utils.findRequiredView(source, R.id.delete_rl, "field 'mDeleteRl' and method 'onViewClicked'");
		target.mDeleteRl = Utils.castView(view, R.id.delete_rl, "field 'mDeleteRl'", RelativeLayout.class);
		deleteView = view;
		view.setOnClickListener(new NewAddPatientBookThirdClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.edit_rl, "field 'mEditRl' and method 'onViewClicked'");
		target.mEditRl = Utils.castView(view, R.id.edit_rl, "field 'mEditRl'", RelativeLayout.class);
		editView = view;
		view.setOnClickListener(new NewAddPatientBookFourthClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.video_rl, "field 'mVideoRl' and method 'onViewClicked'");
		target.mVideoRl = Utils.castView(view, R.id.video_rl, "field 'mVideoRl'", RelativeLayout.class);
		videoView = view;
		view.setOnClickListener(new NewAddPatientBookFifthClickListener(this, target));
		target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
		target.mBottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'mBottomRl'", RelativeLayout.class);
		target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
		target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
		target.mDisConnectView = Utils.findRequiredViewAsType(source, R.id.disconnect_view, "field 'mDisConnectView'", DisConnectView.class);
		target.mAlertRl = Utils.findRequiredViewAsType(source, R.id.alert_rl, "field 'mAlertRl'", RelativeLayout.class);
		target.mAlertInforTv = Utils.findRequiredViewAsType(source, R.id.alert_infor_tv, "field 'mAlertInforTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_go_to_real_name, "field 'tvGoToRealName' and method 'onViewClicked'");
		target.tvGoToRealName = Utils.castView(view, R.id.tv_go_to_real_name, "field 'tvGoToRealName'", TextView.class);
		realNameView = view;
		view.setOnClickListener(new NewAddPatientBookSixthClickListener(this, target));
		// Bound only for its click: no activity field receives this view.
		view = Utils.findRequiredView(source, R.id.empty_rl, "method 'onViewClicked'");
		emptyView = view;
		view.setOnClickListener(new NewAddPatientBookSeventhClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		NewAddPatientBookActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes a repeated unbind fail at the check above instead of nulling
		// the fields twice.
		this.target = null;

		// The activity's fields are nulled first; the clickable views stay reachable through this
		// binding's own fields for the step below.
		target.mIvBack = null;
		target.mTvBack = null;
		target.mRlBack = null;
		target.mTvTitle = null;
		target.mRightText = null;
		target.mRlRightSubTitle = null;
		target.mLlTitleBar = null;
		target.dividerLine = null;
		target.mScanImage = null;
		target.mChooseRl = null;
		target.mAddPatientBookTablayout = null;
		target.mAddPatientBookViewpage = null;
		target.mEmptyIv = null;
		target.mTabLl = null;
		target.mLeftView = null;
		target.mChooseItemTv = null;
		target.mRightView = null;
		target.mChooseItemRl = null;
		target.mView = null;
		target.mDeleteRl = null;
		target.mEditRl = null;
		target.mVideoRl = null;
		target.mBottomLl = null;
		target.mBottomRl = null;
		target.mTvDelete = null;
		target.mTvEdit = null;
		target.mDisConnectView = null;
		target.mAlertRl = null;
		target.mAlertInforTv = null;
		target.tvGoToRealName = null;

		// Removing each listener detaches the object that was built with this binding and the
		// activity, and then the stored view reference is dropped.
		backView.setOnClickListener(null);
		backView = null;
		chooseView.setOnClickListener(null);
		chooseView = null;
		deleteView.setOnClickListener(null);
		deleteView = null;
		editView.setOnClickListener(null);
		editView = null;
		videoView.setOnClickListener(null);
		videoView = null;
		realNameView.setOnClickListener(null);
		realNameView = null;
		emptyView.setOnClickListener(null);
		emptyView = null;
	}
}

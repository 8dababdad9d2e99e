/*
 * A horizontal bar of five tab containers drives a ViewPager and marks the active tab.
 * onFinishInflate runs once, takes the first five children as tabs, captures the main activity
 * from MyApp and binds itself as click listener. setViewPager attaches the pager a single time and
 * opens tab 1. Every click switches tabs directly through switchTab2, with no login check.
 * switchTab2 clears the old highlight, highlights the new tab and jumps the pager.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.eventbusbean.MainCallFragmentRefresh;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.pay.ui.MainTabV2SelectRunnable;

import org.greenrobot.eventbus.EventBus;

public class MainTabLayoutV2 extends LinearLayout implements View.OnClickListener {
	/**
	 * Tabs are numbered 1 to 5; tab n is shown as pager page n - 1 and recorded in previousTab and
	 * currentPosition.
	 */
	public static final int TAB_1 = 1;
	public static final int TAB_2 = 2;
	public static final int TAB_3 = 3;
	public static final int TAB_4 = 4;
	public static final int TAB_5 = 5;

	/**
	 * -1 between onFinishInflate and the first switch, which tells deselectTab there is nothing to
	 * clear.
	 */
	public int previousTab;
	public ViewPager viewPager;
	public int currentPosition;
	public LinearLayout tab1Layout;
	public LinearLayout tab2Layout;
	public LinearLayout tab4Layout;
	public LinearLayout tab5Layout;

	public int getCurrentPosition() {
		return currentPosition;
	}

	public MainTabLayoutV2(Context context) {
		this(context, null);
	}

	public MainTabLayoutV2(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public MainTabLayoutV2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onClick(View v) {
		// Only one branch can match, because each tab is a separate child view, so the order of
		// these checks does not matter.
		if (v == tab1Layout) {
			switchTab2(TAB_1);
		}
		if (v == tab2Layout) {
			switchTab2(TAB_2);
		}

		if (v == tab4Layout) {
			switchTab2(TAB_4);
		}
		if (v == tab5Layout) {
			switchTab2(TAB_5);
		}

		if (v == tab3Layout) {
			switchTab2(TAB_3);
		}


	}

	public MainActivity activity;

	public Window window;
	public int systemUiVisibility;
	public View decorView;
	public LinearLayout tab3Layout;

	private void bindClickListeners() {
		tab1Layout.setOnClickListener(this);
		tab2Layout.setOnClickListener(this);
		tab4Layout.setOnClickListener(this);
		tab5Layout.setOnClickListener(this);
		tab3Layout.setOnClickListener(this);

	}

	/**
	 * Makes the one-time setup in onFinishInflate run only once.
	 */
	public boolean initPending = true;

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		if (initPending) {
			previousTab = -1;
			// Tabs are the first five children in layout order; each must be a LinearLayout with
			// at least two children, whose selected state is toggled.
			tab1Layout = (LinearLayout) getChildAt(0);
			tab2Layout = (LinearLayout) getChildAt(1);
			tab3Layout = (LinearLayout) getChildAt(2);
			tab4Layout = (LinearLayout) getChildAt(3);
			tab5Layout = (LinearLayout) getChildAt(4);

			initPending = false;

			// The main activity must already be registered in MyApp's stack when this view
			// inflates.
			activity = MyApp.stackInstance().getMainActivity();
			window = MyApp.stackInstance().getMainActivity().getWindow();
			decorView = window.getDecorView();
			systemUiVisibility = decorView.getSystemUiVisibility();

			bindClickListeners();
		}

	}

	public void setViewPager(ViewPager vp) {
		//只绑定一次
		if (viewPager != null) return;

		try {
			viewPager = vp;
			// With five tabs the limit is 4, so every page stays alive while off screen.
			viewPager.setOffscreenPageLimit(this.getChildCount() - 1);
			switchTab2(TAB_1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized void switchTab2(int position) {
		// Calls from other threads are handed to a MainTabV2SelectRunnable posted on this view and
		// return before any view is touched.
		if (Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
			Logger.logWarn(this, "switchTab() 非主线程");
			post(new MainTabV2SelectRunnable(this, position));
			return;
		}

		Logger.logWarn(this, "switchTab() 主线程");

		// Before a pager is attached nothing happens, and currentPosition keeps its old value.
		if (viewPager == null) return;

		switch (position) {
			case TAB_1:
				deselectTab(previousTab);
				// Tab 1 posts a MainCallFragmentRefresh event each time it is selected, including
				// the first selection made by setViewPager.
				EventBus.getDefault().post(new MainCallFragmentRefresh(""));
				tab1Layout.getChildAt(0).setSelected(true);
				tab1Layout.getChildAt(1).setSelected(true);
				viewPager.setCurrentItem(0, false);
				previousTab = 1;
				break;
			case TAB_2:
				deselectTab(previousTab);
				tab2Layout.getChildAt(0).setSelected(true);
				tab2Layout.getChildAt(1).setSelected(true);
				viewPager.setCurrentItem(1, false);
				previousTab = 2;
				break;
			case TAB_3:
				deselectTab(previousTab);
				tab3Layout.getChildAt(0).setSelected(true);
				tab3Layout.getChildAt(1).setSelected(true);
				viewPager.setCurrentItem(2, false);
				previousTab = 3;
				break;

			case TAB_4:
				deselectTab(previousTab);
				tab4Layout.getChildAt(0).setSelected(true);
				tab4Layout.getChildAt(1).setSelected(true);
				viewPager.setCurrentItem(3, false);
				previousTab = 4;
				break;
			case TAB_5:
				deselectTab(previousTab);
				tab5Layout.getChildAt(0).setSelected(true);
				tab5Layout.getChildAt(1).setSelected(true);
				// Tab 5 is pager page 4, the last page when all five pages are present.
				viewPager.setCurrentItem(4, false);
				previousTab = 5;
				break;
			default:
				break;
		}

		// Also stored when the position matched no case.
		currentPosition = position;

	}

	public void deselectTab(int tab) {
		// Checks the field instead of the argument, so the first switch skips clearing.
		if (previousTab == -1) return;

		switch (tab) {
			case TAB_1:
				tab1Layout.getChildAt(0).setSelected(false);
				tab1Layout.getChildAt(1).setSelected(false);
				break;
			case TAB_2:
				tab2Layout.getChildAt(0).setSelected(false);
				tab2Layout.getChildAt(1).setSelected(false);
				break;
			case TAB_3:
				tab3Layout.getChildAt(0).setSelected(false);
				tab3Layout.getChildAt(1).setSelected(false);
				break;

			case TAB_4:
				tab4Layout.getChildAt(0).setSelected(false);
				tab4Layout.getChildAt(1).setSelected(false);
				break;
			case TAB_5:
				tab5Layout.getChildAt(0).setSelected(false);
				tab5Layout.getChildAt(1).setSelected(false);
				break;
			default:
				break;
		}
	}

}

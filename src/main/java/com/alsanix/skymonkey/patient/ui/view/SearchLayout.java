/*
 * Wires up a search field and a cancel label found among this layout's inflated children. After
 * inflation the field starts disabled and the cancel label hidden, and tapping cancel hides the
 * soft keyboard. Editor actions on the field go to a SearchEditorActionListener built with this
 * layout, which can reach the field and the SearchListener through the static accessors. Setting
 * initEnabled to false before inflation finishes skips all of this and leaves searchEdit and
 * cancelView null.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.chat.media.InputMethodHelper;
import app.pay.ui.SearchEditorActionListener;

public class SearchLayout extends RelativeLayout implements View.OnFocusChangeListener, View.OnClickListener {

	public static final int DEFAULT_STYLE = -1;
	public TextView cancelView;
	public EditText searchEdit;

	public boolean initEnabled = true;

	public SearchListener searchListener;

	public SearchLayout(Context context) {
		this(context, null);
	}

	public SearchLayout(Context context, AttributeSet attrs) {
		this(context, attrs, DEFAULT_STYLE);
	}

	public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// 供外部监听类访问
	public static EditText accessSearchEdit(SearchLayout layout) {
		return layout.searchEdit;
	}

	public static SearchListener accessSearchListener(SearchLayout layout) {
		return layout.searchListener;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {

	}

	@Override
	public void onClick(View view) {
		// Only clicks on the cancel label are handled; other clicks do nothing.
		if(view == cancelView){
			InputMethodHelper.getInstance(MyApp.mContext).hideKeyboard(searchEdit);
		}
	}

	public static interface SearchListener{
		void onSearch(String key);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		if(!initEnabled){return;}
		// Both views are looked up among the children inflated from XML, so the layout has to
		// contain these ids.
		searchEdit = (EditText) findViewById(R.id.edit_text_search);
		UiUtils.attachEllipsisListener(searchEdit);
		cancelView = (TextView) findViewById(R.id.tv_search_cancle);
		setCancleVisibility(GONE);
		setEditEnable(false);
		searchEdit.setOnFocusChangeListener(this);
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		cancelView.setOnClickListener(this);
	}

	public void setSearchListener(SearchListener searchListener) {
		this.searchListener = searchListener;
	}

	/**
	 * Needs onFinishInflate to have assigned cancelView first; setEditEnable needs searchEdit in
	 * the same way.
	 */
	public void setCancleVisibility(int visibility){
		cancelView.setVisibility(visibility);
	}
	public void setEditEnable(boolean enable){
		searchEdit.setEnabled(enable);
	}
}

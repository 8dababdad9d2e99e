/*
 * Builds a vertical index column of 27 small clickable labels, A to Z then "#", in the
 * constructor. Each label gets a LetterTabClickListener holding this view and its letter, and
 * after inflation a LetterViewHeightTask is posted to run later on the UI thread. Selections reach
 * the outside through the CharacterListener field, which other classes read through the static
 * getCharacterListener.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.pay.ui.LetterTabClickListener;
import app.pay.ui.LetterViewClickListener;
import app.pay.ui.LetterViewHeightTask;

import java.util.ArrayList;
import java.util.List;

/**
 * [快速索引控件]<br/>
 * 
 */
public class LetterView extends LinearLayout {

	public Context context;
	// 放了所有字母的TextView的List
	public List<TextView> letterViews;
	public CharacterListener characterListener;

	public LetterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		letterViews = new ArrayList<>();
		initLetters();
	}

	public static CharacterListener getCharacterListener(LetterView view) {
		return view.characterListener;
	}

	public static List<TextView> getLetterViews(LetterView view) {
		return view.letterViews;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Posting defers the task to a later UI-thread message instead of running it during
		// inflation.
		post(new LetterViewHeightTask(this));
	}

	/**
	 * 创建字母TextView
	 */
	private TextView createLetterView(String letter) {
		// Each label is a 15dp square; text size is given in pixels converted from 12dp, so it
		// follows screen density but not the user's font scale.
		LayoutParams params = new LayoutParams(UiUtils.dpToPx(15), UiUtils.dpToPx(15));
		TextView textView = new TextView(context);
		textView.setLayoutParams(params);
		textView.setGravity(Gravity.CENTER);
		textView.setClickable(true);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.dpToPx(12));
		textView.setTextColor(getResources().getColor(R.color.defTextGray666));
		textView.setText(letter);
		textView.setOnClickListener(new LetterTabClickListener(this,letter));

		return textView;
	}

	public void setCharacterListener(CharacterListener characterListener) {
		this.characterListener = characterListener;
	}

	/** 生成A~Z，以及"#"号的View，并添加*/
	private void initLetters() {
		// Runs 26 times; the empty-string concatenation turns each char into a one-letter String.
		for (char i = 'A'; i <= 'Z'; ++i) {
			TextView tv = createLetterView("" + i);
			addView(tv);

			letterViews.add(tv);
		}

		// "#" becomes a child but is not added to letterViews, so the list holds 26 entries while
		// the layout holds 27 label children.
		addView(createLetterView("#"));
	}

	private ImageView createPaddingView() {
		// Weight 1 with MATCH_PARENT makes this view take whatever height the fixed-size labels
		// leave over.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		ImageView paddingView = new ImageView(context);
		paddingView.setLayoutParams(params);
		paddingView.setOnClickListener(new LetterViewClickListener(this));

		return paddingView;
	}

	public interface CharacterListener {
		void onLetterSelected(String character);
		void onTouchEnd();
	}

}

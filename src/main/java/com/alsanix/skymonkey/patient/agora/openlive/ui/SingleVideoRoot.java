/*
 * A RelativeLayout that carries an extra public index field. Every constructor funnels into the
 * three-argument one, and the addView and setLayoutParams overrides only call the parent, so
 * layout behaves exactly as in RelativeLayout.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SingleVideoRoot extends RelativeLayout {
	public int index;
	public SingleVideoRoot(Context context) {
		this(context, null);
	}
	public SingleVideoRoot(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public SingleVideoRoot(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void addView(View child, int index) {
		super.addView(child, index);
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
	}

}

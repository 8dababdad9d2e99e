/*
 * Inflates a cell with a title text and an add icon, and bind shows exactly one of them: the icon
 * when the detail's title is null or empty, the title otherwise. The bound position is kept in a
 * public field for code that handles the cell later.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.CaseDetailEntity;

/**
 * One cell of the case detail grid: the detail's title, or, for a detail without a title, the
 * "add a detail" button. Selecting the cell marks it (its children follow the selected state).
 */
public class ItemAddCaseDetialLayout extends FrameLayout {

    public TextView contentView;
    public ImageView addView;
    public int position;

    public ItemAddCaseDetialLayout(Context context) {
        this(context, null);
    }

    public ItemAddCaseDetialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_case_detail_cell, this, true);
        contentView = (TextView) findViewById(R.id.tv_case_detail_title);
        addView = (ImageView) findViewById(R.id.iv_case_detail_add);
    }

    /**
     * detail must be non-null, since its title is read at once.
     */
    public void bind(int position, CaseDetailEntity.CaseDetail detail) {
        this.position = position;
        boolean add = TextUtils.isEmpty(detail.getTitle());
        addView.setVisibility(add ? VISIBLE : GONE);
        contentView.setVisibility(add ? GONE : VISIBLE);
        // The text is set even when hidden, so an empty title also clears any earlier text.
        contentView.setText(detail.getTitle());
    }
}

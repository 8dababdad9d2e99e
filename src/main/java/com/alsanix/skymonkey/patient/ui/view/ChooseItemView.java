/*
 * Inflates the choose-item layout into itself and keeps references to its container, title and
 * check icon. setChoosed and setUnChoosed keep three things in step: the icon's visibility, the
 * container's selected state and the checked flag. A click goes to ChooseItemClickListener with
 * this view.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.pay.ui.ChooseItemClickListener;

/**
 * One choice of a filter list: its title, and a check mark while it is chosen. A click chooses it.
 */
public class ChooseItemView extends LinearLayout {

    public LinearLayout itemLayout;
    public TextView titleView;
    public ImageView checkedIcon;
    /**
     * False at construction, while the icon's starting visibility comes from the layout; only
     * setChoosed and setUnChoosed keep the flag and the icon in step.
     */
    public boolean checked;

    public ChooseItemView(Context context) {
        this(context, null);
    }

    public ChooseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToRoot as true makes this LinearLayout the parent of the inflated content,
        // so findViewById on this view finds the ids below.
        LayoutInflater.from(context).inflate(R.layout.layout_choose_item, this, true);
        itemLayout = (LinearLayout) findViewById(R.id.ll_choose_item);
        titleView = (TextView) findViewById(R.id.tv_choose_item_title);
        checkedIcon = (ImageView) findViewById(R.id.iv_choose_item_checked);
        setOnClickListener(new ChooseItemClickListener(this));
    }

    public String getTitle() {
        // Reads back whatever text the layout or setTitle last put in the title view.
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setChoosed() {
        checkedIcon.setVisibility(VISIBLE);
        itemLayout.setSelected(true);
        checked = true;
    }

    public void setUnChoosed() {
        checkedIcon.setVisibility(GONE);
        itemLayout.setSelected(false);
        checked = false;
    }

    public static ImageView getCheckedIcon(ChooseItemView view) {
        return view.checkedIcon;
    }

    public static LinearLayout getItemLayout(ChooseItemView view) {
        return view.itemLayout;
    }

    /**
     * Unlike setChoosed and setUnChoosed, this changes only the flag and leaves the icon and the
     * selected state alone.
     */
    public static boolean setChecked(ChooseItemView view, boolean checked) {
        view.checked = checked;
        return checked;
    }
}

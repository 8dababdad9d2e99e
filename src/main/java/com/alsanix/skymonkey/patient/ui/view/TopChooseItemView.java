/*
 * A compound item holding a title text and an icon whose selected state follows the chosen flag.
 * Its title, icon and initial chosen state come from its styled attributes. select and deselect
 * update the flag and both views together. setCanChoose switches enabled state, icon drawable and
 * text colour.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class TopChooseItemView extends RelativeLayout {

    public TextView titleView;
    public ImageView iconView;
    public boolean chosen;
    public boolean canChoose;


    public TopChooseItemView(Context context) {
        this(context, null);
    }

    public TopChooseItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View layoutView = inflate(getContext(), R.layout.top_choose_view, this);
        // Attributes are read by index: 2 is the title, 0 the icon drawable and 1 the initial
        // chosen flag, and the array is recycled once all three are read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TopChooseItemView);
        titleView = layoutView.findViewById(R.id.top_tv);
        iconView = layoutView.findViewById(R.id.top_iv);
        Log.d("TopChooseItemView", String.valueOf(typedArray.getString(2)));
        titleView.setText(typedArray.getString(2));
        // A missing drawable attribute gives null, which leaves the icon without a background.
        iconView.setBackground(typedArray.getDrawable(0));
        chosen = typedArray.getBoolean(1, false);
        // The selected state of both views is set to match chosen.
        if (chosen) {
            iconView.setSelected(true);
            titleView.setSelected(true);
        } else {
            iconView.setSelected(false);
            titleView.setSelected(false);

        }
        typedArray.recycle();
    }

    public boolean isChosen() {
        return chosen;
    }

    public String getTitle() {
        return (String) titleView.getText();
    }

    /**
     * Marks both views selected and sets chosen, keeping the look and isChosen in step.
     */
    public void select() {
        Log.d("TopChooseItemView", "open" + iconView.isSelected());
        iconView.setSelected(true);
        titleView.setSelected(true);


        chosen = true;
    }

    public void deselect() {
        Log.d("TopChooseItemView", "close" + iconView.isSelected());
        iconView.setSelected(false);
        titleView.setSelected(false);
        chosen = false;
    }

    /**
     * Disabling turns off the view and swaps in the gray icon and the disabled text colour.
     * Enabling restores the selector icon, replacing any drawable that came from XML.
     */
    public void setCanChoose(boolean canChoose) {
        this.canChoose = canChoose;
        if (canChoose) {
            setEnabled(true);
            UiUtils.setTextColorFromRes(Utils.getApp(), titleView, R.color.choose_text_color);
            iconView.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.choose_item_selector));

        } else {
            setEnabled(false);
            iconView.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.down_gray));
            UiUtils.setTextColorFromRes(Utils.getApp(), titleView, R.color.dis_choose_text_color);
        }
    }

    /**
     * Changes only the flag; unlike select and deselect, it leaves the views' selected state as it
     * is.
     */
    public void setChooseed(boolean choosed) {
        this.chosen = choosed;
    }

    public void setTitle(String title) {
        // The title passes through UiUtils.truncateName before display.
        titleView.setText(UiUtils.truncateName(title));
    }

    public boolean isCanChoose() {
        return canChoose;
    }
}

/*
 * A row of star CheckBoxes shows a rating and, when editing is enabled, lets a tap set it.
 * Attribute values are read in the constructor. The stars are built on the first global layout
 * pass, and setCountNum or setCountSelected rebuild them later. Each star carries a
 * StarTouchListener holding its index. Lifting a finger on a star fills every star up to it,
 * updates countSelected and reports the new count to the OnRatingChangeListener.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class MyRatingBar extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /* 星星的个数 */
    public int countNum;
    /* 选中的星星个数 */
    public int countSelected;
    /**
     * Star edge in pixels; 0 means each star wraps its content.
     */
    public float starSize;
    /*是否可以编辑 默认无法编辑*/
    public boolean canEdit;
    /* 两边的渐变效果 */
    public boolean gradientEnabled;
    /* 星星间的间距 */
    public float starMargin;
    /* 星星的背景 */
    public int ratingBackgroundRes;
    /* 回调 */
    public OnRatingChangeListener listener;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the MyRatingBar styleable array. Defaults are 5 stars,
        // none selected, not editable, no gradient, size and margin 0, and background -1, which is
        // replaced by the yellow drawable when the stars are built.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        this.countNum = ta.getInt(4, 5);
        this.countSelected = ta.getInt(1, 0);
        this.canEdit = ta.getBoolean(0, false);
        this.gradientEnabled = ta.getBoolean(2, false);
        this.starSize = ta.getDimension(6, UiUtils.dpToPx(0));
        this.starMargin = ta.getDimension(3, UiUtils.dpToPx(0));
        this.ratingBackgroundRes = ta.getResourceId(5, -1);

        // The stars are first created in onGlobalLayout, not in the constructor.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public int getCountNum() {
        return countNum;
    }

    public int getCountSelected() {
        return countSelected;
    }

    public OnRatingChangeListener getOnRatingChangeListener() {
        return listener;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener l) {
        this.listener = l;
    }

    public void setCountNum(int num) {
        this.countNum = num;
        // countSelected is not clamped here; if it is larger than the new count, every star shows
        // selected.
        rebuildStars();
    }

    public void setCanEdit(boolean enable) {
        this.canEdit = enable;
        // Updates existing stars in place, and rebuildStars reads canEdit so new stars keep the
        // setting; a disabled star gets no touch callbacks, which is what blocks editing.
        for (int i = 0; i < this.getChildCount(); i++) {
            View star = this.getChildAt(i);
            star.setEnabled(enable);
        }
    }

    public void setCountSelected(int num) {
        // Values above countNum and the current value are ignored; any other value rebuilds every
        // star.
        if (num > countNum) return;
        if (countSelected == num) return;//避免重复编辑
        this.countSelected = num;
        rebuildStars();
    }

    public void setRatingBackgroundRes(@DrawableRes int resId) {
        this.ratingBackgroundRes = resId;
        for (int i = 0; i < this.getChildCount(); i++) {
            View star = this.getChildAt(i);
            star.setBackgroundResource(resId);
        }
    }

    private void rebuildStars() {
        // Drops the old stars and their listeners. The CheckBox button is made transparent so only
        // the background shows, and a star's state is held by setSelected, not by its checked
        // state.
        removeAllViews();
        for (int i = 0; i < countNum; i++) {
            final CheckBox star = new CheckBox(getContext());
            LinearLayout.LayoutParams lp = null;
            if (starSize == 0) {
                lp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                lp = new LinearLayout.LayoutParams((int) starSize, (int) starSize);
            }

            // Stars shrink toward both ends, mirrored about the middle. With 5 stars and starSize
            // 60, i = 0 and 4 get scale 1/3 (width 20), i = 1 and 3 get 2/3 (width 40), and the
            // middle star gets 1 (width 60).
            if (gradientEnabled && countNum % 2 != 0) {//countNum必需是奇数才有渐变效果
                Logger.logInfo("xxx", "" + lp.width);
                int position = i > countNum / 2 ? countNum - 1 - i : i;
                float scale = (float) (position + 1) / (countNum / 2 + 1);
                lp.width = (int) (lp.width * scale);
                lp.height = lp.width;
            }
            lp.gravity = Gravity.CENTER_VERTICAL;
            // Inner stars get the margin on both sides, the first star only on its right and the
            // last only on its left, so the row has no outer margin; a single star gets only a
            // right margin.
            if (i != 0 && i != (countNum - 1)) {
                lp.leftMargin = (int) starMargin;
                lp.rightMargin = (int) starMargin;
            } else if (i == 0) {
                lp.rightMargin = (int) starMargin;
            } else if (i == (countNum - 1)) {
                lp.leftMargin = (int) starMargin;
            }

            addView(star, lp);

            star.setButtonDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            // -1 means no background was given; the default is saved back so later stars and
            // rebuilds reuse it.
            if (ratingBackgroundRes == -1) {
                ratingBackgroundRes = R.drawable.ratingbar_yellow;
            }
            star.setBackgroundResource(ratingBackgroundRes);

            // Stars 0 to countSelected - 1 start selected, e.g. countSelected 3 fills indices 0, 1
            // and 2.
            if ((i + 1) <= countSelected) {
                star.setSelected(true);
            }

            star.setEnabled(canEdit);

            star.setOnTouchListener(new StarTouchListener(i));
        }
    }

    private class StarTouchListener implements View.OnTouchListener {

        public int position = 0;

        public StarTouchListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Only lifting the finger sets the rating: tapping index 2 sets countSelected to
                // 3, selects stars 0 to 2, clears the rest and then notifies the listener.
                case MotionEvent.ACTION_UP:
                    //refresh
                    countSelected = position + 1;
                    for (int index = 0; index < countNum; index++) {
                        CheckBox star = (CheckBox) getChildAt(index);
                        if (index <= position) {
                            star.setSelected(true);
                        } else if (index > position) {
                            star.setSelected(false);
                        }
                    }
                    if (listener != null) {
                        listener.onRatingChanged(countSelected);
                    }
                    break;
            }
            // Returning true consumes every event, so the CheckBox never toggles its own checked
            // state.
            return true;
        }
    }

    @Override
    public void onGlobalLayout() {
        Logger.logInfo(this, "countSelected" + countSelected);
        // Removes itself first so the rebuild runs only on the first layout pass; adding the stars
        // causes further layouts, which would otherwise trigger rebuilds again.
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        //refresh
        rebuildStars();

    }

    public interface OnRatingChangeListener {
        void onRatingChanged(int countSelected);
    }

}

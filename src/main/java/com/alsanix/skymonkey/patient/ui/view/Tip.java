/*
 * Shows a text bubble in a full-screen, transparent, undimmed Dialog and places it next to an
 * anchor view by padding this layout. Callers set content, colours, position and anchor through
 * chained setters, then call show(resetY) or showWithKeyboard(). show reads the anchor's screen
 * position at call time, so the anchor must already be laid out. The Dialog is created on the
 * first show and reused after that, and isShowing guards both show and dismiss. The root keeps the
 * TipCloseClickListener built in initView, while setOnClickListener reaches only the text view.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.manager.KeyboardHeightGetHelper;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.pay.ui.TipCloseClickListener;

public class Tip extends RelativeLayout {

    /**
     * Only ABOVE and BELOW move the bubble vertically in updateLayout; START and END leave the top
     * padding at 0 but use the same horizontal placement.
     */
    public final static int POSITION_ABOVE = 1; // 下箭头 在锚点上方
    public final static int POSITION_BELOW = 2;
    public final static int POSITION_START = 3;
    public final static int POSITION_END = 4;

    public @ColorRes
    int textColorRes = R.color.colorWhite;
    public String content;
    /**
     * Assigned only in updateLayout, so it is null until the first show and a click listener set
     * before then is dropped.
     */
    public TextView contentView;
    public @DrawableRes
    int backgroundRes = R.drawable.tip_bg;
    public int position = POSITION_BELOW;
    public View anchorView;
    public View offsetView;
    /**
     * Created by the first show and reused by every later show, dismiss and isShowing call.
     */
    public Dialog dialog;
    public final Activity activity;

    public Tip(Activity activity) {
        super(activity);
        this.activity=activity;
        initView();
    }


    private void initView() {
        View.inflate(getContext(), R.layout.tip, this);
        // Goes through super because the override below forwards to contentView, which is still
        // null here, so the root listener would never be installed.
        super.setOnClickListener(new TipCloseClickListener(this));
    }

    public Tip setTextColorRes(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
        return this;
    }

    public Tip setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Sends outside listeners to the text bubble instead of the full-window root, whose listener
     * from initView stays in place.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        if (contentView != null) {
            contentView.setOnClickListener(l);
        }
    }

    public Tip setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Uses the keyboard state as resetY, so the status bar height is subtracted only while the
     * keyboard is reported as showing.
     */
    public void showWithKeyboard() {
        show(KeyboardHeightGetHelper.isKeyboardShowing(activity));
    }

    public Tip setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }


    public Tip setOffsetView(View offsetView) {
        this.offsetView = offsetView;
        return this;
    }


    /**
     * Fills the bubble from the fields and turns the anchor's screen position into left and top
     * padding. A null anchorView throws here, and an anchor that is not laid out yet reads as 0
     * for position and size.
     */
    private void updateLayout(boolean resetY) {
        contentView = findViewById(R.id.tip_content);

        if (content == null) {
            content = "content() 请先设置内容啊啊啊啊啊啊啊啊啊啊啊啊啊";
        }
        contentView.setTextColor(getResources().getColor(textColorRes));
        contentView.setBackgroundResource(backgroundRes);
        contentView.setText(content);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorViewX = location[0];
        int anchorViewY = location[1];

        // Puts a point 29dp in from the bubble's left edge over the anchor's horizontal centre.
        // For example, anchor x 200, width 100 and dpToPx(29) of 58 give 200 - 58 + 50 = 192.
        int paddingLeft = anchorViewX - UiUtils.dpToPx(29) + anchorView.getWidth() / 2;
        int paddingTop = 0;
        switch (position) {
            // The bubble's top sits on the anchor's bottom edge, so anchor y 300 and height 80
            // give a top padding of 380.
            case POSITION_BELOW:
                // 下箭头 在锚点下方
                paddingTop = anchorViewY + anchorView.getHeight();
                break;
            case POSITION_ABOVE:
                // 下箭头 在锚点上方
                // Measured here, since before its first layout the bubble's height reads 0. The
                // bubble may take the width right of its left padding.
                contentView.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels - paddingLeft, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Lifts the bubble by its measured height so its bottom meets the anchor's top;
                // anchor y 300 and a 60px bubble give 240.
                paddingTop = anchorViewY - contentView.getMeasuredHeight();
                break;
            case POSITION_START:
                break;
            case POSITION_END:
                break;
        }
        // Subtracts the status bar height from the screen-based y, so 380 with a 50px status bar
        // becomes 330.
        if (resetY)
            paddingTop = paddingTop - UiUtils.getStatusBarHeight();
        setPadding(paddingLeft, paddingTop, 0, 0);
    }

    public Tip setBackgroundRes(@DrawableRes int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    public void show(boolean resetY) {
        // A second call while the bubble is visible returns early, so its position is not
        // recomputed if the anchor has moved.
        if (isShowing()) {
            return;
        }
        updateLayout(resetY);
        if (dialog == null) {
            dialog = new Dialog(activity);
        }
        // Strips the window's padding, background and dim and fills the screen from the top-left,
        // so the computed padding counts from the window's origin.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.LEFT | Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setDimAmount(0f);
        dialog.show();
        // The content is attached after show(), and on every call this same Tip becomes the
        // dialog's content.
        dialog.setContentView(this);
        // Lets the back key and touches outside the content cancel the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog == null) return false;
        return dialog.isShowing();
    }

}

/*
 * Shows a drawable in a full-screen, transparent, undimmed Dialog and places it beside an anchor
 * view by padding this layout. The image resource and its size in dp come from chained setters,
 * together with position and anchor. show(resetY) or showWithKeyboard() then sizes the image and
 * computes the padding from the anchor's screen position. The Dialog is built on the first show
 * and reused, and isShowing guards show and dismiss. A TipImageCloseClickListener stays on the
 * root, while setOnClickListener reaches only the image view.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.manager.KeyboardHeightGetHelper;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.pay.ui.TipImageCloseClickListener;

public class TipImage extends RelativeLayout {

    public static final int POSITION_ABOVE = 1; // 下箭头 在锚点上方
    public final static int POSITION_BELOW = 2;
    public final static int POSITION_START = 3;
    public final static int POSITION_END = 4;


    /**
     * The image drawable, which stays 0 until setImageRes is called.
     */
    public int imageRes;
    /**
     * Both sizes are in dp, converted by dpToPx in updateLayout, and default to 0, which gives a
     * zero-size image.
     */
    public int imageWidth;
    public int imageHeight;

    public int position = POSITION_BELOW;
    public View anchorView;
    public View offsetView;
    /**
     * Built lazily by show and kept for later calls.
     */
    public Dialog dialog;
    public final Activity activity;

    public TipImage(Activity activity) {
        super(activity);
        this.activity=activity;
        initView();
    }


    private void initView() {
        View.inflate(getContext(), R.layout.tip_image, this);
        // Uses super because the override forwards to imageView, which is still null during
        // construction.
        super.setOnClickListener(new TipImageCloseClickListener(this));
    }


    /**
     * Any listener given before the first show is lost, since imageView is assigned only in
     * updateLayout.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        if (imageView != null) {
            imageView.setOnClickListener(l);
        }
    }

    public TipImage setPosition(int position) {
        this.position = position;
        return this;
    }

    public TipImage setImageRes(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public TipImage setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    public TipImage setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        return this;
    }

    /**
     * Found by id in updateLayout on each show.
     */
    public ImageView imageView;

    /**
     * Resizes the image and converts the anchor's screen position into padding. anchorView must be
     * set before show, or the call throws.
     */
    private void updateLayout(boolean resetY) {
        imageView = findViewById(R.id.tip_content);
        imageView.setImageResource(imageRes);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Writes the pixel size into the existing layout params so the ABOVE case can use the
        // height without measuring.
        params.height = UiUtils.dpToPx(imageHeight);
        params.width = UiUtils.dpToPx(imageWidth);
        imageView.setLayoutParams(params);

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorViewX = location[0];
        int anchorViewY = location[1];

        // Same horizontal rule as the text bubble: the anchor's centre minus 29dp. An anchor at x
        // 40 with width 20 and dpToPx(29) of 58 gives -8.
        int paddingLeft = anchorViewX - UiUtils.dpToPx(29) + anchorView.getWidth() / 2;
        int paddingTop = 0;
        switch (position) {
            // Places the image's top on the anchor's bottom edge.
            case POSITION_BELOW:
                // 下箭头 在锚点下方
                paddingTop = anchorViewY + anchorView.getHeight();
                break;
            // Uses the configured height instead of a measurement. With anchor y 300 and a height
            // that converts to 80px, the top padding is 220.
            case POSITION_ABOVE:
                // 下箭头 在锚点上方
                paddingTop = anchorViewY - params.height;
                break;
            case POSITION_START:
                break;
            case POSITION_END:
                break;
        }
        // With resetY the status bar height is removed from the screen-based top.
        if (resetY)
            paddingTop = paddingTop - UiUtils.getStatusBarHeight();
        setPadding(paddingLeft, paddingTop, 0, 0);
    }


    public void show(boolean resetY) {
        // Returns early if the image is already visible, keeping its old position.
        if (isShowing()) {
            return;
        }
        updateLayout(resetY);
        if (dialog == null) {
            dialog = new Dialog(activity);
        }
        // A padding-free, transparent, undimmed full-screen window anchored top-left, so the
        // padding counts from the window's corner.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.LEFT | Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setDimAmount(0f);
        dialog.show();
        // Sets this view as content after the dialog is shown, again on each call.
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog == null) return false;
        return dialog.isShowing();
    }

    public TipImage setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public TipImage setOffsetView(View offsetView) {
        this.offsetView = offsetView;
        return this;
    }

    /**
     * Passes the keyboard state as resetY.
     */
    public void showWithKeyboard() {
        show(KeyboardHeightGetHelper.isKeyboardShowing(activity));
    }
}

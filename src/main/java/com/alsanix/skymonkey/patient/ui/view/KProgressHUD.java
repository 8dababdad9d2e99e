/*
 * Builds and shows a modal progress box. The setters only record choices in fields, and show()
 * turns them into a view tree inside a new Dialog each time it is called. The static accessors
 * hand the context, dialog and flags to the helper classes the dialog is wired to. showing is
 * raised in show() and dropped by dismiss or setShowing. dismissed is only ever set to true in
 * this class.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.pay.ui.HudBackKeyListener;
import app.pay.ui.ShowHudTask;

/**
 * Progress HUD: a small dark rounded box in the middle of the screen holding a spinner and a
 * label, or a custom view. Built with create(context).setXxx(..).show(); the back key closes a
 * showing HUD and its screen (HudBackKeyListener).
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    public final Context context;
    public Style style = Style.SPIN_INDETERMINATE;
    public String label;
    public View customView;
    /**
     * Minimum box size in dp. The default 0 leaves the box wrapping its content, and heightDp is
     * applied only when widthDp is above 0.
     */
    public int widthDp;
    public int heightDp;
    public boolean cancellable;
    public boolean autoDismiss = true;
    public Dialog dialog;
    public ProgressBar spinner;
    /**
     * True from show() until dismiss or setShowing changes it. The static isShowing and setShowing
     * read and write it for the helper classes.
     */
    public boolean showing;
    public boolean dismissed;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /**
     * Kept for the builder chain; this HUD has no progress value, so nothing ends it but dismiss.
     */
    public KProgressHUD setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public KProgressHUD setCustomView(View view) {
        this.customView = view;
        return this;
    }

    public KProgressHUD show() {
        // density converts dp to pixels. With density 2, the 10 dp corner becomes 20 px and
        // setSize(100, 100) gives a 200 x 200 px minimum.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC (204 of 255) makes the black box about 80 percent opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        // A custom view replaces both the spinner and the label, and spinner stays null then, so
        // startAnimation does nothing.
        if (customView != null) {
            box.addView(customView);
        } else {
            spinner = new ProgressBar(context);
            spinner.setIndeterminate(true);
            box.addView(spinner);
            if (label != null) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextColor(Color.WHITE);
                box.addView(labelView);
            }
        }
        // Only a positive width applies the minimum size, so setSize(0, 80) leaves both dimensions
        // wrapping.
        if (widthDp > 0) {
            box.setMinimumWidth((int) (widthDp * density));
            box.setMinimumHeight((int) (heightDp * density));
        }
        dialog = new Dialog(context);
        // Wrap-content params let the dialog size itself to the box, and the transparent window
        // background drops the platform's dialog frame so only the rounded box shows.
        dialog.setContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancellable);
        // Set on every show, so back presses on this dialog go to HudBackKeyListener with this
        // HUD.
        dialog.setOnKeyListener(new HudBackKeyListener(this));
        // showing is raised before ShowHudTask gets the HUD. The task's run is called directly on
        // this thread, not posted.
        showing = true;
        new ShowHudTask(this).run();
        return this;
    }

    public void startAnimation() {
        if (spinner != null) {
            spinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Can be called more than once, or before show. The flags are always updated, and the check
     * skips a null or already closed dialog.
     */
    public void dismiss() {
        dismissed = true;
        showing = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static Context getContext(KProgressHUD hud) {
        return hud.context;
    }

    public static Dialog getDialog(KProgressHUD hud) {
        return hud.dialog;
    }

    public static boolean isCancelable(KProgressHUD hud) {
        return hud.cancellable;
    }

    public static boolean isDismissed(KProgressHUD hud) {
        return hud.dismissed;
    }

    public static boolean isShowing(KProgressHUD hud) {
        return hud.showing;
    }

    /**
     * Returns the value it stored, so a caller can set the flag and test it in one expression.
     */
    public static boolean setShowing(KProgressHUD hud, boolean showing) {
        hud.showing = showing;
        return showing;
    }
}

/*
 * Draws the badge entirely in code as white text on a red rounded background, hidden until a
 * non-zero number is set. setBadgeNumber chooses the text, padding and minimum size. bindTarget
 * finds or creates the FrameLayout holder. applyLayout rebuilds the badge's FrameLayout params
 * from badgeGravity and the dp margins whenever they change or the badge is bound. Gravity and
 * margins may be set before or after binding, because applyLayout does nothing until the badge has
 * a FrameLayout parent, and bindTarget applies them once it does.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red badge drawn over a corner of another view: a number (above 99 shown as "99+"), a dot for -1,
 * nothing for 0. bindTarget puts the target and the badge into one FrameLayout (in the target's
 * place) unless the target already sits in a FrameLayout.
 */
public class BadgeView extends AppCompatTextView {

    /**
     * The badge sits at the top end corner by default.
     */
    public int badgeGravity = Gravity.END | Gravity.TOP;
    /**
     * Margins are in dp and go through dp(): the x value is applied to left and right, the y value
     * to top and bottom.
     */
    public int marginXdp;
    public int marginYdp;

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // A radius of 100 px is larger than half a badge's height, which makes the ends fully
        // rounded.
        background.setCornerRadius(100);
        setBackground(background);
        setVisibility(GONE);
    }

    public BadgeView setBadgeNumber(int number) {
        // The dot gets no side padding; numbers get 4 dp on each side.
        int padding = dp(number < 0 ? 0 : 4);
        setPadding(padding, 0, padding, 0);
        // Zero only hides the badge and keeps the old text and size; a later non-zero number
        // replaces them.
        if (number == 0) {
            setVisibility(GONE);
        } else if (number < 0) {
            setText("");
            setMinWidth(dp(8));
            setMinHeight(dp(8));
            setVisibility(VISIBLE);
        } else {
            // For example, 7 shows "7" and 100 shows "99+".
            setText(number > 99 ? "99+" : String.valueOf(number));
            setMinWidth(dp(16));
            setMinHeight(dp(16));
            setVisibility(VISIBLE);
        }
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        applyLayout();
        return this;
    }

    public BadgeView setBadgeMargin(int xDp, int yDp) {
        marginXdp = xDp;
        marginYdp = yDp;
        applyLayout();
        return this;
    }

    public BadgeView bindTarget(View target) {
        // Detaching from any earlier parent first keeps the badge on only one target; a holder
        // FrameLayout created earlier stays where it is.
        unbind();
        ViewParent parent = target.getParent();
        FrameLayout holder;
        if (parent instanceof FrameLayout) {
            holder = (FrameLayout) parent;
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            // The target is wrapped in a new holder with wrap_content size, and the holder takes
            // the target's index and original layout params, so the parent lays it out where the
            // target used to be.
            group.removeView(target);
            holder = new FrameLayout(getContext());
            holder.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            group.addView(holder, index, params);
        } else {
            // A target with no ViewGroup parent (for example, one not yet added) gets no badge,
            // and the badge stays unbound.
            return this;
        }
        holder.addView(this);
        applyLayout();
        return this;
    }

    /**
     * Takes the badge off its target.
     */
    public void unbind() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void applyLayout() {
        if (getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, badgeGravity);
            params.setMargins(dp(marginXdp), dp(marginYdp), dp(marginXdp), dp(marginYdp));
            setLayoutParams(params);
        }
    }

    private int dp(int value) {
        // Converts by screen density and truncates; for example, 4 dp at density 2.75 gives 11 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}

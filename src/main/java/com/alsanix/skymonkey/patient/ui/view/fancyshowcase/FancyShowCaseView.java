/*
 * Builds the overlay from the public settings fields in show(), which must be set beforehand
 * because show() is the only place they are turned into a FocusGeometry. show() picks the reveal
 * centre, adds a title child configured by ShowCaseTitleInflater, routes clicks to
 * ShowCaseClickListener and attaches the overlay to the activity's content frame. On API 21+ a
 * pre-draw listener starts the opening animation. dismiss() runs the closing animation, whose
 * listener leads to onAnimationComplete(), which detaches the overlay and then notifies
 * completionListener. The static methods read or set fields of the overlay passed to them.
 */
package com.alsanix.skymonkey.patient.ui.view.fancyshowcase;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.fancyshowcase.FocusGeometry;
import app.ui.listeners.fancyshowcase.RevealAnimationStarter;
import app.ui.listeners.fancyshowcase.RevealEndListener;
import app.ui.listeners.fancyshowcase.ShowCaseAnimationEndListener;
import app.ui.listeners.fancyshowcase.ShowCaseClickListener;
import app.ui.listeners.fancyshowcase.ShowCaseCompletionListener;
import app.ui.listeners.fancyshowcase.ShowCaseTitleInflater;

/**
 * Spotlight overlay: dims the activity's content, cuts a circle or rounded rectangle around the
 * focus (a view, or a position with a radius), shows a title and closes on any click. On API 21+
 * it opens and closes with a circular reveal, below that it fades out.
 */
public class FancyShowCaseView extends FrameLayout {

    /**
     * Owner of the overlay: its content frame receives the overlay, and it is the Context for the
     * title view and the geometry.
     */
    public final Activity activity;
    /**
     * Read only in show(), where FocusGeometry is built from it, so changing it afterwards does
     * not move the hole.
     */
    public View focusView;
    /**
     * Focus position and radius, used when there is no focus view.
     */
    public int focusOffsetX;
    /**
     * Used only when the geometry built from the focus view is not valid and at least one of
     * offset X, offset Y or padding is above 0; with all three at 0 the overlay has no hole.
     */
    public int focusOffsetY;
    public int focusPadding;
    /**
     * Passed to FocusGeometry; onDraw() then picks the rounded rectangle or the circle from
     * geometry.getShape(), not from this field.
     */
    public FocusShape shape = FocusShape.CIRCLE;
    public double radiusFactor = 1.0;
    /**
     * Corner radius in pixels, used for both the x and y radius in drawRoundRect.
     */
    public int roundRectRadius = 15;
    public boolean fitsSystemWindows;
    /**
     * ARGB colour with alpha B3 of FF (179 of 255), so the content stays about 30 percent visible
     * through black.
     */
    public int backgroundColor = 0xB3000000;

    public String titleText;
    public int titleResId;
    /**
     * Text appearance of the title; titleSize, when not -1, overrides its size in titleSizeUnit.
     */
    public int titleStyle = android.R.style.TextAppearance_Large_Inverse;
    /**
     * -1 keeps the size of titleStyle.
     */
    public int titleSize = -1;
    public int titleSizeUnit = TypedValue.COMPLEX_UNIT_SP;
    public int titleGravity = Gravity.CENTER;

    /**
     * Set in show() and used by dismiss() as the point the closing reveal shrinks towards; the
     * static setters can change it before dismissing.
     */
    public int revealCenterX;
    public int revealCenterY;
    /**
     * Milliseconds, used for both the closing reveal and the fade.
     */
    public long revealDuration = 400;
    /**
     * Called after the overlay has been removed from its parent, so the listener sees the layout
     * without it.
     */
    public ShowCaseCompletionListener completionListener;

    /**
     * Null until show(); onDraw() then draws only the dim colour.
     */
    public FocusGeometry geometry;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        // CLEAR sets the covered pixels to fully transparent, which turns the shape drawn with
        // this paint into the hole.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The hole is cleared in the view's own layer, so the content below shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A FrameLayout skips onDraw() by default; without this line neither the dim colour nor
        // the hole would be drawn.
        setWillNotDraw(false);
    }

    /**
     * Adds the overlay over the activity's content. The focus view must already be laid out.
     */
    public void show() {
        // Built at show time, so the focus view's position and size must already be known.
        geometry = new FocusGeometry(activity, shape, focusView, radiusFactor, fitsSystemWindows);
        // Falls back to the screen centre when the geometry is not valid, e.g. a 1080 px wide
        // screen gives x = 540.
        revealCenterX = geometry.isValid() ? geometry.getCenterX() : geometry.getScreenWidth() / 2;
        revealCenterY = geometry.isValid() ? geometry.getCenterY() : geometry.getScreenHeight() / 2;
        // The fallback circle is set after the reveal centre was chosen, so the reveal still
        // starts from the screen centre, not from the offset.
        if (!geometry.isValid() && (focusOffsetX > 0 || focusOffsetY > 0 || focusPadding > 0)) {
            geometry.setCircle(focusOffsetX, focusOffsetY, focusPadding);
        }
        TextView titleView = new TextView(activity);
        titleView.setId(R.id.fscv_title);
        // Full width and content height, centred in the overlay.
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new ShowCaseTitleInflater(this).inflate(this);
        // Registering a click listener also makes the overlay clickable, so it takes every touch
        // and the content below gets none until dismissal.
        setOnClickListener(new ShowCaseClickListener(this));
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Added as the last child, so it is drawn above everything else in the content frame.
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Below API 21 nothing animates the opening; the overlay appears at once.
        if (Build.VERSION.SDK_INT >= 21) {
            // A pre-draw listener runs once the overlay has been measured and laid out, so the
            // animation can use its real size.
            getViewTreeObserver().addOnPreDrawListener(new RevealAnimationStarter(this));
        }
    }

    /**
     * Closes with the reverse reveal (or a fade); onAnimationComplete removes the overlay.
     */
    public void dismiss() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Starts at the diagonal, which covers the view from any centre (1080 x 1920 gives
            // about 2203 px), and shrinks to 0.
            Animator animator = ViewAnimationUtils.createCircularReveal(this, revealCenterX, revealCenterY, (float) Math.hypot(getWidth(), getHeight()), 0f);
            animator.setDuration(revealDuration);
            animator.addListener(new RevealEndListener(this));
            animator.start();
        } else {
            AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
            fadeOut.setDuration(revealDuration);
            fadeOut.setAnimationListener(new ShowCaseAnimationEndListener(this));
            startAnimation(fadeOut);
        }
    }

    /**
     * Checks the parent so that a second call after removal still reaches the listener instead of
     * failing.
     */
    public void onAnimationComplete() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (completionListener != null) {
            completionListener.onComplete();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the whole view first; the hole is then erased from that fill.
        canvas.drawColor(backgroundColor);
        // No hole before show(), or when neither the focus view nor the offsets gave a valid
        // geometry.
        if (geometry == null || !geometry.isValid()) {
            return;
        }
        if (geometry.getShape() == FocusShape.ROUNDED_RECTANGLE) {
            // Rectangle bounds come from the geometry, and the corners use roundRectRadius.
            RectF rect = new RectF(geometry.computeLeft(0, 0), geometry.computeTop(0, 0), geometry.computeRight(0, 0), geometry.computeBottom(0, 0));
            canvas.drawRoundRect(rect, roundRectRadius, roundRectRadius, erasePaint);
        } else {
            canvas.drawCircle(geometry.getCenterX(), geometry.getCenterY(), geometry.getRadius(), erasePaint);
        }
    }

    public static View getFocusView(FancyShowCaseView view) {
        return view.focusView;
    }

    public static int getFocusOffsetX(FancyShowCaseView view) {
        return view.focusOffsetX;
    }

    public static int getFocusOffsetY(FancyShowCaseView view) {
        return view.focusOffsetY;
    }

    public static int getFocusPadding(FancyShowCaseView view) {
        return view.focusPadding;
    }

    /**
     * Reads the geometry, so it throws NullPointerException before show() has built it.
     */
    public static int computeRevealX(FancyShowCaseView view) {
        return view.geometry.getCenterX();
    }

    public static int computeRevealY(FancyShowCaseView view) {
        return view.geometry.getCenterY();
    }

    public static int getRevealCenterX(FancyShowCaseView view) {
        return view.revealCenterX;
    }

    public static void setRevealCenterX(FancyShowCaseView view, int x) {
        view.revealCenterX = x;
    }

    public static int getRevealCenterY(FancyShowCaseView view) {
        return view.revealCenterY;
    }

    public static void setRevealCenterY(FancyShowCaseView view, int y) {
        view.revealCenterY = y;
    }

    public static long getRevealDuration(FancyShowCaseView view) {
        return view.revealDuration;
    }

    /**
     * Returns the owning activity as the Context.
     */
    public static Context getViewContext(FancyShowCaseView view) {
        return view.activity;
    }

    public static int getTitleStyle(FancyShowCaseView view) {
        return view.titleStyle;
    }

    public static int getTitleSize(FancyShowCaseView view) {
        return view.titleSize;
    }

    public static int getTitleSizeUnit(FancyShowCaseView view) {
        return view.titleSizeUnit;
    }

    public static int getTitleGravity(FancyShowCaseView view) {
        return view.titleGravity;
    }

    public static String getTitleText(FancyShowCaseView view) {
        return view.titleText;
    }

    public static int getTitleResId(FancyShowCaseView view) {
        return view.titleResId;
    }
}

// Stand-in for HighLight (zhy.com.highlight, hongyang/isanwenyu, com.isanwenyu.highlight not
// served): a newbie-guide overlay. show() lays a dimmed mask over the anchor with a hole for each
// added view and puts each tip layout where its OnPosCallback says; a click on the mask removes it
// (autoRemove) and the OnRemoveCallback is told.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;

public class HighLight implements HighLightInterface {

    /** Where a tip layout goes, relative to the overlay. */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public interface LightShape {
        /** Draws the hole for rectF with paint (which clears the mask). */
        void shape(Canvas canvas, Paint paint, RectF rectF);
    }

    private static class ViewPosInfo {
        int viewId;
        int decorLayoutId;
        OnPosCallback onPosCallback;
        LightShape lightShape;
        final RectF rectF = new RectF();
    }

    private final Context mContext;
    private final List<ViewPosInfo> mViewRects = new ArrayList<>();
    private View mAnchor;
    private boolean mAutoRemove = true;
    private boolean mIntercept = true;
    private boolean mShowing;
    private OnRemoveCallback mOnRemoveCallback;
    private MaskView mMaskView;

    public HighLight(Context context) {
        mContext = context;
        if (context instanceof Activity) {
            mAnchor = ((Activity) context).findViewById(android.R.id.content);
        }
    }

    public HighLight anchor(View anchor) {
        mAnchor = anchor;
        return this;
    }

    public HighLight autoRemove(boolean autoRemove) {
        mAutoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        mIntercept = intercept;
        return this;
    }

    public HighLight setOnRemoveCallback(OnRemoveCallback onRemoveCallback) {
        mOnRemoveCallback = onRemoveCallback;
        return this;
    }

    /** Calls back once, after the anchor's next layout pass. */
    public HighLight setOnLayoutCallback(final OnLayoutCallback onLayoutCallback) {
        if (mAnchor == null || onLayoutCallback == null) return this;
        final View anchor = mAnchor;
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLayoutCallback.onLayouted();
            }
        });
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewPosInfo info = new ViewPosInfo();
        info.viewId = viewId;
        info.decorLayoutId = decorLayoutId;
        info.onPosCallback = onPosCallback;
        info.lightShape = lightShape;
        mViewRects.add(info);
        return this;
    }

    public boolean isShowing() {
        return mShowing;
    }

    /** Whether tips are shown one after another; this overlay shows them all at once. */
    public boolean isNext() {
        // In the library, isNext reports whether enableNext() was called; this stub always answers
        // false.
        return false;
    }

    @Override
    public HighLight show() {
        if (mShowing || mAnchor == null) return this;
        ViewGroup container = container();
        if (container == null) return this;
        mMaskView = new MaskView(mContext);
        int[] origin = new int[2];
        container.getLocationInWindow(origin);
        for (ViewPosInfo info : mViewRects) {
            View target = mAnchor.findViewById(info.viewId);
            if (target == null) continue;
            int[] loc = new int[2];
            target.getLocationInWindow(loc);
            info.rectF.set(loc[0] - origin[0], loc[1] - origin[1],
                    loc[0] - origin[0] + target.getWidth(), loc[1] - origin[1] + target.getHeight());
            MarginInfo margin = new MarginInfo();
            info.onPosCallback.getPos(container.getWidth() - info.rectF.right, container.getHeight() - info.rectF.bottom, info.rectF, margin);
            View decor = LayoutInflater.from(mContext).inflate(info.decorLayoutId, mMaskView, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(decor.getLayoutParams());
            lp.leftMargin = (int) margin.leftMargin;
            lp.topMargin = (int) margin.topMargin;
            lp.rightMargin = (int) margin.rightMargin;
            lp.bottomMargin = (int) margin.bottomMargin;
            mMaskView.addView(decor, lp);
        }
        if (mIntercept) {
            mMaskView.setClickable(true);
            mMaskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAutoRemove) remove();
                }
            });
        }
        container.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        return this;
    }

    /** Tips are not shown one by one here, so moving on ends the guide. */
    @Override
    public HighLight next() {
        // The library's next() instead shows the following tip of the guide.
        return remove();
    }

    @Override
    public HighLight remove() {
        if (mMaskView == null) return this;
        ViewGroup parent = (ViewGroup) mMaskView.getParent();
        if (parent != null) parent.removeView(mMaskView);
        mMaskView = null;
        mShowing = false;
        if (mOnRemoveCallback != null) mOnRemoveCallback.onRemove();
        return this;
    }

    private ViewGroup container() {
        if (mAnchor instanceof FrameLayout || mAnchor instanceof RelativeLayout) return (ViewGroup) mAnchor;
        if (mContext instanceof Activity) return ((Activity) mContext).findViewById(android.R.id.content);
        return mAnchor.getRootView() instanceof ViewGroup ? (ViewGroup) mAnchor.getRootView() : null;
    }

    /** The dimmed mask with a hole per highlighted view; tip layouts are its children. */
    private class MaskView extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xCC000000);
            for (ViewPosInfo info : mViewRects) {
                if (info.lightShape != null) info.lightShape.shape(canvas, clear, info.rectF);
            }
            canvas.restoreToCount(save);
        }
    }
}

/*
 * Measures and places children in rows over two passes that must agree. onMeasure sums the row
 * heights and finds the widest row, and onLayout walks the same children with the same wrap test
 * to position them. Both skip GONE children and count lines from one. onMeasure stops at the first
 * wrap past maxLine, while onLayout gives every child beyond it zero bounds. The layout-params
 * overrides make every child carry MarginLayoutParams, which both passes cast to.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child does not fit, using
 * the children's margins. Children on lines past setMaxLine are not shown.
 */
public class XCFlowLayout extends ViewGroup {

    /**
     * No limit by default, and setMaxLine requests a relayout at once.
     */
    public int maxLine = Integer.MAX_VALUE;

    public XCFlowLayout(Context context) {
        this(context, null);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for children inside the padding. If it comes out as 0, every child after the first
        // wraps onto its own line.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChildWithMargins takes each child's margins out of its room. The used sizes
            // are 0 because children share width by wrapping, not by stacking.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 means the first child of a line always stays on it, so a child wider
            // than maxWidth takes a line of its own instead of wrapping endlessly.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                // A wrap past the limit stops measuring, so later children add no height, and the
                // last counted line is added after the loop.
                if (++lines > maxLine) {
                    break;
                }
                // For example, with maxWidth 300 and three children 120 wide, the third makes 360
                // > 300. Line one's height is banked and the third starts line two with lineWidth
                // 120.
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            // usedWidth is the widest line, so under AT_MOST the view shrinks to its content.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        // resolveSize caps at the spec size for AT_MOST, uses it as is for EXACTLY, and takes the
        // computed size for UNSPECIFIED.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in the view's own coordinates, because child positions are relative to
        // this view.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // The same wrap test as onMeasure: x past the left padding plays the role of lineWidth
            // > 0.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Unlike onMeasure, the loop continues, so every child past the limit gets zero
            // bounds. AutoFlowLayout reads these to count hidden items.
            if (lines > maxLine) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins offset the child inside its slot, and x then advances by the full slot
            // including both margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Rejecting other types makes addView convert them through generateLayoutParams(LayoutParams),
     * so the MarginLayoutParams casts in both passes hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

/*
 * Extends the flow layout with item clicks and a count of items hidden by the line limit. addView
 * wires click and long-click helpers that carry each child's index, and those helpers reach the
 * selection state and listeners through the static accessors. After each layout pass, onLayout
 * counts the non-GONE children given a nonzero width and sets overflow when any were left out.
 */
package com.alsanix.skymonkey.patient.ui.view.autoflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.autoflow.AutoFlowClickListener;
import app.ui.listeners.autoflow.AutoFlowLongClickListener;

/**
 * Flow layout of selectable items (tags): each item added is clickable; one item stays selected
 * at a time, or any number in multi-select; clicks and long clicks are passed on with the item's
 * position.
 */
public class AutoFlowLayout extends XCFlowLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnLongItemClickListener {
        void onItemLongClick(int position, View view);
    }

    public boolean multiSelect;
    /**
     * Changed in this class only by clearViews, and onViewSelected only sets lastSelectedView.
     * getSelectedViews returns this same live list.
     */
    public final List<View> selectedViews = new ArrayList<>();
    public View lastSelectedView;
    public OnItemClickListener onItemClickListener;
    public OnLongItemClickListener onLongItemClickListener;
    /** Items shown by the last layout pass (those within the line limit). */
    public int mViewCount;
    /**
     * Updated only by onLayout, so it reflects the last pass and not views added since.
     */
    public boolean overflow;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this one-argument addView is overridden, so children added through other overloads get
     * no tag or listeners.
     */
    @Override
    public void addView(View child) {
        // The index is the child count before adding, so the first item is 0. Numbers are fixed at
        // this point, so after a removal, later children keep their old positions.
        int position = getChildCount();
        child.setTag(position);
        child.setOnClickListener(new AutoFlowClickListener(this, position));
        child.setOnLongClickListener(new AutoFlowLongClickListener(this, position));
        super.addView(child);
    }

    public void clearViews() {
        // Removes the children and the selection together, so no selected view outlives its item.
        removeAllViews();
        selectedViews.clear();
        lastSelectedView = null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The base pass has already given hidden children zero bounds, so right > left separates
        // shown items. A shown child with zero measured width also counts as hidden.
        super.onLayout(changed, l, t, r, b);
        int shown = 0;
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            visible++;
            if (child.getRight() > child.getLeft()) {
                shown++;
            }
        }
        mViewCount = shown;
        // For example, 10 non-GONE items with maxLine 2, of which 6 fit on two lines, give
        // mViewCount 6 and overflow true.
        overflow = shown < visible;
    }

    /** True when the last layout pass left items out for the line limit. */
    public boolean isOverflow() {
        return overflow;
    }

    /** Removes the items; the counts of the last layout pass stay readable. */
    public void reset() {
        clearViews();
    }

    /**
     * false leaves the current limit in place; it does not restore unlimited lines.
     */
    public void setSingleLine(boolean singleLine) {
        if (singleLine) {
            setMaxLine(1);
        }
    }

    public void setMaxLines(int maxLines) {
        setMaxLine(maxLines);
    }

    public static boolean isMultiSelect(AutoFlowLayout layout) {
        return layout.multiSelect;
    }

    public static List<View> getSelectedViews(AutoFlowLayout layout) {
        return layout.selectedViews;
    }

    public static View getLastSelectedView(AutoFlowLayout layout) {
        return layout.lastSelectedView;
    }

    public static void onViewSelected(AutoFlowLayout layout, View view) {
        layout.lastSelectedView = view;
    }

    public static OnItemClickListener getOnItemClickListener(AutoFlowLayout layout) {
        return layout.onItemClickListener;
    }

    public static OnLongItemClickListener getOnLongItemClickListener(AutoFlowLayout layout) {
        return layout.onLongItemClickListener;
    }
}

/*
 * Runs once after the TabLayout is laid out. It reads the layout's tab strip by reflection, clears
 * each tab's padding, and gives every tab an equal-weight slot with equal left and right margins.
 * The margins are sized from the largest text size and longest label found in TextViews directly
 * inside the tabs.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.lang.reflect.Field;

/**
 * Listener to adjust TabLayout tab spacing
 */
public final class TabStripSpacingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TabLayout tabLayout;

    public TabStripSpacingListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onGlobalLayout() {
        tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int tabTextSize = 0;
        int tabTextNumber = 0;
        Field mTabStripField = null;
        try {
            Class<?> tabLayoutClass = tabLayout.getClass();
            // The strip is found by field name; if the class declares no such field, the listener
            // returns without touching any tab.
            mTabStripField = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        // getDeclaredField also returns non-public fields, and setAccessible lets get read them.
        mTabStripField.setAccessible(true);
        LinearLayout mTabStrip = null;
        try {
            mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View child = mTabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            if (child instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
                    if (((ViewGroup) child).getChildAt(j) instanceof TextView) {
                        TextView textView = (TextView) ((ViewGroup) child).getChildAt(j);
                        CharSequence text = textView.getText();
                        int textNumber = text.length();
                        if ((int) textView.getTextSize() > tabTextSize) {
                            tabTextSize = (int) textView.getTextSize();
                        }
                        if (textNumber > tabTextNumber) {
                            tabTextNumber = textNumber;
                        }
                    }
                }
            }
            // tabTextSize and tabTextNumber are running maxima over the tabs seen so far. For
            // example, with width 1080, 4 tabs, dpToPx(2)=4, size 40 and 4 characters: (270 -
            // 44*4)/2 - 4 = 43.
            int firstTabLeftMargin = (tabLayout.getWidth() / mTabStrip.getChildCount()
                    - (UiUtils.dpToPx(2) + tabTextSize) * tabTextNumber) / 2 - UiUtils.dpToPx(2);
            // Zero width, MATCH_PARENT height and weight 1 split the strip evenly among the tabs.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1, 1.0F);
            layoutParams.leftMargin = firstTabLeftMargin;
            layoutParams.rightMargin = firstTabLeftMargin;
            child.setLayoutParams(layoutParams);
            child.invalidate();
        }
    }
}

/*
 * Vertical layout whose first child is a row of titles and whose later children are the lists,
 * matched by index. toggleMenu closes everything, then opens the list one past the title's index
 * unless that title was already open. openTitle records the single open title.
 */
package com.alsanix.skymonkey.patient.ui.view.dropdownmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Filter bar whose titles each open a drop-down list below the bar: clicking the open title closes
 * it, clicking another title switches to it. The lists are the menu's children after the bar, in
 * the order of the titles in its first child.
 */
public class DropDownMenu extends LinearLayout {

    public TextView openTitle;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void toggleMenu(DropDownMenu menu, TextView title) {
        // Read before dismiss clears openTitle, so clicking the open title only closes it.
        boolean reopen = menu.openTitle != title;
        menu.dismiss();
        if (reopen && menu.getChildAt(0) instanceof LinearLayout) {
            // For example, the second title has index 1, so child 2 opens. A title that is not in
            // the row gives -1, which fetches child 0 (the bar), but the index >= 0 check rejects
            // it.
            int index = ((LinearLayout) menu.getChildAt(0)).indexOfChild(title);
            View list = menu.getChildAt(index + 1);
            if (index >= 0 && list != null) {
                list.setVisibility(VISIBLE);
                title.setSelected(true);
                menu.openTitle = title;
            }
        }
    }

    public void dismiss() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        if (openTitle != null) {
            openTitle.setSelected(false);
            openTitle = null;
        }
    }
}

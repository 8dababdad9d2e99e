/*
 * Click listener bound to one title TextView of a DropDownMenu. A click asks the menu to toggle
 * for that title, so each title needs its own instance.
 */
package app.ui.listeners.dropdown;

import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.view.dropdownmenu.DropDownMenu;

public class DropDownTitleClickListener implements View.OnClickListener {
    public final DropDownMenu menu;
    public final TextView titleView;

    public DropDownTitleClickListener(DropDownMenu dropDownMenu, TextView titleView) {
        this.menu = dropDownMenu;
        this.titleView = titleView;
    }


    @Override
    public void onClick(View v) {
        DropDownMenu.toggleMenu(this.menu, this.titleView);
    }
}

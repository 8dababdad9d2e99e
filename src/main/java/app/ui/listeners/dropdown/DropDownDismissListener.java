/*
 * Click listener that closes the given DropDownMenu, whichever view was clicked.
 */
package app.ui.listeners.dropdown;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.dropdownmenu.DropDownMenu;

public class DropDownDismissListener implements View.OnClickListener {
    public final DropDownMenu menu;

    public DropDownDismissListener(DropDownMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.dismiss();
    }
}

/*
 * Copies the text of a tapped label into the department search input and leaves the cursor after
 * its last character.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.SearchDepartmentActivity;

public class DepartmentTextClickListener implements View.OnClickListener {
    public String text;
    public final SearchDepartmentActivity activity;

    public DepartmentTextClickListener(SearchDepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view must be a TextView, or this cast throws ClassCastException.
        TextView tv = (TextView) v;
        text = tv.getText().toString();
        SearchDepartmentActivity.getSearchInput(activity).setText(text);
        // The selection index equals the text length, so for a 10-character label the cursor lands
        // at index 10, the end.
        SearchDepartmentActivity.getSearchInput(activity).setSelection(text.length());
    }
}

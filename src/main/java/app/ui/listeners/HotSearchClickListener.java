/*
 * Click handler for hot-search tags that copies the clicked tag's text into the search box and
 * keeps the last copied text in its text field.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.ActivityHotSearch;

public class HotSearchClickListener implements View.OnClickListener {
    public final ActivityHotSearch hotSearchActivity;
    public String text;

    public HotSearchClickListener(ActivityHotSearch hotSearchActivity) {
        this.hotSearchActivity = hotSearchActivity;
    }

    @Override
    public void onClick(View v) {
        // The cast requires this listener to be attached only to TextViews; any other view throws
        // ClassCastException.
        text = ((TextView) v).getText().toString();
        ActivityHotSearch.getSearchEdit(hotSearchActivity).setText(text);
    }
}

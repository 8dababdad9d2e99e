/*
 * Connects the letter index bar to the city list. Picking a letter scrolls the list so the
 * adapter's position for that letter sits at the top, and ending the touch scrolls back to the
 * first item.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsanix.skymonkey.patient.ui.SelectCityActivity;
import com.alsanix.skymonkey.patient.ui.view.LetterView;

public class SelectCityLetterListener implements LetterView.CharacterListener {

    public final SelectCityActivity activity;
    public final LinearLayoutManager layoutManager;

    public SelectCityLetterListener(SelectCityActivity activity, LinearLayoutManager layoutManager) {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLetterSelected(String s) {
        // Both methods do nothing until the activity has an adapter, since the letter position
        // comes from it.
        if (SelectCityActivity.getAdapter(activity) != null) {
            int position = SelectCityActivity.getAdapter(activity).getPositionForLetter(s);
            // Offset 0 places the item flush with the top edge instead of merely bringing it into
            // view.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void onTouchEnd() {
        if (SelectCityActivity.getAdapter(activity) != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }
}

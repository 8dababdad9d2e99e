/*
 * Keeps the department list in SelectDeptActivity in step with a LetterView. Picking a letter
 * jumps to the adapter's position for that letter, and ending the touch scrolls back to the top.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SelectDeptActivity;
import com.alsanix.skymonkey.patient.ui.view.LetterView;

public class DeptLetterListener implements LetterView.CharacterListener {
    private final SelectDeptActivity activity;

    public DeptLetterListener(SelectDeptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterSelected(String letter) {
        // Nothing scrolls while the adapter is null; in this callback the adapter also supplies
        // the target position.
        if (SelectDeptActivity.getAdapter(activity) != null) {
            SelectDeptActivity.getLayoutManager(activity).scrollToPositionWithOffset(SelectDeptActivity.getAdapter(activity).getPositionForLetter(letter), 0);
        }
    }

    @Override
    public void onTouchEnd() {
        if (SelectDeptActivity.getAdapter(activity) != null) {
            SelectDeptActivity.getLayoutManager(activity).scrollToPositionWithOffset(0, 0);
        }
    }
}

/*
 * Click handler for one letter tab of a LetterView. When a character listener is set, it reports
 * this tab's text and then repaints all letter views as unselected before marking the clicked tab.
 * Earlier highlights are cleared first.
 */
package app.pay.ui;

import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.LetterView;

public class LetterTabClickListener implements View.OnClickListener {
    public final LetterView view;
    public final String text;

    public LetterTabClickListener(LetterView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // With no listener registered the click changes nothing, not even the highlight.
        if (LetterView.getCharacterListener(view) != null) {
            LetterView.getCharacterListener(view).onLetterSelected(text);
            for (TextView textView : LetterView.getLetterViews(view)) {
                textView.setBackgroundColor(view.getResources().getColor(R.color.transparent));
                textView.setTextColor(view.getResources().getColor(R.color.defTextGray666));
            }
            v.setBackgroundColor(view.getResources().getColor(R.color.colorDarkGreenDef));
            ((TextView) v).setTextColor(view.getResources().getColor(R.color.colorWhite));
        }
    }
}

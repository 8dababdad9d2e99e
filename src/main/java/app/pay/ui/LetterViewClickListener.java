/*
 * Forwards any click on the letter view to the character listener as an end-of-touch event, and
 * does nothing when no listener is set.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.LetterView;

public class LetterViewClickListener implements View.OnClickListener {

    public final LetterView letterView;

    public LetterViewClickListener(LetterView letterView) {
        this.letterView = letterView;
    }

    @Override
    public void onClick(View v) {
        if (LetterView.getCharacterListener(letterView) != null) {
            LetterView.getCharacterListener(letterView).onTouchEnd();
        }
    }
}

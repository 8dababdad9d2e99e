/*
 * Click listener that dismisses the FancyShowCaseView it was built with; the clicked view passed
 * in is ignored.
 */
package app.ui.listeners.fancyshowcase;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.fancyshowcase.FancyShowCaseView;

public class ShowCaseClickListener implements View.OnClickListener {
    public final FancyShowCaseView view;

    public ShowCaseClickListener(FancyShowCaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view2) {
        this.view.dismiss();
    }
}

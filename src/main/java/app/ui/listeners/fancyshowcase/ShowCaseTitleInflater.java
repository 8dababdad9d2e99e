/*
 * Fills the title TextView of an inflated show-case layout with the style, size, gravity and text
 * held by the FancyShowCaseView.
 */
package app.ui.listeners.fancyshowcase;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.fancyshowcase.FancyShowCaseView;

public class ShowCaseTitleInflater implements ShowCaseViewInflater {
    public final FancyShowCaseView view;

    public ShowCaseTitleInflater(FancyShowCaseView view) {
        this.view = view;
    }

    @Override
    public void inflate(View root) {
        TextView titleView = (TextView) root.findViewById(R.id.fscv_title);
        // API 23 added the style-only setTextAppearance; older versions need the overload that
        // takes a context.
        if (Build.VERSION.SDK_INT >= 23) {
            titleView.setTextAppearance(FancyShowCaseView.getTitleStyle(this.view));
        } else {
            titleView.setTextAppearance(FancyShowCaseView.getViewContext(this.view), FancyShowCaseView.getTitleStyle(this.view));
        }
        // A size of -1 means unset, leaving the size from the style.
        if (FancyShowCaseView.getTitleSize(this.view) != -1) {
            titleView.setTextSize(FancyShowCaseView.getTitleSizeUnit(this.view), (float) FancyShowCaseView.getTitleSize(this.view));
        }
        titleView.setGravity(FancyShowCaseView.getTitleGravity(this.view));
        // Explicit text wins; otherwise the string resource id is shown.
        if (FancyShowCaseView.getTitleText(this.view) != null) {
            titleView.setText(FancyShowCaseView.getTitleText(this.view));
        } else {
            titleView.setText(FancyShowCaseView.getTitleResId(this.view));
        }
    }
}

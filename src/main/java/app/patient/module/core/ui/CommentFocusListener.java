/*
 * Shows the remaining-characters label of the consultation comment field while the field has focus
 * and hides it when focus leaves.
 */
package app.patient.module.core.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

/**
 * The remaining-count label of the consultation comment is visible only while the input has focus.
 */
public class CommentFocusListener implements View.OnFocusChangeListener {
    public final ConsultationDetailActivity activity;

    public CommentFocusListener(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // GONE, not INVISIBLE, so the label also gives up its layout space while it is hidden.
        ConsultationDetailActivity.getTextCountView(activity).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}

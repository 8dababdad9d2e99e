/*
 * After the highlight overlay has been laid out, registers two highlighted views with rectangular
 * shapes, one guide placed to the right of its view and one below, and then shows the overlay.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;

import zhy.com.highlight.interfaces.HighLightInterface;

import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.RectLightShape;

public class TypesDoctorOldHighlightCallback implements HighLightInterface.OnLayoutCallback {
    public final TypesDoctorOldActivity activity;

    public TypesDoctorOldHighlightCallback(TypesDoctorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayouted() {
        // Each addHighLight pairs a target view id with a guide layout; show() comes last, so the
        // overlay appears with both guides already registered.
        TypesDoctorOldActivity.getHighLight(activity).addHighLight(R.id.high_view,
                R.layout.my_activity_top_third, new OnRightPosCallback(0.0F),
                new RectLightShape());
        TypesDoctorOldActivity.getHighLight(activity).addHighLight(R.id.high_light_item,
                R.layout.my_activity_type_doctor, new OnBottomPosCallback(0.0F),
                new RectLightShape());
        TypesDoctorOldActivity.getHighLight(activity).show();
    }
}

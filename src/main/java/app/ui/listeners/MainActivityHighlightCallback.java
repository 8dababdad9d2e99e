/*
 * Once the activity's highlight overlay has finished layout, adds a rectangular highlight around
 * the linearLayout view with the hospital introduction layout placed below it at zero offset, then
 * shows the overlay.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.MainActivity;

import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.shape.RectLightShape;

public class MainActivityHighlightCallback implements HighLightInterface.OnLayoutCallback {

    public final MainActivity activity;

    public MainActivityHighlightCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLayouted() {
        // The highlight is added before show is called, so the overlay appears with it already in
        // place.
        MainActivity.getHighLight(activity)
                    .addHighLight(R.id.linearLayout, R.layout.introduce_hospital, new OnBottomPosCallback(0.0F), new RectLightShape());
        MainActivity.getHighLight(activity).show();
    }
}

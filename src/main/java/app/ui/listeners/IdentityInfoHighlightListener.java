/*
 * Runs when the highlight overlay of IdentityInfoInAuthNameActivity has finished layout,
 * registering two highlights and then showing them. The first marks high_view with the
 * my_activity_top_first tip placed to its right, the second marks hight_ll with the
 * my_activity_identityinfo tip placed below. Both use a rectangle shape and an offset of 0.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;

import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.RectLightShape;

public class IdentityInfoHighlightListener implements zhy.com.highlight.interfaces.HighLightInterface.OnLayoutCallback {
    public IdentityInfoHighlightListener(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    public final IdentityInfoInAuthNameActivity activity;

    @Override
    public void onLayouted() {
        //        初始化引导页的
        IdentityInfoInAuthNameActivity.getHighLight(activity)
                .addHighLight(R.id.high_view, R.layout.my_activity_top_first, new OnRightPosCallback(0), new RectLightShape())
                .addHighLight(R.id.hight_ll, R.layout.my_activity_identityinfo, new OnBottomPosCallback(0), new RectLightShape());
        IdentityInfoInAuthNameActivity.getHighLight(activity).show();
    }
}

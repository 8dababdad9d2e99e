/*
 * Builds and shows a two-step guide overlay for AddFamilyMemberActivity once the highlight layer
 * reports its layout done, so the target views have positions to anchor the tips to.
 */
package app.ui.listeners;

import zhy.com.highlight.interfaces.HighLightInterface;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;

import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.RectLightShape;

public class HighlightGuideCallback implements HighLightInterface.OnLayoutCallback {
    public final AddFamilyMemberActivity activity;

    public HighlightGuideCallback(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayouted() {
        // The first tip (my_activity_top_first) sits to the right of high_view and the second
        // (my_activity_identityinfo) below hight_ll, both with rectangle cut-outs and zero offset.
        // show is called after both adds so that the two tips are included.
        AddFamilyMemberActivity.getHighLight(activity).addHighLight(R.id.high_view, R.layout.my_activity_top_first, new OnRightPosCallback(0), new RectLightShape()).addHighLight(R.id.hight_ll, R.layout.my_activity_identityinfo, new OnBottomPosCallback(0), new RectLightShape());
        AddFamilyMemberActivity.getHighLight(activity).show();
    }
}

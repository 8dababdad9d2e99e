// Stand-in for HighLight's position.OnRightPosCallback (zhy.com.highlight, not served): the tip goes
// right of the highlighted view, aligned with its top edge.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class OnRightPosCallback extends OnBaseCallback {

    public OnRightPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.right + offset;
        marginInfo.topMargin = rectF.top;
    }
}

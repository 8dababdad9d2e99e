// Stand-in for HighLight's position.OnBaseCallback (zhy.com.highlight, not served): places a tip
// layout relative to the highlighted rectangle, shifted by an offset.
package zhy.com.highlight.position;

import zhy.com.highlight.HighLight;

public abstract class OnBaseCallback implements HighLight.OnPosCallback {
    protected final float offset;

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }
}

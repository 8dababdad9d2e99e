// Stand-in for GuideView's Component (com.binioter:guideview, not served): one tip of a guide, its
// view and where it sits relative to the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    /** One of the ANCHOR_ constants: the side of the target the view goes to. */
    int getAnchor();

    /** One of the FIT_ constants: the view's alignment along that side. */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}

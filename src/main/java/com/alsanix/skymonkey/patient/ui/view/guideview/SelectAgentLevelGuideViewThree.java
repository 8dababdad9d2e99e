/*
 * Supplies another guide-overlay step to the guideview library. It inflates a different hint
 * layout and returns its own anchor, fit and offset values for placing that hint.
 */
package com.alsanix.skymonkey.patient.ui.view.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;

import com.binioter.guideview.Component;

public class SelectAgentLevelGuideViewThree implements Component {
    @Override
    public View getView(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent, so the root view is returned unattached. The cast
        // requires the layout's root to remain a RelativeLayout.
        return (RelativeLayout) layoutInflater.inflate(R.layout.guide_microagency_sixth_layout, null);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getYOffset() {
        // This vertical offset is negative, so it shifts the hint the other way from the positive
        // offset of the companion step.
        return -20;
    }
}

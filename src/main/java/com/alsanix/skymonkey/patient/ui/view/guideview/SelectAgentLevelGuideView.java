/*
 * Supplies one guide-overlay step to the guideview library. It inflates a hint layout and returns
 * fixed placement values that the library reads to position that hint against its target.
 */
package com.alsanix.skymonkey.patient.ui.view.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;

import com.binioter.guideview.Component;

public class SelectAgentLevelGuideView implements Component {
    @Override
    public View getView(LayoutInflater layoutInflater) {
        // The layout is inflated with a null parent, so its root is returned unattached and has no
        // parent layout params. The cast fails at runtime if the layout's root stops being a
        // RelativeLayout.
        return (RelativeLayout) layoutInflater.inflate(R.layout.guide_microagency_fourth_layout_v2, null);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getYOffset() {
        // The hint gets a positive vertical offset and no horizontal offset.
        return 10;
    }
}

package com.alsanix.skymonkey.patient.ui.view.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;

import d.f.a.a_2;

public class SelectAgentLevelGuideViewThree implements a_2 {
    @Override
    public View f(LayoutInflater layoutInflater) {
        // Same shape as the other guide view, with another layout and values; the root must be a
        // RelativeLayout for the cast.
        RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.guide_microagency_sixth_layout, null);
        return relativeLayout;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public int f() {
        return 2;
    }

    @Override
    public int u() {
        return 48;
    }

    @Override
    public int k() {
        return -20;
    }
}

package com.alsanix.skymonkey.patient.ui.view.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;

import d.f.a.a_2;

public class SelectAgentLevelGuideView implements a_2 {
    @Override
    public View f(LayoutInflater layoutInflater) {
        // The layout root must be a RelativeLayout or this cast throws; a null parent means the
        // root's XML layout params are ignored.
        RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.guide_microagency_fourth_layout_v2, null);
        return relativeLayout;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public int f() {
        return 4;
    }

    @Override
    public int u() {
        return 32;
    }

    @Override
    public int k() {
        return 10;
    }
}

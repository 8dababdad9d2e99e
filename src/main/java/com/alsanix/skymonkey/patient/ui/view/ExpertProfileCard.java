/*
 * Inflates a doctor card into itself and fills it from an ExpertProfile in setProfile, which must
 * receive a non-null profile. The name line and the hospital line each append their level after
 * two spaces only when that level is not null, so an empty level still adds the spaces.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.ExpertProfile;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;

/**
 * Card of a doctor: avatar, name and level, department, hospital and its level.
 */
public class ExpertProfileCard extends LinearLayout {

    public ImageView avatarView;
    public TextView nameView;
    public TextView deptView;
    public TextView hospitalView;

    public ExpertProfileCard(Context context) {
        this(context, null);
    }

    public ExpertProfileCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_expert_profile_card, this, true);
        avatarView = (ImageView) findViewById(R.id.iv_expert_avatar);
        nameView = (TextView) findViewById(R.id.tv_expert_name);
        deptView = (TextView) findViewById(R.id.tv_expert_dept);
        hospitalView = (TextView) findViewById(R.id.tv_expert_hospital);
    }

    public void setProfile(ExpertProfile profile) {
        AvatarLoadUtil.loadAvatar(avatarView, profile.avatar, 8);
        // Example: a null level shows the name alone; otherwise the line reads name, two spaces,
        // level.
        nameView.setText(profile.level == null ? profile.name : profile.name + "  " + profile.level);
        deptView.setText(profile.dept);
        hospitalView.setText(profile.hospitalLevel == null ? profile.hospital : profile.hospital + "  " + profile.hospitalLevel);
    }
}

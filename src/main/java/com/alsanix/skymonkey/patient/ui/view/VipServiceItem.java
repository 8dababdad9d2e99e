/*
 * Inflates a row of two texts and a VIP icon into itself and exposes one setter for each of them.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

/**
 * One line of a service package: what it is, how long it lasts, and a VIP mark when the VIP
 * time is included.
 */
public class VipServiceItem extends LinearLayout {

    public TextView contentView;
    public TextView timeView;
    public ImageView vipView;

    public VipServiceItem(Context context) {
        this(context, null);
    }

    public VipServiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this layout places the row's views inside it, which is why the lookups
        // below must come after the inflate.
        LayoutInflater.from(context).inflate(R.layout.layout_vip_service_item, this, true);
        contentView = (TextView) findViewById(R.id.tv_vip_service_content);
        timeView = (TextView) findViewById(R.id.tv_vip_service_time);
        vipView = (ImageView) findViewById(R.id.iv_vip_service_vip);
    }

    /**
     * Each setter writes straight to its view, and the item keeps no copy of the values.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setTime(String time) {
        timeView.setText(time);
    }

    /**
     * GONE rather than INVISIBLE, so a row without the mark gives up the icon's space.
     */
    public void setVip(boolean vip) {
        vipView.setVisibility(vip ? VISIBLE : GONE);
    }
}

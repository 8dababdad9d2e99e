/*
 * Inflates an image above a text into itself and exposes a setter for each. The fields are looked
 * up once after inflation and used directly by the setters, so the layout must contain iv_empty
 * and tv_empty.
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
 * "Nothing here" view: a picture above a line of text.
 */
public class EmptyView extends LinearLayout {

    public ImageView imageView;
    public TextView infoText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
        imageView = (ImageView) findViewById(R.id.iv_empty);
        infoText = (TextView) findViewById(R.id.tv_empty);
    }

    public void setInforText(String text) {
        infoText.setText(text);
    }

    public void setImageView(int drawableRes) {
        imageView.setImageResource(drawableRes);
    }
}

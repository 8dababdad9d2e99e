/*
 * Inflates a fixed layout into itself and exposes its left area, left image, right area, right
 * image and title as public views, so callers can also change them directly. The setters only pass
 * values on to those views, and setting a right image is what makes the right area visible.
 */
package com.alsanix.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

/**
 * Title bar of the chat screens: a back area on the left, the title, and an action image on the right.
 */
public class EaseTitleBar extends RelativeLayout {
    public View leftLayout;
    public ImageView leftImage;
    public View rightLayout;
    public ImageView rightImage;
    public TextView titleView;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so inflation and the view lookups run once per instance.
     * Inflating with this as the root attaches the layout's views as children, which is why the
     * findViewById calls that follow can find them.
     */
    public EaseTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        leftLayout = findViewById(R.id.left_layout);
        leftImage = (ImageView) findViewById(R.id.left_image);
        rightLayout = findViewById(R.id.right_layout);
        rightImage = (ImageView) findViewById(R.id.right_image);
        titleView = (TextView) findViewById(R.id.title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightLayout.setVisibility(View.VISIBLE);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}

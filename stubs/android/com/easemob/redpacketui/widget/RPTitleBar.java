// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the title bar of the red-packet screens: back image on the left, title and subtitle, an image
// on the right; built in code.
package com.easemob.redpacketui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RPTitleBar extends LinearLayout {
    private final ImageView leftImage, rightImage;
    private final TextView titleView, subTitleView;

    public RPTitleBar(Context context) {
        this(context, null);
    }

    public RPTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftImage = new ImageView(context);
        rightImage = new ImageView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        texts.addView(titleView);
        texts.addView(subTitleView);
        addView(leftImage);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightImage);
    }

    public void setTitle(String title) { titleView.setText(title); }
    public void setTitleColor(int color) { titleView.setTextColor(color); }
    public void setSubTitle(String subTitle) { subTitleView.setText(subTitle); }
    public void setSubTitleColor(int color) { subTitleView.setTextColor(color); }
    public void setSubTitleVisibility(int visibility) { subTitleView.setVisibility(visibility); }
    public void setLeftImageResource(int resId) { leftImage.setImageResource(resId); }
    public void setLeftLayoutVisibility(int visibility) { leftImage.setVisibility(visibility); }
    public void setLeftLayoutClickListener(View.OnClickListener listener) { leftImage.setOnClickListener(listener); }
    public void setRightImageLayoutVisibility(int visibility) { rightImage.setVisibility(visibility); }
    public void setRightImageLayoutClickListener(View.OnClickListener listener) { rightImage.setOnClickListener(listener); }
}

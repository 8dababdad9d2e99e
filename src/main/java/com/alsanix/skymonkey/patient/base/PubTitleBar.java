/*
 * Helpers shared by the BasePub*Activity classes. wrap builds the content view from a bar layout
 * and a page layout, and paint applies the dark or light colours to the bar once its views have
 * been found.
 */
package com.alsanix.skymonkey.patient.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alsanix.skymonkey.patient.R;

/**
 * The title bar the BasePub*Activity screens draw above their own layout: the bar layout and the
 * page layout are stacked in one vertical LinearLayout, which becomes the content view.
 */
final class PubTitleBar {

    private PubTitleBar() {
    }

    static View wrap(Activity activity, int barLayout, int pageLayout) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = activity.getLayoutInflater();
        // attachToRoot true adds each layout to root in order, with the bar on top and the page
        // below. Inflating with root as parent also applies each layout's LinearLayout params.
        inflater.inflate(barLayout, root, true);
        inflater.inflate(pageLayout, root, true);
        return root;
    }

    /**
     * A dark bar is blue with white title and back arrow; a light one is white with dark text.
     */
    static void paint(View bar, TextView title, ImageView back, boolean dark) {
        // One colour serves both the title text and the back icon's tint, so they always match,
        // and the background follows the same flag.
        int textColor = dark ? Color.WHITE : ContextCompat.getColor(bar.getContext(), R.color.defTextGray333);
        bar.setBackgroundColor(dark ? ContextCompat.getColor(bar.getContext(), R.color.colorBlueDef) : Color.WHITE);
        title.setTextColor(textColor);
        // setColorFilter tints the arrow drawable with the text colour, for example white on the
        // blue bar.
        back.setColorFilter(textColor);
    }
}

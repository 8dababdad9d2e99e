/*
 * Shows one grid cell as either a loaded photo or an add button, and setUrl switches between the
 * two depending on whether the url is empty.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

/**
 * One cell of a photo grid: the photo, or, for an empty url, the "add a photo" button.
 */
public class ItemAddCasePhotoLayout extends FrameLayout {

    public ImageView photoView;
    public ImageView addPhotoView;

    public ItemAddCasePhotoLayout(Context context) {
        this(context, null);
    }

    public ItemAddCasePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true places the cell layout's views inside this FrameLayout,
        // which is why the findViewById lookups below must come after the inflate.
        LayoutInflater.from(context).inflate(R.layout.layout_case_photo_cell, this, true);
        photoView = (ImageView) findViewById(R.id.iv_case_photo);
        addPhotoView = (ImageView) findViewById(R.id.iv_case_photo_add);
    }

    public void setUrl(String url) {
        // A null url counts as empty as well, so both show the add button and start no load.
        boolean empty = TextUtils.isEmpty(url);
        addPhotoView.setVisibility(empty ? VISIBLE : GONE);
        photoView.setVisibility(empty ? GONE : VISIBLE);
        if (!empty) {
            GlideUtils.loadImage(photoView, url);
        }
    }
}

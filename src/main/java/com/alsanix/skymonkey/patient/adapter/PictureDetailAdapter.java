/*
 * Pages a ViewPager through a list of image URLs, one inflated item_picture_detail view per page.
 * Each image is loaded by GlideUtils. The view itself serves as the page key: instantiateItem adds
 * the view and returns it, isViewFromObject compares by identity, and destroyItem removes that
 * same view from the container.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.eventbusbean.PictureToogleBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

public class PictureDetailAdapter extends PagerAdapter {
    /**
     * The list is read on every getCount and instantiateItem call and must not be null. After
     * changing it, the pager has to be told through notifyDataSetChanged.
     */
    public List<String> images ;
    public Context context;

    public PictureDetailAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.logInfo("PictureDetailAdapter", "destroyItem");
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.logInfo("PictureDetailAdapter", "instantiateItem");
        // Inflating with a null parent means the item root's layout_ attributes are not applied,
        // and the view is then added to the container by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_detail, null);
        container.addView(view);
        ImageView imageView = view.findViewById(R.id.imageView);
        GlideUtils.loadAvatarImage(imageView, images.get(position));
        PictureToogleBean pictureToogleBean = new PictureToogleBean();
        pictureToogleBean.setOpen(true);
        // The returned view is the key object that isViewFromObject and destroyItem later receive.
        return  view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        Logger.logInfo("PictureDetailAdapter", "isViewFromObject");
        return arg0 == arg1;
    }
}

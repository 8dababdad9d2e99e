/*
 * Shows a list of photo paths or URLs in a ViewPager, one Glide-loaded ImageView per page, with an
 * "n/total" label kept in step on page changes and deletions. The photos list is the one state
 * shared by the adapter, the label and the result: a delete removes an entry from it, then the
 * adapter rebuilds its pages. Leaving by the back key, the back icon or deleting the last photo
 * always returns RESULT_OK with whatever remains.
 */
package com.alsanix.skymonkey.photopagerlib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 图片浏览：左右滑动查看 "photos" 中的图片，从 "current_item" 开始；"show_delete" 为 true 时可删除，
 * 返回时把剩下的图片放在 "SELECTED_PHOTOS" 中交给打开本页的页面。
 */
public class PhotoPagerActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_CURRENT_ITEM = "current_item";
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_SHOW_DELETE = "show_delete";

    private ArrayList<String> photos;
    private ViewPager viewPager;
    private TextView indexView;
    private PhotoPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);
        // A missing extra gives an empty list, so the pager has no pages and the label stays
        // empty.
        photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        int currentItem = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);
        boolean showDelete = getIntent().getBooleanExtra(EXTRA_SHOW_DELETE, false);

        viewPager = (ViewPager) findViewById(R.id.vp_photos);
        indexView = (TextView) findViewById(R.id.tv_photo_index);
        View deleteView = findViewById(R.id.iv_photo_delete);
        deleteView.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(this);
        findViewById(R.id.iv_photo_back).setOnClickListener(this);

        pagerAdapter = new PhotoPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
        // Clamps the start page. With 5 photos a start of 7 opens index 4; with none, min gives -1
        // and max lifts it to 0.
        viewPager.setCurrentItem(Math.max(0, Math.min(currentItem, photos.size() - 1)));
        // The first label is set directly instead of relying on onPageSelected for the start page.
        updateIndex();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_photo_delete) {
            deleteCurrent();
        } else if (v.getId() == R.id.iv_photo_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The caller always gets the full current list, whether or not anything was deleted.
        data.putStringArrayListExtra("SELECTED_PHOTOS", photos);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    private void deleteCurrent() {
        if (photos.isEmpty()) {
            return;
        }
        // Removes the photo on screen. Deleting the last one ends the page with an empty list.
        photos.remove(viewPager.getCurrentItem());
        if (photos.isEmpty()) {
            onBackPressed();
            return;
        }
        // After the notify, the ViewPager clamps its current page. Deleting the third of three
        // photos shows the second, labelled 2/2, so updateIndex must run after the notify.
        pagerAdapter.notifyDataSetChanged();
        updateIndex();
    }

    private void updateIndex() {
        indexView.setText(photos.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + photos.size());
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page's ImageView is also its key: isViewFromObject compares it by identity and
            // destroyItem removes it from the container.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(PhotoPagerActivity.this).load(photos.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** Pages are rebuilt after a delete. */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}

/*
 * Full-screen pager over a list of picture strings, with a "current/total" title. start passes the
 * list through an Intent extra, and initView reads it back and sets the first title. bindListeners
 * then attaches the adapter and listeners, so it needs initView to have run first. A tap on the
 * pager hides or shows the title bar.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.PictureDetailAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图详情
 */
public class PictureDetailActivity extends BaseActivity {

    @BindView(R.id.picture_view_pager)
    public ViewPager mPictureViewPager;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ll_title_bar)
    public LinearLayout mLlTitleBar;

    /**
     * Replaced in initView by the list taken from the intent.
     */
    public List<String> pictureList = new ArrayList<>();
    /**
     * Tracks the title bar's visibility. toggleTitleBar changes this flag and the view together.
     */
    public boolean titleBarVisible = true;
    public static final String EXTRA_PICTURE_DETAIL = "picture_detail";

    public static void start(Context context, List<String> pictureList) {
        Intent intent = new Intent(context, PictureDetailActivity.class);
        // The cast requires the caller's list to be Serializable, such as an ArrayList.
        intent.putExtra(EXTRA_PICTURE_DETAIL, (Serializable) pictureList);
        // NEW_TASK lets start be called from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        pictureList = (List<String>) getIntent().getSerializableExtra(EXTRA_PICTURE_DETAIL);
        // The title starts at page 1 of the list size, for example "1/5" for five pictures.
        mTvTitle.setText(1 + "/" + pictureList.size());
    }

    @Override
    public void initData() {

    }

    @OnClick({
            R.id.rl_back, R.id.picture_view_pager
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.picture_view_pager:
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void bindListeners() {
        mPictureViewPager.setAdapter(new PictureDetailAdapter(pictureList, this));
        mPictureViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, and i + 1 is added before the string is joined, so the third of
                // five pages reads "3/5".
                mTvTitle.setText(i + 1 + "/" + pictureList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs on every touch event the pager gets, but toggles only when the finger lifts, so a
        // tap toggles once. Returning false leaves the event to the pager, so swiping still works.
        mPictureViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    toggleTitleBar();
                }
                return false;
            }
        });
    }

    /**
     * 点击图片隐藏/显示 title bar
     */
    private void toggleTitleBar() {
        if (titleBarVisible) {
            Logger.logInfo("PictureDetailActivity", "hide");
            mLlTitleBar.setVisibility(View.GONE);
            titleBarVisible = false;
        } else {
            Logger.logInfo("PictureDetailActivity", "show");
            mLlTitleBar.setVisibility(View.VISIBLE);
            titleBarVisible = true;
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Static entry point so code outside this class can switch the title bar.
     */
    public static void toggleTitleBar(PictureDetailActivity activity) {
        activity.toggleTitleBar();
    }
}

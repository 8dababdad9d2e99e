/*
 * Shows the full set of labels passed in the launch intent's "label" string-list extra as wrapping
 * chips in a RecyclerView. The activity loads no data and has a single close button that finishes
 * it.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.LabelGoodAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;

import java.util.List;

/**
 * 类描述：全部标签activity
 */

public class LabelMoreActivity extends BaseActivity {
    /**
     * May be null when the launching intent did not carry the "label" extra; it is passed to the
     * adapter as is.
     */
    public List<String> labels;
    public RecyclerView labelRecycler;
    public ImageView closeButton;

    @Override
    public void initView() {
        labels = getIntent().getStringArrayListExtra("label");
        labelRecycler = (RecyclerView) findViewById(R.id.label_recycle);
        closeButton = (ImageView) findViewById(R.id.img_close);
        // ChipsLayoutManager flows the labels across rows, wrapping as each row fills, rather than
        // stacking them in a single column.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
        labelRecycler.setLayoutManager(chipsLayoutManager);
        LabelGoodAdapter labelGoodAdapter = new LabelGoodAdapter(R.layout.item_label_good_at_more, labels);
        labelRecycler.setAdapter(labelGoodAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        // closeButton is looked up in initView, so that must have run before this method, or this
        // call fails on null.
        closeButton.setOnClickListener(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        // Returns false, unlike the order center's true; the shown code does not say what the flag
        // controls.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered, so any other id falls through to the no-op default.
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_more;
    }
}

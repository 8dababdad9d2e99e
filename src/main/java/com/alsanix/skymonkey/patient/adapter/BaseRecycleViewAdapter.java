/*
 * Minimal BaseQuickAdapter for help-service entries that writes each item's title into the view
 * with id text. The three constructors only pass the layout and data on to the library base class.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HelpServiceDetailData;

import java.util.List;

public class BaseRecycleViewAdapter extends BaseQuickAdapter<HelpServiceDetailData.DataBean, BaseViewHolder> {
    public BaseRecycleViewAdapter(int layoutResId, List<HelpServiceDetailData.DataBean> data) {
        super(layoutResId, data);
    }

    public BaseRecycleViewAdapter(List<HelpServiceDetailData.DataBean> data) {
        super(data);
    }

    public BaseRecycleViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only the title is bound; no other field of the item is shown.
     */
    @Override
    public void convert(BaseViewHolder helper, HelpServiceDetailData.DataBean item) {
        helper.setText(R.id.text,item.getTitle());
    }
}

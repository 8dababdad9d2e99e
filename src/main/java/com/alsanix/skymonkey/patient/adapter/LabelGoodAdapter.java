/*
 * Shows each string of a list as a label by setting it on label_tv. It does no logging and no
 * styling of its own.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;

import java.util.List;

/** 显示多个标签
 *
 */
public class LabelGoodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * @param layoutResId  样式
     * @param data  数据
     */
    public LabelGoodAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public LabelGoodAdapter(List<String> data) {
        super(data);
    }

    public LabelGoodAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.label_tv,item);
    }
}

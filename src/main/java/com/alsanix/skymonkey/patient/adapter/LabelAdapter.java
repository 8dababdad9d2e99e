/*
 * Shows each string of a list as a label in the label_tv view of the given layout. The constructor
 * that takes both a layout and data also logs the data, using the TAG field inherited from the
 * base adapter.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

/** 显示多个标签
 *
 */
public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * @param layoutResId  样式
     * @param data  数据
     */
    public LabelAdapter( int layoutResId, List<String> data) {
        super(layoutResId, data);
        Logger.logInfo(TAG, "data=" + data);
    }

    public LabelAdapter(List<String> data) {
        super(data);
    }

    public LabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.label_tv,item);
    }
}

/*
 * Shows each autocomplete suggestion's name in a single text view of the row layout given to the
 * constructor.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SearchAutoCompleteResBean;

import java.util.List;

/**
 * 输入匹配
 */
public class SearchInputAutoCompleteAdapter extends BaseQuickAdapter<SearchAutoCompleteResBean.DataBean, BaseViewHolder> {

    public SearchInputAutoCompleteAdapter(int layoutResId, @Nullable List<SearchAutoCompleteResBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchAutoCompleteResBean.DataBean item) {
        // An empty or null name skips setText, so a reused row keeps the text of the item it
        // showed before.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_auto_text, item.getName());
        }
    }

}

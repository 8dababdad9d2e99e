/*
 * Fills each row's tv_info text with the item's title, using the layout and list given to the
 * constructor.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.Helper9KHomeBean;

import java.util.List;

public class Helper9KHomeAdapter extends BaseQuickAdapter<Helper9KHomeBean.DataBean, BaseViewHolder> {


    public Helper9KHomeAdapter(int layoutResId, List<Helper9KHomeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final Helper9KHomeBean.DataBean item) {
        helper.setText(R.id.tv_info, item.getTitle());
    }
}

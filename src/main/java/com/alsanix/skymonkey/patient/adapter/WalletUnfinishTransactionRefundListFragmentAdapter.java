/*
 * Binds unfinished transaction records to rows, showing each one's description and formatted
 * creation time and picking a status background image from its status code.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.TranscationUnfinishResponseBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;

import java.util.List;

public class WalletUnfinishTransactionRefundListFragmentAdapter extends BaseQuickAdapter<TranscationUnfinishResponseBean.DataBean, BaseViewHolder> {


    public WalletUnfinishTransactionRefundListFragmentAdapter(int layoutResId, List<TranscationUnfinishResponseBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TranscationUnfinishResponseBean.DataBean item) {
        helper.setText(R.id.tv_balance_recharge_text, item.getDesc());
        helper.setText(R.id.tv_create_time_text, DateUtil.formatGmtDateTime(item.getCreateTime()));
        ImageView imageView = (ImageView) helper.getView(R.id.iv_bg);

        // The status is compared as a string: "2" selects the failed background and "0" the
        // in-process one. Any other code sets no image, leaving whatever the view already shows,
        // and a null status throws NullPointerException from the switch.
        switch (item.getStatus()) {
            case "2":
                imageView.setImageDrawable(Utils.getApp().getResources().getDrawable(R.drawable.fail_bg));
                break;
            case "0":
                imageView.setImageDrawable(Utils.getApp().getResources().getDrawable(R.drawable.in_process_bg));
                break;
        }

    }
}

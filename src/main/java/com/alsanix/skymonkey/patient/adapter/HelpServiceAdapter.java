/*
 * Binds help categories into rows, each showing a category title, an icon and up to four document
 * titles. The adapter is multi-type with only type 1 registered, mapped to the help service row
 * layout. Clicks on the left area and the four title areas are registered as child clicks, so the
 * base adapter's child-click listener receives them.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HelpServiceData;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

/**
 * 帮助消息的item的数据的适配器
 */

public class HelpServiceAdapter extends BaseMultiItemQuickAdapter<HelpServiceData.DataBean, BaseViewHolder> {

    private static final int VIEW_ITEM_CONSULTTH = 1;

    public HelpServiceAdapter(List<HelpServiceData.DataBean> data) {
        super(data);
        Logger.logInfo(TAG, "data:" + data);
        // Items whose type is not 1 have no layout mapped here.
        addItemType(VIEW_ITEM_CONSULTTH, R.layout.item_help_service_view);
    }

    @Override
    public void convert(BaseViewHolder helper, final HelpServiceData.DataBean item) {
        helper.setText(R.id.title_tv, item.getCateTitle());
        // Concatenating with an empty string passes the icon value to GlideUtils as a String.
        GlideUtils.loadAvatarImage((ImageView) helper.getView(R.id.icon), "" + item.getCateIcon());
        helper.addOnClickListener(R.id.left_rl);
        helper.addOnClickListener(R.id.text1_rl);
        helper.addOnClickListener(R.id.text2_rl);
        helper.addOnClickListener(R.id.text3_rl);
        helper.addOnClickListener(R.id.text4_rl);
        // Fills up to four titles in list order and stops at the list size. Entries past four are
        // ignored, and text views past the list size are left empty.
        helper.setText(R.id.text1, "");
        helper.setText(R.id.text2, "");
        helper.setText(R.id.text3, "");
        helper.setText(R.id.text4, "");
        // For example, with two documents, text1 and text2 get their titles and the size-2 check
        // returns, so text3 and text4 keep the blank set above. An empty list returns with all
        // four blank.
        if (item.getDocList().size() == 0) {
            return;
        } else {
            helper.setText(R.id.text1, "" + item.getDocList().get(0).getTitle());
        }
        if (item.getDocList().size() == 1) {
            return;
        } else {
            helper.setText(R.id.text2, "" + item.getDocList().get(1).getTitle());
        }
        if (item.getDocList().size() == 2) {
            return;
        } else {
            helper.setText(R.id.text3, "" + item.getDocList().get(2).getTitle());
        }
        if (item.getDocList().size() == 3) {
            return;
        } else {
            helper.setText(R.id.text4, "" + item.getDocList().get(3).getTitle());
        }
    }
}

/*
 * Shows label chips as "name(count)" and styles each chip by its isSelect flag: white text on a
 * dark-green background when selected, dark-green text on a light-green background otherwise.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.LabelBean;

import java.util.List;

public class LabelListAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public LabelListAdapter(int layoutResId, List<LabelBean> data) {
        super(layoutResId, data);
    }

    public LabelListAdapter(List<LabelBean> data) {
        super(data);
    }

    public LabelListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, LabelBean item) {
        // For a label with name A and count 3, the text is "A(3)".
        holder.setText(R.id.tvDescription, item.getName() + "(" + item.getExpertCount() + ")");
        TextView label_tv = holder.getView(R.id.tvDescription);

        // Both branches set the text colour and the background, so a reused chip never keeps the
        // other state's style.
        if (item.isSelect) {
            // Colours and drawables come from the application's resources, not from the adapter's
            // context.
            ColorStateList csl = Utils.getApp().getResources().getColorStateList(R.color.colorWhite);
            if (csl != null) {
                label_tv.setTextColor(csl);
            }
            label_tv.setBackgroundDrawable(Utils.getApp().getResources().getDrawable(R.drawable.dark_green_button_bg));
        } else {
            ColorStateList csl = Utils.getApp().getResources().getColorStateList(R.color.colorDarkGreenDef);
            if (csl != null) {
                label_tv.setTextColor(csl);
            }
            label_tv.setBackgroundDrawable(Utils.getApp().getResources().getDrawable(R.drawable.light_green_button_bg));
        }
    }
}

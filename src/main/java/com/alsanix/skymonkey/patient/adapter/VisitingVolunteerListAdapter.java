/*
 * Shows volunteer experts with photo, hospital, shortened name, title, department, current and
 * original price, today's remaining count and specialties. Types 1, 2 and 3 all use the same
 * layout. Unlike the expert list, `convert` has no catch, so a binding error propagates to the
 * caller.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.VisitingExpertListBean;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.util.List;

public class VisitingVolunteerListAdapter extends BaseMultiItemQuickAdapter<VisitingExpertListBean.DataBean, BaseViewHolder> {


    public VisitingVolunteerListAdapter(List<VisitingExpertListBean.DataBean> data) {
        super(data);
        Logger.logInfo(BaseQuickAdapter.TAG,"data="+data);
        // Items returning any type other than 1, 2 or 3 have no layout registered.
        addItemType(1, R.layout.item_volunteer_expert_list_v2);
        addItemType(2, R.layout.item_volunteer_expert_list_v2);
        addItemType(3, R.layout.item_volunteer_expert_list_v2);
    }

    @Override
    public void convert(BaseViewHolder helper, VisitingExpertListBean.DataBean item) {
        GlideUtils.loadImage((CircleImageView) helper.getView(R.id.civ_doc_image),
                item.getImage());
        helper.setText(R.id.hospital_name_tv, item.getHospitalName());
        String shortName = UiUtils.truncateName(item.getName());
        helper.setText(R.id.expert_name_tv, shortName);
        Logger.logInfo("VisitingExpertListAdapter", item.getTitle());
        helper.setText(R.id.expert_level_tv, item.getTitle());
        helper.setText(R.id.departments_name_tv, item.getDepartName());

        // `%d` requires an integer type, for example 9 becomes "¥9元". A non-integer value makes
        // `String.format` throw `IllegalFormatConversionException`.
        helper.setText(R.id.tv_volunteer_price, String.format("¥%d元",item.getFcPrice()));
        // The original price shown is vcPrice as is, so 15 shows as "原价15元".
        helper.setText(R.id.tv_old_price, String.format("原价%d元",item.getVcPrice()));
        // Today's remaining count is shown with a suffix, for example 3 becomes "3次".
        helper.setText(R.id.tv_count, String.format("%d次",item.getTodayLeftCount()));
        // "[内科, 外科]" is shown as "内科、 外科": each comma becomes "、", the space after it stays, and
        // the brackets are removed.
        helper.setText(R.id.special_tv, item.getSpecial().toString()
                .replaceAll(",", "、")
                .replaceAll("\\]", "")
                .replaceAll("\\[", ""));
        TextView textView = helper.getView(R.id.special_tv);

        Logger.logInfo("VisitingExpertListAdapter",item.getSpecial().toString());
        Logger.logInfo("VisitingExpertListAdapter","textView.getText():"+textView.getText());
        Logger.logInfo("VisitingExpertListAdapter",item.getSpecial().toString().replaceAll(",", "  ")
                .replaceAll("\\[", "")
                .replaceAll("\\]", ""));
    }
}

/*
 * Renders the list of doctors on duty. Item types 1, 2 and 3 are all registered to the same row
 * layout, so every type looks alike. Each bind loads the photo when a URL is present and fills
 * hospital, shortened name, title, department and specialties, logging several of these values
 * along the way.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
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

public class DutyDoctorListAdapter extends BaseMultiItemQuickAdapter<VisitingExpertListBean.DataBean, BaseViewHolder> {

	public DutyDoctorListAdapter(List<VisitingExpertListBean.DataBean> data) {
		super(data);
		Logger.logInfo(BaseQuickAdapter.TAG,"data=" + data);
		addItemType(1, R.layout.item_duty_doctor_list);
		addItemType(2, R.layout.item_duty_doctor_list);
		addItemType(3, R.layout.item_duty_doctor_list);
	}




	@Override
	public void convert(BaseViewHolder holder, VisitingExpertListBean.DataBean dataBean) {
		// With no image URL the photo view is left untouched, so it keeps whatever it showed
		// before this bind.
		if (!TextUtils.isEmpty(dataBean.getImage())) {
			GlideUtils.loadImage((CircleImageView) holder.getView(R.id.civ_doc_image), dataBean.getImage());
		}
		holder.setText(R.id.hospital_name_tv, dataBean.getHospitalName());
		holder.setText(R.id.expert_name_tv, UiUtils.truncateName(dataBean.getName()));
		Logger.logInfo("VisitingExpertListAdapter",dataBean.getTitle());
		holder.setText(R.id.expert_level_tv, dataBean.getTitle());
		holder.setText(R.id.departments_name_tv, dataBean.getDepartName());
		// The list form of getSpecial is made readable: commas become the Chinese enumeration
		// comma and square brackets are stripped, so "[a, b]" becomes "a、 b".
		holder.setText(R.id.special_tv, dataBean.getSpecial().toString().replaceAll(",", "、").replaceAll("\\]", "").replaceAll("\\[", ""));

		TextView textView = (TextView) holder.getView(R.id.special_tv);
		Logger.logInfo("VisitingExpertListAdapter",dataBean.getSpecial().toString());
		Logger.logInfo("VisitingExpertListAdapter","textView.getText():"+textView.getText());

		// The logged form uses two spaces in place of each comma, so it differs from the text set
		// on the view.
		Logger.logInfo("VisitingExpertListAdapter",dataBean.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\[", "").replaceAll("\\]", ""));
	}

}

/*
 * Declares a quick adapter for evaluation items whose constructors pass layout and data straight
 * to the base class.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.bean.EvaluateBean;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean.DataBean, BaseViewHolder> {

	public EvaluateAdapter(int layoutResId, List<EvaluateBean.DataBean> data) {
		super(layoutResId, data);
	}

	public EvaluateAdapter(List<EvaluateBean.DataBean> data) {
		super(data);
	}

	public EvaluateAdapter(int layoutResId) {
		super(layoutResId);
	}

	/**
	 * The body is empty, so rows show only what the layout inflates with; no item field reaches
	 * the view.
	 */
	@Override
	public void convert(BaseViewHolder helper, EvaluateBean.DataBean item) {
	}
}

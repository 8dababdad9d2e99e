/*
 * Binds each default-list patient to a row: the avatar is loaded from name, sex and image at a
 * fixed size, the nickname goes into the phone-number field, and the real name is shown behind a
 * label. The constructors only pass layout and data to the base adapter.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.ManOfPatient;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class DefaultPatientAdapter extends BaseQuickAdapter<ManOfPatient.DefaultListBean, BaseViewHolder> {

	public DefaultPatientAdapter(List<ManOfPatient.DefaultListBean> data) {
		super(data);
	}

	public DefaultPatientAdapter(int layoutResId) {
		super(layoutResId);
	}

	public DefaultPatientAdapter(int layoutResId, List<ManOfPatient.DefaultListBean> data) {
		super(layoutResId, data);
	}

	@Override
	public void convert(BaseViewHolder holder, ManOfPatient.DefaultListBean item) {
		AvatarLoadUtil.loadAvatar(item.getName(),item.getSex(),
				(MyRoundImageView) holder.getView(R.id.patient_icon), item.getImage(), DefAvatarSize.SIZE_80, 4);
		holder.setText(R.id.patient_tel_number, item.getNickName());
		holder.setText(R.id.patient_name, "真实姓名: "+item.getName());
		// The default marker is made visible on every bound row, so each entry shows as default.
		holder.setVisible(R.id.patient_defult_iv, true);
	}
}

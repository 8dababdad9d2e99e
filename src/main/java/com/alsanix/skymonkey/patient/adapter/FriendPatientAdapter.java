/*
 * Binds each friend-list entry of a patient into a row showing the avatar, nickname and real name.
 * The three constructors pass a layout, a list, or both to the base adapter. Every bind also logs
 * the current user id from the JKUser singleton.
 */
package com.alsanix.skymonkey.patient.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.ManOfPatient;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class FriendPatientAdapter extends BaseQuickAdapter<ManOfPatient.FriendListBean, BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public FriendPatientAdapter(int layoutResId) {
        super(layoutResId);
    }

    public FriendPatientAdapter(List<ManOfPatient.FriendListBean> data) {
        super(data);
    }

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public FriendPatientAdapter(int layoutResId, List<ManOfPatient.FriendListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final ManOfPatient.FriendListBean item) {
        // The view is cast to MyRoundImageView, so the layout's patient_icon must be that type or
        // binding throws ClassCastException. The avatar uses name, sex and image at the 80 size
        // constant.
        AvatarLoadUtil.loadAvatar(item.getName(), item.getSex(), (MyRoundImageView) helper.getView(R.id.patient_icon), item.getImage(), DefAvatarSize.SIZE_80, 4);
        Logger.logInfo(TAG, "USER_ID_INT" + JKUser.getInstance().getUserId());
        helper.setText(R.id.patient_tel_number, item.getNickName());
        // The real name is shown after a fixed label prefix.
        helper.setText(R.id.patient_name, "真实姓名: " + item.getName());
    }
}

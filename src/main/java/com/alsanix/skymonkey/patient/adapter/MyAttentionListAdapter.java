/*
 * Binds each followed-doctor record to a list row. The avatar is loaded through AvatarLoadUtil
 * into a MyRoundImageView. Hospital, name, title and department are written to their text views,
 * and an empty or null value is written as "" so a recycled row never keeps another doctor's text.
 * The detail area and the delete control are registered as child click targets for the screen's
 * item-child click listener.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AttentionDoctorListBean;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class MyAttentionListAdapter extends BaseQuickAdapter<AttentionDoctorListBean.DataBean, BaseViewHolder> {

    /**
     * The arguments come in the reverse order of the base constructor: data first, then the layout
     * resource.
     */
    public MyAttentionListAdapter(List<AttentionDoctorListBean.DataBean> data, int res) {
        super(res, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionDoctorListBean.DataBean mDoctor) {
        // The cast requires center_iv_doc_head to be a MyRoundImageView, otherwise binding throws
        // ClassCastException; the size and the trailing 4 are passed through unchanged.
        AvatarLoadUtil.loadAvatar(
                (MyRoundImageView) helper.getView(R.id.center_iv_doc_head),mDoctor.getImage(),
                DefAvatarSize.SIZE_80,4);

        if (TextUtils.isEmpty(mDoctor.getHospitalName())) {
            helper.setText(R.id.tv_hos_attention, "");
        } else {
            helper.setText(R.id.tv_hos_attention, mDoctor.getHospitalName());
        }
        if (TextUtils.isEmpty(mDoctor.getName())) {
            helper.setText(R.id.fragment_center_name_tv, "");
        } else {
            // Only the name goes through UiUtils.truncateName; the other fields are shown as
            // received.
            helper.setText(R.id.fragment_center_name_tv,
                    UiUtils.truncateName(mDoctor.getName()));
        }
        if (TextUtils.isEmpty(mDoctor.getTitle())) {
            helper.setText(R.id.level_tv, "");
        } else {
            helper.setText(R.id.level_tv, mDoctor.getTitle());
        }
        if (TextUtils.isEmpty(mDoctor.getDeptName())) {
            helper.setText(R.id.fragment_center_name_dept, "");
        } else {
            helper.setText(R.id.fragment_center_name_dept, mDoctor.getDeptName());
        }
        //跳转医生详情,取消关注,详见ItemChildClickListner..
        helper.addOnClickListener(R.id.rl_center_desc);// 查看详情
        helper.addOnClickListener(R.id.delete);// 取消关注
    }

}

/*
 * Binds the rows of a patient list for choosing who a visit is for, through BaseQuickAdapter's
 * convert hook. Each row shows an avatar, nickname, name label, default badge and green check. The
 * check is shown when the row's uid equals the uid saved under "choose_man_of_patient" in the
 * legacy preferences, which are read again on every bind. The row whose uid equals the logged-in
 * user's id is labelled "自己" instead of showing its real name.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.ManOfPatientBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

/**
 * 就诊人adapter
 */
public class ChooseManOfPatientAdapter extends BaseQuickAdapter<ManOfPatientBean.PatientListBean, BaseViewHolder> {

    /**
     * Last uid read from preferences; it defaults to an empty string when the key is absent.
     */
    public String seletedUid;

    /**
     * Check icon of the most recently bound row; convert overwrites it on every bind.
     */
    public ImageView iv_green_right;

    public ChooseManOfPatientAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ChooseManOfPatientAdapter(List<ManOfPatientBean.PatientListBean> data) {
        super(data);
    }

    public ChooseManOfPatientAdapter(int layoutResId, List<ManOfPatientBean.PatientListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ManOfPatientBean.PatientListBean item) {
        AvatarLoadUtil.loadAvatar((MyRoundImageView) helper.getView(R.id.patient_icon), item.getImage(), DefAvatarSize.SIZE_80, 4);
        seletedUid = SharePreferencesFactory.getLegacyPrefs().get("choose_man_of_patient", "");
        Logger.logInfo("ChooseManOfPatientAdapter", seletedUid);
        Logger.logInfo("ChooseManOfPatientAdapter", item.getUid());
        // Checked on every bind, so a new saved uid only shows once the rows are bound again.
        if (seletedUid.equals(item.getUid())) {
            helper.setVisible(R.id.iv_green_right, true);
        } else {
            helper.setVisible(R.id.iv_green_right, false);
        }
        iv_green_right = helper.getView(R.id.iv_green_right);
        Logger.logInfo(TAG, "USER_ID_INT" + JKUser.getInstance().getUserId());
        Logger.logInfo(TAG, "getPatientCode" + item.getUid());
        helper.setText(R.id.patient_tel_number, item.getNickName());
        if (JKUser.getInstance().getUserId().equals(item.getUid())) {
            helper.setText(R.id.patient_name, "自己");
        } else {
            helper.setText(R.id.patient_name, "真实姓名: " + item.getName());
        }
        helper.setVisible(R.id.patient_defult_iv, item.isIsDefault());

    }

    /**
     * Shows the check on the view held in iv_green_right, which belongs to the last row bound, not
     * a chosen row. convert must have run at least once first, or the field is still null.
     */
    public void showSelectedIcon() {
        Logger.logInfo("ChooseManOfPatientAdapter", "visible");
        iv_green_right.setVisibility(View.VISIBLE);
    }

}

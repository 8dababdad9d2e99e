/*
 * Binds one hospital row for a doctor's out-call list. It loads the hospital image, shows the
 * name, and shows the level name with a fixed suffix appended when the suffix is not already
 * there. Up to six department tags fill the fixed views text1 to text6. The tag row label_ll is
 * hidden when the department list is null or empty. Every tag slot is reset to hidden on each
 * bind, so only slots backed by a non-empty entry of the current item end up visible.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DoctorOutCallHospitalResBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

/**
 * Rows come from the layout given to the constructor, which must contain iv_hospital, tv_hos_name,
 * tv_type, label_ll and text1 to text6.
 */
public class OutCallHospitalListAdapter extends BaseQuickAdapter<DoctorOutCallHospitalResBean.DataBean, BaseViewHolder> {
    public OutCallHospitalListAdapter(int layoutResId, List<DoctorOutCallHospitalResBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DoctorOutCallHospitalResBean.DataBean item) {
        // The image URL is passed straight to GlideUtils, so any handling of a null or empty URL
        // is up to that helper.
        GlideUtils.loadHospitalImage((ImageView) helper.getView(R.id.iv_hospital), item.getImage());
        helper.setText(R.id.tv_hos_name, item.getName());
        // The suffix is appended only when the level name lacks it, so it is never doubled.
        // A null level name is set as is, which shows as empty text.
        if (item.getLevelName() == null || item.getLevelName().contains("医院")) {
            helper.setText(R.id.tv_type, item.getLevelName());
        } else {
            helper.setText(R.id.tv_type, item.getLevelName() + "医院");
        }
        // All six slots are hidden before the list is read, because a reused holder may still show
        // tags from a row with more departments.
        helper.setVisible(R.id.text1, false);
        helper.setVisible(R.id.text2, false);
        helper.setVisible(R.id.text3, false);
        helper.setVisible(R.id.text4, false);
        helper.setVisible(R.id.text5, false);
        helper.setVisible(R.id.text6, false);
        // Null and empty lists take the same path and hide the whole tag row, so the loop only
        // ever runs on a list with at least one entry.
        if (item.getDeptList() == null) {
            helper.setVisible(R.id.label_ll, false);
        } else {
            if (item.getDeptList().size() == 0) {
                helper.setVisible(R.id.label_ll, false);
            } else {
                helper.setVisible(R.id.label_ll, true);
                // Only indices 0 to 5 have views. An entry at index 6 or above reaches the default
                // case and is not shown, so a list of eight names shows only its first six.
                for (int i = 0; i < item.getDeptList().size(); i++) {
                    switch (i) {
                        case 0:
                            // An empty name hides its slot without shifting later names forward.
                            // For example, ["A", "", "B"] shows A in text1, hides text2 and shows
                            // B in text3.
                            if (TextUtils.isEmpty(item.getDeptList().get(0))) {
                                helper.setText(R.id.text1, "");
                                helper.setVisible(R.id.text1, false);
                            } else {
                                helper.setText(R.id.text1, item.getDeptList().get(0));
                                helper.setVisible(R.id.text1, true);
                            }
                            break;
                        case 1:
                            if (TextUtils.isEmpty(item.getDeptList().get(1))) {
                                helper.setText(R.id.text2, "");
                                helper.setVisible(R.id.text2, false);
                            } else {
                                helper.setText(R.id.text2, item.getDeptList().get(1));
                                helper.setVisible(R.id.text2, true);
                            }
                            break;
                        case 2:
                            if (TextUtils.isEmpty(item.getDeptList().get(2))) {
                                helper.setText(R.id.text3, "");
                                helper.setVisible(R.id.text3, false);
                            } else {
                                helper.setText(R.id.text3, item.getDeptList().get(2));
                                helper.setVisible(R.id.text3, true);
                            }
                            break;
                        case 3:
                            if (TextUtils.isEmpty(item.getDeptList().get(3))) {
                                helper.setText(R.id.text4, "");
                                helper.setVisible(R.id.text4, false);
                            } else {
                                helper.setText(R.id.text4, item.getDeptList().get(3));
                                helper.setVisible(R.id.text4, true);
                            }
                            break;
                        case 4:
                            if (TextUtils.isEmpty(item.getDeptList().get(4))) {
                                helper.setText(R.id.text5, "");
                                helper.setVisible(R.id.text5, false);
                            } else {
                                helper.setText(R.id.text5, item.getDeptList().get(4));
                                helper.setVisible(R.id.text5, true);
                            }
                            break;
                        case 5:
                            if (TextUtils.isEmpty(item.getDeptList().get(5))) {
                                helper.setText(R.id.text6, "");
                                helper.setVisible(R.id.text6, false);
                            } else {
                                helper.setText(R.id.text6, item.getDeptList().get(5));
                                helper.setVisible(R.id.text6, true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}

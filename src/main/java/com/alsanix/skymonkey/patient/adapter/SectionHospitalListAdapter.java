/*
 * Binds a sectioned hospital list, where section header rows and hospital rows sit in the same
 * data list. convert fills a hospital row from the bean's wrapped object t: image, name, level
 * label, expert count and up to six department tags. convertHead writes only the header text. Each
 * hospital row first hides all six tag views and then shows only those with a non-empty department
 * name, because a recycled holder still carries the tags of the row it showed before.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SectionHospitalBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

public class SectionHospitalListAdapter extends BaseSectionQuickAdapter<SectionHospitalBean, BaseViewHolder> {
    public SectionHospitalListAdapter(int layoutResId, int sectionHeadResId, List<SectionHospitalBean> data) {
        super(layoutResId, sectionHeadResId, data);

    }
    @Override
    public void convert(BaseViewHolder helper, SectionHospitalBean item) {
        GlideUtils.loadHospitalImage((ImageView) helper.getView(R.id.iv_hospital), item.t.getImage());
        // getPosition counts section header rows too, so this branch runs only when the very first
        // list entry is a hospital row. Only that position passes false to setGone for R.id.view,
        // and no other position sets that view.
        if(helper.getPosition()==0){
            helper.setGone(R.id.view,false);
        }
        helper.setText(R.id.tv_hos_name, item.t.getName());
        // The suffix 医院 is appended only when the level name lacks it: a level name X becomes X医院.
        // A name that already contains it is shown unchanged, and so is null.
        if (item.t.getLevelName() == null || item.t.getLevelName().contains("医院")) {
            helper.setText(R.id.tv_type,  item.t.getLevelName());
        } else {
            helper.setText(R.id.tv_type, item.t.getLevelName() + "医院");
        }
        // The expert count is joined with 位专家, so a count of 12 shows 12位专家.
        helper.setText(R.id.tv_doctor_tv, item.t.getExpertCount() + "位专家");
        // All six tag slots are reset to hidden before binding, so a row with two departments does
        // not keep tags three to six from an earlier row.
        helper.setVisible(R.id.text1, false);
        helper.setVisible(R.id.text2, false);
        helper.setVisible(R.id.text3, false);
        helper.setVisible(R.id.text4, false);
        helper.setVisible(R.id.text5, false);
        helper.setVisible(R.id.text6, false);
        // A null or empty department list hides the whole label container label_ll, not just the
        // tags.
        if (item.t.getDeptList() != null) {
            if (item.t.getDeptList().size() != 0) {
                helper.setVisible(R.id.label_ll, true);
                // Index i fills slot text(i+1). An empty name clears the slot and keeps it hidden.
                // Indexes 6 and above fall into default, so a list of eight departments shows only
                // the first six.
                for (int i = 0; i < item.t.getDeptList().size(); i++) {
                    switch (i) {
                        case 0:
                            if (TextUtils.isEmpty(item.t.getDeptList().get(0))) {
                                helper.setText(R.id.text1, "");
                                helper.setVisible(R.id.text1, false);
                            } else {
                                helper.setText(R.id.text1, item.t.getDeptList().get(0));
                                helper.setVisible(R.id.text1, true);
                            }
                            break;
                        case 1:
                            if (TextUtils.isEmpty(item.t.getDeptList().get(1))) {
                                helper.setText(R.id.text2, "");
                                helper.setVisible(R.id.text2, false);
                            } else {
                                helper.setText(R.id.text2, item.t.getDeptList().get(1));
                                helper.setVisible(R.id.text2, true);
                            }
                            break;
                        case 2:
                            if (TextUtils.isEmpty(item.t.getDeptList().get(2))) {
                                helper.setText(R.id.text3, "");
                                helper.setVisible(R.id.text3, false);
                            } else {
                                helper.setText(R.id.text3, item.t.getDeptList().get(2));
                                helper.setVisible(R.id.text3, true);
                            }
                            break;
                        case 3:
                            if (TextUtils.isEmpty(item.t.getDeptList().get(3))) {
                                helper.setText(R.id.text4, "");
                                helper.setVisible(R.id.text4, false);
                            } else {
                                helper.setText(R.id.text4, item.t.getDeptList().get(3));
                                helper.setVisible(R.id.text4, true);
                            }
                            break;
                        case 4:
                            if (TextUtils.isEmpty(item.t.getDeptList().get(4))) {
                                helper.setText(R.id.text5, "");
                                helper.setVisible(R.id.text5, false);
                            } else {
                                helper.setText(R.id.text5, item.t.getDeptList().get(4));
                                helper.setVisible(R.id.text5, true);
                            }
                            break;
                        case 5:
                            if (TextUtils.isEmpty(item.t.getDeptList().get(5))) {
                                helper.setText(R.id.text6, "");
                                helper.setVisible(R.id.text6, false);
                            } else {
                                helper.setText(R.id.text6, item.t.getDeptList().get(5));
                                helper.setVisible(R.id.text6, true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                helper.setVisible(R.id.label_ll, false);
            }
        } else {
            helper.setVisible(R.id.label_ll, false);
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionHospitalBean item) {
        // The header text comes from the section bean's header field; no other field is read for
        // header rows.
        helper.setText(R.id.type_tv, item.header);
    }
}

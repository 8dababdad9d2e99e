/*
 * Binds one recommended-hospital row from a hospital search result. It loads the hospital image
 * and shows the name, the level name with its suffix added when missing, and the expert count with
 * a fixed suffix. Up to six department names fill text1 to text6. Each bind first hides all six
 * slots and then reveals one per list entry, so recycled rows never show stale departments. Unlike
 * the out-call hospital row, empty names are shown as empty visible slots and there is no label
 * row to hide.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SearchHospitalBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

/**
 * The one-argument list constructor leaves the item layout unset here. The layout in use must
 * contain iv_hospital, tv_hos_name, tv_type, tv_doctor_tv and text1 to text6.
 */
public class RecommendHospitalAdapter extends BaseQuickAdapter<SearchHospitalBean.RecommendHospitalListBean, BaseViewHolder> {
    public RecommendHospitalAdapter(int layoutResId, List<SearchHospitalBean.RecommendHospitalListBean> data) {
        super(layoutResId, data);
    }

    public RecommendHospitalAdapter(List<SearchHospitalBean.RecommendHospitalListBean> data) {
        super(data);
    }

    public RecommendHospitalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchHospitalBean.RecommendHospitalListBean item) {
        // Any handling of an empty or null image URL is left to GlideUtils.
        GlideUtils.loadHospitalImage((ImageView) helper.getView(R.id.iv_hospital), item.getImage());
        helper.setText(R.id.tv_hos_name, item.getName());
        // The suffix is added only when missing. A null level name shows as empty text.
        if (item.getLevelName() == null || item.getLevelName().contains("医院")) {
            helper.setText(R.id.tv_type, item.getLevelName());
        } else {
            helper.setText(R.id.tv_type, item.getLevelName() + "医院");
        }
        // The count is joined to a fixed suffix. For example, 12 shows as "12位专家".
        helper.setText(R.id.tv_doctor_tv, item.getExpertCount() + "位专家");
        // getDeptList must not be null. Only indices 0–5 have views, and more entries are ignored.
        // All slots are hidden first, and the loop then makes only the used slots visible.
        helper.setVisible(R.id.text1, false);
        helper.setVisible(R.id.text2, false);
        helper.setVisible(R.id.text3, false);
        helper.setVisible(R.id.text4, false);
        helper.setVisible(R.id.text5, false);
        helper.setVisible(R.id.text6, false);
        // Each index from 0 to 5 maps to the slot of the same order. An empty string at index 2
        // still makes text3 visible, only with no text in it.
        for (int i = 0; i < item.getDeptList().size(); i++) {
            switch (i) {
                case 0:
                    helper.setText(R.id.text1, item.getDeptList().get(0));
                    helper.setVisible(R.id.text1, true);
                    break;
                case 1:
                    helper.setText(R.id.text2, item.getDeptList().get(1));
                    helper.setVisible(R.id.text2, true);
                    break;
                case 2:
                    helper.setText(R.id.text3, item.getDeptList().get(2));
                    helper.setVisible(R.id.text3, true);
                    break;
                case 3:
                    helper.setText(R.id.text4, item.getDeptList().get(3));
                    helper.setVisible(R.id.text4, true);
                    break;
                case 4:
                    helper.setText(R.id.text5, item.getDeptList().get(4));
                    helper.setVisible(R.id.text5, true);
                    break;
                case 5:
                    helper.setText(R.id.text6, item.getDeptList().get(5));
                    helper.setVisible(R.id.text6, true);
                    break;
                default:
                    break;

            }

        }
    }
}

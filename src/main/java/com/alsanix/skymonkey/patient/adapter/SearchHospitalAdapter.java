/*
 * Binds recommended-hospital rows. Each row shows an image, the name, a level label that always
 * ends with the hospital word, an expert count and up to six department tags. The three
 * constructors only pass their arguments to BaseQuickAdapter, and all rendering happens in
 * convert.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SearchHospitalBean;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

public class SearchHospitalAdapter extends BaseQuickAdapter<SearchHospitalBean.RecommendHospitalListBean, BaseViewHolder> {

    /**
     * Layout and initial list are both handed to the base adapter.
     */
    public SearchHospitalAdapter(int layoutResId, List<SearchHospitalBean.RecommendHospitalListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no data, so the list has to be supplied later through the base adapter.
     */
    public SearchHospitalAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SearchHospitalAdapter(List<SearchHospitalBean.RecommendHospitalListBean> data) {
        super(data);
    }


    /**
     * There is no try/catch here, so getDeptList must be non-null. A null level name shows as empty
     * text.
     */
    @Override
    public void convert(BaseViewHolder helper, SearchHospitalBean.RecommendHospitalListBean item) {
        // The hospital image is loaded through GlideUtils into the row's image view.
        GlideUtils.loadHospitalImage((ImageView) helper.getView(R.id.iv_hospital), item.getImage());

        helper.setText(R.id.tv_hos_name, item.getName());
        // The suffix is appended only when it is missing, so it is never doubled. For example,
        // 三级甲等 becomes 三级甲等医院, while 三甲医院 is shown unchanged.
        if (item.getLevelName() == null || item.getLevelName().contains("医院")) {
            helper.setText(R.id.tv_type, item.getLevelName());
        } else {
            helper.setText(R.id.tv_type, item.getLevelName() + "医院");
        }
        // The count is concatenated into text, so setText is never given a bare int that would be
        // read as a resource id.
        helper.setText(R.id.tv_doctor_tv, item.getExpertCount() + "位专家");
        // Up to six departments fill text1 to text6, and entries past the sixth are ignored. Slots
        // beyond the list length are hidden.
        helper.setVisible(R.id.text1, false);
        helper.setVisible(R.id.text2, false);
        helper.setVisible(R.id.text3, false);
        helper.setVisible(R.id.text4, false);
        helper.setVisible(R.id.text5, false);
        helper.setVisible(R.id.text6, false);
        // getDeptList is called again on each pass and in each case. Each case reads the entry
        // whose index equals i.
        for (int i = 0; i < item.getDeptList().size(); i++) {
            switch (i) {
                case 0:
                    helper.setText(R.id.text1, item.getDeptList().get(0));
                    helper.setVisible(R.id.text1, true);
                    continue;
                case 1:
                    helper.setText(R.id.text2, item.getDeptList().get(1));
                    helper.setVisible(R.id.text2, true);
                    continue;
                case 2:
                    helper.setText(R.id.text3, item.getDeptList().get(2));
                    helper.setVisible(R.id.text3, true);
                    continue;
                case 3:
                    helper.setText(R.id.text4, item.getDeptList().get(3));
                    helper.setVisible(R.id.text4, true);
                    continue;
                case 4:
                    helper.setText(R.id.text5, item.getDeptList().get(4));
                    helper.setVisible(R.id.text5, true);
                    continue;
                case 5:
                    helper.setText(R.id.text6, item.getDeptList().get(5));
                    helper.setVisible(R.id.text6, true);
                    continue;
            }
        }
    }


}

/*
 * Binds one evaluation entry per row: the patient's avatar, name and comment, the reply text, the
 * comment and reply dates, and a satisfaction label derived from the score. The base adapter calls
 * convert for each visible row with the item at that position. The score falls into one of four
 * bands, and each band has its own label. Every label except the lowest one ends with the score to
 * one decimal.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.EvaluteFragmentBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

/**
 *describe: 评论fragment页面
 */

public class EvaluateFragmentAdapter extends BaseQuickAdapter<EvaluteFragmentBean.DataBean, BaseViewHolder> {
    public EvaluateFragmentAdapter(int layoutResId, List<EvaluteFragmentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final EvaluteFragmentBean.DataBean item) {
        ImageView view = helper.getView(R.id.center_iv_doc_head);
        // The avatar is loaded from the patient's name, sex and image at the 80 size constant,
        // into the header image view.
        AvatarLoadUtil.loadAvatar(item.getPatientName(), item.getPatientSex(), view, item.getPatientImage(), DefAvatarSize.SIZE_80, 4);
        helper.setText(R.id.tv_patients_name, item.getPatientName());
        helper.setText(R.id.patients_info_tv, item.getComment());
        helper.setText(R.id.answer_tv, item.getReplyContent());
        helper.setText(R.id.comment_time, DateUtil.formatMonthDay(item.getCommentTime()));
        helper.setText(R.id.replay_time, DateUtil.formatMonthDay(item.getReplyTime()));
        // The reply block is switched on here for replied comments and hidden for the rest, since
        // row views are recycled.
        if (item.isReply()) {
            helper.setVisible(R.id.linearlayout_gone, true);
        } else {
            // GONE is set directly on the view, so the hidden reply block takes no layout space.
            helper.getView(R.id.linearlayout_gone).setVisibility(View.GONE);
        }

        // Bands are exactly 5, at least 4 and below 5, at least 3 and below 4, and below 3. A
        // score of 4.5 falls in the second band and shows (4.5). A score of 2.0 shows the fixed
        // below-3.0 text with no number. A score above 5 matches no branch and leaves tv_cacsi
        // unchanged.
        if (item.getScore() == 5) {

            helper.setText(R.id.tv_cacsi, "非常满意(" + String.format("%.1f", item.getScore()) + ")");

        } else if (item.getScore() < 5 && item.getScore() >= 4) {

            helper.setText(R.id.tv_cacsi, "比较满意(" + String.format("%.1f", item.getScore()) + ")");


        } else if (item.getScore() < 4 && item.getScore() >= 3) {

            helper.setText(R.id.tv_cacsi, "一般(" + String.format("%.1f", item.getScore()) + ")");


        } else if (item.getScore() < 3) {

            helper.setText(R.id.tv_cacsi, "不满意" + "(3.0" + "以下)");


        }


    }
}

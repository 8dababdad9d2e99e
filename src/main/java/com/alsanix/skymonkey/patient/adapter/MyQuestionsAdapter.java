package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.NewMsgDataBean;
import com.alsanix.skymonkey.patient.ui.view.BadgeView;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds one question row: a status label, the title, the last message with its time, and an
 * unread-count badge.
 */
public class MyQuestionsAdapter extends BaseQuickAdapter<NewMsgDataBean, BaseViewHolder> {

    /**
     * Badges are kept by list position. Each is created on the first bind of that position and
     * reused on later binds.
     */
    public Map<Integer, BadgeView> badgeViews = new HashMap<>();

    public MyQuestionsAdapter(int layoutResId, List<NewMsgDataBean> data) {
        super(layoutResId, data);
    }

    @Override public void convert(BaseViewHolder helper, NewMsgDataBean item) {
        // Status 0 shows as unanswered and 1 as answered. Any other value shows as resolved.
        if (item.getStatus() == 0) {
            //未回复
            helper.setBackgroundRes(R.id.tv_ans, R.drawable.shape_def_fd8_text_bg);
            helper.setText(R.id.tv_ans, "未回复");
            helper.setTextColor(R.id.tv_ans, Color.parseColor("#fd8736"));
        } else if (item.getStatus() == 1) {
            //已回复
            helper.setBackgroundRes(R.id.tv_ans, R.drawable.shape_def_green_text_bg);
            helper.setText(R.id.tv_ans, "已回复");
            helper.setTextColor(R.id.tv_ans, Color.parseColor("#2DBF78"));
        } else {
            //已解决
            helper.setBackgroundRes(R.id.tv_ans, R.drawable.shape_def_999_text_bg);
            helper.setText(R.id.tv_ans, "已解决");
            helper.setTextColor(R.id.tv_ans, Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_type, item.getTitle());
        helper.setText(R.id.tv_info, item.getLastMsgContent());
        // When the converted timestamp equals this literal, the time shows as hour:minute for
        // today or month-day otherwise. Any other result shows the full date.
        if (TextUtils.equals(DateUtil.formatYear(item.getLastMsgTimestamp()), "2018")) {
            if (DateUtil.isToday(item.getLastMsgTimestamp())) {
                helper.setText(R.id.tv_time,
                        DateUtil.formatHourMinute(item.getLastMsgTimestamp()));
            } else {
                helper.setText(R.id.tv_time, DateUtil.formatMonthDay(item.getLastMsgTimestamp()));
            }
        } else {
            helper.setText(R.id.tv_time, DateUtil.formatDate(item.getLastMsgTimestamp()));
        }
        View convertView = helper.getConvertView();
        // A recycled row may still carry a badge from the item it showed before, so that badge is
        // hidden first.
        if(convertView.getTag() instanceof BadgeView) {
            ((BadgeView) convertView.getTag()).unbind();
        }
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) convertView.getLayoutParams();
        // Only the row at index 0 gets the 10dp top margin. Other rows are reset to 0 because
        // views are recycled.
        final int position = getData().indexOf(item);

        if (position == 0) {
            marginLayoutParams.topMargin = UiUtils.dpToPx(10);
        } else {
            marginLayoutParams.topMargin = 0;
        }
        convertView.setLayoutParams(marginLayoutParams);
        int newMsgCount = item.getNewMsgCount();

        if (badgeViews.get(position) == null) {
            badgeViews.put(position, new BadgeView(helper.getConvertView().getContext()));
        }

        BadgeView badge = badgeViews.get(position);
        badge.setBadgeNumber(newMsgCount);

        // A zero count hides the badge. Any other count attaches it to the image view.
        if (newMsgCount != 0) {
            badge.bindTarget(helper.getView(R.id.image));
        }else {
            badge.unbind();
        }
        // The tag lets the next bind of this recycled view find and hide the badge.
        convertView.setTag(badge);
    }
}

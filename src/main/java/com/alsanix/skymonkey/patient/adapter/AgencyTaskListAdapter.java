/*
 * Binds each task plan row to its title and its target text.
 */
package com.alsanix.skymonkey.patient.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AgencyHomePageResponseBean;

import java.util.List;

/**
 * Description:  《任务》
 */
public class AgencyTaskListAdapter
        extends BaseQuickAdapter
        <AgencyHomePageResponseBean.TaskPlanListBean, BaseViewHolder> {

    public AgencyTaskListAdapter(int layoutResId,
                                 @Nullable List<AgencyHomePageResponseBean.TaskPlanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AgencyHomePageResponseBean.TaskPlanListBean item) {
        try {
            helper.setText(R.id.tv_item_task_text, item.getTaskTitle());
            helper.setText(R.id.tv_item_task_target, item.getTask());
        }catch (Exception e){
            // A binding failure is only printed, so one bad item leaves its row partly filled
            // instead of ending the list.
            e.printStackTrace();
        }
    }
}

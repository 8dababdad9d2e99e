/*
 * On click, looks up the stored return-visit record whose imRoomId equals the fragment's userId
 * and attaches a DoctorDetailCallback to it, so the doctor page opens once that record changes.
 */
package app.chat.listeners;

import android.view.View;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.bean.QueryReturnVisitBaseInfoResBean;

/**
 * 点击进入医生详情信息页面
 */
public class ReturnVisitClickListener implements View.OnClickListener {

    public final EaseChatFragment fragment;

    public ReturnVisitClickListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Step 1: 查询随访信息并监听数据库变化
        try {
            QueryReturnVisitBaseInfoResBean bean = (QueryReturnVisitBaseInfoResBean) EaseChatFragment.getDbHelper(fragment)
                    .findFirstEqualsString(QueryReturnVisitBaseInfoResBean.class, "imRoomId", fragment.userId);
            // No stored record for this room means the click does nothing.
            if (bean != null) {
                bean.addChangeListener(new DoctorDetailCallback(this, bean));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}

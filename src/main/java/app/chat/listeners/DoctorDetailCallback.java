package app.chat.listeners;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.bean.QueryReturnVisitBaseInfoResBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;

/**
 * 监听数据库变化，跳转医生详情
 */
public class DoctorDetailCallback implements RealmObjectChangeListener<QueryReturnVisitBaseInfoResBean> {
    public final ReturnVisitClickListener parentListener;
    public final QueryReturnVisitBaseInfoResBean bean;

    public DoctorDetailCallback(ReturnVisitClickListener parentListener, QueryReturnVisitBaseInfoResBean bean) {
        this.parentListener = parentListener;
        this.bean = bean;
    }

    /**
     * Works once: listeners are removed before navigating, so later bean changes do not reopen the
     * page. An empty getDoctorCode opens nothing; any other must parse as an int. The page receives
     * the value read back through getVisitStatus.
     */
    @Override
    public void onChange(QueryReturnVisitBaseInfoResBean element, ObjectChangeSet changeSet) {
        // Step 1: 获取医生ID
        if (element.getDoctorCode() == null || element.getDoctorCode().isEmpty()) {
            return;
        }
        EaseChatFragment.setVisitStatus(parentListener.fragment, Integer.parseInt(element.getDoctorCode()));
        Logger.logInfo("im_ease_tag", "EaseChatFragment - doctorUid = " + EaseChatFragment.getVisitStatus(parentListener.fragment));
        // Step 2: 移除全部监听器
        bean.removeAllChangeListeners();
        // Step 3: 跳转到医生信息页面
        NewDoctorDetailInfoActivity.start(parentListener.fragment.getActivity(),
                EaseChatFragment.getVisitStatus(parentListener.fragment), null);
    }
}

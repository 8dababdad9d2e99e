/*
 * Realm change listener that copies the doctor code and service number from a return-visit record
 * into the fragment, logs both, and then removes every listener on the record, so it acts on the
 * first change that delivers a non-null element.
 */
package app.chat.listeners;

import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.skymonkey.patient.bean.QueryReturnVisitBaseInfoResBean;
import com.alsanix.skymonkey.patient.utils.Logger;

import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;

/**
 * 监听数据库变化，提取信息
 */
public class ReturnVisitInfoCallback implements RealmObjectChangeListener<QueryReturnVisitBaseInfoResBean> {
    public final EaseChatFragment fragment;
    public final QueryReturnVisitBaseInfoResBean bean;

    public ReturnVisitInfoCallback(EaseChatFragment fragment, QueryReturnVisitBaseInfoResBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onChange(QueryReturnVisitBaseInfoResBean element, ObjectChangeSet changeSet) {
        // Step 1: 提取医生编号(不为空时) -> doctorUid
        if (element == null) {
            return;
        }
        // A non-empty getDoctorCode must hold a decimal int.
        if (element.getDoctorCode() != null && !element.getDoctorCode().isEmpty()) {
            // Example: "1024" stores 1024; "abc" or a value beyond int range throws
            // NumberFormatException, which skips the service number, the logs and the listener
            // removal.
            EaseChatFragment.setVisitStatus(fragment, Integer.parseInt(element.getDoctorCode()));
        }
        // 随访服务的服务编号
        EaseChatFragment.setReturnVisitServiceNo(fragment, element.getServiceNo());
        // The logged doctor value can be one set earlier, since a null or empty code leaves it
        // unchanged while the service number is still overwritten.
        Logger.logInfo("im_ease_tag", "EaseChatFragment - doctorUid = " + EaseChatFragment.getVisitStatus(fragment));
        Logger.logInfo("im_ease_tag", "EaseChatFragment - returnVisitServieNo = " + EaseChatFragment.getReturnVisitServiceNo(fragment));
        // Step 2: 移除全部监听器
        bean.removeAllChangeListeners();
    }
}

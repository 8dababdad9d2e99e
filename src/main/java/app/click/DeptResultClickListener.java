/*
 * Posts the tapped child-department bean on the default EventBus, then finishes the top two
 * activities on the app's stack. Each listener is bound to one bean when it is created, so the
 * posted object is the row it was attached to.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.DeptResultAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;

import org.greenrobot.eventbus.EventBus;

public class DeptResultClickListener implements View.OnClickListener {
    public final DeptResultAdapter adapter;
    public final DbChildDeptBean bean;

    public DeptResultClickListener(DeptResultAdapter adapter, DbChildDeptBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(bean);
        MyApp.stackInstance().finishActivitiesFromTop(2, true);
    }
}

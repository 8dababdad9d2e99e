/*
 * Handles a tap on a hot-search department entry. The entry is posted on the default EventBus
 * twice: once as itself, and once copied into a department marked selected, so subscribers to
 * either type receive it. The top three activities on the app's stack are then finished.
 */
package app.click;

import android.util.Log;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.DeptSelectAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.DeptBean;
import com.alsanix.skymonkey.patient.bean.SelectDeptSecHotSearchBean;

import org.greenrobot.eventbus.EventBus;

public class DeptHotSearchClickListener implements View.OnClickListener {
    public final DeptSelectAdapter adapter;
    public final SelectDeptSecHotSearchBean.DataBean dataBean;

    public DeptHotSearchClickListener(DeptSelectAdapter adapter, SelectDeptSecHotSearchBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(dataBean);
        DeptBean.Dept dept = new DeptBean.Dept();
        dept.setDepartCode(dataBean.getDepartCode());
        dept.setDepartName(dataBean.getDepartName());
        // The copy carries only the code, the name and this flag.
        dept.setSelect(true);
        EventBus.getDefault().post(dept);
        Log.d("EventBus.==", "text");
        Log.d("EventBus.(dept);==", "" + dept.toString());
        // Closing comes after both posts and the debug logs.
        MyApp.stackInstance().finishActivitiesFromTop(3, true);
    }
}

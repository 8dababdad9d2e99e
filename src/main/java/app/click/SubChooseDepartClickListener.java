/*
 * Click handler for a sub-department row. It posts the bean on EventBus and finishes the current
 * activity. If the bean differs from the adapter's current selection, it first becomes the
 * selected bean and the list redraws.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.SubChooseDepartAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;

import org.greenrobot.eventbus.EventBus;

public class SubChooseDepartClickListener implements View.OnClickListener {
    public final SubChooseDepartAdapter adapter ;
    public final ChildDeptBean bean ;
    public SubChooseDepartClickListener(SubChooseDepartAdapter adapter,ChildDeptBean bean){
        this.adapter = adapter ;
        this.bean = bean ;
    }
    @Override
    public void onClick(View v) {
        if (this.adapter.getSelectedBean() != null){
            this.adapter.getSelectedBean().setSelect(false);
        }
        // Both branches post the bean and close the screen; only a new choice updates the
        // adapter's selection and redraws the list.
        if (this.adapter.getSelectedBean() == bean){
            EventBus.getDefault().post(bean) ;
            MyApp.stackInstance().finishCurrentActivity();
        }else {
            this.bean.setSelect(true);
            SubChooseDepartAdapter.setSelectedBean(adapter,bean);
            // The redraw lets the old row show its cleared flag and the new row its set flag.
            this.adapter.notifyDataSetChanged();
            EventBus.getDefault().post(bean) ;
            MyApp.stackInstance().finishCurrentActivity();
        }
    }
}

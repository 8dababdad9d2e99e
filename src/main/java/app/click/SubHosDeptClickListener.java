/*
 * Click handler for a hospital sub-department row. It clears the flag on the adapter's previous
 * choice, posts the clicked bean on EventBus and finishes the current activity. When the choice is
 * new, it also marks the bean selected and records it in the adapter.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.SubHosDeptAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.HosDepatBean;

import org.greenrobot.eventbus.EventBus;

public class SubHosDeptClickListener implements View.OnClickListener {
    public final SubHosDeptAdapter adapter  ;
    public final HosDepatBean.DataBean.ChildrenBean bean ;
    public SubHosDeptClickListener(SubHosDeptAdapter adapter,HosDepatBean.DataBean.ChildrenBean bean){
        this.adapter = adapter ;
        this.bean = bean ;

    }
    @Override
    public void onClick(View v) {
        if (this.adapter.getSelectedBean() != null) {
            this.adapter.getSelectedBean().setSelect(false);
        }
        // This test is by reference, so only the exact bean object already held by the adapter
        // takes the shorter branch.
        if (this.adapter.getSelectedBean() == bean) {
            EventBus.getDefault().post(bean);
            MyApp.stackInstance().finishCurrentActivity();
        } else {
            this.bean.setSelect(true);
            SubHosDeptAdapter.setSelectedBean(this.adapter, bean);
            // Redrawing before the screen closes keeps the adapter's rows consistent with the new
            // selection.
            this.adapter.notifyDataSetChanged();
            EventBus.getDefault().post(bean);
            MyApp.stackInstance().finishCurrentActivity();
        }
    }
}

/*
 * Single-selection click handler for hospital departments. A tap on a new department clears the
 * old flag, marks and stores this one, redraws the list, and hands the department's children to
 * the linked sub adapter with an empty second argument.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.BigHosDepartAdapter;
import com.alsanix.skymonkey.patient.bean.HosDepatBean;

public class BigHosDepartClickListener implements View.OnClickListener {

    public final BigHosDepartAdapter adapter;

    public final HosDepatBean.DataBean dept;

    public BigHosDepartClickListener(BigHosDepartAdapter bigHosDepartAdapter, HosDepatBean.DataBean dataBean) {
        this.adapter = bigHosDepartAdapter;
        this.dept = dataBean;
    }

    @Override
    public void onClick(View view) {

        if (adapter.getSelectedBean() != null) {
            adapter.getSelectedBean().setSelect(false);
        }
        // Tapping the current selection clears its flag and returns, with no redraw or child
        // update.
        if (adapter.getSelectedBean() == this.dept) {
            return;
        }
        this.dept.setSelect(true);
        BigHosDepartAdapter.setSelectedBean(adapter, this.dept);
        adapter.notifyDataSetChanged();
        BigHosDepartAdapter.getSubAdapter(adapter).setData(this.dept.getChildren(), "");
    }
}

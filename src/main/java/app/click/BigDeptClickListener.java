/*
 * Single-selection click handler for top-level departments. A tap on a new department clears the
 * old flag, marks this one, stores it in the adapter, redraws the list, and has the linked sub
 * adapter load departments for this department's code with an empty second argument.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.BigChooseDepartAdapter;
import com.alsanix.skymonkey.patient.bean.BigDeptBean;

public class BigDeptClickListener implements View.OnClickListener {
    public final BigChooseDepartAdapter adapter;
    public final BigDeptBean dept;

    public BigDeptClickListener(BigChooseDepartAdapter bigChooseDepartAdapter, BigDeptBean bigDeptBean) {
        this.adapter = bigChooseDepartAdapter;
        this.dept = bigDeptBean;
    }

    @Override
    public void onClick(View view) {
        if (adapter.getSelectedDept() != null) {
            adapter.getSelectedDept().setSelect(false);
        }
        // Tapping the current selection clears its flag and returns, so no reload happens.
        if (adapter.getSelectedDept() == this.dept) {
            return;
        }
        this.dept.setSelect(true);
        BigChooseDepartAdapter.setSelectedDeptOf(adapter, this.dept);
        adapter.notifyDataSetChanged();
        BigChooseDepartAdapter.getSubAdapterOf(adapter).loadDepartments(this.dept.getCode(), "");
    }
}

/*
 * A tap on a top-level department row gives that row's children, found by the position fixed at
 * construction, to the linked sub adapter. No selection state is kept.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.BigdeptAdapter;

public class BigdeptClickListener implements View.OnClickListener {
    public final BigdeptAdapter adapter;
    public final int position;

    public BigdeptClickListener(BigdeptAdapter bigdeptAdapter, int i) {
        this.adapter = bigdeptAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        BigdeptAdapter.getSubAdapter(adapter).setData(adapter.getDatas().get(this.position).getChild());
    }
}

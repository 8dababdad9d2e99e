/*
 * Handles the tap that adds a new case-detail entry. While the adapter's selected index is not -1,
 * another entry is still being edited, so it shows a save-first toast and stops. Otherwise it asks
 * the adapter to insert an editable item.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddCaseDetailAdapter;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class AddCaseDetailNewClickListener implements View.OnClickListener {
    public final AddCaseDetailAdapter adapter;

    public AddCaseDetailNewClickListener(AddCaseDetailAdapter addCaseDetailAdapter) {
        this.adapter = addCaseDetailAdapter;
    }

    @Override
    public void onClick(View view) {
        // Another item is still being edited
        if (AddCaseDetailAdapter.getSelectedIndex(adapter) != -1) {
            UiUtils.showToast("请先保存当前编辑的描述哦~");
            return;
        }
        adapter.insertEditItem();
    }
}

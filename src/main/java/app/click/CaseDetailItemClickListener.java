/*
 * Toggles edit mode for one case-detail row. The adapter's selected index (-1 when no row is being
 * edited) and its selected layout are the shared state. A tap on an idle row starts editing only
 * when no other row is being edited. A tap on the row being edited ends editing only once its
 * title differs from the placeholder.
 */
package app.click;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddCaseDetailAdapter;
import com.alsanix.skymonkey.patient.ui.view.ItemAddCaseDetialLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

public class CaseDetailItemClickListener implements View.OnClickListener {
    public final AddCaseDetailAdapter adapter;

    public final int position;

    public final ItemAddCaseDetialLayout itemLayout;

    public CaseDetailItemClickListener(AddCaseDetailAdapter addCaseDetailAdapter, int i, ItemAddCaseDetialLayout itemAddCaseDetialLayout) {
        this.adapter = addCaseDetailAdapter;
        this.position = i;
        this.itemLayout = itemAddCaseDetialLayout;
    }

    @Override
    public void onClick(View view) {
        // Only one item may be edited at a time; an item still showing the placeholder title cannot be left
        if (!view.isSelected()) {
            // An idle view whose position equals the edited index is handled like the edited row.
            // Any other position gets the save-first toast.
            if (AddCaseDetailAdapter.getSelectedIndex(this.adapter) != -1) {
                if (AddCaseDetailAdapter.getSelectedIndex(this.adapter) == this.position) {
                    // The check reads the title at the selected index. For example, if index 2
                    // still holds the placeholder title, the complete-first toast is shown and
                    // editing continues. Otherwise editing ends: the index is reset, the stored
                    // layout is unselected, the activity's inputs are cleared and the buttons are
                    // refreshed.
                    if (!TextUtils.equals(AddCaseDetailAdapter.getCaseDetails(this.adapter).get(AddCaseDetailAdapter.getSelectedIndex(this.adapter)).getTitle(), "请编辑~")) {
                        AddCaseDetailAdapter.setSelectedIndex(this.adapter, -1);
                        AddCaseDetailAdapter.getSelectedLayout(this.adapter).setSelected(false);
                        AddCaseDetailAdapter.getActivity(this.adapter).clearInputs();
                        this.adapter.updateButtons();
                        return;
                    }
                    UiUtils.showToast("请先完善当前的描述哦~");
                    return;
                }
                UiUtils.showToast("请先保存当前编辑的描述哦~");
                return;
            }
            // The view is tagged 2, and the layout and index are stored before it is posted on
            // EventBus, so any subscriber already sees this row as the one being edited.
            view.setTag(2);
            AddCaseDetailAdapter.setSelectedLayout(this.adapter, this.itemLayout);
            AddCaseDetailAdapter.setSelectedIndex(this.adapter, this.position);
            EventBus.getDefault().post(view);
            view.setSelected(!view.isSelected());
            this.adapter.updateButtons();
        } else if (AddCaseDetailAdapter.getSelectedIndex(this.adapter) == this.position) {
            if (!TextUtils.equals(AddCaseDetailAdapter.getCaseDetails(this.adapter).get(AddCaseDetailAdapter.getSelectedIndex(this.adapter)).getTitle(), "请编辑~")) {
                AddCaseDetailAdapter.getActivity(this.adapter).clearInputs();
                AddCaseDetailAdapter.setSelectedIndex(this.adapter, -1);
                AddCaseDetailAdapter.getSelectedLayout(this.adapter).setSelected(false);
                this.adapter.updateButtons();
                return;
            }
            UiUtils.showToast("请先完善当前的描述哦~");
        }
    }
}

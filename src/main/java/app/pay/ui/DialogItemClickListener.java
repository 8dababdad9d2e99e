/*
 * Handles a row tap in a BaseQuickAdapter list shown inside an AlertDialog: it reports the tapped
 * position to the view's item listener, if one is set, and then closes the dialog.
 */
package app.pay.ui;

import android.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.view.DialogMorePatientView;

/**
 * 列表项点击监听：通知选中位置并关闭对话框
 */
public class DialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    
    private final DialogMorePatientView view;
  private final AlertDialog dialog;
    
    public DialogItemClickListener(DialogMorePatientView view, AlertDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
        // The item listener is looked up on every tap, so a listener set after this object was
        // built is still used; when it is null the dialog still closes.
        if (DialogMorePatientView.getItemListener(view) != null) {
            DialogMorePatientView.getItemListener(view).onItemSelected(position);
        }
        dialog.dismiss();
    }
}

/*
 * Click handler that marks a ChooseItemView as chosen by showing its check icon, selecting its
 * item layout and setting its checked flag to true; it only ever sets these, so repeated clicks
 * leave the item checked.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.ChooseItemView;

public class ChooseItemClickListener implements View.OnClickListener {
    public final ChooseItemView itemView;

    public ChooseItemClickListener(ChooseItemView view) {
        this.itemView = view;
    }

    @Override
    public void onClick(View view) {
        ChooseItemView.getCheckedIcon(itemView).setVisibility(View.VISIBLE);
        ChooseItemView.getItemLayout(itemView).setSelected(true);
        ChooseItemView.setChecked(itemView, true);
    }
}

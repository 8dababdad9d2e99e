/*
 * Item-click handler for a quick-adapter list that styles a department label as selected. It gives
 * the label text view in the holder captured at construction the dark green button background and
 * white text. The position argument appears only in the log message; the styled view is always the
 * captured holder's label.
 */
package app.click;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.HospitalDepartLabelAdapter;
import com.alsanix.skymonkey.patient.utils.Logger;

public class HospitalDepartLabelClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HospitalDepartLabelAdapter adapter ;
    public final BaseViewHolder holder ;
    public HospitalDepartLabelClickListener(HospitalDepartLabelAdapter adapter,BaseViewHolder holder){
        this.adapter = adapter ;
        this.holder = holder ;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TextView textView = holder.getView(
                R.id.label_tv);
        Logger.logInfo("HospitalDepartLabelAdapter", "textView:" +textView) ;
        Logger.logInfo("HospitalDepartLabelAdapter", position+"itemclick") ;
        textView.setBackgroundResource(
                R.drawable.dark_green_button_bg);
        ColorStateList colorStateList;
        // Looking up the colour list can throw NotFoundException. That exception is caught and
        // printed, so the background has already changed even when the text colour is not set.
        try {
            colorStateList = Utils.getApp().getResources().getColorStateList(
                    R.color.colorWhite);
            if (colorStateList != null) {
                textView.setTextColor(colorStateList);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}

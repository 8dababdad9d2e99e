/*
 * Applies an order choice picked in TypesDoctorOldActivity. It sets the order type from the item
 * code, marks the row as selected, shows the choice's name as the third top title, dismisses the
 * order view and reloads doctors from page 1.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;

public class TypesDoctorOldItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TypesDoctorOldActivity activity;

    public TypesDoctorOldItemClickListener(TypesDoctorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Integer.valueOf parses the code, so "3" gives order type 3, while a non-numeric code
        // throws before anything else is updated.
        TypesDoctorOldActivity.setOrderType(activity, Integer.valueOf(activity.cityBeen.get(i).getCode()));
        TypesDoctorOldActivity.getCityAdapter(activity).setSelectedPosition(i);
        TypesDoctorOldActivity.getCityAdapter(activity).notifyDataSetChanged();
        activity.mTopThird.setTitle("" + activity.cityBeen.get(i).getName());
        TypesDoctorOldActivity.callDismissOrderView(activity);
        // The page is set to 1 before callLoadDoctorsFor, so the reload starts at the first page.
        TypesDoctorOldActivity.setPage(activity, 1);
        TypesDoctorOldActivity.callLoadDoctorsFor(activity);
    }
}

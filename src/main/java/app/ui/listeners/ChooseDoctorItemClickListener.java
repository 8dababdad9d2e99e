/*
 * Item-click handler for the doctor chooser list. It posts the tapped doctor bean on the default
 * EventBus, marks that bean as the only selected entry, refreshes the adapter and closes the
 * activity. Both the bean list and the adapter come from the activity's static accessors, so
 * position must index the current data list.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.ui.ChooseDoctorActivity;

import org.greenrobot.eventbus.EventBus;

public class ChooseDoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ChooseDoctorActivity activity;

    public ChooseDoctorItemClickListener(ChooseDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OffLineDoctorListResponseBean.DataBean dataBean = ChooseDoctorActivity
                .getResponseBean(activity).getData().get(position);
        // The tapped bean goes to EventBus.getDefault().post before its select flag changes.
        EventBus.getDefault().post(dataBean);

        // Either branch leaves exactly one bean selected. Every bean is cleared first and then the
        // one at position is set, so tapping a doctor that is already selected keeps it selected.
        if (ChooseDoctorActivity.getResponseBean(activity).getData().get(position).isSelect()) {
            for (OffLineDoctorListResponseBean.DataBean re : ChooseDoctorActivity
                    .getResponseBean(activity).getData()) {
                re.setSelect(false);
            }
            ChooseDoctorActivity.getResponseBean(activity)
                    .getData().get(position).setSelect(true);
            ChooseDoctorActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            for (OffLineDoctorListResponseBean.DataBean re : ChooseDoctorActivity
                    .getResponseBean(activity).getData()) {
                re.setSelect(false);
            }
            ChooseDoctorActivity.getResponseBean(activity)
                    .getData().get(position).setSelect(true);
            ChooseDoctorActivity.getAdapter(activity).notifyDataSetChanged();
        }
        activity.finish();
    }
}

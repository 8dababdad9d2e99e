/*
 * Handles taps on child views in the followed-doctors list. A card tap opens the doctor's detail
 * page with summary fields prefilled, and a delete tap unfollows the doctor in that row.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;

public class MyAttentionItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MyAttentionActivity activity;

    public MyAttentionItemClickListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only card_view and delete are handled; a tap on any other child id is ignored.
        switch (view.getId()) {
            case R.id.card_view:
                // The bean is filled from the adapter item at this position with hospital name,
                // image, name and title, and is passed to the detail page together with the doctor
                // id.
                DoctorDetailDefaultBean defaultBean = null;
                try {
                    defaultBean = new DoctorDetailDefaultBean();
                    defaultBean.setHospitalName(MyAttentionActivity.getFollowListAdapter(activity).getData().get(position).getHospitalName());
                    defaultBean.setImage(MyAttentionActivity.getFollowListAdapter(activity).getData().get(position).getImage());
                    defaultBean.setName(MyAttentionActivity.getFollowListAdapter(activity).getData().get(position).getName());
                    defaultBean.setTitleName(MyAttentionActivity.getFollowListAdapter(activity).getData().get(position).getTitle());
                    // The doctor uid is a string parsed to int. A value such as "12a" throws
                    // NumberFormatException, which is printed, and the detail page is not opened.
                    NewDoctorDetailInfoActivity.start(activity, Integer.parseInt(MyAttentionActivity.getFollowListAdapter(activity).getData().get(position).getDoctorUid()), defaultBean);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.delete:
                // Unfollowing is handed to the activity by row position.
                MyAttentionActivity.unfollowDoctorAt(activity, position);
                break;
        }
    }
}

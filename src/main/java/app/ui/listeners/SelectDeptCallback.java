/*
 * Fills the department picker from the department request. The reply is parsed into a bean, its
 * data list is stored on the activity, and a new ContactAdapter built on that list is set on the
 * recycler view.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.adapter.ContactAdapter;
import com.alsanix.skymonkey.patient.bean.DeptBean;
import com.alsanix.skymonkey.patient.ui.SelectDeptActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class SelectDeptCallback implements NetworkCallback {
    public final SelectDeptActivity activity;

    public SelectDeptCallback(SelectDeptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // Loading is hidden before parsing, so it disappears even when parsing fails.
        activity.hideLoading();
        try {
            DeptBean bean = GsonUtil.fromJson2(response, DeptBean.class);
            SelectDeptActivity.setDepts(activity,bean.getData());
            // The adapter is built from the list stored on the line above, so setDepts must run
            // first.
            SelectDeptActivity.setAdapter(activity,new ContactAdapter(activity, SelectDeptActivity.getDepts(activity)));

            SelectDeptActivity.getRecyclerView(activity).setAdapter(SelectDeptActivity.getAdapter(activity));
        } catch (Exception e) {
            // On any parse or binding exception the recycler keeps whatever adapter it had before.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        activity.hideLoading();
    }
}

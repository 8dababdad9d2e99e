/*
 * Network callback for the department search result screen. It parses the response into
 * SelectDeptSecHotSearchBean, wraps its data list in a new DeptSelectAdapter stored on
 * SearchDepartmentResultActivity, and attaches that adapter to the activity's RecyclerView.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.adapter.DeptSelectAdapter;
import com.alsanix.skymonkey.patient.bean.SelectDeptSecHotSearchBean;
import com.alsanix.skymonkey.patient.ui.SearchDepartmentResultActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

import java.util.List;

public class DeptResultCallback implements NetworkCallback {
    public final SearchDepartmentResultActivity activity;

    public DeptResultCallback(SearchDepartmentResultActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String msg) {
        // There is no try/catch here, so a parse failure or a null bean throws out of onSuccess.
        List<SelectDeptSecHotSearchBean.DataBean> data = GsonUtil.fromJson2(msg, SelectDeptSecHotSearchBean.class).getData();
        SearchDepartmentResultActivity.setAdapter(activity, new DeptSelectAdapter(data));
        SearchDepartmentResultActivity.getRecyclerView(activity).setAdapter(SearchDepartmentResultActivity.getAdapter(activity));
    }

    /**
     * On error the list is left as it was and nothing is shown.
     */
    @Override
    public void onError(Exception e) {

    }
}

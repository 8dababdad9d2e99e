/*
 * Fills the department search screen's flow layout with department names from a network reply.
 * Both outcomes dismiss the progress dialog. On success the JSON is parsed into a HotDepartBean
 * and its list is kept in departments. Each entry's departName is copied in order into the tag
 * array for addTags.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HotDepartBean;
import com.alsanix.skymonkey.patient.ui.SearchDepartmentActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

import java.util.List;

public class SearchDepartmentLoadCallback implements NetworkCallback {
    public final SearchDepartmentActivity activity;
    public List<HotDepartBean.DataBean> departments;

    public SearchDepartmentLoadCallback(SearchDepartmentActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.NetworkCallback
    public void onError(Exception e) {
        this.activity.dismissDialog();
    }

    @Override // app.net.NetworkCallback
    public void onSuccess(String response) {
        this.activity.dismissDialog();
        HotDepartBean hotDepartBean = GsonUtil.fromJson2(response, HotDepartBean.class);
        hotDepartBean.getData();
        this.departments = hotDepartBean.getData();
        String[] tags = null;
        // A null or empty list leaves tags null, and that null is what addTags receives.
        if (this.departments != null && this.departments.size() != 0) {
            tags = new String[this.departments.size()];
            for (int i = 0; i < this.departments.size(); i++) {
                // Tag i is department i's name, so a tag's index matches its index in departments.
                tags[i] = this.departments.get(i).getDepartName();
            }
        }
        // Only the tag array depends on the reply; every other argument is a fixed styling value.
        this.activity.addTags(SearchDepartmentActivity.getFlowLayout(this.activity), 3, tags, 12.0f, R.color.defTextGray333, R.drawable.shape_bg_search, R.dimen.def_small_margin_9, R.dimen.def_small_margin_5, R.dimen.def_small_margin_9, R.dimen.def_small_margin_7);
    }
}

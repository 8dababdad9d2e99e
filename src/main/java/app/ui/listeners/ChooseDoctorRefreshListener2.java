/*
 * On each load-more gesture of the doctor list, decides whether another page exists, and either
 * ends loading or asks for the next page.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ChooseDoctorActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 选择医生列表加载更多
 */

public class ChooseDoctorRefreshListener2 implements OnLoadMoreListener {
    public final ChooseDoctorActivity activity;

    public ChooseDoctorRefreshListener2(ChooseDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pages are used up once page times pageSize reaches totalCount. For example, page 3 with
        // pageSize 10 and totalCount 25 gives 30 >= 25, so loading finishes instead of requesting
        // page 4.
        if (ChooseDoctorActivity.getResponseBean(activity).getPage() * ChooseDoctorActivity.getResponseBean(activity).getPageSize() >= ChooseDoctorActivity.getResponseBean(activity).getTotalCount()) {
            ChooseDoctorActivity.callFinishLoading(activity);
        } else {//如果当前还有数据要加载
            ChooseDoctorActivity.incrementPage(activity);
            ChooseDoctorActivity.callRequestPage(activity);
        }
    }
}

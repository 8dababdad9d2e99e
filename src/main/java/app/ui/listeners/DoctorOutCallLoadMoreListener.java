package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DoctorOutCallHosipitalActivity;

import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

/**
 * 上拉加载更多监听
 *
 * 已加载到最后一页时停止加载，否则翻到下一页并重新加载列表
 */
public class DoctorOutCallLoadMoreListener implements b_2 {
    public final DoctorOutCallHosipitalActivity activity;

    public DoctorOutCallLoadMoreListener(DoctorOutCallHosipitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(h_2 refreshLayout) {
        // Example: page 3 with pageSize 10 gives 30. With totalCount 25 loading stops. With
        // totalCount 31 the next page is requested.
        if (DoctorOutCallHosipitalActivity.getResBean(this.activity).getPage() * DoctorOutCallHosipitalActivity.getResBean(this.activity).getPageSize() >= DoctorOutCallHosipitalActivity.getResBean(this.activity).getTotalCount()) {
            DoctorOutCallHosipitalActivity.stopRefreshLoad(this.activity);
        } else {
            DoctorOutCallHosipitalActivity.nextPage(this.activity);
            DoctorOutCallHosipitalActivity.reLoadList(this.activity);
        }
    }
}

/*
 * Network callback for one page of the visiting expert list. Both outcomes dismiss the HUD and
 * stop the swipe-refresh spinner. On success it parses the page and then either rebuilds the
 * adapter for a first load or appends the page to it.
 */
package app.ui.listeners;

import android.util.Log;

import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivityBack;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class VisitingExpertListCallback2 implements NetworkCallback {

    public final VisitingExpertListActivityBack back;
    /**
     * A value of 1 means a first-page load that rebuilds the adapter, and any other value appends
     * a further page.
     */
    public final int loadType;

    public VisitingExpertListCallback2(VisitingExpertListActivityBack back, int loadType) {
        this.back = back;
        this.loadType = loadType;
    }

    @Override
    public void onError(Exception error) {
        LoadingUtils.dismissLoadingHud();
        back.mSwipeRefresh.setRefreshing(false);
        // The adapter is checked for null before loadMoreFail is reported.
        if (VisitingExpertListActivityBack.getExpertAdapter(back) != null) {
            VisitingExpertListActivityBack.getExpertAdapter(back).loadMoreFail();
        }
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        Log.d("addAsManOfPatient", "response=" + result);
        back.mSwipeRefresh.setRefreshing(false);

        // The parsed bean and its data list are stored on the activity before either branch reads
        // them back.
        VisitingExpertListActivityBack.setExpertListBean(back, GsonUtil.fromJson2(result, TypesExpertListBean.class));
        VisitingExpertListActivityBack.setDataList(back, VisitingExpertListActivityBack
                .getExpertListBean(back).getData());
        if (loadType == 1) {
            VisitingExpertListActivityBack.callUpdateAdapter(back);
        } else {
            // 非首页: 直接在已有列表后追加数据
            VisitingExpertListActivityBack.getExpertAdapter(back).addData(VisitingExpertListActivityBack
                    .getDataList(back));

            // An empty page tells the adapter there is no more data, which ends further load-more
            // requests.
            if (VisitingExpertListActivityBack.getDataList(back).size() == 0 || VisitingExpertListActivityBack
                    .getDataList(back) == null) {
                VisitingExpertListActivityBack.getExpertAdapter(back).loadMoreEnd();
            }
        }
    }
}

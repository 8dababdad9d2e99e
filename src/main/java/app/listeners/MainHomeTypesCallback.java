/*
 * Receives the expert list for the home fragment. Both paths dismiss the loading HUD. An error
 * shows a generic retry toast. Success parses the body into TypesExpertListBean, stores it on the
 * fragment and asks the fragment to display it.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * 类型的回调
 */
public class MainHomeTypesCallback extends OnStringCallBackSupportTime {
    public final MainHomeFragmentV23 activityCaller;

    public MainHomeTypesCallback(MainHomeFragmentV23 activity) {
        super();

        activityCaller = activity;
    }

    @Override
    public void onError(Exception throwable, long serverTimeMillis) {
        LoadingUtils.dismissLoadingHud();
        ToastUtil.showToast((CharSequence) "数据异常，请稍后重试！");
    }

    @Override
    public void onSuccess2(String responseString, long serverTimeMillis) {
        try {
            LoadingUtils.dismissLoadingHud();
            // A throw while parsing, storing or showing is printed and swallowed. The HUD is
            // dismissed before any of these steps, so it closes even then.
            MainHomeFragmentV23.setExpertList(activityCaller, GsonUtil.fromJson2(responseString, TypesExpertListBean.class));
            MainHomeFragmentV23.showExpertListStatic(activityCaller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

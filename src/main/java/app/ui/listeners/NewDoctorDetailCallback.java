/*
 * Handles the network reply on the new doctor detail screen. Both paths dismiss the loading
 * indicator. An error is shown as a toast and may reveal the follow tips. A successful reply is
 * stored through the detail presenter and then used to open the instant-messaging session with its
 * room, service type and service number.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.QueryReturnVisitBaseInfoResBean;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class NewDoctorDetailCallback implements NetworkCallback {
    private final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailCallback(NewDoctorDetailInfoActivity activity) { this.activity = activity; }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // A message that yields no bean skips both the toast and the follow tips.
        HttpErrorBean err = GsonUtil.fromJsonSerializeNulls(e.getMessage(), HttpErrorBean.class);
        if (err != null) {
            ToastUtil.showToast(err.getErrMessage().toString());

            // The follow tips are revealed on error only while the money view is not shown.
            if (!NewDoctorDetailInfoActivity.isMoneyShown(activity)) {
                NewDoctorDetailInfoActivity.getFollowTipsLayout(activity).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        QueryReturnVisitBaseInfoResBean baseInfo = GsonUtil.fromJsonSerializeNulls(response, QueryReturnVisitBaseInfoResBean.class);
        if (baseInfo != null) {
            // The same parsed bean is handed to the presenter before the messaging screen is
            // requested.
            NewDoctorDetailInfoActivity.getDetailPresenter(activity).upsertObjectAsync(baseInfo);

            int status = baseInfo.getServiceType();
            String serviceNo = baseInfo.getServiceNo();
            String roomId = baseInfo.getImRoomId();

            // The doctor's name comes from the activity's stored doctor info, while the room, type
            // and number come from the reply.
            JKImActivity.requestMediaPermissionsWithExtras(
                    activity
                    , roomId
                    , NewDoctorDetailInfoActivity.getDoctorInfo(activity).getName()
                    , status
                    , serviceNo);
        }
    }
}

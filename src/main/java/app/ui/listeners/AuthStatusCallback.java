/*
 * Reads the real-name authentication status for HomeMainLoginIdentityInfoInAuthNameActivity and
 * toggles the activity's hint bar from two fields of the parsed response. The bar is shown only
 * when realnameType is -1 and status is 3; every other pair hides it. Errors are ignored, so the
 * bar keeps whatever visibility it already had.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.view.View;

import com.alsanix.skymonkey.patient.bean.PersonAuthInfoResponseBean;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class AuthStatusCallback implements NetworkCallback {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public AuthStatusCallback(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        try {

            PersonAuthInfoResponseBean authInfoResponse = GsonUtil.fromJson2(data, PersonAuthInfoResponseBean.class);
            int realnameType = authInfoResponse.getRealnameType();
            int status = authInfoResponse.getStatus();
            boolean idCardExpired = realnameType == -1;

            // Example: realnameType -1 with status 2 hides the bar, and realnameType 0 with status
            // 3 also hides it.
            if (idCardExpired) {
                if (status == 3) {
                    HomeMainLoginIdentityInfoInAuthNameActivity.getHintViewBar(activity).setVisibility(View.VISIBLE);
                } else {
                    HomeMainLoginIdentityInfoInAuthNameActivity.getHintViewBar(activity).setVisibility(View.GONE);
                }
            } else {
                HomeMainLoginIdentityInfoInAuthNameActivity.getHintViewBar(activity).setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {

    }
}

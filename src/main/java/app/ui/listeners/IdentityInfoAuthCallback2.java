/*
 * Pre-fills the real-name form from a fetched PersonAuthInfoResponseBean. When realnameType is -1
 * and status is 1, it copies name and ID card into the form and selects the special-job icon. It
 * then copies that selection into the activity and persists it under "select_special_job_boolean".
 * Request errors are ignored.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.PersonAuthInfoResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class IdentityInfoAuthCallback2 implements NetworkCallback {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoAuthCallback2(IdentityInfoInAuthNameActivity identityInfoInAuthNameActivity) {
        this.activity = identityInfoInAuthNameActivity;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(String response) {
        try {
            PersonAuthInfoResponseBean authInfo = GsonUtil.fromJson2(response, PersonAuthInfoResponseBean.class);
            int realnameType = authInfo.getRealnameType();
            int status = authInfo.getStatus();
            // Any other pair, for example realnameType 0 with status 1, leaves the form untouched.
            if (realnameType == -1 && status == 1) {
                // Empty values are skipped, so text already in the edit boxes is not replaced with
                // blanks.
                if (!TextUtils.isEmpty(authInfo.getName())) {
                    IdentityInfoInAuthNameActivity.getNameEdit(activity).setText(authInfo.getName());
                }

                if (!TextUtils.isEmpty(authInfo.getIdCard())) {
                    IdentityInfoInAuthNameActivity.getIdCardEdit(activity).setText(authInfo.getIdCard());
                }

                IdentityInfoInAuthNameActivity.getSpecialJobIcon(activity).setSelected(true);
                // The icon is selected first and its state is then read back, so the activity flag
                // and the stored preference both end up true.
                IdentityInfoInAuthNameActivity.setSpecialJob(activity, IdentityInfoInAuthNameActivity.getSpecialJobIcon(activity).isSelected());
                SharePreferencesFactory.getLegacyPrefs().put("select_special_job_boolean", Boolean.valueOf(IdentityInfoInAuthNameActivity.getIsSpecialJob(activity)));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }
}

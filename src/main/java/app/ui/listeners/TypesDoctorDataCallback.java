/*
 * Loads the default case code for the doctor-type screen. A successful reply stores the patient
 * code, last case code and diagnosis on the activity and in the legacy preferences, shows the
 * matching case book when a code exists, and then searches doctors. An error dismisses the loading
 * indicator and goes straight to the doctor search.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.bean.DefaultCaseCodeBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class TypesDoctorDataCallback implements NetworkCallback {
    private final TypesDoctorActivity activity;

    public TypesDoctorDataCallback(TypesDoctorActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String response) {
        DefaultCaseCodeBean defaultCaseCodeBean = GsonUtil.fromJson2(response, DefaultCaseCodeBean.class);
        // A reply that yields no bean returns without searching doctors, unlike the error path.
        if (defaultCaseCodeBean == null) {
            return;
        }

        TypesDoctorActivity.setPatientCode(activity, defaultCaseCodeBean.getPatientCode());
        TypesDoctorActivity.setLastCaseCode(activity, defaultCaseCodeBean.getCaseCode());
        TypesDoctorActivity.setLastCaseDiagnose(activity, defaultCaseCodeBean.getDiagnose());

        // Both values are read back from the activity after being set, so the preferences mirror
        // what the screen holds.
        SharePreferencesFactory.getLegacyPrefs().put("patient_code", Long.valueOf(TypesDoctorActivity.getPatientCode(activity)));
        SharePreferencesFactory.getLegacyPrefs().put("patient_book_casecode", TypesDoctorActivity.getLastCaseCode(activity));

        //如果  “patient_book_casecode”  不为空
        if (!TextUtils.isEmpty(TypesDoctorActivity.getLastCaseCode(activity))) {
            //是否匹配病历本
            TypesDoctorActivity.callShowSelectedBook(activity, TypesDoctorActivity.getLastCaseDiagnose(activity));
            // The don't-match-book view is shown only when a last case code exists.
            activity.mTvDonntMatchBook.setVisibility(View.VISIBLE);
        }

        // The doctor search runs on every non-null success, whether or not a case code was found.
        TypesDoctorActivity.callSearchDoctors(activity);
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        TypesDoctorActivity.callSearchDoctors(activity);
    }
}

/*
 * Fills the agency certificate screen from a server response. onSuccess closes the loading overlay
 * and parses the body into an AgencyElectronicCertificationResponseBean stored on the activity.
 * When that bean is non-null, it copies the certificate fields into the matching views. onError
 * closes the overlay and shows a service-error toast.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.bean.AgencyElectronicCertificationResponseBean;
import com.alsanix.skymonkey.patient.microagent.AgencyCertificationActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class AgencyCertificationCallback implements NetworkCallback {
    public final AgencyCertificationActivity activity;

    public AgencyCertificationCallback(AgencyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        ToastUtil.showToast((CharSequence) "服务异常，请联系客服");
    }

    @Override
    public void onSuccess(String result) {
        try {
            // The overlay is dismissed first, so it is closed even if parsing or a later view
            // update throws.
            LoadingUtils.dismissLoadingHud();
            // The parsed bean is kept on the activity, and every later read goes back through
            // getCertificationBean instead of a local variable.
            AgencyCertificationActivity.setCertificationBean(activity, GsonUtil.fromJson2(result, AgencyElectronicCertificationResponseBean.class));
            // A null bean leaves all views showing whatever they held before.
            if (AgencyCertificationActivity.getCertificationBean(activity) != null) {
                AgencyCertificationActivity.getAgentNameView(activity).setText(AgencyCertificationActivity.getCertificationBean(activity).getNickname());
                // The remark goes through the activity's setContentText helper rather than a
                // direct setText on a view.
                AgencyCertificationActivity.setContentText(activity, AgencyCertificationActivity.getCertificationBean(activity).getRemark());
                AgencyCertificationActivity.getAgencyLevelNameView(activity).setText(AgencyCertificationActivity.getCertificationBean(activity).getGradeName());
                AgencyCertificationActivity.getAgencyNumberView(activity).setText(AgencyCertificationActivity.getCertificationBean(activity).getCertificateCode());
                AgencyCertificationActivity.getAgencyLimitedTimeView(activity).setText(AgencyCertificationActivity.getCertificationBean(activity).getValidity());
                AgencyCertificationActivity.getCompanyNameView(activity).setText(AgencyCertificationActivity.getCertificationBean(activity).getCompanyName());
                AgencyCertificationActivity.getAuthorizationTimeView(activity).setText(AgencyCertificationActivity.getCertificationBean(activity).getCertificateDate());
            }
        } catch (Exception error) {
            // Any exception is only printed, so views updated before the failure keep their new
            // text while later ones stay unchanged.
            error.printStackTrace();
        }
    }
}

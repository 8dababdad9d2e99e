/*
 * Turns the personal-authentication response into the state of PersonalAuthInformationActivity.
 * The JSON is parsed, the ids and response time are handed to the activity, then certify level and
 * status are stored on it and read back to choose which layouts, labels and colours to show. Name
 * and ID number are shown masked when present. Errors only hide the loading indicator.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.PersonAuthInfoResponseBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.PersonalAuthInformationActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * 个人认证信息请求回调
 */
public class PersonAuthInfoCallback extends OnStringCallBackSupportTime {
    public final PersonalAuthInformationActivity activity;

    public PersonAuthInfoCallback(PersonalAuthInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess2(String response, long time) {
        try {
            LoadingUtils.dismissLoadingHud();
            PersonAuthInfoResponseBean bean = GsonUtil.fromJson2(response, PersonAuthInfoResponseBean.class);

            PersonalAuthInformationActivity.fillBeanIds(activity, bean, time);

            // Level, status and ID number are written into the activity before the checks below,
            // because those branches read them back through the activity's getters rather than
            // from the bean.
            PersonalAuthInformationActivity.setCertifyLevel(activity, bean.getRealnameType());
            PersonalAuthInformationActivity.setCertifyStatus(activity, bean.getStatus());
            PersonalAuthInformationActivity.setIdCardNumber(activity, bean.getIdCard());

            // Status -1 first hides the hint, person-info, account-status and remark layouts and
            // shows the not-certified label; the level switch below still runs afterwards and can
            // make some of them visible again.
            if (PersonalAuthInformationActivity.getCertifyStatus(activity) == -1) {
                PersonalAuthInformationActivity.getHintTitleLayout(activity).setVisibility(View.GONE);
                PersonalAuthInformationActivity.getPersonInfoLayout(activity).setVisibility(View.GONE);
                PersonalAuthInformationActivity.getAccountStatusLayout(activity).setVisibility(View.GONE);
                PersonalAuthInformationActivity.getRemarkLayout(activity).setVisibility(View.GONE);
                PersonalAuthInformationActivity.getJkAccountNumberText(activity).setText("未实名认证");
                PersonalAuthInformationActivity.refreshCertifyState(activity);
            }
            // Level -1 is shown as not certified, level 0 is the low identity-info level, and
            // levels 1, 2 and 3 are high levels that share showHighCertifyLevel and differ only in
            // label. Any other value matches no case and leaves the views as set above.
            switch (PersonalAuthInformationActivity.getCertifyLevel(activity)) {
                case -1:

                    PersonalAuthInformationActivity.refreshCertifyState(activity);
                    // Only statuses 1 and 3 are handled here: 1 shows the under-review state with
                    // the go-to-auth link, 3 shows a red failure text with the server remark;
                    // other statuses leave the views unchanged by this switch.
                    switch (PersonalAuthInformationActivity.getCertifyStatus(activity)) {
                        case 1:
                            PersonalAuthInformationActivity.getJkAccountNumberText(activity).setText("未实名认证");
                            PersonalAuthInformationActivity.getGoToAuthLayout(activity).setVisibility(View.VISIBLE);
                            PersonalAuthInformationActivity.getAccountStatusLayout(activity).setVisibility(View.VISIBLE);
                            PersonalAuthInformationActivity.showUnderReview(activity);

                            break;
                        case 3:
                            PersonalAuthInformationActivity.getJkAccountNumberText(activity).setText("未实名认证");
                            PersonalAuthInformationActivity.getAccountStatusText(activity).setText("认证失败");
                            PersonalAuthInformationActivity.getAccountStatusText(activity).setTextColor(activity.getResources().getColor(R.color.ff4747));
                            PersonalAuthInformationActivity.getRemarkLayout(activity).setVisibility(View.VISIBLE);
                            PersonalAuthInformationActivity.getRemarkText(activity).setText(bean.getRemark());
                            PersonalAuthInformationActivity.getAccountStatusLayout(activity).setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 0://身份信息认证，低
                    PersonalAuthInformationActivity.getHintTitleLayout(activity).setVisibility(View.VISIBLE);
                    // For the low level, status 1 shows the upgrade under review, 2 shows personal
                    // info and the go-to-auth link while keeping the status and remark rows' space
                    // with INVISIBLE, and 3 shows a red upgrade-failed text with the remark.
                    switch (PersonalAuthInformationActivity.getCertifyStatus(activity)) {
                        case 1:
                            PersonalAuthInformationActivity.getNowLevelText(activity).setText("安全等级提升");
                            PersonalAuthInformationActivity.getGoToAuthLayout(activity).setVisibility(View.GONE);
                            PersonalAuthInformationActivity.showUnderReview(activity);
                            break;
                        case 2:
                            PersonalAuthInformationActivity.getPersonInfoLayout(activity).setVisibility(View.VISIBLE);
                            PersonalAuthInformationActivity.getAccountStatusLayout(activity).setVisibility(View.INVISIBLE);
                            PersonalAuthInformationActivity.getRemarkLayout(activity).setVisibility(View.INVISIBLE);
                            PersonalAuthInformationActivity.getGoToAuthLayout(activity).setVisibility(View.VISIBLE);
                            PersonalAuthInformationActivity.refreshCertifyState(activity);
                            break;
                        case 3:
                            PersonalAuthInformationActivity.getAccountStatusText(activity).setText("提升失败");
                            PersonalAuthInformationActivity.getRemarkLayout(activity).setVisibility(View.VISIBLE);
                            PersonalAuthInformationActivity.getRemarkText(activity).setText(bean.getRemark());
                            PersonalAuthInformationActivity.getAccountStatusLayout(activity).setVisibility(View.VISIBLE);
                            PersonalAuthInformationActivity.getAccountStatusText(activity).setTextColor(activity.getResources().getColor(R.color.ff4747));
                            PersonalAuthInformationActivity.getGoToAuthLayout(activity).setVisibility(View.VISIBLE);
                            PersonalAuthInformationActivity.refreshCertifyState(activity);
                            break;
                    }
                    // Set after the status switch, so the level label appears for every status at
                    // this level, including ones the inner switch ignores.
                    PersonalAuthInformationActivity.getJkAccountNumberText(activity).setText("身份信息认证，低");
                    break;
                case 1://银行认证，高
                    PersonalAuthInformationActivity.getJkAccountNumberText(activity).setText("银行认证，高");
                    PersonalAuthInformationActivity.getHintTitleLayout(activity).setVisibility(View.VISIBLE);
                    PersonalAuthInformationActivity.showHighCertifyLevel(activity);
                    break;
                case 2://身份证照片认证，高
                    PersonalAuthInformationActivity.getJkAccountNumberText(activity).setText("身份证照片认证，高");
                    PersonalAuthInformationActivity.getHintTitleLayout(activity).setVisibility(View.VISIBLE);
                    PersonalAuthInformationActivity.showHighCertifyLevel(activity);
                    break;
                case 3://医师认证，高
                    PersonalAuthInformationActivity.getJkAccountNumberText(activity).setText("医师认证，高");
                    PersonalAuthInformationActivity.getHintTitleLayout(activity).setVisibility(View.VISIBLE);
                    PersonalAuthInformationActivity.showHighCertifyLevel(activity);
                    break;
            }
            // Masking runs only for non-empty values; when the name or ID is empty, the text views
            // keep whatever they already displayed.
            if (!TextUtils.isEmpty(bean.getName())) {
                String authName = UiUtils.maskAllButFirstTwo(bean.getName());
                PersonalAuthInformationActivity.getAuthNameText(activity).setText(authName);
            }
            if (!TextUtils.isEmpty(bean.getIdCard())) {
                String authId = UiUtils.maskIdNumber(bean.getIdCard());
                PersonalAuthInformationActivity.getIdCardNumberText(activity).setText(authId);
            }
        } catch (Resources.NotFoundException e1) {
            // Only a missing resource is caught; it is printed and the remaining view updates are
            // skipped.
            e1.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e, long time) {
        // Failures only close the loading indicator; the screen keeps its previous contents.
        LoadingUtils.dismissLoadingHud();
    }
}

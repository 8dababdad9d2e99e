/*
 * Handles the server reply to checking that a name and ID card number match on the real-name
 * screen. A parsed success does one of three things: it opens the already-bound prompt, opens the
 * special-job center flow, or records the verified user and hands the result back to the activity.
 * A parsed error picks one of three dialogs or a network toast by its error code. Both paths hide
 * the loading indicator first.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.CheckIdMatchNameResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.ui.VerifiedYouNameCenterOrAppealsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.IdCardUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

public class IdentityInfoCheckCallback extends OnStringCallBackSupportTime {
    public final IdentityInfoInAuthNameActivity activity;

    public IdentityInfoCheckCallback(IdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess2(String result, long timeStamp) {
        try {
            LoadingUtils.dismissLoadingHud();
            // Any exception thrown from here on is caught below and only printed, so the user
            // stays on the current screen with the indicator already hidden.
            CheckIdMatchNameResponseBean bean = GsonUtil.fromJson2(result, CheckIdMatchNameResponseBean.class);
            if (bean == null) {
                return;
            }
            // When the ID is bound, the prompt screen gets the bound mobile number and image from
            // the reply, but the name and ID number typed on this screen.
            if (bean.getIsBind()) {
                Logger.logWarn("isBind", bean.getIsBind() + ":boolean");
                Intent intent = new Intent(activity, VerifiedUserInfoPromptV2Activity.class);
                intent.putExtra("bind_user_mobile", bean.getBindUserMobile());
                intent.putExtra("bind_user_image", bean.getBindUserImage());
                intent.putExtra("bind_user_name", IdentityInfoInAuthNameActivity.getAuthName(activity));
                intent.putExtra("auth_id_number", IdentityInfoInAuthNameActivity.getIdCard(activity));
                intent.putExtra("real_name_certify_level", bean.getRealnameLevel());
                // Only a launch extra "fromwhere" equal to 2 adds ISFAMILY. A missing extra reads
                // as 0 and adds nothing.
                if (activity.getIntent().getIntExtra("fromwhere", 0) == 2) {
                    intent.putExtra("ISFAMILY", true);
                }
                activity.startActivity(intent);
            } else {
                if (IdentityInfoInAuthNameActivity.getIsSpecialJob(activity)) {
                    VerifiedYouNameCenterOrAppealsActivity.startWithFullInfo(activity, "center", IdentityInfoInAuthNameActivity.getAuthName(activity),
                            IdentityInfoInAuthNameActivity.getIdCard(activity), IdentityInfoInAuthNameActivity.getPhone(activity),
                            IdentityInfoInAuthNameActivity.getUid(activity), "3");
                } else {
                    // The name, a refresh token derived from the ID card and auth status 2 are all
                    // written to the user singleton before callOnRealNameVerified is called with
                    // the bean and timestamp.
                    JKUser.getInstance().setName(IdentityInfoInAuthNameActivity.getAuthName(activity));
                    JKUser.getInstance().setRefreshToken(IdCardUtils.getIdCardInfo(IdentityInfoInAuthNameActivity.getIdCard(activity)));
                    JKUser.getInstance().setAuthStatus(2);
                    IdentityInfoInAuthNameActivity.callOnRealNameVerified(activity, bean, timeStamp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Exception e, long timeStamp) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as an error body. When parsing yields null, nothing
        // happens beyond hiding the indicator.
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean == null) {
            return;
        }
        // These nine codes open the dialog that offers customer service and tells users in special
        // occupations to tick that option and retry. IdentityInfoDialogListener3 handles its
        // buttons.
        if (TextUtils.equals(bean.getErrCode(), "100404")
                || TextUtils.equals(bean.getErrCode(), "100407")
                || TextUtils.equals(bean.getErrCode(), "100401")
                || TextUtils.equals(bean.getErrCode(), "100411")
                || TextUtils.equals(bean.getErrCode(), "100414")
                || TextUtils.equals(bean.getErrCode(), "100415")
                || TextUtils.equals(bean.getErrCode(), "100402")
                || TextUtils.equals(bean.getErrCode(), "900100")
                || TextUtils.equals(bean.getErrCode(), "100499")) {
            DialogHelp.showCustomDialog("联系客服", "我知道了", "身份证信息不正确",
                    "提示：军人、特工、干部等职业会导致身份信息无法查询，如果您是以上职业请返回页面勾选【我是特殊职业】后重试；其他原因请联系客服", new IdentityInfoDialogListener3(this));
        } else if (TextUtils.equals(bean.getErrCode(), "100409")
                || TextUtils.equals(bean.getErrCode(), "410002")
                || TextUtils.equals(bean.getErrCode(), "100491")) {
            // These three codes show the count-limit string resource. Its single button goes to
            // FinishActivityDialogCallback2.
            DialogHelp.showStringResMessageDialog(R.string.id_not_match_name_count_limit, "", "我知道了",
                    new FinishActivityDialogCallback2(IdentityInfoCheckCallback.this));
        } else if (TextUtils.equals(bean.getErrCode(), "900322")) {
            // Code 900322 shows a retry-later notice with EmptyDialogCallback4 on its button. Any
            // other code only shows the network-exception toast.
            DialogHelp.showMessageDialog("实名认证服务不可用,请稍候重试", "", "我知道了",
                    new EmptyDialogCallback4(IdentityInfoCheckCallback.this));
        } else {
            ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
        }
    }
}

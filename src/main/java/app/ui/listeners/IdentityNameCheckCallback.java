/*
 * Handles the response of the ID-and-name check on the login real-name screen. A successful body
 * takes one of three routes. An account that is already bound opens the bound-user prompt with the
 * returned details. A selected special job opens the review page with the entered data. Otherwise
 * the activity's own onVerifyResult decides. A failure is parsed from the exception message into
 * an error bean, and its error code picks a dialog, a screen change or a toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.CheckIdMatchNameResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.ui.VerifiedYouNameCenterOrAppealsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.net.NetworkCallback;

/** 实名检查回调 */
public class IdentityNameCheckCallback implements NetworkCallback {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;
    public IdentityNameCheckCallback(HomeMainLoginIdentityInfoInAuthNameActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            CheckIdMatchNameResponseBean body = GsonUtil.fromJson2(response, CheckIdMatchNameResponseBean.class);
            // A response that parses to null ends here silently, with the HUD already dismissed.
            if (body == null) return;
            if (body.getIsBind()) {
                Logger.logWarn("isBind", body.getIsBind() + ":boolean");
                Intent intent = new Intent(activity, VerifiedUserInfoPromptV2Activity.class);
                intent.putExtra("bind_user_mobile", body.getBindUserMobile());
                intent.putExtra("bind_user_image", body.getBindUserImage());
                intent.putExtra("bind_user_name", HomeMainLoginIdentityInfoInAuthNameActivity.getRealName(activity));
                intent.putExtra("real_name_certify_level", body.getRealnameLevel());
                // The caller's "fromwhere" extra defaults to 0 when it is absent; only the value 2
                // adds the ISFAMILY flag to the prompt.
                if (activity.getIntent().getIntExtra("fromwhere",0) == 2) {
                    intent.putExtra("ISFAMILY", true);
                }
                activity.startActivity(intent);
            } else if (HomeMainLoginIdentityInfoInAuthNameActivity.isSpecialJobSelected(activity)) {
                //是特殊职业跳转审核页面
                VerifiedYouNameCenterOrAppealsActivity.startWithFullInfo(activity, "center",
                        HomeMainLoginIdentityInfoInAuthNameActivity.getRealName(activity),
                        HomeMainLoginIdentityInfoInAuthNameActivity.getIdCardNumber(activity),
                        HomeMainLoginIdentityInfoInAuthNameActivity.getPhoneNumber(activity),
                        HomeMainLoginIdentityInfoInAuthNameActivity.getPatientCode(activity), "3");
            } else {
                // The account is neither bound nor a special job, so the parsed body is handed
                // back to the activity for its own result handling.
                HomeMainLoginIdentityInfoInAuthNameActivity.onVerifyResult(activity, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is expected to hold the JSON error body; if it does not parse into
        // a bean, nothing happens beyond dismissing the HUD.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null) {
            // TextUtils.equals is null-safe, so a missing error code matches none of these groups
            // and ends in the toast branch.
            if (TextUtils.equals(errorBean.getErrCode(), "100404")
                    || TextUtils.equals(errorBean.getErrCode(), "100407")
                    || TextUtils.equals(errorBean.getErrCode(), "100401")
                    || TextUtils.equals(errorBean.getErrCode(), "100411")
                    || TextUtils.equals(errorBean.getErrCode(), "100414")
                    || TextUtils.equals(errorBean.getErrCode(), "100415")
                    || TextUtils.equals(errorBean.getErrCode(), "100402")
                    || TextUtils.equals(errorBean.getErrCode(), "900100")
                    || TextUtils.equals(errorBean.getErrCode(), "100499")) {
                // The dialog listener wraps this callback, which gives it access to the activity
                // for the button actions.
                DialogHelp.showCustomDialog("联系客服", "我知道了",
                        "身份证信息不正确",
                        "提示：军人、特工、干部等职业会导致身份信息无法查询，如果您是以上职业请返回页面勾选【我是特殊职业】后重试；其他原因请联系客服",
                        new HomeIdentityInfoDialogListener(this));
            } else if (TextUtils.equals(errorBean.getErrCode(), "100409")
                    || TextUtils.equals(errorBean.getErrCode(), "410002")
                    || TextUtils.equals(errorBean.getErrCode(), "100491")) {
                // This group shows a message from a string resource with a single button, wired to
                // an ActivityFinishDialogCallback built on this callback.
                DialogHelp.showStringResMessageDialog(R.string.id_not_match_name_count_limit, "",
                        "我知道了",
                        new ActivityFinishDialogCallback(this));
            } else if (TextUtils.equals(errorBean.getErrCode(), "900322")) {
                DialogHelp.showMessageDialog("实名认证服务不可用,请稍候重试", "",
                        "我知道了", new EmptyDialogCallback2(this));
            } else if (TextUtils.equals(errorBean.getErrCode(), "100410")) {
                // Unlike the bound case, this opens the prompt with no extras and finishes the
                // current screen, so the user does not return to it.
                Intent intent = new Intent(activity, VerifiedUserInfoPromptV2Activity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // Any other error code, including a missing one, shows the network-exception toast
                // image.
                ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
            }
        }
    }
}

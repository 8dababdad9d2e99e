/*
 * Handles the reply to submitting a referral order form. On success it stores the parsed
 * AppointReferralFormResponseBean on the form activity and shows a submitted dialog. That dialog's
 * ReferralSubmitDialogListener reads the stored response to open payment. On error the server
 * error code picks the reaction, and the dialog listeners created here reach the form page through
 * this callback's activity field.
 */
package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralFormActivity;
import com.alsanix.skymonkey.patient.bean.AppointReferralFormResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

/**
 * 功能：提交订单
 */

public class ReferralFormCallback implements NetworkCallback {

    public final AppointmentReferralFormActivity activity;

    public ReferralFormCallback(AppointmentReferralFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean != null) {
            // Code 200131 prompts real-name verification, 200108 reports a repeat booking of the
            // same doctor, and 200135 reports that the doctor does not exist. Other codes get a
            // generic toast, and a null parse shows nothing.
            if (TextUtils.equals(bean.getErrCode(), "200131")) {
                DialogHelp.showStringResMessageDialog(
                        R.string.need_real_name, "", "去实名", new RealNameDialogListener(this));
            } else if (TextUtils.equals(bean.getErrCode(), "200108")) {
                DialogHelp.showMessageDialog("您已经预约过该医生，不能重复预约", "", "我知道了",
                        new DuplicateAppointDialogListener(this));
            } else if (TextUtils.equals(bean.getErrCode(), "200135")) {
                ToastUtil.showToast((CharSequence) "数据出错，该医生不存在");
            } else {
                ToastUtil.showToast((CharSequence) "服务异常，请稍后重试！");
            }
        }
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        // The response must be stored before the dialog is shown, because the dialog's listener
        // reads the order number from it.
        AppointmentReferralFormActivity.setFormResponse(activity,
                GsonUtil.fromJson2(result, AppointReferralFormResponseBean.class));
        //显示订单提交成功弹窗
        DialogHelp.showStringResMessageDialog(
                R.string.appoint_form_submmit, "", "确定", new ReferralSubmitDialogListener(this));

    }
}

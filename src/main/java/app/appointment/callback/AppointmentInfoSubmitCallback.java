/*
 * Handles the result of submitting appointment information. On success it shows a confirmation
 * dialog whose listener leads to the appointment form list. On error it parses the exception
 * message as a JSON error body and picks a dialog or a toast by error code. The listeners it
 * creates keep this callback and reach the form activity through its activity field.
 */
package app.appointment.callback;

import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentInfoFormActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * @ClassName app.appointment.callback.AppointmentInfoSubmitCallback
 * @Description 提交预约信息请求回调
 */
public class AppointmentInfoSubmitCallback implements NetworkCallback {
    /**
     * Read by the submit, duplicate and real-name dialog listeners so they can start pages from
     * the form page.
     */
    public final AppointmentInfoFormActivity activity;

    public AppointmentInfoSubmitCallback(AppointmentInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        DialogHelp.showStringResMessageDialog(R.string.appoint_form_submmit, "", "确定", new AppointFormSubmitDialogListener(this));
    }

    @Override
    public void onError(Exception e) {
        // The loading overlay is closed before any parsing, so it goes away even when no message
        // follows.
        LoadingUtils.dismissLoadingHud();
        // The exception message is expected to hold the server's JSON error. When the parse result
        // is null, no dialog or toast is shown.
        HttpErrorBean error = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (error != null) {
            if (TextUtils.equals(error.getErrCode(), "200131")) {
                //需要实名认证
                DialogHelp.showStringResMessageDialog(R.string.need_real_name, "", "去实名", new RealNameDialogListener2(this));
            } else if (TextUtils.equals(error.getErrCode(), "200108")) {
                //重复预约该医生
                DialogHelp.showMessageDialog("您已经预约过该医生，不能重复预约", "", "我知道了", new AppointmentDuplicateDialogListener(this));
            } else if (TextUtils.equals(error.getErrCode(), "200135")) {
                //医生不存在
                ToastUtil.showToast("数据出错，该医生不存在");
            } else {
                // Any other error code, including a null one (TextUtils.equals returns false for
                // it), falls back to this generic retry toast.
                ToastUtil.showToast("服务异常，请稍后重试！");
            }
        }
    }
}

/*
 * Handles the network reply for OfflineFaceInquiryInfoFormActivity, dismissing the loading HUD
 * first in both outcomes. On error the exception message is parsed as an HttpErrorBean whose error
 * code picks a dialog or a toast. On success four reply fields are stored on the activity through
 * its static setters. They are then read back, so payValidate and isAlert choose between an alert
 * dialog, the pay form and the doctor detail page. Leaving for another screen also finishes
 * activities from the top of the stack.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHolder implements NetworkCallback {
    public final OfflineFaceInquiryInfoFormActivity activity;

    public ActivityHolder(OfflineFaceInquiryInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String message = e.getMessage();
        // The exception message is expected to carry the server's error body as JSON; if parsing
        // yields null, the user sees nothing beyond the closed HUD.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(message, HttpErrorBean.class);
        if (httpErrorBean != null) {
            String errorCode = httpErrorBean.getErrCode();
            // Each known code gets its own dialog or toast; a bean with any other code, or with a
            // null code, falls through to the generic retry toast.
            if (TextUtils.equals(errorCode, "200131")) {
                DialogHelp.showStringResMessageDialog(R.string.need_real_name, "",
                        "去实名", new IdentityAuthDialogListener(this));
            } else if (TextUtils.equals(errorCode, "200108")) {
                DialogHelp.showMessageDialog("您已经预约过该医生，不能重复预约",
                        "", "我知道了", new AppointFormDialogCallback(this));
            } else if (TextUtils.equals(errorCode, "200137")) {
                DialogHelp.showMessageDialog("已约满，去视频咨询",
                        "取消", "确定", new OfflineInquiryDialogListener3(this));
            } else if (TextUtils.equals(errorCode, "200135")) {
                ToastUtil.showToast((CharSequence) "数据出错，该医生不存在");
            } else {
                ToastUtil.showToast((CharSequence) "数据异常，请稍后重试！");
            }
        }
    }

    @Override
    public void onSuccess(String jSon) {
        LoadingUtils.dismissLoadingHud();
        try {
            JSONObject jsonObject = new JSONObject(jSon);
            // Each value is cast straight to its Java type, so every key must be present and
            // payValidate, message and orderNo must be strings and isAlert a boolean; a missing
            // key throws the JSONException caught below.
            OfflineFaceInquiryInfoFormActivity.setPayValidate(activity, (String) jsonObject.get("payValidate"));
            OfflineFaceInquiryInfoFormActivity.setAlert(activity, (boolean) jsonObject.get("isAlert"));
            OfflineFaceInquiryInfoFormActivity.setMessage(activity, (String) jsonObject.get("message"));
            OfflineFaceInquiryInfoFormActivity.setOrderNo(activity, (String) jsonObject.get("orderNo"));
            // "0" and "1" differ only in which alert dialog opens. Both no-alert paths open
            // the pay form for the stored order.
            switch (OfflineFaceInquiryInfoFormActivity.getPayValidate(activity)) {
                case "0":
                    if (OfflineFaceInquiryInfoFormActivity.isAlert(activity)) {
                        OfflineFaceInquiryInfoFormActivity.openInquiryDialog4(activity);
                    } else {
                        AppointFormPayV231.start(activity, OfflineFaceInquiryInfoFormActivity.getOrderNo(activity));
                        MyApp.activityStackManager.finishActivitiesFromTop(2, true);
                    }
                    break;
                case "1":
                    if (OfflineFaceInquiryInfoFormActivity.isAlert(activity)) {
                        OfflineFaceInquiryInfoFormActivity.openFaceConfirmDialog(activity);
                    } else {
                        AppointFormPayV231.start(activity, OfflineFaceInquiryInfoFormActivity.getOrderNo(activity));
                        MyApp.activityStackManager.finishActivitiesFromTop(2, true);
                    }
                    break;
                // Unlike the two pay cases, the no-alert path here opens the doctor detail page
                // for the service bean's user code, which must parse as an int, and finishes three
                // activities instead of two.
                case "2":
                    if (OfflineFaceInquiryInfoFormActivity.isAlert(activity)) {
                        OfflineFaceInquiryInfoFormActivity.openInquiryDialog(activity);
                    } else {
                        NewDoctorDetailInfoActivity.start(activity, Integer.parseInt(OfflineFaceInquiryInfoFormActivity.getServiceBean(activity).getUserCode()), null);
                        MyApp.activityStackManager.finishActivitiesFromTop(3, true);
                    }
                    break;
                // Any other payValidate value leaves the screen as it is, apart from the dismissed
                // HUD.
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

/*
 * Loads a referral order's detail into AppointReferralFormDetailActivity. onSuccess parses the
 * reply and stores the bean on the activity. It then fills the patient, hospital, doctor, service,
 * order and payment views from that stored bean, and finally passes it to refreshDetail. onError
 * parses the exception message as an HttpErrorBean: code 200102 opens a dialog whose
 * ReferralDetailNotFoundDialogListener finishes this page, other codes show a retry toast, and a
 * null parse shows nothing.
 */
package app.appointment.callback;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.appointment.AppointReferralFormDetailActivity;
import com.alsanix.skymonkey.patient.bean.AppointReferralFormDetailResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

/**
 * 功能：查询订单详情
 */

public class ReferralDetailCallback implements NetworkCallback {

    public final AppointReferralFormDetailActivity activity;

    public ReferralDetailCallback(AppointReferralFormDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean != null) {
            // Only error code 200102 is treated as a missing order; the listener receives this
            // callback so it can reach the activity to close.
            if (TextUtils.equals(bean.getErrCode(), "200102")) {
                DialogHelp.showMessageDialog("您查询的订单不存在", "",
                        "确定", new ReferralDetailNotFoundDialogListener(this));
            } else {
                ToastUtil.showToast((CharSequence) "订单数据异常，请稍后重试");
            }
        }
    }

    @Override
    public void onSuccess(String result) {
        // One try covers the whole fill, so a throw on any line leaves the later views unset and
        // skips refreshDetail; the exception is only printed.
        try {
            LoadingUtils.dismissLoadingHud();
            // The bean is stored before use because every following line reads it back through
            // getDetailBean.
            AppointReferralFormDetailActivity.setDetailBean(
                    activity, GsonUtil.fromJson2(result, AppointReferralFormDetailResponseBean.class));
            //就诊人
            AppointReferralFormDetailActivity.getUserNameView(activity).setText(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getNickName());
            AppointReferralFormDetailActivity.getUserPhoneView(activity).setText(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getPhone());
            // Sex code 0 shows 男 (male); any other value, not only 1, shows 女 (female).
            AppointReferralFormDetailActivity.getUserSexView(activity).setText(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getUserSex() == 0 ? "男" : "女");
            // The avatar is loaded only when a value is present, so an empty or null one leaves
            // the image view as it was.
            if (!TextUtils.isEmpty(AppointReferralFormDetailActivity.getDetailBean(activity).getUserAvatar())) {
                AvatarLoadUtil.loadAvatar(AppointReferralFormDetailActivity.getDoctorHeadView(activity),
                        AppointReferralFormDetailActivity.getDetailBean(activity).getUserAvatar(), 8);
            }
            //预约医院，预约医生，疾病
            if (TextUtils.isEmpty(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getExpectHospitalName())) {
                // This text is shown when no expected hospital was chosen. The doctor and disease
                // fields below follow the same empty-check fallback, showing 平台推荐 for the doctor
                // and 未确诊 for the disease.
                AppointReferralFormDetailActivity.getHospitalNameView(activity).setText("平台推荐");
            } else {
                AppointReferralFormDetailActivity.getHospitalNameView(activity).setText(AppointReferralFormDetailActivity.getDetailBean(activity).getExpectHospitalName());
            }
            if (TextUtils.isEmpty(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getExpectDoctorName())) {
                AppointReferralFormDetailActivity.getDoctorNameView(activity).setText("平台推荐");
            } else {
                AppointReferralFormDetailActivity.getDoctorNameView(activity).setText(AppointReferralFormDetailActivity.getDetailBean(activity).getExpectDoctorName());
            }
            if (TextUtils.isEmpty(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getDiseaseDesc())) {
                AppointReferralFormDetailActivity.getDiagnosticResultView(activity).setText("未确诊");
            } else {
                AppointReferralFormDetailActivity.getDiagnosticResultView(activity).setText(AppointReferralFormDetailActivity.getDetailBean(activity).getDiseaseDesc());
            }
            //年龄，服务包
            AppointReferralFormDetailActivity.getAgeView(activity).setText(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getUserAge() + "岁");
            AppointReferralFormDetailActivity.getServiceTypeView(activity).setText(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getServiceName());
            AppointReferralFormDetailActivity.getServicePriceView(activity).setText("￥" +
                    AppointReferralFormDetailActivity.getDetailBean(activity).getOrderAmount());
            //订单编号，订单日期
            AppointReferralFormDetailActivity.getOrderNumView(activity).setText(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getOrderNo());
            // Both the creation time and the paid time go through DateUtil.formatDate before
            // display.
            AppointReferralFormDetailActivity.getOrderCreateTimeView(activity).setText(
                    DateUtil.formatDate(AppointReferralFormDetailActivity.getDetailBean(activity).getCreateTime()));
            if (TextUtils.isEmpty(
                    AppointReferralFormDetailActivity.getDetailBean(activity).getPaymentMethod())) {
                // A missing payment method is set to an empty string rather than leaving the
                // view's earlier text.
                AppointReferralFormDetailActivity.getPayTypeView(activity).setText("");
            } else {
                AppointReferralFormDetailActivity.getPayTypeView(activity).setText(AppointReferralFormDetailActivity.getDetailBean(activity).getPaymentMethod());
            }
            AppointReferralFormDetailActivity.getPayTimeView(activity).setText(
                    DateUtil.formatDate(AppointReferralFormDetailActivity.getDetailBean(activity).getPaidTime()));
            // The first view gets the order amount and the next one the paid amount. For example,
            // an order of 200 and a payment of 150 read ￥200 and ￥150.
            AppointReferralFormDetailActivity.getShowNeedPayView(activity).setText("￥" +
                    AppointReferralFormDetailActivity.getDetailBean(activity).getOrderAmount());
            AppointReferralFormDetailActivity.getNeedPayView(activity).setText("￥" +
                    AppointReferralFormDetailActivity.getDetailBean(activity).getPaidAmount());

            //处理订单状态
            AppointReferralFormDetailActivity.refreshDetail(activity,
                    AppointReferralFormDetailActivity.getDetailBean(activity));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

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

    /**
     * "200102" shows a not-found dialog that closes this page. Other codes toast, and an
     * unparseable body shows nothing.
     */
    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean != null) {
            if (TextUtils.equals(bean.getErrCode(), "200102")) {
                DialogHelp.showMessageDialog("您查询的订单不存在", "",
                        "确定", new ReferralDetailNotFoundDialogListener(this));
            } else {
                ToastUtil.showToast((CharSequence) "订单数据异常，请稍后重试");
            }
        }
    }

    /**
     * One try covers every field. An exception stops at the failing field, leaves later views
     * unchanged, skips handleOrderStatus and is only printed.
     */
    @Override
    public void onSuccess(String result) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The detail is stored first; every line below reads it back from the activity.
            AppointReferralFormDetailActivity.setDetail(
                    activity, GsonUtil.fromJson2(result, AppointReferralFormDetailResponseBean.class));
            //就诊人
            AppointReferralFormDetailActivity.getNickNameView(activity).setText(
                    AppointReferralFormDetailActivity.getDetail(activity).getNickName());
            AppointReferralFormDetailActivity.getPhoneView(activity).setText(
                    AppointReferralFormDetailActivity.getDetail(activity).getPhone());
            // 0 shows "男"; any other value shows "女".
            AppointReferralFormDetailActivity.getSexView(activity).setText(
                    AppointReferralFormDetailActivity.getDetail(activity).getUserSex() == 0 ? "男" : "女");
            // With no avatar URL the view keeps whatever image it already has.
            if (!TextUtils.isEmpty(AppointReferralFormDetailActivity.getDetail(activity).getUserAvatar())) {
                AvatarLoadUtil.loadAvatar(AppointReferralFormDetailActivity.getAvatarView(activity),
                        AppointReferralFormDetailActivity.getDetail(activity).getUserAvatar(), 8);
            }
            //预约医院，预约医生，疾病
            if (TextUtils.isEmpty(
                    AppointReferralFormDetailActivity.getDetail(activity).getExpectHospitalName())) {
                // An empty or null hospital name shows "平台推荐". The doctor falls back the same way,
                // and the disease falls back to "未确诊".
                AppointReferralFormDetailActivity.getHospitalView(activity).setText("平台推荐");
            } else {
                AppointReferralFormDetailActivity.getHospitalView(activity).setText(AppointReferralFormDetailActivity.getDetail(activity).getExpectHospitalName());
            }
            if (TextUtils.isEmpty(
                    AppointReferralFormDetailActivity.getDetail(activity).getExpectDoctorName())) {
                AppointReferralFormDetailActivity.getDoctorView(activity).setText("平台推荐");
            } else {
                AppointReferralFormDetailActivity.getDoctorView(activity).setText(AppointReferralFormDetailActivity.getDetail(activity).getExpectDoctorName());
            }
            if (TextUtils.isEmpty(
                    AppointReferralFormDetailActivity.getDetail(activity).getDiseaseDesc())) {
                AppointReferralFormDetailActivity.getDiseaseView(activity).setText("未确诊");
            } else {
                AppointReferralFormDetailActivity.getDiseaseView(activity).setText(AppointReferralFormDetailActivity.getDetail(activity).getDiseaseDesc());
            }
            //年龄，服务包
            AppointReferralFormDetailActivity.getAgeView(activity).setText(
                    AppointReferralFormDetailActivity.getDetail(activity).getUserAge() + "岁");
            AppointReferralFormDetailActivity.getServiceNameView(activity).setText(
                    AppointReferralFormDetailActivity.getDetail(activity).getServiceName());
            // Service amount and order amount both show getOrderAmount, so 199 appears as "￥199"
            // in both places.
            AppointReferralFormDetailActivity.getServiceAmountView(activity).setText("￥" +
                    AppointReferralFormDetailActivity.getDetail(activity).getOrderAmount());
            //订单编号，订单日期
            AppointReferralFormDetailActivity.getOrderNoView(activity).setText(
                    AppointReferralFormDetailActivity.getDetail(activity).getOrderNo());
            AppointReferralFormDetailActivity.getCreateTimeView(activity).setText(
                    DateUtil.formatDate(AppointReferralFormDetailActivity.getDetail(activity).getCreateTime()));
            if (TextUtils.isEmpty(
                    AppointReferralFormDetailActivity.getDetail(activity).getPaymentMethod())) {
                // An empty or null payment method clears the field instead of leaving earlier
                // text.
                AppointReferralFormDetailActivity.getPaymentMethodView(activity).setText("");
            } else {
                AppointReferralFormDetailActivity.getPaymentMethodView(activity).setText(AppointReferralFormDetailActivity.getDetail(activity).getPaymentMethod());
            }
            AppointReferralFormDetailActivity.getPaidTimeView(activity).setText(
                    DateUtil.formatDate(AppointReferralFormDetailActivity.getDetail(activity).getPaidTime()));
            AppointReferralFormDetailActivity.getOrderAmountView(activity).setText("￥" +
                    AppointReferralFormDetailActivity.getDetail(activity).getOrderAmount());
            // Order status is handled only after every field above is filled.
            AppointReferralFormDetailActivity.getPaidAmountView(activity).setText("￥" +
                    AppointReferralFormDetailActivity.getDetail(activity).getPaidAmount());

            //处理订单状态
            AppointReferralFormDetailActivity.handleOrderStatus(activity,
                    AppointReferralFormDetailActivity.getDetail(activity));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

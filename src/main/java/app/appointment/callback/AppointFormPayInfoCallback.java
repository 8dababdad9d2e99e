/*
 * Fills the appointment payment form with the order detail returned by the server, and records the
 * amount to pay and the order status code on that form. onSuccess parses the reply into an
 * AppointFormListDetailResponseBean and stores it on the form, then reads each displayed value
 * back from that stored bean. onError parses the exception message as an HttpErrorBean and shows
 * either a dialog backed by FinishHostDialogListener or a retry toast. The status code stored here
 * is what AlipayResultCallback reads from the same form.
 */
package app.appointment.callback;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.bean.AppointFormListDetailResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.DoctorUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

/**
 * 功能：查询订单信息
 */

public class AppointFormPayInfoCallback implements NetworkCallback {

    public final AppointFormPayV231 payForm;

    public AppointFormPayInfoCallback(AppointFormPayV231 payForm) {
        this.payForm = payForm;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as the server's JSON error body; if that yields null,
        // hiding the HUD is the only visible effect.
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean != null) {
            // Only error code 200102 gets the order-not-found dialog; every other code gets the
            // retry toast.
            if (TextUtils.equals(bean.getErrCode(), "200102")) {
                DialogHelp.showMessageDialog("您查询的订单不存在", "",
                        "确定", new FinishHostDialogListener(this));
            } else {
                ToastUtil.showToast((CharSequence) "订单数据异常，请稍后重试");
            }
        }
    }

    @Override
    public void onSuccess(String result) {
        // One try covers every step, so if any line throws, the views after it keep their old
        // content; the exception is only printed.
        try {
            LoadingUtils.dismissLoadingHud();
            AppointFormListDetailResponseBean dataBean = GsonUtil.fromJson2(result, AppointFormListDetailResponseBean.class);
            // The bean is stored first because each following line reads the detail back through
            // getAppointFormDetail, not from the local variable.
            AppointFormPayV231.setAppointFormDetail(payForm, dataBean);
            AvatarLoadUtil.loadAvatar(AppointFormPayV231.getDoctorHeaderView(payForm),
                    AppointFormPayV231.getAppointFormDetail(payForm).getDoctorImage(), 8);
            AppointFormPayV231.getHospitalNameView(payForm).setText(AppointFormPayV231.getAppointFormDetail(payForm)
                    .getDoctorHospitalName());
            AppointFormPayV231.getDoctorNameView(payForm).setText(AppointFormPayV231.getAppointFormDetail(payForm).getDoctorName());
            AppointFormPayV231.getDoctorLevelView(payForm).setText(AppointFormPayV231.getAppointFormDetail(payForm).getDoctorTitleName());
            DoctorUtils.setDoctorTypeColor(AppointFormPayV231.getDoctorLevelView(payForm),
                    AppointFormPayV231.getAppointFormDetail(payForm).getDoctorTitleName());
            AppointFormPayV231.getDeptView(payForm).setText(AppointFormPayV231.getAppointFormDetail(payForm).getDoctorDeptName());
            AppointFormPayV231.getServiceTypeView(payForm).setText(AppointFormPayV231.getAppointFormDetail(payForm).getOrderTypeName());
            AppointFormPayV231.getAppointDayView(payForm).setText(AppointFormPayV231.getAppointFormDetail(payForm).getAwaitingDiagnosisTime());
            AppointFormPayV231.getHospitalLevelView(payForm).setText(AppointFormPayV231.getAppointFormDetail(payForm).getDoctorHospitalLevelName());

            // When the original price equals the paid amount there is no discount. The
            // original-price label, its value and the discounted-price label are hidden, and only
            // the order amount is shown. For example, 100 and 100 hides all three and shows ￥100.
            if (AppointFormPayV231.getAppointFormDetail(payForm).getOriginalPrice()
                    == AppointFormPayV231.getAppointFormDetail(payForm).getPaidAmount()) {
                AppointFormPayV231.getOriginalPriceLabelView(payForm).setVisibility(View.GONE);
                AppointFormPayV231.getOriginalPriceView(payForm).setVisibility(View.GONE);
                AppointFormPayV231.getTextPriceView(payForm).setVisibility(View.GONE);
                AppointFormPayV231.getShowAmountView(payForm).setText("￥"
                        + AppointFormPayV231.getAppointFormDetail(payForm).getOrderAmount());
            } else {
                // This is the discount case: the original price is shown next to its label, and
                // the order amount is labelled as the discounted price. For example, an original
                // price of 100 and an order amount of 80 shows 100 and ￥80.
                AppointFormPayV231.getOriginalPriceLabelView(payForm).setText("原价：");
                AppointFormPayV231.getOriginalPriceView(payForm).setText(String.valueOf(AppointFormPayV231.getAppointFormDetail(payForm).getOriginalPrice()));
                AppointFormPayV231.getTextPriceView(payForm).setText("优惠价：");
                AppointFormPayV231.getShowAmountView(payForm).setText("￥"
                        + AppointFormPayV231.getAppointFormDetail(payForm).getOrderAmount());
            }

            // The pay amount kept on the form is the paid amount, not the order amount, and the
            // total view shows that stored value.
            AppointFormPayV231.setPayAmount(payForm, AppointFormPayV231.getAppointFormDetail(payForm).getPaidAmount());
            AppointFormPayV231.getTotalMoneyView(payForm).setText("￥" + AppointFormPayV231.getPayAmount(payForm));

            // Order types 05, 06 and 07 map to status codes 5, 6 and 7; any other type leaves the
            // form's status code unchanged.
            switch (AppointFormPayV231.getAppointFormDetail(payForm).getOrderType()) {
                case "05":
                    AppointFormPayV231.setOrderStatusCode(payForm, 5);
                    break;

                case "06":
                    AppointFormPayV231.setOrderStatusCode(payForm, 6);
                    break;

                case "07":
                    AppointFormPayV231.setOrderStatusCode(payForm, 7);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

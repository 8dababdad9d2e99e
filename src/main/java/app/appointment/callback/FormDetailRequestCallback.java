/*
 * Fills the appointment form detail page from the detail response. On success it parses the body
 * into a detail bean and stores it, along with its comment flag, on the activity. It then writes
 * patient, doctor, order and payment fields into the page's views, shows or hides the warm prompt,
 * and finally hands the bean to the activity. On error it parses the exception message as JSON and
 * shows either an order-missing dialog or a toast.
 */
package app.appointment.callback;

import android.text.TextUtils;
import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.bean.AppointFormListDetailResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * @ClassName app.appointment.callback.FormDetailRequestCallback
 * @Description 预约单详情请求回调
 */
public class FormDetailRequestCallback implements NetworkCallback {
    /**
     * Also read by OrderMissingDialogListener, which finishes this page.
     */
    public final AppointFormDetailInfoActivity activity;

    public FormDetailRequestCallback(AppointFormDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // The loading overlay is closed first, so it disappears even if parsing or a later
            // view update throws.
            LoadingUtils.dismissLoadingHud();
            // Each later line reads the bean back through getDetailBean. Any exception in parsing
            // or display jumps to the catch and skips all remaining updates.
            AppointFormDetailInfoActivity.setDetailBean(activity, GsonUtil.fromJson2(response, AppointFormListDetailResponseBean.class));
            AppointFormDetailInfoActivity.setEvaluated(activity, AppointFormDetailInfoActivity.getDetailBean(activity).isComment());
            AppointFormDetailInfoActivity.getPatientNameView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getPatientName());
            AppointFormDetailInfoActivity.getPatientCallView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getPhone());
            AppointFormDetailInfoActivity.getPatientIllnessView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getDisease());
            AppointFormDetailInfoActivity.getPatientDescriptionView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getDiseaseDesc());

            AvatarLoadUtil.loadAvatar(AppointFormDetailInfoActivity.getDoctorHeadView(activity), AppointFormDetailInfoActivity.getDetailBean(activity).getDoctorImage(), 8);

            AppointFormDetailInfoActivity.getHosAttentionView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getDoctorHospitalName());
            AppointFormDetailInfoActivity.getDoctorNameView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getDoctorName());
            AppointFormDetailInfoActivity.getLevelView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getDoctorTitleName());
            AppointFormDetailInfoActivity.getDeptView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getDoctorDeptName());

            AppointFormDetailInfoActivity.getServiceTypeView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getOrderTypeName());

            AppointFormDetailInfoActivity.getAppointDayView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getAwaitingDiagnosisTime());

            AppointFormDetailInfoActivity.getAppointHosView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getAttendanceHospitalName());

            AppointFormDetailInfoActivity.getOrderNumView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getOrderNo());
            // Create and paid times are passed through DateUtil.formatDateTime before display,
            // while other fields are shown as received.
            AppointFormDetailInfoActivity.getOrderCreateTimeView(activity).setText(DateUtil.formatDateTime(AppointFormDetailInfoActivity.getDetailBean(activity).getCreateTime()));

            AppointFormDetailInfoActivity.getAppointDeptView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getAttendanceDeptName());

            AppointFormDetailInfoActivity.getPayTypeView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getPaymentMethod());
            AppointFormDetailInfoActivity.getPayTimeView(activity).setText(DateUtil.formatDateTime(AppointFormDetailInfoActivity.getDetailBean(activity).getPaidTime()));

            // Amounts are shown with a yen sign prefixed to the raw value. For example, an order
            // amount of 100 displays as ￥100, and a null value would appear as ￥null.
            AppointFormDetailInfoActivity.getShowNeedPayView(activity).setText("￥" + AppointFormDetailInfoActivity.getDetailBean(activity).getOrderAmount());
            AppointFormDetailInfoActivity.getNeedPayView(activity).setText("￥" + AppointFormDetailInfoActivity.getDetailBean(activity).getPaidAmount());
            // An empty or null warm prompt hides the tip with INVISIBLE, which keeps its layout
            // space. Otherwise the tip is made visible and filled with the prompt text.
            if (TextUtils.isEmpty(AppointFormDetailInfoActivity.getDetailBean(activity).getWarmPrompt())) {
                AppointFormDetailInfoActivity.getShowTextTipView(activity).setVisibility(View.INVISIBLE);
            } else {
                AppointFormDetailInfoActivity.getShowTextTipView(activity).setVisibility(View.VISIBLE);
                AppointFormDetailInfoActivity.getShowTextTipView(activity).setText(AppointFormDetailInfoActivity.getDetailBean(activity).getWarmPrompt());
            }

            // Runs last, after all the views above are set, with the same bean.
            AppointFormDetailInfoActivity.applyDetail(activity, AppointFormDetailInfoActivity.getDetailBean(activity));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The server error is expected as JSON in the exception message. A null parse result shows
        // nothing.
        HttpErrorBean error = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (error != null) {
            // Code 200102 gets a dialog whose listener finishes the page. Every other code,
            // including null, gets a retry toast.
            if (TextUtils.equals(error.getErrCode(), "200102")) {
                DialogHelp.showMessageDialog("您查询的订单不存在", "", "确定", new OrderMissingDialogListener(this));
            } else {
                ToastUtil.showToast("订单数据异常，请稍后重试");
            }
        }
    }
}

/*
 * Shows the detail screen for one order. initView reads the order number from the intent, and each
 * onResume requests the order with a ConsultOrderDataCallback. startLoadOrderDetail takes an order
 * JSON string, stores its type and status, and fills the sections for the branch the type selects.
 * The stored orderStatus and orderType then drive the header, the bottom buttons, the click
 * routing in onClick and the order-center tab opened on back. Static methods at the end give code
 * holding the activity access to private fields and methods. initView must run before any load,
 * and initData before updateDiseaseInfo or cancelOrder, since those use the views and collections
 * they create.
 */
package com.alsanix.skymonkey.patient.order;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderConsultDetailDiseaseImageAdapter;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.bean.OrderDetailDiseaseImagesBean;
import com.alsanix.skymonkey.patient.ease.main.manager.QiNiuRequestHelper;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

import order.listeners.CancelOrderCallback;
import order.listeners.ConsultOrderActionListener;
import order.listeners.ConsultOrderDataCallback;
import order.listeners.ConsultOrderItemClickListener;
import order.listeners.DiseaseImagesUploadCallback;
import order.listeners.PayCountdownTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultOrderListDetailActivity extends BaseActivity {
    /**
     * Intent extra key: launch stores the order number under it and initView reads it back.
     */
    public static final String EXTRA_ORDER_NO = "orderNo";

    public RelativeLayout backLayout;
    public TextView tvOrderStatus;
    public TextView tvTopTip;
    public TextView tvTopButton;
    public TextView tvChangeTitleOne;
    public RelativeLayout rlConsultDocInfo;
    public CircleImageView circleHeadView;
    public TextView tvDocName;
    public TextView tvDeptName;
    public TextView tvLevelName;
    public TextView tvHospitalName;
    public LinearLayout llConsultContent;
    public TextView tvPatientName;
    public TextView tvPatientSex;
    public TextView tvPatientAge;
    public TextView tvSymptomDesc;
    public TextView tvSymptomsPhotoTitle;
    public RecyclerView rvSymptomsPhoto;
    public TextView tvEmptySymptomsPhoto;
    public TextView tvFirstTreat;
    public RelativeLayout rlFirstTreat;
    public TextView tvFirstDoctorTitle;
    public TextView tvFirstDoctorName;
    public TextView tvFirstDoctorHospital;
    public RelativeLayout rlOfflineResult;
    public TextView tvOfflineDiagnosis;
    public LinearLayout llReferralInfo;
    public TextView tvReferralPatientName;
    public TextView tvReferralPatientSex;
    public TextView tvReferralPatientAge;
    public TextView tvReferralHospitalName;
    public TextView tvReferralDoctorName;
    public TextView tvReferralDiagnosticResult;
    public TextView tvOrderNumber;
    public TextView tvServiceType;
    public TextView tvOrderCreateTime;
    public RelativeLayout rlPayWay;
    public TextView tvOrderPayWay;
    public RelativeLayout rlChangeTime;
    public TextView tvOrderChangeTime;
    public TextView tvOrderChangeTimeKey;
    public RelativeLayout rlStartConsultTime;
    public TextView tvStartConsultTime;
    public RelativeLayout rlConsultLong;
    public TextView tvOrderConsultLong;
    public TextView tvBillingInfoTitle;
    public RelativeLayout rlConsultPrice;
    public TextView tvServicePrice;
    public TextView tvCouponDeduction;
    public RelativeLayout rlMemberDeduction;
    public TextView tvMemberDeduction;
    public RelativeLayout rlActualPrice;
    public TextView tvPayTotalTip;
    public TextView tvPrice;
    public TextView tvThreeButton;
    public TextView tvTwoButton;
    public TextView tvOneButton;

    /**
     * Image beans shown by the symptom-photo adapter. setupDiseaseImageAdapter hands this same
     * list to each new adapter, updateDiseaseInfo clears it on every load, and getDiseaseImages
     * returns it to outside code.
     */
    public List<OrderDetailDiseaseImagesBean> diseaseImages;
    /**
     * Starts as the intent extra and is overwritten by updateOrderInfo with the response's
     * orderNo. requestOrderDetail, onClick and cancelOrder all use whichever value is current at
     * the time.
     */
    public String orderNo;
    public String roomId;
    /**
     * orderType and orderStatus stay null until startLoadOrderDetail runs, and onClick ignores
     * clicks while either is empty. orderType is a numeric string, parsed with Integer.parseInt at
     * every comparison.
     */
    public String orderType;
    public String orderStatus;
    /**
     * Read only for cancelled orders: the value "30" switches the total label to the paid wording
     * and can reveal the payment rows.
     */
    public String paymentStatus;

    public OrderConsultDetailDiseaseImageAdapter diseaseImageAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Strings copied from the response's diseaseImages array. They are passed to
     * QiNiuRequestHelper and, as the "photos" extra, to the photo pager.
     */
    public ArrayList<String> photoUrls;
    /**
     * Cleared on each load but never filled in this class; getImageKeys returns it to outside
     * code.
     */
    public ArrayList<String> imageKeys;
    /**
     * Request body reused by every cancel; cancelOrder clears it before putting orderNo, so no key
     * from an earlier call remains.
     */
    public HashMap<String, Object> params;
    /**
     * Payment countdown, created only for unpaid orders whose type is 6 or below; stays null for
     * every other load.
     */
    public CountDownTimer payCountDownTimer;
    /**
     * Parsed response kept on the activity; the order-level sections read their fields from it.
     */
    public JSONObject orderJson;

    /**
     * Parses the order JSON and fills the screen by orderType. Types above 6 use registrationData
     * and show the referral block; types 5 and 6 use appointmentDetail; lower types use
     * consultationData and also fill the offline first-visit block. For example, "7" hides the
     * doctor and consult sections and shows the referral section. The four string fields are set
     * before the nested object is fetched. A missing nested key therefore throws JSONException
     * after they change but before any view is touched; it is caught and printed. Only
     * JSONException is caught, so a non-numeric orderType throws NumberFormatException out of this
     * method.
     */
    public static void  startLoadOrderDetail(ConsultOrderListDetailActivity context, String json) {
        try {
            context.orderJson = new JSONObject(json);
            context.roomId = context.orderJson.optString("roomId");
            context.orderType = context.orderJson.optString("orderType");
            context.orderStatus = context.orderJson.optString("orderStatus");
            context.paymentStatus = context.orderJson.optString("paymentStatus");
            if (Integer.parseInt(context.orderType) > 6) {
                // order types above 6 carry registration data
                JSONObject referralData = context.orderJson.getJSONObject("registrationData");
                // The referral branch calls neither updateButtons nor the doctor, patient or
                // disease fillers, so those views keep the state they already had.
                context.rlConsultDocInfo.setVisibility(View.GONE);
                context.llConsultContent.setVisibility(View.GONE);
                context.llReferralInfo.setVisibility(View.VISIBLE);
                // Status defaults are written before updateOrderInfo, so any tip text or total
                // label that updateOrderInfo writes afterwards replaces them.
                context.updateStatusViews(context.orderStatus);
                context.showReferralInfo(referralData);
                context.updateOrderInfo(context.orderJson);
                context.showPayInfo(context.orderJson);
            } else {
                // Reached only for types 6 and below; this test splits them into 5–6 and
                // everything lower, including zero or negative values.
                if (Integer.parseInt(context.orderType) > 4) {
                    // order types 5 and 6 carry appointment details
                    JSONObject consultationData = context.orderJson.getJSONObject("appointmentDetail");
                    context.rlConsultDocInfo.setVisibility(View.VISIBLE);
                    context.llConsultContent.setVisibility(View.VISIBLE);
                    context.llReferralInfo.setVisibility(View.GONE);

                    context.updateStatusViews(context.orderStatus);
                    context.updateDoctorInfo(consultationData);
                    context.updatePatientInfo(consultationData);
                    context.updateDiseaseInfo(consultationData);

                    context.updateOrderInfo(context.orderJson);
                    context.showPayInfo(context.orderJson);
                    context.updateButtons();
                } else {
                    // remaining order types carry consultation data
                    JSONObject consultationData = context.orderJson.getJSONObject("consultationData");
                    context.rlConsultDocInfo.setVisibility(View.VISIBLE);
                    context.llConsultContent.setVisibility(View.VISIBLE);
                    context.llReferralInfo.setVisibility(View.GONE);

                    context.updateStatusViews(context.orderStatus);
                    context.updateDoctorInfo(consultationData);
                    context.updatePatientInfo(consultationData);
                    context.updateDiseaseInfo(consultationData);

                    // Only the consultation branch fills the offline first-visit rows; appointment
                    // orders leave them as they were.
                    context.updateOfflineInfo(consultationData);
                    context.updateOrderInfo(context.orderJson);
                    context.showPayInfo(context.orderJson);
                    context.updateButtons();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the header for the statuses "10", "20", "40" and "50". Any other status leaves the
     * header views as they were. The checks are separate ifs on one string, so at most one of them
     * matches.
     */
    private void updateStatusViews(String orderStatus) {
        if (TextUtils.equals(orderStatus, "10")) {
            tvOrderStatus.setText("待支付");
            tvTopTip.setText("");
            tvTopButton.setVisibility(View.VISIBLE);
            tvTopButton.setText("去支付");
            tvPayTotalTip.setText("应付款：");
        }

        if (TextUtils.equals(orderStatus, "20")) {
            tvOrderStatus.setText("已取消");
            ((RelativeLayout.LayoutParams) tvOrderStatus.getLayoutParams()).height = UiUtils.dpToPx(60);
            tvTopTip.setVisibility(View.GONE);
            tvTopButton.setVisibility(View.GONE);
        }

        if (TextUtils.equals(orderStatus, "40")) {
            tvOrderStatus.setText("服务中");
            tvTopTip.setText("点击“继续沟通”，可主动发起视频呼叫医生");
            tvTopButton.setVisibility(View.VISIBLE);
            tvTopButton.setText("继续沟通");
            tvPayTotalTip.setText("实付款：");
        }

        if (TextUtils.equals(orderStatus, "50")) {
            tvOrderStatus.setText("已完成");
            tvTopTip.setText("谨遵医嘱，按时复诊");
            tvTopButton.setVisibility(View.VISIBLE);
            tvTopButton.setText("诊断建议");
            tvPayTotalTip.setText("实付款：");
        }
    }

    /**
     * Builds a fresh adapter over the shared diseaseImages list on each call and gives it a click
     * listener that holds this activity. Outside code reaches this method through
     * initDiseaseImageAdapter.
     */
    private void setupDiseaseImageAdapter() {
        diseaseImageAdapter = new OrderConsultDetailDiseaseImageAdapter(diseaseImages);
        rvSymptomsPhoto.setAdapter(diseaseImageAdapter);
        diseaseImageAdapter.setOnItemClickListener(new ConsultOrderItemClickListener(this));
    }

    private void contactCustomerService() {
        ServicePhoneHelper.newInstance().start(this);
    }

    /**
     * Maps the current status to an order-center tab index: "10" gives 1, "20" gives 4, "40" gives
     * 2 and "50" gives 3. A null, empty or unlisted status opens tab 0. For example, a cancelled
     * order ("20") returns to tab 4.
     */
    private void goToOrderCenter() {
        int pageIndex = 0;
        if (!TextUtils.isEmpty(orderStatus)) {

            switch (orderStatus) {
                case "10"://待支付
                    pageIndex = 1;
                    break;
                case "20"://已取消
                    pageIndex = 4;
                    break;
                case "40"://服务中
                    pageIndex = 2;
                    break;
                case "50"://已完成
                    pageIndex = 3;
                    break;
            }
        }
        MainOrderCenterActivity.start(this, pageIndex);
    }
    /**
     * Styles the three bottom buttons for the current status. tvThreeButton is always the blue
     * primary action; the others are gray outlined, except that "50" also makes tvTwoButton blue.
     * The labels set here need to stay in step with the actions onClick runs for the same status
     * and button.
     */
    private void updateButtons() {
        if (TextUtils.equals(orderStatus, "10")) {
            tvThreeButton.setText("去支付");
            tvThreeButton.setTextColor(getResources().getColor(R.color.white));
            tvThreeButton.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_4a7ff0_coner_18dp));

            tvTwoButton.setText("取消订单");
            tvTwoButton.setTextColor(getResources().getColor(R.color.text_color_8c9193));
            tvTwoButton.setBackground(getResources().getDrawable(R.drawable.rect_gray_8c9193_dp18_1px_shape));

            tvOneButton.setText("联系客服");
            tvTwoButton.setTextColor(getResources().getColor(R.color.text_color_8c9193));
            tvTwoButton.setBackground(getResources().getDrawable(R.drawable.rect_gray_8c9193_dp18_1px_shape));
        }

        if (TextUtils.equals(orderStatus, "20")) {
            tvThreeButton.setText("重新预约");
            tvThreeButton.setTextColor(getResources().getColor(R.color.white));
            tvThreeButton.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_4a7ff0_coner_18dp));

            tvTwoButton.setText("联系客服");
            tvTwoButton.setTextColor(getResources().getColor(R.color.text_color_8c9193));
            tvTwoButton.setBackground(getResources().getDrawable(R.drawable.rect_gray_8c9193_dp18_1px_shape));

            // Hidden here and for "40"; only the "50" branch makes it visible again. The "10"
            // branch leaves its visibility unchanged, so it keeps whatever state the previous load
            // left.
            tvOneButton.setVisibility(View.GONE);
        }

        if (TextUtils.equals(orderStatus, "40")) {
            tvThreeButton.setText("继续沟通");
            tvThreeButton.setTextColor(getResources().getColor(R.color.white));
            tvThreeButton.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_4a7ff0_coner_18dp));

            tvTwoButton.setText("联系客服");
            tvTwoButton.setTextColor(getResources().getColor(R.color.text_color_8c9193));
            tvTwoButton.setBackground(getResources().getDrawable(R.drawable.rect_gray_8c9193_dp18_1px_shape));

            tvOneButton.setVisibility(View.GONE);
        }

        if (TextUtils.equals(orderStatus, "50")) {
            tvThreeButton.setText("再次预约");
            tvThreeButton.setTextColor(getResources().getColor(R.color.white));
            tvThreeButton.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_4a7ff0_coner_18dp));

            tvTwoButton.setText("诊断建议");
            tvTwoButton.setTextColor(getResources().getColor(R.color.white));
            tvTwoButton.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_4a7ff0_coner_18dp));

            tvOneButton.setVisibility(View.VISIBLE);
            tvOneButton.setText("联系客服");
            tvOneButton.setTextColor(getResources().getColor(R.color.text_color_8c9193));
            tvOneButton.setBackground(getResources().getDrawable(R.drawable.rect_gray_8c9193_dp18_1px_shape));
        }
    }

    /**
     * Requests the order by number with a null parameter map; the response goes to
     * ConsultOrderDataCallback. Because onResume calls this, the screen reloads each time it comes
     * back to the foreground.
     */
    private void requestOrderDetail() {
        String orderDetailUrl = String.format("https://api.clinic-service.example/order/v1/orders/%s", orderNo);
        final Map<String, String> requestParams = null;
        HttpUtil.getInstance().getJsonWithParams(this, orderDetailUrl, requestParams,new ConsultOrderDataCallback(this));
    }

    /**
     * Binds every view field and reads the order number; every later method assumes these fields
     * are already set.
     */
    @Override
    public void initView() {
        backLayout = findViewById(R.id.top_back);
        tvOrderStatus = findViewById(R.id.tv_order_status);
        tvTopTip = findViewById(R.id.tv_top_tip);
        tvTopButton = findViewById(R.id.tv_top_button);
        tvChangeTitleOne = findViewById(R.id.tv_change_title_one);
        rlConsultDocInfo = findViewById(R.id.rl_consult_doc_info);
        circleHeadView = findViewById(R.id.circle_head_view);
        tvDocName = findViewById(R.id.tv_doc_name);
        tvDeptName = findViewById(R.id.tv_dept_name);
        tvLevelName = findViewById(R.id.tv_level_name);
        tvHospitalName = findViewById(R.id.tv_hospital_name);
        llConsultContent = findViewById(R.id.ll_consult_content);
        tvPatientName = findViewById(R.id.tv_patient_name);
        tvPatientSex = findViewById(R.id.tv_patient_sex);
        tvPatientAge = findViewById(R.id.tv_patient_age);
        tvSymptomDesc = findViewById(R.id.tv_symptom_desc);
        tvSymptomsPhotoTitle = findViewById(R.id.tv_symptoms_photo_title);
        rvSymptomsPhoto = findViewById(R.id.rv_symptoms_photo);
        tvEmptySymptomsPhoto = findViewById(R.id.tv_empty_symptoms_photo);
        tvFirstTreat = findViewById(R.id.tv_first_treat);
        rlFirstTreat = findViewById(R.id.rl_first_treat);
        tvFirstDoctorTitle = findViewById(R.id.tv_first_doctor_title);
        tvFirstDoctorName = findViewById(R.id.tv_first_doctor_name);
        tvFirstDoctorHospital = findViewById(R.id.tv_first_doctor_hospital);
        rlOfflineResult = findViewById(R.id.rl_offline_result);
        tvOfflineDiagnosis = findViewById(R.id.tv_offline_diagnosis);
        llReferralInfo = findViewById(R.id.ll_referral_info);
        tvReferralPatientName = findViewById(R.id.tv_referral_patient_name);
        tvReferralPatientSex = findViewById(R.id.tv_referral_patient_sex);
        tvReferralPatientAge = findViewById(R.id.tv_referral_patient_age);
        tvReferralHospitalName = findViewById(R.id.tv_referral_hospital_name);
        tvReferralDoctorName = findViewById(R.id.tv_referral_doctor_name);
        tvReferralDiagnosticResult = findViewById(R.id.tv_referral_diagnostic_result);
        tvOrderNumber = findViewById(R.id.tv_order_number);
        tvServiceType = findViewById(R.id.tv_service_type);
        tvOrderCreateTime = findViewById(R.id.tv_order_create_time);
        rlPayWay = findViewById(R.id.rl_pay_way);
        tvOrderPayWay = findViewById(R.id.tv_order_pay_way);
        rlChangeTime = findViewById(R.id.rl_change_time);
        tvOrderChangeTime = findViewById(R.id.tv_order_change_time);
        tvOrderChangeTimeKey = findViewById(R.id.tv_order_change_time_key);
        rlStartConsultTime = findViewById(R.id.rl_start_consult_time);
        tvStartConsultTime = findViewById(R.id.tv_start_consult_time);
        rlConsultLong = findViewById(R.id.rl_consult_long);
        tvOrderConsultLong = findViewById(R.id.tv_order_consult_long);
        tvBillingInfoTitle = findViewById(R.id.tv_billing_info_title);
        rlConsultPrice = findViewById(R.id.rl_consult_price);
        tvServicePrice = findViewById(R.id.tv_service_peice);
        tvCouponDeduction = findViewById(R.id.tv_coupon_deduction);
        rlMemberDeduction = findViewById(R.id.rl_member_deduction);
        tvMemberDeduction = findViewById(R.id.tv_member_deduction);
        rlActualPrice = findViewById(R.id.rl_actual_price);
        tvPayTotalTip = findViewById(R.id.tv_pay_total_tip);
        tvPrice = findViewById(R.id.tv_price);
        tvThreeButton = findViewById(R.id.tv_three_button);
        tvTwoButton = findViewById(R.id.tv_two_button);
        tvOneButton = findViewById(R.id.tv_one_button);
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
    }

    /**
     * Opens the order center on the tab for the current status, then lets the default back
     * handling run.
     */
    @Override
    public void onBackPressed() {
        goToOrderCenter();
        super.onBackPressed();
    }

    /**
     * Routes clicks on the top button and the three bottom buttons by status and by whether
     * orderType is below 6. Type 6 falls into the else branches along with the referral types.
     * Clicks made before the first load, while orderType or orderStatus is empty, do nothing. So
     * do combinations without a branch, such as tvOneButton for status "40".
     */
    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(orderType) &&!TextUtils.isEmpty(orderStatus)){
            switch (v.getId()) {
                case R.id.tv_one_button:
                    if (TextUtils.equals(orderStatus, "10")) {
                        if (Integer.parseInt(orderType)<6){
                            // contactCustomerService starts ServicePhoneHelper, which is what every 联系客服
                            // label leads to.
                            contactCustomerService();
                        }else {
                            contactCustomerService();
                        }
                    }

                    if (TextUtils.equals(orderStatus, "50")) {
                        if (Integer.parseInt(orderType)<6){
                            contactCustomerService();
                        }
                    }
                    break;
                // For an unpaid order, types below 6 open the appointment detail with router tag
                // 2, and all other types open the referral payment screen.
                case R.id.tv_three_button:
                    if (TextUtils.equals(orderStatus, "10")) {
                        if (Integer.parseInt(orderType)<6){
                            AppointmentDetailActivity.launchWithRouterTag(this, orderNo, 2);
                        }else {
                            AppointReferralFormPayActivity.start(this, orderNo);
                        }

                    }

                    // A cancelled order's primary button opens doctor selection for types below 6;
                    // the other types go to customer service.
                    if (TextUtils.equals(orderStatus, "20")) {
                        if (Integer.parseInt(orderType)<6){
                            TypesDoctorActivity.start(this);
                        }else {
                            contactCustomerService();
                        }
                    }

                    if (TextUtils.equals(orderStatus, "40")) {
                        if (Integer.parseInt(orderType)<6){
                            AppointmentDetailActivity.launchWithRouterTag(this, orderNo, 2);
                        }
                    }

                    if (TextUtils.equals(orderStatus, "50")) {
                        if (Integer.parseInt(orderType)<6){
                            TypesDoctorActivity.start(this);
                        }
                    }
                    break;
                // Unpaid and in-service orders below type 6 open the appointment detail without a
                // router tag. Completed ones request media permissions with the stored roomId.
                case R.id.tv_top_button:
                    if (TextUtils.equals(orderStatus, "10")) {
                        if (Integer.parseInt(orderType)<6){
                            AppointmentDetailActivity.launch(this, orderNo);
                        }else {
                            AppointReferralFormPayActivity.start(this, orderNo);
                        }
                    }

                    if (TextUtils.equals(orderStatus, "40")) {
                        if (Integer.parseInt(orderType)<6){
                            AppointmentDetailActivity.launch(this, orderNo);
                        }
                    }
                    if (TextUtils.equals(orderStatus, "50")) {
                        if (Integer.parseInt(orderType)<6){
                            JKImActivity.requestMediaPermissions(this, roomId, "");
                        }
                    }
                    break;
                // Both type ranges cancel an unpaid order, so the second button always cancels
                // when the status is "10".
                case R.id.tv_two_button:
                    if (TextUtils.equals(orderStatus, "10")) {
                        if (Integer.parseInt(orderType)<6){
                            cancelOrder(orderNo);
                        }else {
                            cancelOrder(orderNo);
                        }
                    }
                    if (TextUtils.equals(orderStatus, "20")) {
                        if (Integer.parseInt(orderType)<6){
                            contactCustomerService();
                        }
                    }
                    // For in-service orders this button contacts customer service whatever the
                    // type.
                    if (TextUtils.equals(orderStatus, "40")) {
                        contactCustomerService();
                    }
                    if (TextUtils.equals(orderStatus, "50")) {
                        if (Integer.parseInt(orderType)<6){
                            JKImActivity.requestMediaPermissions(this, roomId, "");
                        }
                    }
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Cancels the payment countdown held in the field, so it no longer fires after the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestOrderDetail();
    }

    /**
     * When MyApp's stack reports a LiveRoomActivity or VideoAnswerActivity as current, those
     * screens are destroyed by simple class name, together with any AppointmentDetailActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (MyApp.stackInstance().getCurrentActivity() instanceof LiveRoomActivity
                || MyApp.stackInstance().getCurrentActivity() instanceof VideoAnswerActivity) {
            MyApp.stackInstance().destroyActivitiesBySimpleName("LiveRoomActivity");
            MyApp.stackInstance().destroyActivitiesBySimpleName("VideoAnswerActivity");
            MyApp.stackInstance().destroyActivitiesBySimpleName("AppointmentDetailActivity");
        }
    }

    /**
     * Creates the four-column photo grid and the collections. updateDiseaseInfo and cancelOrder
     * call clear on these, so this must run before the first load or cancel.
     */
    @Override
    public void initData() {
        gridLayoutManager = new GridLayoutManager(this, 4);
        rvSymptomsPhoto.setLayoutManager(gridLayoutManager);
        photoUrls = new ArrayList<>();
        imageKeys = new ArrayList<>();
        diseaseImages = new ArrayList<>();
        params = new HashMap<>();
    }

    /**
     * The back area uses its own ConsultOrderActionListener, while the four order buttons share
     * this activity's onClick.
     */
    @Override
    public void bindListeners() {
        backLayout.setOnClickListener(new ConsultOrderActionListener(this));
        tvTopButton.setOnClickListener(this);
        tvThreeButton.setOnClickListener(this);
        tvTwoButton.setOnClickListener(this);
        tvOneButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_consult_layout;
    }

    /**
     * Resets the image lists, then either shows the empty-photo text or copies each string in
     * diseaseImages into photoUrls and requests their download URLs through QiNiuRequestHelper. An
     * empty disease string leaves the previous description in place. For example, an array of
     * three strings shows the grid, adds three entries to photoUrls and makes one request covering
     * all three.
     */
    private void updateDiseaseInfo(JSONObject consultationData) {

        try {
            String disease = consultationData.optString("disease");
            if (!TextUtils.isEmpty(disease)) {
                tvSymptomDesc.setText(disease);
            }
            diseaseImages.clear();
            photoUrls.clear();
            imageKeys.clear();
            // optJSONArray returns null when the key is missing or holds no array; that case is
            // handled the same as an empty array.
            JSONArray diseaseImagesJson = consultationData.optJSONArray("diseaseImages");
            if (diseaseImagesJson == null || diseaseImagesJson.length() == 0) {
                tvEmptySymptomsPhoto.setVisibility(View.VISIBLE);
                rvSymptomsPhoto.setVisibility(View.GONE);
            }else {
                tvEmptySymptomsPhoto.setVisibility(View.GONE);
                rvSymptomsPhoto.setVisibility(View.VISIBLE);
                for (int i = 0; i < diseaseImagesJson.length(); i++) {
                    photoUrls.add(diseaseImagesJson.getString(i));
                    Logger.logDebug("order_moudle_tag", diseaseImagesJson.getString(i));
                }
                if (photoUrls!=null && photoUrls.size()!=0){
                    QiNiuRequestHelper.requestDownloadUrls(photoUrls, new DiseaseImagesUploadCallback(this));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the order-number, service-type and creation-time rows, then the payment and time rows
     * that depend on status. It also replaces orderNo with the response value, so later cancel and
     * navigation calls use the number the server returned.
     */
    private void updateOrderInfo(JSONObject orderData) {

        orderNo = orderData.optString("orderNo");
        tvOrderNumber.setText(orderNo);

        String serviceType = orderData.optString("serviceType");
        tvServiceType.setText(serviceType);

        String createTime = orderData.optString("createTime");
        tvOrderCreateTime.setText(createTime);

        if (TextUtils.equals(orderStatus, "10")) {
            String needPay = orderData.optString("paidAmount");
            // Remaining payment time in milliseconds: overduePaymentTime minus the current time.
            // For example, a deadline 900000 ms from now gives 900000, a 15-minute countdown that
            // ticks every 1000 ms. A missing key defaults to 0, which makes the value negative.
            long lastPayTime = orderData.optLong("overduePaymentTime", 0) - System.currentTimeMillis();
            Logger.logInfo("order_moudle_tag", "lastPayTime = " + lastPayTime);
            // Types above 6 show the amount with no countdown. In "需付款：￥50.00  完成支付，帮您提前预约", "￥"
            // is at index 4 and "." at 7, so the span from 3 to 7 is enlarged 1.5 times.
            if (Integer.parseInt(orderType) > 6) {
                String content = "需付款：￥" + needPay + "  完成支付，帮您提前预约";
                SpannableString spannableString = SpanStringUtil.sizeSpanRange(content,
                        content.indexOf("￥") - 1,
                        content.indexOf("."), 1.5f);

                tvTopTip.setText(spannableString);
            } else {
                // Each call cancels the previous timer, then builds a new one and assigns it to
                // the field. onDestroy cancels only the timer held in the field.
                if (payCountDownTimer != null) {
                    payCountDownTimer.cancel();
                }
                payCountDownTimer = new PayCountdownTimer(this, lastPayTime, 1000, needPay);
                payCountDownTimer.start();
            }
        }

        // Cancelled orders label the change-time row with the cancel time. If paymentStatus is
        // "30", the total label switches to the paid wording. When a paid time is present, it
        // replaces the cancel time in the same row and makes the row visible.
        if (TextUtils.equals(orderStatus, "20")) {

            tvOrderChangeTimeKey.setText("取消时间:");
            String cancleTime = orderData.optString("cancelTime");
            tvOrderChangeTime.setText(cancleTime);

            tvPayTotalTip.setText("应付款：");
            if (TextUtils.equals(paymentStatus, "30")) {
                tvPayTotalTip.setText("实付款：");
                String payWay = orderData.optString("paymentMethod");
                if (!TextUtils.isEmpty(payWay)) {
                    rlPayWay.setVisibility(View.VISIBLE);
                    tvOrderPayWay.setText(payWay);
                }

                String changeTime = orderData.optString("paidTime");
                if (!TextUtils.isEmpty(changeTime)) {
                    rlChangeTime.setVisibility(View.VISIBLE);
                    tvOrderChangeTimeKey.setText("付款时间:");
                    tvOrderChangeTime.setText(changeTime);
                }
            }

        }

        // In-service orders always show the payment method and paid-time rows, even when the
        // response leaves those fields empty.
        if (TextUtils.equals(orderStatus, "40")) {
            String payWay = orderData.optString("paymentMethod");
            tvOrderPayWay.setText(payWay);
            rlPayWay.setVisibility(View.VISIBLE);
            tvOrderChangeTimeKey.setText("付款时间");
            String changeTime = orderData.optString("paidTime");
            tvOrderChangeTime.setText(changeTime);
            rlChangeTime.setVisibility(View.VISIBLE);
        }

        // Only completed orders show the start-time and duration rows; every other status hides
        // them in the else branch.
        if (TextUtils.equals(orderStatus, "50")) {

            String payWay = orderData.optString("paymentMethod");
            tvOrderPayWay.setText(payWay);
            rlPayWay.setVisibility(View.VISIBLE);

            tvOrderChangeTimeKey.setText("付款时间");
            String changeTime = orderData.optString("paidTime");
            tvOrderChangeTime.setText(changeTime);
            rlChangeTime.setVisibility(View.VISIBLE);

            rlStartConsultTime.setVisibility(View.VISIBLE);
            rlConsultLong.setVisibility(View.VISIBLE);

            String startTime = orderData.optString("videoStartTime");
            tvStartConsultTime.setText(startTime);

            String longTime = orderData.optString("serviceTime");
            tvOrderConsultLong.setText(longTime);
        } else {
            rlStartConsultTime.setVisibility(View.GONE);
            rlConsultLong.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the first-visit doctor row only when offlineDoctor is non-empty, and the diagnosis row
     * only when offlineDiagnose is non-empty. The hospital text is cleared when that field is
     * absent. The section title reads "无初诊信息" whenever both doctor and diagnosis are empty, so a
     * record with only a hospital still gets that title.
     */
    private void updateOfflineInfo(JSONObject orderData) {
        String expertName = orderData.optString("offlineDoctor");
        if (!TextUtils.isEmpty(expertName)) {
            rlFirstTreat.setVisibility(View.VISIBLE);
            tvFirstDoctorName.setText(expertName);
        } else {
            rlFirstTreat.setVisibility(View.GONE);
        }

        String expertHospital = orderData.optString("offlineDoctorHospital");
        if (!TextUtils.isEmpty(expertHospital)) {
            tvFirstDoctorHospital.setText(expertHospital);
        } else {
            tvFirstDoctorHospital.setText("");
        }

        String diagnosis = orderData.optString("offlineDiagnose");
        if (!TextUtils.isEmpty(diagnosis)) {
            tvOfflineDiagnosis.setText(diagnosis);
            rlOfflineResult.setVisibility(View.VISIBLE);
        } else {
            rlOfflineResult.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(expertName) && TextUtils.isEmpty(diagnosis)) {
            tvFirstTreat.setText("无初诊信息");
        } else {
            tvFirstTreat.setText("初诊信息");
        }
    }

    /**
     * optString yields an empty string for a missing key, so each absent field blanks its view.
     */
    private void updatePatientInfo(JSONObject consultationData) {
        String patientName = consultationData.optString("patientName");
        tvPatientName.setText(patientName);

        String patientSex = consultationData.optString("patientSex");
        tvPatientSex.setText(patientSex);

        String patientAge = consultationData.optString("patientAge");
        tvPatientAge.setText(patientAge);

    }

    /**
     * The avatar loads only for a non-empty doctorImage, so an empty value keeps whatever image
     * the view already shows. The text rows are overwritten on every call.
     */
    private void updateDoctorInfo(JSONObject consultationData) {
        String doctorImage = consultationData.optString("doctorImage");
        if (!TextUtils.isEmpty(doctorImage)) {
            GlideUtils.loadImage(circleHeadView, doctorImage);
        }

        String diseaseDesc = consultationData.optString("doctorName");
        tvDocName.setText(diseaseDesc);

        String doctorDeptName = consultationData.optString("doctorDeptName");
        tvDeptName.setText(doctorDeptName);

        String doctorTitleName = consultationData.optString("doctorTitleName");
        tvLevelName.setText(doctorTitleName);

        String doctorHospitalName = consultationData.optString("doctorHospitalName");
        tvHospitalName.setText(doctorHospitalName);

    }

    /**
     * Shows a loading dialog, refills the shared params map with orderNo and posts it
     * asynchronously; CancelOrderCallback receives the result.
     */
    private void cancelOrder(String orderNo) {
        LoadingUtils.showLoading(this,"请稍候...");
        params.clear();
        params.put("orderNo", orderNo);
        HttpUtil.getInstance().postJsonAsync(
                this,
                "https://api.clinic-service.example/order/v1/order/cancel",
                params,
                new CancelOrderCallback(this));
    }


    /**
     * Starts this screen for one order number, which initView reads back under EXTRA_ORDER_NO.
     */
    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, ConsultOrderListDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        // A push opened from the notification launches it with the application context.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Static route into the private showPhoto for code that holds the activity.
     */
    public static void callShowPhoto(ConsultOrderListDetailActivity context, int itemPosition) {
        context.showPhoto(itemPosition);
    }

    /**
     * Opens the photo pager at the given index over photoUrls, with deletion turned off. The pager
     * is started from whichever activity MyApp's stack reports as current, using request code 3,
     * so that activity receives the result rather than necessarily this one.
     */
    private void showPhoto(int itemPosition) {
        Logger.logInfo("MyExpandableItemAdapter", "intentToPiture");
        Intent intent = new Intent(this, PhotoPagerActivity.class);
        intent.putExtra("current_item", itemPosition);
        intent.putExtra("show_delete", false);
        intent.putExtra("extra_show_visible", "1");
        intent.putStringArrayListExtra("photos", photoUrls);
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 3);
    }

    /**
     * Writes the price, coupon and member-discount rows as raw strings with currency signs, and
     * colors the integer part of paidAmount. For "￥128.00", the span runs from index 1, after "￥",
     * to the "." at 4, covering "128". Any exception is caught and logged; rows written before it
     * keep their new text.
     */
    private void showPayInfo(JSONObject orderData) {
        try {
            tvBillingInfoTitle.setVisibility(View.VISIBLE);
            rlConsultPrice.setVisibility(View.VISIBLE);

            String price = orderData.optString("orderAmount");
            tvServicePrice.setText("￥" + price);
            String couponDeduction = orderData.optString("couponPaidAmount");
            tvCouponDeduction.setText("-￥" + couponDeduction);
            String memberDeduction = orderData.optString("discountAmount");
            tvMemberDeduction.setText("-￥" + memberDeduction);

            String paidAmount = "￥" + orderData.optString("paidAmount");
            SpannableString spannableString = SpanStringUtil.colorSpanRange(paidAmount,
                    paidAmount.indexOf("￥") + 1,
                    paidAmount.indexOf("."),
                    R.color.red_ff3b30);
            tvPrice.setText(spannableString);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("order_moudle_tag", "showPayInfo —— Exception");
        }

    }

    /**
     * Copies the patient fields, the expected hospital and doctor, and diseaseDesc into the
     * referral rows; missing keys give empty strings.
     */
    private void showReferralInfo(JSONObject referralData) {
        String patientName = referralData.optString("patientName");
        String patientAge = referralData.optString("patientAge");
        String patientSex = referralData.optString("patientSex");

        String hospitalName = referralData.optString("expectHospitalName");
        String doctorName = referralData.optString("expectDoctorName");
        String diaganosticResult = referralData.optString("diseaseDesc");

        tvReferralPatientName.setText(patientName);
        tvReferralPatientSex.setText(patientSex);
        tvReferralPatientAge.setText(patientAge);

        tvReferralHospitalName.setText(hospitalName);
        tvReferralDoctorName.setText(doctorName);
        tvReferralDiagnosticResult.setText(diaganosticResult);


    }

    /**
     * These static methods return the live fields or call the private methods, so outside code
     * that changes the returned collections changes the data this screen uses.
     */
    public static List getDiseaseImages(ConsultOrderListDetailActivity activity) {
        return activity.diseaseImages;
    }
    public static void onBackToOrderCenter(ConsultOrderListDetailActivity activity) {
        activity.goToOrderCenter();
    }
    public static void  initDiseaseImageAdapter(ConsultOrderListDetailActivity activity){
        activity.setupDiseaseImageAdapter();
    }

    public static ArrayList getImageKeys(ConsultOrderListDetailActivity activity) {
        return activity.imageKeys;
    }

    /**
     * Returns the header tip view, which updateStatusViews and updateOrderInfo also write, so text
     * set through it can be replaced on the next load.
     */
    public static TextView getTopTipView(ConsultOrderListDetailActivity t) {
        return t.tvTopTip;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

}

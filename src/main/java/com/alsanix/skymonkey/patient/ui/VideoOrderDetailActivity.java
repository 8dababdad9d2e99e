/*
 * Shows the detail of one video-consultation order. The order number arrives as an intent extra.
 * initView binds the views and hides the tip row, and initData posts the order number to the
 * server with this activity as the network callback. onSuccess parses the JSON into a
 * VideoOrderDetail and fills the patient block, the service times, the optional
 * package-and-renewal block and the price rows, then reveals the tip row. onError only hides the
 * loading indicator, so after a failure the tip row stays hidden.
 */
package com.alsanix.skymonkey.patient.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.VideoOrderDetail;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.bean.reqbean.VideoOrderDetailReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;

import app.net.NetworkCallback;

/**
 * 视频问诊订单详情
 **/
public class VideoOrderDetailActivity extends BasePubBarActivity implements NetworkCallback {

    public MyRoundImageView patientAvatar;
    public TextView symptomTv;
    public TextView patientNameTv;
    public TextView patientSexTv;
    public TextView patientAgeTv;

    public TextView totalTimeTv;
    public TextView startTimeTv;
    public TextView endTimeTv;

    public TextView orderTypeDescTv;
    public TextView addUsedTimeTv;
    public TextView orderAddDescTv;
    public TextView surplusTimeTv;
    public TextView priceTv;

    public TextView surplusPriceTv;
    public TextView tipTv;
    public LinearLayout newInfoLl;


    public static final String EXTRA_ORDER_NO = "extra_orderno_str";
    public String orderNo;

    /**
     * start is the only code shown that writes EXTRA_ORDER_NO. Without it orderNo is null and the
     * request carries a null order number.
     */
    public static void start(Context context, String orderNo){
        Intent intent = new Intent(context, VideoOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        context.startActivity(intent);
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public String getBarTitle() {
        return "订单详情";
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_order_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // requestOrderInfo sends this value, so it must be read here, before initData issues the
        // request.
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);

        patientAvatar = (MyRoundImageView) findViewById(R.id.iv_patient_avatar);
        symptomTv = (TextView) findViewById(R.id.tv_symptom);
        patientNameTv = (TextView) findViewById(R.id.tv_patient_name);
        patientSexTv = (TextView) findViewById(R.id.tv_patient_sex);
        patientAgeTv = (TextView) findViewById(R.id.tv_patient_age);

        totalTimeTv = (TextView) findViewById(R.id.tv_total_time);
        startTimeTv = (TextView) findViewById(R.id.tv_start_time);
        endTimeTv = (TextView) findViewById(R.id.tv_end_time);

        orderTypeDescTv = (TextView) findViewById(R.id.tv_order_type_desc);
        addUsedTimeTv = (TextView) findViewById(R.id.tv_add_used_time);
        orderAddDescTv = (TextView) findViewById(R.id.tv_order_add_desc);
        surplusTimeTv = (TextView) findViewById(R.id.tv_surp_time);
        priceTv = (TextView) findViewById(R.id.tv_price);

        surplusPriceTv = (TextView) findViewById(R.id.tv_surp_price);
        tipTv = (TextView) findViewById(R.id.tv_tip);
        newInfoLl = (LinearLayout) findViewById(R.id.ll_new_info);

        // colorSpanRange colors only the range 0 to 1, which is the leading asterisk. The row that
        // holds the tip is then set to INVISIBLE, so it keeps its space until onSuccess reaches
        // its end.
        tipTv.setText(SpanStringUtil.colorSpanRange("* 不满1分钟按1分钟计算，未用完的义诊时长不计入退款", 0, 1, R.color.defTextf43530));

        ((View)tipTv.getParent()).setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        requestOrderInfo();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onSuccess(String result) {
        // One try block wraps the whole update. Any exception, such as a null parsed detail, is
        // printed and the remaining fields are skipped, and the tip row stays hidden.
        try {
            hideLoading();
            VideoOrderDetail videoOrderDetail = GsonUtil.fromJson2(result, VideoOrderDetail.class);

            VideoOrderDetail.Patient patient = videoOrderDetail.getPatient();
            // The patient views are filled only when a patient object is present; otherwise they
            // keep their layout text.
            if (patient != null){
                String patientPhoto = patient.getImage();
                String symptom = patient.getSymptom();
                symptomTv.setText(symptom);

                String patientName = patient.getName();
                String patientSex = patient.getSex();
                String patientAge = patient.getAge();
                patientNameTv.setText(patientName);
                patientSexTv.setText(patientSex);
                patientAgeTv.setText(patientAge);

                try {
                    // The gender argument is 0 only for the exact string "男". Any other value,
                    // including null, passes 1. Avatar errors are caught here, so a bad photo does
                    // not stop the fields below.
                    AvatarLoadUtil.loadAvatar(patientName,"男".equals(patientSex) ? 0 : 1, patientAvatar, patientPhoto,4);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            String totalTimeStr = UiUtils.toRunTimeMinutes(videoOrderDetail.getServiceDuration()).showTextMS;
            totalTimeTv.setText(totalTimeStr);
            String startTimeStr = videoOrderDetail.getStartTime();
            String endTimeStr = videoOrderDetail.getEndTime();
            startTimeTv.setText(DateUtil.parseGmtToMinute(startTimeStr));
            endTimeTv.setText(DateUtil.parseGmtToMinute(endTimeStr));

            int initDuration = videoOrderDetail.getDuration();
            // The package and renewal rows appear only for a positive initial duration. At zero or
            // below the block is GONE and takes no space.
            if (initDuration > 0){
                // bizType 1 with duration 30 gives "视频套餐（30分钟）", and bizType 4 gives "一元义诊（30分钟）".
                // Any other type leaves the label untouched.
                switch (videoOrderDetail.getBizType()){
                    case 1:
                        orderTypeDescTv.setText(String.format("视频套餐（%d分钟）", initDuration));
                        break;
                    case 4:
                        orderTypeDescTv.setText(String.format("一元义诊（%d分钟）", initDuration));
                        break;
                }
                orderAddDescTv.setText(String.format("续约（%s分钟）", videoOrderDetail.getRenewalDuration()));

                VideoRunTimeEntity entity = UiUtils.toRunTimeMinutes(videoOrderDetail.getUsedRenewalDurationSec());
                int usedTime = entity.minute;
                // The seconds are dropped when the second part is zero or negative. Minute 5 with
                // second 0 shows "使用（5分钟）", and minute 5 with second 12 shows "使用（5分钟12秒）".
                if (entity.second <= 0){
                    addUsedTimeTv.setText(String.format("使用（%d分钟）", usedTime));
                }else{
                    addUsedTimeTv.setText(String.format("使用（%d分钟%d秒）", usedTime, entity.second));
                }

                newInfoLl.setVisibility(View.VISIBLE);
            }else{
                newInfoLl.setVisibility(View.GONE);
            }
            // The remaining minutes, unit price and refund are set whichever branch above ran.
            surplusTimeTv.setText(String.format("%d分钟", videoOrderDetail.getRemainRenewalDuration()));

            // The unit price goes through ArithmeticUtils.formatMoney, but the refund on the next
            // line is printed through %s exactly as returned.
            priceTv.setText(String.format("￥%s/分钟", ArithmeticUtils.formatMoney(videoOrderDetail.getRenewalUnitPrice())));
            surplusPriceTv.setText(String.format("+￥%s", videoOrderDetail.getRefundAmount()));

            ((View)tipTv.getParent()).setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        hideLoading();
    }

    private void requestOrderInfo(){
        // The indicator shown here is cleared by hideLoading in both onSuccess and onError.
        showLoading2();
        VideoOrderDetailReq req = new VideoOrderDetailReq();
        req.setOrderNo(orderNo);
        // Passing this as the callback routes the async reply to onSuccess or onError on this
        // activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/srv/v3/video-consultation/order-info", req,this);
    }
}

/*
 * Shows one doctor's profile for an offline service booking and lets the patient follow or
 * unfollow, call, share, open the avatar, start a booking and page through patient evaluations.
 * The launching Intent carries a serialized doctor record and a service code, and initView reads
 * both to fill every view. bindListeners sends all clicks to onClick, and initData issues the
 * first evaluation request. Network calls go through HttpUtil with callback objects from
 * app.ui.listeners that are built with this activity. The public static accessors give those
 * callbacks the views, page counter, doctor record and share presenter they work on.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.EvaluateFragmentAdapter;
import com.alsanix.skymonkey.patient.appointment.AppointmentInfoFormActivity;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorUidBean;
import com.alsanix.skymonkey.patient.bean.ReservationDoctorListCommonResponseBean;
import com.alsanix.skymonkey.patient.bean.reqbean.EvalFragmentRequest;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.ui.view.SmartScrollView;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.OfflineDoctorRefreshListener;
import app.ui.listeners.OfflineDoctorScrollCallback;
import app.ui.listeners.OfflineServiceCallPermission;
import app.ui.listeners.OfflineServiceDialogListener;
import app.ui.listeners.OfflineShareCallback;
import app.ui.listeners.OfflineServiceFollowCallback;
import app.ui.listeners.OfflineServiceUnfollowCallback;
import app.ui.listeners.OfflineDoctorEvaluateCallback;

import java.util.List;

public class OfflineServiceDoctorInfoActivity extends BaseActivity {

    /**
     * Key under which start stores the service code; initView reads it back and falls back to
     * DEFAULT_SERVICE_TYPE when the extra is absent.
     */
    public static final String EXTRA_SERVICE_TYPE = "servicetype";
    /**
     * Codes 5, 6 and 7 choose the title in initView and the booking branch in onClick; any other
     * value leaves serviceTypeName null and takes no booking action.
     */
    public static final int DEFAULT_SERVICE_TYPE = 5;//远程门诊
    public static final int SERVICE_IN_PERSON = 6;//预约面诊
    public static final int SERVICE_SURGERY = 7;//手术预约
    public RelativeLayout backLayout;
    public TextView titleText;
    public TextView subtitleText;
    public RelativeLayout rightSubTitleLayout;


    /**
     * Container and score label for the evaluation section; both are exposed through static
     * getters so the evaluation callback can reach them.
     */
    public LinearLayout evaluateContainer;
    public TextView evaluateValueText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView commentRecyclerView;
    /**
     * Page number for the evaluation list, starting at 1; requestComments sends whatever value
     * this holds when it builds the request.
     */
    public int currentPage = 1;
    public EvaluateFragmentAdapter evaluateAdapter;


    public int serviceType;
    public String serviceTypeName;
    public TextView priceText;
    public RecyclerView featureRecyclerView;
    public ImageView heartImage;
    public RelativeLayout likeLayout;
    public TextView followText;
    public RelativeLayout callLayout;
    public RelativeLayout videoLayout;

    public MyRoundImageView headImage;
    public TextView hospitalNameText;
    public TextView doctorNameText;
    public TextView professionalTitleText;
    public TextView diagnoseText;
    public TextView dateText;
    /**
     * Raw specialty list from the doctor record, kept after initView joins it into the good-at
     * text.
     */
    public List<String> specialties;
    public TextView goodAtText;
    public TextView introduceText;
    public TextView achievementsText;
    public TextView applyHospitalText;

    /**
     * Read from the "DataBean" extra in initView; the display fields, every request body and the
     * booking calls all dereference it, so the screen has to be opened with that extra, as start
     * does.
     */
    public ReservationDoctorListCommonResponseBean.DataBean doctorData;
    public ShareSimplePresenter sharePresenter;

    /**
     * Static getters that take the activity as an argument; the listener classes, which are built
     * with this activity, can use them to reach its views and state.
     */
    public static SmartRefreshLayout getRefreshLayout(OfflineServiceDoctorInfoActivity activity) {
        return activity.refreshLayout;
    }

    public static int getCurrentPage(OfflineServiceDoctorInfoActivity activity) {
        return activity.currentPage;
    }

    public static ReservationDoctorListCommonResponseBean.DataBean getDoctorData(OfflineServiceDoctorInfoActivity activity) {
        return activity.doctorData;
    }

    // Returns the current page and then advances it
    public static int incrementCurrentPage(OfflineServiceDoctorInfoActivity activity) {
        return activity.currentPage++;
    }

    public static ShareSimplePresenter getSharePresenter(OfflineServiceDoctorInfoActivity activity) {
        return activity.sharePresenter;
    }

    public static RelativeLayout getLikeLayout(OfflineServiceDoctorInfoActivity activity) {
        return activity.likeLayout;
    }

    public static ImageView getHeartImage(OfflineServiceDoctorInfoActivity activity) {
        return activity.heartImage;
    }

    public static TextView getFollowText(OfflineServiceDoctorInfoActivity activity) {
        return activity.followText;
    }

    public static TextView getEvaluateValueText(OfflineServiceDoctorInfoActivity activity) {
        return activity.evaluateValueText;
    }

    public static EvaluateFragmentAdapter getEvaluateAdapter(OfflineServiceDoctorInfoActivity activity) {
        return activity.evaluateAdapter;
    }

    public static LinearLayout getEvaluateContainer(OfflineServiceDoctorInfoActivity activity) {
        return activity.evaluateContainer;
    }

    /**
     * Stores the presenter and returns it, so a caller can assign it and use it in one expression.
     */
    public static ShareSimplePresenter setSharePresenter(OfflineServiceDoctorInfoActivity activity, ShareSimplePresenter presenter) {
        activity.sharePresenter = presenter;
        return presenter;
    }

    /**
     * Puts the two extras initView expects: the service code under EXTRA_SERVICE_TYPE and the
     * doctor record under "DataBean", which initView reads back with getSerializableExtra.
     */
    public static void start(Context context, int serviceType, ReservationDoctorListCommonResponseBean.DataBean data) {
        Intent intent = new Intent(context, OfflineServiceDoctorInfoActivity.class);
        intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
        intent.putExtra("DataBean", data);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offlineservice_doctorinfo;
    }

    @Override
    public void initData() {
        // Resets paging so the first comment request asks for page 1. requestComments reads
        // doctorData, which is only assigned in initView, so initView has to have run before this.
        currentPage = 1;
        requestComments();
    }

    @Override
    public void initView() {
        backLayout = (RelativeLayout) findViewById(R.id.back_layout);
        rightSubTitleLayout = (RelativeLayout) findViewById(R.id.rl_right_sub_title);
        // The record is read before any setText below, because each of them reads a field of it.
        doctorData = (ReservationDoctorListCommonResponseBean.DataBean) getIntent().getSerializableExtra("DataBean");
        serviceType = getIntent().getIntExtra(EXTRA_SERVICE_TYPE, DEFAULT_SERVICE_TYPE);
        titleText = (TextView) findViewById(R.id.tv_title);
        // Only the three known codes set a title; the default branch leaves serviceTypeName
        // unchanged, so an unknown code passes null to setText and the title is blank.
        switch (serviceType) {
            case DEFAULT_SERVICE_TYPE:
                serviceTypeName = "远程门诊";
                break;
            case SERVICE_IN_PERSON:
                serviceTypeName = "预约面诊";
                break;
            case SERVICE_SURGERY:
                serviceTypeName = "手术预约";
                break;
            default:
                break;
        }
        titleText.setText(serviceTypeName);
        priceText = (TextView) findViewById(R.id.tv_price);
        // String concatenation prefixes the price with the currency sign, e.g. a price of 200
        // shows as "￥200".
        priceText.setText("￥" + doctorData.getPrice());
        featureRecyclerView = (RecyclerView) findViewById(R.id.rv_doctor_feature_tag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // This list only gets a layout manager here; no adapter is attached to it in this file.
        featureRecyclerView.setLayoutManager(layoutManager);

        heartImage = (ImageView) findViewById(R.id.heart_image);

        likeLayout = (RelativeLayout) findViewById(R.id.bottom_like_rl);
        followText = (TextView) findViewById(R.id.follow_tv);
        callLayout = (RelativeLayout) findViewById(R.id.bottom_call_rl);
        videoLayout = (RelativeLayout) findViewById(R.id.bottom_video_rl);

        headImage = (MyRoundImageView) findViewById(R.id.doctor_head_iv);
        GlideUtils.loadImage(headImage, doctorData.getImage());


        hospitalNameText = (TextView) findViewById(R.id.hospital_name_tv);
        hospitalNameText.setText(doctorData.getHospitalName());

        doctorNameText = (TextView) findViewById(R.id.doctor_name_tv);
        doctorNameText.setText(doctorData.getName());

        professionalTitleText = (TextView) findViewById(R.id.professional_title_tv);
        professionalTitleText.setText(doctorData.getTitle());

        diagnoseText = (TextView) findViewById(R.id.diagnose_tv);
        diagnoseText.setText(doctorData.getDeptName());

        applyHospitalText = (TextView) findViewById(R.id.apply_hospital_name);
        applyHospitalText.setText(doctorData.getAttendanceHospital());

        dateText = (TextView) findViewById(R.id.tv_date);
        dateText.setText(DateUtil.formatDate(doctorData.getStartTime()));

        goodAtText = (TextView) findViewById(R.id.tv_goodat);
        specialties = doctorData.getSpecial();
        // A null or empty list shows the placeholder; otherwise the first entry is added before
        // the loop so no leading separator appears, e.g. [A, B, C] becomes "A、 B、 C".
        if ((specialties != null) && (specialties.size()>0)){
            StringBuilder specialtiesText = new StringBuilder();
            specialtiesText.append(specialties.get(0));
            for (int index = 1; index < specialties.size(); index++) {
                specialtiesText.append("、 ").append(specialties.get(index));
            }
            goodAtText.setText(specialtiesText);
        }else {
            goodAtText.setText("医生尚未填写");
        }

        introduceText = (TextView) findViewById(R.id.introduce_tv);
        // Null, a reference equal to the empty literal, or a length below 1 all show the
        // placeholder; the length test also catches empty strings that are a different object from
        // that literal.
        if ((doctorData.getBiography() == null)
                || (doctorData.getBiography()=="")
                || (doctorData.getBiography().length() < 1)) {
            introduceText.setText("医生尚未填写");
        } else {
            introduceText.setText(doctorData.getBiography());
        }

        achievementsText = (TextView) findViewById(R.id.achievements_tv);
        // Uses the same three-way emptiness test as the biography above.
        if ((doctorData.getAcademicAchievements() == null)
                || (doctorData.getAcademicAchievements()=="")
                || (doctorData.getAcademicAchievements().length() < 1)) {
            achievementsText.setText("医生尚未填写");
        } else {
            achievementsText.setText(doctorData.getAcademicAchievements());
        }

        // 0 marks the heart unselected with the unfollowed label, and 1 selects it with the
        // followed label before running on into the empty default; any other value leaves both as
        // the layout defines them. onClick later reads the heart's selected state as the follow
        // state.
        switch (doctorData.getIsFollow()) {
            case 0:
                heartImage.setSelected(false);
                followText.setText("未关注");
                break;
            case 1:
                heartImage.setSelected(true);
                followText.setText("已关注");
            default:
                break;
        }

        evaluateValueText = (TextView) findViewById(R.id.tv_evaluate_value);
        evaluateContainer = (LinearLayout) findViewById(R.id.ll_doctor_topic_info_evaluate_container);

        refreshLayout = findViewById(R.id.smart_refresh_layout_sub_your_doctor);

        commentRecyclerView = findViewById(R.id.rv_doctor_topic_info_comment_content);
        final SmartScrollView smartScrollView = findViewById(R.id.smart_scroll_view);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecyclerView.setLayoutManager(layoutManager1);
        // With nested scrolling off, the comment list scrolls as part of the enclosing
        // SmartScrollView instead of on its own.
        commentRecyclerView.setNestedScrollingEnabled(false);

        // Pull-to-refresh is disabled, so only load-more at the bottom triggers
        // OfflineDoctorRefreshListener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OfflineDoctorRefreshListener(OfflineServiceDoctorInfoActivity.this));
        // The adapter starts with no items, so the list is empty until evaluation data is given to
        // it.
        evaluateAdapter = new EvaluateFragmentAdapter(R.layout.item_eval_of_patients, null);
        commentRecyclerView.setAdapter(evaluateAdapter);

        smartScrollView.setScanScrollChangedListener(new OfflineDoctorScrollCallback(this));
    }

    @Override
    public void bindListeners() {
        // The activity is the single click listener, so each view registered here needs a matching
        // case in onClick; a missing case makes the click do nothing.
        backLayout.setOnClickListener(this);
        rightSubTitleLayout.setOnClickListener(this);

        likeLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        headImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.rl_right_sub_title:
                shareDoctor();
                break;
            case R.id.bottom_like_rl:
                Log.d("OfflineServiceDoctor", "mHeartImage.isEnabled():" + heartImage.isEnabled());
                // The heart's selected state decides the request: selected sends unfollow,
                // unselected sends follow.
                if (heartImage.isSelected()) {
                    unfollowDoctor();
                } else {
                    followDoctor();
                }
                break;
            case R.id.bottom_call_rl:
                // CALL_PHONE is requested at runtime; OfflineServiceCallPermission, built with
                // this activity, handles the result.
                PermissionUtil.getPermissionItem(OfflineServiceDoctorInfoActivity.this)
                        .addPermission("android.permission.CALL_PHONE")
                        .setCallback(new OfflineServiceCallPermission(OfflineServiceDoctorInfoActivity.this)).request();
                break;
            case R.id.bottom_video_rl:
                // Only an auth status of exactly 2 reaches the booking branches; any other status
                // opens the identity screen.
                if (JKUser.getInstance().getAuthStatus() == 2) {
                    switch (serviceType) {
                        case DEFAULT_SERVICE_TYPE:
                            // For the remote-clinic code, zero remaining seats shows a dialog
                            // instead of the form; any other count, e.g. 3, opens the appointment
                            // form.
                            if (doctorData.getSurplusSeat() == 0) {
                                DialogHelp.showMessageDialog("预约已满，请预约视频咨询", "取消", "确定", new OfflineServiceDialogListener(OfflineServiceDoctorInfoActivity.this));
                            } else {
                                AppointmentInfoFormActivity.start(this, serviceType, doctorData);
                            }
                            break;
                        // The in-person code takes no action on this button.
                        case SERVICE_IN_PERSON:
                            break;
                        case SERVICE_SURGERY:
                            // The surgery code opens the form without a seat check, then runs on
                            // into the empty default.
                            AppointmentInfoFormActivity.start(this, serviceType, doctorData);
                        default:
                            break;
                    }
                } else {
                    startActivity(new Intent(this, IdentityInfoInAuthNameActivity.class));
                }
                break;
            case R.id.doctor_head_iv:
                // TextUtils.isEmpty is true for both null and "", so either case shows a toast
                // instead of opening the enlarged photo.
                if (TextUtils.isEmpty(doctorData.getImage())) {
                    ToastUtil.showToast("该医生尚未上传头像,暂时无法查看!");
                } else {
                    BigHeaderPhotoActivity.start(OfflineServiceDoctorInfoActivity.this, doctorData.getImage());
                }
                break;
        }
    }

    /**
     * Builds the body from currentPage and the doctor's uid; it is called from initData for the
     * first page. The same field is read again on any later call, so the page has to be advanced
     * before the next request.
     */
    public void requestComments() {
        final EvalFragmentRequest request = new EvalFragmentRequest();
        request.setPage(currentPage);
        request.setDoctorUid(doctorData.getUid());
        // Sent asynchronously; OfflineDoctorEvaluateCallback receives this activity and handles
        // the response.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/order/v1/comment/from-patients", request, new OfflineDoctorEvaluateCallback(this));
    }

    private void followDoctor() {
        // The like button is disabled before the request is sent, so further taps cannot send
        // another follow request while this one is pending.
        likeLayout.setEnabled(false);
        DoctorUidBean bean = new DoctorUidBean();
        // The numeric uid is sent as a string in the body.
        bean.setDoctorUid(String.valueOf(doctorData.getUid()));
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/mem/v1/member/frindship/follow-doctor", bean, new OfflineServiceFollowCallback(this));
    }

    private void unfollowDoctor() {
        // Same shape as followDoctor, but inside a try block, so an exception thrown while
        // building or posting the request is printed instead of being thrown.
        try {
            likeLayout.setEnabled(false);
            DoctorUidBean bean = new DoctorUidBean();
            bean.setDoctorUid(String.valueOf(doctorData.getUid()));
            HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-app.example/mem/v1/member/frindship/unfollow-doctor", bean, new OfflineServiceUnfollowCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareDoctor() {
        try {
            // The share path is built from the record's id, while follow and unfollow send its
            // uid.
            String url = "https://api.clinic-app.example/bdt/v1/share-doctor/detail/" + doctorData.getId();
            // The waiting indicator appears before the GET request is issued;
            // OfflineShareCallback, built with this activity, handles the reply.
            LoadingUtils.showWaitingHud(OfflineServiceDoctorInfoActivity.this, false);
            HttpUtil.getInstance().getJson(this, url, new OfflineShareCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

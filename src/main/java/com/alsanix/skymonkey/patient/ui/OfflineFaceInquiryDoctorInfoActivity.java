/*
 * Shows an appointment page for a doctor: it reads the doctor record, service type and hospital
 * code sent by launch, fills the header texts, and requests the doctor's schedule and pages of
 * patient evaluations. Responses go to callback objects that receive the activity, and the static
 * accessors read and write its fields. Clicks in onClick lead to follow or unfollow, sharing, the
 * call-phone permission, the avatar viewer or a no-schedule dialog; schedule taps reach
 * openScheduleItem through handleScheduleClick. initView must run before initData, bindListeners
 * and the comment request in onStart, since they use the views and doctorData it sets.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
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
import com.alsanix.skymonkey.patient.adapter.OfflineFaceInquirySchedulAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorUidBean;
import com.alsanix.skymonkey.patient.bean.OfflineFaceInquiryDoctorListResponseBean;
import com.alsanix.skymonkey.patient.bean.OfflineFaceInquirySchedulResponseBean;
import com.alsanix.skymonkey.patient.bean.reqbean.EvalFragmentRequest;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.share.ShareSimplePresenter;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.ui.view.SmartScrollView;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.OfflineFaceInquiryCallback;
import app.ui.listeners.OfflineFaceRefreshListener;
import app.ui.listeners.OfflineFaceInquiryScrollCallback;
import app.ui.listeners.OfflineInquiryPhonePermissionListener;
import app.ui.listeners.RealNameDialogListener;
import app.ui.listeners.NoScheduleDialogListener;
import app.ui.listeners.ShareDoctorCallback2;
import app.ui.listeners.FollowDoctorCallback;
import app.ui.listeners.UnfollowDoctorCallback;
import app.ui.listeners.OfflineFaceInquiryEvaluationCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :线下面询医生详情
 */

public class OfflineFaceInquiryDoctorInfoActivity extends BaseActivity {
    /**
     * Matches the literal extra key that launch writes and initView reads.
     */
    public static final String SERVICE_TYPE_KEY = "servicetype";
    /**
     * Service type codes; initView turns 5, 6 and 7 into the bar title, and any other value leaves
     * title null.
     */
    public static final int SERVICE_TYPE_REMOTE = 5;
    public static final int SERVICE_TYPE_FACE = 6;
    public static final int SERVICE_TYPE_SURGERY = 7;
    /**
     * Specialty list from the doctor record, joined into one string for goodAtTv.
     */
    public List<String> specialties;
    public TextView goodAtTv, introduceTv, achievementsTv, evaluateValueTv;
    public RecyclerView evaluateListView;
    public RelativeLayout backRl, rightSubTitleRl;
    /**
     * Backs evaluate_list; initView creates it with a null data list.
     */
    public EvaluateFragmentAdapter evaluateAdapter;
    public EvalFragmentRequest evalRequest;
    public TextView titleTv;
    public String title;
    public TextView subTitleTv;
    public TextView labelTv;
    public TextView noteTv;
    public TextView tipTv;
    public TextView hospitalNameTv;
    public TextView doctorNameTv;
    public TextView professionalTitleTv;
    public TextView diagnoseTv;
    public MyRoundImageView doctorHeadIv;
    /**
     * Wraps the evaluation list; getRefreshLayout exposes it.
     */
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;
    /**
     * The evaluation page sent by requestComments(). It starts at 1 and initData() resets it to 1.
     */
    public int pageIndex = 1;
    /**
     * Stays null until setSchedulResponse stores a response; openScheduleItem treats null as no
     * schedule.
     */
    public OfflineFaceInquirySchedulResponseBean schedulResponse;
    public RecyclerView timeListView;
    public OfflineFaceInquirySchedulAdapter schedulAdapter;
    /**
     * When this is null or empty, openScheduleItem shows the no-schedule dialog instead of opening
     * a slot.
     */
    public List<OfflineFaceInquirySchedulResponseBean.ServiceFaceListBean> serviceFaceList;
    public RelativeLayout bottomLikeRl, bottomVideoRl, bottomCallRl;
    public OfflineFaceInquiryDoctorListResponseBean.DataBean doctorData;
    /**
     * Read from the servicetype extra, defaulting to SERVICE_TYPE_FACE (6) when the extra is
     * absent.
     */
    public int serviceType;
    /**
     * Created in initData, then cleared and refilled by each loadServiceFaceDetail call.
     */
    public Map<String, Object> requestParams;
    public LinearLayout noOutCallTip;
    public ImageView heartImage;
    public TextView followTv;
    public String hospitalCode;
    /**
     * Null until setSharePresenter stores one; nothing in this class creates it.
     */
    public ShareSimplePresenter sharePresenter;
    public ImageView sharePosterIv;

    /**
     * The record must be Serializable, since initView reads it back with getSerializableExtra and
     * casts it.
     */
    public static void launch(Context activity, int serviceType, String hospitalCode, OfflineFaceInquiryDoctorListResponseBean.DataBean dataList) {
        Intent intent = new Intent(activity, OfflineFaceInquiryDoctorInfoActivity.class);
        intent.putExtra("servicetype", serviceType);
        intent.putExtra("hospitalCode", hospitalCode);
        intent.putExtra("DataBean", dataList);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_faceinquiry_doctorinfo;
    }

    @Override
    public void initView() {
        backRl = findViewById(R.id.rl_back);
        rightSubTitleRl = findViewById(R.id.rl_right_sub_title);
        // Precondition: the DataBean extra is present; the lines below and requestComments
        // dereference doctorData without a null check.
        doctorData = (OfflineFaceInquiryDoctorListResponseBean.DataBean) getIntent().getSerializableExtra("DataBean");
        serviceType = getIntent().getIntExtra("servicetype", SERVICE_TYPE_FACE);
        hospitalCode = getIntent().getStringExtra("hospitalCode");
        titleTv = findViewById(R.id.tv_title);
        // Example: serviceType 7 picks the surgery booking title, while an unknown value such as 4
        // leaves title null.
        switch (serviceType) {
            case SERVICE_TYPE_REMOTE:
                title = "远程门诊";
                break;
            case SERVICE_TYPE_FACE:
                title = "预约面诊";
                break;
            case SERVICE_TYPE_SURGERY:
                title = "手术预约";
                break;
            default:
                break;
        }

        // Sets the title even when it stayed null because the service type was unknown.
        titleTv.setText(title);

        timeListView = findViewById(R.id.recyclerview_time_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OfflineFaceInquiryDoctorInfoActivity.this);
        timeListView.setLayoutManager(linearLayoutManager);
        schedulAdapter = new OfflineFaceInquirySchedulAdapter(R.layout.item_offline_doctor_inquiry_date_info_simplify, null);
        timeListView.setAdapter(schedulAdapter);
        noOutCallTip = findViewById(R.id.ll_no_out_call_tip);
        heartImage = findViewById(R.id.heart_image);
        bottomLikeRl = findViewById(R.id.bottom_like_rl);
        followTv = findViewById(R.id.follow_tv);
        bottomCallRl = findViewById(R.id.bottom_call_rl);
        bottomVideoRl = findViewById(R.id.bottom_video_rl);
        doctorHeadIv = findViewById(R.id.doctor_head_iv);
        // The avatar comes from the record's image, the same value onClick checks before opening
        // the big photo.
        GlideUtils.loadDoctorAvatar(doctorHeadIv, doctorData.getImage());
        hospitalNameTv = findViewById(R.id.hospital_name_tv);
        hospitalNameTv.setText(doctorData.getHospitalName());
        doctorNameTv = findViewById(R.id.doctor_name_tv);
        doctorNameTv.setText(doctorData.getName());
        professionalTitleTv = findViewById(R.id.professional_title_tv);
        professionalTitleTv.setText(doctorData.getTitle());
        diagnoseTv = findViewById(R.id.diagnose_tv);
        diagnoseTv.setText(doctorData.getDeptName());
        goodAtTv = findViewById(R.id.tv_goodat);
        specialties = doctorData.getSpecial();
        // Joins specialties with "、 ", so ["A", "B", "C"] becomes "A、 B、 C"; a null or empty list
        // shows the not-filled placeholder.
        if (specialties != null && specialties.size() > 0) {
            StringBuilder goodBuilder = new StringBuilder();
            goodBuilder.append(specialties.get(0));
            for (int index = 1; index < specialties.size(); index++) {
                goodBuilder.append("、 ").append(specialties.get(index));
            }
            goodAtTv.setText(goodBuilder);
        } else {
            goodAtTv.setText("医生尚未填写");
        }
        introduceTv = findViewById(R.id.introduce_tv);
        // Shows the biography when it is non-null and has at least one character, otherwise the
        // same placeholder.
        introduceTv.setText(doctorData.getBiography() != null && doctorData.getBiography() != "" && doctorData.getBiography().length() >= 1
                ? doctorData.getBiography() : "医生尚未填写");
        achievementsTv = findViewById(R.id.achievements_tv);
        // The same rule applies to academic achievements.
        achievementsTv.setText(doctorData.getAcademicAchievements() != null && doctorData.getAcademicAchievements() != ""
                && doctorData.getAcademicAchievements().length() >= 1 ?
                doctorData.getAcademicAchievements() : "医生尚未填写");
        evaluateValueTv = findViewById(R.id.tv_evaluate_value);
        emptyLayout = findViewById(R.id.emty_layout);
        refreshLayout = findViewById(R.id.refreshLayout);
        evaluateListView = findViewById(R.id.evaluate_list);
        // The scroll view is kept only as a local; its scroll callback is built with the activity.
        SmartScrollView smartScrollView = findViewById(R.id.smart_scroll_view);
        LinearLayoutManager manager = new LinearLayoutManager(OfflineFaceInquiryDoctorInfoActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        evaluateListView.setLayoutManager(manager);
        // Nested scrolling is off so the evaluation list moves with the enclosing
        // smart_scroll_view instead of scrolling by itself.
        evaluateListView.setNestedScrollingEnabled(false);
        // Pull-to-refresh is off and only load-more is enabled; its listener is given the
        // activity.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OfflineFaceRefreshListener(this));
        evaluateAdapter = new EvaluateFragmentAdapter(R.layout.item_eval_of_patients, null);
        evaluateListView.setAdapter(evaluateAdapter);
        smartScrollView.setScanScrollChangedListener(new OfflineFaceInquiryScrollCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the page sends another request for the current
        // pageIndex.
        requestComments();
    }

    @Override
    public void initData() {
        // Starts disabled; getBottomVideoRl gives other code access to it.
        bottomVideoRl.setEnabled(false);
        // Resets evaluation paging to the first page before any load-more.
        pageIndex = 1;
        requestParams = new HashMap<>();
        // The schedule request is sent once per initData, unlike the comment request, which
        // repeats on each onStart.
        loadServiceFaceDetail();
    }

    @Override
    public void bindListeners() {
        // The activity handles these six views itself in onClick; schedule rows and bottomVideoRl
        // are not registered here.
        backRl.setOnClickListener(this);
        rightSubTitleRl.setOnClickListener(this);
        bottomLikeRl.setOnClickListener(this);
        bottomCallRl.setOnClickListener(this);
        noOutCallTip.setOnClickListener(this);
        doctorHeadIv.setOnClickListener(this);
    }

    public void requestComments(){
        // Each call builds a fresh request object carrying the current page and the doctor uid.
        evalRequest = new EvalFragmentRequest();
        evalRequest.setPage(pageIndex);
        evalRequest.setDoctorUid(doctorData.getUid());
        // Asynchronous; the evaluation callback handles the reply.
        HttpUtil.getInstance().postJsonAsync(OfflineFaceInquiryDoctorInfoActivity.this,
                "https://api.clinic.example/order/v1/comment/from-patients", evalRequest, new OfflineFaceInquiryEvaluationCallback(this));
    }
    private void loadServiceFaceDetail() {
        // The loading indicator is shown before the request, and nothing in this method hides it.
        LoadingUtils.showLoading(OfflineFaceInquiryDoctorInfoActivity.this, "请稍候...");
        // Clearing first ensures the map holds only the three keys put below each time the detail
        // is loaded again.
        requestParams.clear();
        requestParams.put("doctorCode", doctorData.getUid());
        requestParams.put("currentUserCode", JKUser.getInstance().getUserId());
        requestParams.put("hospitalCode", hospitalCode);
        // The reply goes to OfflineFaceInquiryCallback, which is built with the activity.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/doctor/service-face/detail", requestParams, new OfflineFaceInquiryCallback(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right_sub_title:
                shareDoctor();
                break;
            case R.id.bottom_like_rl:
                Log.d("OfflineServiceDoctor", "mHeartImage.isEnabled():" + heartImage.isEnabled());
                // A selected heart means the doctor is already followed, so a tap unfollows;
                // otherwise it follows.
                if (heartImage.isSelected()) {
                    unfollowDoctor();
                } else {
                    followDoctor();
                }
                break;
            case R.id.bottom_call_rl:
                // Requests CALL_PHONE; OfflineInquiryPhonePermissionListener, built with the
                // activity, receives the result.
                PermissionUtil.getPermissionItem(this)
                        .addPermission(Manifest.permission.CALL_PHONE)
                        .setCallback(new OfflineInquiryPhonePermissionListener(this))
                        .request();
                break;
            // Tapping ll_no_out_call_tip shows the same dialog as tapping a closed slot.
            case R.id.ll_no_out_call_tip:
                showNoScheduleDialog();
                break;
            case R.id.doctor_head_iv:
                // TextUtils.isEmpty covers both null and an empty string, so either case shows a
                // toast instead of opening the viewer.
                if (TextUtils.isEmpty(doctorData.getImage())) {
                    ToastUtil.showToast("该医生尚未上传头像,暂时无法查看!");
                } else {
                    BigHeaderPhotoActivity.start(this, doctorData.getImage());
                }
                break;
            default:
                break;
        }
    }

    private void showNoScheduleDialog() {
        DialogHelp.showMessageDialog("暂无排班，去预约视频咨询", "取消", "确定", new NoScheduleDialogListener(this));
    }

    /**
     * 打开排班表项目
     *
     * @param position
     */
    private void openScheduleItem(int position) {
        // Only auth status 2 may book; any other status shows the real-name dialog instead.
        if (JKUser.getInstance().getAuthStatus() == 2) {
            // This check runs before the adapter is indexed, so a missing or empty schedule never
            // reaches get(position).
            if (schedulResponse == null || serviceFaceList == null || serviceFaceList.size() == 0) {
                showNoScheduleDialog();
                return;
            }

            // position indexes the adapter's data; an open slot opens the form with
            // SERVICE_TYPE_FACE whatever serviceType holds, and a closed one shows the no-schedule
            // dialog.
            if (schedulAdapter.getData().get(position).isIsOpen()) {
                OfflineFaceInquiryInfoFormActivity.start(OfflineFaceInquiryDoctorInfoActivity.this, SERVICE_TYPE_FACE, schedulAdapter.getData().get(position));
            } else {
                showNoScheduleDialog();
            }
        } else {
            DialogHelp.showMessageDialog("应国家相关要求，就诊需要实名", "", "我知道了,去实名", new RealNameDialogListener(this));
        }
    }

    private void unfollowDoctor() {
        try {
            // Disabled while the request is in flight so repeated taps do not send it again; this
            // method does not re-enable it.
            bottomLikeRl.setEnabled(false);
            DoctorUidBean doctorUidBean = new DoctorUidBean();
            // The uid is sent as a string via String.valueOf.
            doctorUidBean.setDoctorUid(String.valueOf(doctorData.getUid()));
            HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/member/frindship/unfollow-doctor", doctorUidBean
                    , new UnfollowDoctorCallback(this));
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    private void followDoctor() {
        // Same in-flight guard as unfollowDoctor.
        bottomLikeRl.setEnabled(false);
        DoctorUidBean doctorUidBean = new DoctorUidBean();
        doctorUidBean.setDoctorUid(String.valueOf(doctorData.getUid()));
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.clinic.example/mem/v1/member/frindship/follow-doctor", doctorUidBean, new FollowDoctorCallback(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * The static accessors below each read or write one field of the given activity; the setters
     * return the value they assign.
     */
    public static SmartRefreshLayout getRefreshLayout(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.refreshLayout;
    }

    public static int getPageIndex(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.pageIndex;
    }

    public static OfflineFaceInquirySchedulResponseBean setSchedulResponse(OfflineFaceInquiryDoctorInfoActivity activity, OfflineFaceInquirySchedulResponseBean schedulResponse) {
        return activity.schedulResponse = schedulResponse;
    }

    public static OfflineFaceInquirySchedulResponseBean getSchedulResponse(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.schedulResponse;
    }

    /**
     * Post-increment: it returns the page before advancing, so with pageIndex 1 it returns 1 and
     * leaves 2.
     */
    public static int incrementPageIndex(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.pageIndex++;
    }

    /**
     * Takes a raw List and stores it into the typed serviceFaceList field without checking its
     * elements.
     */
    public static List setServiceFaceList(OfflineFaceInquiryDoctorInfoActivity activity, List serviceFaceList) {
       return activity.serviceFaceList = serviceFaceList;
    }

    public static List getServiceFaceList(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.serviceFaceList;
    }

    /**
     * The only route from outside the class into the private openScheduleItem.
     */
    public static void handleScheduleClick(OfflineFaceInquiryDoctorInfoActivity activity, int index) {
        activity.openScheduleItem(index);
    }

    public static OfflineFaceInquirySchedulAdapter getSchedulAdapter(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.schedulAdapter;
    }

    public static ShareSimplePresenter setSharePresenter(OfflineFaceInquiryDoctorInfoActivity activity,
                                                         ShareSimplePresenter sharePresenter) {
        return activity.sharePresenter = sharePresenter;
    }

    public static ShareSimplePresenter getSharePresenter(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.sharePresenter;
    }

    public static RecyclerView getTimeListView(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.timeListView;
    }

    public static LinearLayout getNoOutCallTip(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.noOutCallTip;
    }

    public static RelativeLayout getBottomVideoRl(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.bottomVideoRl;
    }

    /**
     * Returns the record that initView read from the intent.
     */
    public static OfflineFaceInquiryDoctorListResponseBean.DataBean getDoctorData(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.doctorData;
    }

    private void shareDoctor() {
        try {
            // The share-detail path ends with the doctor uid.
            String url = "https://api.clinic.example/bdt/v1/share-doctor/detail/" + doctorData.getUid();
            // A non-cancelable waiting indicator is shown before the GET, and ShareDoctorCallback2
            // receives the reply.
            LoadingUtils.showNonCancelableWaitingHud(OfflineFaceInquiryDoctorInfoActivity.this, false);
            HttpUtil.getInstance().getJson(this, url, new ShareDoctorCallback2(this));
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    public static RelativeLayout getBottomLikeRl(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.bottomLikeRl;
    }

    /**
     * The selected state of this image decides between follow and unfollow in onClick.
     */
    public static ImageView getHeartImage(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.heartImage;
    }

    public static TextView getFollowTv(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.followTv;
    }

    public static TextView getEvaluateValueTv(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.evaluateValueTv;
    }

    public static EvaluateFragmentAdapter getEvaluateAdapter(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.evaluateAdapter;
    }

    public static LinearLayout getEmptyLayout(OfflineFaceInquiryDoctorInfoActivity activity) {
        return activity.emptyLayout;
    }
}

/*
 * Hospital detail screen: reads a hospital code from the launching Intent, then either binds mock
 * data or posts a detail request whose since-timestamps come from a Realm record for that code.
 * Incoming results are handled by callback and listener classes in another package, which reach
 * this activity's fields and private methods through the static get, set and run helpers.
 * hospitalDetail must be set before bindHospitalDetail or syncModifyTimestamps runs, because both
 * dereference it without a null check. syncModifyTimestamps writes the record that
 * buildHospitalDetailRequest reads on the next visit, so together they carry timestamps between
 * requests. Department chips, the doctor list, the top alert and phone dialing are all set up
 * inside bindHospitalDetail.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.HospitalDoctorAdapter;
import com.alsanix.skymonkey.patient.adapter.LabelListAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.DoctorListBean;
import com.alsanix.skymonkey.patient.bean.HospitalDetailBean;
import com.alsanix.skymonkey.patient.bean.LabelBean;
import com.alsanix.skymonkey.patient.bean.reqbean.HospitalDetailReq;
import com.alsanix.skymonkey.patient.bean.reqbean.RequestDoctorByCodeBean;
import com.alsanix.skymonkey.patient.bean.reqbean.SinceBean;
import com.alsanix.skymonkey.patient.http.DataServer;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.NewHospitalDetailCallback;
import app.ui.listeners.NoVerticalScrollLayoutManager;
import app.ui.listeners.HospitalDoctorItemClickListener;
import app.ui.listeners.HospitalCallClickListener;
import app.ui.listeners.HospitalDetailHideTopRunnable;
import app.ui.listeners.DeptItemClickListener;
import app.ui.listeners.HospitalDetailCallback;
import app.ui.listeners.CallPhonePermissionListener;
import app.http.RealmHelper;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class NewHospitalDetailActivity extends BaseActivity {

    public static final String TAG = "newhospitaldetailactivity";
    public static final String EXTRA_HOSPITAL_CODE = "hospitalcode";
    /**
     * Taken from the EXTRA_HOSPITAL_CODE extra and null if absent; it is the Realm lookup key and
     * is sent in both request bodies.
     */
    public String hospitalCode;
    /**
     * Changed only through setDeptCode; loadMoreDoctors sends whatever value it holds, including
     * null.
     */
    public String deptCode;
    @BindView(R.id.iv_hos_image)
    public ImageView mIvHosImage;
    @BindView(R.id.tv_hos_name)
    public TextView mTvHosName;
    @BindView(R.id.is_good_tv)
    public TextView mIsGoodTv;
    @BindView(R.id.tv_hos_address)
    public TextView mTvHosAddress;
    @BindView(R.id.iv_hos_call)
    public ImageView mIvHosCall;
    @BindView(2131297976)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.sub_title)
    public TextView mTvSubTitle;
    @BindView(R.id.rl_right_icon)
    public RelativeLayout mRlRightIcon;
    @BindView(R.id.iv_right_icon)
    public ImageView mIvRightIcon;
    @BindView(R.id.label_recycle_view)
    public RecyclerView mLabelRecycleView;
    @BindView(R.id.recycle_list)
    public RecyclerView mRecycleList;
    @BindView(R.id.more_rl)
    public RelativeLayout mMoreRl;
    @BindView(R.id.textView14)
    public TextView mTextView14;
    @BindView(R.id.alert_top)
    public RelativeLayout mAlertTop;
    public HospitalDetailBean hospitalDetail;
    public DoctorListBean doctorListBean;
    /**
     * These lists start empty and can be replaced wholesale through the static setters.
     */
    public List<HospitalDetailBean.FirstDeptExpertListBean> firstDeptExpertList = new ArrayList<>();
    public List<HospitalDetailBean.FirstDeptExpertListBean> expertList = new ArrayList<>();
    /**
     * The first label's code and name, set in initDeptLabels or by the setters; the more_rl click
     * passes them on and sends null if neither has run.
     */
    public String firstDeptCode;
    public String firstDeptName;
    /**
     * The adapter receives this list instance in bindHospitalDetail, so replacing the field later
     * through setDoctorList does not by itself change what the adapter holds.
     */
    public List<HospitalDetailBean.FirstDeptExpertListBean> doctorList = new ArrayList<>();
    public HospitalDoctorAdapter hospitalDoctorAdapter;
    public List<HospitalDetailBean.HospitalBean.DeptListBean> deptList = new ArrayList<>();
    /**
     * Filled by bindHospitalDetail with one entry per department; entries are appended without
     * clearing, so binding twice would repeat every chip.
     */
    public List<LabelBean> labelList = new ArrayList<>();

    public RealmHelper realmHelper;
    /**
     * When true, initData binds DataServer's mock detail and sends no network request.
     */
    public boolean useMockData = false;

    /**
     * These static helpers give classes outside this one access to fields and private methods;
     * each setter returns the value it stored.
     */
    public static DoctorListBean getDoctorListBean(NewHospitalDetailActivity activity) {
        return activity.doctorListBean;
    }

    public static HospitalDetailBean getHospitalDetail(NewHospitalDetailActivity activity) {
        return activity.hospitalDetail;
    }

    public static List getExpertList(NewHospitalDetailActivity activity) {
        return activity.expertList;
    }

    public static List getFirstDeptExpertList(NewHospitalDetailActivity activity) {
        return activity.firstDeptExpertList;
    }

    public static void runSyncModifyTimestamps(NewHospitalDetailActivity activity) {
        activity.syncModifyTimestamps();
    }

    public static List getDoctorList(NewHospitalDetailActivity activity) {
        return activity.doctorList;
    }

    public static void runBindHospitalDetail(NewHospitalDetailActivity activity) {
        activity.bindHospitalDetail();
    }

    public static HospitalDoctorAdapter getHospitalDoctorAdapter(NewHospitalDetailActivity activity) {
        return activity.hospitalDoctorAdapter;
    }

    public static void runLoadMoreDoctors(NewHospitalDetailActivity activity) {
        activity.loadMoreDoctors();
    }

    public static List setDoctorList(NewHospitalDetailActivity activity, List list) {
        activity.doctorList = list;
        return list;
    }

    public static HospitalDetailBean setHospitalDetail(NewHospitalDetailActivity activity, HospitalDetailBean bean) {
        activity.hospitalDetail = bean;
        return bean;
    }

    public static List setExpertList(NewHospitalDetailActivity activity, List list) {
        activity.expertList = list;
        return list;
    }

    public static String setFirstDeptName(NewHospitalDetailActivity activity, String name) {
        activity.firstDeptName = name;
        return name;
    }

    public static DoctorListBean setDoctorListBean(NewHospitalDetailActivity activity, DoctorListBean bean) {
        activity.doctorListBean = bean;
        return bean;
    }

    public static String setFirstDeptCode(NewHospitalDetailActivity activity, String code) {
        activity.firstDeptCode = code;
        return code;
    }

    public static List setFirstDeptExpertList(NewHospitalDetailActivity activity, List list) {
        activity.firstDeptExpertList = list;
        return list;
    }

    public static String setDeptCode(NewHospitalDetailActivity activity, String code) {
        activity.deptCode = code;
        return code;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_details_my;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void bindListeners() {

    }


    /**
     * Fills the screen from hospitalDetail in a fixed order: top alert, header texts and image,
     * call button state, department chips, then the doctor list and its click handlers.
     */
    private void bindHospitalDetail() {
        showNewItemsAlert();
        GlideUtils.loadAvatarImage(mIvHosImage, hospitalDetail.getHospital().getImage());
        mTvHosName.setText(hospitalDetail.getHospital().getName());
        mTvHosAddress.setText(hospitalDetail.getHospital().getAddress());
        mIsGoodTv.setText(hospitalDetail.getHospital().getLevelName());
        mTvTitle.setText(hospitalDetail.getHospital().getName());
        // The call icon is disabled when the hospital has no phone, so its click listener only
        // works when a number is present.
        if (TextUtils.isEmpty(hospitalDetail.getHospital().getPhone())) {
            mIvHosCall.setEnabled(false);
        } else {
            mIvHosCall.setEnabled(true);
        }
        deptList = hospitalDetail.getHospital().getDeptList();
        Logger.logInfo("MyHospitalDetailActivit", deptList.toString());
        if (deptList.size() != 0) {
            for (int i = 0; i < deptList.size(); i++) {

                // Only the first department is created with the selected flag set; for departments
                // A, B, C the labels become (A, true), (B, false), (C, false).
                if (i == 0) {
                    labelList.add(new LabelBean(deptList.get(0).getExpertCount(), deptList.get(0).getCode(), deptList.get(0).getName(), true));
                } else {
                    labelList.add(new LabelBean(deptList.get(i).getExpertCount(), deptList.get(i).getCode(), deptList.get(i).getName(), false));

                }
            }
        }

        // Must follow the loop because initDeptLabels hands labelList to its adapter and reads its
        // first entry.
        initDeptLabels();


        // The custom layout manager receives the activity twice, as both of its constructor
        // arguments.
        mRecycleList.setLayoutManager(new NoVerticalScrollLayoutManager(this, this));
        hospitalDoctorAdapter = new HospitalDoctorAdapter(R.layout.item_hos_doctor, doctorList);
        mRecycleList.setAdapter(hospitalDoctorAdapter);

        hospitalDoctorAdapter.setOnItemClickListener(new HospitalDoctorItemClickListener(NewHospitalDetailActivity.this));
        // 拨号
        mIvHosCall.setOnClickListener(new HospitalCallClickListener(NewHospitalDetailActivity.this));

    }

    /**
     * Posts hospitalCode and deptCode to the department expert-list endpoint and shows a
     * non-cancelable waiting indicator; the response goes to HospitalDetailCallback.
     */
    private void loadMoreDoctors() {
        Logger.logInfo("NewHospitalDetailActivi", "loadMoreDataFromNet");
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        RequestDoctorByCodeBean requestDoctorByCodeBean = new RequestDoctorByCodeBean(hospitalCode, deptCode
        );
        String url = "https://api.hospital-service.example/search/v1/hospital/dept/expert-list";
        HttpUtil.getInstance().postJsonAsync(NewHospitalDetailActivity.this, url, requestDoctorByCodeBean, new HospitalDetailCallback(NewHospitalDetailActivity.this));

    }

    @Override
    public void initData() {
        hospitalCode = getIntent().getStringExtra(EXTRA_HOSPITAL_CODE);
        if (useMockData) {
            // The mock path also sets firstDeptExpertList before binding, which the network path
            // leaves to its callback.
            hospitalDetail = DataServer.getInstance().mockHospitalDetail();
            firstDeptExpertList = hospitalDetail.getFirstDeptExpertList();
            bindHospitalDetail();
        } else {
            requestHospitalDetail();
        }

    }

    /**
     * Shows a non-cancelable waiting indicator, then posts the request built from stored
     * timestamps; NewHospitalDetailCallback receives the response.
     */
    private void requestHospitalDetail() {
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        HospitalDetailReq hospitalDetailReq = buildHospitalDetailRequest();
        String url = "https://api.hospital-service.example/search/v2/hospital/detail";
        HttpUtil.getInstance().postJsonAsync(NewHospitalDetailActivity.this, url, hospitalDetailReq, new NewHospitalDetailCallback(NewHospitalDetailActivity.this));
    }

    /**
     * Lays the department chips out horizontally and takes the first label's code and name as the
     * defaults sent by the more_rl click.
     */
    private void initDeptLabels() {
        deptList = hospitalDetail.getHospital().getDeptList();
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        mLabelRecycleView.setLayoutManager(chipsLayoutManager);
        final LabelListAdapter labelAdapter = new LabelListAdapter(R.layout.item_chip, labelList);
        mLabelRecycleView.setAdapter(labelAdapter);
        // An empty list or a null first entry leaves firstDeptCode and firstDeptName as they were.
        if (labelList != null && (labelList.size() != 0)) {
            if (labelList.get(0) != null) {
                firstDeptCode = labelList.get(0).getCode();
                firstDeptName = labelList.get(0).getName();
            }
        }

        labelAdapter.setOnItemClickListener(new DeptItemClickListener(NewHospitalDetailActivity.this, labelAdapter));
    }

    /**
     * Queries Realm for HospitalDetailReq rows whose hospitalCode matches; with no match it builds
     * a new request with two since entries, each of type 0 and timestamp 0, and otherwise it
     * returns the first stored row.
     */
    private HospitalDetailReq buildHospitalDetailRequest() {
        // Also replaces the realmHelper field each time a request is built.
        realmHelper = new RealmHelper(this);
        List hospitalDetailReqList = realmHelper.findEqualsString(HospitalDetailReq.class, "hospitalCode",
                hospitalCode);
        if (hospitalDetailReqList == null || hospitalDetailReqList.size() == 0) {// 没查到，说明是空的，需要构建初始化的
            HospitalDetailReq hospitalDetailReq = new HospitalDetailReq();
            hospitalDetailReq.setHospitalCode(hospitalCode);
            RealmList<SinceBean> sinceBeanRealmList = new RealmList<>();
            SinceBean sinceBean1 = new SinceBean();
            SinceBean sinceBean2 = new SinceBean();
            sinceBean1.setType(0);
            sinceBean1.setTimestamp(0);
            sinceBean2.setType(0);
            sinceBean2.setTimestamp(0);
            sinceBeanRealmList.add(sinceBean1);
            sinceBeanRealmList.add(sinceBean2);
            hospitalDetailReq.setSince(sinceBeanRealmList);
            return hospitalDetailReq;
        } else {//查到是有值的，取第一条就是
            return (HospitalDetailReq) hospitalDetailReqList.get(0);

        }
    }

    /**
     * Copies the type 8 and type 9 entries from hospitalDetail's modify list into a since list, in
     * list order, and upserts it asynchronously for this hospitalCode. Modify entries {8,100},
     * {3,50}, {9,200} give since [{8,100}, {9,200}]. Because one bean serves each type, a repeated
     * type adds the same object twice, and both slots carry the last timestamp seen.
     */
    private void syncModifyTimestamps() {

        HospitalDetailReq hospitalDetailReq = new HospitalDetailReq();
        RealmList<SinceBean> sinceBeanRealmList = new RealmList<>();
        SinceBean sinceBean1 = new SinceBean();
        SinceBean sinceBean2 = new SinceBean();
        for (int i = 0; i < hospitalDetail.getModify().size(); i++) {
            if (hospitalDetail.getModify().get(i).getType() == 8) {
                sinceBean1.setType(hospitalDetail.getModify().get(i).getType());
                sinceBean1.setTimestamp(hospitalDetail.getModify().get(i).getTimestamp());
                sinceBeanRealmList.add(sinceBean1);
            } else if (hospitalDetail.getModify().get(i).getType() == 9) {
                sinceBean2.setType(hospitalDetail.getModify().get(i).getType());
                sinceBean2.setTimestamp(hospitalDetail.getModify().get(i).getTimestamp());
                sinceBeanRealmList.add(sinceBean2);
            }

        }
        hospitalDetailReq.setHospitalCode(hospitalCode);
        hospitalDetailReq.setSince(sinceBeanRealmList);

        Logger.logInfo("NewHospitalDetailActivi", hospitalDetailReq.toString());
        RealmHelper realmHelper = new RealmHelper(this);
        realmHelper.upsertObjectAsync(hospitalDetailReq);
    }

    /**
     * The back button is listed by a numeric id while the switch below matches R.id.rl_back.
     */
    @OnClick({2131297976, R.id.more_rl, R.id.iv_hos_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Nothing happens here for the call icon; dialing uses the listener set in
            // bindHospitalDetail.
            case R.id.iv_hos_call:
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.more_rl:
                // Concatenating with an empty string turns the name TextView's CharSequence into a
                // String for the extra.
                OnlineDoctorActivity.start(NewHospitalDetailActivity.this, "" + mTvHosName.getText(), hospitalCode, firstDeptName, firstDeptCode);
                break;
        }
    }

    /**
     * Requests CALL_PHONE at runtime; the phone number goes to CallPhonePermissionListener, which
     * receives the outcome.
     */
    public void callHospital(final String phone) {
        PermissionUtil.getPermissionItem(this)
                .addPermission(Manifest.permission.CALL_PHONE)
                .setCallback(new CallPhonePermissionListener(this, phone))
                .request();
    }


    public static void start(Context context, String hospitalCode) {
        Intent intent = new Intent(context, NewHospitalDetailActivity.class);
        intent.putExtra(EXTRA_HOSPITAL_CODE, hospitalCode);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the top banner text from new experts and new departments. With 2 new experts and new
     * departments X and Y, the text is 新增2位专家，新增特色科室[X]，[Y]. With no new experts but some new
     * departments, the text starts with the separating comma. The banner is made visible only if
     * either part applies, but the subtitle is always set, even to an empty string.
     */
    private void showNewItemsAlert() {
        StringBuffer newItemString = new StringBuffer();
        if (hospitalDetail.getNewExpertCount() > 0) {
            mAlertTop.setVisibility(View.VISIBLE);
            newItemString.append("新增");
            newItemString.append(hospitalDetail.getNewExpertCount());
            newItemString.append("位专家");
        }

        if (hospitalDetail.getNewDeptList() != null && hospitalDetail.getNewDeptList().size() > 0) {
            mAlertTop.setVisibility(View.VISIBLE);
            newItemString.append("，新增特色科室");
            for (int i = 0; i < hospitalDetail.getNewDeptList().size(); i++) {
                if (i == 0) {
                    newItemString.append("[");
                    newItemString.append(hospitalDetail.getNewDeptList().get(i));
                    newItemString.append("]");
                } else {
                    newItemString.append("，[");
                    newItemString.append(hospitalDetail.getNewDeptList().get(i));
                    newItemString.append("]");
                }

            }

        }
        Logger.logInfo("NewHospitalDetailActivi", newItemString.toString());

        mTvSubTitle.setText(newItemString.toString());
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the hide runnable is posted after 3000 ms whether or not the banner
        // was shown.
        new Handler().postDelayed(new HospitalDetailHideTopRunnable(this), 3000);
    }


    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows the user's patients in three sections (family, friends, default), plus the user's own
 * real-name row, and returns the chosen patient code to the caller. Each onResume hides every
 * section and reloads the data. In mock mode the data comes synchronously from DataServer;
 * otherwise it comes from an asynchronous HTTP post whose callback object receives this activity.
 * Rendering then reveals only the sections whose lists have items. Public static helpers let the
 * callback and listener classes set the data, re-render, reach the adapters and deliver the
 * result.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.DefaultPatientAdapter;
import com.alsanix.skymonkey.patient.adapter.FriendPatientAdapter;
import com.alsanix.skymonkey.patient.adapter.HomePatientAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.ManOfPatient;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.DataServer;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.AddStarStringUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.ChooseManOfPatientsAlertRunnable;
import app.ui.listeners.ChooseManOfPatientRequestCallback;
import app.ui.listeners.ChooseManNonScrollLayoutManager;
import app.ui.listeners.ChooseManOfPatientsItemClickListener;
import app.ui.listeners.ChooseManOfPatientsLayoutManager;
import app.ui.listeners.ChooseManOfPatientItemClickListener;
import app.ui.listeners.NonScrollableLayoutManager;
import app.ui.listeners.ChooseManItemClickListener;
import app.callbacks.BindTokenStatus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ChooseManOfPatientsActivity extends BaseActivity {

    /**
     * Intent extra key under which setPatientResult stores the selected patient code as a long;
     * callers read the activity result with this key.
     */
    public static final String PATIENT_CODE_EXTRA = "extra_patient_code";
    /**
     * 是否使用本地模拟数据
     */
    public boolean useCache = false;
    /**
     * Adapters are recreated each time their section renders and are handed out through the static
     * getters, so each stays null until its section has had data.
     */
    public DefaultPatientAdapter defaultAdapter;
    public HomePatientAdapter homeAdapter;
    public FriendPatientAdapter friendAdapter;
    /**
     * Latest patient-list payload, set by loadPatientList in mock mode or through setPatient and
     * read by every render step; it is null until a load supplies it, which is why renderPatients
     * returns early.
     */
    public ManOfPatient patient;
    /**
     * These lists start empty on each resume and are replaced by the payload's own lists during
     * rendering; the adapters are built on these same references.
     */
    public List<ManOfPatient.FamilyListBean> familyList;
    public List<ManOfPatient.FriendListBean> friendList;
    public List<ManOfPatient.DefaultListBean> defaultList;
    public ManOfPatient.MyRealnameInfoBean myRealnameInfo;

    @BindView(R.id.header_left_back_rl)
    public RelativeLayout mRlBack;
    @BindView(R.id.rl_right_sub_title)
    public RelativeLayout mRlRightSubTitle;
    @BindView(R.id.patient_icon)
    public ImageView mPatientIcon;
    @BindView(R.id.patient_tel_number)
    public TextView mPatientTelNumber;
    @BindView(R.id.go_to_bind_button)
    public TextView mGoToBindButton;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.patient_name)
    public TextView mPatientName;
    @BindView(R.id.already_real_name)
    public TextView friendRealName;
    @BindView(R.id.empty_ll)
    public LinearLayout mEmptyLl;
    @BindView(R.id.alert_top)
    public RelativeLayout mAlertTop;
    @BindView(R.id.sub_title)
    public TextView mSubTitle;
    @BindView(R.id.patient_accept_rl)
    public RelativeLayout mPatientAcceptRl;
    @BindView(R.id.item_my)
    public RelativeLayout mItemMy;
    @BindView(R.id.patient_count)
    public TextView mPatientCount;
    @BindView(R.id.patient_count_rl)
        public RelativeLayout patientCountRl;
    @BindView(R.id.defalut_real_name)
    public TextView tvDefaultRealName;
    @BindView(R.id.defaut_recycle)
    public RecyclerView mDefaultRecycle;
    @BindView(R.id.home_recycle)
    public RecyclerView mHomeRecycle;
    @BindView(R.id.friend_recycle)
    public RecyclerView mFriendRecycle;
    @BindView(R.id.home_real_name)
    public TextView homeRealName;

    @Override
    public int getLayoutId() {
        return R.layout.recycle;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("选择就诊人");
        // The real-name accept row starts hidden, and nothing in this class makes it visible
        // again.
        mPatientAcceptRl.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the is_patient_list key that initData wrote, so the flag does not outlive this
        // screen.
        SharePreferencesFactory.getLegacyPrefs().remove("is_patient_list");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts from a blank state, with fresh empty lists and all sections hidden,
        // so coming back to this screen rebuilds the whole page from a new load instead of keeping
        // stale sections.
        familyList = new ArrayList<>();
        friendList = new ArrayList<>();
        defaultList = new ArrayList<>();
        mItemMy.setVisibility(View.GONE);
        mHomeRecycle.setVisibility(View.GONE);
        homeRealName.setVisibility(View.GONE);
        tvDefaultRealName.setVisibility(View.GONE);
        mDefaultRecycle.setVisibility(View.GONE);
        friendRealName.setVisibility(View.GONE);
        mFriendRecycle.setVisibility(View.GONE);
        patientCountRl.setVisibility(View.GONE);
        loadPatientList();
    }

    private void loadPatientList() {
        // Mock mode renders immediately on this thread; the network path does not render here, so
        // rendering has to be triggered later through setPatient followed by refreshPatients.
        if(useCache) {
            patient = DataServer.getInstance().mockManOfPatient();
            renderPatients();
        }else {
            requestPatientList();
        }
    }

    private void requestPatientList() {
        // Shows a loading overlay, then posts an empty JSON body; the activity is passed both as
        // the token-status source and to the callback.
        LoadingUtils.showLoadingHud(this, "加载中...", true);
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.patient-app.example/mem/v3/patient/list", "", new ChooseManOfPatientRequestCallback(this));
    }

    private void renderPatients() {
        // Returns quietly when no payload has arrived yet.
        if (patient == null) return;

        // The empty state appears only when all three lists are empty. Otherwise each section
        // shows itself only if its own list has items, and the count row is always shown. The own
        // row is handled outside this branch, so it can appear even on the empty page.
        if (patient.getDefaultList().size()==0&&patient.getFamilyList().size()==0&&patient.getFriendList().size()==0) {
            showEmptyView();
        } else {
            hideEmptyView();
            showFamilyList();//家人列表
            showFriendList();//好友列表
            showDefaultList();//默认列表
            showPatientCount();//就诊人数量
        }

        showMyRealnameInfo();
    }

    private void showMyRealnameInfo() {
        myRealnameInfo = patient.getMyRealnameInfo();
        // A patient code of 0 is treated as having no own record, so the own row stays hidden.
        if (myRealnameInfo != null && myRealnameInfo.getPatientCode() != 0) {
            showMyInfo();
        }
    }

    private void showFamilyList() {
        familyList = patient.getFamilyList();
        if (familyList != null && familyList.size() != 0) {
            setupHomeList();
        }
    }

    private void showFriendList() {
        friendList = patient.getFriendList();
        if (friendList != null && friendList.size() != 0) {
            setupFriendList();
        }
    }

    private void showDefaultList() {
        defaultList = patient.getDefaultList();
        if (defaultList != null && defaultList.size() != 0) {
            setupDefaultList();
        }
    }

    private void showPatientCount() {
        patientCountRl.setVisibility(View.VISIBLE);
        // Example: a patient count of 3 gives the text 3位就诊人.
        mPatientCount.setText(patient.getPatientCount() + "位就诊人");
    }

    private void showMyInfo() {
        mItemMy.setVisibility(View.VISIBLE);
        // The own row displays the nickname after masking by AddStarStringUtil.addStar, written
        // into the phone-number text view.
        mPatientTelNumber.setText(AddStarStringUtil.addStar(myRealnameInfo.getNickName()));
    }

    private void hideEmptyView() {
        mEmptyLl.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    private void setupHomeList() {
        mHomeRecycle.setVisibility(View.VISIBLE);
        homeRealName.setVisibility(View.VISIBLE);
        // On every render each section builds a new layout manager, adapter and click listener,
        // and all of them take this activity so clicks can reach back into it; all three sections
        // share the item_man_of_patient row layout.
        mHomeRecycle.setLayoutManager(new ChooseManNonScrollLayoutManager(this, this));
        homeAdapter = new HomePatientAdapter(R.layout.item_man_of_patient, familyList);
        mHomeRecycle.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new ChooseManOfPatientsItemClickListener(this));
    }

    private void setupDefaultList() {
        tvDefaultRealName.setVisibility(View.VISIBLE);
        mDefaultRecycle.setVisibility(View.VISIBLE);
        // Same pattern as the family section, with its own layout manager and click listener
        // classes.
        mDefaultRecycle.setLayoutManager(new ChooseManOfPatientsLayoutManager(this, this));
        defaultAdapter = new DefaultPatientAdapter(R.layout.item_man_of_patient, defaultList);
        mDefaultRecycle.setAdapter(defaultAdapter);
        defaultAdapter.setOnItemClickListener(new ChooseManOfPatientItemClickListener(this));
    }

    private void setupFriendList() {
        mFriendRecycle.setVisibility(View.VISIBLE);
        friendRealName.setVisibility(View.VISIBLE);
        // Same pattern again for friends; only the layout manager and listener classes differ.
        mFriendRecycle.setLayoutManager(new NonScrollableLayoutManager(this, this));
        friendAdapter = new FriendPatientAdapter(R.layout.item_man_of_patient, friendList);
        mFriendRecycle.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new ChooseManItemClickListener(this));
    }

    @Subscribe
    public void eventShowAlert(SendToShowTopAlert sendToShowTopAlert) {
        Logger.logDebug("ManOfPatientActivity", "EventBus 接收" + sendToShowTopAlert.getName());
        showAddedAlert(sendToShowTopAlert.getName());
    }

    @OnClick({R.id.header_left_back_rl,
              R.id.rl_right_sub_title,
              R.id.go_to_bind_button,
              R.id.patient_accept_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_back_rl:
                finish();
                break;
            case R.id.rl_right_sub_title:
                // Records this screen as the origin under path_add_friend before opening the
                // add-patient screen.
                SharePreferencesFactory.getLegacyPrefs().put("path_add_friend", "ManOfPatientActivity");
                AddManOfPatientActivity.start(this);
                break;
            case R.id.go_to_bind_button:
                startActivity(new Intent(ChooseManOfPatientsActivity.this, IdentityInfoInAuthNameActivity.class));
                break;
            case R.id.patient_accept_rl:
                RealNameAcceptActivity.start(this);
                break;
        }
    }

    public void showAddedAlert(String name) {
        mSubTitle.setText("就诊人" + name + "添加成功!");
        mAlertTop.setVisibility(View.VISIBLE);
        // The banner stays up for 3 * 1000 = 3000 ms, after which the posted runnable runs with
        // this activity. The no-argument Handler binds to the calling thread's Looper, so this
        // method must be called on a thread that has one, such as the main thread.
        new Handler().postDelayed(new ChooseManOfPatientsAlertRunnable(this), 3 * 1000);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {

        // Writes is_patient_list as false into the legacy preferences; onDestroy removes the key
        // again.
        SharePreferencesFactory.getLegacyPrefs().put("is_patient_list", false);
    }

    public static DefaultPatientAdapter getDefaultAdapter(ChooseManOfPatientsActivity activity){
        return activity.defaultAdapter;
    }

    /**
     * Stores the payload and returns it, without rendering; refreshPatients must follow for
     * anything to appear.
     */
    public static ManOfPatient setPatient(ChooseManOfPatientsActivity activity, ManOfPatient patients){
        activity.patient = patients;
        return activity.patient;
    }

    public static FriendPatientAdapter getFriendAdapter(ChooseManOfPatientsActivity activity){
        return activity.friendAdapter;
    }

    public static HomePatientAdapter getHomeAdapter(ChooseManOfPatientsActivity activity){
        return activity.homeAdapter;
    }

    /**
     * Public bridge to the private renderPatients, which needs patient to be set first or it does
     * nothing.
     */
    public static void refreshPatients(ChooseManOfPatientsActivity activity){
        activity.renderPatients();
    }

    public static void returnPatientCode(ChooseManOfPatientsActivity activity, long patientCode){
        activity.setPatientResult(patientCode);
    }

    /**
     * Finishes with RESULT_OK and the chosen code under PATIENT_CODE_EXTRA.
     */
    private void setPatientResult(long patientCode) {
        Intent data = new Intent();
        data.putExtra(PATIENT_CODE_EXTRA, patientCode);
        this.setResult(RESULT_OK, data);
        this.finish();
    }

    /**
     * Uses plain startActivity, which requests no result; callers that need the chosen code must
     * start this activity for a result with their own intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ChooseManOfPatientsActivity.class);
        context.startActivity(starter);

    }
}

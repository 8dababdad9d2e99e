/*
 * Shows patients in three optional sections (family, friend, default), plus the user's own
 * real-name entry, a patient count and an empty state. Each onResume resets the lists, hides every
 * section and calls loadData. loadData either posts the list request with a ManOfPatientsCallback,
 * or, when useCache is set, reads a ManOfPatient from DataServer and calls refreshViews itself.
 * refreshViews reads the shared patient field and reveals only the sections whose lists have
 * items, building a new layout manager and adapter for each. The static helpers at the end let
 * classes holding this activity reach patient, the adapters and the private refreshViews.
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
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.ManOfPatient;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToShowTopAlert;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.DataServer;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.AddStarStringUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.ManOfPatientsAlertHideRunnable;
import app.ui.listeners.ManOfPatientsCallback;
import app.ui.listeners.ManOfPatientsLayoutManager;
import app.ui.listeners.ManOfPatientsItemClickListener;
import app.ui.listeners.ManOfPatientsLayoutManager2;
import app.ui.listeners.ManOfPatientsItemClickListener2;
import app.ui.listeners.FixedLinearLayoutManager;
import app.ui.listeners.ManOfPatientsItemClickListener3;
import app.ui.listeners.StartIdentityAuthDialogCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManOfPatientsActivity extends BaseActivity {

    @BindView(R.id.patient_count_rl)
    public RelativeLayout patientCountRl;
    @BindView(R.id.defalut_real_name)
    public TextView tvDefaultRealName;

    @BindView(R.id.defaut_recycle)
    public RecyclerView mDefaultRecycle;
    @BindView(R.id.home_real_name)
    public TextView homeRealName;
    @BindView(R.id.home_recycle)
    public RecyclerView mHomeRecycle;
    @BindView(R.id.friend_recycle)
    public RecyclerView mFriendRecycle;
    @BindView(R.id.item_my)
    public RelativeLayout mItemMy;
    @BindView(R.id.patient_count)
    public TextView mPatientCount;
    @BindView(R.id.rl_back)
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

    /**
     * Each list field is set to an empty ArrayList on resume and then replaced by the list taken
     * from patient, which may be null; the adapters get these same list objects.
     */
    public List<ManOfPatient.FamilyListBean> familyList;
    public HomePatientAdapter homePatientAdapter;
    /**
     * refreshViews returns at once while this is null, so nothing is shown until it is set through
     * setPatient or the useCache path in loadData.
     */
    public ManOfPatient patient;
    public FriendPatientAdapter friendPatientAdapter;
    public List<ManOfPatient.FriendListBean> friendList;
    public DefaultPatientAdapter defaultPatientAdapter;
    public List<ManOfPatient.DefaultListBean> defaultList;
    public ManOfPatient.MyRealnameInfoBean myRealnameInfo;
    /**
     * False by default, so loadData requests from the server; when true, the screen is filled from
     * DataServer without a loading dialog.
     */
    public boolean useCache = false;

    /**
     * Left empty because the clickable views here are served by onViewClicked through the
     * ButterKnife bindings.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
    }

    /**
     * Example: a family list of 2 with friend and default lists null hides the empty view, builds
     * only the family section and shows the count; the other two sections stay hidden from
     * onResume.
     */
    private void refreshViews() {
        if (patient == null) {
            return;
        }
        // A missing list counts as empty here, as in the show* methods below.
        if ((patient.getDefaultList() == null || patient.getDefaultList().size() == 0)
                && (patient.getFamilyList() == null || patient.getFamilyList().size() == 0)
                && (patient.getFriendList() == null || patient.getFriendList().size() == 0)) {
            //都为空
            showEmptyView();
        } else {
            // onResume never touches mEmptyLl, so an empty view shown by an earlier empty result
            // stays up until this branch hides it.
            hideEmptyView();
            showFamilyList();
            showFriendList();
            showDefaultList();
            // The count comes from getPatientCount, not from the list sizes, and is shown only in
            // this branch.
            showPatientCount();
        }
        // Runs in both branches, so the user's own entry can appear even when all three lists are
        // empty.
        loadRealnameInfo();
    }

    private void showFriendList() {
        // friendList takes the server value even when it is null; the section stays hidden as
        // onResume left it unless the list has items.
        friendList = patient.getFriendList();
        if (friendList != null && friendList.size() != 0) {
            initFriendRecycle();
        }
    }

    private void showDefaultList() {
        defaultList = patient.getDefaultList();
        if (defaultList != null && defaultList.size() != 0) {
            initDefaultRecycle();
        }
    }

    private void loadRealnameInfo() {
        // Any exception while reading or showing the real-name info is printed and dropped, so the
        // rest of the screen still appears; with no info, mItemMy stays hidden from onResume.
        try {
            myRealnameInfo = patient.getMyRealnameInfo();
            if (myRealnameInfo != null) {
                showRealnameInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFamilyList() {
        familyList = patient.getFamilyList();
        if (familyList != null && familyList.size() != 0) {
            initHomeRecycle();
        }
    }

    private void showRealnameInfo() {
        mItemMy.setVisibility(View.VISIBLE);
        // The nickname goes through AddStarStringUtil.addStar before it is put in the phone-number
        // view.
        mPatientTelNumber.setText(AddStarStringUtil.addStar(myRealnameInfo.getNickName()));
    }

    private void showPatientCount() {
        patientCountRl.setVisibility(View.VISIBLE);
        mPatientCount.setVisibility(View.VISIBLE);
        // For a patient count of 3 the text is "3" followed by the fixed label.
        mPatientCount.setText(patient.getPatientCount() + "位就诊人");
    }

    private void requestPatientList() {
        // Shows a loading dialog the user can't cancel, then posts the request; the response goes
        // to ManOfPatientsCallback, which is given this activity.
        LoadingUtils.showNonCancelableLoading(this, "加载中...", true);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v3/patient/list",
                (Object) "", new ManOfPatientsCallback(this));
    }

    private void loadData() {
        // The cached path builds the screen synchronously; on the network path refreshViews is not
        // called here but left to the response handling.
        if (useCache) {
            patient = DataServer.getInstance().mockManOfPatient();
            refreshViews();
        } else {
            requestPatientList();
        }
    }


    /**
     * Runs on every refresh that has family members, so a new layout manager and adapter replace
     * the old ones instead of updating them; the item click listener also gets this activity.
     */
    private void initHomeRecycle() {
        mHomeRecycle.setVisibility(View.VISIBLE);
        homeRealName.setVisibility(View.VISIBLE);
        mHomeRecycle.setLayoutManager(new ManOfPatientsLayoutManager(this, this));
        homePatientAdapter = new HomePatientAdapter(R.layout.item_man_of_patient, familyList);
        mHomeRecycle.setAdapter(homePatientAdapter);
        homePatientAdapter.setOnItemClickListener(new ManOfPatientsItemClickListener(this));
    }

    /**
     * Works like initHomeRecycle for the default list, using ManOfPatientsLayoutManager2 and
     * ManOfPatientsItemClickListener2.
     */
    private void initDefaultRecycle() {
        tvDefaultRealName.setVisibility(View.VISIBLE);
        mDefaultRecycle.setVisibility(View.VISIBLE);
        mDefaultRecycle.setLayoutManager(new ManOfPatientsLayoutManager2(this, this));
        defaultPatientAdapter = new DefaultPatientAdapter(R.layout.item_man_of_patient, defaultList);
        mDefaultRecycle.setAdapter(defaultPatientAdapter);
        defaultPatientAdapter.setOnItemClickListener(new ManOfPatientsItemClickListener2(this));
    }

    private void hideEmptyView() {
        mEmptyLl.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        mEmptyLl.setVisibility(View.VISIBLE);
    }

    /**
     * Works like initHomeRecycle for the friend list, using FixedLinearLayoutManager and
     * ManOfPatientsItemClickListener3.
     */
    private void initFriendRecycle() {
        mFriendRecycle.setVisibility(View.VISIBLE);
        friendRealName.setVisibility(View.VISIBLE);
        mFriendRecycle.setLayoutManager(new FixedLinearLayoutManager(this, this));
        friendPatientAdapter = new FriendPatientAdapter(R.layout.item_man_of_patient, friendList);
        mFriendRecycle.setAdapter(friendPatientAdapter);
        friendPatientAdapter.setOnItemClickListener(new ManOfPatientsItemClickListener3(this));
    }

    /**
     * EventBus subscriber: a posted SendToShowTopAlert logs its name and shows the success banner
     * with that name.
     */
    @Subscribe
    public void eventShowAlert(SendToShowTopAlert alert) {
        Logger.logInfo("ManOfPatientActivity", "EventBus 接收" + alert.getName());
        showAddSuccessAlert(alert.getName());
    }

    @Override
    public void initView() {
        // Fills the bound fields and attaches the click handlers; onResume relies on these fields,
        // so this must come first.
        ButterKnife.bind(this);
        mTvTitle.setText("就诊人");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the is_patient_list key that initData puts, pairing the two across the screen's
        // life.
        SharePreferencesFactory.getLegacyPrefs().remove("is_patient_list");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fresh lists and hidden sections on every resume, so coming back to this screen rebuilds
        // from new data rather than adding to the old sections.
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
        // mPatientCount is hidden here; showPatientCount makes it and patientCountRl visible.
        mPatientCount.setVisibility(View.GONE);
        loadData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.recycle;
    }

    @OnClick({R.id.rl_back, R.id.rl_right_sub_title, R.id.go_to_bind_button, R.id.patient_accept_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right_sub_title:
                // The marker is written before the auth check, so it is set even when the dialog
                // is shown instead of the add screen.
                SharePreferencesFactory.getLegacyPrefs().put("path_add_friend", "ManOfPatientActivity");
                // 2 表示已实名
                if (JKUser.getInstance().getAuthStatus() == 2) {
                    AddManOfPatientActivity.start(this);
                } else {
                    // The dialog's action is handled by StartIdentityAuthDialogCallback, which
                    // receives this activity.
                    DialogHelp.showMessageDialog("账户实名后才可添加就诊人！", "", "去实名", new StartIdentityAuthDialogCallback(this));
                }
                break;
            case R.id.go_to_bind_button:
                startActivity(new Intent(this, IdentityInfoInAuthNameActivity.class));
                break;
            case R.id.patient_accept_rl:
                RealNameAcceptActivity.start(this);
                break;
        }
    }

    @Override
    public void initData() {
        SharePreferencesFactory.getLegacyPrefs().put("is_patient_list", true);
    }

    public void showAddSuccessAlert(String name) {
        mSubTitle.setText("就诊人" + name + "添加成功!");
        mAlertTop.setVisibility(View.VISIBLE);
        // new Handler() uses the calling thread's looper and runs ManOfPatientsAlertHideRunnable
        // after 3000 ms (3 s); a second alert within that time posts a second runnable and does
        // not reset the first.
        new Handler().postDelayed(new ManOfPatientsAlertHideRunnable(this), 3000);
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, ManOfPatientsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * Static helpers for classes that hold a reference to this activity; refreshViews(activity) is
     * the only way in from outside to the private refreshViews.
     */
    public static void setPatient(ManOfPatientsActivity activity, ManOfPatient patient) {
        activity.patient = patient;
    }

    public static ManOfPatient getPatient(ManOfPatientsActivity activity) {
        return activity.patient;
    }

    public static void refreshViews(ManOfPatientsActivity activity) {
        activity.refreshViews();
    }

    /**
     * Each adapter getter returns null until its section has been built at least once.
     */
    public static HomePatientAdapter getHomePatientAdapter(ManOfPatientsActivity activity) {
        return activity.homePatientAdapter;
    }

    public static FriendPatientAdapter getFriendPatientAdapter(ManOfPatientsActivity activity) {
        return activity.friendPatientAdapter;
    }

    public static DefaultPatientAdapter getDefaultPatientAdapter(ManOfPatientsActivity activity) {
        return activity.defaultPatientAdapter;
    }
}

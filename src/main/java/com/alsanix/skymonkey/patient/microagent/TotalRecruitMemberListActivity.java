/*
 * Lists the members the current user has invited and lets members with a completed purchase go on
 * to recruit more. initView binds the views, and initData then reads the purchase status from the
 * intent, attaches an empty adapter and requests inviter info with no body. The response goes to
 * RecruitMemberListCallback, which is given this activity; the static getters at the end expose
 * the list, empty view, tip and button to such code. initData sets the adapter on the RecyclerView
 * that initView looks up, so initView must run first.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.RecruitPeopleListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import agency.recruit.callbacks.RecruitMemberListCallback;

/**
 * 我邀请的
 */
public class TotalRecruitMemberListActivity extends BasePubTextBarActivity {
    public LinearLayout contentLayout;
    public TextView tipText;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public Button recruitButton;
    public RecruitPeopleListAdapter recruitAdapter;

    /**
     * One of "notBuy", "waiting" or "buySuccess"; only "buySuccess" opens recruiting, and any
     * other value shows the become-a-member prompt.
     */
    public String buyStatus;

    /**
     * The status string travels as the "buyStatus" extra, which initData reads back.
     */
    public static void start(Context context, String buyStatus) {
        Intent intent = new Intent(context, TotalRecruitMemberListActivity.class);
        intent.putExtra("buyStatus", buyStatus);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getRightSubTitleColor() {
        return R.color.colorBlueDef;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_recruit_member_list;
    }

    @Override
    public void initView() {
        // The base class sets up its bar before this screen's own views are looked up.
        super.initView();
        contentLayout = findViewById(R.id.ll_content);
        tipText = findViewById(R.id.tv_tips);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        emptyLayout = findViewById(R.id.ll_null_layout);
        recruitButton = findViewById(R.id.btn_recruit_people);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recruit_people:
                // buyStatus must be non-null here, because a switch on a null String throws
                // NullPointerException; callers of start must pass a status.
                switch (buyStatus) {
                    case "notBuy":
                        ToastUtil.showToast("请您先成为绿通卡会员");
                        break;
                    case "waiting":
                        ToastUtil.showToast("请您先成为绿通卡会员");
                        break;
                    case "buySuccess":
                        // Only a finished purchase opens the recruit QR code screen.
                        AgencyRecruitPeopleQRCodeActivity.start(this);
                        break;
                    default:
                        ToastUtil.showToast("请您先成为绿通卡会员");
                        break;
                }

                break;
        }
    }

    @Override
    public void initData() {
        buyStatus = getIntent().getStringExtra("buyStatus");
        // The adapter starts empty, and rows come only from the inviter-info response.
        recruitAdapter = new RecruitPeopleListAdapter(R.layout.item_recruit_member_list, null);
        recyclerView.setAdapter(recruitAdapter);
        loadInviterInfo();
    }

    private void loadInviterInfo() {
        // The loading indicator appears before the request, and nothing in this class hides it
        // again.
        LoadingUtils.showLoading(this, "请稍候...");
        // The request sends no body, so the server picks the inviter from the session.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.vendor.example/mem/v1/recruit/inviter/info", (Object) null,
                new RecruitMemberListCallback(this));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The base class binds its own bar listeners first, and this screen adds the recruit
        // button.
        recruitButton.setOnClickListener(this);
    }

    @Override
    public void onLeftClick() {
        // Opens the income ranking screen that matches the bar subtitle from getRightSubTitle.
        AgencyRecruitPeopleIncomeRankListActivity.start(this);
    }

    @Override
    public String getRightSubTitle() {
        return "创收排名";
    }

    @Override
    public boolean hasRightSubTitle() {
        return true;
    }

    @Override
    public String getBarTitle() {
        return "我邀请的";
    }

    /**
     * These static getters let code outside the class, such as the list callback, reach the views
     * and the adapter.
     */
    public static LinearLayout getEmptyLayout(TotalRecruitMemberListActivity totalRecruitMemberListActivity) {
        return totalRecruitMemberListActivity.emptyLayout;
    }

    public static RecruitPeopleListAdapter getRecruitAdapter(TotalRecruitMemberListActivity totalRecruitMemberListActivity) {
        return totalRecruitMemberListActivity.recruitAdapter;
    }

    public static Button getRecruitButton(TotalRecruitMemberListActivity totalRecruitMemberListActivity) {
        return totalRecruitMemberListActivity.recruitButton;
    }

    public static RecyclerView getRecyclerView(TotalRecruitMemberListActivity totalRecruitMemberListActivity) {
        return totalRecruitMemberListActivity.recyclerView;
    }

    public static TextView getTipText(TotalRecruitMemberListActivity totalRecruitMemberListActivity) {
        return totalRecruitMemberListActivity.tipText;
    }
}

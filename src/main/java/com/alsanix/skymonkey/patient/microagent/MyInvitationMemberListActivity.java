/*
 * Lists the members the user has invited. initView binds the views and gives the RecyclerView a
 * vertical layout manager. initData then attaches an adapter with null data, creates an empty
 * memberList and posts the list request with an InvitationMembersCallback built around this
 * activity. The recruit button opens the QR code page, onLeftClick opens the income ranking page,
 * and static getters expose the fields through the activity instance.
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
import com.alsanix.skymonkey.patient.adapter.MyInvitationMemberListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.MyInvitationListResBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.callbacks.BindTokenStatus;
import agency.recruit.callbacks.InvitationMembersCallback;
import app.net.NetworkCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请好友
 * 邀请好友列表
 */

public class MyInvitationMemberListActivity extends BasePubTextBarActivity {

    public LinearLayout                      contentLayout;
    public LinearLayout                      descLayout;
    public TextView                          emptyText;
    public RecyclerView                      recyclerView;
    public MyInvitationMemberListAdapter     adapter;
    /**
     * Created empty in initData. No code in this class adds to it.
     */
    public List<MyInvitationListResBean.QrCodeUsersBean> memberList;
    public LinearLayout                      nullLayout;
    public Button                            recruitButton;

    private void requestInvitationList() {
        LoadingUtils.showLoading(this, "请稍候...");
        // This request passes null as its body, while the other recruit requests send an empty
        // map.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.healthapp.example/mem/v1/recommend/list-all", (Object) null, (NetworkCallback) new InvitationMembersCallback(this));
    }


    @Override
    public void initView() {
        super.initView();
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        descLayout = (LinearLayout) findViewById(R.id.ll_desc);
        emptyText = (TextView) findViewById(R.id.tv_empty_text);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recyclerview);
        // Here the layout manager is set in initView, so it is in place before initData attaches
        // the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        nullLayout = (LinearLayout) findViewById(R.id.ll_null_layout);
        recruitButton = (Button) findViewById(R.id.btn_recruit_people_personal);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recruit_people_personal:
                AgencyRecruitPeopleQRCodeActivity.start(this);
                break;
        }
    }

    @Override
    public String getBarTitle() {
        return "我邀请的";
    }

    @Override
    public int getRightSubTitleColor() {
        return R.color.colorBlueDef;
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
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initData() {
        // The adapter starts with null data, so the list shows nothing until the callback supplies
        // entries.
        adapter = new MyInvitationMemberListAdapter(R.layout.item_invitation_member_list, null);
        recyclerView.setAdapter(adapter);
        memberList = new ArrayList<>();
        // Only exceptions thrown while starting the request reach this catch. They are printed and
        // logged under the micro_agency_tag tag.
        try {
            requestInvitationList();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("micro_agency_tag", "UrlsV2.MY_INVITATION_MEMBER_LIST : " + e.getMessage());
        }
    }

    @Override
    public void bindListeners() {
        // Base listeners are bound first, and recruitButton must already be assigned by initView
        // or this call throws NullPointerException.
        super.bindListeners();
        recruitButton.setOnClickListener(this);
    }


    @Override
    public void onLeftClick() {
        // Opens the income ranking activity through its static start helper.
        AgencyRecruitPeopleIncomeRankListActivity.start(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyInvitationMemberListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_member_list;
    }

    /**
     * This getter and the ones below return the current field values, which are null before
     * initView and initData run.
     */
    public static MyInvitationMemberListAdapter getAdapter(MyInvitationMemberListActivity myInvitationMemberListActivity) {
        return myInvitationMemberListActivity.adapter;
    }

    public static LinearLayout getDescLayout(MyInvitationMemberListActivity myInvitationMemberListActivity) {
        return myInvitationMemberListActivity.descLayout;
    }

    public static TextView getEmptyText(MyInvitationMemberListActivity myInvitationMemberListActivity) {
        return myInvitationMemberListActivity.emptyText;
    }

    public static List<MyInvitationListResBean.QrCodeUsersBean> getMemberList(MyInvitationMemberListActivity myInvitationMemberListActivity) {
        return myInvitationMemberListActivity.memberList;
    }

    public static LinearLayout getNullLayout(MyInvitationMemberListActivity myInvitationMemberListActivity) {
        return myInvitationMemberListActivity.nullLayout;
    }

    public static Button getRecruitButton(MyInvitationMemberListActivity myInvitationMemberListActivity) {
        return myInvitationMemberListActivity.recruitButton;
    }

    public static RecyclerView getRecyclerView(MyInvitationMemberListActivity myInvitationMemberListActivity) {
        return myInvitationMemberListActivity.recyclerView;
    }
}

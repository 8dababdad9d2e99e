/*
 * Shows the doctors the user follows as a paged list with pull-to-refresh and load-more. initData
 * requests the current page, and onSuccess parses the response. Page 1 attaches the adapter and
 * replaces its data, later pages append, and empty or missing data shows the placeholder layout.
 * The refresh and load-more listeners and the unfollow callback reach the page counter, adapter
 * and private methods through the static helpers at the end. A row's unfollow sends that doctor's
 * uid with a MyAttentionCallback that keeps the row position.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyFollowListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.AttentionDoctorListBean2;
import com.alsanix.skymonkey.patient.bean.DoctorUidBean;
import com.alsanix.skymonkey.patient.bean.reqbean.ChooseDoctorRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.MyAttentionLoadMoreListener;
import app.ui.listeners.MyAttentionRefreshListener;
import app.ui.listeners.MyAttentionItemClickListener;
import app.ui.listeners.MyAttentionCallback;
import app.net.NetworkCallback;

import java.util.List;

/**
 * 我的关注页面
 */

public class MyAttentionActivity extends BasePubBarActivity implements NetworkCallback {


    public RecyclerView recyclerView;
    public MyFollowListAdapter followListAdapter;
    public SmartRefreshLayout refreshLayout;//刷新控件
    /**
     * The page to request; it starts at 1, is written within this class only by setPage and
     * nextPage, and page 1 decides between replacing and appending in onSuccess.
     */
    public int page = 1;
    public LinearLayout attentionNullLayout;


    /**
     * Holds the last parsed response; every successful request replaces it, including later pages.
     */
    public AttentionDoctorListBean2 attentionDoctorList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = (RecyclerView) findViewById(R.id.rv_follow);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout_to_follow_fragment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        attentionNullLayout = (LinearLayout) findViewById(R.id.ll_attention_null_layout);
        // The adapter starts with no data and is attached to recyclerView only when page 1 loads
        // with items.
        followListAdapter = new MyFollowListAdapter(R.layout.item_simple_visiting_expert_list_expand, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The first request uses page 1, the field's starting value.
        requestDoctorList();
    }

    /**
     * 设置刷新和加载更多的监听
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
        // The refresh listener is MyAttentionLoadMoreListener and the load-more listener is
        // MyAttentionRefreshListener; both receive this activity.
        refreshLayout.setOnRefreshListener(new MyAttentionLoadMoreListener(this));
        refreshLayout.setOnLoadMoreListener(new MyAttentionRefreshListener(this));
    }

    /**
     * Each indicator is finished only if it is active, so one helper serves the success, error and
     * listener paths.
     */
    private void finishRefreshAndLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void requestDoctorList() {
        ChooseDoctorRequestBean SearchRequestBean = new ChooseDoctorRequestBean();
        // Only the page number is set on the request; the reply comes back to this activity's
        // onSuccess or onError.
        SearchRequestBean.setPage(page);

        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/mem/v1/member/frindship/doctor-list", SearchRequestBean, this);


    }

    private void unfollowDoctor(final int position) {
        try {

            // position must be a valid index into the adapter's current data; the doctor uid at
            // that index is what gets sent.
            AttentionDoctorListBean2.DataBean dataBean = followListAdapter.getData().get(position);
            String doctorUid = dataBean.getDoctorUid();
            DoctorUidBean uidBean = new DoctorUidBean();
            uidBean.setDoctorUid(doctorUid);
            // The dialog is shown only after the uid is read, so a failure while reading it leaves
            // no dialog open.
            LoadingUtils.showCancelableLoading(this, "请稍候...");
            // MyAttentionCallback gets the same position, tying the reply to that row.
            HttpUtil.getInstance().postJsonAsync(MyAttentionActivity.this, "https://api.clinic.example/mem/v1/member/frindship/unfollow-doctor", uidBean, new MyAttentionCallback(MyAttentionActivity.this, position));

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getRightIconRes() {
        // No right icon: hasRightIcon returns false and the resource id is 0.
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public String getBarTitle() {
        return "我关注的医生";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onSuccess(String object) {

        try {
            //根据请求回来的页数，如果是第一页，就直接填充数据，非第一页，就加在数据后面
            finishRefreshAndLoad();
            attentionDoctorList = GsonUtil.fromJson2(object, AttentionDoctorListBean2.class);
            List<AttentionDoctorListBean2.DataBean> listBeen = attentionDoctorList.getData();

            //当集合为null,或者集合的大小为0时，直接显示提示图片
            if (listBeen == null) {
                // Null data hides the list on any page, including a later page after earlier items
                // were shown.
                refreshLayout.setVisibility(View.GONE);
                attentionNullLayout.setVisibility(View.VISIBLE);
                return;
            } else if (listBeen.size() == 0) {
                // An empty later page returns with the current items kept and visible; for
                // example, page 3 with no rows changes nothing on screen.
                if (page == 1) {
                    refreshLayout.setVisibility(View.GONE);
                    attentionNullLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            //当请求第一页时，直接给adapter赋值
            if (page == 1) {
                // Setting the adapter here, not in initView, means nothing is attached until the
                // first page with items arrives.
                recyclerView.setAdapter(followListAdapter);
                followListAdapter.setNewData(listBeen);

            } else
                //当然请求的不是第一页的时候，直接添加到数据的最后
                followListAdapter.addData(listBeen);
            refreshLayout.setVisibility(View.VISIBLE);
            attentionNullLayout.setVisibility(View.GONE);

            // The child-click listener is set again on every successful load and receives this
            // activity.
            followListAdapter.setOnItemChildClickListener(new MyAttentionItemClickListener(this));
        } catch (Exception e) {
            // Any exception, such as malformed JSON, is printed and the screen left as it was,
            // with the indicators already stopped.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // On failure the indicators stop and a toast is shown; page is not changed here.
        finishRefreshAndLoad();

        ToastUtil.showToast((CharSequence) "数据异常，请稍后重试！");

    }


    // Accessors used by the listener classes.
    public static MyFollowListAdapter getFollowListAdapter(MyAttentionActivity activity) {
        return activity.followListAdapter;
    }

    public static AttentionDoctorListBean2 getAttentionDoctorList(MyAttentionActivity activity) {
        return activity.attentionDoctorList;
    }

    public static int setPage(MyAttentionActivity activity, int page) {
        // Returns the value just set.
        activity.page = page;
        return page;
    }

    public static int nextPage(MyAttentionActivity activity) {
        // Post-increment returns the old value: with page 2 it returns 2 and leaves page at 3.
        return activity.page++;
    }

    public static void reloadDoctorList(MyAttentionActivity activity) {
        // Requests with whatever value page holds right now.
        activity.requestDoctorList();
    }

    public static void stopRefreshing(MyAttentionActivity activity) {
        activity.finishRefreshAndLoad();
    }

    public static void unfollowDoctorAt(MyAttentionActivity activity, int position) {
        activity.unfollowDoctor(position);
    }
}

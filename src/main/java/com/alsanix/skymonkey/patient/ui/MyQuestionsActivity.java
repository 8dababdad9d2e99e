/*
 * Loads the user's question history from the help service and shows it in a vertical list, with an
 * empty layout and a multi-state helper available for the result. initView creates the helpers, an
 * empty message list and an attached adapter with no data, while initData only starts the first
 * request. Before each request, a saved modify marker is read from the legacy shared preferences,
 * and its timestamp and type are sent as the since point along with pageIndex. The callback
 * receives both this activity and that marker. Static methods expose the adapter, list, empty
 * layout, loading helper, message list and status helper to code outside the class.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyQuestionsAdapter;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.MyQuestionsBean;
import com.alsanix.skymonkey.patient.bean.NewMsgDataBean;
import com.alsanix.skymonkey.patient.bean.reqbean.MyQuestionsRequest;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.http.RealmHelper;
import app.ui.listeners.MyQuestionsCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提问记录
 */

public class MyQuestionsActivity extends BasePubBarActivity {
    public RecyclerView questionList; // 问题列表
    public MyQuestionsAdapter questionAdapter;
    public LinearLayout emptyLayout;
    public RealmHelper loadingHelper;
    public List<NewMsgDataBean> messageList;
    public MultiViewHelper statusViewHelper;
    public LinearLayout contentLayout;

    public int pageIndex = 1;
    public int lastType;
    /**
     * Together with lastType, this is copied from the saved marker on every request and sent as
     * the since point. It is 0 when nothing has been saved.
     */
    public long lastTimestamp;/*使用最新获取对标志*/

    @Override
    public void initView() {
        super.initView();
        loadingHelper = new RealmHelper(this);
        messageList = new ArrayList<>();
        questionList = (RecyclerView) findViewById(R.id.question_recy);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_layout_null);
        contentLayout = (LinearLayout) findViewById(R.id.linearlayout);
        // The status helper wraps contentLayout, so contentLayout must be found before this line.
        statusViewHelper = new MultiViewHelper(contentLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        questionList.setLayoutManager(manager);
        // The adapter starts with null data and is attached at once, so the list shows nothing
        // until data is set on it.
        questionAdapter = new MyQuestionsAdapter(R.layout.item_index_my_questions, null);
        questionList.setAdapter(questionAdapter);

    }

    public void requestQuestionList() {
        // The loading indicator is shown before the request, and nothing in this method hides it
        // again.
        LoadingUtils.showLoading(this, "请稍候...");
        // The cast expects the stored object to be a ModifyBean or null; any other stored type
        // throws ClassCastException here.
        MyQuestionsBean.ModifyBean modifyBean = (MyQuestionsBean.ModifyBean) SharePreferencesFactory.getLegacyPrefs().getObject("my_questions_msg_modify");
        if (modifyBean != null) {
            lastTimestamp = modifyBean.getTimestamp();
            lastType = modifyBean.getType();
        } else {
            // Without a saved marker, timestamp 0 and type 5 are sent. For example, a first visit
            // asks for questions since timestamp 0 with type 5.
            lastTimestamp = 0L;
            lastType = 5;
        }
        MyQuestionsRequest myQuestionsRequest = new MyQuestionsRequest();
        MyQuestionsRequest.Since since = new MyQuestionsRequest.Since();
        since.setTimestamp(lastTimestamp);
        since.setType(lastType);
        myQuestionsRequest.setSince(since);
        myQuestionsRequest.setPage(pageIndex);
        // The marker read above, which may be null, is passed to the callback as well as being
        // used for the request.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/help/v1/question/list", myQuestionsRequest, new MyQuestionsCallback(this, modifyBean));
    }

    @Override
    public void initData() {
        // This is the only call to requestQuestionList in this class, and the class does not
        // override onResume.
        requestQuestionList();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }


    // 供外部回调类访问
    public static MyQuestionsAdapter getQuestionAdapter(MyQuestionsActivity activity) {
        return activity.questionAdapter;
    }

    /**
     * This only replaces the field; questionList keeps whichever adapter was last set on it.
     */
    public static void setQuestionAdapter(MyQuestionsActivity activity, MyQuestionsAdapter questionAdapter) {
        activity.questionAdapter = questionAdapter;
    }

    public static RecyclerView getQuestionList(MyQuestionsActivity activity) {
        return activity.questionList;
    }

    public static LinearLayout getEmptyLayout(MyQuestionsActivity activity) {
        return activity.emptyLayout;
    }

    public static RealmHelper getLoadingHelper(MyQuestionsActivity activity) {
        return activity.loadingHelper;
    }

    public static List<NewMsgDataBean> getMessageList(MyQuestionsActivity activity) {
        return activity.messageList;
    }

    public static MultiViewHelper getStatusViewHelper(MyQuestionsActivity activity) {
        return activity.statusViewHelper;
    }

    /*
     * 我的提问
     * */
    public static void launch(Activity activity) {
        // The launcher takes an Activity rather than any Context and starts the screen with no
        // extras.
        activity.startActivity(new Intent(activity, MyQuestionsActivity.class));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getBarTitle() {
        return "我的提问";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_question;
    }

    @Override
    public int getRightIconRes() {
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
    public void onClick(View view) {

    }
    }

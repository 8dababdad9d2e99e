/*
 * Shows a titled list screen for one help-service category and asks the server for that category's
 * documents. start packs a title and a category code into the launching intent. getLayoutId reads
 * both back into title and caseCode and fires the list request before returning the layout id.
 * initView then binds the views, installs a BaseRecycleViewAdapter built from itemLayout and shows
 * title. The server response goes to HelpServiceDetailHttpCallback and item taps go to
 * BaseRecycleItemClickListener; both receive this activity, so they can work on its public fields.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.BaseRecycleViewAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HelpServiceDetailData;
import com.alsanix.skymonkey.patient.bean.reqbean.HelpServiceDetailRequest;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.BaseRecycleItemClickListener;
import app.ui.listeners.HelpServiceDetailHttpCallback;

import java.util.List;

public class BaseRecycleViewActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right_icon)
    public ImageView mIvRightIcon;
    @BindView(R.id.rl_right_icon)
    public RelativeLayout mRlRightIcon;
    @BindView(R.id.ll_title_bar)
    public LinearLayout mLlTitleBar;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.head_tv)
    public TextView mHeadTv;
    /**
     * Created in initView and null until then, which is why bindListeners checks it before
     * attaching a listener.
     */
    public BaseRecycleViewAdapter adapter;
    public static final String TITLE_EXTRA = "title";
    public static final String CASE_CODE_EXTRA = "casecode";
    public String title;
    public String caseCode;
    public List<String> stringList;
    public HelpServiceDetailData helpServiceDetail;
    /**
     * The layout ids are kept in fields: getLayoutId returns activityLayout, and initView builds
     * the adapter from itemLayout.
     */
    public int activityLayout = R.layout.activity_recycle;
    public int itemLayout = R.layout.item_base_recycle_view;
    /**
     * Page number sent with every list request; no code here changes it, so each request asks for
     * page 1.
     */
    public int page = 1;

    /**
     * The third argument is stored under CASE_CODE_EXTRA and later read back into caseCode.
     */
    public static void start(Context context, String title, String cateCode) {
        Intent intent = new Intent(context, BaseRecycleViewActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(CASE_CODE_EXTRA, cateCode);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * 帮助服务下属列表
     */
    private void requestHelpServiceDetail() {
        // The waiting indicator is shown before the asynchronous post starts; nothing in this
        // class hides it, so that is left to the response callback.
        LoadingUtils.showWaitingHud(this, true);
        HelpServiceDetailRequest request = new HelpServiceDetailRequest();
        request.setCateCode(caseCode);
        request.setPage(page);
        Logger.logDebug("BaseRecycleViewActivity", "helpServiceDetailRequest:" + request);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthapp.example/help/v1/help-doc/list", request, new HelpServiceDetailHttpCallback(this));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecycleViewAdapter(itemLayout);
        mRecycle.setAdapter(adapter);
        // title is assigned only in getLayoutId, so this shows the intent's title only if
        // getLayoutId has already run; otherwise it sets null.
        mTvTitle.setText(title);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        // Skips a call made before initView has created the adapter; in that case no item click
        // listener is attached.
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClickListener(new BaseRecycleItemClickListener(this));

    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this reads the launch extras and starts the network
        // request, so every call to it sends another request.
        title = getIntent().getStringExtra(TITLE_EXTRA);
        caseCode = getIntent().getStringExtra(CASE_CODE_EXTRA);
        Logger.logDebug("BaseRecycleViewActivity", caseCode);
        Logger.logDebug("BaseRecycleViewActivity", title);
        requestHelpServiceDetail();
        return activityLayout;
    }


}

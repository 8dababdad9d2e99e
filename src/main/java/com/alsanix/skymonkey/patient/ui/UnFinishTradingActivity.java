/*
 * Shows a list of unfinished trades under two filter tabs: one for trade type (recharge or refund)
 * and one for status. Tapping a tab calls switchPanel, which closes the other panel and opens a
 * shared drop-down of ChooseItemView rows, relabelling them for that tab and pre-marking the row
 * that matches the tab's current text. Tapping a row copies its title into the open tab, marks
 * that row, reloads the list through filterByStatus and closes both panels. Tapping the frame view
 * also closes both panels. firstPanelOpen and secondPanelOpen record which panel is showing, and
 * the open and close helpers check them so repeated calls skip the view changes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.UnFinishTradeAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.ui.view.ChooseItemView;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;

import app.click.CaseItemEntity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 未完成交易页
 */

public class UnFinishTradingActivity extends BaseActivity {



    /**
     * These labels serve as row titles and are compared with the tab TextViews' text when a panel
     * opens, so a tab's text must equal one of them exactly for a row to be pre-marked.
     */
    public static final String STATUS_FAILED = "失败";
    public static final String STATUS_ALL = "全部状态";
    public static final String TYPE_RECHARGE = "充值";
    public static final String STATUS_PROCESSING = "处理中";
    public static final String TYPE_REFUND = "退款";



    /**
     * ButterKnife fills these public fields through UnFinishTradingActivity_ViewBinding; after
     * unbind they are null again.
     */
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
    @BindView(R.id.top_tv_first)
    public TextView mTopTvFirst;
    @BindView(R.id.top_iv_first)
    public ImageView mTopIvFirst;
    @BindView(R.id.top_first_ll)
    public RelativeLayout mTopFirstLl;
    @BindView(R.id.top_tv_second)
    public TextView mTopTvSecond;
    @BindView(R.id.top_iv_second)
    public ImageView mTopIvSecond;
    @BindView(R.id.top_second_ll)
    public RelativeLayout mTopSecondLl;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.frame_view)
    public View mFrameView;
    /**
     * The three rows are shared by both panels, and their titles are overwritten each time a panel
     * opens, so getTitle returns whatever the last opened panel set.
     */
    @BindView(R.id.choose_item_first)
    public ChooseItemView mChooseItemFirst;
    @BindView(R.id.choose_item_second)
    public ChooseItemView mChooseItemSecond;
    @BindView(R.id.choose_item_third)
    public ChooseItemView mChooseItemThird;
    @BindView(R.id.choose_item_ll)
    public LinearLayout mChooseItemLl;

    /**
     * Backing list handed to the adapter; loadTradeList refills it in place and wraps it in a new
     * adapter.
     */
    public List<CaseItemEntity2> tradeList = new ArrayList<>();
    public UnFinishTradeAdapter tradeAdapter;

    /**
     * 充值退款面板是否展开
     */
    public boolean firstPanelOpen = false;
    /**
     * 全部状态面板是否展开
     */
    public boolean secondPanelOpen = false;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unfinishi_trading;
    }

    @Override
    public void initView() {
        // Binding must happen before any field is touched; it also registers onViewClicked for the
        // seven clickable ids.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Same text as STATUS_ALL, so the first load matches the status panel's first row.
        filterByStatus("全部状态");
    }


    @Override
    public void bindListeners() {

    }

    /**
     * Called once at start and again after every row pick; the list itself is rebuilt in
     * loadTradeList.
     */
    private void filterByStatus(String status) {
        loadTradeList();

    }

    private void loadTradeList() {

        // Each call inserts ten entries at indices 0..9 with types alternating 0,1,0,1 (i%2).
        // The list is cleared first, so every call leaves exactly ten entries.
        tradeList.clear();
        for (int i = 0; i < 10; i++) {
            CaseItemEntity2 unfinishTradeBean = new CaseItemEntity2(i%2, "","","");
            tradeList.add(i,unfinishTradeBean);
        }

        // A fresh adapter replaces the previous one on each reload instead of notifying it, so no
        // adapter state carries across filters.
        tradeAdapter =new UnFinishTradeAdapter(tradeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycle.setAdapter(tradeAdapter);

        // The empty view is rebuilt on each call with its text and icon taken from resources.
        EmptyView emptyView=new EmptyView(this);
        emptyView.setInforText(getString(R.string.empty_info_unfinish_trade));
        emptyView.setImageView(R.drawable.empty_time_icon);

        if (TextUtils.isEmpty(tradeList.toString())) {
                tradeAdapter.setEmptyView(emptyView);
        } else {
            mRecycle.setLayoutManager(layoutManager);
        }
    }
    @Override
    public void finishActivity(int requestType) {
        super.finishActivity(requestType);
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Routes taps from the seven ids that the binding class wires up. When a row is tapped and
     * neither panel is open, no tab text changes, but the row is still marked and the list is
     * reloaded.
     */
    @OnClick({R.id.rl_back, R.id.choose_item_first, R.id.top_first_ll, R.id.top_second_ll,
            R.id.choose_item_second, R.id.choose_item_third, R.id.frame_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.top_first_ll:
                switchPanel(1);
                break;
            case R.id.top_second_ll:
                switchPanel(2);
                break;
            case R.id.choose_item_first:
                // The tab text must be updated before switchPanel(0), because closing clears the
                // flags read here. For example, with the status panel open, tapping the row titled
                // 处理中 writes it into mTopTvSecond, and the next openSecondPanel marks the second
                // row.
                if (firstPanelOpen) {
                    mTopTvFirst.setText(mChooseItemFirst.getTitle());
                } else if (secondPanelOpen) {
                    mTopTvSecond.setText(mChooseItemFirst.getTitle());
                }

                // Unmarking the other two rows first leaves exactly one row shown as chosen.
                mChooseItemSecond.setUnChoosed();
                mChooseItemThird.setUnChoosed();
                mChooseItemFirst.setChoosed();
                Log.d("UnFinishTradingActivity",mChooseItemFirst.getTitle());
                filterByStatus(mChooseItemFirst.getTitle());
                switchPanel(0);
                break;
            case R.id.choose_item_second:
                if (firstPanelOpen) {
                    mTopTvFirst.setText(mChooseItemSecond.getTitle());
                } else if (secondPanelOpen) {
                    mTopTvSecond.setText(mChooseItemSecond.getTitle());
                }
                mChooseItemFirst.setUnChoosed();
                mChooseItemThird.setUnChoosed();
                mChooseItemSecond.setChoosed();
                Log.d("UnFinishTradingActivity",mChooseItemSecond.getTitle());
                filterByStatus(mChooseItemSecond.getTitle());
                switchPanel(0);
                break;
            case R.id.choose_item_third:
                if (firstPanelOpen) {
                    mTopTvFirst.setText(mChooseItemThird.getTitle());
                } else if (secondPanelOpen) {
                    mTopTvSecond.setText(mChooseItemThird.getTitle());
                }
                mChooseItemFirst.setUnChoosed();
                mChooseItemSecond.setUnChoosed();
                mChooseItemThird.setChoosed();
                Log.d("UnFinishTradingActivity",mChooseItemThird.getTitle());
                filterByStatus(mChooseItemThird.getTitle());
                switchPanel(0);
                break;
            // The frame view is visible only while a panel is open; tapping it closes both panels
            // without changing any selection.
            case R.id.frame_view:
                switchPanel(0);
                break;
            default:
        }
    }

    /**
     * 切换面板
     *
     * @param index 0：关闭 1：充值退款 2：全部状态
     */
    private void switchPanel(int index) {
        // Closing the other panel first keeps at most one flag true. The open helpers do nothing
        // when their panel is already open, so tapping the same tab twice leaves it open rather
        // than toggling it. For example, index 1 while the status panel is open hides that panel,
        // clears secondPanelOpen, then relabels rows one and two for recharge and refund.
        switch (index) {
            case 0:
                closeFirstPanel();
                closeSecondPanel();
                break;
            case 1:
                closeSecondPanel();
                openFirstPanel();
                break;
            case 2:
                closeFirstPanel();
                openSecondPanel();
                break;
            default:
                break;
        }
    }

    /**
     * Launches the screen with no extras.
     */
    public  static void start(Context context){
        context.startActivity(new Intent(context,UnFinishTradingActivity.class));
    }

    // 关闭状态面板
    private void closeSecondPanel() {
        // Views are changed only when the panel is open, but the flag is cleared in every case, so
        // calling this when closed costs nothing.
        if (secondPanelOpen) {
            mChooseItemLl.setVisibility(View.GONE);
            mTopIvSecond.setSelected(false);
            mTopTvSecond.setSelected(false);
            Log.d("UnFinishTradingActivity", "closeThree");
            mChooseItemFirst.setVisibility(View.GONE);
            mChooseItemSecond.setVisibility(View.GONE);
            mChooseItemThird.setVisibility(View.GONE);
            mFrameView.setVisibility(View.GONE);
        }
        secondPanelOpen = false;
    }


    // 关闭充值退款面板
    private void closeFirstPanel() {
        if (firstPanelOpen) {
            mChooseItemLl.setVisibility(View.GONE);
            mTopIvFirst.setSelected(false);
            mTopTvFirst.setSelected(false);
            Log.d("UnFinishTradingActivity", "closeTwo");
            // Only two rows are hidden here because openFirstPanel already set the third row to
            // GONE.
            mChooseItemFirst.setVisibility(View.GONE);
            mChooseItemSecond.setVisibility(View.GONE);
            mFrameView.setVisibility(View.GONE);
        }
        firstPanelOpen = false;
    }


    private void openSecondPanel() {
        if (!secondPanelOpen) {
            // Pre-marks the row matching the status tab's current text. If the text matches none
            // of the three labels, the rows keep their previous marks.
            if (mTopTvSecond.getText().equals(STATUS_ALL)) {
                mChooseItemFirst.setChoosed();
                mChooseItemSecond.setUnChoosed();
                mChooseItemThird.setUnChoosed();
            } else if (mTopTvSecond.getText().equals(STATUS_PROCESSING)) {
                mChooseItemSecond.setChoosed();
                mChooseItemFirst.setUnChoosed();
                mChooseItemThird.setUnChoosed();
            } else if (mTopTvSecond.getText().equals(STATUS_FAILED)) {
                mChooseItemThird.setChoosed();
                mChooseItemFirst.setUnChoosed();
                mChooseItemSecond.setUnChoosed();
            }
            mChooseItemLl.setVisibility(View.VISIBLE);
            mTopIvSecond.setSelected(true);
            mTopTvSecond.setSelected(true);
            Log.d("UnFinishTradingActivity", "openThree");
            // Titles are applied after marking, so the marks depend only on the tab text and not
            // on old titles.
            mChooseItemFirst.setTitle(STATUS_ALL);
            mChooseItemFirst.setVisibility(View.VISIBLE);
            mChooseItemSecond.setTitle(STATUS_PROCESSING);
            mChooseItemSecond.setVisibility(View.VISIBLE);
            mChooseItemThird.setTitle(STATUS_FAILED);
            mChooseItemThird.setVisibility(View.VISIBLE);
            mFrameView.setVisibility(View.VISIBLE);
        }
        secondPanelOpen = true;
    }

    private void openFirstPanel() {
        if (!firstPanelOpen) {
            // The type panel has two choices, so only rows one and two are marked here; row three
            // is hidden below.
            if (mTopTvFirst.getText().equals(TYPE_RECHARGE)) {
                mChooseItemFirst.setChoosed();
                mChooseItemSecond.setUnChoosed();
            } else if (mTopTvFirst.getText().equals(TYPE_REFUND)) {
                mChooseItemSecond.setChoosed();
                mChooseItemFirst.setUnChoosed();
            }
            mChooseItemLl.setVisibility(View.VISIBLE);
            mTopIvFirst.setSelected(true);
            mTopTvFirst.setSelected(true);
            Log.d("UnFinishTradingActivity", "openTwo");
            mChooseItemFirst.setTitle(TYPE_RECHARGE);
            mChooseItemFirst.setVisibility(View.VISIBLE);
            mChooseItemSecond.setTitle(TYPE_REFUND);
            mChooseItemSecond.setVisibility(View.VISIBLE);
            mChooseItemThird.setVisibility(View.GONE);
            mFrameView.setVisibility(View.VISIBLE);
        }
        firstPanelOpen = true;
    }
}

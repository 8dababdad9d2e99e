/*
 * Shows the user's bound bank cards in a vertical list and lets them start adding a card. Each
 * time the screen resumes, it posts a list request whose reply goes to a BankCardListCallback
 * built on this activity. Tapping the add icon posts an add-card request handled by a
 * BankCardRealNameCallback. The views must be looked up before bindListeners runs, or setting the
 * click listener would fail on null. The card number and binding flag are public and have static
 * accessors, so code outside the class can read and set them.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyBankCardListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.BankCardListCallback;
import app.ui.listeners.BankCardRealNameCallback;

/**
 * 我的银行卡绑定列表
 */

public class MyBindBankCardActivity extends BasePubBarActivity {

    public XRecyclerView bankCardList; // 银行卡列表
    public boolean bindEnabled;
    public LinearLayout noBankCardLayout; // 没有银行卡时 显示的布局
    public ImageView addCardIcon; // 添加银行卡
    public MyBankCardListAdapter bankCardAdapter;
    public String cardNo;

    /**
     * 请求添加银行卡
     */
    private void requestAddCard() {
        // The request is posted asynchronously with a null body, and the callback receives this
        // activity as its argument.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/index.php?r=patient/balance/addcard", null,new BankCardRealNameCallback(this));
    }

    /**
     * 请求银行卡列表
     */
    private void requestBankCardList() {
        // This also posts a null body. Because it runs from onResume, the list is fetched again
        // every time the user comes back from another screen.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health-app.example/account/v1/bank-card/list", null, new BankCardListCallback(this));
    }

    @Override
    public void initView() {
        super.initView();
        bankCardList = (XRecyclerView) findViewById(R.id.my_bind_bank_card_list_xrv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bankCardList.setLayoutManager(manager);
        // Pull-to-refresh is turned off, so a reload comes only from onResume.
        bankCardList.setPullRefreshEnabled(false);
        LinearLayout pubActBar = (LinearLayout) findViewById(R.id.pub_act_bar);
        noBankCardLayout = (LinearLayout) findViewById(R.id.ll_no_bank_card_layout);
        addCardIcon = (ImageView) findViewById(R.id.iv_add_icon);
    }

    @Override
    public void initData() {
    }
    @Override
    public void onResume() {
        super.onResume();
        // The request is made here rather than in initData, which is empty, so every return to
        // this screen refetches the list.
        requestBankCardList();
        Logger.logWarn("已经进来MyBindBankCardActivity的onResume()===","已经进来MyBindBankCardActivity的onResume()");
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The activity is its own listener, and onClick picks the action by view id.
        addCardIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the add icon is handled; clicks from any other view fall through to the default
        // case and do nothing.
        switch (view.getId()) {
            case R.id.iv_add_icon:
                requestAddCard();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bind_bank_card;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.add_bankcard_v2;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public boolean hasRightIcon() {
        return false;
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
    public String getBarTitle() {
        return "我的银行卡";
    }

    /**
     * The static accessors take the activity explicitly. getCardNo returns null until setCardNo
     * has been called.
     */
    public static String getCardNo(MyBindBankCardActivity activity) {
        return activity.cardNo;
    }

    public static void setCardNo(MyBindBankCardActivity activity, String value) {
        activity.cardNo = value;
    }

    public static void setBindEnabled(MyBindBankCardActivity activity, boolean value) {
        activity.bindEnabled = value;
    }
}

/*
 * Shows the user's VIP membership status. Each time the screen resumes, it posts to the card-list
 * endpoint through a VipCardLoadCallback that holds this activity. Static helpers let code outside
 * the class store the loaded card and switch the screen. showNormalInfo shows the price panel with
 * the pay button, and bindVipCardView shows the member panel and hides both of those. The back
 * button finishes. The pay button opens the purchase screen with the current card, and an EventBus
 * subscriber shows a toast after a successful purchase.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.VipCardBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventOpenVipBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;

import app.ui.listeners.VipCardLoadCallback;

import org.greenrobot.eventbus.Subscribe;

/**
 * VIP服务信息详情页 VipServiceDetailInforActivity
 **/
public class VipServiceDetailInforActivity extends BaseActivity {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_VIP = 1;
    public static final String EXTRA_RESPONSE = "response";
    /**
     * These view fields are filled only by ButterKnife.bind in initView and stay null before that
     * call.
     */
    @BindView(R.id.vip_card_iv)
    public ImageView mVipCardIv;
    @BindView(R.id.money_tv)
    public TextView mMoneyTv;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.normal_ll)
    public LinearLayout mNormalLl;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_saved_money)
    public TextView mTvSavedMoney;
    @BindView(R.id.vip_ll)
    public LinearLayout mVipLl;
    @BindView(R.id.iv_head_icon)
    public ImageView mIvHeadIcon;
    @BindView(R.id.pay_for_vip_rl)
    public RelativeLayout mPayForVipRl;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;

    public static final String EXTRA_CURRENT_POSITION = "currentPosition";
    public VipCardBean vipCard;
    public String cardTitle;
    public int position = TYPE_NORMAL;


    public static void start(Context context) {
        Intent intent = new Intent(context, VipServiceDetailInforActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_service_detail;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the status every time the user comes
        // back, for example from the purchase screen.
        requestVipCards();
    }

    private void requestVipCards() {
        LoadingUtils.showNonCancelableWaitingHud(this, false);
        // The reply is handled by VipCardLoadCallback, which receives this activity.
        HttpUtil.getInstance().postJson(this, "https://api.clinic.example/mem/v1/vip/card-list", "", new VipCardLoadCallback(this));
    }

    /**
     * 显示普通会员信息
     */
    private void showNormalInfo(VipCardBean.DataBean dataBean) {
        try {
            mNormalLl.setVisibility(View.VISIBLE);
            mVipLl.setVisibility(View.GONE);
            mPayForVipRl.setVisibility(View.VISIBLE);
            // Appending "" makes the price a String, so the CharSequence overload of setText is
            // used.
            mMoneyTv.setText(dataBean.getPrice() + "");
            mTvTitle.setText("充值立享会员特权" + dataBean.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindVipCardView() {
        try {
            mNormalLl.setVisibility(View.GONE);
            mVipLl.setVisibility(View.VISIBLE);
            mPayForVipRl.setVisibility(View.GONE);
            // vipCard must be stored first through setVipCard. If it is null, the exception is
            // caught after the panels have already switched.
            AvatarLoadUtil.loadAvatar(vipCard.getName(),
                    vipCard.getSex(), mIvHeadIcon, vipCard.getImage(), 0);
            mTvName.setText(vipCard.getName());
            mTvTime.setText(vipCard.getValidityDate() + "到期");
            // The cast drops any fraction, so 12.9 shows as "12", and the "" turns the number into
            // text as above.
            mTvSavedMoney.setText(((int) vipCard.getSavedAmount()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拿到Vip卡信息
     */
    public static VipCardBean getVipCard(VipServiceDetailInforActivity vipServiceDetailInforActivity) {
        return vipServiceDetailInforActivity.vipCard;
    }

    /**
     * Returns its argument unchanged, so a caller can store and use the card in one expression.
     */
    public static VipCardBean setVipCard(VipServiceDetailInforActivity vipServiceDetailInforActivity, VipCardBean vipCardBean) {
        vipServiceDetailInforActivity.vipCard = vipCardBean;
        return vipCardBean;
    }

    public static void refreshVipCardView(VipServiceDetailInforActivity vipServiceDetailInforActivity) {
        vipServiceDetailInforActivity.bindVipCardView();
    }

    public static void showNormalInfoFor(VipServiceDetailInforActivity vipServiceDetailInforActivity, VipCardBean.DataBean item) {
        vipServiceDetailInforActivity.showNormalInfo(item);
    }

    @OnClick({R.id.rl_back, R.id.pay_for_vip_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.pay_for_vip_rl:
                Logger.logDebug("VipServiceDetailInforAc", "cardClick");
                // Passes whatever card the last load stored, which is null until setVipCard has
                // run.
                BuyVipMemberPayActivity.start(this,vipCard);
                break;
        }
    }

    @Subscribe
    public void getToastOpenVip(EventOpenVipBean eventOpenVipBean){
        // Only events with isSuccess set produce the toast; other events are ignored.
        if(eventOpenVipBean.isSuccess){
            ToastUtils.showHorizontalIconToast(this, R.drawable.payvip_sucess, "VIP会员开通成功~");
        }
    }

}

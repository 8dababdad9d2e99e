/*
 * Shows a screen where the user picks an amount of 50, 100 or 200 yuan before a recorded video is
 * sent, with payment rows below. onCreate sets the layout, binds the views and preselects the 50
 * row. It then sets payAmount to 50, reads the video path, thumbnail and saved length from the
 * intent, and finally runs Dagger injection to fill sendPublishPresenter. Clicking an amount row
 * moves the highlight and updates payAmount; clicking the alibaba_rl row only shows a success
 * toast built from payAmount.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.ease.main.dagger.DaggerSendVideoPublishComponent;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.SendPublishMsgPresenter;

import app.ease.di.VideoPublishModule;

import javax.inject.Inject;

/**
 * 功能:买视频
 */
public class PayForVideoActivity extends Activity {
    /**
     * 发布视频到环信
     */
    @Inject
    public SendPublishMsgPresenter  sendPublishPresenter;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_right_sub_title)
    public RelativeLayout mRlRightSubTitle;
    @BindView(R.id.yuan_50_tv)
    public CheckedTextView mYuan50Tv;
    @BindView(R.id.poiont_50_tv)
    public CheckedTextView mPoiont50Tv;
    @BindView(R.id.ctv_50)
    public CheckedTextView mCtv50;
    @BindView(R.id.yuan_100_tv)
    public CheckedTextView mYuan100Tv;
    @BindView(R.id.poiont_100_tv)
    public CheckedTextView mPoiont100Tv;
    @BindView(R.id.ctv_100)
    public CheckedTextView mCtv100;
    @BindView(R.id.yuan_200_tv)
    public CheckedTextView mYuan200Tv;
    @BindView(R.id.poiont_200_tv)
    public CheckedTextView mPoiont200Tv;
    @BindView(R.id.ctv_200)
    public CheckedTextView mCtv200;
    @BindView(R.id.weixin_icon)
    public ImageView mWeixinIcon;
    @BindView(R.id.weixin_rl)
    public RelativeLayout mWeixinRl;
    @BindView(R.id.alibaba_icon)
    public ImageView mAlibabaIcon;
    @BindView(R.id.alibaba_rl)
    public RelativeLayout mAlibabaRl;
    @BindView(R.id.left_text)
    public TextView mLeftText;
    @BindView(R.id.right_text)
    public TextView mRightText;
    @BindView(R.id.deposit_money_rl)
    public LinearLayout mDepositMoneyRl;
    @BindView(R.id.yuan_50_rl)
    public RelativeLayout mYuan50Rl;
    @BindView(R.id.yuan_100_rl)
    public RelativeLayout mYuan100Rl;
    @BindView(R.id.yuan_200_rl)
    public RelativeLayout mYuan200Rl;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    /**
     * Selected amount in yuan; as a float it prints with a decimal, e.g. 50.0.
     */
    public float payAmount;
    public String videoPath;
    public EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail;
    /**
     * 0 when the currentSaveVideoLen extra is missing.
     */
    public int savedVideoLen;

    private void initDefaults() {
        // Matches the 50 row preselected in initViews, keeping amount and highlight in step before
        // any click.
        payAmount = 50;
        readIntentExtras();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("video_path");
        // The caller must supply a thumbnail extra, because its URL is logged right below and a
        // null here throws NullPointerException.
        thumbnail = (EaseMobSendPublishMsgReqDataEntity.Thumbnail) intent.getSerializableExtra("thumbnail");
        videoPath = intent.getStringExtra("video_path");
        savedVideoLen = intent.getIntExtra("currentSaveVideoLen", 0);
        Log.e("PayForVideoActivityaa", "thumbnail=" + thumbnail.getUrl());
        Log.e("PayForVideoActivity", "video_path = " + videoPath);
    }

    private void initViews() {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout.
        mRlRightSubTitle.setVisibility(View.INVISIBLE);
        mTvTitle.setText("选择金额");
        //默认选择50元
        mYuan50Rl.setSelected(true);
    }

    private void injectDependencies() {
        // inject fills the @Inject field, so sendPublishPresenter stays null until this call
        // returns; VideoPublishModule is given this activity.
        DaggerSendVideoPublishComponent.builder()
                .dependencies(new VideoPublishModule(this))
                .build().inject(this);
    }

    private void showPaySuccessToast() {
        // With payAmount 100 the text reads 成功支付100.0元,发送视频成功, since float concatenation adds the
        // .0.
        Toast.makeText(this, "成功支付" + payAmount + "元,发送视频成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video_pay);
        // Binding must precede initViews, which writes to bound views.
        ButterKnife.bind(this);
        initViews();
        initDefaults();
        // Injection comes last, so the presenter is not yet available while initViews and
        // initDefaults run.
        injectDependencies();

    }

    @OnClick({R.id.rl_back, R.id.yuan_50_rl, R.id.yuan_100_rl, R.id.yuan_200_rl, R.id.alibaba_rl, R.id.weixin_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.yuan_50_rl:
                // Each amount case follows one pattern: the picked row's three text views turn
                // rp_money_white, the other six turn text_sel_color, and only the picked row is
                // selected. For example, a click on the 100 row sets payAmount to 100, selects
                // mYuan100Rl and clears the 50 and 200 rows.
                payAmount = 50;
                mCtv50.setTextColor(getResources().getColor(R.color.rp_money_white));
                mPoiont50Tv.setTextColor(getResources().getColor(R.color.rp_money_white));
                mYuan50Tv.setTextColor(getResources().getColor(R.color.rp_money_white));
                mCtv100.setTextColor(getResources().getColor(R.color.text_sel_color));
                mPoiont100Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan100Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mCtv200.setTextColor(getResources().getColor(R.color.text_sel_color));
                mPoiont200Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan200Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan50Rl.setSelected(true);
                mYuan100Rl.setSelected(false);
                mYuan200Rl.setSelected(false);
                break;
            case R.id.yuan_100_rl:
                payAmount = 100;
                mCtv100.setTextColor(getResources().getColor(R.color.rp_money_white));
                mPoiont100Tv.setTextColor(getResources().getColor(R.color.rp_money_white));
                mYuan100Tv.setTextColor(getResources().getColor(R.color.rp_money_white));
                mCtv50.setTextColor(getResources().getColor(R.color.text_sel_color));
                mPoiont50Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan50Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mCtv200.setTextColor(getResources().getColor(R.color.text_sel_color));
                mPoiont200Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan200Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan50Rl.setSelected(false);
                mYuan100Rl.setSelected(true);
                mYuan200Rl.setSelected(false);
                break;
            case R.id.yuan_200_rl:
                payAmount = 200;
                mCtv200.setTextColor(getResources().getColor(R.color.rp_money_white));
                mPoiont200Tv.setTextColor(getResources().getColor(R.color.rp_money_white));
                mYuan200Tv.setTextColor(getResources().getColor(R.color.rp_money_white));
                mCtv100.setTextColor(getResources().getColor(R.color.text_sel_color));
                mPoiont100Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan100Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mCtv50.setTextColor(getResources().getColor(R.color.text_sel_color));
                mPoiont50Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan50Tv.setTextColor(getResources().getColor(R.color.text_sel_color));
                mYuan50Rl.setSelected(false);
                mYuan100Rl.setSelected(false);
                mYuan200Rl.setSelected(true);
                break;
            // Reads payAmount at click time, so the toast reports whichever amount was picked
            // last, or 50 if none was clicked; no request or presenter call is made here.
            case R.id.alibaba_rl:
                //模拟一个支付成功了
                showPaySuccessToast();

                break;
            default:
                break;
        }
    }
}

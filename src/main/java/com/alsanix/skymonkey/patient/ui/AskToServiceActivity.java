/*
 * Shows a help page with a title, a two-colour notice about service hours, and rows that lead to
 * the order center, the feedback screen or back. initView binds the annotated fields through
 * ButterKnife. onViewClicked then dispatches each tap on the clicked view's id.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;

public class AskToServiceActivity extends BaseActivity {
    @BindView(R.id.order_rl)
    public RelativeLayout mOrderRl;
    @BindView(R.id.suggestion_rl)
    public RelativeLayout mSuggestionRl;
    @BindView(R.id.text_green)
    public TextView mTextGreen;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;


    public static void launch(Context context) {
        context.startActivity(new Intent(context, AskToServiceActivity.class));
    }


    @Override
    public void initView() {
        // ButterKnife.bind must come first; the @BindView fields used on the next lines are null
        // until it fills them.
        ButterKnife.bind(this);
        mTvTitle.setText("提问");
        SpannableStringBuilder builder = new SpannableStringBuilder("我们的工作时间:周一至周五9点30至18点30(法定节假日除外)。我们会在1个工作日内响应您的问题，请耐心等待~");
        // The first span colours characters 0 to 8, the label up to and including the colon. The
        // second covers 8 to 56, which is the full length of this text. Editing the text means
        // updating both ranges, or setSpan throws.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorDarkGreenDef)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_999999)), 8, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextGreen.setText(builder);
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_service;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.order_rl, R.id.suggestion_rl, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_rl:
                JKOrderCenterActivity.launch(this, 0);
                break;
            case R.id.suggestion_rl:
                FeedBackActivity.start(this, 0);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}

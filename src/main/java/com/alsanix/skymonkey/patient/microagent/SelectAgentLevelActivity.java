/*
 * Runs the screen where a user picks a membership grade, reads its protocol and applies to join.
 * initView looks up the views and reads the requested grade index from the intent. initData
 * attaches an empty adapter and posts that index to the grade-list endpoint, handing this activity
 * to the load callback. The chosen grade's state (levelSelected, levelItem, gradeName, agentPrice)
 * is written only through the static setters at the end, or the public fields, and never by this
 * class itself. applyJoin reads that state to either open payment directly or show the protocol
 * dialog, whose confirm button leads on.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.SelectAgentLevelAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.SelectAgentLevelItemResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.PublicH5Activity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import agency.recruit.callbacks.AgentLevelLoadCallback;
import agency.recruit.callbacks.ServiceCallDialogListener;
import agency.recruit.callbacks.AgreementClickableSpan;
import agency.recruit.callbacks.CancelDialogClickListener;
import agency.recruit.callbacks.PayConfirmClickListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import zhy.com.highlight.HighLight;

public class SelectAgentLevelActivity extends BaseActivity {
    /**
     * Sent as the only request parameter of the grade-list call; comes from the launch intent,
     * defaulting to 0.
     */
    public int gradeIndex = 0;
    public LinearLayout titleBar;
    public RelativeLayout titleBackLayout;
    public TextView titleText;
    public RelativeLayout rightSubTitleLayout;
    public TextView rightSubTitleText;
    public RecyclerView levelRecyclerView;
    public ImageView selectProtocolImage;
    public ImageView customerServiceImage;
    public TextView agentPriceText;
    public TextView applyJoinText;
    /**
     * Flipped by each tap on the protocol checkbox image and mirrored in that image's selected
     * state.
     */
    public boolean protocolChecked = false;
    /**
     * Gate for applyJoin: while false, applying only shows a prompt to choose a grade.
     */
    public boolean levelSelected = false;
    public int selectedIndex = -1;

    public SelectAgentLevelAdapter levelAdapter;
    public HighLight highLight;
    public SelectAgentLevelItemResponseBean levelItem;
    public String gradeName;
    /**
     * Passed to the payment screen after ArithmeticUtils.formatMoney turns it into a display
     * string.
     */
    public BigDecimal agentPrice;
    public ImageView headerImage;
    public TextView unusedText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectAgentLevelActivity.class));
    }

    /**
     * Carries the grade index as the "gradeIndex" extra, the same key initView reads back.
     */
    public static void start(Context context, int gradeIndex) {
        Intent intent = new Intent(context, SelectAgentLevelActivity.class);
        intent.putExtra("gradeIndex", gradeIndex);
        context.startActivity(intent);
    }


    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_agent_level;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        titleBackLayout = titleBar.findViewById(R.id.rl_left_back);
        titleText = titleBar.findViewById(R.id.tv_title);
        rightSubTitleLayout = titleBar.findViewById(R.id.rl_right_sub_title);
        rightSubTitleText = titleBar.findViewById(R.id.tv_right_sub_title);
        // The bar's right subtitle is hidden by default in the shared layout, so it is made
        // visible here to act as the protocol link.
        rightSubTitleText.setVisibility(View.VISIBLE);
        rightSubTitleText.setText("会员协议");

        levelRecyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        levelRecyclerView.setLayoutManager(linearLayoutManager);
        selectProtocolImage = findViewById(R.id.iv_select_protocol);
        customerServiceImage = findViewById(R.id.iv_customer_service);
        agentPriceText = findViewById(R.id.tv_agent_price);
        applyJoinText = findViewById(R.id.tv_apply_join);
        // A launch through start(Context) has no extra, so the index falls back to 0.
        gradeIndex = getIntent().getIntExtra("gradeIndex", 0);

    }

    @Override
    public void initData() {
        titleText.setText("选择会员级别");
        // The adapter starts with no data; rows appear only once the grade-list response is
        // applied.
        levelAdapter = new SelectAgentLevelAdapter(R.layout.item_select_agent_level, null);
        levelRecyclerView.setAdapter(levelAdapter);

        Map<String, Integer> params = new HashMap<>();
        params.put("gradeIndex", gradeIndex);
        // The response is handled by AgentLevelLoadCallback, which is given this activity and so
        // can reach the static setters below.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.vendor.example/mem/v1/recruit/grade/list", (Object) params, new AgentLevelLoadCallback(this));

    }

    @Override
    public void bindListeners() {
        rightSubTitleLayout.setOnClickListener(this);
        customerServiceImage.setOnClickListener(this);
        titleBackLayout.setOnClickListener(this);
        selectProtocolImage.setOnClickListener(this);
        applyJoinText.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left_back:
                finish();
                break;
            case R.id.rl_right_sub_title:
                Intent intent = new Intent(this, PublicH5Activity.class);
                intent.putExtra("extra_type_title", "AB医生绿通卡会员申请协议");
                intent.putExtra("extra_type_url", "https://mobile.vendor.example/protocol/recruit.html");
                startActivity(intent);
                break;
            case R.id.iv_select_protocol:
                protocolChecked = !protocolChecked;
                // The selected state drives the checked or unchecked look of the image.
                selectProtocolImage.setSelected(protocolChecked);
                break;
            case R.id.iv_customer_service:
                // The dialog offers cancel and call; the call action is handled by
                // ServiceCallDialogListener with this activity.
                DialogHelp.showMessageDialog("客服电话：400-000-0000", "取消", "呼叫", new ServiceCallDialogListener(this));
                break;
            case R.id.tv_apply_join:

                applyJoin();
                // The analytics event is counted on every tap, whether or not applyJoin got past
                // its checks.
                MobclickAgent.onEvent( this,"BuyMicroAgencyButtonClickCount");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void applyJoin() {
        // Checks run in order: no grade chosen gives a prompt; a saved "become_9k_agency_boolean"
        // flag (default false) skips the protocol and goes straight to payment; otherwise the
        // chosen grade's protocol is shown.
        if (!levelSelected) {

            ToastUtil.showToast("请选择绿通会员级别");

        } else if ((boolean) SharePreferencesFactory.getLegacyPrefs().get("become_9k_agency_boolean", false)) {

            AgencyFeePayActivity.start(this, gradeName, ArithmeticUtils.formatMoney(agentPrice));
        } else {
            // With no grade item set, the tap does nothing.
            if (levelItem != null) {
                if (!TextUtils.isEmpty(levelItem.getGradeProtocol())) {
                    // The server text holds literal backslash-n pairs, which are turned into real
                    // line breaks before display.
                    showProtocolDialog(levelItem.getGradeProtocol().replace("\\n", "\n"));
                } else {
                    ToastUtil.showToast("糟糕，《AB医生绿通卡会员申请协议》链接地址不见了");
                }
            }
        }
    }

    private void showProtocolDialog(String content) {
        // From applyJoin the content is never empty, because the caller already checked it and the
        // replacement keeps at least one character.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("绿通卡会员");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The window content is replaced only after show(), since the dialog builds its default
        // layout when first shown.
        dialog.show();
        // Back and outside taps cannot close the dialog, leaving only the cancel and agree
        // buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setContentView(R.layout.dialog_agency_apply_protocol);
        window.setGravity(Gravity.CENTER);

        TextView contentText = (TextView) window.findViewById(R.id.tv_content);
        TextView cancelText = (TextView) window.findViewById(R.id.tv_cancel);
        TextView confirmText = (TextView) window.findViewById(R.id.tv_agree);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // up to 15 characters starting at 《 are the clickable protocol title
        int strIndex = content.indexOf("《");
        ClickableSpan protocolClickSpan = new AgreementClickableSpan(SelectAgentLevelActivity.this);
        if (strIndex >= 0) {
            // Example: with 《 at index 3 in a 40-character text, characters 3 to 17 are clickable;
            // with no 《 the text has no link at all.
            builder.setSpan(protocolClickSpan, strIndex, Math.min(strIndex + 15, content.length()), 0);
        }

        // Without this movement method, the ClickableSpan would not receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(builder, TextView.BufferType.SPANNABLE);

        cancelText.setOnClickListener(new CancelDialogClickListener(this, dialog));

        // Both button listeners are handed the dialog together with this activity.
        confirmText.setOnClickListener(new PayConfirmClickListener(this,  dialog));
    }

    /**
     * These static accessors and setters expose the fields to code outside the class, such as the
     * callbacks built with this activity.
     */
    public static BigDecimal getAgentPrice(SelectAgentLevelActivity selectAgentLevelActivity) {
        return selectAgentLevelActivity.agentPrice;
    }

    public static TextView getAgentPriceText(SelectAgentLevelActivity selectAgentLevelActivity) {
        return selectAgentLevelActivity.agentPriceText;
    }

    public static String getGradeName(SelectAgentLevelActivity selectAgentLevelActivity) {
        return selectAgentLevelActivity.gradeName;
    }

    public static SelectAgentLevelAdapter getLevelAdapter(SelectAgentLevelActivity selectAgentLevelActivity) {
        return selectAgentLevelActivity.levelAdapter;
    }

    public static SelectAgentLevelItemResponseBean getLevelItem(SelectAgentLevelActivity selectAgentLevelActivity) {
        return selectAgentLevelActivity.levelItem;
    }

    public static void setLevelItem(SelectAgentLevelActivity selectAgentLevelActivity, SelectAgentLevelItemResponseBean value) {
        selectAgentLevelActivity.levelItem = value;
    }

    public static void setLevelSelected(SelectAgentLevelActivity selectAgentLevelActivity, boolean value) {
        selectAgentLevelActivity.levelSelected = value;
    }

    public static void setGradeName(SelectAgentLevelActivity activity, String value) {
        activity.gradeName = value;
    }

    public static void setAgentPrice(SelectAgentLevelActivity activity, BigDecimal value) {
        activity.agentPrice = value;
    }
}

/*
 * Shows the agent home screen with nickname, avatar, grade, balances and recruit counts. On every
 * resume, if the user is logged in, it posts an empty JSON body to the recruit info endpoint with
 * a MainAgentStatusCallback built around this fragment. applyHomeInfo is the static entry that
 * fills the views from a JSONObject. agentStatus starts as "unlogin", changes only through
 * setAgentStatus, and decides what a tap on the upgrade view does.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.callbacks.BindTokenStatus;
import agency.recruit.callbacks.MainAgentDialogCallback;
import agency.recruit.callbacks.MainAgentStatusCallback;
import app.net.NetworkCallback;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class MainAgentHomeFragment extends com.alsanix.skymonkey.patient.base.BaseStateFragment {

    public TextView                  titleView;
    public MarqueeTextView           marqueeView;
    public MyRoundImageView          avatarView;
    public TextView                  nameView;
    public TextView                  unagentTipView;
    public ImageView                 gradeIconView;
    public TextView                  upgradeView;
    public TextView                  amountView;
    public TextView                  withdrawButton;
    public RelativeLayout            withdrawTwoLayout;
    public TextView                  recruitCountView;
    public RelativeLayout            withdrawThreeLayout;
    public TextView                  recruitIncomeView;
    public TextView                  todayCountView;
    public TextView                  todayIncomeView;
    public RecyclerView              taskListView;
    public Button                    recruitButton;
    /**
     * onClick handles "waiting", "notBuy" and "buySuccess". Any other value, including this
     * initial one, makes the upgrade tap do nothing.
     */
    public String                    agentStatus = "unlogin";

    @Override
    public Object initFragmentData() {
        return R.layout.fragment_agent_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs on every resume, not only the first, so the data is reloaded after
        // returning from pages opened here. Logged-out users get no request.
        if (JKUser.getInstance().isLoginStatus()) {
                requestHomeInfo();
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initViews() {
        titleView = (TextView) rootView.findViewById(R.id.page_title);
        marqueeView = (MarqueeTextView) rootView.findViewById(R.id.tv_marquee_show);
        avatarView = (MyRoundImageView) rootView.findViewById(R.id.iv_agent_header);
        nameView = (TextView) rootView.findViewById(R.id.tv_agent_name);
        gradeIconView = (ImageView) rootView.findViewById(R.id.iv_tip_level_icon);
        unagentTipView = (TextView) rootView.findViewById(R.id.tv_unagent_tip);
        upgradeView = (TextView) rootView.findViewById(R.id.tv_upgrade_agent);
        amountView = (TextView) rootView.findViewById(R.id.tv_money_amount);
        withdrawButton = (TextView) rootView.findViewById(R.id.tv_money_withdraw_button);
        withdrawTwoLayout = (RelativeLayout) rootView.findViewById(R.id.rl_withdraw_two);
        recruitCountView = (TextView) rootView.findViewById(R.id.tv_total_recruit_people);
        withdrawThreeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_withdraw_three);
        recruitIncomeView = (TextView) rootView.findViewById(R.id.tv_total_recruit_income);
        todayCountView = (TextView) rootView.findViewById(R.id.tv_today_recruit_num);
        todayIncomeView = (TextView) rootView.findViewById(R.id.tv_today_recruit_income);
        taskListView = (RecyclerView) rootView.findViewById(R.id.task_list);
        recruitButton = (Button) rootView.findViewById(R.id.button_recruit_member);
    }

    @Override
    public void loadData() {
        // Four views get listeners, but onClick has cases only for the upgrade view and
        // withdrawThreeLayout. Taps on the title and withdrawTwoLayout match no case.
        titleView.setOnClickListener(this);
        upgradeView.setOnClickListener(this);
        withdrawTwoLayout.setOnClickListener(this);
        withdrawThreeLayout.setOnClickListener(this);
    }

    @Override
    public void onUserInfoUpdated() {
    }

    private void requestHomeInfo() {
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        Map<String, Object> params = new HashMap<>();
        // The map stays empty, so the server receives an empty JSON object and identifies the user
        // by other means.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.healthapp.example/mem/v1/recruit/info", (Object) params, (NetworkCallback) new MainAgentStatusCallback(this));
    }

    private void fillHomeInfo(JSONObject json) {
        try {
            // getString throws JSONException when a key is missing. The first missing key stops
            // the method, and later views keep their previous text.
            String nickname = json.getString("nickname");
            nameView.setText(nickname);

            String headImage = json.getString("headImage");
            GlideUtils.loadAvatarImage(avatarView, headImage);

            String gradeName = json.getString("gradeName");
            nameView.setText(gradeName);

            String gradeIcon = json.getString("gradeIcon");
            GlideUtils.loadAvatarImage(gradeIconView, gradeIcon);

            // The stored value is read as text and converted to a BigDecimal, so numeric and
            // string values are both accepted.
            BigDecimal availableAmount = new BigDecimal(json.getString("availableAmt"));
            amountView.setText(ArithmeticUtils.formatMoney(availableAmount));

            BigDecimal totalAmount = new BigDecimal(json.getString("totalAmt"));
            recruitIncomeView.setText(ArithmeticUtils.formatMoney(totalAmount));

            // Counts are shown as the raw string. A JSON number such as 7 is read by getString as
            // "7" and shown unchanged.
            String totalRecruitUsers = json.getString("totalRecruitUsers");
            recruitCountView.setText(totalRecruitUsers);

            BigDecimal todayAmount = new BigDecimal(json.getString("todayAmt"));
            todayIncomeView.setText(ArithmeticUtils.formatMoney(todayAmount));

            String todayRecruitUsers = json.getString("todayRecruitUsers");
            todayCountView.setText(todayRecruitUsers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upgrade_agent:
                // A switch on a String compares with equals, so a null agentStatus set through
                // setAgentStatus would throw NullPointerException here.
                switch (agentStatus) {
                    case "waiting":
                        // Only informs the user, with a single confirm button and a callback built
                        // around this fragment.
                        DialogHelp.showMessageDialog("正在处理中，请您耐心等候", "", "我知道了", new MainAgentDialogCallback(this));
                        break;
                    case "notBuy":
                    case "buySuccess":
                        SelectAgentLevelActivity.start(getActivity());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.rl_withdraw_three:
                AgencyEveryTimeIncomeInfoListActivity.start(getActivity());//每一笔收入列表
                break;
        }
    }

    /**
     * Static entry for filling the views from JSON, for example from a response callback that
     * holds the fragment.
     */
    public static void applyHomeInfo(MainAgentHomeFragment fragment, JSONObject json) {
        fragment.fillHomeInfo(json);
    }

    public static String getAgentStatus(MainAgentHomeFragment mainAgentHomeFragment) {
        return mainAgentHomeFragment.agentStatus;
    }

    public static ImageView getGradeIconView(MainAgentHomeFragment mainAgentHomeFragment) {
        return mainAgentHomeFragment.gradeIconView;
    }

    public static TextView getUnagentTipView(MainAgentHomeFragment mainAgentHomeFragment) {
        return mainAgentHomeFragment.unagentTipView;
    }

    public static TextView getUpgradeView(MainAgentHomeFragment mainAgentHomeFragment) {
        return mainAgentHomeFragment.upgradeView;
    }

    /**
     * This is the only shown way to change agentStatus after construction.
     */
    public static void setAgentStatus(MainAgentHomeFragment mainAgentHomeFragment, String value) {
        mainAgentHomeFragment.agentStatus = value;
    }
}

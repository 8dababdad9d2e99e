/*
 * Handles the agent status reply for the home fragment. It stores the buy status on the fragment,
 * then sets the upgrade button text and shows or hides the non-agent tip and grade icon for each
 * status. Only the purchased status passes the full JSON on to applyHomeInfo.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.microagent.MainAgentHomeFragment;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

/**
 * 首页-徽章-状态 回调
 *
 */
public class MainAgentStatusCallback implements NetworkCallback {
    /**
     * Fragment whose status field and views are updated through its static accessors.
     */
    public final MainAgentHomeFragment fragment;

    public MainAgentStatusCallback(MainAgentHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        ToastUtil.showToast("服务异常，请联系客服~");
    }

    @Override
    public void onSuccess(String result) {
        try {
            LoadingUtils.dismissLoadingHud();
            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException when the key is missing; the catch below then leaves
            // the views unchanged.
            MainAgentHomeFragment.setAgentStatus(fragment,jsonObject.getString("buyStatus"));
            // Status values other than the three cases below change nothing.
            switch (MainAgentHomeFragment.getAgentStatus(fragment)) {
                case "notBuy":
                    MainAgentHomeFragment.getUpgradeView(fragment).setText("开通会员");
                    MainAgentHomeFragment.getUnagentTipView(fragment).setVisibility(View.VISIBLE);
                    MainAgentHomeFragment.getGradeIconView(fragment).setVisibility(View.GONE);
                    break;
                case "waiting":
                    MainAgentHomeFragment.getUpgradeView(fragment).setText("处理中");
                    // In the waiting status only the button text and background change; the tip
                    // and grade icon keep their earlier visibility.
                    MainAgentHomeFragment.getUpgradeView(fragment).setBackgroundColor(fragment.getResources().getColor(R.color.defTextGray999));
                    break;
                case "buySuccess":
                    MainAgentHomeFragment.getUpgradeView(fragment).setText("升级代理");
                    MainAgentHomeFragment.getUnagentTipView(fragment).setVisibility(View.GONE);
                    MainAgentHomeFragment.getGradeIconView(fragment).setVisibility(View.VISIBLE);
                    // applyHomeInfo receives the whole reply object, not just the status.
                    MainAgentHomeFragment.applyHomeInfo(fragment,jsonObject);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

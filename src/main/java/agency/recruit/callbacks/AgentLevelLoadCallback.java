/*
 * Receives the agent-level list reply and parses it into the activity's level item. It then hands
 * the grade list to the level adapter and attaches the item click listener that toggles selection.
 * Errors are ignored, so the list keeps whatever it showed before.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.bean.SelectAgentLevelItemResponseBean;
import com.alsanix.skymonkey.patient.microagent.SelectAgentLevelActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

public class AgentLevelLoadCallback implements NetworkCallback {
    public final SelectAgentLevelActivity activity;

    public AgentLevelLoadCallback(SelectAgentLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String strData) {
        SelectAgentLevelActivity.setLevelItem(activity, GsonUtil.fromJson2(strData, SelectAgentLevelItemResponseBean.class));
        // When parsing yields null, the adapter keeps its old data and no click listener is
        // attached.
        if (SelectAgentLevelActivity.getLevelItem(activity) != null) {
            SelectAgentLevelActivity.getLevelAdapter(activity).setNewData(SelectAgentLevelActivity.getLevelItem(activity).getGradeList());
            SelectAgentLevelActivity.getLevelAdapter(activity).setOnItemClickListener(new AgentLevelItemClickListener(this));
        }
    }

    @Override
    public void onError(Exception ex) {
    }
}

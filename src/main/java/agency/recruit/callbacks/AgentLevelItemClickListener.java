/*
 * Handles taps on the agent-level list. Each tap toggles single selection among the grade items.
 * It also keeps the activity's stored grade id, price, selected flag and price label in step. All
 * of that state is reached through static accessors on SelectAgentLevelActivity, using the
 * activity held by the owning load callback.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.SelectAgentLevelItemResponseBean;
import com.alsanix.skymonkey.patient.microagent.SelectAgentLevelActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

public class AgentLevelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AgentLevelLoadCallback owner;

    public AgentLevelItemClickListener(AgentLevelLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.logInfo("SelectAgentLevelActivity-position", position + "");
        // Grade id and price are stored before the selection check. So they hold the tapped item's
        // values even when the tap deselects it, while the label then shows ￥0.
        SelectAgentLevelActivity.setGradeName(owner.activity, SelectAgentLevelActivity.getLevelAdapter(owner.activity).getData().get(position).getGradeId());
        SelectAgentLevelActivity.setAgentPrice(owner.activity, SelectAgentLevelActivity.getLevelAdapter(owner.activity).getData().get(position).getAmt());
        // A tap on the item that is already selected clears every grade item, leaving none
        // selected. Any other tap clears all items and then marks only the tapped one.
        if (SelectAgentLevelActivity.getLevelAdapter(owner.activity).getData().get(position).isSelected()) {
            for (SelectAgentLevelItemResponseBean.AgentLevelItemBean result : SelectAgentLevelActivity.getLevelItem(owner.activity).getGradeList()) {
                result.setSelected(false);
            }
            SelectAgentLevelActivity.setLevelSelected(owner.activity, false);
            SelectAgentLevelActivity.getAgentPriceText(owner.activity).setText("￥" + "0");
        } else {
            for (SelectAgentLevelItemResponseBean.AgentLevelItemBean result : SelectAgentLevelActivity.getLevelItem(owner.activity).getGradeList()) {
                result.setSelected(false);
            }
            SelectAgentLevelActivity.getLevelAdapter(owner.activity).getData().get(position).setSelected(true);
            SelectAgentLevelActivity.setLevelSelected(owner.activity, true);
            SelectAgentLevelActivity.getAgentPriceText(owner.activity).setText("￥" + ArithmeticUtils.formatMoney(SelectAgentLevelActivity.getAgentPrice(owner.activity)));
        }
        // The whole list is redrawn because up to two rows change their selected state in one tap.
        SelectAgentLevelActivity.getLevelAdapter(owner.activity).notifyDataSetChanged();
    }
}

/*
 * Opens the income detail for a tapped inviter. onItemClick reads the inviter level, from-user id
 * and income detail id of the item at the clicked position in the activity's income adapter. It
 * then starts AgencyRecruitPeopleIncomeDetailActivity with those three values.
 */
package agency.recruit.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.microagent.AgencyEveryTimeIncomeInfoListActivity;
import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleIncomeDetailActivity;

public class InviterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AgencyIncomeListCallback owner;

    public InviterItemClickListener(AgencyIncomeListCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter data must hold InvitersBean items, which
        // AgencyIncomeListCallback sets.
        int inviterLevel = AgencyEveryTimeIncomeInfoListActivity.getIncomeInfoAdapter(owner.activity).getData().get(position).getInviterLevel();
        // The adapter argument is not used; each value is fetched again from the activity's
        // adapter at the same position.
        String fromUserId = AgencyEveryTimeIncomeInfoListActivity.getIncomeInfoAdapter(owner.activity).getData().get(position).getFromUserId();
        String incomeDetailId = AgencyEveryTimeIncomeInfoListActivity.getIncomeInfoAdapter(owner.activity).getData().get(position).getIncomeDetailId();
        AgencyRecruitPeopleIncomeDetailActivity.start(owner.activity, inviterLevel, fromUserId, incomeDetailId);
    }
}

// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the province, city or branch list of the bank place dialog (eventTag 276, 286, 296).
package com.easemob.redpacketui.adapter;

import com.easemob.redpacketsdk.bean.BankInfo;

import java.util.ArrayList;

public class BankListAdapter extends RowAdapter<BankInfo> {
    private final int eventTag;

    public BankListAdapter(int eventTag) {
        this.eventTag = eventTag;
    }

    public void setBankList(ArrayList<BankInfo> list) {
        updateBankList(list);
    }

    public void updateBankList(ArrayList<BankInfo> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public ArrayList<BankInfo> getBankList() {
        return items;
    }

    public int getBankCount() {
        return items.size();
    }

    @Override
    public CharSequence rowText(BankInfo info, int position) {
        return eventTag == 276 ? info.province : eventTag == 286 ? info.city : info.branchName;
    }
}

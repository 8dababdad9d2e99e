// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the group packet detail: the packet as header row, then who received how much; an item of
// itemType 3 is the link to the user's records.
package com.easemob.redpacketui.adapter;

import android.content.Context;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.R;

import java.util.ArrayList;

public class PacketDetailAdapter extends RowAdapter<RedPacketInfo> {
    private final Context context;
    private RedPacketInfo header;

    public PacketDetailAdapter(Context context, String msgDirect) {
        this.context = context;
    }

    public void setHeaderInfo(RedPacketInfo info) {
        if (header != null) items.remove(0);
        header = info;
        items.add(0, info);
        notifyDataSetChanged();
    }

    public void setDetailList(ArrayList<RedPacketInfo> list) {
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public void addItem(RedPacketInfo info) {
        items.add(info);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemType;
    }

    @Override
    public CharSequence rowText(RedPacketInfo item, int position) {
        if (item == header) return item.fromNickName + "  " + item.redPacketGreeting + "  " + item.totalCount + "  " + item.redPacketAmount;
        return item.itemType == 3 ? context.getString(R.string.rp_check_my_records) : describe(item);
    }
}

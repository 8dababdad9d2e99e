// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the record list: a header row (the user and the totals), the records, and a loading row
// (itemType 2) while a further page loads.
package com.easemob.redpacketui.adapter;

import android.content.Context;

import com.easemob.redpacketsdk.bean.RedPacketInfo;

import java.util.ArrayList;

public class RecordAdapter extends RowAdapter<RedPacketInfo> {
    private final String userName;
    private RedPacketInfo header;

    public RecordAdapter(Context context, String userName, String userAvatar) {
        this.userName = userName;
    }

    public void setHeaderInfo(RedPacketInfo info) {
        if (header != null) items.remove(0);
        header = info;
        items.add(0, info);
        notifyDataSetChanged();
    }

    public void addItem(RedPacketInfo info) {
        items.add(info);
        notifyItemInserted(items.size() - 1);
    }

    public void addList(ArrayList<RedPacketInfo> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemType;
    }

    @Override
    public CharSequence rowText(RedPacketInfo item, int position) {
        if (item == header) return userName + "  " + item.totalCount + "  " + item.redPacketAmount;
        return item.itemType == 2 ? "…" : describe(item);
    }
}

// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// common base of the module's list adapters: one text row per item.
package com.easemob.redpacketui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<T> items = new ArrayList<>();

    public abstract CharSequence rowText(T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rowText(items.get(position), position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /** A red packet row: who, the greeting, the amount and the time, as far as known. */
    public static String describe(com.easemob.redpacketsdk.bean.RedPacketInfo info) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{info.toNickName != null ? info.toNickName : info.fromNickName,
                info.redPacketGreeting, info.myAmount != null ? info.myAmount : info.redPacketAmount, info.date}) {
            if (part != null && !part.isEmpty()) sb.append(sb.length() == 0 ? "" : "  ").append(part);
        }
        return sb.toString();
    }
}

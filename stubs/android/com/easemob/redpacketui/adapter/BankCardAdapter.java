// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the user's bank cards; a long press on a card asks to remove it.
package com.easemob.redpacketui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.easemob.redpacketsdk.bean.BankInfo;

import java.util.ArrayList;

public class BankCardAdapter extends RowAdapter<BankInfo> {
    public interface OnRemoveListener {
        void onRemoveClick(BankInfo card, int position);
    }

    private OnRemoveListener listener;

    public BankCardAdapter(Context context) {
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    public void setCardList(ArrayList<BankInfo> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) listener.onRemoveClick(items.get(position), position);
            return true;
        });
        return holder;
    }

    @Override
    public CharSequence rowText(BankInfo card, int position) {
        return card.bankName + "  **** " + card.cardSuffix;
    }
}

/*
 * Lists video profiles in a RecyclerView, one row per entry of the resolutions string array, each
 * showing the entries at the same index of the frame-rate and bit-rate arrays. The row at
 * selectedPosition gets the accent background and the others are transparent. Each holder installs
 * a ProfileItemClickListener that receives both the holder and this adapter, and SettingsActivity
 * reads getSelectedPosition when saving.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;

import app.live.callback.ProfileItemClickListener;

public class ProfileAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Index of the highlighted row, starting from the value passed to the constructor.
     */
    public int selectedPosition;

    public ProfileAdapter(Context context, int selectedPosition) {
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        // The count comes from the resolutions array alone, so the frame-rate and bit-rate arrays
        // need at least as many entries or binding throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.string_array_resolutions).length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String res = context.getResources().getStringArray(R.array.string_array_resolutions)[position];
        ProfileHolder h = (ProfileHolder) holder;
        h.resolutionView.setText(res);

        res = context.getResources().getStringArray(R.array.string_array_frame_rate)[position];
        h.frameRateView.setText(res);

        res = context.getResources().getStringArray(R.array.string_array_bit_rate)[position];
        h.bitRateView.setText(res);

        // Both branches are needed because holders are recycled: a row that was highlighted must
        // be cleared when it is rebound to another position.
        holder.itemView.setBackgroundResource(position == selectedPosition ? R.color.lightColorAccent : android.R.color.transparent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.agora_profile_item, viewGroup, false);
        return new ProfileHolder(view);
    }

    public class ProfileHolder extends RecyclerView.ViewHolder{
        public TextView resolutionView;
        public TextView frameRateView;
        public TextView bitRateView;

        public ProfileHolder(View itemView) {
            super(itemView);

            resolutionView = (TextView) itemView.findViewById(R.id.resolution);
            frameRateView = (TextView) itemView.findViewById(R.id.frame_rate);
            bitRateView = (TextView) itemView.findViewById(R.id.bit_rate);
            itemView.setOnClickListener(new ProfileItemClickListener(this, ProfileAdapter.this));
        }

    }

}

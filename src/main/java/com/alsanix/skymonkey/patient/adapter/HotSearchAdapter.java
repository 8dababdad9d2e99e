/*
 * A RecyclerView adapter that always reports zero items, so a list using it shows nothing and
 * never asks it to create or bind a row.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.MyviewHodler> {
 @Override
 public MyviewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
  return null;
 }

 @Override
 public void onBindViewHolder(MyviewHodler hodler, int position) {

 }

 @Override
 public int getItemCount() {
  return 0;
 }
 /**
  * Holds only the item view passed to the RecyclerView.ViewHolder base class.
  */
 public class  MyviewHodler extends RecyclerView.ViewHolder{

  public MyviewHodler(View itemView) {
   super(itemView);
  }
 }
}

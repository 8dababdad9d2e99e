/*
 * Lists a hospital's child departments and tracks one selected entry. setData replaces the shown
 * rows and records the code to preselect. The first bind whose code matches that code marks the
 * item selected, once per adapter lifetime, guarded by firstBind. Clicks go to
 * SubHosDeptClickListener, which receives the adapter and the item.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HosDepatBean;

import app.click.SubHosDeptClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击科室
 *
 */
public class SubHosDeptAdapter extends RecyclerView.Adapter<SubHosDeptAdapter.MyViewHolder> {

    public List<HosDepatBean.DataBean.ChildrenBean> displayList = null;
    public HosDepatBean.DataBean.ChildrenBean selectedBean;

    public String selectedCode;

    /**
     * One-shot preselection guard. It is never set back to true, so a later setData does not
     * preselect.
     */
    public boolean firstBind = true;

    public HosDepatBean.DataBean.ChildrenBean getSelectedBean() {
        return selectedBean;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectImage;

        public TextView nameView;

        public MyViewHolder(View itemView) {
            super(itemView);
            findViews();
        }

        private void findViews() {
            nameView = itemView.findViewById(R.id.item_tv_subname);
            selectImage = itemView.findViewById(R.id.select_img);
        }
    }

    public SubHosDeptAdapter() {
        displayList = new ArrayList<>();
    }

    /**
     * data must not be null, since it is passed to addAll. Rows are replaced in place, so
     * displayList keeps its identity.
     */
    public void setData(List<HosDepatBean.DataBean.ChildrenBean> data, String systemdept) {
        this.selectedCode = systemdept;
        if (displayList != null){
            displayList.clear();
            notifyDataSetChanged();
            displayList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemtwo_choose_department, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);

        return holder;
    }

    @Override
    public int getItemCount() {
        return displayList == null ? 0 : displayList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        HosDepatBean.DataBean.ChildrenBean item = displayList.get(position);
        ViewGroup contentView = (ViewGroup) holder.itemView;

        // Preselection moves the select flag from the previous selectedBean to the first matching
        // row, then closes firstBind.
        if (TextUtils.equals(item.getCode(),selectedCode) && firstBind) {
            firstBind = false;
            if (selectedBean != null) {
                selectedBean.setSelect(false);
            }

            if (selectedBean == item) {
                return;
            }

            item.setSelect(true);
            selectedBean = item;
        }

        // Visibility follows each item's select flag, so the flags on the data beans decide what
        // is shown.
        holder.selectImage.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        holder.nameView.setText(item.getName());
        // 设置事件
        contentView.setOnClickListener(new SubHosDeptClickListener(this,item));
    }


    /**
     * Replaces only the stored reference; it changes no flags and does not refresh the list.
     */
    public static HosDepatBean.DataBean.ChildrenBean setSelectedBean(SubHosDeptAdapter adapter, HosDepatBean.DataBean.ChildrenBean bean) {
        adapter.selectedBean = bean;
        return bean;
    }
}

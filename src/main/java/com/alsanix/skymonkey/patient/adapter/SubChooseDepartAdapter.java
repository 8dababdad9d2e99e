/*
 * Shows the sub-departments of one top-level department code and tracks a single selected entry.
 * loadDepartments builds displayList from Realm rows whose bigCode matches, then adds matching
 * entries from allDepts. With no code, it builds a single 科室不限 entry whose code is empty.
 * onBindViewHolder preselects the entry whose code equals selectedCode, once, guarded by
 * needSelectCheck. Clicks go to SubChooseDepartClickListener, which receives the adapter and the
 * item; the static setSelectedBean lets outside code replace selectedBean.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;

import app.click.SubChooseDepartClickListener;
import app.http.RealmHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击科室
 *
 */
public class SubChooseDepartAdapter extends RecyclerView.Adapter<SubChooseDepartAdapter.MyViewHolder> {

    /**
     * List given at construction. loadDepartments only reads it and filters it by bigCode.
     */
    public List<ChildDeptBean> allDepts;
    public List<ChildDeptBean> displayList = null;
    /**
     * Entry currently marked selected. Its select flag is cleared when another entry is
     * preselected.
     */
    public ChildDeptBean selectedBean;

    public String selectedCode;

    /**
     * One-shot guard for preselection. It is set false after the first match and never set back,
     * so a later loadDepartments call does not preselect again.
     */
    public boolean needSelectCheck = true;

    public ChildDeptBean getSelectedBean() {
        return selectedBean;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView selectImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            findViews();
        }

        private void findViews() {
            nameView = itemView.findViewById(R.id.item_tv_subname);
            selectImage = itemView.findViewById(R.id.select_img);
        }
    }
    /**
     * Created with the application context when the adapter is constructed.
     */
    public RealmHelper dbHelper = new RealmHelper(Utils.getApp());
    public List<DbChildDeptBean> dbDepts;

    public SubChooseDepartAdapter(List<ChildDeptBean> allDepts) {
        this.allDepts = allDepts;
        displayList = new ArrayList<>();
    }

    public void loadDepartments(String big_code, String department) {
        this.selectedCode = department;
         if(!TextUtils.isEmpty(big_code)){
                 // Rows whose bigCode equals big_code are read through the helper, and the result
                 // is kept in dbDepts.
                 dbDepts = dbHelper.findEqualsStringSortedIf(DbChildDeptBean.class, "bigCode", big_code, false);
                 List<ChildDeptBean> sets = new ArrayList<ChildDeptBean>();
                 for (int i = 0; i < dbDepts.size(); i++) {
                     // Only name, code and bigCode are copied into new beans, so displayList never
                     // holds the database objects themselves.
                     ChildDeptBean childBeans = new ChildDeptBean();
                     childBeans.setName(dbDepts.get(i).getName());
                     childBeans.setCode(dbDepts.get(i).getCode());
                     childBeans.setBigCode(dbDepts.get(i).getBigCode());
                     sets.add(childBeans);
                 }

                 // Matches from allDepts are added after the database rows without any duplicate
                 // check, so a code present in both sources appears twice.
                 if (allDepts != null && allDepts.size() != 0) {
                     for (int i = 0; i < allDepts.size(); i++) {
                         if (TextUtils.equals(big_code, allDepts.get(i).getBigCode())) {
                             ChildDeptBean new_childBeans = new ChildDeptBean();
                             new_childBeans.setName(allDepts.get(i).getName());
                             new_childBeans.setCode(allDepts.get(i).getCode());
                             new_childBeans.setBigCode(allDepts.get(i).getBigCode());
                             sets.add(new_childBeans);
                         }
                     }
                 }
                 // displayList is filled in place, keeping the same list object that getItemCount
                 // and onBindViewHolder read.
                 if (displayList != null) {
                     displayList.clear();
                     notifyDataSetChanged();
                     displayList.addAll(sets);
                     notifyDataSetChanged();
                 }

            } else {
                 // An empty big_code gives a single 科室不限 entry with an empty code. It is
                 // preselected only when department is also an empty string, because
                 // TextUtils.equals("", null) is false.
                 List<ChildDeptBean> sets = new ArrayList<ChildDeptBean>();
                 ChildDeptBean childBeans = new ChildDeptBean();
                 childBeans.setName("科室不限");
                 childBeans.setCode("");
                 childBeans.setBigCode(big_code);
                 sets.add(childBeans);
                 if (displayList != null) {
                     displayList.clear();
                     notifyDataSetChanged();
                     displayList.addAll(sets);
                     notifyDataSetChanged();
                 } else {
                     displayList.addAll(sets);
                     notifyDataSetChanged();
                 }
             }
    }

    @Override
    public SubChooseDepartAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemtwo_choose_department, parent,
                false);
        SubChooseDepartAdapter.MyViewHolder holder = new SubChooseDepartAdapter.MyViewHolder(itemView);

        return holder;
    }

    @Override
    public int getItemCount() {

        // Returns 0 when displayList is null, so the view never asks for rows that do not exist.
        return displayList == null ? 0 : displayList.size();
    }

    @Override
    public void onBindViewHolder(SubChooseDepartAdapter.MyViewHolder holder, int position) {

        ChildDeptBean item = displayList.get(position);
        ViewGroup contentView = (ViewGroup) holder.itemView;

        // The first bound entry whose code matches selectedCode becomes the selection: the flag
        // moves from the old selectedBean to this item, and needSelectCheck closes. For example,
        // with selectedCode 0203, binding the row with code 0203 selects it.
        if (TextUtils.equals(item.getCode(), selectedCode) && needSelectCheck) {
            needSelectCheck = false;
            if (selectedBean != null) {
                selectedBean.setSelect(false);
            }

            if (selectedBean == item) {
                return;
            }

            item.setSelect(true);
            selectedBean = item;
        }
        holder.nameView.setText(item.getName());
        // The check image follows the item's own select flag, not a comparison with selectedBean.
        holder.selectImage.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        // 设置事件
        contentView.setOnClickListener(new SubChooseDepartClickListener(this,item));
    }


    /**
     * Sets the field and returns the bean. It does not change any select flag or notify the view.
     */
    public static ChildDeptBean setSelectedBean(SubChooseDepartAdapter adapter, ChildDeptBean bean) {
        adapter.selectedBean = bean;
        return bean;
    }
}

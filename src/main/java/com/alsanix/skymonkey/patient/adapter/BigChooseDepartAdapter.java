/*
 * First column of a two-level department picker: it lists top-level departments and, in its
 * constructor, installs a SubChooseDepartAdapter for child departments on the second RecyclerView
 * it is given. Binding also makes a one-time initial selection, either the first row or the row
 * whose code matches defaultCode. It marks that department selected and asks the child adapter to
 * load its departments. Later clicks go to a BigDeptClickListener built with this adapter and the
 * department, which reaches the selection and the child adapter through the static
 * setSelectedDeptOf and getSubAdapterOf.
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
import com.alsanix.skymonkey.patient.bean.BigDeptBean;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.bean.ChooseDepatBean;

import app.click.BigDeptClickListener;

import java.util.List;

public class BigChooseDepartAdapter extends RecyclerView.Adapter<BigChooseDepartAdapter.MyViewHolder> {
    public List<BigDeptBean> depts = null;
    public ViewGroup selectedView;
    public String selectedCode;
    /**
     * Passed unchanged to the child adapter when that adapter is created.
     */
    public List<ChildDeptBean> childDepts;
    public RecyclerView recyclerView;
    public SubChooseDepartAdapter subAdapter;
    public BigDeptBean selectedDept;
    public boolean firstSelectPending = true;//第一次直接选中值为true
    /**
     * Counterpart of firstSelectPending used when defaultCode is set; it is cleared once the
     * matching row has been bound.
     */
    public boolean codeSelectPending = true;
    /**
     * Code of the department to preselect; when it is empty, the first row is chosen instead.
     * defaultChildCode is forwarded with it to loadDepartments.
     */
    public String defaultCode;
    public String defaultChildCode;

    public BigChooseDepartAdapter(List<BigDeptBean> depts , RecyclerView recyclerView, List<ChildDeptBean> childDepts , String defultCode, String defultChildCode) {
        this.defaultCode = defultCode;
        this.defaultChildCode = defultChildCode;
        this.childDepts = childDepts;
        this.depts = depts;
        this.recyclerView = recyclerView;
        // Runs last because it reads childDepts and recyclerView, which must already be assigned.
        initSubAdapter();
    }

    private void initSubAdapter() {
        subAdapter = new SubChooseDepartAdapter(childDepts);
        recyclerView.setAdapter(subAdapter);
    }
    public void clearDepts(){
        if (depts != null) {
            depts.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return depts == null ? 0 : depts.size();
    }
    public BigDeptBean getSelectedDept() {
        return selectedDept;
    }
    public List<BigDeptBean> getDepts(){
        return depts;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemone_choose_department, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        BigDeptBean dept = depts.get(position);
        ViewGroup viewGroup = (ViewGroup) myViewHolder.itemView;
        viewGroup.setTag(dept);
        // Preselection happens only when the matching row is bound, so a default department far
        // down the list is selected only once that row is laid out. For example, a default at
        // position 12 stays unselected until position 12 binds.
        if (TextUtils.isEmpty(defaultCode)) {
            if (position == 0 && firstSelectPending) {//第一次执行把第一个选中
                // The flag is cleared first, so a later rebind of row 0 does not repeat the
                // automatic selection.
                firstSelectPending = false;
                if (selectedDept != null) {
                    selectedDept.setSelect(false);
                }
                if (selectedDept == dept) {
                    return;
                }
                dept.setSelect(true);
                selectedDept = dept;
                // An empty child code is passed because there is no default child department in
                // this branch.
                subAdapter.loadDepartments(selectedDept.getCode(),"");

            }
        }else {
            if (TextUtils.equals(depts.get(position).getCode(), defaultCode) && codeSelectPending) {//第一次执行把默认科室选中
                codeSelectPending = false;
                if (selectedDept != null) {
                    selectedDept.setSelect(false);
                }
                if (selectedDept == dept) {
                    return;
                }
                dept.setSelect(true);
                selectedDept = dept;
                subAdapter.loadDepartments(selectedDept.getCode(), defaultChildCode);
            }
        }

        // Set on every bind from the bean's own flag, so recycled holders show the current state.
        myViewHolder.selectIcon.setVisibility(dept.isSelect() ? View.VISIBLE:View.GONE);
        myViewHolder.nameView.setText(dept.getName());

        viewGroup.setOnClickListener(new BigDeptClickListener(this,dept));

    }

    /**
     * Moves the visual selection: the previous group and its first child lose the selected state,
     * and the new ones gain it. selectedCode then takes the code of the first data entry of the
     * new group's tag. It relies on selectedView having been set beforehand.
     */
    public void selectView(ViewGroup viewGroup) {
        selectedView.setSelected(false);
        selectedView.getChildAt(0).setSelected(false);
        viewGroup.setSelected(true);
        viewGroup.getChildAt(0).setSelected(true);
        selectedView = viewGroup;
        ChooseDepatBean depatBean = (ChooseDepatBean) selectedView.getTag();
        selectedCode = depatBean.getData().get(0).getCode();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public TextView nameView;

        public MyViewHolder(View itemView) {
            super(itemView);
            findViews();
        }

        private void findViews() {
            nameView = itemView.findViewById(R.id.item_tv_depname);
            selectIcon = itemView.findViewById(R.id.img_select);
        }
    }


    /**
     * Static setter that returns the department it stored. It neither changes select flags nor
     * loads child departments, so callers do those steps themselves.
     */
    public static BigDeptBean setSelectedDeptOf(BigChooseDepartAdapter adapter, BigDeptBean dept) {
        adapter.selectedDept = dept;
        return dept;
    }

    public static SubChooseDepartAdapter getSubAdapterOf(BigChooseDepartAdapter adapter) {
        return adapter.subAdapter;
    }
}

/*
 * Drives a two-level department picker: this adapter lists top-level departments and owns a
 * SubHosDeptAdapter that it installs on a second RecyclerView to show the children of the selected
 * top-level entry. The constructor attaches the sub adapter, then maps initialCode (a child code)
 * to its parent's code in selectedCode. The first getItemCount call marks one top-level bean as
 * selected, either row 0 or the parent it found, and pushes that bean's children into the sub
 * adapter. Binding shows the check mark from each bean's own select flag, and a tap goes to
 * BigHosDepartClickListener with this adapter and the bean.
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
import com.alsanix.skymonkey.patient.utils.Logger;

import app.click.BigHosDepartClickListener;

import java.util.List;

public class BigHosDepartAdapter extends RecyclerView.Adapter<BigHosDepartAdapter.MyViewHolder> {
    public String initialCode;
    public List<HosDepatBean.DataBean> datas = null;
    public RecyclerView recyclerView;
    public SubHosDeptAdapter subAdapter;
    /**
     * One-shot flags: each lets getItemCount run its automatic selection at most once for the life
     * of this adapter.
     */
    public boolean autoSelectFirst = true;
    public boolean pendingCodeSelect = true;
    /**
     * Code of the top-level department that contains initialCode; when empty or null, row 0 is
     * selected instead.
     */
    public String selectedCode;
    /**
     * Bean currently marked as selected; getItemCount clears its flag before it marks another one.
     */
    public HosDepatBean.DataBean selectedBean;

    public BigHosDepartAdapter(List<HosDepatBean.DataBean> d, RecyclerView rv, String initialCode) {
        this.initialCode = initialCode;
        datas = d;
        recyclerView = rv;
        // The sub adapter is created and attached to rv before any selection runs, because
        // getItemCount pushes children into it.
        initSubAdapter();
        locateInitialSelection();
    }

    private void initSubAdapter() {
        subAdapter = new SubHosDeptAdapter();
        recyclerView.setAdapter(subAdapter);
    }

    /**
     * 清空列表
     */
    public void clearData() {
        if (null != datas) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Besides counting, this loop makes the initial selection. With no selectedCode it selects
        // row 0; otherwise it selects the first row whose code equals selectedCode. In both cases
        // it hands that row's children to the sub adapter.
        for (int position = 0; position < datas.size(); position++) {
            Logger.logInfo("BigHosDepartAdapter", "datas.size():" + datas.size());
            // 大类实体
            HosDepatBean.DataBean bigdeptBean = datas.get(position);

            Logger.logInfo("BigHosDepartAdapter", "position:" + position);
            if (TextUtils.isEmpty(selectedCode)) {
                if (position == 0 && autoSelectFirst) {
                    autoSelectFirst = false;
                    if (selectedBean != null) {
                        selectedBean.setSelect(false);
                    }
                    if (selectedBean != bigdeptBean) {
                        bigdeptBean.setSelect(true);
                        selectedBean = bigdeptBean;
                        // An empty code means no child is asked to be pre-selected in the sub
                        // list.
                        subAdapter.setData(bigdeptBean.getChildren(), "");
                    }

                }
            } else {
                if (TextUtils.equals(datas.get(position).getCode(), selectedCode) && pendingCodeSelect) {
                    pendingCodeSelect = false;
                    if (selectedBean != null) {
                        selectedBean.setSelect(false);
                    }
                    if (selectedBean != bigdeptBean) {
                        bigdeptBean.setSelect(true);
                        selectedBean = bigdeptBean;
                        // initialCode is passed on so the sub adapter can mark the child that led
                        // to this parent.
                        subAdapter.setData(bigdeptBean.getChildren(), initialCode);
                    }
                }
            }
            Logger.logInfo("BigHosDepartAdapter", "position" + position + "bigdeptBean.getChildren():" + bigdeptBean.getChildren());
        }
        // The count is the list size, or 0 when datas is null.
        return (datas != null) ? datas.size() : 0;
    }

    public HosDepatBean.DataBean getSelectedBean() {
        return selectedBean;
    }

    public List<HosDepatBean.DataBean> getDatas() {
        return datas;
    }

    /**
     * Scans every child of every top-level entry for initialCode and stores the parent's code in
     * selectedCode. A parent coded "-1" stops the scan at once; otherwise a later match overwrites
     * an earlier one. Example: found under "5" and then "8" gives "8"; found under "5" and then
     * "-1" gives "-1"; if "-1" comes first, the scan stops there. Does nothing when initialCode is
     * empty.
     */
    public void locateInitialSelection() {
        if (!TextUtils.isEmpty(initialCode)) {
            for (int j = 0; j < datas.size(); j++) {
                //遍历二级
                for (int i = 0; i < datas.get(j).getChildren().size(); i++) {
                    if (TextUtils.equals(initialCode, datas.get(j).getChildren().get(i).getCode())) {
                        if (TextUtils.equals("-1", datas.get(j).getCode())) {
                            selectedCode = datas.get(j).getCode();
                            return;
                        } else {
                            selectedCode = datas.get(j).getCode();
                        }
                    }
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemone_choose_department, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Shows the name and the check mark from the bean's own select flag, so the mark follows
     * whatever flags getItemCount or the click listener set; the listener receives the bean, not
     * the position.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        // 大类实体
        final HosDepatBean.DataBean bigdeptBean = datas.get(position);

        // itemView
        ViewGroup containerView = (ViewGroup) myViewHolder.itemView;
        // 选中图标
        myViewHolder.selectIcon.setVisibility(bigdeptBean.isSelect() ? View.VISIBLE : View.GONE);
        // 大类名称
        myViewHolder.nameView.setText(bigdeptBean.getName());
        // 设置监听
        containerView.setOnClickListener(new BigHosDepartClickListener(this, bigdeptBean));


    }

    /**
     * Looks up the name text and the check icon once, when the row view is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        // UI引用 //
        // 科室名称
        public TextView nameView;
        // 选中（绿色对勾）
        public ImageView selectIcon;


        public MyViewHolder(View itemView) {
            super(itemView);
            initViews();
        }


        /**
         * 初始化视图
         */
        private void initViews() {

            // 大类名称
            nameView = itemView.findViewById(R.id.item_tv_depname);
            // 绿色对勾（选中）
            selectIcon = (ImageView) itemView.findViewById(R.id.img_select);

        }

    }


    /**
     * Static setter that takes the adapter explicitly. It stores bean as the current selection
     * without changing any select flag or notifying the list, and returns the same bean.
     */
    public static HosDepatBean.DataBean setSelectedBean(BigHosDepartAdapter adapter, HosDepatBean.DataBean bean) {
        adapter.selectedBean = bean;
        return bean;
    }

    /**
     * Static accessor for the sub adapter created in the constructor.
     */
    public static SubHosDeptAdapter getSubAdapter(BigHosDepartAdapter adapter) {
        return adapter.subAdapter;
    }
}

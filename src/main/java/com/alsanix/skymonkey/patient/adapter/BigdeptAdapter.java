/*
 * Lists top-level departments from DeptTreeEntity and owns a SubdeptAdapter, which it attaches to
 * a second RecyclerView for sub-departments. Each row shows only the name. A tap goes to
 * BigdeptClickListener, which receives this adapter and the row position, and the sub adapter is
 * reachable through the static getSubAdapter. The adapter keeps no selection state of its own.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.DeptTreeEntity;

import app.click.BigdeptClickListener;

import java.util.List;

public class BigdeptAdapter extends RecyclerView.Adapter<BigdeptAdapter.ViewHolder> {

    // 数据源
    public List<DeptTreeEntity.BigdeptBean> datas = null;

    // 小类列表View
    public RecyclerView recyclerView;

    // 小类列表adapter
    public SubdeptAdapter subAdapter;

    /**
     * rv must be non-null, because the constructor installs the sub adapter on it straight away.
     */
    public BigdeptAdapter(List<DeptTreeEntity.BigdeptBean> d, RecyclerView rv) {

        datas = d;
        recyclerView = rv;

        initSubAdapter();

    }

    /**
     * 初始化小类adapter
     */
    private void initSubAdapter() {

        subAdapter = new SubdeptAdapter();
        recyclerView.setAdapter(subAdapter);

    }

    /**
     * 清空列表
     */
    public void clearData() {

        // Clears the caller's list in place, since datas is the same list reference passed in, and
        // then redraws. Does nothing when datas is null.
        if (null != datas) {

            datas.clear();

            notifyDataSetChanged();

        }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dept, parent, false);

        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    /**
     * The listener is given the bind-time position i rather than the bean.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        // 大类实体
        final DeptTreeEntity.BigdeptBean bigdeptBean = datas.get(i);

        // itemView
        ViewGroup containerView = (ViewGroup) viewHolder.itemView;

        // 大类名称
        viewHolder.nameView.setText(bigdeptBean.getName());

        // 设置监听
        containerView.setOnClickListener(new BigdeptClickListener(this, i));


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // UI引用 //
        // 大类名称
        public TextView nameView;

        public ViewHolder(View itemView) {

            super(itemView);

            initViews();

        }

        /**
         * 初始化视图
         */
        private void initViews() {

            // 大类名称
            nameView = (TextView) itemView.findViewById(R.id.tv_dept);

        }

    }

    public List<DeptTreeEntity.BigdeptBean> getDatas() {
        return datas;
    }


    /**
     * Static accessor for the sub adapter created in the constructor.
     */
    public static SubdeptAdapter getSubAdapter(BigdeptAdapter adapter) {
        return adapter.subAdapter;
    }
}

/*
 * Shows a patient's case description entries as a grid of tiles and keeps the host
 * AddCaseDetailActivity's save, delete and complete buttons in step with the list. The list mixes
 * real entries with two marker objects: editPlaceholder for the tile being written and emptyDetail
 * for the trailing add tile, while selectedIndex (-1 for none) points at the tile being edited.
 * Mutators such as insertEditItem, deleteSelected and saveDetail change the list and then go
 * through refreshList, which restores the add tile, updates the buttons and rebinds every row.
 * buildEntity strips both markers before the entity is returned.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.CaseDetailEntity;
import com.alsanix.skymonkey.patient.ui.AddCaseDetailActivity;
import com.alsanix.skymonkey.patient.ui.view.ItemAddCaseDetialLayout;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.AddCaseDetailRunnable;
import app.click.AddCaseDetailNewClickListener;
import app.click.CaseDetailItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加病历描述适配器
 */

public class AddCaseDetailAdapter extends RecyclerView.Adapter<AddCaseDetailAdapter.ViewHolder> {
    /**
     * Every SPAN_COUNT-th tile gets no right margin, for example position 3 because (3+1)%4 == 0,
     * while position 2 keeps dp_15.
     */
    public static final int SPAN_COUNT = 4;
    /**
     * 原始病历描述
     */
    public CaseDetailEntity entity = null;
    /**
     * 病历描述列表
     */
    public List<CaseDetailEntity.CaseDetail> caseDetails;
    /**
     * 文本编辑标识
     */
    public static final String EDIT_PLACEHOLDER_TITLE = "请编辑~";
    /**
     * 文本编辑位
     */
    public int selectedIndex;
    /**
     * 添加标识
     */
    public CaseDetailEntity.CaseDetail emptyDetail;
    /**
     * 编辑标识
     */
    public CaseDetailEntity.CaseDetail editPlaceholder;
    public ImageView imageView;
    public boolean editing;
    /**
     * 选中的布局编辑标识
     */
    public ItemAddCaseDetialLayout selectedLayout;
    /**
     * 布局编辑列表
     */
    public List<ItemAddCaseDetialLayout> itemLayouts;
    /**
     * Captured once, when the adapter is constructed, from whichever activity is current at that
     * moment; every button update later goes through this reference.
     */
    public AddCaseDetailActivity activity = (AddCaseDetailActivity) MyApp.stackInstance().getCurrentActivity();

    /**
     * 原始病历描述
     */
    public AddCaseDetailAdapter(CaseDetailEntity entity) {
        bindEntity(entity);
    }

    /**
     * 设置描述
     */
    private void bindEntity(CaseDetailEntity entity) {
        // A value of -1 means nothing is selected; saveView and deleteView are enabled only while
        // it differs from -1.
        selectedIndex = -1;
        emptyDetail = new CaseDetailEntity.CaseDetail("", "");
        editPlaceholder = new CaseDetailEntity.CaseDetail(EDIT_PLACEHOLDER_TITLE, "");
        if (entity == null) {
            this.entity = new CaseDetailEntity();
            caseDetails = new ArrayList<>();
            selectedIndex = 1;
            caseDetails.add(editPlaceholder);
            this.entity.setDescription(caseDetails);
        } else {
            this.entity = entity;
            caseDetails = this.entity.getDescription();
        }
        // This early enable is recomputed straight away by refreshList through updateButtons.
        activity.completeView.setEnabled(caseDetails.size() != 0);
        refreshList();
    }

    @Override
    public int getItemCount() {
        return caseDetails == null ? 0 : caseDetails.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_case_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Holders are never reused, so every bind sets margins and listeners on a view of its own.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CaseDetailEntity.CaseDetail caseDetail = caseDetails.get(position);
        ItemAddCaseDetialLayout layout = (ItemAddCaseDetialLayout) holder.itemView;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
        int offset = (position + 1) % SPAN_COUNT == 0 ? R.dimen.no_dp : R.dimen.dp_15;
        params.topMargin = UiUtils.getDimenPixelOffset(R.dimen.dp_10);
        params.rightMargin = UiUtils.getDimenPixelOffset(offset);
        holder.itemView.setLayoutParams(params);
        layout.bind(position, caseDetail);
        // Binding the placeholder tile selects it and records its position and layout, so a rebind
        // after insertEditItem marks the new tile as the one being edited.
        if (TextUtils.equals(caseDetail.getTitle(), EDIT_PLACEHOLDER_TITLE)) {
            selectedIndex = position;
            selectedLayout = layout;
            selectedLayout.setSelected(true);
        }
        if (selectedIndex == position) {
            layout.setSelected(false);
            layout.setSelected(true);
        }
        // A new listener object is created on every bind, and the content listener captures this
        // row's position and layout.
        layout.addView.setOnClickListener(new AddCaseDetailNewClickListener(this));
        layout.contentView.setOnClickListener(new CaseDetailItemClickListener(this,position,layout));
    }

    /**
     * 构建实体
     */
    public CaseDetailEntity buildEntity() {
        // remove(Object) drops the first element equal to each marker, so the entity holds only
        // real entries; the adapter list has no add tile until the next refresh.
        caseDetails.remove(emptyDetail);
        caseDetails.remove(editPlaceholder);
        entity.setDescription(caseDetails);
        return entity;
    }

    /**
     * 数目
     */
    public int getCaseCount() {
        return caseDetails.size();
    }

    /**
     * 选择位
     */
    public int getSelectedPosition() {
        return selectedIndex;
    }

    /**
     * 刷新按键
     */
    public void updateButtons() {
        activity.saveView.setEnabled(selectedIndex != -1);
        activity.deleteView.setEnabled(selectedIndex != -1);
        // Complete stays off when only one tile exists, or when two exist and the first is the
        // placeholder. Examples: [empty] is off, [placeholder, empty] is off, [A, empty] is on.
        boolean enable = getCaseCount() != 1;
        if (getCaseCount() == 2 && TextUtils.equals(caseDetails.get(0).getTitle(), EDIT_PLACEHOLDER_TITLE)) {
            enable = false;
        }
        activity.completeView.setEnabled(enable);
    }


    /**
     * 确保有添加标识
     */
    public void ensureAddPlaceholder() {
        // The add tile is appended at the end, then dropped once the list exceeds 8. Seven entries
        // plus the tile make 8 and keep it; eight entries plus the tile make 9 and lose it.
        if (!caseDetails.contains(emptyDetail)) {
            caseDetails.add(emptyDetail);
        }
        if (caseDetails.size() > 8) {
            caseDetails.remove(emptyDetail);
        }
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        if (getSelectedPosition() != -1) {
            Logger.logInfo(this, "【修复】当前选中选中状态");
        }
        // This must run before updateButtons, so the counts there include the add tile.
        ensureAddPlaceholder();
        updateButtons();
        notifyDataSetChanged();
    }

    /**
     * 插入编辑标识
     */
    public void insertEditItem() {
        // A fresh placeholder object is made each time and the add tile is moved to stay last. For
        // example [A, empty] becomes [A, placeholder, empty] with selectedIndex 1.
        editPlaceholder = new CaseDetailEntity.CaseDetail(EDIT_PLACEHOLDER_TITLE, "");
        caseDetails.remove(emptyDetail);
        caseDetails.add(editPlaceholder);
        caseDetails.add(emptyDetail);
        selectedIndex = caseDetails.indexOf(editPlaceholder);
        refreshList();
    }

    /**
     * 删除选择标识
     */
    public void deleteSelected() {
        if (selectedIndex == -1) {
            UiUtils.showToast("请选择需要删除的描述~");
            return;
        }
        // The entry is removed by index, not by value.
        caseDetails.remove(getSelectedPosition());
        selectedIndex = -1;
        if (selectedLayout != null) {
            selectedLayout.setSelected(false);
        }
        refreshList();
    }

    /**
     * 保存病历明细
     */
    public void saveDetail(String title, String content) {
        if (TextUtils.equals(EDIT_PLACEHOLDER_TITLE, title)) {
            UiUtils.showToast("请添加一个合适的标题哦~");
            return;
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            UiUtils.showToast("请完善病历描述哦~");
            return;
        }
        // The edited entry is replaced at the same index while the add tile is moved back to the
        // end. With [A, P, empty] and index 1: removing gives [A, empty], then [A], then [A, B],
        // then [A, B, empty].
        if (selectedIndex != -1) {
            caseDetails.remove(getSelectedPosition());
            caseDetails.remove(emptyDetail);
            caseDetails.add(getSelectedPosition(), new CaseDetailEntity.CaseDetail(title, content));
            caseDetails.add(emptyDetail);
            selectedIndex = -1;
            selectedLayout.setSelected(false);
        }
        // With a selected layout, the next step is posted on it after 200 ms; otherwise the list
        // refreshes at once. Keyboard hiding and clearInputs run in both cases.
        if (selectedLayout == null) {
            refreshList();
        } else {
            selectedLayout.postDelayed(new AddCaseDetailRunnable(this), 200L);
        }
        activity.hideKeyboard();
        activity.clearInputs();
    }

    /**
     * Holds no extra fields; the row view itself is cast to ItemAddCaseDetialLayout while binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 以下为静态访问方法
     */
    public static ItemAddCaseDetialLayout setSelectedLayout(AddCaseDetailAdapter adapter, ItemAddCaseDetialLayout layout) {
        adapter.selectedLayout = layout;
        return layout;
    }

    public static ItemAddCaseDetialLayout getSelectedLayout(AddCaseDetailAdapter adapter) {
        return adapter.selectedLayout;
    }

    public static AddCaseDetailActivity getActivity(AddCaseDetailAdapter adapter) {
        return adapter.activity;
    }

    public static int setSelectedIndex(AddCaseDetailAdapter adapter, int index) {
        adapter.selectedIndex = index;
        return index;
    }

    public static int getSelectedIndex(AddCaseDetailAdapter adapter) {
        return adapter.selectedIndex;
    }

    public static List<CaseDetailEntity.CaseDetail> getCaseDetails(AddCaseDetailAdapter adapter) {
        return adapter.caseDetails;
    }


}

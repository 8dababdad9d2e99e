/*
 * Adapter for map autocomplete results with a single selection. The constructor takes the current
 * activity from the app stack and casts it to MapSearchActivity. adjustEntities may drop a leading
 * non-medical result and may prepend a shared unlimited entry, depending on pause state, search
 * type and SDK readiness. Selection is held in selectedEntity, selectedView and selectedPosition,
 * plus the entity's isSelect flag. When no entity is selected, binding either selects the
 * unlimited entry directly or fires the row's click listener. updateEntities and clear reset
 * isNewData to true. Only updateEntities also clears the selection and runs adjustEntities again.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.MapSearchResultEntity;
import com.alsanix.skymonkey.patient.manager.MapStatusManager;
import com.alsanix.skymonkey.patient.ui.MapSearchActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.click.SearchResultAutoClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAutoAdapter extends RecyclerView.Adapter<SearchResultAutoAdapter.ViewHolder> {

    public List<MapSearchResultEntity> entities = null;
    /**
     * This single instance is compared by reference during bind, so the same object must be the
     * one inserted into the list.
     */
    public MapSearchResultEntity unlimitedEntity = new MapSearchResultEntity("医院不限", "", "", "", "", null);
    public View selectedView;
    public MapSearchResultEntity selectedEntity;
    public int selectedPosition = 0;

    /**
     * Set true by the constructor, clear and updateEntities. Set false by addEntities and when the
     * unlimited entry is picked by default.
     */
    public boolean isNewData;
    public final MapSearchActivity activity;

    public SearchResultAutoAdapter(List<MapSearchResultEntity> entities) {
        this.entities = entities;
        if (null == this.entities) {
            this.entities = new ArrayList<>();
        }
        isNewData = true;
        // The cast throws unless the top activity is a MapSearchActivity at construction time.
        activity = (MapSearchActivity) MyApp.stackInstance().getCurrentActivity();
        adjustEntities();
    }

    private void adjustEntities() {
        // Resetting here lets the next bind choose a default selection.
        selectedEntity = null;
        // The paused flag is cleared here. The first entry is then removed when its title contains
        // none of the five medical keywords. For example, a title with no such word at index 0 is
        // dropped.
        if (activity.isLocationPaused() || MapStatusManager.getInstance().getSearchType() == 1) {
            activity.setLocationPaused(false);
            if (entities != null && entities.size() > 0) {
                String title = entities.get(0).title;
                if (!(title.contains("医院") || title.contains("诊所") || title.contains("中医") || title.contains("门诊") || title.contains("卫生"))) {
                    entities.remove(0);
                }
            }
        }
        // The unlimited entry goes to index 0 only for search type 1 with the SDK ready. This runs
        // after the removal above, so the entry is never the one removed.
        if (MapStatusManager.getInstance().getSearchType() == 1 && MapStatusManager.getInstance().isSdkReady()) {
            entities.add(0, unlimitedEntity);
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_auto, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup ll = (ViewGroup) holder.itemView;
        // The row root is a ViewGroup whose first child serves as the selection marker, shown
        // according to entity.isSelect.
        View view = ll.getChildAt(0);

        MapSearchResultEntity entity = entities.get(position);
        Logger.logInfo(this, "【item MapSearchResultEntity】" + entity.toJson());

        holder.titleView.setText(entity.title);
        String address = TextUtils.isEmpty(entity.address) ? "" :
                entity.address.length() > 3 ? entity.address :
                        entity.city.contains(entity.address) ? "" : entity.address;
        holder.addressView.setText(TextUtils.isEmpty(address) ? entity.city : entity.city + " - " + address);

        // A fresh listener is attached on each bind, capturing this row's position and entity.
        holder.itemView.setOnClickListener(new SearchResultAutoClickListener(this, position, entity));

        //尚无选中项时初始化默认选中
        if (selectedEntity == null) {
            // The unlimited entry is selected directly without a click. Any other row fires its
            // click listener as if tapped, and this repeats for each bound row while
            // selectedEntity stays null.
            if (entities.get(position) == unlimitedEntity) {// 默认选中‘医院不限’
                isNewData = false;
                selectedPosition = position;
                selectedEntity = entity;
                selectedView = view;
                selectedEntity.isSelect = true;
            } else {
                holder.itemView.callOnClick();
            }
        }
        if (MapStatusManager.getInstance().getSearchType() != 1 && position == 0) {
            holder.addressView.setVisibility(View.GONE);
        } else {
            holder.addressView.setVisibility(View.VISIBLE);
        }
        // The marker follows the entity's flag, so reused rows show the correct selection.
        view.setVisibility(entity.isSelect ? View.VISIBLE : View.GONE);
        // The unlimited entry has no address, so its address line is removed.
        holder.addressView.setVisibility(entity == unlimitedEntity ? View.GONE : View.VISIBLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, addressView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews();
        }

        private void bindViews() {
            titleView = itemView.findViewById(R.id.tv_search_title);
            addressView = itemView.findViewById(R.id.tv_search_address);
        }
    }

    public MapSearchResultEntity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * Drops the reference and its isSelect flag. selectedView and selectedPosition are kept.
     */
    public void clearSelection() {
        if (selectedEntity != null) {
            selectedEntity.isSelect = false;
        }
        selectedEntity = null;
    }

    /**
     * The selection fields are left as they are. Only updateEntities resets them.
     */
    public void clear() {
        isNewData = true;
        if (entities != null) {
            entities.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents of the current list instance. It then resets the selection so the
     * next bind picks a default.
     */
    public void updateEntities(List<MapSearchResultEntity> entities) {
        isNewData = true;
        clearSelection();
        // The argument must be non-null. Passing the adapter's own list would empty it before
        // addAll copies it.
        this.entities.clear();
        this.entities.addAll(entities);
        // The refilled list is filtered again and may regain the unlimited entry at index 0.
        adjustEntities();
        notifyDataSetChanged();
    }

    public void addEntities(List<MapSearchResultEntity> entities) {
        // Appended entries skip adjustEntities, so nothing is filtered or prepended. A null
        // argument is ignored.
        isNewData = false;
        if (this.entities != null && entities != null) {
            this.entities.addAll(entities);
            this.notifyDataSetChanged();
        }
    }

    /**
     * These static accessors read and write the selection fields directly. The setters neither
     * change any entity's isSelect flag nor notify the adapter.
     */
    public static MapSearchResultEntity getSelectedEntity(SearchResultAutoAdapter adapter) {
        return adapter.selectedEntity;
    }

    public static void setSelectedEntity(SearchResultAutoAdapter adapter, MapSearchResultEntity entity) {
        adapter.selectedEntity = entity;
    }

    public static List<MapSearchResultEntity> getEntities(SearchResultAutoAdapter adapter) {
        return adapter.entities;
    }

    public static View getSelectedView(SearchResultAutoAdapter adapter) {
        return adapter.selectedView;
    }

    public static void setSelectedView(SearchResultAutoAdapter adapter, View view) {
        adapter.selectedView = view;
    }

    public static void setSelectedPosition(SearchResultAutoAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }
}

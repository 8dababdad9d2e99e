/*
 * Click handler that moves the single selection in a search result list to this row's entity. It
 * hides the previous row's marker and clears the previous entity's flag. It then shows this row's
 * marker, records the entity, position and marker view in the adapter, and posts the entity on
 * EventBus.
 */
package app.click;

import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.adapter.SearchResultAutoAdapter;
import com.alsanix.skymonkey.patient.bean.MapSearchResultEntity;

import org.greenrobot.eventbus.EventBus;

public class SearchResultAutoClickListener implements View.OnClickListener {
    public final int position ;
    public final MapSearchResultEntity entity ;
    public final SearchResultAutoAdapter adapter ;

    public SearchResultAutoClickListener(SearchResultAutoAdapter adapter, int position, MapSearchResultEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The comparison is by reference, so clicking the row that is already selected changes
        // nothing and posts no event.
        if (SearchResultAutoAdapter.getSelectedEntity(this.adapter) == SearchResultAutoAdapter.getEntities(this.adapter).get(position)) {
            return;
        } else {
            // On the first selection there is no previous entity, so there is no marker to hide.
            if (SearchResultAutoAdapter.getSelectedEntity(this.adapter) != null) {
                SearchResultAutoAdapter.getSelectedView(this.adapter).setVisibility(View.GONE);
                SearchResultAutoAdapter.getSelectedEntity(this.adapter).isSelect = false;
            }
            // The clicked view must be a ViewGroup whose first child is the selection marker, or
            // the cast fails.
            ViewGroup parent = (ViewGroup) v;
            View selectView = parent.getChildAt(0);
            selectView.setVisibility(View.VISIBLE);
            SearchResultAutoAdapter.setSelectedEntity(this.adapter, entity);
            SearchResultAutoAdapter.getSelectedEntity(this.adapter).isSelect = true;
            SearchResultAutoAdapter.setSelectedPosition(this.adapter, position);
            SearchResultAutoAdapter.setSelectedView(this.adapter, selectView);
            EventBus.getDefault().post(SearchResultAutoAdapter.getSelectedEntity(this.adapter));
        }
    }
}

/*
 * City list change listener that makes the select-city activity confirm its current selection
 * whenever the adapter reports a change.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.adapter.CityListAdapter;
import com.alsanix.skymonkey.patient.ui.SelectCityActivity;

public class SelectCityLocateListener implements CityListAdapter.ChangeListener {
    public final SelectCityActivity activity;

    public SelectCityLocateListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        SelectCityActivity.confirmSelection(activity);
    }
}

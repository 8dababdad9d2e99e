/*
 * Click handler on the city picker that opens keyword city search and hands it the city list built
 * from the picker's adapter.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SearchCityFromKeyWordsActivity;
import com.alsanix.skymonkey.patient.ui.SelectCityActivity;

public class CitySearchClickListener implements View.OnClickListener {

	 public CitySearchClickListener(SelectCityActivity selectCityActivity) {

		 activity = selectCityActivity;
	 }

	 public final SelectCityActivity activity;

	 /**
	  * @param view view to click
	  */
	 @Override public void onClick(View view) {
		 // Without an adapter the click is ignored, since there is no list to pass.
		 if (null != SelectCityActivity.getAdapter(activity)) {   //跳去搜索城市
			 SearchCityFromKeyWordsActivity.launch(activity, SelectCityActivity.getAdapter(activity).buildCityList());
		 }
	 }
 }

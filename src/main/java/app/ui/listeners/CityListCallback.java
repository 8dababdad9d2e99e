/*
 * Parses the district list out of a city reply, stores it in TypesHosiptalActivity and then has
 * the activity set up its city list; errors are ignored.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.NewCityBean;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

/**
 * NetworkCallback that loads the city list for {@link TypesHosiptalActivity}.
 */
public class CityListCallback implements NetworkCallback {

    public final TypesHosiptalActivity activity;

    public CityListCallback(TypesHosiptalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        NewCityBean newCityBean = GsonUtil.fromJson2(result, NewCityBean.class);
        // setCityList runs before callSetupCityList so the setup step comes after the new district
        // list is stored in the activity.
        TypesHosiptalActivity.setCityList(activity, newCityBean.getDistrictList());
        TypesHosiptalActivity.callSetupCityList(activity);
    }

    /**
     * A failed request leaves the activity's current city list as it was.
     */
    @Override
    public void onError(Exception e) {
    }
}

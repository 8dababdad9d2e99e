/*
 * Posts the tapped city on the default EventBus for any subscriber, then finishes the top two
 * activities on the app's activity stack. Each listener is bound to one city when it is created.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.CityResultAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.CityBean;

import org.greenrobot.eventbus.EventBus;

public class CityResultClickListener implements View.OnClickListener {
    public final CityResultAdapter adapter;
    public final CityBean.City city;

    public CityResultClickListener(CityResultAdapter adapter, CityBean.City city) {
        this.adapter = adapter;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(city);
        MyApp.stackInstance().finishActivitiesFromTop(2, true);
    }
}

/*
 * Receives the province, city and district chosen in the city picker for PersonalDataActivity. It
 * uploads the most specific non-empty id it has. When all three levels are present, it writes a
 * space-separated place name into the area view.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class PersonalDataCityPickListener extends OnCityItemClickListener {
    public final PersonalDataActivity activity;

    public PersonalDataCityPickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        super.onCancel();
    }

    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        super.onSelected(province, city, district);
        if (province != null) {
            province.getName();
        }
        if (city != null) {
            city.getName();
        }
        if (district != null) {
            district.getName();
            district.getId();
        }

        // The district id is preferred. The city id is used only when the district is null or has
        // an empty id, and nothing is uploaded if neither has one.
        if (district != null && !TextUtils.isEmpty(district.getId())) {
            PersonalDataActivity.accessUploadLocationCity(activity, district.getId());
        } else if (city != null && !TextUtils.isEmpty(city.getId())) {
            PersonalDataActivity.accessUploadLocationCity(activity, city.getId());
        }

        if (province != null && city != null && district != null) {
            // 市 is appended to the city name unless the name already ends with it. So province A,
            // city B and district C show as "A B市 C", while a city named "B市" is shown as it is.
            if (city.getName().endsWith("市")) {
                PersonalDataActivity.accessGetAreaView(activity).setText(province.getName() + " " + city.getName() + " " + district.getName());
            } else {
                PersonalDataActivity.accessGetAreaView(activity).setText(province.getName() + " " + city.getName() + "市 " + district.getName());
            }
        }
    }
}

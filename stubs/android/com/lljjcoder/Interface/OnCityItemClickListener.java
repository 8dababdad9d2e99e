// Stand-in for CityPickerView's Interface.OnCityItemClickListener (liji.library.dev:citypickerview,
// not served): the picker's result; subclasses override what they need.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}

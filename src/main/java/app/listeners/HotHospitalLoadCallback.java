/*
 * Network callback for the home page's hot-hospital list. On success it parses the JSON body into
 * hospital entries and builds a new adapter around them. It then installs the adapter on the
 * fragment and its recycler view and attaches the row click listener. Exceptions are printed and
 * swallowed, and onError does nothing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.HotHospitalRecommonAdapter;
import com.alsanix.skymonkey.patient.bean.HotHospitalRecommanResponseBean;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

import app.net.NetworkCallback;

public class HotHospitalLoadCallback implements NetworkCallback {
    public final MainHomeFragmentV23 fragment;

    public HotHospitalLoadCallback(MainHomeFragmentV23 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        try {
            // The type token carries the generic List element type, so Gson builds typed DataBean
            // entries rather than generic maps.
            List<HotHospitalRecommanResponseBean.DataBean> mHosSpitalList = GsonUtil.listFromJson(s, new HotHospitalTypeToken(this).getType());
            MainHomeFragmentV23.setHospitalAdapter(fragment, new HotHospitalRecommonAdapter(R.layout.item_hot_hospital_list, mHosSpitalList));
            MainHomeFragmentV23.getHospitalRecycler(fragment).setAdapter(MainHomeFragmentV23.getHospitalAdapter(fragment));

            // The click listener reaches the fragment through this callback's field.
            MainHomeFragmentV23.getHospitalAdapter(fragment).setOnItemClickListener(new HotHospitalItemClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {

    }
}

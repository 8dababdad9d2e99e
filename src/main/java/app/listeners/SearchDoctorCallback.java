/*
 * Network callback for the doctor search list. On success it parses the response into the
 * fragment, then shows it through showResult on page 1 or appends it to the adapter on later
 * pages. Both paths finish the load-more, dismiss the loading HUD and clear the fragment's loading
 * flag.
 */
package app.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.SearchDoctorBean;
import com.alsanix.skymonkey.patient.ui.fragment.SearchDoctorFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class SearchDoctorCallback implements NetworkCallback {

    public final SearchDoctorFragment fragment;

    public SearchDoctorCallback(SearchDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception err) {
        // The cleanup runs inside a try block, so an exception thrown during cleanup is printed
        // instead of propagating.
        try {
            SearchDoctorFragment.setLoading(fragment, false);
            LoadingUtils.dismissLoadingHud();
            fragment.mSmartRefreshLayout.finishLoadMore();
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String json) {
        try {
            fragment.mSmartRefreshLayout.finishLoadMore();
            SearchDoctorFragment.setSearchDoctorBean(fragment, GsonUtil.fromJson2(json, SearchDoctorBean.class));
            // Page 1 goes through showResult, while later pages add only the new data list to the
            // existing adapter.
            if (SearchDoctorFragment.getPageIndex(fragment) == 1) {
                SearchDoctorFragment.showResult(fragment);
            } else {
                SearchDoctorFragment.getAdapter(fragment).addData(SearchDoctorFragment.getSearchDoctorBean(fragment).getData());
            }
            LoadingUtils.dismissLoadingHud();
            // Reset here once every step above succeeds; the catch below resets it if a step throws.
            SearchDoctorFragment.setLoading(fragment, false);
        } catch (Exception pE) {
            pE.printStackTrace();
            SearchDoctorFragment.setLoading(fragment, false);
            LoadingUtils.dismissLoadingHud();
        }
    }
}

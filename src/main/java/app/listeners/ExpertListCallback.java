/*
 * Turns a banner response into ExpertFragment's banner state and then sets up the banner. On
 * success the body is logged and parsed into a BannerBean. Fresh image-URL and page lists are then
 * filled from its banner list. Errors are ignored.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.BannerBean;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;

import app.net.NetworkCallback;

public class ExpertListCallback implements NetworkCallback {
    public final ExpertFragment fragment;

    public ExpertListCallback(ExpertFragment expertFragment) {
        super();
        fragment = expertFragment;
    }

    @Override
    public void onError(Exception throwable) {
    }

    @Override
    public void onSuccess(String string) {
        Logger.logInfo("ExpertFragment", string);
        ExpertFragment.setBannerBean(fragment, GsonUtil.fromJson2(string, BannerBean.class));
        // Both lists are rebuilt on every response and filled in step. Index i in the URL list and
        // in the page list therefore come from the same banner entry.
        ExpertFragment.setBannerUrls(fragment, new ArrayList<>());
        ExpertFragment.setPageList(fragment, new ArrayList<>());
        for (BannerBean.BannerListBean bannerlist : ExpertFragment.getBannerBean(fragment).getBannerList()) {
            ExpertFragment.getBannerUrls(fragment).add(bannerlist.getImage());
            ExpertFragment.getPageList(fragment).add(bannerlist.getActivity());
        }
        ExpertFragment.setupBannerFor(fragment);
    }
}

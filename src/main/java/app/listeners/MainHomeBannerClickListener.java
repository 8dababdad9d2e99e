/*
 * Handles taps on the home-page banner. It records an analytics click event and ignores slides
 * whose URL entry is empty. Otherwise it opens the slide either as a web page or through the
 * fragment's named launcher, depending on the slide's URL type. A null banner entry shows a toast
 * instead.
 */
package app.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.umeng.analytics.MobclickAgent;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

public class MainHomeBannerClickListener implements OnItemClickListener {
    public final MainHomeFragmentV23 fragment;

    public MainHomeBannerClickListener(MainHomeFragmentV23 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int i) {
        // The analytics event is counted even for taps that are then ignored.
        MobclickAgent.onEvent(fragment.getActivity(), "BannerImageClickCount");
        if (TextUtils.isEmpty(MainHomeFragmentV23.getBannerUrls(fragment).get(i))) {
            return;
        }
        if (MainHomeFragmentV23.getBannerBean(fragment).getBannerList().get(i) != null) {
            // URL type 0 loads advUrl as a web page titled with the advert title; any other value
            // passes advUrl to startActivityByNameOf.
            if (MainHomeFragmentV23.getBannerBean(fragment).getBannerList().get(i).getUrlType() == 0) {
                NormalWebViewActivity.start(fragment.getActivity(), MainHomeFragmentV23.getBannerBean(fragment).getBannerList().get(i).getAdvTitle(), MainHomeFragmentV23.getBannerBean(fragment).getBannerList().get(i).getAdvUrl());
            } else {
                String advUrl = MainHomeFragmentV23.getBannerBean(fragment).getBannerList().get(i).getAdvUrl();
                MainHomeFragmentV23.startActivityByNameOf(fragment, advUrl);
            }
        } else {
            ToastUtil.showToast("数据正在加载中...");
        }
    }
}

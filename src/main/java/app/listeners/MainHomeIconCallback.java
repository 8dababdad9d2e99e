/*
 * Network callback that applies the home page icon response to MainHomeFragmentV23. The JSON is
 * parsed once and its data list is read by position. Entry 0 drives the badge GIF and the agent
 * entrance image, entry 1 becomes the fragment's shopping entry, and entry 2 becomes its Guijia
 * item. The shopping entry's URL and name are also written into the fragment's commodity cache and
 * saved through its realm helper. Errors are ignored.
 */
package app.listeners;

import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.CommodityCacheDataBean;
import com.alsanix.skymonkey.patient.bean.MainHomePageIconResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class MainHomeIconCallback implements NetworkCallback {

    public final MainHomeFragmentV23 fragment;

    public MainHomeIconCallback(MainHomeFragmentV23 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception err) {
    }

    @Override
    public void onSuccess(String json) {
        MainHomePageIconResponseBean homePageIcon = GsonUtil.fromJson2(json, MainHomePageIconResponseBean.class);
        // A response that cannot be parsed stops here, and every image and flag is left untouched.
        if (null == homePageIcon) return;
        // Entries are taken by position, so this method reads positions 0, 1 and 2 of the data
        // list and needs all three to be present.
        MainHomePageIconResponseBean.DataBean dataBean = homePageIcon.getData().get(0);
        if (null != dataBean) {
            String badge = dataBean.getBadge();
            // A non-empty badge loads the GIF tip image and stores true under free_get_masks_tag,
            // while an empty one stores false. The flag therefore follows the latest response
            // whenever entry 0 is present.
            if (!TextUtils.isEmpty(badge)) {
                GlideUtils.loadAvatarImage(MainHomeFragmentV23.getGifTipImage(fragment), badge);
                SharePreferencesFactory.getLegacyPrefs().put("free_get_masks_tag", true);
            } else {
                SharePreferencesFactory.getLegacyPrefs().put("free_get_masks_tag", false);
            }
            if (!TextUtils.isEmpty(dataBean.getAndroidImage())) {
                GlideUtils.loadImageCrossFade(MainHomeFragmentV23.getAgentEntranceImage(fragment), dataBean.getAndroidImage());
            } else {
                // An empty agent image leaves the current image in place and shows a toast
                // instead.
                ToastUtil.showToast("返回的绿通会员图片为空");
            }
        }
        // The shopping entry is stored on the fragment first, and each check below reads it back
        // through the fragment's getter.
        MainHomeFragmentV23.setShoppingEntry(fragment, homePageIcon.getData().get(1));
        if (null != MainHomeFragmentV23.getShoppingEntry(fragment)) {
            if (!TextUtils.isEmpty(MainHomeFragmentV23.getShoppingEntry(fragment).getAndroidImage())) {
                GlideUtils.loadImageCrossFade(MainHomeFragmentV23.getEnterShoppingImage(fragment), MainHomeFragmentV23.getShoppingEntry(fragment).getAndroidImage());
            }
            if (!TextUtils.isEmpty(MainHomeFragmentV23.getShoppingEntry(fragment).getAndroidUrl())) {
                // The cache bean is created on first use and then updated in place and upserted
                // asynchronously. Only its shopping URL and title name are set here.
                if (MainHomeFragmentV23.getCommodityCache(fragment) == null) {
                    MainHomeFragmentV23.setCommodityCache(fragment, new CommodityCacheDataBean());
                }
                MainHomeFragmentV23.getCommodityCache(fragment).setShoppingUrl(MainHomeFragmentV23.getShoppingEntry(fragment).getAndroidUrl());
                MainHomeFragmentV23.getCommodityCache(fragment).setShoppingTitleName(MainHomeFragmentV23.getShoppingEntry(fragment).getName());
                MainHomeFragmentV23.getRealmHelper(fragment).upsertObjectAsync(MainHomeFragmentV23.getCommodityCache(fragment));
            }
        }
        MainHomeFragmentV23.setGuijiaItem(fragment, homePageIcon.getData().get(2));
        if (null != MainHomeFragmentV23.getGuijiaItem(fragment)) {
            if (!TextUtils.isEmpty(MainHomeFragmentV23.getGuijiaItem(fragment).getAndroidImage())) {
                GlideUtils.loadImageCrossFade(MainHomeFragmentV23.getGuijiaGameImage(fragment), MainHomeFragmentV23.getGuijiaItem(fragment).getAndroidImage());
            }
        }
    }
}

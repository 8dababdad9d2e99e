/*
 * Reacts to page changes of the home ViewPager. Selecting page 0 hides the menu image and, while
 * the stored hospital_introduce flag is false, posts a ShowHospitalIntro event through EventBus
 * and then sets that flag in the legacy preferences. Every other page shows the menu image. Scroll
 * and scroll-state events are ignored.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.bean.eventbusbean.ShowHospitalIntro;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.fragment.HomeMainFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

import org.greenrobot.eventbus.EventBus;

// 监听Viewpager切换数据
public class HomeHospitalPageListener implements ViewPager.OnPageChangeListener {

    public final HomeMainFragment fragment;

    public HomeHospitalPageListener(HomeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Logger.logInfo("HomeMainFragment", "position:" + position);
        if (position == 0) {
            // The flag defaults to false, so the first visit to page 0 posts the event. The flag
            // is written after posting, so later visits skip it.
            boolean isShowIntroed = SharePreferencesFactory.getLegacyPrefs().get("hospital_introduce", false);
            Logger.logInfo("HomeMainFragment", "isShowIntroed:" + isShowIntroed);
            if (!isShowIntroed) {
                Logger.logInfo("HomeHospitalFragment", "isShowIntroed");
                EventBus.getDefault().post(new ShowHospitalIntro("感兴趣,置顶综合类", "查看更多综合类医院"));
                SharePreferencesFactory.getLegacyPrefs().put("hospital_introduce", true);
            }
            HomeMainFragment.getMenuImage(fragment).setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            HomeMainFragment.getMenuImage(fragment).setVisibility(View.VISIBLE);
        } else {
            HomeMainFragment.getMenuImage(fragment).setVisibility(View.VISIBLE);
        }
    }
}

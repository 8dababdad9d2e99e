/*
 * Supplies item views to the banner widget on the Helper9K screen: each page is inflated from the
 * home banner image layout and wrapped in the activity's LocalImageHolderView.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.Helper9KActivity;

public class Helper9KHolderCreator implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
    public final Helper9KActivity activity;

    public Helper9KHolderCreator(Helper9KActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_home_banner_image;
    }

    @Override
    public Helper9KActivity.LocalImageHolderView createHolder(View itemView) {
        // LocalImageHolderView is an inner class, so the qualified activity.new form ties each
        // holder to this activity instance.
        return activity.new LocalImageHolderView(itemView);
    }
}

/*
 * Supplies the banner library with its item views. Each page uses the banner image layout and is
 * bound through the fragment's inner holder class, which needs the outer fragment instance to
 * construct.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

public class ExpertBannerHolderCreator implements CBViewHolderCreator {
    public final ExpertFragment fragment;

    public ExpertBannerHolderCreator(ExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ExpertFragment.LocalImageHolderView createHolder(View itemView) {
        return fragment.new LocalImageHolderView(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_home_banner_image;
    }
}

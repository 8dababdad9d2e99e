package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.fragment.ExpertFragment;

import d.e.a.b.a_2;

public class ExpertBannerHolderCreator implements a_2 {
    public final ExpertFragment fragment;

    public ExpertBannerHolderCreator(ExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ExpertFragment.LocalImageHolderView f(View itemView) {
        // The holder is an inner class of ExpertFragment, so it has to be built through the
        // fragment instance.
        return fragment.new LocalImageHolderView(itemView);
    }

    @Override
    public int f() {
        // Every banner page uses this one layout.
        return R.layout.item_main_home_banner_image;
    }
}

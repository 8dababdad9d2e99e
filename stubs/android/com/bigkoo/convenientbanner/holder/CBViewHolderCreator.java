// Stand-in for ConvenientBanner 2.1.x's holder.CBViewHolderCreator (not served): makes the Holder for
// a page view inflated from getLayoutId().
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}

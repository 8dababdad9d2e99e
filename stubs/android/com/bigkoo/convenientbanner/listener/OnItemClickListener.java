// Stand-in for ConvenientBanner 2.1.x's listener.OnItemClickListener (not served).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}

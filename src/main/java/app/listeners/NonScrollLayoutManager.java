/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll its rows vertically. The fragment reference is only stored.
 */
package app.listeners;

import android.content.Context;

import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;
import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLayoutManager extends LinearLayoutManager {
    public final MainHomeFragmentV23 fragment;

    public NonScrollLayoutManager(MainHomeFragmentV23 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    } // 不滚动
}

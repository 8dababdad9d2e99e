/*
 * Requests the evaluation list's next page through EvaluateFragment.doLoadMore when the
 * SmartScrollView reaches its bottom; reaching the top does nothing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.EvaluateFragment;
import com.alsanix.skymonkey.patient.ui.view.SmartScrollView;

public class EvaluateScrollListener implements SmartScrollView.ScrollListener {
    public final EvaluateFragment fragment;

    public EvaluateScrollListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollTop() {
    }

    @Override
    public void onScrollBottom() {
        EvaluateFragment.doLoadMore(fragment);
    }
}

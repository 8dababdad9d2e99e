package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.EvaluateFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

/**
 * Refresh-layout listener for the evaluation list.
 */
public class EvaluateRefreshListener implements b_2 {
    public final EvaluateFragment fragment;

    public EvaluateRefreshListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void f(final h_2 refreshLayout) {
        EvaluateFragment.loadEvaluates(fragment);
    }
}

/*
 * Wraps a fragment so its onUserInfoUpdated call can be posted or scheduled as a Runnable on
 * whichever thread runs it.
 */
package app.patient.callback;

import com.alsanix.skymonkey.patient.base.BaseFragment;

/**
 * Runs {@link BaseFragment#onUserInfoUpdated()} on the given fragment.
 */
public class FragmentRefreshTask implements Runnable {
    public final BaseFragment fragment;

    public FragmentRefreshTask(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onUserInfoUpdated();
    }
}

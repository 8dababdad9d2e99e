/*
 * Bind-token status source for the home fragment that always reports false, whatever the
 * fragment's state.
 */
package app.listeners;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV23;

// 始终返回未绑定状态
public class HomeBindTokenChecker2 implements BindTokenStatus {
    public final MainHomeFragmentV23 fragment;

    public HomeBindTokenChecker2(MainHomeFragmentV23 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}

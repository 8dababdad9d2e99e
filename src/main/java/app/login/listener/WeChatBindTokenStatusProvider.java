/*
 * Reports the bind-token status for the WeChat login presenter as a constant false; the stored
 * presenter is not read.
 */
package app.login.listener;

import com.alsanix.skymonkey.patient.login.WeChatLoginPresenter;

import app.callbacks.BindTokenStatus;

public class WeChatBindTokenStatusProvider implements BindTokenStatus {

    public final WeChatLoginPresenter presenter;

    public WeChatBindTokenStatusProvider(WeChatLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}

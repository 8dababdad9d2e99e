/*
 * Implements BindTokenStatus by returning true on every call, without reading the helper or any
 * other state.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

import app.callbacks.BindTokenStatus;

public class TokenStatusProvider implements BindTokenStatus {
    public final VideoServiceConnectHelper helper;

    public TokenStatusProvider(VideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}

/*
 * Supplies the pay UI's bind-token status. getBindTokenStatu answers true on every call, without
 * reading the activity it holds.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;

import app.callbacks.BindTokenStatus;

public class BindTokenStatusProvider implements BindTokenStatus {
    public final TransPayUiHelperActivity activity;

    public BindTokenStatusProvider(TransPayUiHelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}

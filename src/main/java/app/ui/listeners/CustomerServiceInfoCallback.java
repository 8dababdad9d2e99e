/*
 * Answers the token question for the customer-service info request with a constant false, so the
 * request is sent without a token.
 */
package app.ui.listeners;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

/**
 * Token setting of the customer-service info request: it is sent without the login token, as on
 * the help screen.
 */
public class CustomerServiceInfoCallback implements BindTokenStatus {
    public final ServiceCenterImActivity activity;

    public CustomerServiceInfoCallback(ServiceCenterImActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}

/*
 * Reports a bound token status of true on every call, whatever the state of the BadgeViewControl
 * it holds.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;

import app.callbacks.BindTokenStatus;

public class BadgeBindTokenCallback implements BindTokenStatus {

    public final BadgeViewControl badgeControl;

    public BadgeBindTokenCallback(BadgeViewControl badgeControl) {
        this.badgeControl = badgeControl;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}

/*
 * Answers every bind-token status query with false, without looking at the application object it
 * was given.
 */
package app.patient.callback;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.base.MyApp;

/**
 * {@link BindTokenStatus} that always reports {@code false}
 */
public class NoBindTokenStatusChecker implements BindTokenStatus {

    public final MyApp mApp;

    public NoBindTokenStatusChecker(MyApp MyApp) {
        mApp = MyApp;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}

/*
 * Implements BindTokenStatus by always reporting true. The stored LoginSaveBaseInfoPresenter is
 * never consulted.
 */
package doctor.presenter;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.LoginSaveBaseInfoPresenter;

public class SaveInfoBindTokenProvider implements BindTokenStatus {
    public final LoginSaveBaseInfoPresenter presenter;

    public SaveInfoBindTokenProvider(LoginSaveBaseInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}

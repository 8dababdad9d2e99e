/*
 * Answers the bind-token status query with true on every call, whatever state the presenter holds.
 */
package app.video.callbacks2;

import app.callbacks.BindTokenStatus;

import com.alsanix.skymonkey.patient.agora.SendVideoPresenter;

    public class BindTokenStatusCallback implements BindTokenStatus {
        public final SendVideoPresenter presenter;

        public BindTokenStatusCallback(SendVideoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public boolean getBindTokenStatu() {
            return true;
        }
    }

/*
 * Wraps the presenter's order-detail request in a Runnable so it can be posted and run later. It
 * calls requestOrderDetailOf on the presenter given at construction.
 */
package app.video.callbacks2;

import com.alsanix.skymonkey.patient.agora.SendVideoPresenter;

    public class SendVideoPresenterRunnable implements Runnable {
        public final SendVideoPresenter presenter;

        public SendVideoPresenterRunnable(SendVideoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            SendVideoPresenter.requestOrderDetailOf(presenter);
        }

    }

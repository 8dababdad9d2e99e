package app.order.dialog;

import android.view.View;

public class HideProgressRunnable implements Runnable {
    public final CommentSubmitCallback callback;

    public HideProgressRunnable(CommentSubmitCallback commentSubmitCallback) {
        this.callback = commentSubmitCallback;
    }

    @Override
    public void run() {
        // Runs 1.5 seconds after success, so the success state stays in view until then; hides the
        // whole comment root layout and closes the dialog.
        CommentDialog.getRootLayout(callback.dialog).setVisibility(View.GONE);
        callback.dialog.dismiss();
    }
}

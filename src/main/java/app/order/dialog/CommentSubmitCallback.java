/*
 * Handles the outcome of posting a comment. On success it marks the dialog submitted, shows the
 * success state, schedules HideProgressRunnable to hide and dismiss the dialog 1500 ms later, and
 * notifies the static success listener; on error it returns to the rating state for another try.
 */
package app.order.dialog;

import android.os.Handler;

import app.net.NetworkCallback;

public class CommentSubmitCallback implements NetworkCallback {
    public final CommentDialog dialog;

    public CommentSubmitCallback(CommentDialog evaluateDialog) {
        this.dialog = evaluateDialog;
    }

    @Override
    public void onSuccess(String object) {
        CommentDialog.setSubmitted(dialog, true);

        // 显示评价成功提示
        dialog.showSubmitSuccess();

        new Handler().postDelayed(new HideProgressRunnable(this), 1500);

        CommentDialog.getSuccessListener().onCommentSuccess();
    }

    @Override
    public void onError(Exception e) {
        dialog.showEvaluation();
    }
}

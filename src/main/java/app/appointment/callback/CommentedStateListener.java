/*
 * Runs after a comment is submitted from the comment dialog. It turns the detail page's cancel
 * button into a disabled "evaluated" state by changing its text, grey text colour, enabled flag
 * and outlined background.
 */
package app.appointment.callback;

import android.graphics.Color;

import app.order.dialog.CommentDialog;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;

/**
 * @ClassName CommentedStateListener
 * @Description 评价成功后将按钮置为“已评价”的不可点状态
 */
public class CommentedStateListener implements CommentDialog.OnCommentSuccessListener {
    public final AppointFormDetailInfoActivity activity;

    public CommentedStateListener(AppointFormDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentSuccess() {
        // All four changes apply to the same button, which the activity returns on each call.
        AppointFormDetailInfoActivity.getCancelButton(activity).setText("已评价");
        AppointFormDetailInfoActivity.getCancelButton(activity).setTextColor(Color.parseColor("#999999"));
        // Disabling the button stops further clicks on it once the comment has succeeded.
        AppointFormDetailInfoActivity.getCancelButton(activity).setEnabled(false);
        AppointFormDetailInfoActivity.getCancelButton(activity).setBackground(activity.getResources().getDrawable(R.drawable.rect_cbcbcb_27px_bg_stroke_1px_shape));
    }
}

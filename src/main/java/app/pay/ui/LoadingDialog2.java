/*
 * Non-cancelable loading dialog with a spinning image, a title line and animated trailing dots.
 * The constructor builds the views and the rotation. show() starts the spin and the dot loop run
 * by LoadingDotsHandler, and dismiss() cancels the spin. The dot loop stops itself once the
 * handler sees the dialog is no longer showing.
 */
package app.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

public class LoadingDialog2 extends Dialog {

    public final static int MSG_UPDATE_DOTS = 1;

    /**
     * Matches the literal 3 at which LoadingDotsHandler wraps its count.
     */
    public final static int MAX_DOTS = 3;

    public final static char DOT_CHAR = '.';

    /**
     * Matches the delay in milliseconds that LoadingDotsHandler uses between dot updates.
     */
    public final static int DOT_INTERVAL_MS = 300;

    public ImageView progressBar;

    public TextView detailText;

    public TextView pointText;

    public RotateAnimation rotateAnimation;

    /**
     * The handler keeps a reference back to this dialog so it can update pointText and check
     * isShowing.
     */
    public Handler handler = new LoadingDotsHandler(this);

    public LoadingDialog2(Context context) {
        super(context, R.style.TranDialogStyle);
        initViews();
    }

    /**
     * Null-safe helper: a null dialog is ignored.
     */
    public static void dismissDialog(LoadingDialog2 dialog){
        if (dialog == null){
            return;
        }
        dialog.dismiss();
    }

    public static TextView getPointText(LoadingDialog2 dialog) {
        return dialog.pointText;
    }

    public static Handler getDotsHandler(LoadingDialog2 dialog) {
        return dialog.handler;
    }

    @Override
    public void dismiss() {
        // rotateAnimation is created in the constructor, so it is already set when dismiss runs.
        rotateAnimation.cancel();
        super.dismiss();
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource and goes through the CharSequence overload, so the empty-text
        // fallback applies to both overloads.
        setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title falls back to the default loading text.
        if (TextUtils.isEmpty(title)) {
            detailText.setText("努力加载中");
        } else {
            detailText.setText(title);
        }
    }

    @Override
    public void show() {
        setCancelable(false);
        progressBar.startAnimation(rotateAnimation);

        // Starts the dot loop; the message is queued on the handler rather than handled inline.
        handler.sendEmptyMessage(MSG_UPDATE_DOTS);

        super.show();
    }

    private void initViews() {
        getWindow().setWindowAnimations(R.style.LoaddingAnim);
        setContentView(R.layout.dialog_loading_layout);
        progressBar = findViewById(R.id.ProgressBar);
        detailText = findViewById(R.id.detail_tv);
        pointText = findViewById(R.id.tv_point);
        initAnimation();
    }

    private void initAnimation() {
        // One full turn about the image's centre, at 0.5 of its own width and height.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 680 ms per turn, restarting from 0 degrees forever.
        rotateAnimation.setDuration(680);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        // -1 is Animation.START_ON_FIRST_FRAME, so timing starts at the first frame drawn after
        // startAnimation.
        rotateAnimation.setStartTime(-1);
    }
}

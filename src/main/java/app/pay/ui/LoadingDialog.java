/*
 * Non-cancelable loading dialog that spins a RotateLoading view while shown and stops it when
 * dismissed. The constructor inflates the layout and finds the spinner, so show and dismiss can
 * rely on it. The showing flag turns repeated show calls into no-ops until dismiss clears it.
 * Static helpers expose the message view and handler, and dismiss a dialog that may be null.
 */
package app.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.RotateLoading;

@SuppressWarnings("WeakerAccess")
public class LoadingDialog extends Dialog {

    public static final int ANIM_DURATION_MS = 300;

    public static final int REPEAT_LIMIT = 3;
    /**
     * The value 1 equals Animation.RESTART, so each rotation cycle starts again from 0 degrees.
     */
    public static final int REPEAT_MODE = 1;

    public static final char DOT_CHAR = '.';


    public RotateAnimation rotateAnimation;
    public RotateLoading loadingView;
    public TextView messageView;
    public TextView titleView;
    public Handler handler = new LoadingDotsHandler2(this);

    /**
     * 窗口的可见性
     */
    public boolean showing = false;

    public LoadingDialog(Context context) {
        super(context, R.style.TranDialogStyle);
        this.initView();
    }

    /**
     * Accepts null, so callers can dismiss without checking whether a dialog was ever created.
     */
    public static void dismissQuietly(LoadingDialog loadingDialog) {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    public static TextView getMessageView(LoadingDialog loadingDialog) {
        return loadingDialog.messageView;
    }

    public static Handler getHandler(LoadingDialog loadingDialog) {
        return loadingDialog.handler;
    }

    /**
     * The flag is cleared before the spinner stops, so a later show call is accepted again.
     */
    @Override
    public void dismiss() {
        this.showing = false;
        this.loadingView.stop();
        super.dismiss();
    }

    /**
     * While titleView is null the title goes to the standard Dialog title; otherwise a null or
     * empty title shows the default loading text.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (this.titleView == null) {
            super.setTitle(title);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            this.titleView.setText("努力加载中");
        } else {
            this.titleView.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }

    /**
     * Returns at once if already showing, so the spinner is not restarted; the dialog is made
     * non-cancelable on each real show.
     */
    @Override
    public void show() {
        if (this.showing) {
            return;
        }
        this.showing = true;
        setCancelable(false);

        this.loadingView.start();

        super.show();
    }


    /**
     * Must find loadingView here, since show and dismiss call it without a null check.
     */
    private void initView() {
        getWindow().setWindowAnimations(R.style.LoaddingAnim);
        setContentView(R.layout.dialog_rotate_loading_layout);

        loadingView = (RotateLoading) findViewById(R.id.ProgressBar);
    }

    /**
     * Builds a rotation of one full turn around the view's centre, lasting 680 ms per turn and
     * repeating without end.
     */
    private void initAnimation() {
        this.rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f
        );
        this.rotateAnimation.setDuration(680);

        // 循环播放
        this.rotateAnimation.setRepeatCount(Animation.INFINITE);
        this.rotateAnimation.setRepeatMode(REPEAT_MODE);
        this.rotateAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);
    }
}

// Stand-in for the guide-overlay library's GuideOverlay (guide.overlay, an unidentified newbie guide
// library, not served): a full-screen dialog that dims the screen except the target view and shows
// the given layout over it; the callback hears when it is shown and dismissed.
package guide.overlay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class GuideOverlay {

    public interface GuideCallback {
        void onShow(GuideDialogHolder holder);

        void onDismiss(GuideDialogHolder holder);
    }

    private final Activity activity;
    private View targetView;
    private int layoutRes;
    private GuideCallback listener;

    public GuideOverlay(Activity activity) {
        this.activity = activity;
    }

    public GuideOverlay setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideOverlay setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuideOverlay setListener(GuideCallback listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (activity.isFinishing()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        final MaskView mask = new MaskView(activity);
        if (layoutRes != 0) {
            View guide = LayoutInflater.from(activity).inflate(layoutRes, mask, false);
            mask.addView(guide);
        }
        dialog.setContentView(mask);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        final GuideDialogHolder holder = new GuideDialogHolder(dialog, mask);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) listener.onDismiss(holder);
            }
        });
        dialog.show();
        if (listener != null) listener.onShow(holder);
    }

    /** Dims everything but the target view's rectangle. */
    private class MaskView extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB3000000);
            if (targetView != null && targetView.getWidth() > 0) {
                int[] target = new int[2];
                int[] self = new int[2];
                targetView.getLocationOnScreen(target);
                getLocationOnScreen(self);
                hole.set(target[0] - self[0], target[1] - self[1],
                        target[0] - self[0] + targetView.getWidth(), target[1] - self[1] + targetView.getHeight());
                canvas.drawRect(hole, clear);
            }
            canvas.restoreToCount(save);
        }
    }
}

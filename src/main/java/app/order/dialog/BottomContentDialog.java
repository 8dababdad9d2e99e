/*
 * Shows a supplied view pinned to the bottom of the screen, stretched to the display width, with
 * zero decor padding and no background dimming. The constructor sets the soft input mode so the
 * window resizes for the keyboard and opens with it hidden. showContent lays out the window, shows
 * the dialog and only then installs the view as its content.
 */
package app.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class BottomContentDialog extends Dialog {

    public BottomContentDialog(Context context) {
        this(context, -1);
    }

    public void showContent(View view) {
        WindowManager systemService = getWindow().getWindowManager();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(systemService.getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setDimAmount(0);
        show();
        /*显示contentview*/
        setContentView(view);
    }

    public BottomContentDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setSoftInputMode(WindowManager.
                LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.
                LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}

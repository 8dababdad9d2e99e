/*
 * Shows and dismisses two kinds of loading indicator, each held in its own static slot. The HUD
 * methods build a spinning KProgressHUD into progressHud, and the dialog methods build a styled
 * Dialog into loadingDialog. Every show method in either group first dismisses the current
 * occupant of its slot, so a new indicator replaces the old one. dismissLoadingHud and
 * dismissLoadingDialog close the current indicator but leave the field pointing at it.
 * showToastView stands apart and is not tracked.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.KProgressHUD;

public class LoadingUtils {

    /**
     * Holds the latest HUD from any show method here. It stays set after dismissal, so calling
     * dismissLoadingHud twice dismisses the same instance again.
     */
    public static KProgressHUD progressHud;


    public static void showLoading(Context context, String msg) {
        showLoadingHud(context, msg, false);
    }

    public static void showLoadingHud(Context context, String msg, boolean indeterminate) {
        // Closing any previous HUD first keeps two spinners from stacking when loads overlap.
        dismissLoadingHud();

        progressHud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setSize(120, 120)
                .setAutoDismiss(false)
                .show();
    }

    /**
     * @param context
     * @param msg
     */
    public static void showCancelableLoading(Context context, String msg) {
        dismissLoadingHud();
        // setCancellable(true) lets the user close the HUD. It then stays referenced in
        // progressHud until a later show replaces it.
        progressHud = KProgressHUD.create(context)
                .setCancellable(true)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setSize(120, 120)
                .show();
    }

    /**
     * @param context
     * @param msg
     * @param indeterminate
     */
    public static void showNonCancelableLoading(Context context, String msg, boolean indeterminate) {
        dismissLoadingHud();
        progressHud = KProgressHUD.create(context)
                .setCancellable(false)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(msg)
                .setSize(120, 120)
                .setAutoDismiss(false)
                .show();
    }

    /**
     * Not tracked in any slot and never dismissed here. The toast shows the custom view centered
     * on screen with the default duration.
     */
    public static void showToastView(Context context, View view) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }


    public static void showWaitingHud(Context context, boolean indeterminate) {
        dismissLoadingHud();

        // Same HUD as showLoadingHud, but with the fixed label 请稍候...
        progressHud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍候...")
                .setSize(120, 120)
                .setAutoDismiss(false)
                .show();
    }


    /**
     * @param context
     * @param indeterminate
     */
    public static void showNonCancelableWaitingHud(Context context, boolean indeterminate) {
        dismissLoadingHud();

        progressHud = KProgressHUD.create(context)
                .setCancellable(false)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍候...")
                .setSize(120, 120)
                .setAutoDismiss(false)
                .show();
    }

    public static void showLoadingView(Context context, View view) {
        dismissLoadingHud();

        // The custom view replaces the spinner and label. This HUD is cancellable, unlike the one
        // from showSimpleLoadingView.
        progressHud = KProgressHUD.create(context)
                .setCancellable(true)
                .setCustomView(view)
                .show();
    }

    public static void showSimpleLoadingView(Context context, View view) {
        dismissLoadingHud();

        progressHud = KProgressHUD.create(context)
                .setCustomView(view)
                .show();
    }


    public static void dismissLoadingHud() {

        if (progressHud != null) {
            Logger.logInfo("LoadingUtils", "endHudLoading");
            progressHud.dismiss();
        }
    }


    /**
     * Shared by showProgressIconDialog and showLoadingDialog; each dismisses the previous dialog
     * first.
     */
    public static Dialog loadingDialog;

    public static Dialog showProgressIconDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_progress_icon, null);
        RelativeLayout toast_progress_view = (RelativeLayout) view.findViewById(R.id.toast_progress_view);
        TextView tipTextView = (TextView) view.findViewById(R.id.toast_text);
        tipTextView.setText(msg);

        // Runs after inflating but before the new dialog is created, so the old dialog is already
        // closed when the new one is built.
        dismissLoadingDialog();
        loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        loadingDialog.setCancelable(false);// 不可以用"返回键"取消
        loadingDialog.setCanceledOnTouchOutside(false);
        // The content is the inner view found by id, stretched to match_parent in both directions.
        loadingDialog.setContentView(toast_progress_view, new
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        loadingDialog.show();
        return loadingDialog;
    }


    public static Dialog showLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);

        dismissLoadingDialog();
        loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        loadingDialog.setCancelable(false);// 不可以用"返回键"取消
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        loadingDialog.show();
        return loadingDialog;
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            try {
                // cancel closes the dialog. Any exception it throws is printed and ignored, and
                // the field keeps pointing at the old dialog.
                loadingDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

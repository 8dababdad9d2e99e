/*
 * Shows app dialogs and tracks them in a static map keyed by caller-chosen strings, so each key
 * has at most one tracked dialog. Each show method first dismisses and forgets any dialog under
 * its key, then builds a progress, alert, list, input or date dialog on the given activity and
 * stores it. dismissDialog closes and forgets a keyed dialog, while removeDialog only forgets it
 * and leaves it on screen.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.ui.listener.DatePickerConfirmListener;
import app.ui.listener.EditTextConfirmListener;

import java.util.HashMap;

public class DialogUtil {
    /**
     * Holds each dialog until its key is dismissed, removed or reused. A dialog closed by its own
     * buttons keeps its entry here until the next show or dismiss on that key.
     */
    public static HashMap<String, Dialog> dialogs = new HashMap<String, Dialog>();

    public static void removeDialog(String key) {
        dialogs.remove(key);
    }

    public static void showProgressDialog(Activity activity, String key, String message) {
        dismissExistingDialog(key);
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        // An outside tap cannot close the spinner; the back key still can, since cancelability is
        // left unchanged.
        progressDialog.setCanceledOnTouchOutside(false);
        dialogs.put(key, progressDialog);
        progressDialog.show();
    }

    /**
     * Does nothing for a key with no stored dialog.
     */
    public static void dismissExistingDialog(String key) {
        Dialog dialog = dialogs.get(key);
        if (dialog != null) {
            //already been stored, previous not yet called.
            dismissDialog(key);
        }
    }

    public static void dismissDialog(String key) {
        Dialog dialog = dialogs.get(key);
        if (dialog != null) {
            dialog.dismiss();
            removeDialog(key);
        }
    }

    public static void showAlertDialog(Activity activity, String key, String title, String content,
                                       DialogInterface.OnClickListener positiveListener) {
        dismissExistingDialog(key);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", positiveListener)
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        dialogs.put(key, dialog);
    }

    /**
     * The negative button has no listener and only closes the dialog.
     */
    public static void showConfirmDialog(Activity activity, String key, String title, String content, String positive,
                                         String negative, DialogInterface.OnClickListener positiveClickListener) {
        dismissExistingDialog(key);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positive, positiveClickListener)
                .setNegativeButton(negative, null)
                .create();
        dialog.show();
        dialogs.put(key, dialog);
    }

    public static void showChoiceDialog(Activity activity, String key, String[] items, DialogInterface.OnClickListener itemsClickListener) {
        dismissExistingDialog(key);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选取头像")
                .setItems(items, itemsClickListener)
                .create();

        dialog.show();
        dialogs.put(key, dialog);
    }

    public static void showInputDialog(Activity activity, String key, String title, InputCallback callback) {
        dismissExistingDialog(key);
        final EditText editText = new EditText(activity);
        // The only button is confirm; there is no cancel button.
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", new EditTextConfirmListener(callback, editText))
                .create();
        dialog.show();
        dialogs.put(key, dialog);
    }

    public static void showSingleChoiceDialog(Activity activity, String key, String title, String[] items, int checkedItem,
                                              DialogInterface.OnClickListener itemsOnClick) {
        dismissExistingDialog(key);
        // A checkedItem of -1 preselects nothing. Item taps go to itemsOnClick and, unlike
        // setItems, do not close the dialog.
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedItem, itemsOnClick)
                .create();
        dialog.show();
        dialogs.put(key, dialog);
    }

    public static void showDatePickerDialog(Activity activity, String key, String title, DateSelectCallback callback) {
        dismissExistingDialog(key);
        DatePicker datePicker = new DatePicker(activity);
        datePicker.setCalendarViewShown(false);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(datePicker)
                .setPositiveButton("确定", new DatePickerConfirmListener(callback, datePicker))
                .create();
        dialog.show();
        dialogs.put(key, dialog);
    }

    public interface InputCallback {

        void onInputConfirmed(String input);

    }

    public interface DateSelectCallback {

        void onDateSet(int year, int month, int day);

    }

}

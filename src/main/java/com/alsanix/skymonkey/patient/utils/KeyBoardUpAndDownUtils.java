/*
 * Shows, hides and toggles the soft keyboard through the InputMethodManager obtained from the
 * application context. The focus helpers first make an EditText focusable and focused. They then
 * either set the window's soft input mode or schedule the keyboard on a Timer a few hundred
 * milliseconds later, giving the view time to take focus before the keyboard is requested.
 */
package com.alsanix.skymonkey.patient.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alsanix.skymonkey.patient.base.MyApp;

import app.ui.listener.ShowKeyboardTask;

import java.util.Timer;
import java.util.TimerTask;

public class KeyBoardUpAndDownUtils {


    /**
     * 收起键盘
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) MyApp.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was shown; the view only supplies the window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 展开键盘
     */
    public static void showSoftInput2(View view) {
        InputMethodManager imm = (InputMethodManager) MyApp.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 切换键盘
     */
    public static void toggleSoftInput2() {
        InputMethodManager imm = (InputMethodManager) MyApp.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    public static void focusEditTextWithSoftInput(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Sets the window's soft input mode instead of calling the input manager, so the keyboard
        // appears when the window applies that state.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static void focusAndShowKeyboard(EditText rlSearch) {
        rlSearch.setFocusable(true);
        rlSearch.setFocusableInTouchMode(true);
        rlSearch.requestFocus();
        // Each call creates a new Timer, and the task runs once, 300 ms later, on that timer's own
        // thread.
        Timer timer = new Timer();
        timer.schedule(new ShowKeyboardTask(rlSearch), 300);
    }

    public static void scheduleToggleSoftInput() {
        Timer timer = new Timer();
        // Toggles the keyboard 400 ms later, off the main thread, on a new Timer created for each
        // call.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toggleSoftInputDelayed();
            }
        }, 400);
    }

    public static void toggleSoftInputDelayed() {
        InputMethodManager imm = (InputMethodManager) MyApp.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

}

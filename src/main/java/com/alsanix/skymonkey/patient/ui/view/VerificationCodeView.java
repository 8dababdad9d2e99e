/*
 * Builds a row of single-character EditText boxes from styled attributes and lays them out side by
 * side in this ViewGroup. One shared text watcher and one shared key listener receive this view.
 * collectCode joins the boxes' text and calls the OnFinishListener when the code reaches count
 * characters, then hides the keyboard. Other methods focus the first box, block the soft keyboard,
 * or empty every box.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.KeyBoardUpAndDownUtils;

import app.pay.ui.VerificationCodeKeyListener;
import app.main.base.ui.widget.listener.VerificationCodeTextWatcher;

import java.lang.reflect.Method;

/**
 * 验证码编辑框
 */

public class VerificationCodeView extends ViewGroup {

    /**
     * These strings are compared in addEditTexts; any other value leaves each box with EditText's
     * default input type.
     */
    public static String INPUT_TYPE_TEXT = "text";                      // 字符串
    public static String INPUT_TYPE_PASSWORD = "password";              // 字符密码
    public static String INPUT_TYPE_NUMBER = "number";                  // 数字密码
    public String inputType = INPUT_TYPE_NUMBER;                        // 输入类型 默认为数字
    public int backgroundRes = R.drawable.bg_edittext_verificationcode; // 背景文件
    public int textColor = 0xff000000;                                  // 默认字体颜色
    /**
     * The constructor overwrites these initial values from attributes.
     */
    public int count = 4;                                               // 输入文字个数默认4
    public int itemWidth = 50, itemHeight = 50;                         // 文字编辑框宽高
    public int spacing = 10;                                            // 每个编辑框间隔
    public int textSize = 40;                                           // 文字大小
    public OnFinishListener listener;
    /**
     * After construction, this points to the last box created.
     */
    public EditText currentEdit;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index, and the dimensions default to 0 rather than to the field
        // values. A layout without them gets zero-size boxes and no spacing.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        inputType = typedArray.getString(4);
        if (inputType == null) {
            inputType = INPUT_TYPE_NUMBER;
        }
        backgroundRes = typedArray.getResourceId(3,
                R.drawable.bg_edittext_verificationcode);
        textColor = typedArray.getColor(5, 0xff000000);
        count = typedArray.getInt(7, 4);
        itemWidth = (int) typedArray.getDimension(2, 0);
        itemHeight = (int) typedArray.getDimension(0, 0);
        spacing = (int) typedArray.getDimension(1, 0);
        textSize = (int) typedArray.getDimension(6, 0);

        // Boxes are created only after every attribute is read, because their count, size and
        // style depend on those values.
        initViews();
    }

    /**
     * 收集验证码
     */
    private void collectCode() {
        StringBuilder builder = new StringBuilder();
        // Stops at the first empty box, so a gap cuts off later boxes. With count 4 and boxes 1,
        // 2, empty, 4, the code is 12 and the listener is not called.
        for (int i = 0; i < getChildCount(); i++) {
            String boxText = ((EditText) getChildAt(i)).getText().toString();
            if (boxText.equals("")) {
                break;
            }
            builder.append(boxText);
            // Fires only when exactly count characters have been collected.
            // listener must be set by then.
            if (builder.toString().length() == count) {
                listener.onInputFinished(builder.toString());
                hideKeyboard();
            }
        }
    }

    /**
     * 收集验证码
     */
    public static void collectCodeOf(VerificationCodeView view) {
        // Lets code outside the class trigger the private collection step.
        view.collectCode();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Only a focused box loses focus and lends its window token to close the soft keyboard.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isFocused()) {
                getChildAt(i).clearFocus();
                InputMethodManager manager = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(((EditText) getChildAt(i)).getWindowToken(), 0);
            }
        }
    }

    private void clearFocus2() {

        // Clears focus without touching the keyboard.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isFocused()) {
                getChildAt(i).clearFocus();
            }
        }
    }

    /**
     * Puts the boxes in one row using spacing directly and ignores the margins from addEditTexts.
     * Box i starts at i * width + (i + 1) * spacing, so 100px boxes with spacing 10 start at 10,
     * 120 and 230, all at top 10.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            int childL = (i * childWidth) + (i + 1) * spacing;
            int childT = spacing;
            int childR = childL + childWidth;
            int childB = childT + childHeight;

            childView.layout(childL, childT, childR, childB);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The group takes the default size from its own specs, then each box is measured from its
        // itemWidth by itemHeight layout params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 监听获取输入
     *
     * @param onFinishListener listener
     */
    public void setOnFinishListener(OnFinishListener onFinishListener) {
        // The listener is called from collectCode.
        this.listener = onFinishListener;
    }


    /**
     * 禁用系统键盘
     *
     * @param activity
     */
    public void disableSoftKeyboard(Activity activity) {
        // Keeps the window's soft keyboard hidden and, by reflection, stops each box from showing
        // it on focus. A reflection failure is printed and ignored, leaving only the window
        // setting in force.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Class<EditText> cls = EditText.class;
            Method method;
            method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            // Every box is affected.
            for (int i = 0; i < getChildCount(); i++) {
                method.invoke(getChildAt(i), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定软键盘
     *
     * @param activity
     */
    public void bindKeyboard(Activity activity) {
        // Focuses the first box with the soft keyboard, so at least one box must exist.
        KeyBoardUpAndDownUtils.focusEditTextWithSoftInput(activity, (EditText) getChildAt(0));
    }

    /**
     * 动态创建编辑验证码EditText
     *
     * @param textWatcher text监听事件
     * @param keyListener key监听事件
     */
    private void addEditTexts(TextWatcher textWatcher, OnKeyListener keyListener) {
        // Appends count new boxes each time it runs.
        for (int i = 0; i < count; i++) {
            currentEdit = new EditText(getContext());
            currentEdit.addTextChangedListener(textWatcher);
            currentEdit.setTextColor(textColor);
            // The paint size is given in pixels straight from textSize.
            currentEdit.getPaint().setTextSize(textSize);
            currentEdit.setBackgroundResource(backgroundRes);
            // Each box holds at most one character, so the collected code's length equals the
            // number of leading filled boxes.
            currentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            currentEdit.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            currentEdit.setCursorVisible(false);
            if (inputType.equals(INPUT_TYPE_TEXT)) {
                currentEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (inputType.equals(INPUT_TYPE_NUMBER)) {
                currentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (inputType.equals(INPUT_TYPE_PASSWORD)) {
                // The password type is a numeric password.
                currentEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }

            // onLayout ignores these margins and applies its own spacing.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.leftMargin = layoutParams.rightMargin = spacing;
            currentEdit.setLayoutParams(layoutParams);
            currentEdit.setOnKeyListener(keyListener);
            addView(currentEdit);
        }
    }

    public void initViews() {
        // One watcher and one key listener, each built with this view, are shared by every box;
        // calling initViews again adds another count boxes.
        TextWatcher textWatcher = new VerificationCodeTextWatcher(this);
        OnKeyListener keyListener = new VerificationCodeKeyListener(this);
        addEditTexts(textWatcher, keyListener);
    }

    /**
     * 清除验证码
     */
    public void clearAll() {
        // Each setText runs through the shared TextWatcher; afterwards focus is cleared, but the
        // keyboard is left as it is.
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setText("");
        }
        clearFocus2();
    }


    /**
     * Gets the joined code once exactly count characters have been collected.
     */
    public interface OnFinishListener {
        /**
         * 监听输入
         *
         * @param verificationCode 输入字符
         */
        void onInputFinished(String verificationCode);
    }

}

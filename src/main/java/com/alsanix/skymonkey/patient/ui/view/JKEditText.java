/*
 * Extends EditText so that it records its IME options and an optional soft-keyboard action
 * listener in public fields, and attaches an EditorSubmitListener built from itself when inflation
 * finishes. setType switches between unchanged input, single-line text with a search key, and
 * single-line password input. Static accessors expose the stored IME options and listener to other
 * classes, and hideKeyboardFor dismisses the soft keyboard for this view's window.
 * hasSingleLineFlag reads TextView's private single-line field by reflection.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;

import app.pay.ui.EditorSubmitListener;

@SuppressLint("AppCompatCustomView")
public class JKEditText extends EditText {
    public SoftKeyBoardActionListener softKeyBoardActionListener;

    /**
     * Holds the value last passed to setImeOptions; the static getImeOptions reads this field, not
     * the superclass.
     */
    public int imeOptions;

    /**
     * 普通输入框，不改变输入属性。
     */
    public static final int TYPE_NORMAL = 0;

    /**
     * 单行文本输入框，键盘显示搜索按钮。
     */
    public static final int TYPE_TEXT = 1;

    /**
     * 单行密码输入框。
     */
    public static final int TYPE_PASSWORD = 2;

    /**
     * 类型
     */
    public int type = TYPE_NORMAL;

    public JKEditText(Context context) {
        this(context, null);
    }

    public JKEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The inflater calls this only for views built from XML, so an instance created with new gets
     * no EditorSubmitListener unless one is set separately.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // 初始化回车键监听
        initEditorActionListener();
    }

    @Override
    public void setImeOptions(int imeOptions) {
        // Cached before delegating so the field and the real IME options stay in step, including
        // calls made from setType.
        this.imeOptions = imeOptions;

        super.setImeOptions(imeOptions);
    }

    public void setSoftKeyBoardActionListener(SoftKeyBoardActionListener softKeyBoardActionListener) {
        this.softKeyBoardActionListener = softKeyBoardActionListener;
    }

    private void initEditorActionListener() {
        this.setOnEditorActionListener(new EditorSubmitListener(this));
    }

    public void setType(int type) {
        // Any value other than the three constants matches no case, so type and the input settings
        // stay as they were.
        switch (type) {

            case TYPE_NORMAL:
                this.type = type;
                break;
            case TYPE_TEXT:
                this.type = type;
                setSingleLine(true);
                setInputType(InputType.TYPE_CLASS_TEXT);
                // Goes through the overridden setImeOptions, so imeOptions also becomes
                // IME_ACTION_SEARCH.
                setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                break;
            case TYPE_PASSWORD:
                this.type = type;
                setSingleLine(true);
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
    }


    public int getType() {
        return type;
    }

    /**
     * 通过反射读取TextView的mSingleLine，判断是否为单行文本
     */
    public boolean hasSingleLineFlag() {
        try {
            // For a direct JKEditText the two getSuperclass calls land on TextView; for a subclass
            // of JKEditText they land one level too low and the lookup throws
            // NoSuchFieldException.
            Field field = getClass().getSuperclass().getSuperclass().getDeclaredField("mSingleLine");
            field.setAccessible(true);
            return (Boolean) field.get(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached only after a reflection failure, so false can mean either not single-line or
        // unreadable.
        return false;
    }

    private void hideSoftInput() {
        InputMethodManager methodManager = (InputMethodManager) this.getContext()
                .getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.hideSoftInputFromWindow(getWindowToken(), 0);

    }

    public static void hideKeyboardFor(JKEditText editText) {
        editText.hideSoftInput();
    }

    /**
     * 软键盘按钮点击处理监听器。
     */
    public interface SoftKeyBoardActionListener {
        /**
         * 软键盘按钮点击处理。
         *
         * @param jkEditText 回调触发的EditText对象
         * @param content    该EditText的内容
         */
        void onSoftKeyBoardAction(JKEditText jkEditText, String content);
    }

    public static int getImeOptions(JKEditText jkEditText) {
        return jkEditText.imeOptions;

    }

    public static SoftKeyBoardActionListener getSoftKeyBoardActionListener(JKEditText jkEditText) {
        return jkEditText.softKeyBoardActionListener;
    }


}

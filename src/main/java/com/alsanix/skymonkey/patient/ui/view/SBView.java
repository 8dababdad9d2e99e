/*
 * Shows a typed verification code as a row of separate digit cells, while the keyboard input
 * actually goes into a hidden zero-size EditText. The constructor builds the cell row and the
 * hidden field, reads the XML attributes, and then registers this view as the field's TextWatcher.
 * From then on every edit lands in afterTextChanged, which copies the characters into the cells,
 * moves the focus background and reports a full code through CodeCompleteListener. The cells are
 * created later, not inline: onFinishInflate, setNumber, setWidth and setHeight post an SBViewTask
 * on code_container. codeViews stays null until buildCodeViews has run with a positive codeLength.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.pay.ui.MaskedPasswordTransformation;
import app.pay.ui.SBViewHeightTask;
import app.pay.ui.SBViewTask;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 验证码
 */
public class SBView extends RelativeLayout implements TextWatcher {

    //显示模式
    public static final int MODE_TEXT = 0;
    /**
     * setShowMode(TextView) masks the cells for any showMode other than MODE_TEXT, not only for
     * this value.
     */
    public static final int MODE_PASSWORD = 1;
    /**
     * Default mask, used when the sbv_mask_text attribute is missing or empty.
     */
    public static final String MASK_CHAR = "●";
    public final Context context;
    /**
     * One TextView per code digit, recreated by each buildCodeViews call; null until the first
     * build with codeLength above zero.
     */
    public TextView[] codeViews;
    //分隔符的宽度
    public int dividerWidth;
    /**
     * Receives the real keyboard input; with 0 by 0 size, zero text size and no cursor, only the
     * cells show the code.
     */
    public EditText hiddenEdit;
    public String maskText;
    /**
     * Drawable resource ids: the cell at the next input position gets focusBackground and all
     * others get normalBackground.
     */
    public int normalBackground;
    /**
     * Called with getCode() when the last cell gets filled; may be null, and every caller checks
     * for that.
     */
    public CodeCompleteListener onFinishListener;
    public LinearLayout code_container;
    public int textColor;
    public int focusBackground;
    /**
     * 显示模式
     */
    @ShowMode
    public int showMode;

    public SBView(Context context) {
        this(context, null);
    }

    public SBView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: readAttributes sets filters on hiddenEdit and a divider on
     * code_container, so initChildViews must create them first, and the watcher is added once both
     * exist.
     */
    public SBView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        this.context = context;
        initChildViews();
        readAttributes(attrs);
        registerTextWatcher();
    }

    // 供外部任务类访问
    public static EditText accessHiddenEdit(SBView view) {
        return view.hiddenEdit;
    }

    public static void accessBuildCodeViews(SBView view) {
        view.buildCodeViews();
    }

    public static LinearLayout accessCodeContainer(SBView view) {
        return view.code_container;
    }

    /**
     * Mirrors hiddenEdit into the cells: the text is cut to codeLength, cells past its length are
     * emptied, and the background loop focuses the cell at index length. With 6 cells, "123" fills
     * cells 0 to 2, clears 3 to 5 and focuses cell 3; "123456" fills all six, passes "123456" to
     * the listener and leaves no cell focused, because the loop index never reaches 6.
     */
    @Override
    public void afterTextChanged(Editable s) {
        Logger.logInfo("SBView", "s:" + s);
        if (s.length() > codeLength) {
        } else {
            Logger.logInfo("SBView", "s:" + s);
            String subString = s.toString();
            if (s.toString().length() > codeLength) {
                subString = s.toString().substring(0, codeLength);
                Logger.logInfo("SBView", "subString:" + s);
            }
            // Empty text, as after clear(), empties every cell because clearFrom(0) clears from
            // index 0.
            if (subString.length() == 0) {
                clearFrom(subString.length());
            } else {
                // Each character is copied into its own cell, and cells from index length on are
                // cleared. With 4 cells, typing "12" sets cells 0 and 1 and clears cells 2 and 3.
                for (int i = 0; i < subString.length(); i++) {
                    codeViews[i].setText(subString.substring(i, i + 1));
                }
                clearFrom(subString.length());
                // Completion is measured against codeViews.length, the number of cells actually
                // built.
                if (subString.length() == codeViews.length) {
                    if (null != onFinishListener) {
                        onFinishListener.onCodeComplete(getCode());
                    }
                }
            }

            for (int i = 0; i < codeLength; i++) {
                if (i == subString.length()) {
                    codeViews[i].setBackgroundResource(focusBackground);
                } else {
                    codeViews[i].setBackgroundResource(normalBackground);
                }
            }
        }

    }

    /**
     * 清空
     */
    public void clear() {
        // Setting the hidden text fires afterTextChanged at once, which also resets the
        // backgrounds so that cell 0 is focused; the loop then empties the cells directly.
        hiddenEdit.setText("");
        for (TextView textView : codeViews) {
            textView.setText("");
        }
    }

    /**
     * 获取验证码
     */
    public String getCode() {
        // Joins the cell texts in order; empty cells add nothing, so a partial code is shorter
        // than codeLength.
        StringBuilder sb = new StringBuilder();
        for (TextView tv : codeViews) {
            sb.append(tv.getText().toString());
        }
        return sb.toString();
    }

    public EditText getEditText() {
        return hiddenEdit;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Building is posted, not run inline, so buildCodeViews reads code_container's measured
        // width later rather than during inflation; setNumber, setWidth and setHeight call this
        // method to ask for a rebuild.
        code_container.post(new SBViewTask(this));
    }

    /**
     * 设置线宽
     */
    public void setDivideWidth(int dividerWidth) {
        // The divider is a drawable of that intrinsic width drawn between cells, so it acts as
        // spacing; buildCodeViews also subtracts it when it works out automatic cell sizes.
        if (dividerWidth != this.dividerWidth) {
            this.dividerWidth = dividerWidth;
            //需要隐藏分割线请传入0
            code_container.setDividerDrawable(createDivider(dividerWidth));
        }
    }

    /**
     * Replaces the field only; the watcher, filters and input type set up in initChildViews stay
     * on the previous EditText.
     */
    public void setEdtCode(EditText editText) {
        this.hiddenEdit = editText;
    }

    /***设置文件的对齐方式***/
    @Override
    public void setGravity(int gravity) {
        // The null check covers calls made before initChildViews has created code_container; the
        // gravity applies to the cell row, not to this layout.
        if (null != code_container) {
            code_container.setGravity(gravity);
        }
    }

    /**
     * 设置条目的高度
     */
    public void setHeight(int height) {
        // Only a changed value triggers a rebuild, and the new height takes effect only if
        // itemWidth is also set (see buildCodeViews).
        if (itemHeight != height) {
            itemHeight = height;
            onFinishInflate();
        }
	}
	
	//验证码的位数
	public int codeLength;
	/**
	 * A value of -1, the attribute default, in either itemWidth or itemHeight makes buildCodeViews
	 * size the cells automatically as squares.
	 */
	public int itemWidth;
	public int itemHeight;
	/**
	 * Pixel size set on each cell's paint; -1 skips it.
	 */
	public int textSize;
	
	/**
	 * Keeps the hidden field's LengthFilter in step with the cell count and then requests a
	 * rebuild. initChildViews calls this while codeLength is still 0, and readAttributes later
	 * replaces that filter.
	 */
	public void setNumber(int number) {
        this.codeLength = number;
        hiddenEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        onFinishInflate();
	}

    public void setOnFinishListener(CodeCompleteListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * 设置显示模式
     */
    public void setShowMode(@ShowMode int showMode) {
        // Cells not built yet pick the mode up in buildCodeViews.
        if (this.showMode != showMode) {
            this.showMode = showMode;
            if (codeViews != null) {
                for (TextView textView : codeViews) {
                    setShowMode(textView);
                }
            }
        }
    }

    public void setWidth(int width) {
        if (itemWidth != width) {
            itemWidth = width;
            onFinishInflate();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

    /**
     * Recreates all cells from scratch, so any text in the old cells is lost, and a codeLength of
     * zero or less returns before codeViews is touched.
     */
    private void buildCodeViews() {
        if (codeLength <= 0) {
            return;
        }
        int width = code_container.getMeasuredWidth();
        // With a measured width of 720, a dividerWidth of 20 and a codeLength of 6, this gives
        // (720 - 100) / 6 = 103 px per square cell after integer division.
        int tableWidth = (width - (dividerWidth * (codeLength - 1))) / codeLength; // 表单项宽度

        codeViews = new TextView[codeLength];
        code_container.removeAllViews();

        for (int i = 0; i < codeLength; i++) {
            TextView code = new TextView(context);
            if (itemWidth == -1 || itemHeight == -1) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(tableWidth, tableWidth, 1);
                code.setLayoutParams(lp);
            } else {
                code.setWidth(itemWidth);
                code.setHeight(itemHeight);
            }
            if (textSize != -1) {
                code.getPaint().setTextSize(textSize);
            }
            if (textColor != -1) {
                code.setTextColor(textColor);
            }
            // Backgrounds are set only when both ids are known, and cell 0 starts focused.
            if (focusBackground != -1 && normalBackground != -1) {
                code.setBackgroundResource(i == 0 ? focusBackground : normalBackground);
            }
            code.setIncludeFontPadding(false);
            code.setGravity(Gravity.CENTER);
            // Cells never take focus, which leaves all input to hiddenEdit.
            code.setFocusable(false);
            setShowMode(code);
            codeViews[i] = code;
            code_container.addView(code);
        }
        // Queued after the new cells are added, so SBViewHeightTask runs once they are in the
        // container.
        code_container.post(new SBViewHeightTask(this));
    }

    /**
     * Empties every cell whose index is pos or higher: pos 0 empties them all, and a pos equal to
     * the cell count empties none.
     */
    private void clearFrom(int pos) {
        for (int i = 0; i < codeViews.length; i++) {
            if (i > pos - 1) {
                codeViews[i].setText("");
            }
        }
    }

    private Drawable createDivider(int width) {
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(width, 0);
        return divider;
    }

    /**
     * @Description 删除
     */
    private void deleteLast() {
        // Scans from the end for the last filled cell. With 6 cells holding "12", cell 1 is
        // emptied and focused, and cell 2 goes back to the normal background.
        for (int i = codeViews.length - 1; i >= 0; i--) {
            TextView view = codeViews[i];
            if (!TextUtils.isEmpty(view.getText().toString())) {
                view.setText("");
                //被删除的一位设为焦点状态
                view.setBackgroundResource(focusBackground);
                //后一位重置为未选中状态
                if (i < codeViews.length - 1) {
                    codeViews[i + 1].setBackgroundResource(normalBackground);
                }
                break;
            }
        }
    }

	    private void initChildViews() {


		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		code_container = new LinearLayout(context);
		code_container.setLayoutParams(lp);
		code_container.setOrientation(LinearLayout.HORIZONTAL);
		// SHOW_DIVIDER_MIDDLE draws the setDivideWidth divider only between cells, not at the ends
		// of the row.
		code_container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		addView(code_container);

		hiddenEdit = new EditText(context);
		hiddenEdit.setLayoutParams(lp);
		hiddenEdit.setCursorVisible(false);
		hiddenEdit.setInputType(InputType.TYPE_CLASS_NUMBER); //限制输入只能是数字键盘
		hiddenEdit.setTypeface(Typeface.DEFAULT);
		hiddenEdit.setBackgroundResource(android.R.color.transparent);
		// Zero text size, a transparent background and a hidden cursor keep the field invisible
		// while it still takes input.
		hiddenEdit.setTextSize(0);
		hiddenEdit.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
		addView(hiddenEdit);

		setNumber(codeLength);
	}

	private void readAttributes(AttributeSet attrs) {
        //获取属性自定义样式参数
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SBView);

        // Defaults to 6 cells; the LengthFilter stops hiddenEdit from holding more characters than
        // there are cells.
        codeLength = a.getInt(R.styleable.SBView_sbv_codeLength, 6);
        hiddenEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});

        itemWidth = a.getDimensionPixelSize(R.styleable.SBView_sbv_itemWidth, -1);

        itemHeight = a.getDimensionPixelSize(R.styleable.SBView_sbv_itemHeight, -1);

        // Defaults to 20 px of spacing between cells.
        int divideWidth = a.getDimensionPixelSize(R.styleable.SBView_sbv_divideWidth, 20); // 间隔

        if (divideWidth != -1) {
            setDivideWidth(divideWidth);
        }

        //TextView属性
        textColor = a.getColor(R.styleable.SBView_sbv_text_color, getResources()
                .getColor(R.color.defTextGray333));
        textSize = a.getDimensionPixelSize(R.styleable.SBView_sbv_textSize, -1);
        if (textSize != -1) {
            textSize = textSize;
        } else {
            // 设置默认字体大小
            textSize = 50;
            // Without the attribute, the size is 50 scaled to the screen by getTextSize, which
            // reads this field, so 50 has to be stored before the call.
            textSize = getTextSize();
        }
        Logger.logInfo("SBView", "mTextSize:" + textSize);

        focusBackground = a.getResourceId(R.styleable.SBView_sbv_focus_background, R.drawable.sms_code_bg_green);

        normalBackground = a.getResourceId(R.styleable.SBView_sbv_normal_background, R.drawable.sms_code_bg_gray);

        // A missing or empty mask text falls back to MASK_CHAR.
        maskText = a.getString(R.styleable.SBView_sbv_mask_text);
        if (TextUtils.isEmpty(maskText)) {
            maskText = MASK_CHAR;
        }

        showMode = a.getInt(R.styleable.SBView_sbv_show_mode, MODE_TEXT);

        // -1 marks a missing gravity attribute and leaves the row's gravity unchanged.
        int gravity = a.getInt(R.styleable.SBView_android_gravity, -1);
        if (gravity != -1) {
            setGravity(gravity);
        }


        // Recycling hands the TypedArray back, so no attribute can be read after this line.
        a.recycle();
    }

    private void registerTextWatcher() {
        hiddenEdit.addTextChangedListener(this);
    }

    /**
     * Puts one value into the first empty cell, moves the focus background to the next cell, and
     * calls the listener when that was the last cell; null or empty input is ignored, and
     * afterwards hiddenEdit is emptied.
     */
    private void setCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        for (int i = 0; i < codeViews.length; i++) {
        	TextView codeView = codeViews[i];
            if (TextUtils.isEmpty(codeView.getText().toString())) {
            	codeView.setText(code);
            	codeView.setBackgroundResource(normalBackground);
                if (i < codeViews.length - 1) {
                	codeViews[i+1].setBackgroundResource(focusBackground);
                }
                if (i ==  codeViews.length -1) {
                    if (null != onFinishListener) {
                    	onFinishListener.onCodeComplete(getCode());
                    }
                }
                break;
            }
        }
        hiddenEdit.setText(""); //清空
    }

    /**
     * 根据屏幕大小动态改变字体大小
     *
     * @return
     */
    private int getTextSize() {
        Log.d("SBView", "ScreenUtils.getScreenHeight():" + ScreenUtils.getScreenHeight());
        Log.d("SBView", "ScreenUtils.getScreenWidth():" + ScreenUtils.getScreenWidth());
        // Scales by the smaller of the ratios to 720 by 1280: on a 1080 by 1920 screen both ratios
        // are 1.5, so 50 becomes 75.
        return Math.round(textSize * Math.min(ScreenUtils.getScreenWidth() / 720.0f, ScreenUtils.getScreenHeight() / 1280.0f));
    }

    /**
     * Any mode other than MODE_TEXT masks the cell with maskText through
     * MaskedPasswordTransformation.
     */
    private void setShowMode(TextView textView) {
        if (showMode == MODE_TEXT) {
            textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            textView.setInputType(InputType.TYPE_CLASS_NUMBER);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTransformationMethod(new MaskedPasswordTransformation(maskText));//密码形式的字符
        }
    }


    /**
     * 验证码输入监听接口
     */
    public interface CodeCompleteListener {
        /**
         * Receives the full string from getCode() once the last cell is filled.
         */
        void onCodeComplete(String code);
    }

    /**
     * Source-only marker for int parameters that hold MODE_TEXT or MODE_PASSWORD; it lists no
     * allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowMode {
    }

    /** 重置 ui样式 */
    public void resetViews() {
        // Empties every cell and puts the focus back on cell 0, without touching hiddenEdit's
        // text.
        for (int i = 0; i < codeViews.length; i++) {
            TextView textView = codeViews[i];
            textView.setText("");
            textView.setBackgroundResource(i == 0 ? focusBackground : normalBackground);
        }
    }
}

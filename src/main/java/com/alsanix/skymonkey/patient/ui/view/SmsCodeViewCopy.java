/*
 * Verification-code input made of a row of TextView boxes with an EditText on top whose typed
 * digits are invisible; the EditText takes all input and the boxes only display it. The
 * constructor builds both views, reads XML attributes, then registers this view as the EditText's
 * TextWatcher, and every text change runs syncBoxes to copy characters into boxes and move the
 * focus background. onFinishInflate, which setNumber, setWidth and setHeight also call, posts
 * SmsCodeShowTask to the container, and createBoxes (reachable through buildBoxes) fills codeViews
 * from the container's measured width. codeViews stays null until createBoxes has run.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.pay.ui.MaskedPasswordTransformation;
import app.pay.ui.SmsCodeHeightTask;
import app.pay.ui.SmsCodeShowTask;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SmsCodeViewCopy extends RelativeLayout implements TextWatcher {

  public final Context context;
  public LinearLayout boxContainer;
  public EditText editText;

  public int codeLength;
  /**
   * Explicit box size in pixels, or -1 when the attribute is unset; createBoxes uses the explicit
   * size only when both width and height are set.
   */
  public int boxWidth;
  public int boxHeight;
  /**
   * Gap in pixels between neighbouring boxes, drawn by the container's middle divider and
   * subtracted in the width split in createBoxes.
   */
  public int divideWidth;
  public int textColor;
  public int textSize;

  /**
   * Drawable resource ids: focusBackground marks the next box to fill, and normalBackground marks
   * the others.
   */
  public int focusBackground;
  public int normalBackground;

  public String maskChar;
  public int showMode;

  /**
   * One box per code position, with index i showing character i; createBoxes replaces the whole
   * array.
   */
  public TextView[] codeViews;
  /**
   * True only during the afterTextChanged pass, so the finish listener fires once per edit rather
   * than on each of the three watcher callbacks.
   */
  public boolean isUserInput;
  public static final String DEFAULT_MASK = "●";

  /**
   * Values for showMode: plain shows digits as typed, and masked applies a
   * MaskedPasswordTransformation built from maskChar.
   */
  public static final int SHOW_PLAIN = 0x0;
  public static final int SHOW_MASKED = 0x1;

  /**
   * Source-retained marker for showMode parameters; it declares no allowed values, so nothing is
   * checked.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ShowMode {
  }

  public SmsCodeViewCopy(Context context) {
    this(context, null);
  }

  public SmsCodeViewCopy(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Order matters: initViews creates boxContainer and editText before loadAttributes sets the
   * length filter, divider and gravity on them, and the watcher is added last, once those fields
   * exist.
   */
  public SmsCodeViewCopy(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;

    initViews();
    loadAttributes(attrs);
    registerWatcher();
  }

  public static EditText editTextOf(SmsCodeViewCopy view) {
    return view.editText;
  }

  public static void buildBoxes(SmsCodeViewCopy view) {
    view.createBoxes();
  }

  public static LinearLayout boxContainerOf(SmsCodeViewCopy view) {
    return view.boxContainer;
  }

  public void setEdtCode(EditText editText) {
    this.editText = editText;
  }


  /**
   * Forwards gravity to the box row only; the guard skips the call while boxContainer has not been
   * created yet.
   */
  @Override
  public void setGravity(int gravity) {
    if (boxContainer != null) {
      boxContainer.setGravity(gravity);
    }
  }

  private void initViews() {
    LayoutParams layoutParams =
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    // 初始化存放验证码框的布局
    boxContainer = new LinearLayout(context);
    boxContainer.setLayoutParams(layoutParams);
    boxContainer.setOrientation(LinearLayout.HORIZONTAL);
    boxContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    addView(boxContainer);

    // 初始化输入框
    editText = new EditText(context);
    editText.setLayoutParams(layoutParams);
    editText.setCursorVisible(true);
    editText.requestFocus();
    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    editText.setTypeface(Typeface.DEFAULT);
    /*透明输入框的背景颜色*/
    editText.setBackgroundResource(android.R.color.transparent);
    /*透明输入框的文本大小，这样输入的时候字是不可见的*/
    editText.setTextSize(0);
    editText.setLayoutParams(new ViewGroup.LayoutParams(ConvertUtils.dp2px(350), ConvertUtils.dp2px(50)));
    // The EditText is added after boxContainer, so it sits on top of the boxes over a fixed 350 by
    // 50 dp area.
    addView(editText);

    setNumber(codeLength);
  }

  private void loadAttributes(AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SBView);

    this.codeLength = typedArray.getInt(R.styleable.SBView_codeLength, 6);
    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
    this.boxWidth = typedArray.getDimensionPixelSize(R.styleable.SBView_box_width, -1);
    this.boxHeight = typedArray.getDimensionPixelSize(R.styleable.SBView_box_height, -1);

    // The divider width defaults to 20 px when the attribute is missing; setDivideWidth installs
    // the matching divider drawable.
    int tempDivideWidth = typedArray.getDimensionPixelSize(R.styleable.SBView_divide_width, 20);
    if (tempDivideWidth != -1) {
      setDivideWidth(tempDivideWidth);
    }

    this.textColor = typedArray.getColor(R.styleable.SBView_box_text_color, getResources().getColor(R.color.defTextGray333));

    // Without an explicit size, the text size is derived from the screen by getTextSize, and the
    // 50 assigned first is overwritten.
    int tempTextSize = typedArray.getDimensionPixelSize(R.styleable.SBView_box_text_size, -1);
    if (tempTextSize != -1) {
      textSize = tempTextSize;
    }else{
      textSize = 50;
      textSize = getTextSize();
    }
    Logger.logInfo("SBView", "mTextSize:" + textSize);

    // Backgrounds missing from the attributes fall back to the bundled green (focus) and gray
    // (normal) drawables.
    this.focusBackground =
        typedArray.getResourceId(R.styleable.SBView_box_focus_bg, R.drawable.sms_code_bg_green);
    this.normalBackground =
        typedArray.getResourceId(R.styleable.SBView_box_normal_bg, R.drawable.sms_code_bg_gray);

    // An absent or empty show_mask falls back to DEFAULT_MASK.
    this.maskChar = typedArray.getString(R.styleable.SBView_show_mask);
    if (TextUtils.isEmpty(maskChar)) {
      maskChar = DEFAULT_MASK;
    }
    this.showMode = typedArray.getInt(R.styleable.SBView_show_mode, SHOW_PLAIN);

    // -1 means xgravity was not set, and the box row keeps its gravity.
    int gravity = typedArray.getInt(R.styleable.SBView_xgravity, -1);
    if (gravity != -1) {
      setGravity(gravity);
    }
    // recycle releases the TypedArray, so no attribute may be read after this.
    typedArray.recycle();
  }

  private void registerWatcher() {
    editText.addTextChangedListener(this);
  }

  /**
   * Scales a 50 px base by the smaller of the screen's ratios to a 720 by 1280 reference. Example:
   * a 1080 by 1920 screen gives min(1.5, 1.5) * 50 = 75, and a 1080 by 1600 screen gives min(1.5,
   * 1.25) * 50 = 62.5, which rounds to 63.
   */
  private int getTextSize() {
    float textSize = 50;
    Log.d("SBView", "ScreenUtils.getScreenHeight():" + ScreenUtils.getScreenHeight());
    Log.d("SBView", "ScreenUtils.getScreenWidth():" + ScreenUtils.getScreenWidth());
    float rw = ScreenUtils.getScreenWidth() / 720f;
    float rh = ScreenUtils.getScreenHeight() / 1280f;
    textSize = Math.min(rw, rh);
    textSize = Math.round(textSize * 50);

    return (int) textSize;
  }

  public void setShowMode(@ShowMode int showMode) {
    if (this.showMode != showMode) {
      this.showMode = showMode;
      // The new mode is applied to every box already built. Boxes built later pick it up in
      // createBoxes.
      if (codeViews != null) {
        for (TextView box : codeViews) {
          setShowMode(box);
        }
      }
    }
  }

  /**
   * Plain mode installs HideReturnsTransformationMethod, which shows digits unchanged. Masked mode
   * also sets a numeric input type and the default typeface before installing the mask
   * transformation.
   */
  private void setShowMode(TextView box) {
    if (showMode == SHOW_PLAIN) {
      box.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      box.setInputType(InputType.TYPE_CLASS_NUMBER);
      box.setTypeface(Typeface.DEFAULT);
      box.setTransformationMethod(new MaskedPasswordTransformation(maskChar));
    }
  }

  /**
   * Changing a dimension reruns onFinishInflate so the boxes are rebuilt at the new size; passing
   * the current value does nothing.
   */
  public void setWidth(int boxWidth) {
    if (this.boxWidth != boxWidth) {
      this.boxWidth = boxWidth;
      onFinishInflate();
    }
  }

  public void setHeight(int boxHeight) {
    if (this.boxHeight != boxHeight) {
      this.boxHeight = boxHeight;
      onFinishInflate();
    }
  }

  public void setDivideWidth(int divideWidth) {
    if (divideWidth != this.divideWidth) {
      this.divideWidth = divideWidth;
      boxContainer.setDividerDrawable(createDividerDrawable(divideWidth));
    }
  }

  /**
   * A GradientDrawable with no color or stroke, divideWidth wide and 0 tall, so the divider only
   * takes up space between boxes.
   */
  private Drawable createDividerDrawable(int divideWidth) {
    GradientDrawable divideDrawable = new GradientDrawable();
    divideDrawable.setSize(divideWidth, 0);
    return divideDrawable;
  }

  /**
   * Rebuilds the view for a new code length; initViews also calls this.
   */
  public void setNumber(int number) {
    this.codeLength = number;
    //限制输入框的长度最多为验证码位数
    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
    onFinishInflate();
  }

  /**
   * Also called directly by setNumber, setWidth and setHeight, not only after inflation. The task
   * is posted to boxContainer, so it runs later on the UI thread rather than inside the caller.
   */
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    boxContainer.post(new SmsCodeShowTask(this));
  }

  /**
   * Splits the container's measured width among the boxes after removing the divider gaps.
   * Example: 700 px wide, 6 boxes and divideWidth 20 give (700 - 5 * 20) / 6 = 100 px per box,
   * used for both width and height when no explicit box size is set.
   */
  private void createBoxes() {
    // A non-positive length leaves the previous boxes and codeViews untouched.
    if (codeLength <= 0) {
      return;
    }

    int boxWidth = boxContainer.getMeasuredWidth();

    int defaultWidth = (boxWidth - (codeLength - 1) * divideWidth) / codeLength;
    codeViews = new TextView[codeLength];
    // Old boxes are removed before the new array is filled, so repeated rebuilds never stack rows.
    boxContainer.removeAllViews();
    for (int i = 0; i < codeLength; i++) {
      TextView codeView = new TextView(context);
      if (this.boxWidth != -1 && this.boxHeight != -1) {
        codeView.setWidth(this.boxWidth);
        codeView.setHeight(this.boxHeight);
      } else {
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(defaultWidth, defaultWidth, Gravity.CENTER_HORIZONTAL);
        codeView.setLayoutParams(layoutParams);
      }
      if (textSize != -1) {
        codeView.getPaint().setTextSize(textSize);
      }
      if (textColor != -1) {
        codeView.setTextColor(textColor);
      }
      if (focusBackground != -1 && normalBackground != -1) {
        // The first box starts with the focus background, marking where the next digit lands.
        codeView.setBackgroundResource(i == 0 ? focusBackground : normalBackground);
      }
      codeView.setIncludeFontPadding(false);
      codeView.setGravity(Gravity.CENTER);
      // Boxes never take focus, so key input keeps going to editText.
      codeView.setFocusable(false);
      setShowMode(codeView);
      codeViews[i] = codeView;
      boxContainer.addView(codeView);
    }

    // Once the row is built, SmsCodeHeightTask is posted to the container's queue as a follow-up
    // step.
    boxContainer.post(new SmsCodeHeightTask(this));
  }

  /**
   * Clearing editText fires the watcher, which empties the boxes through syncBoxes, and the loop
   * then empties each box directly; codeViews must already exist.
   */
  public void clearCode() {
    editText.setText("");
    for (TextView code : codeViews) {
      code.setText("");
    }
  }

  /**
   * ------------------------------输出输入的验证码内容--------------------------------------------
   */
  public OnFinishListener onFinishListener;

  public interface OnFinishListener {
    void onCodeFinished(String code);
  }

  public void setOnFinishListener(OnFinishListener listener) {
    onFinishListener = listener;
  }

  /**
   * Each of the three watcher callbacks resyncs the boxes from the EditText's current text. Only
   * afterTextChanged marks its pass as user input.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    this.isUserInput = false;
    syncBoxes(editText.getText());
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    this.isUserInput = false;
    syncBoxes(editText.getText());
  }

  /**
   * Example with codeLength 6: after "12345", typing a sixth digit makes onTextChanged see
   * "123456" and fill every box with isUserInput false. afterTextChanged then repeats the fill
   * with isUserInput true, and the listener receives "123456".
   */
  @Override
  public void afterTextChanged(Editable s) {
    this.isUserInput = true;
    Logger.logInfo("SBView", "s:" + s);
    syncBoxes(s);
  }

  /**
   * Concatenates box texts in order; empty boxes add nothing, so a partial entry returns fewer
   * than codeLength characters.
   */
  public String getCode() {
    StringBuilder input = new StringBuilder();
    for (TextView boxText : codeViews) {
      input.append(boxText.getText().toString());
    }
    return input.toString();
  }

  public EditText getEditText() {
    return editText;
  }

  /**
   * ------------------------------同步输入框-------------------------------------------------------
   */
  private void syncBoxes(Editable editable) {
    // 当输入的验证码长度不大于设置的长度时
    if (editable.length() <= codeLength) {
      // Only text within codeLength is mirrored; longer text leaves the boxes as they were.
      Logger.logInfo("SBView", "s:" + editable);
      String subStr = editable.toString();
      if (subStr.length() > codeLength) {
        subStr = subStr.toString().substring(0, codeLength);

        Logger.logInfo("SBView", "subString:" + editable);
      }
      // 当用户清空了EditText那么，对应的验证码框也要进行相应的清空，并设置focus的边框
      if (subStr.length() == 0) {
        // clearFrom(0) empties every box.
        clearFrom(subStr.length());

        // 如果输入的字符的长度和验证码框的长度相等
      } else if (subStr.length() == codeLength) {
        // 对每一位，将对应的值设置为editText中的值
        for (int i = codeLength - 1; i >= 0; i--) {
          // Each box gets the single character at its own index.
          codeViews[i].setText(subStr.toString().substring(i, i + 1));
        }
        // 将所有的view背景设置为focus背景
        for (int i = 0; i < codeLength; i++) {
          codeViews[i].setBackgroundResource(focusBackground);
        }
        // 输入完毕回调OnFinishListener
        if (subStr.length() == codeViews.length && isUserInput && onFinishListener != null) {
          onFinishListener.onCodeFinished(getCode());
        }
      } else {
        // 将最后输入的字符设置到对应位置的验证码框
        codeViews[subStr.length() - 1].setText(
                subStr.toString().substring(subStr.length() - 1, subStr.length()));
        // 将从设置的位置到最后的所有字符全部设置为空
        clearFrom(subStr.length());
        // 输入完毕回调OnFinishListener
        if (subStr.length() == codeViews.length && isUserInput && onFinishListener != null) {
          onFinishListener.onCodeFinished(getCode());
        }
      }
      // Moves the focus background to the box whose index equals the text length, which is the
      // next one to fill. Example: with "123" and six boxes, box 3 gets focus and the rest get the
      // normal background. For a full code no index matches, so every box ends with the normal
      // background.
      for (int i = 0; i < codeLength; i++) {
        if (i == subStr.length()) {
          // 输入框会跟随输入的状态的变化而变化
          codeViews[i].setBackgroundResource(focusBackground);
        } else {
          codeViews[i].setBackgroundResource(normalBackground);
        }
      }
    }
  }

  /**
   * Places code into the first empty box, moves the focus background to the box after it, fires
   * the listener when the filled box was the last one, then clears editText. A null or empty code
   * does nothing.
   */
  private void setCode(String code) {
    if (TextUtils.isEmpty(code)) return;
    for (int i = 0; i < codeViews.length; i++) {
      TextView view = codeViews[i];
      String text = view.getText().toString();
      if (TextUtils.isEmpty(text)) {
        view.setText(code);
        view.setBackgroundResource(normalBackground);
        if (i < codeViews.length - 1) {
          codeViews[i + 1].setBackgroundResource(focusBackground);
        }
        if (i == codeViews.length - 1 && onFinishListener != null) {
          onFinishListener.onCodeFinished(getCode());
        }
        break;
      }
    }
    editText.setText("");
  }

  /**
   * Empties every box and puts the focus background back on the first one; editText is left
   * unchanged.
   */
  public void resetBoxes() {
    for (int i = 0; i < codeViews.length; i++) {
      TextView view = codeViews[i];
      view.setText("");
      view.setBackgroundResource(i == 0 ? focusBackground : normalBackground);
    }
  }

  /**
   * Empties every box whose position is index or later and leaves the earlier ones; index 0 clears
   * all of them.
   */
  private void clearFrom(int index) {
    for (int i = 0; i < codeViews.length; i++) {
      if (i > index - 1) {
        codeViews[i].setText("");
      }
    }
  }

  /**
   * Empties the last non-empty box, gives it the focus background and returns the box after it to
   * normal. When every box is empty, nothing changes.
   */
  private void deleteLastChar() {
    for (int i = codeViews.length - 1; i >= 0; i--) {
      TextView view = codeViews[i];
      String text = view.getText().toString();
      if (!TextUtils.isEmpty(text)) {
        view.setText("");
        view.setBackgroundResource(focusBackground);
        if (i < codeViews.length - 1) {
          codeViews[i + 1].setBackgroundResource(normalBackground);
        }
        return;
      }
    }
  }
  /**
   * ------------------------------同步输入框-------------------------------------------------------
   */
}

/*
 * Static helpers for an Android UI. Most read resources and screen metrics through the application
 * context MyApp.mContext, so that field must be set before they run. They convert dp to pixels and
 * build styled tag and label views with their drawables. They set up EditText limits and filters,
 * convert Chinese text to pinyin, colour keyword matches with spans, and show a bottom action
 * sheet. They also shorten or mask strings and format elapsed seconds. The only shared mutable
 * state is the static density cache used by dpToPxCached.
 */
package com.alsanix.skymonkey.patient.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.ui.listener.CompoundDrawableSizeListener;
import app.ui.listener.CopyTextToastAltClickListener;
import app.ui.listener.CopyTextToastClickListener;
import app.ui.listener.DismissDialogPlainListener;
import app.ui.listener.EllipsizeTextLayoutListener;
import app.ui.listener.TabStripSpacingListener;
import app.ui.listener.ToggleTextClickListener;
import app.ui.listener.UiFirstActionDismissListener;
import app.ui.listener.UiSecondActionDismissListener;

import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 类描述：UI相关工具类
 */
public class UiUtils {

    /**
     * 自定义提示框
     *
     * @param msg 要显示的文字内容
     */
    @Deprecated
    public static void showToast(CharSequence msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * 获取键盘高度
     */
    public static int getKeyboardHeight() {
        // Returns the keyboard height stored under "key_board_hight", or 0 when nothing has been
        // stored yet.
        return SharePreferencesFactory.getLegacyPrefs().get("key_board_hight", 0);
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight() {
        return MyApp.mContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return MyApp.mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取状态 栏高度
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // getIdentifier gives 0 when the platform has no such dimen, so the height then stays 0
        // instead of failing.
        int resourceId = MyApp.mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = MyApp.mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Logs the short display name and id of the device's default time zone, then returns that same
     * zone.
     */
    public static TimeZone getDefaultTimeZoneAndLog() {
        TimeZone tz = TimeZone.getDefault();
        String s = "TimeZone" + tz.getDisplayName(false, TimeZone.SHORT) + " Timezon id :: " +tz.getID();
        Logger.logInfo("UiUtils","s="+s);
        return tz;
    }

    /**
     * 获取dimen.xml文件的指定名称的值的 像素级别
     */
    public static int getDimenPixelOffset(@DimenRes int id) {
        // getDimensionPixelOffset truncates the scaled value to an int rather than rounding it.
        return MyApp.mContext.getResources().getDimensionPixelOffset(id);
    }


    /**
     * Builds a white, 6dp-padded, centred label with a copy-on-click listener and a rounded
     * background that changes colour when pressed.
     */
    public static TextView createCenteredTextView() {
        int dp6 = UiUtils.dpToPx(6);
        TextView textView = new TextView(MyApp.mContext);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(dp6, dp6, dp6, dp6);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new CopyTextToastAltClickListener(textView));
        textView.setBackgroundDrawable(createPressedStateDrawable());

        return textView;
    }

    /**
     * The pressed entry must be added before the empty state set, because StateListDrawable uses
     * the first entry that matches and an empty set matches every state. Each entry gets its own
     * random colour, so the pressed and normal shades differ.
     */
    public static Drawable createPressedStateDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        // 点击状态
        drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, createRandomColorDrawable());
        // 默认状态
        drawable.addState(new int[]{}, createRandomColorDrawable());
        return drawable;
    }

    public static Drawable createRandomColorDrawable() {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE); // 绘制的图形为 矩形
        gd.setCornerRadius(UiUtils.dpToPx(6));
        gd.setColor(UiUtils.randomColor());
        return gd;
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 rounds positive results to the nearest pixel, e.g. 6dp at density 2.75 gives
        // 16.5 + 0.5 = 17.
        return (int) (dp * MyApp.mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        // Same rounding as the int overload, but it takes a fractional dp and uses the given
        // context's display metrics.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }


    @SuppressLint("SetTextI18n")
    public static TextView createTagView(String item) {
        TextView textView = new TextView(MyApp.mContext);
        // Labels longer than five characters show the first five plus "..", e.g. "abcdefg" becomes
        // "abcde..", and get a smaller right padding. item must be non-null. Padding values are
        // raw pixels.
        if (item.length() > 5) {
            textView.setText(item.substring(0, 5) + "..");
            textView.setPadding(16, 8, 6, 8);
        } else {
            textView.setText(item);
            textView.setPadding(16, 8, 16, 8);
        }
        textView.setTextColor(Color.parseColor("#5B98FF"));
        textView.setTextSize(10);
        textView.setOnClickListener(new CopyTextToastClickListener(textView));
        textView.setBackgroundDrawable(createStrokeDrawable(item.length()));
        return textView;
    }

    public static Drawable createStrokeDrawable(int length) {
        // Outline-only rounded rectangle: a 1-pixel stroke in the tag text blue with 3dp corners
        // and no fill.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE); // 绘制的图形为 矩形
        gd.setCornerRadius(UiUtils.dpToPx(3));
        gd.setStroke(1, Color.parseColor("#5B98FF"));
        return gd;
    }

    public static int randomColor() {
        Random r = new Random();
        // nextInt(150) + 50 keeps each channel in 50..199. A new Random is created on each call.
        int red = r.nextInt(150) + 50;  // Not too bright
        int green = r.nextInt(150) + 50;// Not too bright
        int blue = r.nextInt(150) + 50; // Not too bright
        return Color.rgb(red, green, blue);
    }

    /**
     * 0 means the density has not been read yet. The first dpToPxCached call fills it from its own
     * context, and later calls ignore their context.
     */
    public static float density = 0;

    public static int dpToPxCached(float dp, Context context) {
        if (density == 0) {
            density = context.getResources().getDisplayMetrics().density;
        }

        // Truncates instead of rounding, e.g. 3dp at density 2.75 gives 8.25, which becomes 8.
        return (int) (dp * density);
    }

    public static void setupEditText(EditText input, int inputType, int maxLength, String filter) {
        // -1 for inputType or maxLength, or an empty filter, leaves that setting untouched.
        if (inputType != -1) {
            input.setInputType(inputType);
        }
        if (maxLength != -1) {
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(maxLength);
            // setFilters replaces any filters already on the field with this single length limit.
            input.setFilters(fArray);
        }
        if (!TextUtils.isEmpty(filter)) {
            // Only the characters in filter can then be typed.
            input.setKeyListener(DigitsKeyListener.getInstance(filter));
        }
    }

    public static void attachEllipsisListener(TextView tvContent) {
        if (tvContent == null) {
            return;
        }
        // A null view is ignored. Each call registers one more layout listener on the view.
        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new CompoundDrawableSizeListener(tvContent));
    }

    /**
     * 将字符串中的汉字转为拼音，其他字符原样保留
     *
     * @param text text
     * @return 拼音字符串
     */
    public static String toPinyinString(String text) {
        String result = "";
        //设置输出格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);  //设置输出为小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);  //设置输出不带音标
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Leading and trailing spaces are dropped first. A null text throws here.
        text = text.trim();
        int textLength = text.length();
        StringBuffer buffer = new StringBuffer();
        //在字符之间插入分隔符'
        for (int i = 0; i < textLength; i++) {
            String ch = text.substring(i, i + 1);
            // An apostrophe goes after every character except the last one and except an
            // apostrophe itself, so "a'b" becomes "a''b".
            if (ch.equals("'") || (textLength - 1 == i)) {
                buffer.append(ch);
            } else {
                buffer.append(ch);
                buffer.append("'");
            }
        }
        char[] chars = buffer.toString().toCharArray();
        try {
            for (int i = 0, len = chars.length; i < len; i++) {
                //判断是否为汉字，如果是返回汉语拼音，如果不是就返回该字符
                if (Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                    result += pinyins[0];
                } else {
                    result += Character.toString(chars[i]);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e1) {
            // On a format error the pinyin built so far is returned.
            e1.printStackTrace();
        }
        return result;
    }

    public static void bindTextAndVisibility(TextView tvContent, String content, int maxLines, View vDetail) {
        // The detail view starts hidden. The layout listener registered next decides later, from
        // the laid-out text and maxLines, what happens to it.
        vDetail.setVisibility(View.GONE);
        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeTextLayoutListener(tvContent, maxLines, vDetail));
        //仅在未设置tag时绑定文本
        String tag = (String) vDetail.getTag();
        // The tag acts as a marker: text is bound only while vDetail has no tag. Non-empty or
        // empty content is stored as the tag, so later calls leave the text alone. A null content
        // leaves the tag null, so the next call binds again.
        if (vDetail.getTag() == null) {
            tvContent.setText(content);
            if (TextUtils.isEmpty(content)) {
                vDetail.setVisibility(View.GONE);
            }
            vDetail.setTag(content);
        }
        vDetail.setOnClickListener(new ToggleTextClickListener(tvContent));
    }

    public static void attachTabLayoutListener(TabLayout tabLayout) {
        ViewTreeObserver vto = tabLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new TabStripSpacingListener(tabLayout));
    }


    public static boolean isAllDigits(String text) {
        // Scans from the end and stops at the first non-digit. An empty string returns true, and
        // Character.isDigit also accepts non-ASCII digits.
        for (int i = text.length(); --i >= 0; ) {
            int chr = text.charAt(i);
            if (!Character.isDigit(chr)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 关键字的每个字符都单独匹配，然后高亮
     */
    public static void highlightEachChar(@NonNull TextView textView, CharSequence content, String keyword,
                                         @ColorRes int backgroundColorId) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyword)) {
            return;
        }

        SpannableString spFront = new SpannableString(content);
        // Each keyword character is compiled as its own regex, so metacharacters keep their regex
        // meaning; for example "." colours every character. A character that is not a valid
        // pattern on its own, such as "(", is skipped by the catch. Every match of every character
        // gets its own span.
        for (int j = 0; j < keyword.length(); j++) {
            Matcher matcher;
            try {
                String key = keyword.substring(j, j + 1);
                Pattern pattern = Pattern.compile(key);
                matcher = pattern.matcher(content);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spFront.setSpan(new ForegroundColorSpan(MyApp.mContext.getResources().getColor(backgroundColorId)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // When both inputs are non-empty, the view text is always replaced, even if nothing
        // matched.
        textView.setText(spFront);
    }

    /**
     * 根据描述字符串和关键字串获取span
     *
     * @param content 描述字符串
     * @param keyword 关键字字符串
     * @return 解析后获取的Span
     */
    public static CharSequence highlightText(CharSequence content, String keyword, @ColorRes int backgroundColorId) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyword)) {
            return content;
        }
        SpannableString spFront = new SpannableString(content);
        boolean hasStringFound = false;
        Matcher matcher;
        try {
            // The whole keyword is used as a regex. An invalid pattern returns the content
            // unchanged.
            Pattern pattern = Pattern.compile(keyword);
            matcher = pattern.matcher(content);
        } catch (Exception e) {
            e.printStackTrace();
            return content;
        }
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spFront.setSpan(new ForegroundColorSpan(MyApp.mContext.getResources().getColor(backgroundColorId)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hasStringFound = true;
        }
        // With no match the original content object is returned rather than an uncoloured copy.
        return hasStringFound ? spFront : content;

    }

    /**
     * Callbacks handed to the click listeners of the first two rows of the bottom sheet.
     */
    public interface ActionSheetListener {
        void onTakePhoto();

        void onChoosePhoto();
    }


    public static void showBottomDialog(Activity mActivity,
                                        @ColorRes int colorID,
                                        @Nullable String tv1,
                                        @Nullable String tv2,
                                        @Nullable String tv3,
                                        final ActionSheetListener actionSheetListener) {
        // Full-width sheet pinned to the bottom with a 0.3 dim behind it. Touching outside does
        // not close it, so only the rows dismiss it.
        final Dialog dialog = new Dialog(mActivity, R.style.style_dialog_bottom_pop_up);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.3f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The dialog is shown before its content view is set. The layout is attached to the window
        // afterwards, at the end of this method.
        dialog.show();
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_pop_up, null);
        TextView takePhoto = inflate.findViewById(R.id.takePhoto);
        // An empty or null first label hides its row. Labels over eight characters are drawn at
        // 13sp in the lighter gray, others at 18sp in the darker gray.
        if (TextUtils.isEmpty(tv1)) {
            takePhoto.setVisibility(View.GONE);
        }
        if (tv1 != null && tv1.length() > 8) {
            takePhoto.setTextSize(13.0f);
            takePhoto.setTextColor(mActivity.getResources().getColor(R.color.defTextGray999));
        } else {
            takePhoto.setTextColor(mActivity.getResources().getColor(R.color.defTextGray333));
            takePhoto.setTextSize(18.0f);
        }
        takePhoto.setText(tv1);

        takePhoto.setOnClickListener(new UiFirstActionDismissListener(actionSheetListener,  dialog));

        TextView choosePhoto = inflate.findViewById(R.id.choosePhoto);
        choosePhoto.setText(tv2);
        // Only the second row takes its colour from colorID.
        choosePhoto.setTextColor(mActivity.getResources().getColor(colorID));
        choosePhoto.setOnClickListener(new UiSecondActionDismissListener(actionSheetListener,  dialog));

        TextView cancel = inflate.findViewById(R.id.choose_photo_cancle);
        // The cancel row only dismisses the dialog and calls no ActionSheetListener method.
        cancel.setOnClickListener(new DismissDialogPlainListener(dialog));

        window.setContentView(inflate);

    }

    /** Search/input boxes: characters that are not valid XML (emoji and the like) are not taken. */
    public static void setupInput(EditText input) {
        InputFilter[] old = input.getFilters();
        // Appends to the existing filters instead of replacing them, so limits set earlier stay
        // active.
        InputFilter[] filters = java.util.Arrays.copyOf(old, old.length + 1);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            // kept stays null until the first rejected character. Returning null tells Android to
            // accept the input unchanged. Otherwise kept holds the characters before the first
            // rejected one plus every later accepted one, e.g. "a😀b" becomes "ab", because both
            // surrogate halves of the emoji are rejected.
            for (int i = start; i < end; i++) {
                if (isInvalidXmlChar(source.charAt(i))) {
                    if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
                } else if (kept != null) {
                    kept.append(source.charAt(i));
                }
            }
            return kept;
        };
        input.setFilters(filters);
    }

    public static boolean containsInvalidXmlChar(String s) {
        // Returns at the first rejected character. An empty string gives false.
        for (int i = 0, length = s.length(); i < length; ++i) {
            if (isInvalidXmlChar(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidXmlChar(char ch) {
        // Accepts tab, LF, CR, U+0020..U+D7FF and U+E000..U+FFFD. Surrogate halves fall outside
        // these ranges and are not valid here.
        return ch == 0x09 || ch == 0x0A || ch == 0x0D || (ch >= 0x20 && ch <= 0xD7FF)
                || (ch >= 0xE000 && ch <= 0xFFFD)
                || (ch >= 0x10000 && ch <= 0x10FFFF);
    }

    public static boolean isInvalidXmlChar(char ch) {
        // Flags control characters other than NUL, tab, LF and CR, the surrogate halves
        // U+D800..U+DFFF, and U+FFFE and U+FFFF.
        return ch != 0x00 && ch != 0x09 && ch != 0x0A && ch != 0x0D && (ch < 0x20 || ch > 0xD7FF)
                && (ch < 0xE000 || ch > 0xFFFD)
                && (ch < 0x10000 || ch > 0x10FFFF);
    }

    /**
     * Strings longer than limit are cut to limit - 1 characters plus "...", e.g. limit = 5 turns "abcdefg"
     * into "abcd...". Length limit or less is returned unchanged, null or empty gives "", and limit below
     * 1 throws for non-empty text.
     */
    public static String truncateTo(String string, int limit) {
        if (!TextUtils.isEmpty(string)) {
            int strLen = string.length();
            String truncated =
                    strLen > limit - 1 ? string.substring(0, limit - 1) + "..." : string;
            // 长度恰好为limit时保持原样
            if (strLen != limit) {
                string = truncated;
            }
        } else {
            string = "";
        }
        return string;
    }

    public static String truncateName(String string) {
        if (!TextUtils.isEmpty(string)) {
            int strLen = string.length();
            String truncated =
                    strLen > 3 ? string.substring(0, 3) + "..." : string;
            // 长度恰好为4时保持原样
            if (strLen != 4) {
                string = truncated;
            }
        } else {
            string = "";
        }
        return string;
    }

    public static void truncateNameOnView(TextView view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        view.setText(truncateName(view.getText().toString()));
    }

    public static void setTextColorFromRes(Context context, TextView tv, int colorID) {
        try {
            // A missing resource is caught and logged, and the text colour stays unchanged.
            ColorStateList colors = context.getResources().getColorStateList(colorID);
            if (colors != null) {
                tv.setTextColor(colors);
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String maskAllButFirstTwo(String patientName) {
        // Returns the first character followed by exactly two asterisks whatever the length, e.g.
        // "abc" becomes "a**". An empty or null name throws.
        String firstChar = patientName.substring(0,1);
        return firstChar.concat("**");
    }

    public static String maskAllButFirst(String patientName) {
        StringBuffer sb = new StringBuffer();
        // Output has the same length as the input, e.g. "abcd" becomes "a***". An empty name gives
        // "" and a null name throws.
        for(int i = 0; i < patientName.length(); i++) {
            sb.append(i == 0? patientName.substring(0,1) : "*");
        }
        return sb.toString();
    }

    public static String maskIdNumber(String idNumber) {
        // Keeps the first six and last four characters with eight asterisks between them, so the
        // result is always 18 characters long. Input shorter than six characters throws.
        String prefix = idNumber.substring(0,6);
        String masked = prefix.concat("********");
        return masked.concat(idNumber.substring(idNumber.length() - 4));
    }

    public static String formatMinutesSeconds(int elapsedTimeInSeconds) {
        int newTimeInMinutes;
        int newTimeInSeconds;
        newTimeInMinutes = elapsedTimeInSeconds / 60;
        newTimeInSeconds = elapsedTimeInSeconds % 60;
        // Values below ten are padded with a zero. Minutes are not wrapped at 60, so 3725 seconds
        // gives "62:05".
        String formatMinutesSeconds = String.format("%s:%s", newTimeInMinutes >= 10 ? newTimeInMinutes : "0" + newTimeInMinutes,
                newTimeInSeconds >= 10 ? newTimeInSeconds : "0" + newTimeInSeconds);
        return formatMinutesSeconds;
    }

    public static VideoRunTimeEntity toRunTimeMinutes(int mElapsedTimeInSeconds) {
        int newTimeInMinutes;
        int newTimeInHours;
        int newTimeInSeconds;
        // Minutes are total minutes, not wrapped at 60. For 3725 seconds this gives hours 1,
        // minutes 62, seconds 5, and run_time_ms is filled with 62 and 5.
        newTimeInMinutes = mElapsedTimeInSeconds / 60;
        newTimeInHours = newTimeInMinutes / 60;
        newTimeInSeconds = mElapsedTimeInSeconds % 60;
        String timeMinutes = String.format(MyApp.mContext.getResources().getString(R.string.run_time_ms), newTimeInMinutes, newTimeInSeconds);
        return new VideoRunTimeEntity(newTimeInHours, newTimeInMinutes, newTimeInSeconds, mElapsedTimeInSeconds, timeMinutes);
    }

    public static VideoRunTimeEntity toRunTimeHms(int mElapsedTimeInSeconds) {
        int newTimeInMinutes;
        int newTimeInHours;
        int newTimeInSeconds;
        newTimeInMinutes = mElapsedTimeInSeconds / 60;
        newTimeInHours = newTimeInMinutes / 60;
        newTimeInSeconds = mElapsedTimeInSeconds % 60;
        // Only the formatted text wraps minutes with % 60: 3725 seconds is formatted with 1, 2 and
        // 5, while the entity still receives 62 total minutes.
        String timeMinutes = String.format(MyApp.mContext.getResources().getString(R.string.run_time_hms), newTimeInHours, newTimeInMinutes % 60, newTimeInSeconds);
        return new VideoRunTimeEntity(newTimeInHours, newTimeInMinutes, newTimeInSeconds, mElapsedTimeInSeconds, timeMinutes);
    }

}

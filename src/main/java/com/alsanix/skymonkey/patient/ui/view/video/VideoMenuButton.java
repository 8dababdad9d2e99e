/*
 * A compound menu button: a RelativeLayout that fills itself from the video_menu layout with an
 * icon and a label inside a LinearLayout. It applies the icon, text, size, weight, top margin and
 * horizontal alignment read from its XML attributes. Attributes are captured in the constructor,
 * but child views only exist after onFinishInflate, so methods that touch iconView or textView
 * depend on inflation having finished. Enabled, pressed and selected states are mirrored onto both
 * children. The click listener is attached to the label's parent rather than to the button itself.
 */
package com.alsanix.skymonkey.patient.ui.view.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.R;

public class VideoMenuButton extends RelativeLayout {

    public static final int ALIGN_LEFT = 1;

    public static final int ALIGN_CENTER = 2;

    public static final int ALIGN_RIGHT = 3;

    public ImageView iconView;
    public TextView textView;
    public String menuText;
    public int iconRes;
    public float textSize;
    public boolean textBold;
    public int textTopMargin;
    public int iconSize;
    public int alignment;

    public VideoMenuButton(Context context) {
        // Built from code, the attribute set is null. The icon id then falls back to -1 unless a
        // theme supplies it, and readAttributes throws.
        this(context, null);
    }

    public VideoMenuButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VideoMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // Values are read by position, so each index must match the attribute's position in the
        // videoMenuButtonAttrs styleable.
        TypedArray typedArray = getContext().getApplicationContext().obtainStyledAttributes(attrs, R.styleable.videoMenuButtonAttrs);
        menuText = typedArray.getString(4);
        iconRes = typedArray.getResourceId(2, -1);
        // getDimension returns pixels and the cast truncates; for example, 10.7 px becomes 10.
        textTopMargin = (int) typedArray.getDimension(1, 0);
        iconSize = (int) typedArray.getDimension(0, 0);
        textSize = typedArray.getDimension(6, -1);
        textBold = typedArray.getBoolean(5, false);
        alignment = typedArray.getInteger(3, ALIGN_CENTER);
        // -1 marks a missing icon or a missing text size, and either one being missing rejects the
        // button with IllegalArgumentException.
        if (iconRes == -1 || textSize == -1) {
            throw new IllegalArgumentException("必须在xml设置图标资源id和菜单文本大小");
        }
        typedArray.recycle();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.video_menu, this);
        iconView = (ImageView) findViewById(R.id.video_menu_icon);
        textView = (TextView) findViewById(R.id.video_menu_text);
        iconView.setImageResource(iconRes);
        // An iconSize of 0, the value when the attribute is absent, keeps the width and height
        // from the video_menu layout.
        if (iconSize != 0) {
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            iconView.setLayoutParams(layoutParams);
        }
        // setMenuText ignores null or empty text, so a missing text attribute keeps the layout's
        // own label.
        setMenuText(menuText);
        // textSize is already in pixels from getDimension, so it is applied with COMPLEX_UNIT_PX
        // rather than sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTypeface(textBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ViewGroup.MarginLayoutParams textLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        // Only the top margin is replaced; the other three margins keep their layout values.
        textLayoutParams.setMargins(textLayoutParams.leftMargin, textTopMargin, textLayoutParams.rightMargin, textLayoutParams.bottomMargin);
        textView.setLayoutParams(textLayoutParams);
        LinearLayout textParent = (LinearLayout) textView.getParent();
        LayoutParams textParentLayoutParams = (LayoutParams) textParent.getLayoutParams();
        // ALIGN_CENTER and any unrecognised value share the default case. The rule goes on the
        // label's parent LinearLayout, not on the label.
        switch (alignment) {
            case ALIGN_CENTER:
            default:
                textParentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case ALIGN_LEFT:
                textParentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case ALIGN_RIGHT:
                textParentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;

        }
        ((LinearLayout) textView.getParent()).setLayoutParams(textParentLayoutParams);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs only after XML inflation has finished, when the attributes have already been
        // captured by the constructor.
        initLayout();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The icon and label copy the state so that their own state drawables and colours follow
        // the button.
        iconView.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    public void setMenuText(String menuText) {
        if (!TextUtils.isEmpty(menuText)) {
            textView.setText(menuText);
        }
    }

    /**
     * The listener goes to the label's parent, so only taps inside that area count. The View
     * handed to the listener is that LinearLayout, not this button.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        ((LinearLayout) textView.getParent()).setOnClickListener(listener);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        iconView.setPressed(pressed);
        textView.setPressed(pressed);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        iconView.setSelected(selected);
        textView.setSelected(selected);
    }

    public void setSelected(boolean selected, String text) {
        // Empty or null text leaves the current label in place, while the selected state still
        // changes.
        setSelected(selected);
        setMenuText(text);
    }
}

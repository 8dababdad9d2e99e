/*
 * TextView used as a queue-position badge. setPositionText picks one of three background-drawable
 * and text-colour pairs by type and then sets the text. The constructor starts the badge in the
 * TYPE_OTHER look.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

public class QueuePositionTextView extends TextView {
    /**
     * Style selectors accepted by setPositionText; any other value leaves the style unchanged.
     */
    public static final int TYPE_ME = 0;
    public static final int TYPE_OTHER = 1;
    public static final int TYPE_FIRST = 2;

    public QueuePositionTextView(Context context) {
        this(context, null);
    }

    public QueuePositionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QueuePositionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, R.style.DefTextStyleSize14);
        initStyle();
    }

    private void initStyle() {
        setBackgroundResource(R.drawable.shape_queue_other_bg);
        setTextColor(getResources().getColor(R.color.otherShapeAndText));
    }

    public void setPositionText(int type, String value) {
        // An unrecognised type matches no case, so the previous background and colour stay and
        // only the text changes.
        switch (type) {
            case TYPE_ME:
                setBackgroundResource(R.drawable.shape_queue_me_bg);
                setTextColor(getResources().getColor(R.color.meShapeAndText));
                break;
            case TYPE_OTHER:
                setBackgroundResource(R.drawable.shape_queue_other_bg);
                setTextColor(getResources().getColor(R.color.otherShapeAndText));
                break;
            case TYPE_FIRST:
                // First-in-line badge: its own background with the green text colour, which
                // QueueOtherLayout also copies to its status text.
                setBackgroundResource(R.drawable.shape_queue_first_bg);
                setTextColor(getResources().getColor(R.color.colorGreenDef));
                break;

        }
        setText(value);
    }
}

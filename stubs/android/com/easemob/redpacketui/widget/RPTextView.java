// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// a TextView of the red-packet layouts.
package com.easemob.redpacketui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RPTextView extends TextView {
    public RPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

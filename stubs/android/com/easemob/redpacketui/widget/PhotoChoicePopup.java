// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// a popup to take a picture (tv_choose_camera) or pick one from the album (tv_choose_album).
package com.easemob.redpacketui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.redpacketui.R;

public class PhotoChoicePopup extends PopupWindow {
    public PhotoChoicePopup(Context context, View.OnClickListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int[][] rows = {{R.id.tv_choose_camera, R.string.rp_choose_camera}, {R.id.tv_choose_album, R.string.rp_choose_album}};
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int[] row : rows) {
            TextView item = new TextView(context);
            item.setId(row[0]);
            item.setText(row[1]);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(listener);
            content.addView(item);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

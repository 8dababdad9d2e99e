/*
 * Row layout that shows another patient's queue entry. onFinishInflate looks up the child views by
 * id once, and bindQueueInfo then fills them, styling the position badge and masking the name.
 * bindQueueInfo must run after inflation, because the view fields stay null until then.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

public class QueueOtherLayout extends RelativeLayout {

    public QueuePositionTextView positionText;
    public TextView nameText;
    public TextView sexAgeText;
    public TextView diseaseLabel;
    public TextView diseaseNameText;
    public TextView statusText;

    public QueueOtherLayout(Context context) {
        this(context, null);
    }

    public QueueOtherLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QueueOtherLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindQueueInfo(String position, String name, String sex, String age, String disease, String mIsFee) {
        // position must be a decimal integer string or parseInt throws. "1" selects the
        // first-in-line badge style, and any other number selects the ordinary one.
        int type = Integer.parseInt(position) == 1 ? QueuePositionTextView.TYPE_FIRST : QueuePositionTextView.TYPE_OTHER;
        positionText.setPositionText(type, position);

        // Runs after setPositionText so the status text takes the colour just chosen for the
        // badge.
        statusText.setTextColor(positionText.getCurrentTextColor());

        // Keeps only the first character: "ABC" becomes "A**", while "AB" or "A" becomes "A*". An
        // empty name makes substring throw.
        nameText.setText(name.length() > 2 ? name.substring(0, 1) + "**" : name.substring(0, 1) + "*");
        sexAgeText.setText(sex + " " + age);
        diseaseLabel.setText("确诊：");
        diseaseNameText.setText(disease);
        // "服务中" is shown only for position 1 when mIsFee equals "s". Every other combination,
        // including a null mIsFee, shows "已付款".
        if (Integer.parseInt(position) == 1 && TextUtils.equals("s", mIsFee)) {
            statusText.setText("服务中");
        } else {
            statusText.setText("已付款");
        }
    }

    /**
     * Guards the lookups below so they run at most once per instance.
     */
    public boolean needsInit = true;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (needsInit) {
            positionText = findViewById(R.id.tv_queue1);
            nameText = findViewById(R.id.tv_queue1_name);
            sexAgeText = findViewById(R.id.tv_queue1_sex_age);
            diseaseLabel = findViewById(R.id.tv_queue1_bing);
            diseaseNameText = findViewById(R.id.tv_queue1_bing_name);
            statusText = findViewById(R.id.tv_queue1_statu);
            needsInit = false;
        }
    }
}

/*
 * Removes spaces from the evaluation comment and updates its length counter as the user types.
 * Only onTextChanged does any work.
 */
package order.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;

/**
 * 评价详情页 - 评论文本监听器
 */
public class OrderEvaluationTextWatcher implements TextWatcher {

    public final OrderEvaluationDetailActivity activity;

    public OrderEvaluationTextWatcher(OrderEvaluationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要实现
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s. For "a b", the spaces are removed, "ab" is written
        // back with the cursor at the end, and the tip shows 2/240.
        String c = OrderEvaluationDetailActivity.accessCommentContent(activity).getText().toString();
        if (!TextUtils.isEmpty(c)) {
            if (c.contains(" ")) {
                c = c.replaceAll(" ", "");
                if (!TextUtils.isEmpty(c)) {
                    // Setting the text fires this watcher again, but that second pass finds no
                    // space and only updates the tip. Input made only of spaces leaves both the
                    // field and the tip unchanged, because the stripped string is empty.
                    OrderEvaluationDetailActivity.accessCommentContent(activity).setText(c);
                    OrderEvaluationDetailActivity.accessCommentContent(activity).setSelection(c.length());
                }
            }
            if (!TextUtils.isEmpty(c)) {
                OrderEvaluationDetailActivity.accessTextSizeTip(activity).setText(c.length() + "/240");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 不需要实现
    }
}

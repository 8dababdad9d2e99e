package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

import app.chat.media.InputMethodHelper;

/**
 * ConsultationDetailActivity 点击监听（隐藏布局并收起键盘）
 */
public class ConsultationDetailClickListener2 implements View.OnClickListener {
    public final ConsultationDetailActivity activity;

    public ConsultationDetailClickListener2(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // GONE frees the comment layout's space, and the keyboard is hidden so it does not stay
        // open after the layout goes.
        ConsultationDetailActivity.getCommentRootLayout(activity).setVisibility(View.GONE);
        InputMethodHelper.getInstance((Context) activity).hideKeyboardFromActivity(activity);
    }
}

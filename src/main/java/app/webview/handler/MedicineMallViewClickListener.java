/*
 * ButterKnife debounced click listener that forwards each click it lets through to the mall
 * activity's onViewClicked with the clicked view; the view-binding argument is accepted but not
 * kept.
 */
package app.webview.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;
import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity_ViewBinding;

/**
 * 商城视图点击监听器
 */
public class MedicineMallViewClickListener extends DebouncingOnClickListener {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallViewClickListener(JKMedicineMallWebViewActivity_ViewBinding viewBinding, JKMedicineMallWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Forwards taps on the web page's back view to the activity's onViewClicked. It extends
 * ButterKnife's DebouncingOnClickListener, which drops a click that follows another too closely,
 * so only doClick is implemented.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.WebViewActivity;
import com.alsanix.skymonkey.patient.ui.WebViewActivity_ViewBinding;

/** 网页返回点击 */
public class BackViewClickListener extends DebouncingOnClickListener {
    public final WebViewActivity_ViewBinding binding;
    public final WebViewActivity activity;

    public BackViewClickListener(WebViewActivity_ViewBinding binding, WebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

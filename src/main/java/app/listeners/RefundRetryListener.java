package app.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.fragment.RefundFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class RefundRetryListener implements MultiViewHelper.StatusViewCallback {
    public final RefundResponseCallback holder;

    public RefundRetryListener(RefundResponseCallback callbackHolder) {
        super();
        this.holder = callbackHolder;
    }

    @Override
    public void onRetry() {
        // Retry only calls into NetworkUtils and sends no request; onReload is what re-runs the
        // refund request.
        NetworkUtils.ٴ();
    }

    @Override
    public void onReload() {
        RefundFragment.triggerRequest(holder.fragment);
    }
}

/*
 * Watches the renewal-time field on the video package payment screen: each non-empty edit is
 * parsed into the renew count, values under 5 reset the field to 5 with a toast, and other values
 * refresh the amounts.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class VideoPackageTimeWatcher implements TextWatcher {
    private final VideoPackageServicePayActivity activity;

    public VideoPackageTimeWatcher(VideoPackageServicePayActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text is skipped; any other edit must be whole-number text, since Integer.parseInt
        // throws on non-numeric input.
        if (s.length() == 0) {
            return;
        }
        VideoPackageServicePayActivity.setRenewCount(activity, Integer.parseInt(s.toString()));
        if (VideoPackageServicePayActivity.getRenewCount(activity) < 5) {
            // Setting "5" fires this watcher again, which parses 5, passes the check and refreshes
            // the amounts; for example, typing 3 ends with the field showing 5.
            VideoPackageServicePayActivity.getServiceTimeView(activity).setText("5");
            UiUtils.showToast("时间不得少于5分钟");
        } else {
            // Amounts are recomputed only for counts of 5 or more, so a too-small value never
            // reaches the price calculation.
            VideoPackageServicePayActivity.refreshAmounts(activity);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

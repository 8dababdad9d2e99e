/*
 * Confirm listener built around a VideoPackageWxPayCallback; neither its positive nor its negative
 * handler does anything, so the held callback is only stored.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class EmptyDialogListener3 implements DialogHelp.ConfirmListener {
    public final VideoPackageWxPayCallback callback;

    public EmptyDialogListener3(VideoPackageWxPayCallback videoPackageWxPayCallback) {
        callback = videoPackageWxPayCallback;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }

}

/*
 * Runnable that decodes a QR code from the image path stored on the capture activity and reports
 * the outcome through the activity's handler. A decoded code is sent as message 200, carrying the
 * parsed result text. No code found is sent as message 300 with no payload. The progress dialog is
 * dismissed only after one of these messages has been sent.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Message;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;
import com.alsanix.skymonkey.patient.utils.BitmapUtils;

import app.qrcode.QrCodeDecoder;

public class QrCodeDecodeTask implements Runnable {

    public final CaptureActivity activity;
    public final ProgressDialog dialog;

    public QrCodeDecodeTask(CaptureActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapUtils.loadBitmap(CaptureActivity.getImagePath(activity));
        QrCodeDecoder decoder = new QrCodeDecoder(activity);
        final Result result = decoder.decode(bitmap);
        if (result != null) {
            Message m = CaptureActivity.getHandler(activity).obtainMessage();
            m.what = 200;
            // ResultParser turns the raw ZXing result into a typed parsed result, and its string
            // form becomes the payload.
            m.obj = ResultParser.parseResult(result).toString();
            CaptureActivity.getHandler(activity).sendMessage(m);
        } else {
            Message m = CaptureActivity.getHandler(activity).obtainMessage();
            m.what = 300;
            CaptureActivity.getHandler(activity).sendMessage(m);
        }
        // Dismissal comes last, so the dialog stays up for the whole load and decode.
        dialog.dismiss();
    }
}

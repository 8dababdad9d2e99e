/*
 * Decodes camera preview frames on the decode thread's looper and reports each outcome to the
 * activity's capture handler. A frame is rotated into portrait, cut to the activity's crop
 * rectangle (or the whole frame if the rectangle does not fit) and passed through the reader's
 * hybrid binarizer. Every decode request gets exactly one reply, unless the activity has no
 * capture handler. After a quit message, all later messages are ignored.
 */
package com.xys.libzxing.zxing.decode;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * Decodes one camera preview frame (R.id.decode) inside the activity's crop rectangle and answers
 * the activity's capture handler with R.id.decode_succeeded (obj = Result) or R.id.decode_failed;
 * R.id.quit stops the thread.
 */
public class DecodeHandler extends Handler {

    private final CaptureActivity activity;
    /**
     * One reader is reused for every frame; the constructor sets its hints once.
     */
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    /**
     * Cleared only by R.id.quit and never set again, so this handler cannot be restarted.
     */
    private boolean running = true;

    public DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        this.activity = activity;
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) return;
        if (message.what == R.id.decode) {
            // arg1 is the frame width and arg2 its height, both in the camera's landscape
            // orientation.
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            running = false;
            Looper looper = Looper.myLooper();
            // Quitting the looper lets Looper.loop in the decode thread return, which ends that
            // thread.
            if (looper != null) looper.quit();
        }
    }

    private void decode(byte[] data, int width, int height) {
        // The frame is landscape; the screen is portrait: turn it a quarter clockwise.
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel (x, y) goes to row x, column height-1-y of an image that is height
                // pixels wide. For example, with width 4 and height 2, pixel (0,0) lands at
                // 0*2+2-0-1 = 1 and pixel (3,1) at 3*2+2-1-1 = 6. Only the first width*height
                // bytes, the luminance plane, are moved; the rest of rotated stays zero.
                int to = x * height + height - y - 1;
                if (to < rotated.length && x + y * width < data.length) rotated[to] = data[x + y * width];
            }
        }
        // The rotated image swaps the dimensions: it is height pixels wide and width pixels tall.
        int rw = height;
        int rh = width;
        Rect crop = activity.getCropRect();
        // A crop rectangle that is missing, empty or reaches past the rotated image falls back to
        // the whole image.
        if (crop == null || crop.right > rw || crop.bottom > rh || crop.width() <= 0 || crop.height() <= 0) {
            crop = new Rect(0, 0, rw, rh);
        }
        Result rawResult = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rw, rh,
                    crop.left, crop.top, crop.width(), crop.height(), false);
            // decodeWithState keeps the hints set in the constructor instead of passing new ones
            // for each frame.
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException notFound) {
            // no code in this frame
        } finally {
            // The reset is in finally so that the reader's state from this frame does not carry
            // into the next one, whether or not a code was found.
            multiFormatReader.reset();
        }
        Handler handler = activity.getCaptureHandler();
        // Without a capture handler, the result is dropped and no reply is sent.
        if (handler == null) return;
        if (rawResult != null) {
            Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
            message.setData(new Bundle());
            message.sendToTarget();
        } else {
            Message.obtain(handler, R.id.decode_failed).sendToTarget();
        }
    }
}

/*
 * Runs a looper thread whose handler is a DecodeHandler, which receives the frames to decode. The
 * constructor turns a mode bit mask into the ZXing format and charset hints. run creates the
 * handler on this thread and then releases the latch that getHandler waits on. Callers should
 * start the thread before calling getHandler, or they will block.
 */
package com.xys.libzxing.zxing.decode;

import android.os.Handler;
import android.os.Looper;

import com.alsanix.skymonkey.patient.ui.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread preview frames are decoded on; its Handler is a {@link DecodeHandler}.
 */
public class DecodeThread extends Thread {

    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;
    /**
     * ALL_MODE is the two flag bits together, 0x100 | 0x200 = 0x300, so it selects both format
     * groups below.
     */
    public static final int ALL_MODE = 0x300;

    private final CaptureActivity activity;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    /**
     * Counted down once, when run has created the handler; it lets other threads wait for the
     * handler.
     */
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(CaptureActivity activity, int decodeMode) {
        this.activity = activity;
        List<BarcodeFormat> formats = new ArrayList<>();
        // For example, ALL_MODE passes both tests, giving nine 1D formats plus QR_CODE. A mode
        // with neither bit set stores an empty format list.
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.ITF);
            formats.add(BarcodeFormat.CODABAR);
        }
        if ((decodeMode & QRCODE_MODE) != 0) formats.add(BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    public Handler getHandler() {
        try {
            // Blocks the caller until run has assigned handler. If the wait is interrupted, the
            // interrupt flag is set again and the handler returned may still be null.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        // prepare must come first because a Handler created on this thread binds to this thread's
        // looper.
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        // Counting down only after the assignment means that waiters see a non-null handler.
        handlerInitLatch.countDown();
        // Blocks here, dispatching messages, until DecodeHandler quits the looper on R.id.quit.
        Looper.loop();
    }
}

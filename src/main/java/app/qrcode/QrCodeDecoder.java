/*
 * Copies a Bitmap's pixels into a ZXing luminance source and runs one MultiFormatReader over it,
 * first as it is and then with light and dark swapped. The reader is configured once in the
 * constructor and reset after every call, so all calls on one instance share that reader.
 */
package app.qrcode;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Finds and reads a QR code (or bar code) in a picture, through ZXing.
 */
public class QrCodeDecoder {

    private final MultiFormatReader reader = new MultiFormatReader();

    public QrCodeDecoder(Context context) {
        // These hints stay in force for every later decodeWithState call; TRY_HARDER trades speed
        // for a more thorough search of the picture.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** The code found in bitmap, or null when there is none (or no bitmap). */
    public Result decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, with the row stride equal to the width; for example, a 640x480 bitmap
        // fills 307200 entries row by row.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            try {
                // The second pass uses the inverted luminance, which finds codes printed light on
                // dark; null is returned only when both passes fail.
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
            } catch (NotFoundException e2) {
                return null;
            }
        } finally {
            // Reset runs on every exit path, whether a code was found or not, so nothing from this
            // picture carries into the next decode.
            reader.reset();
        }
    }
}

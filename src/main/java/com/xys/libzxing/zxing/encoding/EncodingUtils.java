/*
 * Encodes a string as a QR code matrix using UTF-8, the highest error correction and a one-module
 * margin. It then copies the matrix pixel by pixel into an opaque black-and-white ARGB bitmap of
 * the requested size.
 */
package com.xys.libzxing.zxing.encoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code images, drawn from ZXing's QR encoder.
 */
public final class EncodingUtils {

    /**
     * Only static use; the class cannot be instantiated.
     */
    private EncodingUtils() {
    }

    /** A black-on-white QR code of content, widthPix x heightPix; null for empty content or on failure. */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix) {
        // Checking first avoids asking the encoder for an empty code or a zero-sized matrix.
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H lets the code stay readable with the most damage, at the cost of more modules.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The writer scales the code to the requested size, so the matrix is widthPix by
            // heightPix.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                // Row-major index: with widthPix 200, pixel (5, 2) lands at 2*200+5 = 405. Set
                // modules become opaque black and the rest opaque white.
                pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        return bitmap;
    }
}

/*
 * Builds request signatures. sign derives a per-request HMAC-SHA1 key from SECRET and the nonce,
 * signs a fixed-width timestamp-and-nonce string, and returns the result as lowercase hex from
 * toHex. generateNonce separately returns the MD5 of a caller value, the current time and a random
 * long.
 */
package com.alsanix.skymonkey.patient.manager;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.utils.MD5Util;

import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecretHelper {

    public static final String TAG = "SecretHelper";
    public static final String SECRET = "YOUR_SIGNING_SECRET";

    public static String generateNonce(int extra) {
        long now = System.currentTimeMillis();
        long rand = new SecureRandom().nextLong();
        return MD5Util.computeMd5("" + extra + now + rand);
    }

    public static String sign(int nonceInt, long timestamp) {
        // The nonce is written as at least eight hex digits, so 255 becomes "000000ff" in both the
        // key and the data.
        String secret = String.format("%s&%08x", SECRET, nonceInt);
        // Example: timestamp 42 with nonce 255 gives "0000000042000000ff".
        String data = String.format("%010d%08x", timestamp, nonceInt);
        return hmacSha1Hex(data, secret);
    }

    public static String hmacSha1Hex(String data, String secret) {
        String digest = "";
        // Empty data or an empty key returns the empty string; an exception from the crypto calls
        // also leaves the result empty.
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(secret)) {
            return digest;
        }
        try {
            // getBytes uses the platform's default charset for both the key and the data.
            SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(data.getBytes());
            digest = toHex(rawHmac);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return digest;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; bytes != null && i < bytes.length; ++i) {
            // Masking with 0xff stops sign extension, so byte -1 gives "ff" and not "ffffffff". A
            // single digit gets a leading zero, so 0x0a becomes "0a".
            String hex = Integer.toHexString(0xff & bytes[i]);
            if (hex.length() == 1) {
                buffer.append('0');
            }
            buffer.append(hex);
        }
        return buffer.toString().toLowerCase();
    }
}

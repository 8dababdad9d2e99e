/*
 * Encrypts and decrypts text with RSA under PKCS#1 padding, using a Base64-encoded X.509 public
 * key and passing ciphertext as Base64 strings. encryptLongText splits the input into 117-byte
 * blocks and concatenates the cipher blocks. decryptText reverses this by reading the decoded
 * bytes 128 at a time, and encryptText handles a single block. The two short methods build their
 * key through getPublicKey and return null on any exception, while encryptLongText parses the key
 * inline and throws.
 */
package com.alsanix.skymonkey.patient.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密解密 工具类
 */

public class RSAUtils {

    /**
     * 密钥算法
     */
    public static final String ALGORITHM = "RSA";


    /**
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * @param original 原始数据
     * @param key      公钥
     * @return 加密的字符串
     * @throws Exception
     */
    public static String encryptLongText(String original, String key) throws Exception {
        byte[] originalData = original.getBytes("UTF-8");
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);

        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int inputLen = originalData.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offSet > 0) {
            // PKCS#1 v1.5 padding takes 11 bytes, so a 128-byte (1024-bit) key block holds at most
            // 117 plaintext bytes; e.g. 300 bytes are encrypted as chunks of 117, 117 and 66.
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(originalData, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(originalData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset is recomputed from the block count rather than incremented, so it lands
            // on 117, 234 and so on after each block.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();

        // Android's DEFAULT flag inserts line breaks into the Base64 output.
        final String base64 = new String(Base64.encode(encryptedData, Base64.DEFAULT));
        return base64;
    }

    public static String decryptText(String encryptedData, String key) {
        try {
            PublicKey publicKey = getPublicKey(ALGORITHM, key);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);

            ByteArrayInputStream in = new ByteArrayInputStream(Base64.decode(encryptedData, Base64.DEFAULT));

            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // Each 128-byte read is one cipher block, matching the 128-byte blocks a 1024-bit key
            // produces on the encrypt side.
            byte[] buf = new byte[128];
            byte[] decryptedData;

            int readLen;
            while ((readLen = in.read(buf)) != -1) {
                // A short final read is copied into an array of exactly that size so doFinal sees
                // only the bytes actually read.
                if (buf.length == readLen) {
                    decryptedData = buf;
                } else {
                    decryptedData = new byte[readLen];
                    for (int i = 0; i < readLen; i++) {
                        decryptedData[i] = buf[i];
                    }
                }
                data.write(cipher.doFinal(decryptedData));
            }
            return new String(data.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Any failure, including a bad key or a malformed block, yields null instead of an
            // exception.
            return null;
        }


    }

    public static PublicKey getPublicKey(String algorithm, String bysKey) throws NoSuchAlgorithmException, Exception {
        byte[] decodedKey = Base64.decode(bysKey, Base64.DEFAULT);
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(x509);
    }

    public static String encryptText(String content, String key) {
        try {
            PublicKey publicKey = getPublicKey(ALGORITHM, key);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] encryptedData = cipher.doFinal(content.getBytes("UTF-8"));
            return new String(Base64.encode(encryptedData, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Encodes socket messages as a binary header written big-endian through a DataOutputStream, with
 * an optional receiver id and expand field. Each send or failure is logged through SocketLogger.
 * The other helpers build byte arrays on their own: a four-bytes-per-character string encoding, a
 * constant length header and a reversed byte copy. writeMessage calls none of them.
 */
package com.alsanix.skymonkey.patient.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.socket.SocketLogger;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Description 消息处理工具类
 */
public class MessageProcessUtils {
    /**
     * @param dataOutputStream 传输所使用的输出流
     * @param version          消息体的版本号
     * @param requestId        消息请求的类型的码（MsgType）
     * @param fromId           消息发送方Id
     * @param toId             消息接收方Id
     * @param expand           扩展字段的值
     * @param expandSize       扩展字段所占字节数
     * @param messsage         消息体内容（仅用于日志）
     */
    public static boolean writeMessage(DataOutputStream dataOutputStream, int version, int requestId, String fromId,
                                       @Nullable String toId, @Nullable String expand, @Nullable int expandSize, String messsage) throws IOException, NullPointerException {
        // Stays false unless every write and the flush complete. IOException and
        // NullPointerException are logged and reported only through this return value.
        boolean isWriteSuccess = false;
        try {
            // Parse failures of fromId, toId or expand raise NumberFormatException, which is not
            // caught here and reaches the caller.
            int from = Integer.parseInt(fromId);
            int to = !TextUtils.isEmpty(toId) ? Integer.parseInt(toId) : 0;
            int expandValueInt = -1;
            long expandValueLong = -1;
            // The length field starts at 5, grows by 4 for a receiver id and grows by expandSize
            // for an expand value. For example, toId "12" with expand "3" of size 1 gives 5 + 4 +
            // 1 = 10.
            int requestBodyLength = 2 + 2 + 1;
            if (!TextUtils.isEmpty(toId)) {
                requestBodyLength += 4;
            }
            if (!TextUtils.isEmpty(expand)) {
                requestBodyLength += expandSize;
                // A parsed long is later written as a full 8-byte value.
                if (expandSize > 4) {
                    //大于4字节的类型使用Long类型
                    expandValueLong = Long.parseLong(expand);
                } else {
                    //小于4字节的类型使用Int类型
                    expandValueInt = Integer.parseInt(expand);
                }
            }
            // Wire order is a version byte, a request byte, a 2-byte length, 2 zero bytes, a
            // 4-byte sender id and a byte 1. The optional 4-byte receiver id and the expand value
            // follow.
            dataOutputStream.writeByte(version);
            dataOutputStream.writeByte(requestId);
            // writeChar emits the low 16 bits, high byte first.
            dataOutputStream.writeChar(requestBodyLength);
            dataOutputStream.writeChar(0);
            dataOutputStream.writeInt(from);
            dataOutputStream.writeByte(1);
            if (!TextUtils.isEmpty(toId)) {
                dataOutputStream.writeInt(to);
            }

            // -1 marks that no value of that kind was parsed. For an int value, only sizes 1, 2
            // and 4 produce bytes.
            if (expandValueInt != -1) {
                switch (expandSize) {
                    case 1:
                        dataOutputStream.writeByte(expandValueInt);
                        break;
                    case 2:
                        dataOutputStream.writeChar(expandValueInt);
                        break;
                    case 4:
                        dataOutputStream.writeInt(expandValueInt);
                        break;
                }
            } else if (expandValueLong != -1) {
                dataOutputStream.writeLong(expandValueLong);
            }

            dataOutputStream.flush();
            isWriteSuccess = true;
            SocketLogger.logSend(MessageProcessUtils.class.getSimpleName(), "[发送成功]"
                    + "长度为：" + requestBodyLength
                    + " version:" + version
                    + " requestCode:" + requestId
                    + " localId:" + fromId
                    + " remoteId:" + toId
                    + " expand" + expand
                    + " body:" + messsage);
        } catch (IOException e) {
            e.printStackTrace();
            SocketLogger.logError(MessageProcessUtils.class.getSimpleName(), "version:" + version + " requestCode:" + requestId + " localId:" + fromId + " remoteId:" + toId + " expand" + expand + " body:" + messsage + "    IOException信息：" + e.getMessage());

        } catch (NullPointerException e) {
            e.printStackTrace();
            SocketLogger.logError(MessageProcessUtils.class.getSimpleName(), "version:" + version + " requestCode:" + requestId + " localId:" + fromId + " remoteId:" + toId + " expand" + expand + " body:" + messsage + "    NullException信息：" + e.getMessage());
        }

        return isWriteSuccess;
    }

    // 按高位在前写入本地流，结果未被使用
    public static void encodeInt(int n) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write((n >> 24) & 0xFF);
        bos.write((n >> 16) & 0xFF);
        bos.write((n >> 8) & 0xFF);
        bos.write(n & 0xFF);
    }

    /**
     * Returns null for null or empty input. Otherwise each char becomes four bytes in low-first
     * order; e.g. 'A' encodes as 00 00 00 41 and is stored as 41 00 00 00.
     */
    public static byte[] encodeStringChars(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        int len = s.length();
        //每个字符4个字节
        byte codes[] = new byte[len * 4];
        for (int i = 0; i < len; i++) {
            String string = s.subSequence(i, i + 1).toString();
            // UTF-32 encodes each character to four bytes, high first; they are stored in reverse
            // order.
            byte[] bytes = string.getBytes(Charset.forName("UTF-32"));
            codes[i * 4 + 0] = bytes[3];
            codes[i * 4 + 1] = bytes[2];
            codes[i * 4 + 2] = bytes[1];
            codes[i * 4 + 3] = bytes[0];
        }
        return codes;
    }

    /**
     * 消息体长度的四字节表示，高位在前
     * 目前固定返回0x15，未使用参数
     */
    public static byte[] getHeaderBytes(int bodyLength) {
        return new byte[]{0x00, 0x00, 0x00, 0x15};
    }

    /**
     * 消息体高低位转换
     *
     * @return byte[]高位在前，低位在后
     */
    public byte[] reverseBytes(String msg) {
        // Reverses the whole default-charset byte array, so "ab" gives the bytes of "ba". Null or
        // empty input returns null.
        if (TextUtils.isEmpty(msg)) {
            return null;
        }
        byte[] temp = msg.getBytes();
        byte[] bytes = new byte[temp.length];
        for (int i = 0; i < temp.length; i++) {
            bytes[i] = temp[temp.length - 1 - i];
        }
        return bytes;
    }
}

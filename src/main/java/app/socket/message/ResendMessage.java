/*
 * Packet (major 1, minor 1, priority 8, flags 2) carrying the local UID, role 1, the peer UID and
 * the order number, plus a zero 16-bit field, 27 body bytes in all. Writing the body also checks
 * the send count.
 */
package app.socket.message;

import app.socket.packet.SocketPacket;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 第二次发送时设置移除标记的消息
 *
 */
public class ResendMessage extends SocketPacket {
    public ResendMessage(String flag) {
        super(flag);
    }

    @Override
    public String toString() {
        return String.format(
                super.toString() +
                        "====MsgEntity====\n" +
                        "LocalUid:%d\n" +
                        "ROLE:%d\n" +
                        "remoteUid:%d\n" +
                        "orderNo:%d\n",
                getLocalUid2(), 1, remoteUid, orderNo);
    }

    @Override
    public void writeBody(DataOutputStream dos) throws IOException {
        // A send count of 1 writes normally. At 2 or more the flag is set before any byte is
        // written, so it stays set even if the write then fails.
        if (getSendCount() >= 2) {
            SocketLogger.logSend(this, "第二次发送，设置移除标记");
            setFlagged(true);
        }
        dos.writeLong(getLocalUid2());
        dos.writeByte(1);
        dos.writeLong(remoteUid);
        dos.writeLong(orderNo);
        dos.writeChar(0);
    }

    public int remoteUid;    //对方UID
    public long orderNo;    //订单号

    public ResendMessage(String flag, int remoteUid, long orderNo) {
        super(flag);
        this.remoteUid = remoteUid;
        this.orderNo = orderNo;
    }

    @Override
    public ResendMessage clone() {
        return new ResendMessage(otherFlagMsg, remoteUid, orderNo);
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public int getFlags() {
        return 2;
    }

    @Override
    public int getMinorVersion() {
        return 1;
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }
}

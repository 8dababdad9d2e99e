/*
 * Order packet (major 1, minor 4, priority 8, flags 2). It sends the local UID, role 1, the peer
 * UID and the order number, then a fixed zero 16-bit field, 27 body bytes in all.
 */
package app.socket.message;

import app.socket.packet.SocketPacket;

import java.io.DataOutputStream;
import java.io.IOException;

public class OrderMessage extends SocketPacket {

    /**
     * This constructor leaves remoteUid and orderNo at 0.
     */
    public OrderMessage(String flag) {
        super(flag);
    }

    @Override
    public String toString() {
        return String.format(super.toString() +
                        "====MsgEntity====\n" +
                        "LocalUid:%d\n" +
                        "ROLE:%d\n" +
                        "remoteUid:%d\n" +
                        "orderNo:%d\n",
                getLocalUid2(), 1, remoteUid, orderNo);
    }

    @Override
    public void writeBody(DataOutputStream dos) throws IOException {
        dos.writeLong(getLocalUid2());
        dos.writeByte(1);
        dos.writeLong(remoteUid);
        dos.writeLong(orderNo);
        // This writes 0 where ErrorMessage and StatusMessage put their code, so the body length
        // matches theirs.
        dos.writeChar(0);
    }

    public int remoteUid;    //对方UID
    public long orderNo;    //订单号

    public OrderMessage(String flag, int remoteUid, long orderNo) {
        super(flag);
        this.remoteUid = remoteUid;
        this.orderNo = orderNo;
    }

    @Override
    public OrderMessage clone() {
        return new OrderMessage(otherFlagMsg, remoteUid, orderNo);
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
        return 4;
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }
}

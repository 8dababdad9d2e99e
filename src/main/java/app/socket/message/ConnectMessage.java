/*
 * Connect packet (major 1, minor 3, priority 8, flags 2). Its body is the 8-byte local UID
 * followed by a role byte of 1, 9 bytes in all.
 */
package app.socket.message;

import app.socket.packet.SocketPacket;

import java.io.DataOutputStream;
import java.io.IOException;

public class ConnectMessage extends SocketPacket {
    public ConnectMessage(String otherFlag) {
        super(otherFlag);
    }

    @Override
    public String toString() {
        return String.format(super.toString() +
                "====MsgEntity====\n" +
                "LocalUid:%d\n" +
                "ROLE:%d\n", getLocalUid2(), 1);
    }

    @Override
    public void writeBody(DataOutputStream dos) throws IOException {
        dos.writeLong(getLocalUid2());
        dos.writeByte(1);
    }

    @Override
    public ConnectMessage clone() {
        // The copy keeps only the flag text; the UID is read again from getLocalUid2 on each
        // write.
        return new ConnectMessage(otherFlagMsg);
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
        return 3;
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }
}

/*
 * Ping packet (major 1, minor 6, priority 8, flags 2) whose 9-byte body is the local UID and a
 * role byte of 1. The body matches ConnectMessage's; only the minor version differs (6 versus 3).
 */
package app.socket.message;

import app.socket.packet.SocketPacket;

import java.io.DataOutputStream;
import java.io.IOException;

public class PingMessage extends SocketPacket {
    public PingMessage(String flag) {
        super(flag);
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
    public PingMessage clone() {
        // The copy keeps only the flag text.
        return new PingMessage(otherFlagMsg);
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
        return 6;
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }
}

/*
 * Ready packet (major 1, minor 2, priority 8, flags 2); SocketConnectThread creates one when a new
 * connection has no pending message.
 */
package app.socket.message;

import app.socket.packet.SocketPacket;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 可以发送别的消息了
 *
 */

public class ReadyMessage extends SocketPacket {

    public ReadyMessage(String tag) {
        super(tag);
    }

    @Override
    public String toString() {
        return String.format(super.toString() + "====可以发送其他消息了====\n" + "LocalUid:%d\n" + "ROLE:%d\n", getLocalUid2(), 1);
    }

    @Override
    public void writeBody(DataOutputStream dos) throws IOException {
        dos.writeLong(getLocalUid2());
        dos.writeByte(1);
        // The trailing zero char makes the body 8 + 1 + 2 = 11 bytes, unlike the 9-byte ping and
        // connect bodies.
        dos.writeChar(0);
    }

    @Override
    public ReadyMessage clone() {
        return new ReadyMessage(otherFlagMsg);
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
        return 2;
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }
}

/*
 * Output sink that discards every byte; wrapped in a DataOutputStream, it lets a packet measure
 * its body length through size().
 */
package app.socket.packet;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Socket包头计算-辅助类
 */
public class PacketSizeCounter extends OutputStream {
    public final SocketPacket owner;

    public PacketSizeCounter(SocketPacket socketPacket) {
        super();
        owner = socketPacket;
    }

    @Override
    public void write(int oneByte) throws IOException {
        // do nothing
    }
}

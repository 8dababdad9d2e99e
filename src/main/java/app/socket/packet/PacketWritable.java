/*
 * Contract for writing a packet to a data stream, reporting success as a boolean.
 */
package app.socket.packet;

import java.io.DataOutputStream;

/**
 * Socket包写出接口定义
 */
public interface PacketWritable {
    boolean write(DataOutputStream dout);
}

/*
 * Callback that SocketPacket.verifyReply invokes once a server reply has been checked against the
 * packet.
 */
package app.socket.packet;

/**
 * SOCKET包头完成回调
 */
public interface PacketCallback {
    void onPacketComplete(SocketPacket socketPacket);
}

/*
 * Packet callback that, once a socket packet completes, asks the video helper for its video menu;
 * the packet itself is not read.
 */
package app.live.callback;

import app.socket.packet.PacketCallback;
import app.socket.packet.SocketPacket;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

public class VideoHelperDelegate implements PacketCallback {
  public final VideoServiceConnectHelper helper;

  public VideoHelperDelegate(VideoServiceConnectHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onPacketComplete(SocketPacket packet) {
    helper.getVideoMenu();
  }

}

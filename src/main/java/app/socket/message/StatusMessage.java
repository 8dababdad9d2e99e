/*
 * Status packet (major 1, minor 5, priority 8, flags 2) with the same 27-byte layout as
 * ErrorMessage: local UID, role 1, peer UID, order number and a 16-bit code. toString names the
 * end-of-call codes 3 to 7.
 */
package app.socket.message;

import app.socket.MessageTypes;
import app.socket.packet.SocketPacket;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 状态消息
 *
 */
public class StatusMessage extends SocketPacket {

    public StatusMessage(String flag) {
        super(flag);
    }

    @Override
    public String toString() {
        String errorMsg;
        // Codes 6, 7, 4, 3 and 5 each map to their own text, then " code:" and the number are
        // appended. For example, code 7 gives the service-time-over text followed by " code:7".
        switch (code) {
            case MessageTypes.ErrorCodes.ERR_USER_CANCEL:
                errorMsg = "用户主动点击结束按钮";
                break;
            case MessageTypes.ErrorCodes.ERR_SERVICE_TIMEOUT:
                errorMsg = "服务时间到了";
                break;
            case MessageTypes.ErrorCodes.ERR_WAIT_CONNECT:
                errorMsg = "等待连接视频超时";
                break;
            case MessageTypes.ErrorCodes.ERR_JPUSH_END:
                errorMsg = "接收到极光结束消息";
                break;
            case MessageTypes.ErrorCodes.ERR_USER_OFFLINE:
                errorMsg = "userOffline回调";
                break;
            default:
                errorMsg = null;
        }
        errorMsg += " code:" + code;
        return String.format(super.toString() +
                        "====MsgEntity====\n" +
                        "LocalUid:%d\n" +
                        "ROLE:%d\n" +
                        "remoteUid:%d\n" +
                        "orderNo:%d\n" +
                        "code:%d\n" +
                        "codeMsg:%s\n",
                getLocalUid2(), 1, remoteUid, orderNo, code, errorMsg);
    }

    @Override
    public void writeBody(DataOutputStream dos) throws IOException {
        dos.writeLong(getLocalUid2());
        dos.writeByte(1);
        dos.writeLong(remoteUid);
        dos.writeLong(orderNo);
        // Only the low 16 bits of code are sent; for example, 5 becomes the bytes 0x00 0x05.
        dos.writeChar(code);
    }

    public int remoteUid;    //对方UID
    public long orderNo;    //订单号
    public int code;    //错误吗

    /**
     * The status argument is stored as code, the field that both writeBody and toString read.
     */
    public StatusMessage(String flag, int remoteUid, long orderNo, int status) {
        super(flag);
        this.remoteUid = remoteUid;
        this.orderNo = orderNo;
        code = status;
    }

    @Override
    public StatusMessage clone() {
        return new StatusMessage(otherFlagMsg, remoteUid, orderNo, code);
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
        return 5;
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }
}

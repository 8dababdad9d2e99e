/*
 * Error packet (major 1, minor 9, priority 8, flags 2) carrying the local UID, role 1, the peer
 * UID, the order number and an error code. writeBody lays these out as 8 + 1 + 8 + 8 + 2 = 27
 * bytes, and toString adds readable text for the known codes.
 */
package app.socket.message;

import app.socket.MessageTypes;
import app.socket.packet.SocketPacket;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 错误消息
 *
 */
public class ErrorMessage extends SocketPacket {
    /**
     * This constructor leaves remoteUid, orderNo and onError at 0.
     */
    public ErrorMessage(String flag) {
        super(flag);
    }

    @Override
    public String toString() {
        String errorMsg;
        // Codes 2, 1, 8, 109 and 110 each get their own text. Any other code becomes an
        // unknown-error text carrying the number; for example, 7 gives that text followed by 7.
        // Every result then has " onError:" and the code appended.
        switch (onError) {
            case MessageTypes.ErrorCodes.ERR_CONNECT_LIMIT:
                errorMsg = "未收到CONNECT 超过1次    APP做的是 等待接收机制";
                break;
            case MessageTypes.ErrorCodes.ERR_TOKEN_FAILED:
                errorMsg = "获取TOKEN 失败3次";
                break;
            case MessageTypes.ErrorCodes.ERR_ORDER_CANCEL:
                errorMsg = "患者取消订单";
                break;
            case MessageTypes.ErrorCodes.ERR_CHANNEL_JOIN_109:
                errorMsg = "加入CHANNEL失败错误码109";
                break;
            case MessageTypes.ErrorCodes.ERR_CHANNEL_JOIN_110:
                errorMsg = "加入CHANNEL失败错误码110";
                break;
            default:
                errorMsg = "未知的错误error:" + onError;
        }
        errorMsg += " onError:" + onError;
        return String.format(super.toString() +
                        "====MsgEntity====\n" +
                        "LocalUid:%d\n" +
                        "ROLE:%d\n" +
                        "remoteUid:%d\n" +
                        "orderNo:%d\n" +
                        "onError:%d\n" +
                        "errorMsg:%s\n ",
                getLocalUid2(), 1, remoteUid, orderNo, onError, errorMsg);
    }

    @Override
    public void writeBody(DataOutputStream dos) throws IOException {
        dos.writeLong(getLocalUid2());
        dos.writeByte(1);
        // remoteUid is an int written as an 8-byte long, so it is sign-extended.
        dos.writeLong(remoteUid);
        dos.writeLong(orderNo);
        // writeChar keeps only the low 16 bits: 109 becomes the bytes 0x00 0x6D, and 65536 would
        // be written as 0.
        dos.writeChar(onError);
    }

    public int remoteUid;    //对方UID
    public long orderNo;    //订单号
    public int onError;    //错误吗

    public ErrorMessage(String flag, int remoteUid, long orderNo, int onError) {
        super(flag);
        this.remoteUid = remoteUid;
        this.orderNo = orderNo;
        this.onError = onError;
    }

    @Override
    public ErrorMessage clone() {
        return new ErrorMessage(otherFlagMsg, remoteUid, orderNo, onError);
    }

    @Override
    public int getPriority() {
        return 8; //优先级为8
    }

    @Override
    public int getFlags() {
        return 2;
    }

    @Override
    public int getMinorVersion() {
        return 9;
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }
}

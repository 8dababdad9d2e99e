/*
 * Base for outgoing socket packets. write measures the body by writing it once into a counting
 * sink, then sends a header carrying that length and seqNo, followed by the body again, and
 * records a reply summary and the send time. register assigns the sequence number and files the
 * packet in a caller-owned map. verifyReply later compares a server summary with the recorded one,
 * stores the round-trip delay and notifies the callback. Subclasses supply writeBody, priority and
 * flags, and writeBody must emit identical bytes on every call because length comes from the first
 * pass.
 */
package app.socket.packet;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.socket.SocketLogger;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Socket包头基类定义
 */
@SuppressLint("DefaultLocale")
public abstract class SocketPacket implements PacketWritable,PacketHeader{
    /**初始化命令*/
    public static final int INITIAL_CMD = 0;
    /**初始标志*/
    public static final int INITIAL_FLAG = 0;
    /**消息长度,不定长Pack会更新*/
    public int length = 0;
    /** 完成回调 */
    public PacketCallback callback;
    /**消息确认格式，接收到收Server消息时所用*/
    public String summary = null;
    /**发送次数计数*/
    public int sendCount;
    /**消息是否收到Server回复*/
    public boolean received;
    /**发送时间*/
    public long sendTimeMillis;
    /** 包头区分标识 */
    public boolean flagged;
    /**Server回复延时时间*/
    public long ackDelayMillis;
    /**附加消息标识*/
    public String otherFlagMsg = null;
    /**Socket消息顺序号*/
    public int seqNo = 0;
    /** Pack的发送者用户ID */
    public long localUid = -1;
    /**
     * Integer.parseInt throws NumberFormatException when the user ID from JKUser is null or not a
     * decimal int, so no packet can be built without a numeric ID.
     */
    public SocketPacket(@Nullable String otherFlagMsg){
        localUid = Integer.parseInt(JKUser.getInstance().getUserId());
        this.otherFlagMsg = otherFlagMsg;
    }
    /**
     * 写头包
     * @param dout -
     * @return ture ok- false -error
     */
    public boolean writeHeader(DataOutputStream dout) throws IOException {
        // Writes major and minor as one byte each, then length and seqNo with writeChar, two
        // big-endian bytes apiece that keep only the low 16 bits, so values above 65535 wrap. An
        // IOException becomes a false return instead of propagating.
        try {
            dout.writeByte(getMajorVersion());
            dout.writeByte(getMinorVersion());
            dout.writeChar(length);
            dout.writeChar(seqNo);
        } catch (IOException e) {
            return false;
        }
        return true;
    }
    /**
     * 写包体
     */
    public abstract void writeBody(DataOutputStream dout) throws IOException;

    @Override
    public Object clone() throws CloneNotSupportedException,RuntimeException {
        // super.clone runs first; if it succeeds, this still always throws, so any subclass that
        // must be copied has to override clone.
        super.clone();
        throw new RuntimeException("请实现clone方法");
    }

    @Override
    public boolean write(DataOutputStream dout) {
        // Counts every call, including calls refused because a reply already arrived and calls
        // that fail while writing.
        sendCount ++;
        if (received){
            SocketLogger.logSend("SocketHelper","已经接收成功无需再次发送");
            return false;
        }else {
            // First pass: the body goes into a sink that drops bytes, and size() yields the exact
            // body length, e.g. a body of one int and one short gives 6.
            DataOutputStream socketDataOut = new DataOutputStream(new PacketSizeCounter(this));
            try {
                writeBody(socketDataOut);
                socketDataOut.close();
                length = socketDataOut.size();
                socketDataOut.close();
                // The header carries the measured length ahead of the second, real body write; if
                // writeBody produced different bytes this time, the header length would no longer
                // match.
                if(!writeHeader(dout)){
                    return false;
                }
                writeBody(dout);
                dout.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // Summary digits are major, priority, 0, flags, 0, seqNo, minor, 0 run together, so
            // major 1, priority 0, flags 0, seqNo 5, minor 2 gives 10000520, the string
            // verifyReply compares. The summary and sendTimeMillis are set only after a complete
            // write.
            summary = String.format(SUMMARY_FORMAT,getMajorVersion(),getPriority(),getFlags(),seqNo,getMinorVersion());
            sendTimeMillis = SystemClock.uptimeMillis();
            SocketLogger.logSend(this,this.toString());
            return true;
        }
    }

    @Override
    public String toString() {
        return String.format("VideoServiceConnectHelper\n=====" +
                        "%s [发送次数 - %d次] [状态 - %s]" +
                        "=====\n" +
                        "SeqNo:%d\n" +
                        "OtherFlagMsg:%s\n" +
                        "Len:%d\n" +
                        "Cmd:%d\n" +
                        "sendSuccessTime:%d\n" +
                        "从发送到接受的时间间隔:%dms\n" +
                        "发送结果:\n",
                getClass().getSimpleName(),
                sendCount,received ? "接收成功" : "未接收",
                seqNo,
                otherFlagMsg,
                length,
                getMinorVersion(),
                sendTimeMillis,
                ackDelayMillis,
                received);
    }

    public void setReceived(boolean received) {
        this.received = received;

    }
    public long getLocalUid2(){
        // -1 is the field's initial value; the call only logs it and still returns it.
        if (localUid == -1){
            SocketLogger.logSend(this,"getLocalUid() userId空");
        }
        return localUid;
    }

    public String getSummary() {
        return summary;
    }

    public int getSendCount() {
        return sendCount;
    }

    public PacketCallback getCallback() {
        return callback;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isReceived() {
        return received;
    }

    public boolean verifyReply(String replySummary){
        // A packet whose write never completed has no summary, so it reports not received and
        // leaves the callback untouched.
        if (summary == null){
            return false;
        }
        // uptimeMillis is monotonic, so the delay is unaffected by wall-clock changes.
        ackDelayMillis = SystemClock.uptimeMillis() - sendTimeMillis;
        // summary is non-null here, so a null reply counts as a mismatch. The callback runs on
        // match and mismatch alike, after received is updated.
        received = TextUtils.equals(summary,replySummary);
        if(callback != null) {
            callback.onPacketComplete(this);
        }
        SocketLogger.logSend("SocketHelper",toString());
        return received;
    }
    /**
     * seqNo goes into the header and summary on the next write, so register has to come first; an
     * index already in the map has its earlier packet replaced.
     */
    public void register(int index, Map<Integer, SocketPacket> mSequencer) {
        seqNo = index;
        mSequencer.put(index, this);
    }
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setCallback(PacketCallback callback) {
        this.callback = callback;
    }
}

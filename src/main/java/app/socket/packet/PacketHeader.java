/*
 * Shared header contract for socket packets: version, priority and flag accessors, plus the header
 * byte count and the summary format used to match server replies.
 */
package app.socket.packet;

/**
 * Socket包头接口定义
 */
public interface PacketHeader {
    /** 包头BYTE */
    int HEADER_LEN = 8;
    /** 消息确认格式 */
    String SUMMARY_FORMAT = "%d%d0%d0%d%d0";
    int MINOR_VERSION = 2;
    int MAJOR_VERSION = 1;
    /**
     * 获取次版本号
     */
    int getMinorVersion();

    /**
     * 获取主版本号
     */
    int getMajorVersion();

    /**
     * 获取优先级
     */
    int getPriority();

    /**
     * 获取标志位
     */
    int getFlags();

}

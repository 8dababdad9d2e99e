/*
 * Constant holder for the socket protocol: numeric message types, plus the error and status codes
 * that ErrorMessage and StatusMessage turn into readable text in their toString.
 */
package app.socket;

/**
 * 消息类型
 */
public interface MessageTypes {

    /**
     * ErrorMessage gives text to codes 1, 2, 8, 109 and 110, and StatusMessage gives text to codes
     * 3 to 7.
     */
    interface ErrorCodes {
        int ERR_TOKEN_FAILED = 1;            //获取TOKEN 失败3次
        int ERR_CONNECT_LIMIT = 2;            //未收到CONNECT 超过1次    APP做的是 等待接收机制
        int ERR_JPUSH_END = 3;            //接收到极光结束消息
        int ERR_WAIT_CONNECT = 4;            //等待连接视频超时
        int ERR_CHANNEL_JOIN_109 = 109;        //加入CHANNEL失败
        int ERR_CHANNEL_JOIN_110 = 110;        //加入CHANNEL失败
        int ERR_USER_OFFLINE = 5;            //userOffline回调
        int ERR_USER_CANCEL = 6;            //用户主动点击结束按钮
        int ERR_SERVICE_TIMEOUT = 7;        //服务时间到了
        int ERR_ORDER_CANCEL = 8;                //患者取消订单
    }

    int MSG_START = 1;
    int MSG_READY = 1;
    int MSG_CONNECT = 2;
    int MSG_LOGIN = 3;
    int MSG_ACK = 4;
    int MSG_DATA = 5;
    int MSG_PING = 1;
    int MSG_ERROR = 9;
    int MSG_NONE = 0;
    int MSG_CLOSE = 6;

}

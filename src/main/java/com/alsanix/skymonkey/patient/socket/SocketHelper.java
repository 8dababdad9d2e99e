/*
 * Keeps one TCP connection to a server, built lazily as a single shared instance, and sends
 * packets over it one at a time, each waiting for its reply. Outgoing packets are numbered and
 * held in an insertion-ordered cache. A packet is written only when no earlier one is still
 * waiting for a reply. The receive thread matches each reply against the waiting packet, removes
 * it from the cache and sends the next oldest. Read errors, write failures, wrong replies and a
 * send lock held too long all go through restartSocket, which closes the socket once and posts a
 * restart on the handler. An optional monitor thread polls the connection every 3 seconds and
 * reconnects it when it is down.
 */
package com.alsanix.skymonkey.patient.socket;

import android.os.Handler;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.manager.GetKeepServerInfoHelper;

import app.socket.NullInputTask;
import app.socket.ReadTimeoutTask;
import app.socket.ServerInfoCallback;
import app.socket.SocketCloseTask;
import app.socket.SocketConnectThread;
import app.socket.SocketHandler;
import app.socket.SocketRestartTask;
import app.socket.SocketStateLogTask;
import app.socket.packet.PacketWritable;
import app.socket.message.PingMessage;
import app.socket.message.StatusMessage;
import app.socket.packet.SocketPacket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Socket连接帮助类
 */
public class SocketHelper {


    public static final String TAG = "SocketHelper";

    /**
     * Level and option numbers for setsockoptInt in setKeepAliveOptions.
     */
    public static final int SOL_TCP = 0x6;
    public static final int TCP_KEEPIDLE = 0x4;
    public static final int TCP_KEEPINTVL = 0x5;
    public static final int TCP_KEEPCNT = 0x6;

    public static final int STATUS_OK = 200;

    /**
     * A restart whose reason equals this exact text first clears the saved address, the sequence
     * number and the cache.
     */
    public static final String REASON_USER_ACTION = "用户主动登录";


    /**
     * Set only by getInstance.
     */
    public static SocketHelper instance;

    public Socket socket = null;
    public DataInputStream input = null;
    public DataOutputStream output = null;
    /**
     * True means receiving is stopped: ReceiveThread loops only while this is false, and
     * resetConnection sets it back to true.
     */
    public boolean receiveFlag = true;
    /**
     * True while a written packet still waits for its reply, so sendMsg starts no new write; any
     * reply in handleResponse and a failed write both clear it.
     */
    public boolean canNotNext = true;                  //是否等待，不能发下一消息
    /**
     * Summaries of the last StatusMessage and PingMessage written; a verified reply equal to
     * either one calls startMonitor.
     */
    public String lastRequest = "1";
    public String lastResp = "1";
    /**
     * Insertion order makes getFirstCachedMsg return the oldest packet still pending.
     */
    public LinkedHashMap<Integer, SocketPacket> msgCache = new LinkedHashMap<>();//消息缓存
    /**
     * Last sequence number handed out by addToCache; it runs 1 to 99 and wraps back to 1, and
     * clearState resets it to 0.
     */
    public int seqNo = 00;
    /**
     * Sequence number of the packet written and not yet answered; 0 means none is pending.
     */
    public int seqNoSending = 0;
    public Handler handler = new SocketHandler(this);
    /**
     * Set by resetConnection so that a connection is closed only once; cleared only through
     * setReconnecting.
     */
    public boolean reconnected;
    public boolean connected;
    /**
     * Set by startMonitorThread and keeps MonitorThread looping; startMonitor clears it, which
     * also ends that loop.
     */
    public boolean monitoring;
    /**
     * Blocks a second restartSocket until it is cleared through setRestarting.
     */
    public boolean restarting;


    public boolean writing;
    /**
     * The current packet: sendMsg writes it directly instead of caching it, and handleResponse
     * checks replies against it first.
     */
    public SocketPacket msg;
    /**
     * Uptime in milliseconds when the last write began; sendMsg measures the 10 second lock
     * timeout from it.
     */
    public long lastSendTime;
    public static final int LOCK_TIMEOUT_MILLISECONDS = 10000;

    public ReceiveThread receiveThread;
    /**
     * Static, so it is shared by all SendThread instances; it is held only around a single write.
     */
    public static boolean sendInProgress;                  //发送消息串行中标志

    public static final String DEFAULT_SEQNO_AND_ACK = "1";
    /**
     * Seconds left before onCountdownTick reconnects.
     */
    public int countdown;
    public static final int RETRY_COUNTDOWN_SECONDS = 30;
    /**
     * Handler message code for one countdown tick.
     */
    public static final int MSG_COUNTDOWN = 0x00C9;


    /**
     * 读取消息线程  执行线程直到socket被关闭
     */
    public class ReceiveThread extends Thread {

        /**
         * Lets code that holds this thread reach the helper that owns it.
         */
        public final SocketHelper socketHelper = SocketHelper.this;

        /**
         * Reads until the loop condition fails or until end of stream; each caught exception takes
         * its own recovery path, and any exception not named here is dropped.
         */
        @Override public void run() {
            try {

                // The loop ends when the socket drops or when resetConnection sets receiveFlag.
                while (isConnected() && !receiveFlag) {
                    byte[] buf = new byte[1024];
                    // Blocks until data arrives; returns -1 at end of stream.
                    int len = input.read(buf);                  //读取消息
                    SocketLogger.logReceive(TAG, " 接收消息 byte len:" + len);
                    if (len >= 0) {                             //正常获取消息流
                        String receiveStr = "";
                        // Each byte is appended as its signed decimal value with no separator, so
                        // the bytes 12, 3, 0 give "1230" and a byte of -1 gives "-1".
                        for (int i = 0; i < len; i++) {
                            receiveStr += buf[i];
                        }
                        handleResponse(receiveStr);
                    } else {                                    //读取完毕
                        // End of stream: restart and leave the thread without the final log line.
                        restartSocket("接收消息len < 0");
                        return;
                    }
                }
            } catch (IOException e) {                        //没可读取的
                // resetConnection closes the socket only while it is still marked connected, so the
                // link is marked down after it; then retries after a 30 second countdown.
                e.printStackTrace();
                resetConnection();
                connected = false;
                startCountdown(RETRY_COUNTDOWN_SECONDS);

                SocketLogger.logReceive(TAG, "接收消息：读取接收数据异常;" + e.getMessage());
            } catch (NullPointerException e) {              //inputStream为null

                // A null input stream means the streams have not been set yet; NullInputTask
                // handles this on the handler.
                handler.post(new NullInputTask(this));


            } catch (Exception e) {
                // An ErrnoException goes to ReadTimeoutTask; any other exception falls through to
                // the final log.
                if (e instanceof ErrnoException) {
                    handler.post(new ReadTimeoutTask(this));
                }


            }

            SocketLogger.logReceive(TAG, " 不能接收消息");

        }


        /**
         * 处理响应
         *
         * @param receiveStr
         */
        private synchronized void handleResponse(String receiveStr) {
            // Any reply at all lifts the waiting lock, even one that matches nothing. The method
            // locks this ReceiveThread, not the helper.
            canNotNext = false;
            //服务器返回的消息中serialNumber为十进制数（因为socket收到的是字节byte数据）
            if (msg != null && seqNoSending == 0
                    && receiveStr.endsWith(String.format("%d%d0", msg.getSeqNo(), msg.getMinorVersion()))) {
                // Reply to the current packet while nothing is pending: the text must end with its
                // sequence number, minor version and "0" (seqNo 12 and minor 3 match the suffix
                // "1230"), and then the oldest cached packet is sent.
                if (getFirstCachedMsg() != null) {
                    sendMsg(getFirstCachedMsg());
                }
                return;
            }
            // Returns null when nothing is registered under that number, for example 0, and the
            // reply is then ignored.
            SocketPacket msgRegis = msgCache.get(seqNoSending);
            if (null != msgRegis) {//缓存中找到该消息
                // On a mismatch the connection is restarted instead of the packet being dropped.
                if (msgRegis.verifyReply(receiveStr)) {
                    SocketLogger.logReceive(TAG, "接收[success]" + "  receiveStr:" + receiveStr + "  预测接收:" + msgRegis
                            .getSummary());
                    msgCache.remove(seqNoSending);//收到反馈，清除缓存

                    if (receiveStr.equals(lastRequest) || receiveStr.equals(lastResp)) {
                        startMonitor();
                    }
                    // Unlock before sending the next packet, so a later sendMsg does not treat the
                    // lock as still held.
                    seqNoSending = 0;                   //解开锁
                    if (getFirstCachedMsg() != null) {
                        sendMsg(getFirstCachedMsg());   //继续下一条
                    }
                } else {
                    restartSocket("接收[fail]" + "  receiveStr:" + receiveStr + "  预测接收:" + msgRegis.getSummary());
                }
                seqNoSending = 0;
            }
        }

    }

    /**
     * Writes one packet on its own thread. On success it records the packet as pending, so nothing
     * more is sent until the reply comes; on failure it releases both locks and restarts.
     */
    public class SendThread extends Thread {

        public SocketPacket message;             //待发送的消息包装


        /**
         * Takes the oldest cached packet when the thread is created, not when it runs; that is
         * null if the cache is empty.
         */
        public SendThread() {
            if (this.message == null) {
                message = getFirstCachedMsg();
                if (message != null) {
                    SocketLogger.logSend(TAG, "取出缓存中第一个消息");
                }
            }
        }

        public SendThread(SocketPacket msg) {
            this.message = msg;
        }

        @Override
        public void run() {
            super.run();


            if (message == null) {
                SocketLogger.logSend(TAG, "所有缓存消息已发送");
                return;//消息缓存中没有消息了
            }

            // A packet already answered is not written again.
            if (message.isReceived()) {
                SocketLogger.logSend(TAG, "此消息已经接收成功");
                return;//缓存中消息已经接收成功了
            }

            // Polls every millisecond until another SendThread ends its write.
            while (sendInProgress) {//有消息线程在处理
                SocketLogger.logSend(TAG, "发送流处理中...");
                SystemClock.sleep(1);//再次轮询直到发生改变sendInProgress
            }
            // Both flags are set before the write, so a sendMsg arriving during it only logs the
            // lock.
            sendInProgress = true;//推进处理中
            canNotNext = true;

            lastSendTime = SystemClock.uptimeMillis();

            // write reports success as a boolean; canNotNext stays true until handleResponse gets
            // the reply.
            if (message.write(output)) {
                sendInProgress = false;
                seqNoSending = message.getSeqNo();                    //此消息未响应之前 不能发下一个
                if (message instanceof StatusMessage) {
                    lastRequest = message.getSummary();
                }
                if (message instanceof PingMessage) {
                    lastResp = message.getSummary();
                }
            } else {                                        //发送失败
                sendInProgress = false;
                // Both locks are released first, so sends can go on after the restart.
                canNotNext = false;
                restartSocket("发送消息");
            }
        }
    }


    /**
     * Returns the value under the first key in insertion order, or null when the cache is empty.
     */
    private SocketPacket getFirstCachedMsg() {//取出缓存中第一个数据
        Set<Integer> keys = msgCache.keySet();      //取出key
        Iterator<Integer> iterator = keys.iterator();
        if (iterator.hasNext()) {
            Integer key = iterator.next();          //key值
            return msgCache.get(key);               //value值
        }
        return null;
    }


    /**
     * 请求服务地址，并立刻启动Socket
     */
    private void startSocketThroughFetchAddress() {
        // The callback is given this helper so it can act on the fetched address.
        GetKeepServerInfoHelper.requestServerUrl(new ServerInfoCallback(this));
    }

    /**
     * 启动Socket线程
     */
    public void startSocket() {
        // The stored user id must be numeric; -1 means no user is logged in, so no socket is
        // opened.
        if (Integer.parseInt(JKUser.getInstance().getUserId()) == -1) {
            SocketLogger.logStart(TAG, "未登录不能开启socket");
            return;
        }
        // Uses the address saved in preferences only when both the IP and the port are present.
        // Otherwise it fetches a new one; clearState and clearSavedAddress remove both keys.
        String ip = SharePreferencesFactory.getLegacyPrefs().get("socket_ip", "");
        int port = SharePreferencesFactory.getLegacyPrefs().get("socket_port", -1);
        if (!TextUtils.isEmpty(ip) && port != -1) {
            new SocketConnectThread(this, ip, port).start();
        } else {
            startSocketThroughFetchAddress();
        }
    }


    private void printCache() {
        SocketLogger.logSend(TAG, "\n===所有的缓存消息如下====\n");
        for (Map.Entry<Integer, SocketPacket> msg : msgCache.entrySet()) {
            SocketLogger.logSend(TAG, String.format("\n====SeqNo%d====\n%s", msg.getKey(), msg.getValue().toString()));
        }
    }


    /**
     * The second null check inside the lock stops two threads that both saw null from each making
     * an instance.
     */
    public static SocketHelper getInstance() {
        if (instance == null) {
            synchronized (SocketHelper.class) {
                if (instance == null) {
                    instance = new SocketHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Runs at most once per startMonitorThread: it clears monitoring, which also stops
     * MonitorThread, then logs the socket state one second later.
     */
    public void startMonitor() {
        if (!monitoring) {
            return;
        }
        monitoring = false;

        handler.postDelayed(new SocketStateLogTask(this), 1000);
    }


    /**
     * 开启检测socket状态的线程
     */
    public void startMonitorThread() {
        // Stops a second MonitorThread from being started while one is already looping.
        if (monitoring) {
            return;
        }
        monitoring = true;
        SocketLogger.logCheck(TAG, " start 开启检测socket状态线程 flag_prepare_write");
        new MonitorThread().start();
    }


    /**
     * 重置socket状态
     */
    public void resetConnection() {
        // Closes the connection at most once: it skips when the link is already marked down or
        // already reset. It stops the read loop, blocks sending, and leaves the close itself to
        // SocketCloseTask on the handler.
        if (!connected) {//socket 已经断开
            return;
        }

        if (reconnected) {//重连过了.
            return;
        }

        reconnected = true;
        receiveFlag = true;
        canNotNext = true;
        handler.post(new SocketCloseTask(this));
    }


    /**
     * 打印到文件里以便后期检查
     */
    class MonitorThread extends Thread {

        public MonitorThread() {
        }

        /**
         * Every 3 seconds: if the connection is down, reset it, wait 100 ms, then start it again.
         */
        @Override public void run() {

            while (monitoring) {

                boolean opened = isConnected();

                SocketLogger.logCheck(TAG, (opened ? " [socketOpened]socket 未断开" :
                    " [socketClose] 检测到socket未打开，准备关闭socket"));

                if (!opened) {
                    resetConnection();

                    SystemClock.sleep(100);//100ms后开启socket

                    SocketLogger.logCheck(TAG, " [socketStart] 100ms重新打开socket");

                    startSocket();
                }

                SystemClock.sleep(3000);

            }
        }
    }


    /**
     * 查看socket是否断开
     *
     * @return
     */
    public boolean isConnected() {

        // Socket.isConnected stays true after a close, so isClosed and both shutdown checks are
        // needed. The connected flag also lets this class mark the link down on its own.
        return socket != null && connected && !socket.isClosed() && !socket.isInputShutdown() && !socket.isOutputShutdown() &&
            socket.isConnected();
    }


    /**
     * @description 添加消息到缓存，新消息返回true
     * 已存在且被标记或已接收的消息从缓存中移除
     */
    synchronized private boolean addToCache(SocketPacket msg) {

        //如果消息不是一个已经存在的消息 --新的
        if (!this.msgCache.containsValue(msg)) {

            // Wraps after 99: seqNo 99 becomes 100, then resets to 1.
            seqNo++;
            if (seqNo > 99) {
                seqNo = 1;
            }
            msg.register(seqNo, this.msgCache);//消息注册到缓存

            SocketLogger.logSend(TAG, String.format("Seqno" + "%d消息添加到缓存成功\n", seqNo));

            checkRetryLimit(msg);//检查重发次数限制
            return true;
        }

        //消息已存在
        if (msg.isFlagged() || msg.isReceived()) {//如果消息被标记不需要重发，移除
            // A known packet that is flagged or already answered is removed under its own sequence
            // number.
            SocketPacket removeMsg = this.msgCache.remove(msg.getSeqNo());//移除消息

            if (removeMsg != null) {

                int removeIndex = removeMsg.getSeqNo();
                String removeReason = (msg.isFlagged() ? "isNeedRemoveCache" : "已经接收成功");
                SocketLogger.logSend(TAG, String.format("添加缓存时msg 被移除, 原因：%s", removeReason));

                // If the removed packet holds the latest assigned number, the send lock is lifted.
                if (removeIndex == seqNo) {
                    seqNoSending = 0;
                }
            }
            return false;
        }

        // A known packet still pending only has its send count checked.
        checkRetryLimit(msg);//检查重发次数限制
        return false;
    }


    /**
     * @description 检查重发次数限制
     */
    private void checkRetryLimit(SocketPacket msg) {

        // At 10 sends or more the packet is flagged, and it is removed the next time it passes
        // through addToCache.
        if (msg.getSendCount() >= 10) {//重试达到10次，标记消息
            msg.setFlagged(true);

        }
    }


    /**
     * @description 与服务器断开后开始倒计时
     */

    private void startCountdown(int second) {


        // Drops any pending tick, so a new countdown never runs alongside an older one.
        handler.removeMessages(MSG_COUNTDOWN);
        countdown = second;
        SocketLogger.logError(TAG, "与服务器断开 倒计时");
        onCountdownTick();
    }


    /**
     * A value of 0 or less reconnects now; otherwise the next MSG_COUNTDOWN is posted one second
     * later.
     */
    public void onCountdownTick() {
        SocketLogger.logError(TAG, "与服务器断开 [time]" + countdown);
        if (countdown <= 0) {

            SocketLogger.logError(TAG, "与服务器断开 倒计时结束");
            startSocket();
            handler.removeMessages(MSG_COUNTDOWN);
            if (MyApp.stackInstance().getCurrentActivity() != null) {
                boolean isLiveRoom = MyApp.stackInstance().getCurrentActivity() instanceof LiveRoomActivity;
            }
        } else {
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
    }


    /**
     * @description 发送socket消息
     */
    synchronized public void sendMsg(SocketPacket msg) {

        if (msg == null) {
            return;
        }


        // The current packet and packets already answered are never added to the cache.
        if (msg != this.msg && !msg.isReceived()) {//非已成功的当前消息
            addToCache(msg);
        }


        //不可发送的两条件（1.还是不能下一条  2.锁超时）
        if (canNotNext && SystemClock.uptimeMillis() - lastSendTime > LOCK_TIMEOUT_MILLISECONDS) {

            // Example: a write at uptime 50,000 ms and this call at 61,000 ms gives 11,000 >
            // 10,000. With nothing pending the socket restarts; otherwise the pending packet goes
            // to removeMsg2. Either way this call sends nothing.
            if (seqNoSending == 0) {
                String expDesc = String.format("发送锁超过%d秒", (LOCK_TIMEOUT_MILLISECONDS / 1000));
                restartSocket(expDesc);
            } else {
                removeMsg2(msgCache.get(seqNoSending));
            }

            return;
        }

        if (isConnected()) {//socket信道已打开
            // The packet stays cached, and handleResponse sends it after the current reply.
            if (canNotNext) {//锁住！

                SocketLogger.logSend(TAG, "lock，有消息未接收到");
            } else {//准备好了,正常发消息

                // Only the current packet is written directly; any other call writes the oldest
                // cached packet, which may not be msg.
                if (msg == this.msg) {//当前消息

                    new SendThread(this.msg).start();
                } else {//发送缓存中第一个消息

                    new SendThread().start();
                }
            }
        } else {//此时无信道.需要重启socket

            restartSocket("准备发送消息");
        }
    }


    /**
     * 消息在缓存中时重启socket
     */
    public void removeMsg2(SocketPacket msg) {
        // The cache is left unchanged; the call only restarts the socket when the packet is still
        // in it.
        if (!this.msgCache.containsValue(msg)) {
            SocketLogger.logError(TAG, "removeMsg()缓存中不存在此消息，移出消息失败");
        } else {
            SocketLogger.logError(TAG, "removeMsg()移出消息成功 msg = " + msg.toString());
            restartSocket("removeMsg()成功之后重启socket");
        }
    }


    /**
     * Forgets the saved address, resets numbering to 0, empties the cache and drops the current
     * packet.
     */
    public void clearState() {
        SharePreferencesFactory.getLegacyPrefs().remove("socket_ip");
        SharePreferencesFactory.getLegacyPrefs().remove("socket_port");
        seqNo = 0;
        if (this.msgCache != null) {
            this.msgCache.clear();
        }
        msg = null;
    }


    /**
     * 重启socket
     *
     * @param reason 触发原因
     */
    synchronized public void restartSocket(String reason) {
        // Runs before the restarting check, so a user action clears state even during a restart
        // already in progress.
        if (TextUtils.equals(reason, REASON_USER_ACTION)) {
            clearState();
        }
        if (restarting) {
            SocketLogger.logError(TAG, String.format(" [socketStart] %s时重启失败，已经正在重启中", reason));
            return;
        }

        restarting = true;

        // Unlocks sending so it is not blocked once the connection is back.
        seqNoSending = 0;  //设置非锁定状态
        SocketLogger.logError(TAG, String.format(" [socketClose] %s时(可能检测到socket异常)，准备关闭socket", reason));

        // Closes first, then runs SocketRestartTask 100 ms later with the same reason.
        resetConnection();
        handler.postDelayed(new SocketRestartTask(this, reason), 100);
    }


    /**
     * Turns on keepalive, then reaches the socket's file descriptor and the platform os object
     * through reflection to set idle time, interval and probe count. Any failure is only logged,
     * so keepalive can stay on with the system defaults.
     */
    public static void setKeepAliveOptions(Socket socket, int timeout, int interval, int count) {

        try {
            socket.setKeepAlive(true);

            Field socketImplField = Class.forName("java.net.Socket").getDeclaredField("impl");
            socketImplField.setAccessible(true);
            if (socketImplField == null) {
                return;
            }
            Object socketImpl = socketImplField.get(socket);

            Field fdField = Class.forName("java.net.SocketImpl").getDeclaredField("fd");
            if (fdField == null) {
                return;
            }
            fdField.setAccessible(true);
            FileDescriptor fileDescriptor = (FileDescriptor) fdField.get(socketImpl);

            Class libcoreClass = Class.forName("libcore.io.Libcore");
            Field osField = libcoreClass.getDeclaredField("os");
            osField.setAccessible(true);
            // os is a static field, so the object passed to get is ignored.
            Object os = osField.get(libcoreClass);

            Class forwardingOsClass = Class.forName("libcore.io.ForwardingOs");
            Method sockopt = forwardingOsClass.getDeclaredMethod("setsockoptInt", FileDescriptor.class, int.class,
                int.class, int.class);
            if (sockopt == null) {
                return;
            }

            // Under Linux TCP options, idle time and interval are in seconds and count is the
            // number of probes.
            sockopt.invoke(os, fileDescriptor, SOL_TCP, TCP_KEEPIDLE, timeout);
            sockopt.invoke(os, fileDescriptor, SOL_TCP, TCP_KEEPINTVL, interval);
            sockopt.invoke(os, fileDescriptor, SOL_TCP, TCP_KEEPCNT, count);
        } catch (SocketException e) {
            SocketLogger.logError(TAG, "设置参数：失败SocketException:" + e.getMessage());
        } catch (Exception e) {
            SocketLogger.logError(TAG, "设置参数：失败reflectionException" + e.getMessage());

        }

    }


    /**
     * Removes the same two preference keys as clearState but leaves the cache and the sequence
     * number alone.
     */
    public static void clearSavedAddress() {
        SharePreferencesFactory.getLegacyPrefs().remove("socket_ip");
        SharePreferencesFactory.getLegacyPrefs().remove("socket_port");
    }
    /**
     * Static getters and setters for the fields: setReconnecting writes reconnected,
     * setReceiveStopped writes receiveFlag, setWaitingAck writes canNotNext and setPendingSeqNo
     * writes seqNoSending.
     */
    public static Socket getSocket(SocketHelper h) { return h.socket; }
    public static void setSocket(SocketHelper h, Socket socket) { h.socket = socket; }
    public static DataInputStream getInputStream(SocketHelper h) { return h.input; }
    public static void setInputStream(SocketHelper h, DataInputStream input) { h.input = input; }
    public static DataOutputStream getOutputStream(SocketHelper h) { return h.output; }
    public static void setOutputStream(SocketHelper h, DataOutputStream output) { h.output = output; }
    public static boolean isWriting(SocketHelper h) { return h.writing; }
    public static void setWriting(SocketHelper h, boolean writing) { h.writing = writing; }
    public static void setConnected(SocketHelper h, boolean connected) { h.connected = connected; }
    public static void setReconnecting(SocketHelper h, boolean reconnected) { h.reconnected = reconnected; }
    public static void setRestarting(SocketHelper h, boolean restarting) { h.restarting = restarting; }
    public static void setReceiveStopped(SocketHelper h, boolean stopped) { h.receiveFlag = stopped; }
    public static ReceiveThread getReceiveThread(SocketHelper h) { return h.receiveThread; }
    public static void setReceiveThread(SocketHelper h, ReceiveThread thread) { h.receiveThread = thread; }
    public static void setWaitingAck(SocketHelper h, boolean waiting) { h.canNotNext = waiting; }
    public static void setPendingSeqNo(SocketHelper h, int seqNo) { h.seqNoSending = seqNo; }
    public static SocketPacket getPendingMsg(SocketHelper h) { return h.msg; }
    public static void setPendingMsg(SocketHelper h, SocketPacket msg) { h.msg = msg; }
    public static void requestServerInfo(SocketHelper h) { h.startSocketThroughFetchAddress(); }
    public static void printCache(SocketHelper h) { h.printCache(); }
}

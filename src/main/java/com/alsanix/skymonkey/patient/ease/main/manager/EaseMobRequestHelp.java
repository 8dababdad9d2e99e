/*
 * Builds request objects for the chat-room and instant-messaging backend and posts them as JSON
 * through HttpUtil's asynchronous call. Each method fills one request entity from its arguments
 * and sends it to a fixed endpoint. Results arrive only through the NetworkCallback the caller
 * supplies. The class also acts as the BindTokenStatus passed with every post, and the shared
 * instance comes from getInstance().
 */
package com.alsanix.skymonkey.patient.ease.main.manager;

import com.alsanix.skymonkey.patient.bean.reqbean.EaseCreateRoomReqDataEntity;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseDelRoomReqDataEntity;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseGetRoomIdReqDataEntity;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobRegReqDataEntity;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSetNickReqDataEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

import java.util.List;

public class EaseMobRequestHelp implements BindTokenStatus {

    /**
     * Created lazily on the first getInstance() call and reused afterwards, so every request
     * passes the same object as its token-status source.
     */
    public static EaseMobRequestHelp instance;

    /**
     * String constants available to callers as the publishType argument of publishMessage, which
     * copies it unchanged into the request.
     */
    public static final String audioType = "audio";
    public static final String videoType = "video";

    public static EaseMobRequestHelp getInstance() {
        if (instance == null) {
            instance = new EaseMobRequestHelp();
        }
        return instance;
    }

    //获取房间号
    public void fetchChatRoomId(long uid, long orderNo, NetworkCallback networkCallback) {
        EaseGetRoomIdReqDataEntity data = new EaseGetRoomIdReqDataEntity();
        data.setUid(uid);
        data.setOrderNo(orderNo);
        // The order number and uid identify the room; the reply is delivered only to
        // networkCallback, and nothing is returned here.
        HttpUtil.getInstance().postJsonAsync(this, "http://203.0.113.10:9505/api/v1/im/GetChatRoomId", data, networkCallback);
    }


    //注册环信IM里的用户
    public void registerUser(String uid, String password, String nickName, NetworkCallback networkCallback) {
        EaseMobRegReqDataEntity data = new EaseMobRegReqDataEntity();
        // Long.parseLong throws NumberFormatException for a non-numeric or null uid, so no request
        // is sent in that case; the same holds in setNickName and publishMessage.
        data.setUid(Long.parseLong(uid));
        data.setPassword(password);
        data.setNickName(nickName);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.carehub.example/emergency/api/v1/easeMob/RegisterUser", data, networkCallback);
    }

    //设置环信昵称（仅构造请求数据，未发送）
    public void setNickName(String uid, String nickName, NetworkCallback networkCallback) {
        EaseMobSetNickReqDataEntity data = new EaseMobSetNickReqDataEntity();
        data.setUid(Long.parseLong(uid));
        data.setNickName(nickName);
    }

    //发布消息至环信聊天室
    public void publishMessage(String publishType, String uid, List<Double> center, String content, int dataLen, EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail, NetworkCallback networkCallback) {
        EaseMobSendPublishMsgReqDataEntity data = new EaseMobSendPublishMsgReqDataEntity();
        data.setUid(Long.parseLong(uid));
        data.setCenter(center);
        // The content argument becomes the request's url field, and dataLen and the thumbnail
        // travel alongside it unchanged.
        data.setUrl(content);
        data.setDataLen(dataLen);
        data.setType(publishType);
        data.setThumbnail(thumbnail);
        HttpUtil.getInstance().postJsonAsync(this, "http://203.0.113.10:9505/api/v1/emergencyHelp/publishMessage", data, networkCallback);
    }

    //开辟聊天室
    public void createChatRoom(long uid, long orderNo, List<Long> oppositIds, NetworkCallback networkCallback) {
        EaseCreateRoomReqDataEntity data = new EaseCreateRoomReqDataEntity();
        data.setUid(uid);
        data.setOrderNo(orderNo);
        // The opposite-party ids are passed as the room's member list unchanged, with no check for
        // duplicates or an empty list.
        data.setMembers(oppositIds);
        HttpUtil.getInstance().postJsonAsync(this, "http://203.0.113.10:9505/api/v1/easeMob/CreateChatRoom", data, networkCallback);
    }

    //注销房间
    public void deleteChatRoom(long uid, long emergencyHelpOrderNo, NetworkCallback networkCallback) {

        EaseDelRoomReqDataEntity data = new EaseDelRoomReqDataEntity();
        data.setUid(uid);
        // The emergency-help order number fills the same orderNo field used when the room was
        // fetched or created.
        data.setOrderNo(emergencyHelpOrderNo);
        HttpUtil.getInstance().postJsonAsync(this, "http://203.0.113.10:9505/api/v1/easeMob/DelChatRoom", data, networkCallback);
    }

    @Override
    public boolean getBindTokenStatu() {
        // Always true, so every request sent by this helper is marked as token-bound.
        return true;
    }
}

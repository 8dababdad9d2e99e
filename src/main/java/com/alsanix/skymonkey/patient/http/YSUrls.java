/*
 * Holds absolute URLs for a separate service on one host. Port 9501 serves image upload and
 * download-link lookups, and port 9505 serves chat account, chat room and emergency-message
 * routes; these are plain paths with no route query parameter.
 */
package com.alsanix.skymonkey.patient.http;

/**
 * 独立服务接口地址
 */

public class YSUrls {
    /**
     * 上传图片
     */
    public static final String imageUploadUrl = "http://203.0.113.10:9501/jkapi/v1/image/getUploadUrl";
    /**
     * 获取图片(音/视频)下载链接
     */
    public static final String imageDownloadUrl = "http://203.0.113.10:9501/jkapi/v1/image/getDownloadUrl";

    /**
     * Repeats the host and port that the two image URLs above spell out in full, so moving that
     * service means editing all three strings.
     */
    public static final String serverHost9501 = "http://203.0.113.10:9501";

    /**
     * Has no trailing slash, so every path appended to it starts with one.
     */
    public static final String serverHost9505 = "http://203.0.113.10:9505";
    public static final String registerEaseMobUser = serverHost9505 + "/jkapi/v1/easeMob/RegisterUser";
    public static final String setNickName = serverHost9505 + "/jkapi/v1/easeMob/SetNickName";
    public static final String publishEmergencyMessage = serverHost9505 + "/jkapi/v1/emergencyHelp/publishMessage";

    //创建聊天室
    public static final String createChatRoom = serverHost9505 + "/jkapi/v1/easeMob/CreateChatRoom";
    //删除聊天室
    public static final String deleteChatRoom = serverHost9505 + "/jkapi/v1/easeMob/DelChatRoom";
    //获取聊天室ID
    public static final String getChatRoomId = serverHost9505 + "/jkapi/v1/jkIM/GetChatRoomId";
}

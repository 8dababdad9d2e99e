/*
 * Builds local Hyphenate chat messages and reads and writes the app's own data kept in message
 * attributes. Text, voice and image messages are made the same way. A body is wrapped in a
 * receive-type message with an empty sender and the current user as recipient, and setDirection
 * then decides whether it shows as sent or received. Voice and image messages keep their file
 * location in the "content" attribute instead of the body and are handed to
 * MessageDownloadManage.download; getLocalImagePath later looks for that file. The other helpers
 * tag messages with display attributes or find messages in a conversation by user name and id.
 */
package com.alsanix.skymonkey.patient.manager;

import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.adapter.message.EMAImageMessageBody;
import com.hyphenate.chat.adapter.message.EMAMessage;
import com.hyphenate.chat.adapter.message.EMATextMessageBody;
import com.hyphenate.chat.adapter.message.EMAVoiceMessageBody;
import com.alsanix.easeui.controller.MessageDownloadManage;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.io.File;
import java.util.List;

/**
 * 环信
 * 创建本地消息管理
 */
public class EaseLocalMessageCreateHelper {
    public static final String TAG = "EaseLocalMessageCreateHelper";

    /**
     * Stores the nickname under "nk" and returns the same message, or null when given null, so
     * calls can be chained.
     */
    public static EMMessage setNickname(EMMessage message,String nickname){

        try {
            if(message != null){
                message.setAttribute("nk",nickname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    public static EMMessage createTextMessage(String content,boolean isSend){

        EMATextMessageBody textMessageBody = new EMATextMessageBody(content);
        // Uses an empty sender and the current user as recipient for both sides; the direction set
        // below decides how the message shows.
        EMAMessage message_a = EMAMessage.createReceiveMessage("", EMClient.getInstance().getCurrentUser(), textMessageBody, EMMessage.ChatType.Chat.ordinal());

        EMMessage message = new EMMessage(message_a);
        message.setDirection(isSend ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);

        return message;
    }

    public static int getUserSex(EMMessage message){

        // Returns 0 both for a null message and when "user_sex" was never set by setRoleAndSex.
        return message != null ? message.getIntAttribute("user_sex",0):0;
    }

    public static EMMessage setContent(EMMessage message,String content){

        try {
            if(message != null){
                message.setAttribute("content",content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    public static int getMessageType(EMMessage message){

        // Undoes setMessageType's +1, so an ordinal of 0 is stored as 1 and read back as 0. A
        // message without the attribute gives -1, and a null message gives 0.
        return message != null ? message.getIntAttribute("type",0)-1 : 0;
    }

    public static void setBubbleType(EMMessage message){

        if(message != null){
            message.setAttribute("bubble_type",message.getType().ordinal());
        }
    }

    /**
     * Stores one above the ordinal, unlike bubble_type, which stores the ordinal as is.
     */
    public static void setMessageType(EMMessage message){

        if(message != null){
            message.setAttribute("type",message.getType().ordinal()+1);
        }
    }

    public static String getAppRole(EMMessage message){

        return message != null ? message.getStringAttribute("app_role",""):"";
    }

    public static int getBubbleType(EMMessage message){

        // -1 means the attribute was never set. A null message gives 0, which is also a valid
        // stored ordinal.
        return message != null ? message.getIntAttribute("bubble_type", -1) : 0;
    }

    public static void setRoleAndSex(EMMessage message,String role,int sex){

        if(message != null){
            message.setAttribute("app_role",role);
            message.setAttribute("user_sex",sex);
        }
    }

    public static EMMessage createVoiceMessage(String path,int length,boolean isSend){

        // The body gets an empty path. The real path goes into "content" and the length into
        // "duration" below.
        EMAVoiceMessageBody messageBody = new EMAVoiceMessageBody("",length);
        EMAMessage message_ = EMAMessage.createReceiveMessage("", EMClient.getInstance().getCurrentUser(), messageBody, EMMessage.ChatType.Chat.ordinal());

        EMMessage message = new EMMessage(message_);

        try {
            setDuration(message,length);
            setContent(message,path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MessageDownloadManage.download(message);

        message.setDirection(isSend ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);

        return message;
    }

    /**
     * 会话中是否存在该消息
     * @param userName
     * @param msgId
     */
    public static boolean hasMessage(String userName, String msgId){

        // Returns false when no conversation is found for userName.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userName);
        if(conversation == null){
            Logger.logWarn(TAG,"conversation为null  不能不存在username : "+userName);
            return false;
        }
        return conversation.getMessage(msgId, false) != null;
    }

    /**
     * Adds highlight attributes only when highlight is non-empty. highlightColor is a color
     * resource id, not a color value.
     */
    public static EMMessage createHighlightTextMessage(String content, @Nullable String highlight, @ColorRes int highlightColor, boolean isSend){

        EMMessage message = createTextMessage(content,isSend);

        if(message != null){
            message.setDirection(isSend ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);
            setHighlight(message,highlight,highlightColor);
        }
        return message;
    }

    public static void setHighlight(EMMessage message,@Nullable String highlight,@ColorRes int highlightColor){
        if(message == null){
            return;
        }

        // An empty or null highlight writes nothing, so the message then carries no highlight
        // keys.
        if(!TextUtils.isEmpty(highlight)){
            try {
                message.setAttribute("content_highlight_text_str",highlight);
                message.setAttribute("content_highlight_color_int",highlightColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setExtraHighlight(EMMessage message,String content,@Nullable String highlight,@ColorRes int highlightColor){
        if(message == null){
            return;
        }

        // content and highlight are checked separately, so extra_info may be set without a
        // highlight, and a highlight without extra_info.
        if(!TextUtils.isEmpty(content)){
            message.setAttribute("extra_info",content);
        }

        if(!TextUtils.isEmpty(highlight)){
            try {
                message.setAttribute("extra_highlight_text_str",highlight);
                message.setAttribute("extra_highlight_color_int",highlightColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static EMMessage setNicknameAndAv(EMMessage message,String nickname,String imgUrl){

        // A null message is returned unchanged with nothing written.
        if(message != null){
            setNickname(message,nickname);
            setAv(message,imgUrl);
        }
        return message;
    }

    public static EMMessage setAv(EMMessage message,String av){

        try {
            if(message != null){
                message.setAttribute("av",av);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    public static EMMessage setDuration(EMMessage message,int duration){

        try {
            if(message != null){
                message.setAttribute("duration",duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    public static EMMessage setSize(EMMessage message,int width,int height){

        try {
            if(message != null){
                // Width and height are stored under "w" and "h"; createImageMessage fills them
                // from its arguments.
                message.setAttribute("w",width);
                message.setAttribute("h",height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * The file of an image or voice message on the device: the one sent from here ("LocalFileName"),
     * else the one downloaded for its "content" key; null when there is none yet.
     */
    public static String getLocalImagePath(EMMessage message) {
        // message must not be null here, since this first read does not check it. A recorded file
        // that no longer exists falls through to the downloaded copy.
        String sentFile = message.getStringAttribute("LocalFileName", null);
        if (!TextUtils.isEmpty(sentFile) && new File(sentFile).isFile()) {
            return sentFile;
        }
        String key = getContent(message);
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // The downloaded file is looked for in FileManager.getFileDir() under the name
        // MessageDownloadManage derives from the content key.
        File downloaded = new File(FileManager.getFileDir(), MessageDownloadManage.getFileName(key));
        return downloaded.isFile() ? downloaded.getAbsolutePath() : null;
    }

    public static String getContent(EMMessage message) {
        return message != null ? message.getStringAttribute("content",null) : null;
    }

    public static boolean removeMessage(String userName, String msgId){

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userName);
        if(conversation == null){
            Logger.logWarn(TAG,"conversation为null  不能不存在username : "+userName);
            return false;
        }
        // Returns true only when the message was found and its removal was requested. A missing
        // conversation or message id gives false.
        EMMessage message_ =  conversation.getMessage(msgId, false);
        if(message_ != null) {
            conversation.removeMessage(msgId);
            return true;
        }else{
            return false;
        }
    }

    public static void importMessages2(List<EMMessage> messages) {

        // Hands the whole list to the chat manager's importMessages.
        EMClient.getInstance().chatManager().importMessages(messages);
    }

    public static EMMessage createImageMessage(String imgUrl,int width,int height,boolean isSend){

        // Both body paths are empty. The URL lives in "content" and the size in "w"/"h", and both
        // are set before the download is requested.
        EMAImageMessageBody imageMessageBody = new EMAImageMessageBody("","");
        EMAMessage message_a = EMAMessage.createReceiveMessage("", EMClient.getInstance().getCurrentUser(), imageMessageBody, EMMessage.ChatType.Chat.ordinal());
        EMMessage message = new EMMessage(message_a);

        setContent(message,imgUrl);
        setSize(message,width,height);

        MessageDownloadManage.download(message);

        message.setDirection(isSend ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);

        return message;
    }

}

/*
 * Sends chat messages of several kinds (text, image, file, voice, video, location, card) for one
 * conversation, and launches the camera, gallery and photo picker whose results come back through
 * handleActivityResult. Each send builds an EMMessage and passes it to sendOutgoingMessage, which
 * sets the recipient, chat type and chatEnv, then hands it to prepareAndSend. File bodies first go
 * to the upload presenter, and its callbacks (onStatus, onFailKey, onError, onUploadFailed) drive
 * progress, failure or the later postToServer. Configuration comes from the Builder, but activity,
 * fragment and messageCallBack must be set through their setters before the pickers or the server
 * callbacks need them.
 */
package com.alsanix.easeui.model;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.alsanix.easeui.ui.EaseChatFragment;
import com.alsanix.easeui.utils.EaseCommonUtils;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.easeui.widget.chatrow.EaseChatRow;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.ease.main.presenter.qiniu.QiNiuUpLoadImPresenter;
import com.alsanix.skymonkey.patient.listener.OnMessage2ServerCallBack;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.FileManager;
import com.alsanix.skymonkey.patient.utils.BitmapCompressUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.photopagerlib.utils.PhotoPickerIntent;
import com.umeng.analytics.MobclickAgent;

import app.core.chat.adapter.MessageAdapter;
import chat.message.ResendMessageListener;
import chat.message.SendMessageCallback;
import chat.message.SendMessageIdCallback;
import chat.message.SendMessageIdFallbackCallback;
import app.patient.business.module.ease.main.contract.qiniu.ImUploadContract;
import app.net.NetworkCallback;
import app.chat.media.EaseMessageSender;
import app.im.callback.MessageUploader;

import java.io.File;
import java.util.List;

public class EaseImHolder implements ImUploadContract.View {
    public static final int REQUEST_CODE_MAP = 1;
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_LOCAL = 3;
    /**
     * Request code for the multi-photo picker started by openPhotoPicker; handleActivityResult
     * matches on it.
     */
    public static final int REQUEST_CODE_UPLOAD_IMAGE = 0x63;
    public static final String TAG = EaseImHolder.class.getSimpleName();
    //常量
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PERSONAL = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_CHATROOM = 3;
    /**
     * Compared as raw 1 and 2 in sendOutgoingMessage and sendGroupText, not against the TYPE_
     * constants; the builder value always overwrites this default.
     */
    public int chatType = EaseImHolder.TYPE_GROUP;
    /**
     * 1 posts through the visit or IM endpoints, 2 through the service endpoint, and any other
     * value makes postToServer send nothing.
     */
    public int sendMode = 1;
    public String visitId;
    /**
     * A value of 2 routes postToServer to the return-visit uploader, which also receives visitId.
     */
    public int visitType;
    public int chatEnv = 0;
    //会话人/会话名（群名/单聊人/聊天室）
    public String toUser;
    public boolean enabled;
    public Activity activity;
    public Fragment fragment;
    /**
     * Set by openCamera and read back in handleActivityResult once the camera returns.
     */
    public File cameraFile;
    public EaseChatMessageList chatMessageList;
    public EaseChatFragment.ChatActionListener sendListener;
    public OnMessage2ServerCallBack messageCallBack;
    public String sourceId;
    /**
     * Only touched through the static getUploadProgress and setUploadProgress helpers.
     */
    public int uploadProgress;
    public final QiNiuUpLoadImPresenter uploadPresenter;
    /**
     * When null, prepareAndSend reloads the whole list; otherwise it appends the new message to
     * the list widget.
     */
    public List<EMMessage> messages = null;

    public EaseImHolder(Builder builder, ResendMessageListener resendMessageListener) {
        this(builder);
    }

    public EaseImHolder(Builder builder) {
        toUser = builder.toUser;
        chatType = builder.chatType;
        enabled = builder.enabled;
        chatMessageList = builder.chatMessageList;
        sendMode = builder.sendMode;
        sendListener = builder.sendListener;
        chatEnv = builder.chatEnv;
        messages = builder.messageList;
        sourceId = builder.sourceId;
        visitType = builder.visitType;
        visitId = builder.visitId;
        // The presenter is attached to this holder so that upload callbacks arrive on the
        // ContractView methods below.
        uploadPresenter = new QiNiuUpLoadImPresenter();
        uploadPresenter.attach(this);
        // Needs chatMessageList from the builder to be non-null, since it registers the item click
        // listener on it.
        initItemClick();
    }

    // 供发送回调访问内部状态
    public static OnMessage2ServerCallBack getMessageCallBack(EaseImHolder holder) {
        return holder.messageCallBack;
    }

    public static void setMessageStatus(EaseImHolder holder, EMMessage message, boolean success) {
        holder.applyMessageStatus(message, success);
    }

    public static EaseChatMessageList getChatMessageList(EaseImHolder holder) {
        return holder.chatMessageList;
    }

    public static EaseChatFragment.ChatActionListener getSendListener(EaseImHolder holder) {
        return holder.sendListener;
    }

    public static int getUploadProgress(EaseImHolder holder) {
        return holder.uploadProgress;
    }

    public static int setUploadProgress(EaseImHolder holder, int progress) {
        holder.uploadProgress = progress;
        return progress;
    }

    private void initItemClick() {
        // The listener keeps this holder so that a tapped failed row can be resent through
        // resendMessage.
        chatMessageList.setItemClickListener(new ResendMessageListener(this));
    }

    /**
     * 资源可发送，开始发送
     */
    private void prepareAndSend(EMMessage message) {
        //设置消息状态 发送中
        message.setStatus(EMMessage.Status.INPROGRESS);
        //发送消息
        if (message.getBody() instanceof EMFileMessageBody) {
            // File bodies must be uploaded before the server post; onFailKey calls postToServer
            // once the upload key arrives.
            uploadFileBody(message);
        } else {
            postToServer(message);
        }
        //调整界面显示列表
        if (messages == null) {
            chatMessageList.refresh();
        } else {
            chatMessageList.addMessage(message);
        }
    }

    /**
     * 发送图片
     *
     * @param path 图片路径
     */
    public void sendImage(String path) {
        sendOutgoingMessage(EMMessage.createImageSendMessage(path, false, toUser));
    }

    /**
     * 发送文字
     *
     * @param content 文字内容
     */
    public void sendText(String content) {
        // At-messages are routed to sendGroupText, which drops them unless chatType is 1.
        if (EaseAtMessageHelper.getInstance().isAtMessage(content)) {
            //含有@符号，通过这个方式发送
            sendGroupText(content);
        } else {
            EMMessage emMessage = EMMessage.createTxtSendMessage(content, toUser);
            // The text is also copied into the "content" attribute, the same key onFailKey fills
            // with the upload key for file messages.
            emMessage.setAttribute("content", content);
            sendOutgoingMessage(emMessage);
        }
    }

    public void sendFile(String path) {
        sendOutgoingMessage(EMMessage.createFileSendMessage(path, toUser));
    }

    /**
     * 重新发送已有消息，不调整界面列表
     */
    public void resendMessage(EMMessage message) {
        // Same dispatch as prepareAndSend but leaves the message list alone, because the message
        // already has a row.
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getBody() instanceof EMFileMessageBody) {
            uploadFileBody(message);
        } else {
            postToServer(message);
        }
    }

    public void openCamera() {
        // 判断sd卡是否存在
        if (!EaseCommonUtils.isSdCardExist()) {
            Toast.makeText(MyApp.mContext, R.string.sd_card_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        // The name joins the current user id, the millisecond clock and ".jpg", so a user "u1" at
        // 1000 ms gets "u11000.jpg".
        cameraFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        // Creates the image directory, if it is missing, before the camera app writes to the file.
        cameraFile.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        // Activity is preferred over fragment; when neither is set no intent is started.
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
    }

    public void openGallery() {
        Intent intent;
        // Below API 19 a generic GET_CONTENT with an image MIME filter is used; newer versions
        // pick straight from external image media.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE_LOCAL);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_LOCAL);
        }
    }

    public void sendImageFromUri(Uri selectedImage) {
        String[] filePathColumn = {"_data"};
        // The "_data" column holds the file path; a null cursor sends the code down the branch
        // that treats the Uri path as a file.
        Cursor cursor = MyApp.mContext.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // If the cursor is empty or lacks the column, the path is null and the toast below is
            // shown.
            String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
            // The literal text "null" is rejected too, as well as a real null.
            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(MyApp.mContext, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImage(picturePath);
        } else {
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(MyApp.mContext, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImage(file.getAbsolutePath());
        }
    }

    public void openPhotoPicker() {
        PhotoPickerIntent intent = new PhotoPickerIntent(MyApp.mContext);
        // Allows at most 5 photos and hides the camera tile; the chosen paths come back under
        // "SELECTED_PHOTOS".
        intent.setMaxCount(5);
        intent.setShowCamera(false);
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE_UPLOAD_IMAGE);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_UPLOAD_IMAGE);
        }
    }

    /**
     * true marks SUCCESS and false marks FAIL; the row is redrawn right away.
     */
    private void applyMessageStatus(EMMessage message, boolean statusAllow) {
        message.setStatus(statusAllow ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        chatMessageList.refreshMessage(message);
    }

    /**
     * Only the on-screen row is updated, and only if the adapter returns a view for the message
     * that is an EaseChatRow; otherwise just the status changes.
     */
    private void setMessageProgress(EMMessage message, int progress) {
        MessageAdapter messageAdapter = chatMessageList.getMessageAdapter();
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (messageAdapter != null) {
            View view = messageAdapter.getItemView(message);
            if (view instanceof EaseChatRow) {
                ((EaseChatRow) view).updateProgressOnUiThread(progress);
            }
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logInfo(TAG,"requestCode = "+requestCode);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) { // capture new image
                // Depends on cameraFile being set by openCamera earlier, this holder's or its chat fragment's.
                if (cameraFile != null && cameraFile.exists())
                    sendImage(cameraFile.getAbsolutePath());

            } else if (requestCode == REQUEST_CODE_LOCAL) { // send local image
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendImageFromUri(selectedImage);
                    }

                }
            } else if (requestCode == REQUEST_CODE_UPLOAD_IMAGE) {
                Logger.logInfo(TAG, "REQUEST_CODE_UPLOAD_IMAGE");
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                for (String image : photos) {
                    // Each chosen photo is compressed first and the returned path is sent, so the
                    // result goes out rather than the original file.
                    image = BitmapCompressUtils.compressImage(image, null, 0, 10);
                    sendImage(image);
                }
            } else if (requestCode == REQUEST_CODE_MAP) { // location
                // Missing coordinates default to 0; only the address decides whether a location is
                // sent.
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                String locationAddress = data.getStringExtra("address");
                // A missing or empty address shows a toast instead of sending.
                if (locationAddress != null && !locationAddress.equals("")) {
                    sendLocationMessage(latitude, longitude, locationAddress);
                } else {
                    Toast.makeText(MyApp.mContext, R.string.unable_to_get_loaction, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void sendCardMessage(String title, String content) {
        sendOutgoingMessage(EaseCommonUtils.createCardSendMessage(toUser, title, content));
    }

    public void sendVoiceMessage(String filePath, int length) {
        sendOutgoingMessage(EMMessage.createVoiceSendMessage(filePath, length, toUser));
    }

    public void sendFileFromUri(Uri uri) {
        //通过Uri获取文件路径
        String filePath = null;
        // content Uris are resolved through the "_data" column; file Uris use their path directly.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;
            try {
                cursor = MyApp.mContext.getContentResolver().query(uri, projection, null, null, null);
                // A missing column throws here, and so does a failed query; either is caught below
                // and leaves filePath null.
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        // Unknown schemes and failed lookups return without any toast.
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            Toast.makeText(MyApp.mContext, R.string.File_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        // 10 * 1024 * 1024 is 10485760 bytes, so a file of exactly 10 MiB passes and one byte more
        // is rejected.
        if (file.length() > 10 * 1024 * 1024) {
            Toast.makeText(MyApp.mContext, R.string.The_file_is_not_greater_than_10_m, Toast.LENGTH_SHORT).show();
            return;
        }
        //创建发送文件消息
        sendFile(filePath);
    }

    public void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        sendOutgoingMessage(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toUser));
    }

    public void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendOutgoingMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toUser));
    }

    /*
     * 发送 EMMessage 重载行为
     */

    public void sendOutgoingMessage(EMMessage message) {
        // A null message, such as from a factory that could not build one, is dropped.
        if (message == null) {
            return;
        }
        if (activity != null) {
            // Reports a usage event using the activity, or else the fragment's activity; the label
            // starts with the current user id.
            MobclickAgent.onEvent(activity, "PatienCommunicateWithDocUseIM", JKUser.getInstance().getUserId().concat("该用户使用了IM跟医生进行交流"));
        } else if (fragment != null) {
            MobclickAgent.onEvent(fragment.getActivity(), "PatienCommunicateWithDocUseIM", JKUser.getInstance().getUserId().concat("该用户使用了IM跟医生进行交流"));
        }
        message.setTo(toUser);
        // 1 sets GroupChat and 2 sets ChatRoom; any other value keeps the message's default chat
        // type.
        if (chatType == 1) {
            message.setChatType(EMMessage.ChatType.GroupChat);

        } else if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.ChatRoom);

        }
        if (sendListener != null) {
            // The listener is told before chatEnv and the message type are set.
            sendListener.onMessageResend(message);
        }
        message.setAttribute("chatEnv", chatEnv);
        // Stores the message type that onFailKey later reads back with getMessageType.
        EaseLocalMessageCreateHelper.setMessageType(message);
        prepareAndSend(message);
    }

    public void uploadFileBody(EMMessage message) {
        EMMessageBody messageBody = message.getBody();
        if (messageBody instanceof EMFileMessageBody) {
            EMFileMessageBody fileMessageBody = (EMFileMessageBody) messageBody;
            // The message is passed along as the tag that each presenter callback returns, which
            // asEMMessage casts back.
            uploadPresenter.upload(fileMessageBody.getLocalUrl(), message);
        }
    }

    /**
     * Picks the endpoint and callback class from sendMode and visitType; each callback gets this
     * holder and the message so it can update status through the static helpers.
     */
    public void postToServer(EMMessage message) {
        if (sendMode == 1) {
            //提交到服务器
            if (visitType == 2) {    //复诊还是问诊
                new MessageUploader(message, "https://api.clinic.example/mem/v1/return-visit/send-msg", visitId).upload(new SendMessageCallback(this, message));
            } else {
                new EaseMessageSender(message, "https://api.clinic.example/mem/v1/im-msg/send").sendMessage(new SendMessageIdCallback(this, message));

            }
        } else if (sendMode == 2) {
            new EaseMessageSender(message, "https://api.clinic.example/help/v1/im/send-msg").sendServiceMessage(new SendMessageIdFallbackCallback(this, message));
        }
    }

    public void sendGroupText(String content) {
        if (chatType != 1) {
            EMLog.e(TAG, "only support group chat message");
            return;
        }
        EMMessage emMessage = EMMessage.createTxtSendMessage(content, toUser);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(toUser);
        // Only the group owner sending an @all text gets "ALL"; everyone else gets the extracted
        // names joined into one attribute.
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner()) && EaseAtMessageHelper.getInstance().isAtAll(content)) {
            emMessage.setAttribute("em_at_list", "ALL");
        } else {
            List<String> userNames = EaseAtMessageHelper.getInstance().extractAtUsers(content);
            emMessage.setAttribute("em_at_list", EaseAtMessageHelper.getInstance().joinAtUsers(userNames));
        }
        sendOutgoingMessage(emMessage);
    }

    public void sendToServer(EMMessage message) {
        // Sends through the SDK chat manager, then flags the message with "to_server_success"
        // after the call returns.
        EMClient.getInstance().chatManager().sendMessage(message);
        message.setAttribute("to_server_success", true);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
    public void setMessageCallBack(OnMessage2ServerCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }
    /**
     * Returns the same OnMessage2ServerCallBack field, typed as a NetworkCallback.
     */
    public NetworkCallback getMessageCallBack() {
        return messageCallBack;
    }

    @Override
    public void initView() {
    }

    private EMMessage asEMMessage(Object o) {
        final EMMessage message;
        // Anything that is null or not an EMMessage ends in the NullPointerException below, so
        // every callback stops before touching a message.
        if (o != null && o instanceof EMMessage) {
            message = (EMMessage) o;
        } else {
            message = null;
        }
        if (message == null) {
            throw new NullPointerException("send upload ease message is null");
        }
        return message;
    }


    @Override
    public void onUrls(List<String> url, Object o) {
        // Only logs the first URL; no message state changes.
        Logger.logInfo(this, "downSuccess " + url.get(0));
    }

    @Override
    public void onFailKey(String key, Object o) {
        Logger.logInfo(this, "uploadSuccess " + key);
        final EMMessage message = asEMMessage(o);
        EMFileMessageBody fileMessageBody = (EMFileMessageBody) message.getBody();
        String path = fileMessageBody.getLocalUrl();
        // The local path is kept in "LocalFileName" before the body's local URL is replaced
        // further down.
        message.setAttribute("LocalFileName", path);
        message.setAttribute("content", key);
        int messageTye = EaseLocalMessageCreateHelper.getMessageType(message);
        // The stored type is compared with enum ordinals, so it must have been written as an
        // ordinal by setMessageType.
        if (messageTye == EMMessage.Type.VOICE.ordinal()) {
            if (fileMessageBody instanceof EMVoiceMessageBody) {
                message.setAttribute("duration", ((EMVoiceMessageBody) fileMessageBody).getLength());
            }
        } else if (messageTye == EMMessage.Type.IMAGE.ordinal()) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without loading pixels, which is
            // enough for the "w" and "h" attributes.
            opts.inJustDecodeBounds = true;// 只读取图片尺寸
            BitmapFactory.decodeFile(path, opts);
            if (fileMessageBody instanceof EMImageMessageBody) {
                message.setAttribute("w", opts.outWidth);
                message.setAttribute("h", opts.outHeight);
            }
        }
        // The body is pointed at the temp file path with the name "temp.amr" before posting, after
        // the real path has been saved above.
        fileMessageBody.setLocalUrl(FileManager.getTempFilePath());
        fileMessageBody.setFileName("temp.amr");
        //提交到服务器
        postToServer(message);
    }

    @Override
    public void onError(String key, Object o) {
        Logger.logInfo(this, "downError " + key);
        final EMMessage message = asEMMessage(o);
        // The failed status is also written to the conversation (created if absent) so that it
        // survives a list reload.
        message.setStatus(EMMessage.Status.FAIL);
        EMClient.getInstance().chatManager().getConversation(toUser, EaseCommonUtils.getConversationType(chatType), true).updateMessage(message);
        chatMessageList.refresh();
    }

    @Override
    public void onUploadFailed(String token, String key, Object o) {
        Logger.logInfo(this, "uploadFaild \ntoken = " + token + " \nfilePath = " + key);
        final EMMessage message = asEMMessage(o);
        message.setStatus(EMMessage.Status.FAIL);
        EMClient.getInstance().chatManager().getConversation(toUser, EaseCommonUtils.getConversationType(chatType), true).updateMessage(message);
        chatMessageList.refresh();
    }

    @Override
    public void onStatus(int status, Object o) {
        Logger.logInfo(this, "uploadProgress = " + status);
        // Integer division by 10, so a status of 57 shows as 5 on the row.
        setMessageProgress(asEMMessage(o), status / 10);
    }

    /**
     * Every field is copied into the holder, so unset ints arrive as 0; a sendMode left at 0 makes
     * postToServer send nothing.
     */
    public static final class Builder {
        public String toUser;
        public int sendMode;
        public int chatType;
        public boolean enabled;
        public int chatEnv;
        public EaseChatMessageList chatMessageList;
        public EaseChatFragment.ChatActionListener sendListener;
        public List<EMMessage> messageList;
        public String sourceId;
        public int visitType;
        public String visitId;

        public Builder setToUser(String toUser) {
            this.toUser = toUser;
            return this;
        }

        public Builder setMessageList(List<EMMessage> messageList) {
            this.messageList = messageList;
            return this;
        }

        public Builder setSendMode(int mode) {
            this.sendMode = mode;
            return this;
        }

        public Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public Builder setChatType(int chatType) {
            this.chatType = chatType;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setChatEnv(int env) {
            this.chatEnv = env;
            return this;
        }

        public Builder setChatMessageList(EaseChatMessageList messageList) {
            this.chatMessageList = messageList;
            return this;
        }

        public Builder setSendListener(EaseChatFragment.ChatActionListener sendListener) {
            this.sendListener = sendListener;
            return this;
        }

        public Builder setVisitType(int visitType) {
            this.visitType = visitType;
            return this;
        }

        public Builder setVisitId(String s) {
            this.visitId = s;
            return this;
        }

        public EaseImHolder build() {
            return new EaseImHolder(this);
        }
    }
}

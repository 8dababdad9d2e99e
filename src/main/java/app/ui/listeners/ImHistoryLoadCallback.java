/*
 * Callback for one page of chat history. It turns the server's EaseMessage records into local
 * EMMessage objects, appends them to the activity's message list, restores the scroll position and
 * updates the paging state. It shares the fields loading, pageIndex, historyAnchorMessageId and
 * hasMore with ImHistoryAvtivity. Any exception while handling a response is routed to onError, so
 * the paging state is stepped back the same way as for a network failure.
 */
package app.ui.listeners;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.EaseMessage;
import com.alsanix.skymonkey.patient.bean.ImHistoryEntity;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.ui.ImHistoryAvtivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.NetworkCallback;

public class ImHistoryLoadCallback implements NetworkCallback {

         public final ImHistoryAvtivity activity;

         public ImHistoryLoadCallback(ImHistoryAvtivity activity) { this.activity = activity; }

         @Override
         public void onError(Exception e) {
             // Both outcomes hide the loading row and clear the loading flag.
             ImHistoryAvtivity.loadingRootOf(activity).setVisibility(View.GONE);
             activity.loading = false;
             activity.pageIndex--;// 恢复pageIndex
             // The empty layout appears only when the step-back reaches 0. For example, a failing
             // request at pageIndex 1 drops to 0 and shows it, while a failing one at 2 drops to 1
             // and leaves the list as it was.
             if (activity.pageIndex == 0) {
                 ImHistoryAvtivity.emptyLayoutOf(activity).setVisibility(View.VISIBLE);
             }
         }

         @Override
         public void onSuccess(String response) {
             try {
                 activity.loading = false;
                 ImHistoryAvtivity.loadingRootOf(activity).setVisibility(View.GONE);
                 ImHistoryEntity entity = GsonUtil.fromJson2(response, ImHistoryEntity.class);
                 // totalCount is the server's total, compared further down with the adapter's
                 // count to set hasMore.
                 int count = entity.getTotalCount();
                 List<SimpleUser> members = entity.getMembers();
                 // Members go to the users cache before any message is built.
                 JkUsersCacheHelper.getInstance().updateUsers(members);
                 List<EMMessage> messageList = new ArrayList<>();
                 List<EaseMessage> originMessageList = entity.getData();
                 // A null data list skips conversion, and the steps below still run with an empty
                 // messageList.
                 if (originMessageList != null) {
                     // This first timestamp anchors this activity's next page request.
                     activity.historyAnchorMessageId = originMessageList.get(0).getTimestamp();
                     for (int i = 0; i < originMessageList.size(); i++) {
                         EaseMessage origin = originMessageList.get(i);
                         EMMessage emMsg = null;
                         EaseMessage.Ext extFinal = origin.getExtFinal();
                         // The ext type is compared with EMMessage.Type ordinals, so only text,
                         // voice and image records become messages. Any other type leaves emMsg
                         // null and the record is dropped.
                         if (extFinal.getType() == EMMessage.Type.TXT.ordinal()) {
                             emMsg = EaseLocalMessageCreateHelper.createTextMessage(extFinal.getContent(), false);
                         } else if (extFinal.getType() == EMMessage.Type.VOICE.ordinal()) {
                             emMsg = EaseLocalMessageCreateHelper.createVoiceMessage(extFinal.getContent(), extFinal.getDuration(), false);
                         } else if (extFinal.getType() == EMMessage.Type.IMAGE.ordinal()) {
                             emMsg = EaseLocalMessageCreateHelper.createImageMessage(extFinal.getContent(), extFinal.getW(), extFinal.getH(), false);
                         }
                         if (emMsg != null) {

                             //设置消息方向
                             boolean dir = origin.getFrom().contains(((BaseManagerStackActivity) activity).userName);
                             boolean fromDoctor = extFinal.getChatEnv() != 0;
                             // SEND needs both conditions. For example, from "abc_user" with
                             // userName "user" and chatEnv 0 gives SEND, while the same message
                             // with chatEnv 1 gives RECEIVE.
                             emMsg.setDirection(dir && !fromDoctor ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);
                             emMsg.setTo(origin.getTo());
                             emMsg.setFrom(origin.getFrom());
                             emMsg.setMsgId(origin.getMsgId());
                             emMsg.setMsgTime(origin.getTimestamp());
                             // chatEnv is copied onto the message as an attribute so it stays
                             // readable from the EMMessage.
                             emMsg.setAttribute("chatEnv", extFinal.getChatEnv());
                             messageList.add(emMsg);
                         }
                     }
                 }
                 ImHistoryAvtivity.messageListOf(activity).addAll(messageList);
                 //根据上次浏览位置 进行ui上的显示
                 if (ImHistoryAvtivity.lastMessageOf(activity) == null) {
                     // With no last-viewed message, the list scrolls to this page's last converted
                     // message at index messageList.size() - 1.
                     ImHistoryAvtivity.messageListOf(activity).scrollTo(messageList.size() - 1);
                 } else {
                     if (ImHistoryAvtivity.messageListOf(activity).getMessages() != null) {
                         // Otherwise the last-viewed message is looked up in the full list and
                         // scrolled to only when found; -1 leaves the position as it is.
                         int index = ImHistoryAvtivity.messageListOf(activity).getMessages().indexOf(ImHistoryAvtivity.lastMessageOf(activity));
                         if (index != -1) {
                             ImHistoryAvtivity.messageListOf(activity).scrollTo(index);
                         }
                     }
                 }
                 //判断是否需要增加加载更多按钮 同时加载是否有更多部分数据
                 activity.hasMore = count > ImHistoryAvtivity.listViewOf(activity).getAdapter().getCount();
                 ImHistoryAvtivity.emptyLayoutOf(activity).setVisibility(View.GONE);
             } catch (Exception e) {
                 e.printStackTrace();
                 // onError also decrements pageIndex and may show the empty layout, even though
                 // loading was already cleared above.
                 onError(e);
             }
         }
     }

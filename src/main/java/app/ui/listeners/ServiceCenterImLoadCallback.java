/*
 * Network callback that loads a service-center conversation into ServiceCenterImActivity. On
 * success it hides the loading view, detaches the activity's chat message listener, parses the
 * JSON into a QuestionMessageList, stores the question code, appends the messages, refreshes input
 * visibility and saves the modify timestamp. On error it only hides the loading view.
 */
package app.ui.listeners;

import com.hyphenate.chat.EMClient;
import com.alsanix.skymonkey.patient.bean.QuestionMessageList;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

import java.util.List;

public class ServiceCenterImLoadCallback implements NetworkCallback {
    public ServiceCenterImLoadCallback(ServiceCenterImActivity activity) {
        this.activity = activity;
    }

    public final ServiceCenterImActivity activity;

    @Override
    public void onSuccess(String s) {
        activity.hideLoading();
        //获取消息集合
        try {
            //先移除ServiceCenterImActivity的消息监听器messageListener
            EMClient.getInstance().chatManager().removeMessageListener(activity.messageListener);

            // If parsing or any later step throws, the exception is printed and the remaining
            // steps are skipped, so the timestamp keeps its old value while the message listener
            // stays removed.
            QuestionMessageList msgList = GsonUtil.fromJson2(s, QuestionMessageList.class);
            List<QuestionMessageList.MsgItem> msgItems = msgList.getData();
            QuestionMessageList.Question question = msgList.getQuestion();
            ServiceCenterImActivity.setQuestionCode(activity, question.getCode());
            ServiceCenterImActivity.appendQuestionMessages(activity, msgItems, question);
            ServiceCenterImActivity.refreshInputVisibilityStatic(activity);

            activity.timestamp = msgList.getModify().getTimestamp();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        activity.hideLoading();
    }
}

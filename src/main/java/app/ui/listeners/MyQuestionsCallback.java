/*
 * Loads the patient's question conversations and shows them sorted by last message time. The reply
 * is parsed into a questions bean, and its modify object is saved to legacy preferences. Each row
 * then becomes a NewMsgDataBean appended to the activity's message list; when a modify bean was
 * passed in, unread counts are merged with any row already stored under the same group id. The
 * list is then written to the Realm store, read back newest first and bound to a new adapter with
 * an item click listener. The empty layout is shown or hidden by whether any row came back.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyQuestionsAdapter;
import com.alsanix.skymonkey.patient.bean.MyQuestionsBean;
import com.alsanix.skymonkey.patient.bean.NewMsgDataBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.MyQuestionsActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

import app.http.InsertListTransaction;
import app.net.NetworkCallback;
import io.realm.Realm;

public class MyQuestionsCallback implements NetworkCallback {
    public final MyQuestionsActivity activity;
    /**
     * When null, the reply is taken as a full load and every row is copied without looking at
     * stored rows; otherwise rows are merged with what is already stored.
     */
    public final MyQuestionsBean.ModifyBean modifyBean;

    public MyQuestionsCallback(MyQuestionsActivity activity, MyQuestionsBean.ModifyBean modifyBean) {
        this.activity = activity;
        this.modifyBean = modifyBean;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The error view with its retry listener is shown only when nothing is on screen yet, so a
        // failed refresh keeps questions that were already loaded visible.
        if (MyQuestionsActivity.getQuestionAdapter(activity) == null || MyQuestionsActivity.getQuestionAdapter(activity).getData().size() == 0) {
            MyQuestionsActivity.getStatusViewHelper(activity).showError(new StatusViewRetryListener(this));
        }
    }

    @Override
    public void onSuccess(String data) {
        try {
            LoadingUtils.dismissLoadingHud();
            MyQuestionsBean authBean = GsonUtil.fromJson2(data, MyQuestionsBean.class);
            SharePreferencesFactory.getLegacyPrefs().putObject("my_questions_msg_modify", authBean.getModify());
            // This method only appends to the activity's message list and does not clear it first.
            if (modifyBean == null) {
                for (int i = 0; i < authBean.getData().size(); i++) {
                    NewMsgDataBean dataBean = new NewMsgDataBean();
                    dataBean.setImGroupId(authBean.getData().get(i).getImGroupId());
                    dataBean.setLastMsgContent(authBean.getData().get(i).getLastMsgContent());
                    dataBean.setLastMsgTimestamp(authBean.getData().get(i).getLastMsgTimestamp());
                    dataBean.setNewMsgCount(authBean.getData().get(i).getNewMsgCount());
                    dataBean.setStatus(authBean.getData().get(i).getStatus());
                    dataBean.setTitle(authBean.getData().get(i).getTitle());
                    MyQuestionsActivity.getMessageList(activity).add(dataBean);
                }
            } else if (authBean.getData().size() != 0) {
                Logger.logInfo("item++++", authBean.getData().size() + "====authBean.getData().size()=====");
                for (int i = 0; i < authBean.getData().size(); i++) {
                    // Looks up the stored rows for this group id so their unread count can be
                    // carried over.
                    List<NewMsgDataBean> list = MyQuestionsActivity.getLoadingHelper(activity).findEqualsStringSortedIf(NewMsgDataBean.class, "imGroupId", authBean.getData().get(i).getImGroupId(), false);
                    Logger.logInfo("item+++++", list.toString());
                    if (list == null || list.size() == 0) {
                        NewMsgDataBean dataBean = new NewMsgDataBean();
                        dataBean.setImGroupId(authBean.getData().get(i).getImGroupId());
                        dataBean.setLastMsgContent(authBean.getData().get(i).getLastMsgContent());
                        dataBean.setLastMsgTimestamp(authBean.getData().get(i).getLastMsgTimestamp());
                        dataBean.setNewMsgCount(authBean.getData().get(i).getNewMsgCount());
                        dataBean.setStatus(authBean.getData().get(i).getStatus());
                        dataBean.setTitle(authBean.getData().get(i).getTitle());
                        MyQuestionsActivity.getMessageList(activity).add(dataBean);
                    } else {
                        Logger.logInfo("item++++++", list.size() + "====!=0============");
                        // Stored counts are added to the incoming ones: a stored row with 3 unread
                        // and an incoming row with 2 give a new row with 5. Content, timestamp,
                        // status and title come from the reply.
                        if (TextUtils.equals(list.get(0).getImGroupId(), authBean.getData().get(i).getImGroupId())) {
                            int newMsgCount = list.get(0).getNewMsgCount() + authBean.getData().get(i).getNewMsgCount();
                            NewMsgDataBean dataBean = new NewMsgDataBean();
                            dataBean.setImGroupId(authBean.getData().get(i).getImGroupId());
                            dataBean.setLastMsgContent(authBean.getData().get(i).getLastMsgContent());
                            dataBean.setLastMsgTimestamp(authBean.getData().get(i).getLastMsgTimestamp());
                            dataBean.setNewMsgCount(newMsgCount);
                            dataBean.setStatus(authBean.getData().get(i).getStatus());
                            dataBean.setTitle(authBean.getData().get(i).getTitle());
                            MyQuestionsActivity.getMessageList(activity).add(dataBean);
                            Logger.logInfo("item++++++", MyQuestionsActivity.getMessageList(activity).size() + "====改============");
                        } else {
                            NewMsgDataBean dataBean = new NewMsgDataBean();
                            dataBean.setImGroupId(authBean.getData().get(i).getImGroupId());
                            dataBean.setLastMsgContent(authBean.getData().get(i).getLastMsgContent());
                            dataBean.setLastMsgTimestamp(authBean.getData().get(i).getLastMsgTimestamp());
                            dataBean.setNewMsgCount(authBean.getData().get(i).getNewMsgCount());
                            dataBean.setStatus(authBean.getData().get(i).getStatus());
                            dataBean.setTitle(authBean.getData().get(i).getTitle());
                            MyQuestionsActivity.getMessageList(activity).add(dataBean);
                            Logger.logInfo("item++++++", MyQuestionsActivity.getMessageList(activity).size() + "====dataBeanList.add(dataBean);");
                        }


                    }

                }
            }
            Logger.logInfo("item++++++", MyQuestionsActivity.getMessageList(activity).size() + "======size()=======");
            // The list is saved in a transaction that completes here, so the ordered query reads
            // back from storage with the new and merged rows rather than using the in-memory list.
            Realm realm = MyQuestionsActivity.getLoadingHelper(activity).openRealm();
            realm.executeTransaction(new InsertListTransaction(MyQuestionsActivity.getLoadingHelper(activity), MyQuestionsActivity.getMessageList(activity)));
            realm.close();
            // Sorted by lastMsgTimestamp in descending order, so the newest conversation comes
            // first; this same list backs both the adapter and the click listener, which keeps
            // their positions aligned.
            final List<NewMsgDataBean> orderList = MyQuestionsActivity.getLoadingHelper(activity).findAllSortedDesc(NewMsgDataBean.class, "lastMsgTimestamp");

            if (orderList == null || orderList.size() == 0) {
                MyQuestionsActivity.getQuestionList(activity).setVisibility(View.GONE);
                MyQuestionsActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            } else {
                MyQuestionsActivity.getQuestionList(activity).setVisibility(View.VISIBLE);
                MyQuestionsActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            }
            // A new adapter is built on each success instead of updating the old one, and the
            // status helper then switches to the content view.
            MyQuestionsActivity.setQuestionAdapter(activity, new MyQuestionsAdapter(R.layout.item_index_my_questions, orderList));
            MyQuestionsActivity.getQuestionList(activity).setAdapter(MyQuestionsActivity.getQuestionAdapter(activity));
            MyQuestionsActivity.getQuestionAdapter(activity).setOnItemClickListener(new ServiceMsgItemClickListener(this, orderList));
            MyQuestionsActivity.getStatusViewHelper(activity).showContent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

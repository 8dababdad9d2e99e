/*
 * Handles a tap on a service message item. If the item has unread messages, a copy with a zero
 * count is added to the activity's message list, that list is saved in a Realm transaction, and
 * the question list is refilled from the helper's records sorted by descending timestamp. In every
 * case it then opens the service center chat for the item's group, passing true only when the
 * status is 2.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.NewMsgDataBean;
import com.alsanix.skymonkey.patient.ui.MyQuestionsActivity;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

import java.util.List;

import app.http.InsertListTransaction;
import io.realm.Realm;

public class ServiceMsgItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyQuestionsCallback holder;
    public final List<NewMsgDataBean> list;

    public ServiceMsgItemClickListener(MyQuestionsCallback holder, List<NewMsgDataBean> list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 有未读消息时，存一条已读记录并刷新列表
        if (list.get(position).getNewMsgCount() != 0) {
            // The copy keeps each field set here from the tapped item except the count, which
            // becomes 0.
            NewMsgDataBean newMsgDataBean = new NewMsgDataBean();
            newMsgDataBean.setImGroupId(list.get(position).getImGroupId());
            newMsgDataBean.setLastMsgContent(list.get(position).getLastMsgContent());
            newMsgDataBean.setLastMsgTimestamp(list.get(position).getLastMsgTimestamp());
            newMsgDataBean.setNewMsgCount(0);
            newMsgDataBean.setStatus(list.get(position).getStatus());
            newMsgDataBean.setTitle(list.get(position).getTitle());
            MyQuestionsActivity.getMessageList(holder.activity).add(newMsgDataBean);
            // The helper supplies the realm, which is used for this one transaction and closed
            // straight after.
            Realm realm = MyQuestionsActivity.getLoadingHelper(holder.activity).openRealm();
            realm.executeTransaction(new InsertListTransaction(MyQuestionsActivity.getLoadingHelper(holder.activity), MyQuestionsActivity.getMessageList(holder.activity)));
            realm.close();
            // The adapter gets the helper's list sorted by lastMsgTimestamp, not the list passed
            // in here; the save above has completed, so it holds the read copy.
            List<NewMsgDataBean> sortedList = MyQuestionsActivity.getLoadingHelper(holder.activity).findAllSortedDesc(NewMsgDataBean.class, "lastMsgTimestamp");
            MyQuestionsActivity.getQuestionAdapter(holder.activity).setNewData(sortedList);
            MyQuestionsActivity.getQuestionList(holder.activity).setAdapter(MyQuestionsActivity.getQuestionAdapter(holder.activity));
            MyQuestionsActivity.getQuestionAdapter(holder.activity).notifyDataSetChanged();
        }

        // The item comes from the list given at construction, not from the adapter, so position
        // must index that list even after the adapter's data was replaced above.
        if (list.get(position).getStatus() == 2) {
            ServiceCenterImActivity.launch(holder.activity, list.get(position).getImGroupId(), list.get(position)
                    .getTitle(), null, true);
        } else {
            ServiceCenterImActivity.launch(holder.activity, list.get(position).getImGroupId(), list.get(position)
                    .getTitle(), null, false);
        }
    }
}

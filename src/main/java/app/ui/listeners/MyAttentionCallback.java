/*
 * Handles the result of a request tied to one row of the follow list, identified by the position
 * given at construction. Both paths dismiss the HUD. Failure parses the message as an ErrorsBean
 * and shows a toast for one code, and success removes that row from the adapter.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/**
 * 网络请求回调：成功后从列表中移除对应条目
 */
public class MyAttentionCallback implements NetworkCallback {
    public final MyAttentionActivity activity;
    /**
     * Adapter index of the row to remove; it must still refer to the same row when the response
     * arrives.
     */
    public final int position;

    public MyAttentionCallback(MyAttentionActivity myAttentionActivity, int position) {
        this.activity = myAttentionActivity;
        this.position = position;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean.ErrorsBean errorsBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.ErrorsBean.class);
        int match = 0;
        if (errorsBean != null) {
            if (errorsBean.getCode() != null) {
                String code = errorsBean.getCode();
                byte noMatch = -1;
                // The hash test is confirmed with equals, so match becomes 0 only for "100701" and
                // -1 for every other code; only a 0 shows the toast.
                switch (code.hashCode()) {
                    case 1448641767:
                        if (code.equals("100701")) {
                            match = 0;
                            break;
                        }
                    default:
                        match = noMatch;
                }

                if (match == 0) {
                    Toast.makeText(activity, "关系已存在", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();

        try {
            // The row is removed from the backing list before notifyItemRemoved so the adapter
            // count agrees with the notification. An out-of-range position throws and is caught
            // below.
            MyAttentionActivity.getFollowListAdapter(activity).getData().remove(position);
            MyAttentionActivity.getFollowListAdapter(activity).notifyItemRemoved(position);
            MyAttentionActivity.getFollowListAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

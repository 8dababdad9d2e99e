/*
 * Handles the server's reply to a request made from MyAttentionFragment for the row at a fixed
 * list position. Both outcomes dismiss the loading HUD first. Success removes that row from the
 * fragment's adapter and refreshes the list. An error is read from the exception message as JSON,
 * and only one error code shows the user a message.
 */
package app.listeners;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.fragment.MyAttentionFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class AttentionRemoveCallback implements NetworkCallback {

    public final MyAttentionFragment fragment;
    
    public final int position;

    public AttentionRemoveCallback(MyAttentionFragment fragment1, int position) {
        super();
        this.fragment = fragment1;
        this.position = position;
    }

    @Override
    public void onError(Exception throwable) {
        LoadingUtils.dismissLoadingHud();
        // If no bean comes back, or the bean has a null code, the error ends with only the HUD
        // dismissed.
        HttpErrorBean.ErrorsBean errorsBean = GsonUtil.fromJson2(throwable.getMessage(), HttpErrorBean.ErrorsBean.class);
        if (null != errorsBean) {
            String code = errorsBean.getCode();
            if (code == null) {
                return;
            }
            // Only code 100701 shows a toast. Any other code falls through silently.
            switch (code) {
                case "100701":
                    Toast.makeText(fragment.getActivity(), "关系已存在", Toast.LENGTH_SHORT).show();
                    return;
            }
        }
    }

    @Override
    public void onSuccess(String string) {
        LoadingUtils.dismissLoadingHud();
        try {
            // Removal uses the position captured at construction, so it assumes the adapter's list
            // has not shifted since then. An out-of-range index throws and is printed by the catch
            // below.
            MyAttentionFragment.getAdapter(fragment).getData().remove(position);
            MyAttentionFragment.getAdapter(fragment).notifyItemRemoved(position);
            MyAttentionFragment.getAdapter(fragment).notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

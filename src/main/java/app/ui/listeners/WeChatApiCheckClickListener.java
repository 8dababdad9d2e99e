/*
 * On click, compares the supported API level reported by the activity's API object with a fixed
 * minimum and shows the result as a "true" or "false" toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.ui.WeChatPayActivity;

public class WeChatApiCheckClickListener implements View.OnClickListener {
    public final WeChatPayActivity activity;

    public WeChatApiCheckClickListener(WeChatPayActivity weChatPayActivity) {
        this.activity = weChatPayActivity;
    }

    @Override
    public void onClick(View view) {
        boolean supported;
        // A level equal to the threshold counts as supported.
        if (WeChatPayActivity.getWxApi(activity).getWXAppSupportAPI() >= 570425345) {
            supported = true;
        } else {
            supported = false;
        }

        Toast.makeText(activity, String.valueOf(supported), Toast.LENGTH_SHORT).show();
    }
}

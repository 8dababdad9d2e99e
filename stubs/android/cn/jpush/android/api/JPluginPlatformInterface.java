// Stand-in for JPush's JPluginPlatformInterface (cn.jiguang.sdk:jpush), which is not served. The
// real one connects the phone makers' push channels (e.g. HMS) while a page is shown; none of them
// exists here, so the page's hooks have nothing to do.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class JPluginPlatformInterface {
    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}

// Stand-in for JPush/JCore's WakedResultReceiver (cn.jiguang.sdk:jcore), which is not served: told
// when JCore woke the app (the wake type is the broadcast's "wake_type" extra here).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(intent == null ? 0 : intent.getIntExtra("wake_type", 0));
    }

    public void onWake(int wakeType) {
    }
}

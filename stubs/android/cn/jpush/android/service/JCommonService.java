// Stand-in for JCore's JCommonService (cn.jiguang.sdk:jcore), which is not served. The real service
// is JCore's long-lived connection to JPush's servers; there is none here, so nothing binds to it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Receives JPush wake events and passes each wake type unchanged to the base class.
 */
package com.alsanix.skymonkey.patient.service;

import cn.jpush.android.service.WakedResultReceiver;

public class JPWakedResultReceiver extends WakedResultReceiver {
    public JPWakedResultReceiver() {
        super();
    }

    @Override
    public void onWake(int wakeType) {
        super.onWake(wakeType);
    }
}

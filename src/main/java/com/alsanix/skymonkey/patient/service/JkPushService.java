/*
 * JPush common service subclass that adds no behavior of its own.
 */
package com.alsanix.skymonkey.patient.service;

import cn.jpush.android.service.JCommonService;

public class JkPushService extends JCommonService {
    public JkPushService() {
        super();
    }
}

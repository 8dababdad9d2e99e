/*
 * Wraps a single EaseMessage.Ext, readable through getExt and with no setter.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import com.alsanix.skymonkey.patient.bean.EaseMessage;

public class EaseSuggesionMessageReq {

    public EaseMessage.Ext ext;

    public EaseMessage.Ext getExt() {
        return ext;
    }
}

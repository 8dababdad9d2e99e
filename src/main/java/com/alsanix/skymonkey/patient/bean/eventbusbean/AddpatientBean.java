/*
 * Carries one public flag, false by default until setReady or a direct assignment changes it.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * Class note:扫描二维码成功添加患者后，关闭添加患者页面的Eventbus
 */

public class AddpatientBean {

    public boolean isReady;

    public boolean isReady() {
        return isReady;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}

/*
 * Reports whether the phone is in an active call by reading TelephonyManager's call state. Only
 * the off-hook state counts, so idle and ringing both give false.
 */
package com.alsanix.skymonkey.patient.manager;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * @desc 查看手机通话状态信息
 */
public class PhoneCallStatusHelper {


    /**
     * 是否手机正在通话中<br/>
     */
    public static boolean isInCall(Context context) {
        // Any non-Activity context, such as the application context, throws a RuntimeException
        // before the state is read.
        if (!(context instanceof Activity)) {
            throw new RuntimeException("context  不属于  Activity");
        }

        boolean isInCall = false;
        TelephonyManager tmr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        tmr.getCallState();
        if (tmr.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            isInCall = false; // 通话状态空闲
        } else if (tmr.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
            isInCall = true; // 通话状态:接通
        } else if (tmr.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
            isInCall = false;// 通话状态：响铃
        }
        return isInCall;
    }
}

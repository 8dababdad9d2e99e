/*
 * Voice message row that adds nothing to AppointmentAudioMsgBase; its mediaUrl argument becomes
 * the base's messageId.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;

/**
 * A voice message row of an appointment: the message key (its file) and the row's label.
 */
public class AppointmentAudioMsg extends AppointmentAudioMsgBase {

    public AppointmentAudioMsg(Context context, String mediaUrl, String label) {
        super(context, mediaUrl, label);
    }
}

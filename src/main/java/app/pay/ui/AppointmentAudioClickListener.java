/*
 * Click handler for an appointment audio message. Each click logs the message id and starts a
 * download of that message, passing itself to the callback so the result can reach its
 * audioMsgBase.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.easeui.controller.MessageDownloadManage;
import com.alsanix.skymonkey.patient.ui.view.AppointmentAudioMsgBase;
import com.alsanix.skymonkey.patient.utils.Logger;

public class AppointmentAudioClickListener implements View.OnClickListener{

    public final AppointmentAudioMsgBase audioMsgBase;

    public final String messageId;

    public AppointmentAudioClickListener(AppointmentAudioMsgBase audioMsgBase, String messageId) {
        this.audioMsgBase = audioMsgBase;
        this.messageId = messageId;
    }

    @Override
    public void onClick(View v) {
        Logger.logInfo("AppointmentAudioMsgBase", "click" + messageId);
        // A new callback is made for each click, so repeated clicks start separate downloads.
        MessageDownloadManage.downloadMessage(messageId, new AppointmentAudioCallback(this));
    }
}

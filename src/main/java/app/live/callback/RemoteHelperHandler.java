/*
 * Message handler for the remote video connection helper. Code 99 tears the session down: it
 * releases and drops the surface root layout, detaches the engine event handler, finishes the live
 * room activity, clears surface views, empties the helper's handler queue and clears the shared
 * instance. Other codes run only while the static destroyed flag is false: 201 steps a countdown,
 * 202 ticks the timer and 204 forwards a network quality change over EventBus.
 */
package app.live.callback;

import android.os.Handler;
import android.os.Message;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.bean.eventbusbean.NetworkQualityChangeBean;

import org.greenrobot.eventbus.EventBus;

public class RemoteHelperHandler extends Handler {
    public final PatientRemoteVideoServiceConnectHelper helper;

    public RemoteHelperHandler(PatientRemoteVideoServiceConnectHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        // 99 tears everything down and is handled even after destruction
        if (what == 99) {
            // Release failures are only printed, so the remaining teardown steps still run.
            try {
                this.helper.getSurfaceRootLayout().release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.helper.surfaceRootLayout = (PatientRemoteSurfaceRootLayout) null;
            this.helper.getEngineKit().removeEventHandler(this.helper.eventHandler);
            if (this.helper.liveRoomActivity != null
                    && !this.helper.liveRoomActivity.isFinishing())
                this.helper.liveRoomActivity.finish();
            this.helper.markStarted();
            this.helper.surfaceViews.clear();
            // Passing null removes every pending message and runnable, so a queued 201, 202 or 204
            // can't fire after teardown.
            this.helper.handler.removeCallbacksAndMessages(null);
            PatientRemoteVideoServiceConnectHelper.setInstance(null);
            return;
        }
        if (PatientRemoteVideoServiceConnectHelper.destroyed)
            return;
        switch (what){
            case 201:
                this.helper.countdown--;
                this.helper.scheduleCountdown();
                return;
            case 202:
                PatientRemoteVideoServiceConnectHelper.tickTimer(this.helper);
                return;
            case 204:
                // 204 is forwarded only while a live room activity exists and the layout is not in
                // all-video mode; otherwise it is dropped.
                if (this.helper.liveRoomActivity != null
                        && !this.helper.getSurfaceRootLayout().isAllVideoMode) {
                    NetworkQualityChangeBean qualityChange = (NetworkQualityChangeBean) message.obj;
                    EventBus.getDefault().post(qualityChange);
                }
                return;
        }
    }
}

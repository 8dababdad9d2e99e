/*
 * Handles the reply to a video call status check. It reads the "status" field of the JSON reply,
 * then either opens the answer screen for the channel's order or shows a toast and opens that
 * order's appointment detail. Network errors are ignored, and malformed JSON is only printed. The
 * context and channel are fixed at construction and used only on success.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.bean.push.ExpertJoinVideoChannel;
import com.alsanix.skymonkey.patient.broadcast.MyReciver;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCallStatusCallback implements NetworkCallback {
    public final MyReciver receiver;
    public final Context context;
    public final ExpertJoinVideoChannel channel;

    public VideoCallStatusCallback(MyReciver receiver, Context context, ExpertJoinVideoChannel channel) {
        this.receiver = receiver;
        this.context = context;
        this.channel = channel;
    }

    /**
     * A failed request gives the user no feedback and opens no screen.
     */
    @Override // app.net.NetworkCallback
    public void onError(Exception error) {
    }

    @Override // app.net.NetworkCallback
    public void onSuccess(String jsonStr) {
        try {
            JSONObject object = new JSONObject(jsonStr);
            // optString returns an empty string when the field is absent, which leads to the else
            // branch.
            String status = object.optString("status");
            Logger.logDebug("video_log_tag", "MyReciver - checkRemoteUserVideoCallStatus() - orderStatus = " + status);
            // "41": the call is still open, so it can be answered
            if (TextUtils.equals(status, "41")) {
                VideoAnswerActivity.start(context, channel.getOrderNo());
            } else {
                // Reached for any status other than "41", including a missing one; the detail
                // screen opens with null for the pay status.
                ToastUtil.showToast((CharSequence) "\u89c6\u9891\u9080\u8bf7\u65f6\u95f4\u5df2\u8fc7\uff0c\u8bf7\u60a8\u4e3b\u52a8\u547c\u53eb\u533b\u751f");
                AppointmentDetailActivity.launchWithPayStatus(context, channel.getOrderNo(), null);
            }
        } catch (JSONException error) {
            error.printStackTrace();
        }
    }
}

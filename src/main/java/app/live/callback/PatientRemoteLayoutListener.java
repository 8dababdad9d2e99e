package app.live.callback;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

/**
 * Sizes the chat area a single time, after the first layout pass.
 */
public class PatientRemoteLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PatientRemoteLiveRoomActivity activity;

    public PatientRemoteLayoutListener(PatientRemoteLiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // 移除监听防止重复调用
        PatientRemoteLiveRoomActivity.getChatRoot(activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) PatientRemoteLiveRoomActivity.getTimeView(activity).getLayoutParams();

        // 动态计算高度
        int remainingHeight = UiUtils.getScreenHeight() - 2 * PatientRemoteSurfaceRootLayout.smallHeight;
        ViewGroup.LayoutParams layoutParams = PatientRemoteLiveRoomActivity.getChatRoot(activity).getLayoutParams();
        layoutParams.height = remainingHeight;
        PatientRemoteLiveRoomActivity.getChatRoot(activity).setLayoutParams(layoutParams);
    }
}

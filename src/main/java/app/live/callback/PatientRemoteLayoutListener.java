/*
 * One-shot global layout listener that sizes the patient-remote chat area to the screen height
 * left over after two small video windows. It unregisters itself first, so the resize runs on one
 * layout pass only, and then writes the new height into chatRoot's layout params.
 */
package app.live.callback;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteSurfaceRootLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class PatientRemoteLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PatientRemoteLiveRoomActivity activity;

    public PatientRemoteLayoutListener(PatientRemoteLiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // 移除监听防止重复调用
        activity.chatRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.timeView.getLayoutParams();

        // 动态计算高度
        int remainingHeight = UiUtils.getScreenHeight() - 2 * PatientRemoteSurfaceRootLayout.smallHeight;
        ViewGroup.LayoutParams layoutParams = activity.chatRoot.getLayoutParams();
        layoutParams.height = remainingHeight;
        activity.chatRoot.setLayoutParams(layoutParams);
    }
}

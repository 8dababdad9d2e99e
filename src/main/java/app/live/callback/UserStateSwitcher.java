/*
 * Runnable that applies one remote user's new state to the local layout. It finds the cached entry
 * in layout.users with the same uid and stops at once if the state is unchanged. Otherwise it
 * stores the new state and rebuilds that user's slot: "big_user" drives fullVideoRoot, "stop_user"
 * drives smallTopRoot and "sbottom_user" drives smallBottomRoot. State 1 shows a fresh surface and
 * hides the slot's avatar. Other states detach the surface, and for the big slot a LayoutResetTask
 * follows 50 ms later. Avatars are refreshed at the end.
 */
package app.live.callback;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;

import java.util.Map;

import app.patient.video.support.agora.live.model.RemoteUserInfo;

public class UserStateSwitcher implements Runnable {
    public final SurfaceRootLayout layout;
    public final RemoteUserInfo user;

    public UserStateSwitcher(SurfaceRootLayout layout, RemoteUserInfo user) {
        this.layout = layout;
        this.user = user;
    }

    @Override
    public void run() {
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        // 切换逻辑需要同时同步用户视图缓存集合
        for (Map.Entry<String, RemoteUserInfo> userEntry : this.layout.users.entrySet()) {
            // 当前状态需要更新的目标用户属于大小画面切换
            if (userEntry.getValue().uid == user.uid) {
                // 之前的状态和目前的状态一致不需要更新
                if (userEntry.getValue().state == user.state) {
                    // This return leaves run entirely, so refreshAvatarsFor at the end is skipped
                    // when nothing changed.
                    return;
                }
                // 更新状态
                userEntry.getValue().state = user.state;
                if (userEntry.getKey() == "big_user") {
                    if (user.state == 1) {
                        this.layout.fullAvatar.setVisibility(View.GONE);
                        // The old surface is detached first, and then createSurface builds a new
                        // one for this user.
                        this.layout.detachSurface(userEntry.getValue().surfaceRef.get());
                        SurfaceView view = this.layout.createSurface(userEntry.getValue()).get();
                        // The full-screen surface keeps the default z-order while the small tiles
                        // set both flags to true, so the tiles draw above it.
                        view.setZOrderOnTop(false);
                        view.setZOrderMediaOverlay(false);
                        // While the layout is animating, its size is left to the animation, so
                        // only the surface is added.
                        if (!this.layout.animating) {
                            ViewGroup.LayoutParams params = this.layout.fullVideoRoot.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
                            this.layout.fullVideoRoot.setLayoutParams(params);
                        }
                        this.layout.fullVideoRoot.addView(view, 0);
                    } else {
                        this.layout.detachSurface(userEntry.getValue().surfaceRef.get());
                        // After 50 ms, LayoutResetTask shrinks fullVideoRoot to the centered small
                        // box unless the layout is animating, and shows fullAvatar.
                        this.layout.postDelayed(new LayoutResetTask(this), 50);
                    }
                }
                if (userEntry.getKey() == "stop_user") {
                    if (user.state == 1) {
                        this.layout.topAvatar.setVisibility(View.GONE);
                        this.layout.detachSurface(userEntry.getValue().surfaceRef.get());
                        // The return value is not kept. The lines below read the new surface
                        // through surfaceRef, so createSurface must have stored it there.
                        this.layout.createSurface(userEntry.getValue());
                        userEntry.getValue().surfaceRef.get().setZOrderOnTop(true);
                        userEntry.getValue().surfaceRef.get().setZOrderMediaOverlay(true);
                        this.layout.smallTopRoot.addView(userEntry.getValue().surfaceRef.get(), 0);
                        SurfaceRootLayout.attachSurfaceTo(this.layout, userEntry.getValue().surfaceRef.get());
                    } else {
                        // Any state other than 1 shows topAvatar and detaches the surface; unlike
                        // the big slot, no delayed reset is posted.
                        this.layout.topAvatar.setVisibility(View.VISIBLE);
                        this.layout.detachSurface(userEntry.getValue().surfaceRef.get());
                    }
                }
                if (userEntry.getKey() == "sbottom_user") {
                    if (user.state == 1) {
                        this.layout.bottomAvatar.setVisibility(View.GONE);
                        this.layout.detachSurface(userEntry.getValue().surfaceRef.get());
                        this.layout.createSurface(userEntry.getValue());
                        userEntry.getValue().surfaceRef.get().setZOrderOnTop(true);
                        userEntry.getValue().surfaceRef.get().setZOrderMediaOverlay(true);
                        this.layout.smallBottomRoot.addView(userEntry.getValue().surfaceRef.get(), 0);
                        SurfaceRootLayout.attachSurfaceTo(this.layout, userEntry.getValue().surfaceRef.get());
                    } else {
                        this.layout.bottomAvatar.setVisibility(View.VISIBLE);
                        this.layout.detachSurface(userEntry.getValue().surfaceRef.get());
                    }
                }
            }
        }

        // This is reached only when the matching entry's state changed or no entry matched.
        SurfaceRootLayout.refreshAvatarsFor(this.layout);
    }
}

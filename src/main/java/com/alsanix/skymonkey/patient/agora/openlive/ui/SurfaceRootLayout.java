/*
 * Places up to three call participants' video in one big slot (fullVideoRoot) and two small
 * draggable windows (smallTopRoot, smallBottomRoot), keeping each participant as a RemoteUserInfo
 * in the users map under one of three slot keys. addUser, removeUser, swapWithBig and
 * resetUserStates change the map, then call postLayoutUpdates and rearrangeUsers; rearrangeUsers
 * fills empty slots from the lower ones, sizes the roots in layoutUsers and rebuilds every
 * renderer view in refreshSurfaces, which then updates visibility, avatars and role icons. Avatar
 * mode hides the small windows and shows the expert's image instead of video. Touches drag the
 * small windows, and a double tap swaps a small window's participant into the big slot;
 * animateExpand and animateShrink move the layout between full screen and a row of three tiles.
 * onFinishInflate must run before any other call because it looks up every view and registers with
 * EventBus, and release undoes that registration.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuRoot;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;

import app.patient.video.support.agora.live.model.RemoteUserInfo;
import app.live.callback.SurfaceSizeReset;
import app.live.callback.LocalSurfaceVisibilityUpdater;
import app.live.callback.LocalSurfaceStateUpdater;
import app.live.callback.BottomSurfaceStateUpdater;
import app.live.callback.UserStateSwitcher;
import app.live.callback.LayoutRefresher;
import app.live.callback.MarginAnimationUpdater;
import app.live.callback.SurfaceLayoutRefresher;
import app.live.callback.SurfaceFixedSizeCallback;
import app.live.callback.UserDataUpdater;
import app.live.callback.SurfaceSizeAnimator;
import app.live.callback.SurfaceAnimatorListener;
import app.live.callback.SurfaceMarginAnimator;
import app.live.callback.SurfaceMarginResetListener;
import app.live.callback.SurfaceDualMarginAnimator;
import app.live.callback.SurfaceSizeUpdater;
import app.live.callback.SurfaceAnimatorListener2;
import app.live.callback.SurfaceMarginUpdater;
import app.live.callback.LayoutAnimEndListener;
import app.live.callback.SurfaceViewRemoveTask;
import app.live.callback.RootSurfaceClearTask;
import app.live.callback.SurfaceClearTask;
import app.callbacks.BindTokenStatus;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频通话中交换画面，显示多视频布局中某一布局的核心自定义root
 */
public class SurfaceRootLayout extends RelativeLayout implements View.OnTouchListener, BindTokenStatus {

    public static final int maxUsers = 3;

    /**
     * Map key for the participant in fullVideoRoot. Slot keys are compared both with equals and
     * with ==, so entries must always be stored under these constant instances.
     */
    public static final String bigUserKey = "big_user";

    /**
     * Map key for the participant rendered in smallTopRoot, whose home position is slot0Pos; the
     * getLeft* getters read this slot.
     */
    public static final String stopUserKey = "stop_user";

    /**
     * Map key for the participant rendered in smallBottomRoot, whose home position is slot2Pos;
     * the getRight* getters read this slot.
     */
    public static final String bottomUserKey = "sbottom_user";

    /**
     * Pixel size that computeSizes gives windowAvatar, the expert image shown in avatar mode.
     */
    public static final int avatarWidth = UiUtils.dpToPx(85);

    public static final int avatarHeight = UiUtils.dpToPx(150);

    /**
     * Placeholder until computeSizes replaces it with a width derived from the screen; static, so
     * the last inflated layout sets it for every instance.
     */
    public static int smallWidth = 110;

    public static int smallHeight = 110;

    /**
     * Gap between tiles and around the screen edges; three tiles across use four gaps.
     */
    public static final int marginPx = UiUtils.dpToPx(10);

    public RelativeLayout fullVideoRoot;      //全屏的surface root
    /**
     * Background of the big area; enableAvatarMode and disableAvatarMode set its color.
     */
    public FrameLayout fullBgLayout;
    public FrameLayout smallVideoRoot;     //多个显示的surface的root
    public RelativeLayout smallTopRoot;
    public RelativeLayout smallBottomRoot;

    public MyRoundImageView fullAvatar;
    public MyRoundImageView topAvatar;
    public MyRoundImageView bottomAvatar;

    public ImageView fullRoleImage;
    public ImageView topRoleImage;
    public ImageView bottomRoleImage;

    /**
     * Shows the big slot's last avatar drawable while freezeFullFrame has hidden the big surface.
     */
    public ImageView cacheImage;

    public ImageView windowAvatar;

    /**
     * Target positions of the three tiles in the row used by animateExpand: slot0 for the top
     * window, slot1 for the middle tile that animates from the origin, slot2 for the bottom
     * window, all filled in by computeSizes.
     */
    public int[] slot0Pos = new int[2];
    public int[] slot1Pos = new int[2];
    public int[] slot2Pos = new int[2];
    /**
     * Screen positions of the small roots, read by updateSmallLocations; they are the start points
     * of animateExpand, the end points of animateShrink and the input of computeAnimDuration.
     */
    public int[] topLocation = new int[2];
    public int[] unusedPos = new int[2];
    public int[] bottomLocation = new int[2];

    /**
     * Recomputed by computeAnimDuration only in animateExpand; animateShrink reuses whatever value
     * was left.
     */
    public int animDuration = 100; // 动画时间

    /**
     * Besides enabling drags, decides whether a big-slot video fills the screen in refreshSurfaces
     * and whether the big role icon shows; animateExpand clears it.
     */
    public boolean draggable = true;
    /**
     * While true, layoutUsers, refreshSurfaces and resetSurfaceLayout leave fullVideoRoot's size
     * alone so an animation can drive it.
     */
    public boolean animating;

    /**
     * When false, touches only close the chat input of a LiveRoomActivity and are not consumed.
     */
    public boolean interactive = true;
    public int lastRawX = 0; // touch移动的x位置
    public int lastRawY = 0; // touch移动的y位置
    public boolean touchLocked;

    /**
     * Starts true, so touches are ignored until disableAvatarMode runs.
     */
    public boolean avatarMode = true;

    public boolean pendingReset;

    public long lastTopTap; // 上次点击上方topRoot的时间
    public long lastTapUnused;
    public long lastBottomTap; // 上次点击下方bottomRoot的时间

    public static final int DOUBLE_TAP_MS = 500; // 双击的毫秒数

    /**
     * Kept so release can cancel a running expand or shrink; each animate call replaces it.
     */
    public AnimatorSet animatorSet; // 之前的动画

    public boolean mirrorEnabled;

    /**
     * One callback instance shared by every renderer view that createSurface builds.
     */
    public SurfaceHolder.Callback mSurfaceCallback = new SurfaceFixedSizeCallback(this);

    /**
     * Looks up the views once, sets this as touch listener of the full root and both small roots,
     * registers for EventBus events that reach updateUserData, and sizes everything with
     * computeSizes, which needs those views, so it must come last.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Once the call helper is destroyed, the views are never looked up and later calls using
        // them are not expected.
        if (VideoServiceConnectHelper.isDestroyed) {
            return;
        }
        // fullAvatar is set inside this block, so a second call skips it and does not register
        // with EventBus twice.
        if (fullAvatar == null) {
            fullBgLayout = findViewById(R.id.fl_full_bg);
            fullVideoRoot = findViewById(R.id.full_video_root);
            fullVideoRoot.setOnTouchListener(this);

            smallVideoRoot = findViewById(R.id.small_video_root);
            smallTopRoot = findViewById(R.id.small_top_root);
            smallTopRoot.setOnTouchListener(this);
            smallBottomRoot = findViewById(R.id.small_bootom_root);
            smallBottomRoot.setOnTouchListener(this);

            fullAvatar = findViewById(R.id.iv_full_av);
            topAvatar = findViewById(R.id.iv_top_av);
            bottomAvatar = findViewById(R.id.iv_bootom_av);

            fullRoleImage = findViewById(R.id.full_role_iv);
            topRoleImage = findViewById(R.id.top_role_iv);
            bottomRoleImage = findViewById(R.id.bottom_role_iv);

            cacheImage = findViewById(R.id.iv_cache);

            windowAvatar = findViewById(R.id.window_full_av);
            // Placeholder until enableAvatarMode or refreshAvatars loads the expert image.
            windowAvatar.setImageResource(R.drawable.icon_def_avatar_patient);

            EventBus.getDefault().register(this);

            computeSizes();
        }
    }

    /**
     * Consumes events only on the two small roots once avatar mode is off and interaction is
     * allowed, so later MOVE events of the same gesture keep coming; the full root returns false
     * and never drags.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (VideoServiceConnectHelper.isDestroyed) {
            return false;
        }
        if (avatarMode) {
            return false;
        }
        if (!interactive) {
            BaseManagerStackActivity topActivity = MyApp.stackInstance().getCurrentActivity();
            if (topActivity instanceof LiveRoomActivity) {
                ((LiveRoomActivity) topActivity).closeChatInput();
            }
            return false;
        }
        if (v == smallTopRoot) {
            // Screen positions are refreshed on every event so an animation started later begins
            // from where the window really is.
            updateSmallLocations();

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) smallTopRoot.getLayoutParams();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A DOWN that comes less than DOUBLE_TAP_MS after the previous DOWN on this
                    // window counts as a double tap: taps at 1000 ms and 1350 ms differ by 350,
                    // which is under 500, so the window's participant is swapped into the big
                    // slot.
                    if (System.currentTimeMillis() - lastTopTap < DOUBLE_TAP_MS) {
                        lastTopTap = 0;
                        if (users.get(stopUserKey) != null) {
                            swapWithBig(users.get(stopUserKey).uid);
                        }
                    }
                    lastTopTap = System.currentTimeMillis();
                    // The drag origin is taken on DOWN so the first MOVE measures from the
                    // finger's start point.
                    if (draggable) {
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Drags are incremental: if the last raw X was 300 and the event is at 312, dx
                    // is 12 and the margin grows by 12; moveView then clamps the result to the
                    // screen, and the raw positions are stored again so the next MOVE measures
                    // from here.
                    if (draggable) {
                        // getRawX是触摸位置相对于屏幕的坐标，getX是相对于按钮的坐标
                        int dx = (int) (event.getRawX() - lastRawX);
                        int dy = (int) (event.getRawY() - lastRawY);

                        // 更新移动后的位置
                        params.leftMargin += dx;
                        params.topMargin += dy;
                        // 移动按钮
                        moveView(smallTopRoot, params.leftMargin, params.topMargin);
                        // 记录当前的位置
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                    }
                    break;
            }
        } else if (v == smallBottomRoot) {
            // Same tap and drag handling as the top window, using lastBottomTap and the
            // bottomUserKey slot.
            updateSmallLocations();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) smallBottomRoot
                    .getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (System.currentTimeMillis() - lastBottomTap < DOUBLE_TAP_MS) {
                        lastBottomTap = 0;
                        if (users.get(bottomUserKey) != null) {
                            swapWithBig(users.get(bottomUserKey).uid);
                        }
                    }
                    lastBottomTap = System.currentTimeMillis();
                    if (draggable) {
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (draggable) {
                        // getRawX是触摸位置相对于屏幕的坐标，getX是相对于按钮的坐标
                        int dx = (int) (event.getRawX() - lastRawX);
                        int dy = (int) (event.getRawY() - lastRawY);

                        // 更新移动后的位置
                        params.leftMargin += dx;
                        params.topMargin += dy;
                        // 移动按钮
                        moveView(smallBottomRoot, params.leftMargin, params.topMargin);
                        // 记录当前的位置
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                    }
                    break;
            }
        } else {
            // Touches on any other view, including the full root, are left to the caller.
            return false;
        }
        return true;
    }


    /**
     * Slot key to participant, so at most three entries; rearrangeUsers fills the big slot first,
     * then stopUserKey, then bottomUserKey. Most methods that change it are synchronized on this
     * layout.
     */
    public HashMap<String, RemoteUserInfo> users = new HashMap<>();

    /**
     * EventBus subscriber; it logs the event and posts a UserStateSwitcher to this view's queue,
     * so the switch runs on the UI thread whichever thread posted the event.
     */
    @Subscribe
    synchronized public void updateUserData(final RemoteUserInfo userData) {
        logUser("updateUserData", userData.uid, userData.state == 1, userData.role);
        post(new UserStateSwitcher(this, userData));
    }


    /**
     * State 1 is the value addUser stores for video and 2 for voice; true only if some slot holds
     * this uid with state 1.
     */
    public boolean isVideoOn(int uid) {
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            if (entry.getValue().uid == uid
                    && entry.getValue().state == 1) {
                return true;
            }
        }
        return false;
    }

    public boolean containsUid(int targetUid) {
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            if (entry.getValue().uid == targetUid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each getter returns null or -1 when its slot is empty; a present surface comes from the
     * participant's SoftReference.
     */
    public SurfaceView getFullSurfaceView() {
        return users.get(bigUserKey) == null ? null : users.get(bigUserKey).surfaceRef.get();
    }

    public int getFullUid() {
        return users.get(bigUserKey) == null ? -1 : users.get(bigUserKey).uid;
    }

    public SurfaceView getLeftSurfaceView() {
        return users.get(stopUserKey) == null ? null : users.get(stopUserKey).surfaceRef.get();
    }

    public int getLeftUid() {
        return users.get(stopUserKey) == null ? -1 : users.get(stopUserKey).uid;
    }

    public SurfaceView getRightSurfaceView() {
        return users.get(bottomUserKey) == null ? null : users.get(bottomUserKey).surfaceRef.get();
    }

    public int getRightUid() {
        return users.get(bottomUserKey) == null ? -1 : users.get(bottomUserKey).uid;
    }

    /**
     * The local participant's uid, taken from the engine config; createSurface compares against it
     * to choose local or remote video.
     */
    public int getLocalUid() {
        return VideoServiceConnectHelper.getInstance().getEngineConfig().uid;
    }

    public SurfaceRootLayout(Context context) {
        this(context, null);
    }

    public SurfaceRootLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are not available yet here; onFinishInflate looks them up.
     */
    public SurfaceRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The flag is set before handleModeChange because that method reads it; the expert's image is
     * loaded only when the expert is in the user cache. Returns this so calls can be chained.
     */
    public SurfaceRootLayout enableAvatarMode() {
        avatarMode = true;
        handleModeChange();
        if (JkUsersCacheHelper.getInstance().getUser(VideoServiceConnectHelper.getInstance().getExpertUid()) != null) {
            String expertImage = VideoServiceConnectHelper.getInstance().getOrderDoctor().getImage();
            AvatarLoadUtil.loadAvatar(windowAvatar, expertImage);
        }
        fullBgLayout.setBackgroundColor(Color.parseColor("#01ffffff"));
        return this;
    }

    /**
     * Hides the expert image, shows the small windows through handleModeChange and sets an opaque
     * dark background; returns this for chaining.
     */
    public SurfaceRootLayout disableAvatarMode() {
        avatarMode = false;
        windowAvatar.setVisibility(GONE);
        handleModeChange();
        fullBgLayout.setBackgroundColor(Color.parseColor("#1F2125"));
        return this;
    }

    /**
     * In avatar mode the expert must sit in the big slot: if the expert is in a small slot,
     * swapWithBig rebuilds everything; otherwise only visibility changes and a LayoutRefresher
     * runs 100 ms later. The expert uid string must parse as an int or parseInt throws.
     */
    private void handleModeChange() {
        if (avatarMode) {
            int expertUid = Integer.parseInt(VideoServiceConnectHelper.getInstance().getExpertUid());
            if (getFullUid() != expertUid
                    //当前大图不是专家且mUsers中有专家
                    && containsUid(expertUid)) {
                swapWithBig(expertUid);
            } else {
                applyVisibility();
                postDelayed(new LayoutRefresher(this), 100);
            }
        } else {
            applyVisibility();
            postDelayed(new SurfaceLayoutRefresher(this), 100);
        }
    }

    private void updateVisibility() {
        applyVisibility();
    }

    /**
     * Splits the screen width minus four gaps into three square tiles and places them in one row.
     * With a 1080 px screen and marginPx 30, contentWidth is 960, smallWidth 320, remaining 0, and
     * the else branch subtracts (int)(0/3 + 0.5F) = 0, so tiles are 320 px at x 30, 380 and 730,
     * ending 30 px from the right edge.
     */
    private void computeSizes() {
        int contentWidth = UiUtils.getScreenWidth() - marginPx * 4;
        smallWidth = contentWidth / 3;
        int remaining = contentWidth - smallWidth * 3;
        if (remaining > 0) {
            smallWidth += remaining / 3;
        } else {
            int spreadEach = (int) (Math.abs(remaining) / 3 + 0.5F);
            smallWidth -= spreadEach;
        }
        smallHeight = smallWidth;
        //各小窗口的坐标
        slot0Pos[0] = marginPx;
        slot1Pos[0] = marginPx * 2 + smallWidth;
        slot2Pos[0] = marginPx * 3 + smallWidth * 2;
        slot0Pos[1] = marginPx;
        slot1Pos[1] = marginPx;
        slot2Pos[1] = marginPx;
        //头像的宽高
        setSmallSize(topAvatar);
        setSmallSize(bottomAvatar);
        setSmallSize(fullAvatar);

        MarginLayoutParams topLayoutParams = (MarginLayoutParams) smallTopRoot.getLayoutParams();
        topLayoutParams.width = smallWidth;
        topLayoutParams.height = smallHeight;
        smallTopRoot.setLayoutParams(topLayoutParams);

        MarginLayoutParams bottomLayoutParams = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
        bottomLayoutParams.width = smallWidth;
        bottomLayoutParams.height = smallHeight;
        smallBottomRoot.setLayoutParams(bottomLayoutParams);

        ViewGroup.LayoutParams windowAvatarParams = windowAvatar.getLayoutParams();
        windowAvatarParams.height = avatarHeight;
        windowAvatarParams.width = avatarWidth;
        windowAvatar.setLayoutParams(windowAvatarParams);
        // The small roots start hidden; layoutUsers or applyVisibility shows them once
        // participants exist.
        smallTopRoot.setVisibility(GONE);
        smallBottomRoot.setVisibility(GONE);
        smallVideoRoot.setVisibility(GONE);
    }

    /**
     * Sizes the roots for the current participant count. Visibility is read before being changed
     * so a small window that is already showing keeps its dragged margins, and only a newly shown
     * one snaps to its slot.
     */
    private synchronized void layoutUsers() {
        boolean topVisible = smallTopRoot.getVisibility() == VISIBLE;
        boolean bottomVisible = smallBottomRoot.getVisibility() == VISIBLE;

        if (users.size() == 1) {
            smallVideoRoot.setVisibility(GONE);
            if (smallTopRoot != null) {
                smallTopRoot.setVisibility(GONE);
            }
            if (smallBottomRoot != null) {
                smallBottomRoot.setVisibility(GONE);
            }
            if (!animating) {
                if (users.get(bigUserKey).state == 2) {
                    // A single voice participant gets a centered tile: on a 1080x1920 screen with
                    // smallWidth 320 the margins are 540 - 160 = 380 and 960 - 160 = 800. A video
                    // participant fills the screen.
                    ViewGroup.LayoutParams layoutParams = fullVideoRoot.getLayoutParams();
                    layoutParams.width = smallWidth;
                    layoutParams.height = smallHeight;
                    ((MarginLayoutParams) layoutParams)
                            .setMargins(
                                    UiUtils.getScreenWidth() / 2 - smallWidth / 2,
                                    UiUtils.getScreenHeight() / 2 - smallHeight / 2,
                                    0,
                                    0
                            );
                    fullVideoRoot.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = fullVideoRoot.getLayoutParams();
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = LayoutParams.MATCH_PARENT;
                    ((MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
                    fullVideoRoot.setLayoutParams(layoutParams);
                }
            }
        } else {
            smallVideoRoot.setVisibility(VISIBLE);

            // Two participants show only the top window; three also show the bottom window at
            // slot2Pos.
            if (users.size() == 2) {
                if (smallBottomRoot != null) {
                    smallBottomRoot.setVisibility(GONE);
                }
                smallTopRoot.setVisibility(VISIBLE);
                MarginLayoutParams layoutParams = (MarginLayoutParams) smallTopRoot.getLayoutParams();
                if (!topVisible) {
                    // ONLY fix lay margin if laying out first time
                    layoutParams.leftMargin = slot0Pos[0];
                    layoutParams.topMargin = slot0Pos[1];
                }
                smallTopRoot.setLayoutParams(layoutParams);
            } else if (users.size() == 3) {
                smallBottomRoot.setVisibility(VISIBLE);
                MarginLayoutParams layoutParams = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
                if (!bottomVisible) {
                    // Only fix lay margin if laying out first time.
                    layoutParams.leftMargin = slot2Pos[0];
                    layoutParams.topMargin = slot2Pos[1];
                }
                smallBottomRoot.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Gives an image the tile size computed in computeSizes.
     */
    private void setSmallSize(ImageView img) {
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = smallWidth;
        params.height = smallHeight;
        img.setLayoutParams(params);
    }

    /**
     * Avatar mode hides both small windows and their surfaces and shows the big root only for an
     * occupied video slot. Otherwise a small window shows only when its slot holds a uid, and the
     * big root is always visible.
     */
    private void applyVisibility() {
        if (avatarMode) {
            if (smallTopRoot != null) {
                smallTopRoot.setVisibility(GONE);
                if (getLeftSurfaceView() != null) {
                    getLeftSurfaceView().setVisibility(GONE);
                }
            }
            if (smallBottomRoot != null) {
                smallBottomRoot.setVisibility(GONE);
                if (getRightSurfaceView() != null) {
                    getRightSurfaceView().setVisibility(GONE);
                }
            }
            if (users.get(bigUserKey) == null || users.get(bigUserKey).state == 2) {
                fullVideoRoot.setVisibility(GONE);
            } else {
                fullVideoRoot.setVisibility(VISIBLE);
            }
        } else {
            if (smallTopRoot != null && getLeftUid() != -1) {
                smallTopRoot.setVisibility(VISIBLE);
                if (getLeftSurfaceView() != null) {
                    getLeftSurfaceView().setVisibility(VISIBLE);
                }
                Logger.logInfo(SurfaceRootLayout.this, "handleScale smallLeftRoot.setVisibility(VISIBLE)");
            }
            if (smallBottomRoot != null && getRightUid() != -1) {
                smallBottomRoot.setVisibility(VISIBLE);
                if (getRightSurfaceView() != null) {
                    getRightSurfaceView().setVisibility(VISIBLE);
                }
                Logger.logInfo(SurfaceRootLayout.this, "handleScale smallLeftRoot.setVisibility(VISIBLE)");
            }
            fullVideoRoot.setVisibility(VISIBLE);
        }
    }

    /**
     * The duration follows the longer vertical trip of the two small windows to their slots, at
     * 2.5 px per ms, with a floor of 200 ms: a top window at y 1500 going to 30 travels 1470 px,
     * giving 588 ms, while a 300 px trip gives 120 and is raised to 200.
     */
    private void computeAnimDuration() {
        int topToSlot = topLocation[1] - slot0Pos[1];
        int bottomToSlot2 = bottomLocation[1] - slot2Pos[1];
        int distance = topToSlot > bottomToSlot2 ? topToSlot : bottomToSlot2;
        animDuration = (int) (distance / 2.5);
        if (animDuration < 200) {
            animDuration = 200;
        }
    }


    /**
     * Clears the three avatars, then for each participant found in the user cache loads an avatar
     * only when the slot is not showing video; participants missing from the cache are skipped.
     */
    private void refreshAvatars() {
        fullAvatar.setImageDrawable(null);
        topAvatar.setImageDrawable(null);
        bottomAvatar.setImageDrawable(null);
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            RemoteUserInfo info = entry.getValue();
            SimpleUser user = JkUsersCacheHelper.getInstance().getUser("" + info.uid);
            if (user == null) {
                continue;
            }
            // An empty image is replaced by the cached user's image or by the text "null", so it
            // is no longer empty, and the whole refresh restarts; this pass skips the entry, and
            // each nested call has one fewer empty image to fill.
            if (TextUtils.isEmpty(info.image)) {
                String v = TextUtils.isEmpty(user.image) ? "null" : user.image;
                info.image = v;
                refreshAvatars();
                continue;
            }
            if (entry.getKey() == bigUserKey) {
                if (info.state == 1) {
                    fullAvatar.setVisibility(GONE);
                } else {
                    fullAvatar.setVisibility(VISIBLE);
                    // Users whose type is "00" use the loader overload that also takes name and
                    // sex.
                    if ("00".equals(user.type)) {
                        AvatarLoadUtil.loadAvatar(user.name, user.sex, fullAvatar, info.image,4);
                    } else {
                        AvatarLoadUtil.loadAvatar(fullAvatar, info.image,4);
                    }
                }
            }
            if (entry.getKey() == stopUserKey) {
                if (info.state == 1) {
                    topAvatar.setVisibility(GONE);
                } else {
                    topAvatar.setVisibility(VISIBLE);
                    if ("00".equals(user.type)) {
                        AvatarLoadUtil.loadAvatar(user.name, user.sex, topAvatar, info.image,4);
                    } else {
                        AvatarLoadUtil.loadAvatar(topAvatar, info.image,4);
                    }
                }
            }
            if (entry.getKey() == bottomUserKey) {
                if (info.state == 1) {
                    bottomAvatar.setVisibility(GONE);
                } else {
                    bottomAvatar.setVisibility(VISIBLE);
                    if ("00".equals(user.type)) {
                        AvatarLoadUtil.loadAvatar(user.name, user.sex, bottomAvatar, info.image,4);
                    } else {
                        AvatarLoadUtil.loadAvatar(bottomAvatar, info.image,4);
                    }
                }
            }
        }
        // In avatar mode the window avatar shows the expert's cached image; otherwise its
        // background is cleared and it is hidden.
        if (avatarMode) {
            SimpleUser user = JkUsersCacheHelper.getInstance().getUser(VideoServiceConnectHelper.getInstance().getExpertUid());
            if (user != null) {
                AvatarLoadUtil.loadAvatar(windowAvatar, user.image);
            }
            windowAvatar.setVisibility(View.VISIBLE);
        } else {
            windowAvatar.setBackground(null);
            windowAvatar.setVisibility(View.GONE);
        }
        refreshRoleImages();
    }


    /**
     * Each slot's icon is picked from one of three drawable pairs by role 1, role 0 or any other
     * role, then the video or voice drawable of that pair by state. The big icon shows only while
     * not draggable or not on video; the small icons always show.
     */
    private void refreshRoleImages() {
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            RemoteUserInfo info = entry.getValue();
            ImageView img = null;
            if (entry.getKey() == bigUserKey) {
                img = fullRoleImage;
                img.setVisibility((!draggable || info.state != 1) ? View.VISIBLE : View.GONE);
            } else if (entry.getKey() == stopUserKey) {
                img = topRoleImage;
                img.setVisibility(View.VISIBLE);
            } else if (entry.getKey() == bottomUserKey) {
                img = bottomRoleImage;
                img.setVisibility(View.VISIBLE);
            }
            if (img != null) {
                if (info.role == 1) {
                    img.setImageResource(info.state == 1 ? R.drawable.expert_video_big : R.drawable.expert_voice_big);
                } else if (info.role == 0) {
                    img.setImageResource(info.state == 1 ? R.drawable.mine_video_big : R.drawable.mine_voice_big);
                } else {
                    img.setImageResource(info.state == 1 ? R.drawable.consulation_video : R.drawable.consulation_sound);
                }
            }
        }
    }

    /**
     * Rebuilds every participant's view: sizes the slot's root (the big root is skipped while
     * animating), detaches the old renderer, creates a new one, sets its z-order and posts the
     * updater for its slot. Visibility, avatars and remote stream types are refreshed after the
     * loop.
     */
    synchronized private void refreshSurfaces() {
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            RemoteUserInfo info = entry.getValue();
            // The big slot fills the screen only for a video participant while drags are allowed;
            // otherwise it becomes the centered tile.
            boolean fullScreen = info.state == 1 && draggable;

            ViewGroup layout = null;
            if (entry.getKey().equals(bigUserKey) && !animating) {
                layout = fullVideoRoot;
            }
            if (entry.getKey().equals(stopUserKey)) {
                layout = smallTopRoot;
            }
            if (entry.getKey().equals(bottomUserKey)) {
                layout = smallBottomRoot;
            }
            if (layout != null) {
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                if (params != null) {
                    if (entry.getKey().equals(bigUserKey)) {
                        if (fullScreen) {
                            params.width = LayoutParams.MATCH_PARENT;
                            params.height = LayoutParams.MATCH_PARENT;
                            ((MarginLayoutParams) params).setMargins(0, 0, 0, 0);
                        } else {
                            params.width = smallWidth;
                            params.height = smallHeight;
                            ((MarginLayoutParams) params)
                                    .setMargins(
                                            UiUtils.getScreenWidth() / 2 - smallWidth / 2,
                                            UiUtils.getScreenHeight() / 2 - smallHeight / 2,
                                            0,
                                            0
                                    );
                        }
                    } else {
                        params.width = smallWidth;
                        params.height = smallHeight;
                    }
                    layout.setLayoutParams(params);
                }
            }

            SurfaceView old = null;
            if (info.surfaceRef != null) {
                old = info.surfaceRef.get();
            }
            if (old != null) {
                // A view can have only one parent, so the old renderer is removed from its parent
                // before a new one is built.
                detachSurface(old);
            }
            SurfaceView surface = createSurface(entry.getValue()).get();
            // Small-window surfaces, or the only surface, are put above other surfaces, so the
            // small windows draw over the big video.
            surface.setZOrderOnTop(users.size() == 1 || entry.getKey() != bigUserKey);
            surface.setZOrderMediaOverlay(users.size() == 1 || entry.getKey() != bigUserKey);
            if (entry.getKey() == bigUserKey) {
                // Each slot has its own updater, and they run on the UI thread after the clearing
                // tasks that postLayoutUpdates queued first.
                post(new LocalSurfaceVisibilityUpdater(this, info, surface));
            }
            if (entry.getKey() == stopUserKey) {
                post(new LocalSurfaceStateUpdater(this, info, surface));
            }
            if (entry.getKey() == bottomUserKey) {
                post(new BottomSurfaceStateUpdater(this, info, surface));
            }
        }
        updateVisibility();
        refreshAvatars();
        VideoServiceConnectHelper.getInstance().updateRemoteStreamTypes();
    }

    /**
     * Does nothing unless the big surface is attached; then the avatar's current drawable is moved
     * to cacheImage and both the avatar and the surface are hidden.
     */
    public void freezeFullFrame() {
        if (getFullSurfaceView() != null
                && getFullSurfaceView().getParent() != null) {
            cacheImage.setImageDrawable(fullAvatar.getDrawable());
            cacheImage.setVisibility(View.VISIBLE);
            fullAvatar.setVisibility(GONE);
            getFullSurfaceView().setVisibility(GONE);
        }
    }


    /**
     * Finds the slot holding targetUid (the last match wins) and exchanges that participant with
     * the big slot's; with big A, stop B and bottom C, swapWithBig(C) gives big C and bottom A. An
     * unknown uid returns without change.
     */
    public synchronized void swapWithBig(int targetUid) {
        String keyWillChangeTo = null;
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            if (entry.getValue().uid == targetUid) {
                keyWillChangeTo = entry.getKey();
            }
        }
        if (keyWillChangeTo == null || users.get(keyWillChangeTo) == null) {
            return;
        }
        // 非上方小窗的用户都与下方小窗交换
        String smallKey = stopUserKey.equals(keyWillChangeTo) ? stopUserKey : bottomUserKey;
        RemoteUserInfo fullBeforeSwap = users.remove(bigUserKey);
        RemoteUserInfo toBigUser = users.remove(smallKey);
        users.put(bigUserKey, toBigUser);
        users.put(smallKey, fullBeforeSwap);
        // The clearing tasks are queued before the updaters that rearrangeUsers queues through
        // refreshSurfaces, so they run first.
        postLayoutUpdates();
        rearrangeUsers();
    }

    /**
     * Moves everyone to state 2, the voice presentation, and rebuilds the layout.
     */
    public void resetUserStates() {
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            entry.getValue().state = 2;
        }
        postLayoutUpdates();
        rearrangeUsers();
    }

    /**
     * Fills empty slots from below: an empty big slot takes the bottom participant, else the top
     * one; then an empty top slot takes the bottom one. With only stop B present, B moves to big;
     * with big A and bottom C, C moves to the top slot.
     */
    synchronized public void rearrangeUsers() {
        if (users.get(bigUserKey) == null) {

            if (users.get(bottomUserKey) != null) {
                users.put(bigUserKey, users.remove(bottomUserKey));
            } else if (users.get(stopUserKey) != null) {
                users.put(bigUserKey, users.remove(stopUserKey));
            }
        }

        if (users.get(stopUserKey) == null) {  //若上方小窗为空
            if (users.get(bottomUserKey) != null) {
                users.put(stopUserKey, users.remove(bottomUserKey));
            }
        }

        Logger.logInfo(SurfaceRootLayout.this, "mUsers.size() " + users.size());
        layoutUsers();
        refreshSurfaces();
    }


    /**
     * Cancels a running animation, queues clearing of the surfaces, detaches this layout from its
     * parent, forgets all participants and stops receiving EventBus events; any error while
     * detaching is only printed.
     */
    public void release() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        postLayoutUpdates();
        try {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        users.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks the small roots up again, then stores their current screen positions in topLocation
     * and bottomLocation.
     */
    public void updateSmallLocations() {
        smallTopRoot = findViewById(R.id.small_top_root);
        smallBottomRoot = findViewById(R.id.small_bootom_root);
        smallTopRoot.getLocationOnScreen(topLocation);
        smallBottomRoot.getLocationOnScreen(bottomLocation);
    }

    /**
     * Each clearing task is queued only for a root that exists; they run later on the UI thread,
     * not inside this call.
     */
    synchronized public void postLayoutUpdates() {
        if (fullVideoRoot != null) {
            post(new SurfaceViewRemoveTask(this));
        }
        if (smallTopRoot != null) {
            post(new RootSurfaceClearTask(this));
        }
        if (smallBottomRoot != null) {
            post(new SurfaceClearTask(this));
        }

    }

    /**
     * Resizes a given surface to fill its parent and, unless animating, the big root too; -1 is
     * MATCH_PARENT.
     */
    public void resetSurfaceLayout(SurfaceView mExistSurfaceViewRef) {
        if (mExistSurfaceViewRef != null) {
            ViewGroup.LayoutParams params = mExistSurfaceViewRef.getLayoutParams();
            if (params != null) {
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                mExistSurfaceViewRef.setLayoutParams(params);
            }
        }
        if (!animating) {
            ViewGroup.LayoutParams layoutParams = fullVideoRoot.getLayoutParams();
            layoutParams.height = -1;
            layoutParams.width = -1;
            fullVideoRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * Frees the participant's slot and rebuilds the layout; an unknown uid still triggers a full
     * rebuild. With big A, stop B and bottom C, removing A gives big C and stop B.
     */
    synchronized public void removeUser(int uid) {
        String key = null;
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            if (entry.getValue().uid == uid) {
                key = entry.getKey();
            }
        }
        if (key == null || users.get(key) == null) {
            postLayoutUpdates();
            rearrangeUsers();
            return;
        }

        // When a lower slot is occupied, its user overwrites the removed entry, keeping the slots
        // packed from the big slot down; otherwise the entry is dropped.
        if (key == bigUserKey) {
            if (users.get(bottomUserKey) != null) {
                users.put(bigUserKey, users.remove(bottomUserKey));
            } else if (users.get(stopUserKey) != null) {
                users.put(bigUserKey, users.remove(stopUserKey));
            } else {
                users.remove(bigUserKey);
            }
        }
        if (key == stopUserKey) {
            if (users.get(bottomUserKey) != null) {
                users.put(stopUserKey, users.remove(bottomUserKey));
            } else {
                users.remove(stopUserKey);
            }
        }
        if (key == bottomUserKey) {
            users.remove(bottomUserKey);
        }
        postLayoutUpdates();
        rearrangeUsers();
    }

    /**
     * Reverses animateExpand: the small windows travel from their slots back to the recorded
     * screen positions, the big size grows from a tile to the screen and the middle tile moves
     * from slot1Pos to the origin. The avatar drawable is passed to the end listener and the
     * avatar is cleared and hidden meanwhile.
     */
    public void animateShrink() {
        Drawable drawable = fullAvatar.getDrawable();
        fullAvatar.setImageDrawable(null);
        fullRoleImage.setVisibility(GONE);
        fullAvatar.setVisibility(GONE);
        fullVideoRoot.setVisibility(GONE);
        ValueAnimator leftMargin = ValueAnimator.ofInt(slot0Pos[0], topLocation[0]);
        ValueAnimator topMargin = ValueAnimator.ofInt(slot0Pos[1], topLocation[1]);
        ValueAnimator leftMargin1 = ValueAnimator.ofInt(slot2Pos[0], bottomLocation[0]);
        ValueAnimator topMargin1 = ValueAnimator.ofInt(slot2Pos[1], bottomLocation[1]);
        // Only topMargin1 gets an update listener, reading all four margin animators; they play
        // together with one duration and interpolator, so their values stay in step on each frame.
        topMargin1.addUpdateListener(new SurfaceDualMarginAnimator(this, leftMargin, topMargin, leftMargin1, topMargin1));


        ValueAnimator width = ValueAnimator.ofInt(smallWidth, UiUtils.getScreenWidth());
        ValueAnimator height = ValueAnimator.ofInt(smallHeight, UiUtils.getScreenHeight());
        // Width and height update together from the height animator's frames, and its end listener
        // runs once the size change finishes.
        height.addUpdateListener(new SurfaceSizeUpdater(this, width, height));
        height.addListener(new SurfaceAnimatorListener2(this));

        ValueAnimator leftSlot1 = ValueAnimator.ofInt(slot1Pos[0], 0);
        ValueAnimator topSlot1 = ValueAnimator.ofInt(slot1Pos[1], 0);
        topSlot1.addUpdateListener(new SurfaceMarginUpdater(this, leftSlot1, topSlot1));
        topSlot1.addListener(new LayoutAnimEndListener(this, drawable));

        // All eight animators share one set, so a single cancel in release stops the whole
        // transition.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(leftMargin, topMargin, leftMargin1, topMargin1, width, height,
                leftSlot1, topSlot1);
        animatorSet.setDuration(animDuration);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Flags are set first so touches, layoutUsers, refreshSurfaces and resetSurfaceLayout do not
     * fight the animation; the current window positions are then read, because computeAnimDuration
     * and the start values of the margin animators use them.
     */
    public void animateExpand() {
        this.animating = true;
        this.draggable = false;
        this.interactive = false;

        fullRoleImage.setVisibility(GONE);
        fullAvatar.setVisibility(GONE);
        fullVideoRoot.setVisibility(GONE);

        updateSmallLocations();

        computeAnimDuration();

        // The small windows move from where they are now to slot0Pos and slot2Pos, while the big
        // size shrinks from the screen to a tile and the middle tile moves from the origin to
        // slot1Pos.
        ValueAnimator leftMargin = ValueAnimator.ofInt(topLocation[0], slot0Pos[0]);
        ValueAnimator topMargin = ValueAnimator.ofInt(topLocation[1], slot0Pos[1]);
        ValueAnimator leftMargin1 = ValueAnimator.ofInt(bottomLocation[0], slot2Pos[0]);
        ValueAnimator topMargin1 = ValueAnimator.ofInt(bottomLocation[1], slot2Pos[1]);
        topMargin1.addUpdateListener(new MarginAnimationUpdater(this, leftMargin, topMargin, leftMargin1, topMargin1));

        ValueAnimator width = ValueAnimator.ofInt(UiUtils.getScreenWidth(), smallWidth);
        ValueAnimator height = ValueAnimator.ofInt(UiUtils.getScreenHeight(), smallHeight);
        height.addUpdateListener(new SurfaceSizeAnimator(this, width, height));
        height.addListener(new SurfaceAnimatorListener(this));

        ValueAnimator leftSlot1 = ValueAnimator.ofInt(0, slot1Pos[0]);
        ValueAnimator topSlot1 = ValueAnimator.ofInt(0, slot1Pos[1]);
        topSlot1.addUpdateListener(new SurfaceMarginAnimator(this, leftSlot1, topSlot1));
        topSlot1.addListener(new SurfaceMarginResetListener(this));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(leftMargin, topMargin, leftMargin1, topMargin1, width, height,
                leftSlot1, topSlot1);
        animatorSet.setDuration(animDuration);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * The size reset runs 100 ms later through the view's queue.
     */
    private void attachSurface(SurfaceView surface) {
        postDelayed(new SurfaceSizeReset(this, surface), 100);
    }

    /**
     * Static entry points that let other classes reach these private methods on a given layout.
     */
    public static void attachSurfaceTo(SurfaceRootLayout layout, SurfaceView surface) {
        layout.attachSurface(surface);
    }

    public static void refreshSurfacesFor(SurfaceRootLayout layout) {
        layout.refreshSurfaces();
    }

    public static void refreshAvatarsFor(SurfaceRootLayout layout) {
        layout.refreshAvatars();
    }

    /**
     * No-op for null or for a surface that has no parent.
     */
    public void detachSurface(SurfaceView surface) {
        if (surface == null) {
            return;
        }
        if (surface.getParent() != null) {
            ((ViewGroup) surface.getParent()).removeView(surface);
        }
    }


    /**
     * Builds a new renderer view, stores it in the participant as a SoftReference and binds it to
     * local video when the uid is the local one, otherwise to that remote uid, before adding the
     * shared holder callback.
     */
    public SoftReference<SurfaceView> createSurface(RemoteUserInfo user) {
        SurfaceView surface = RtcEngine.CreateRendererView(MyApp.mContext);
        user.surfaceRef = new SoftReference<>(surface);

        if (getLocalUid() == user.uid) {
            VideoServiceConnectHelper.getInstance().getRtcEngine().setupLocalVideo(new VideoCanvas(surface, 1, user.uid));
        } else {
            VideoServiceConnectHelper.getInstance().getRtcEngine().setupRemoteVideo(new VideoCanvas(surface, 1, user.uid));
        }

        surface.getHolder().addCallback(mSurfaceCallback);
        return user.surfaceRef;
    }


    /**
     * Registers or updates a participant, taking its renderer from slots by uid; a null slots map
     * does nothing.
     */
    synchronized public void addUser(int uid, HashMap<Integer, SoftReference<SurfaceView>> slots, boolean isVideo, boolean toBig, int viewType) {
        logUser("addUser", uid, isVideo, viewType);
        if (slots == null) {
            return;
        }


        /*
        1.已经加入过，刷新一下，return
        2.如果是超过了3个location，不允许加入，return
        3.是否是主画面
        */
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            // An entry with uid 0 takes the local uid when the incoming uid is the local one, so
            // that entry is updated instead of a second entry being added.
            if (entry.getValue().uid == 0 && getLocalUid() == uid) {
                entry.getValue().uid = uid;
            }
            // A known uid only gets its state and surface updated, then the layout is rebuilt.
            if (entry.getValue().uid == uid) {
                entry.getValue().state = isVideo ? 1 : 2;
                entry.getValue().surfaceRef = slots.get(uid);
                postLayoutUpdates();
                rearrangeUsers();
                return;
            }
        }

        //只能存在3个
        if (slots.size() > 3) {
            return;
        }

        //放到大画面
        if (toBig) {
            // The current big participant moves to the first free small slot; if both are taken,
            // the new participant replaces the big entry.
            if (users.get(bigUserKey) != null) {
                if (users.get(stopUserKey) == null) {
                    users.put(stopUserKey, users.remove(bigUserKey));
                } else if (users.get(bottomUserKey) == null) {
                    users.put(bottomUserKey, users.remove(bigUserKey));
                }
            }
            // The image starts empty so refreshAvatars fills it from the user cache.
            users.put(bigUserKey, new RemoteUserInfo(uid, "", slots.get(uid), isVideo ? 1 : 2, 0, viewType));
        } else if (users.get(stopUserKey) == null) {
            users.put(stopUserKey, new RemoteUserInfo(uid, "", slots.get(uid), isVideo ? 1 : 2, 0, viewType));
        } else if (users.get(bottomUserKey) == null) {
            users.put(bottomUserKey, new RemoteUserInfo(uid, "", slots.get(uid), isVideo ? 1 : 2, 0, viewType));
        }

        postLayoutUpdates();
        rearrangeUsers();
    }


    /**
     * Schedules a UserDataUpdater 200 ms later for one entry whose uid is 0 or the patient's;
     * HashMap order decides which entry is first. The patient uid must parse as an int.
     */
    public void scheduleRemoteSetup() {
        for (Map.Entry<String, RemoteUserInfo> entry : users.entrySet()) {
            if (entry.getValue().uid == 0
                    || entry.getValue().uid == Integer.parseInt(VideoServiceConnectHelper.getInstance().getPatientUid())) {
                postDelayed(new UserDataUpdater(this, entry), 200);
                break;
            }
        }
    }


    /**
     * Builds a log block describing the uid and view type; any exception is printed, so logging
     * never breaks the caller.
     */
    private void logUser(String method, int uid, boolean isVideo, int viewType) {
        String logTag = "";
        try {
            String patientUid = VideoServiceConnectHelper.getInstance().getPatientUid();
            String expertUid = VideoServiceConnectHelper.getInstance().getExpertUid();
            String consultationUid = VideoServiceConnectHelper.getInstance().getPartInDoctorUid();

            // The uid is compared as text with the patient, expert and participating doctor uids
            // in that order; uid 0 is labelled only when it matches none.
            if (TextUtils.equals(uid + "", patientUid)) {//患者uid
                logTag = "获取token时属于患者的uid";
            } else if (TextUtils.equals(uid + "", expertUid)) {//专家uid
                logTag = "获取token时属于专家的uid";
            } else if (TextUtils.equals(uid + "", consultationUid)) {//会诊uid
                logTag = "获取token时属于会诊的uid";
            } else if (uid == 0) {
                logTag = "属于预览初始化的uid 0";
            }
            String type;
            switch (viewType) {
                case 0:
                    type = "患者";
                    break;
                case 1:
                    type = "专家";
                    break;
                case 2:
                    type = "会诊";
                    break;
                default:
                    type = "未知";
            }
            String displayText = String.format(
                    "\n=========[%s]=========\n[用户] %d\n%s\n[视频/语音] %s\n[角色] %s\n===================\n",
                    method,
                    uid,
                    logTag,
                    isVideo ? "视频" : "语音",
                    type
            );
            SocketLogger.logVideoInfo("VideoServiceConnectHelper", displayText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Places a view at x, y clamped to the screen. The limits use the pixel sizes from layout
     * params that computeSizes set: with a 1080 px wide screen and a 320 px window, leftMargin
     * stays between 0 and 760, and an x of -15 becomes 0.
     */
    private void moveView(View view, int x, int y) {
        WindowManager wm = (WindowManager) MyApp.mContext.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕的宽和高
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = x;
        params.topMargin = y;
        if (params.leftMargin < 0) {
            params.leftMargin = 0;
        }
        if (params.topMargin < 0) {
            params.topMargin = 0;
        }

        if (params.leftMargin > dm.widthPixels - view.getLayoutParams().width) {
            params.leftMargin = dm.widthPixels - view.getLayoutParams().width;
        }

        VideoMenuRoot root = VideoServiceConnectHelper.getInstance().getVideoMenu();

        // When the video menu exists, its allowed height is kept free at the bottom, so the
        // window's top margin stops that much higher.
        if (root != null) {
            int allow = root.getAllowHeight();

            if (params.topMargin > dm.heightPixels - view.getLayoutParams().height - allow) {
                params.topMargin = dm.heightPixels - view.getLayoutParams().height - allow;
            }
        } else {
            if (params.topMargin > dm.heightPixels - view.getLayoutParams().height) {
                params.topMargin = dm.heightPixels - view.getLayoutParams().height;
            }
        }

        view.setLayoutParams(params);
    }


    /**
     * Shows or hides the small windows and the role icons together. The big slot must be occupied,
     * since its state is read; the big icon shows only when the participant is not on video.
     */
    public void setControlsVisible(boolean visibility) {
        fullRoleImage.setVisibility((visibility
                && users.get(bigUserKey).state != 1) ? View.VISIBLE : View.GONE);
        topRoleImage.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (smallTopRoot != null) {
            smallTopRoot.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        bottomRoleImage.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (smallBottomRoot != null) {
            smallBottomRoot.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

    }

}

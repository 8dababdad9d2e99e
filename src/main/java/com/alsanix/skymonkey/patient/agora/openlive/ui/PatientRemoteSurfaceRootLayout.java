/*
 * Hosts the video call's renderer surfaces in up to three slots, a full window and two small ones,
 * keyed in mUsers by the three KEY_ constants. Changes arrive through addUser, removeUser,
 * swapWithUid and the EventBus subscriber updateUserData. The first three go through
 * resetRootLayouts and rebalanceUsers, and updateUserData calls applyLayoutParams directly.
 * Together these compact the slots, size the root views, recreate each renderer through the RTC
 * engine and reload avatars and role icons. In all-video mode only the full window shows and
 * touches pass through; otherwise the small windows can be dragged, and two quick taps swap one
 * into the full window. animateToFull moves the small windows into a row and animateToSmall brings
 * them back, with the draggable, interactive and isTransitioning flags controlling layout while
 * the row is shown.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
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
import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;

import app.callbacks.BindTokenStatus;
import app.patient.video.support.agora.live.model.RemoteUserInfo;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * Container view for the multi-user video call.
 * <p>
 * Manages up to three video surfaces: one full-screen (primary) and up to two small thumbnails.
 * Supports drag interaction, scaling animations, and user swap operations.
 * </p>
 */
public class PatientRemoteSurfaceRootLayout extends RelativeLayout implements View.OnTouchListener, BindTokenStatus {

    /**
     * Root that holds the full user's surface at child index 0, beneath its other children. It is
     * sized to match its parent for a video user, or to a centered square for a voice-only one.
     */
    public RelativeLayout fullVideoRoot;
    /**
     * Container of the two small windows. Its margins move between 0 and the middle row slot
     * during the row animations, and layoutUsers hides it when only one user remains.
     */
    public FrameLayout smallVideoRoot;
    /**
     * Small window for the "stop_user" slot. Dragging and the row animations change its margins,
     * and layoutUsers keeps that position across relayouts while the window stays visible.
     */
    public RelativeLayout smallTopRoot;
    public RelativeLayout smallBottomRoot;
    /**
     * The three avatar views all take the small square size in layoutSizes. loadAvatars shows each
     * one only for a voice-only user in its slot.
     */
    public MyRoundImageView fullAvatar;
    public MyRoundImageView topAvatar;
    public MyRoundImageView bottomAvatar;
    /**
     * Role icons; updateRoleIcons picks each one's image from the slot user's role and state.
     */
    public ImageView fullRoleView;
    public ImageView topRoleView;
    public ImageView bottomRoleView;
    /**
     * Shown by freezeFrame in place of the full surface, holding the drawable the full avatar had
     * at that moment.
     */
    public ImageView cacheView;

    /**
     * Slot keys for mUsers. After rebalanceUsers runs, a top entry implies a big one, and a bottom
     * entry implies both.
     */
    public static final String KEY_BIG_USER = "big_user";
    public static final String KEY_TOP_USER = "stop_user";
    public static final String KEY_BOTTOM_USER = "sbottom_user";

    // Maps "big_user", "stop_user", "sbottom_user" to RemoteUserInfo.
    // state: 1 = video, 2 = voice only; role: 0 = patient, 1 = expert, 2 = consultation
    public HashMap<String, RemoteUserInfo> mUsers = new HashMap<>();

    /**
     * Side of the square small windows in pixels. It is static, so every instance shares the value
     * from the latest layoutSizes, and the initial 110 stands until then.
     */
    public static int smallWidth = 110;
    public static int smallHeight = 110;
    /**
     * Gap between the small windows and the screen edges; layoutSizes subtracts four of them from
     * the width.
     */
    public static final int margin = UiUtils.dpToPx(10);

    /**
     * Row slots as margins inside this layout, filled by layoutSizes: top at the left, middle in
     * the center, bottom at the right, all one margin down.
     */
    public int[] mTopPosition = new int[2];
    public int[] mMiddlePosition = new int[2];
    public int[] mBottomPosition = new int[2];
    /**
     * On-screen x and y of the small windows, captured by refreshRootLocations. animateToFull
     * starts from them and animateToSmall returns to them.
     */
    public int[] mTopScreenPosition = new int[2];
    public int[] mMiddleScreenPosition = new int[2];
    public int[] mBottomScreenPosition = new int[2];

    /**
     * Set while a row animation runs and cleared in its end listener; release cancels it if it is
     * still running.
     */
    public AnimatorSet mAnimatorSet;
    /**
     * Length of both row animations in milliseconds. computeDuration derives it with a floor of
     * 200.
     */
    public int mAnimDuration = 100;

    /**
     * Extra avatar shown in all-video mode when the full user is voice only.
     */
    public ImageView windowFullAv;
    public static final int WINDOW_AV_WIDTH = UiUtils.dpToPx(85);
    public static final int WINDOW_AV_HEIGHT = UiUtils.dpToPx(150);

    /**
     * Cleared by animateToFull and set again when animateToSmall ends. While it is false, drags do
     * nothing, applyLayoutParams treats the full user as a square, and the full role icon stays
     * visible.
     */
    public boolean draggable = true;

    /**
     * Whether dragging/clicking is allowed.
     */
    public boolean interactive = true;

    /**
     * Raw screen coordinates of the last touch event, shared by both small windows. Each move adds
     * the delta since these values, then stores the new coordinates.
     */
    public int downX = 0;
    public int downY = 0;

    /**
     * Time of the last ACTION_DOWN on the top and bottom windows, used to spot two downs within
     * 200 ms.
     */
    public long downTime;
    public long downTimeBottom;

    /**
     * Slot count. layoutSizes splits the width by it, and addUser refuses a surface map larger
     * than it.
     */
    public static final int MAX_USER = 3;

    public PatientRemoteSurfaceRootLayout(Context context) {
        this(context, null);
    }

    public PatientRemoteSurfaceRootLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Child lookups wait for onFinishInflate, since the children are not inflated yet.
     */
    public PatientRemoteSurfaceRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Set when the windows start moving into the row layout; cleared when they are back. */
    public boolean isTransitioning;

    /** When true only the full window is shown and touches on the views are ignored. */
    public boolean isAllVideoMode = true;

    /** Restore the proper layout based on current mode and active user. */
    private void renewLayout() {
        // In all-video mode the doctor belongs in the full window. When the doctor sits in a small
        // slot, swapWithUid moves them in and its relayout does the rest. getDoctorUid must hold a
        // decimal integer, or parseInt throws NumberFormatException.
        if (isAllVideoMode) {
            int doctorId = Integer.parseInt(PatientRemoteVideoServiceConnectHelper.getInstance().getDoctorUid());
            int fullId = getFullUid();
            if (fullId != doctorId && hasUid(doctorId)) {
                swapWithUid(doctorId);
            } else {
                // Otherwise only visibility changes, and avatars reload 100 ms later, after
                // runnables already posted with no delay.
                refreshVisibility();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadAvatars();
                    }
                }, 100);
            }
        } else {
            // Audio mode never swaps the doctor in; the small windows become visible for occupied
            // slots.
            refreshVisibility();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAvatars();
                }
            }, 100);
        }
    }

    /** Switch to all-video mode and update layout. */
    public PatientRemoteSurfaceRootLayout showAllVideoWindows() {
        // Returns this so calls can be chained.
        isAllVideoMode = true;
        renewLayout();
        return this;
    }

    /** Switch to all-audio mode and update layout. */
    public PatientRemoteSurfaceRootLayout showAllAudioWindows() {
        isAllVideoMode = false;
        // The extra avatar is hidden here directly; loadAvatars only shows it again in all-video
        // mode.
        windowFullAv.setBackground(null);
        windowFullAv.setVisibility(View.GONE);
        renewLayout();
        return this;
    }

    /**
     * Registered on every renderer surface by createRenderer; all three callbacks do nothing.
     */
    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {}
    };

    /** Initialize view references and compute dimensions on inflation. */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Once the helper reports destroyed, setup is skipped: no views are looked up and nothing
        // is registered.
        if (PatientRemoteVideoServiceConnectHelper.destroyed) return;
        // Guards against a second pass repeating the lookups and the EventBus registration;
        // release unregisters.
        if (fullAvatar == null) {
            fullVideoRoot = (RelativeLayout) findViewById(R.id.full_video_root);
            fullVideoRoot.setOnTouchListener(this);
            smallVideoRoot = (FrameLayout) findViewById(R.id.small_video_root);
            smallTopRoot = (RelativeLayout) findViewById(R.id.small_top_root);
            smallTopRoot.setOnTouchListener(this);
            smallBottomRoot = (RelativeLayout) findViewById(R.id.small_bootom_root);
            smallBottomRoot.setOnTouchListener(this);
            fullAvatar = (MyRoundImageView) findViewById(R.id.iv_full_av);
            topAvatar = (MyRoundImageView) findViewById(R.id.iv_top_av);
            bottomAvatar = (MyRoundImageView) findViewById(R.id.iv_bootom_av);
            fullRoleView = (ImageView) findViewById(R.id.full_role_iv);
            topRoleView = (ImageView) findViewById(R.id.top_role_iv);
            bottomRoleView = (ImageView) findViewById(R.id.bottom_role_iv);
            cacheView = (ImageView) findViewById(R.id.iv_cache);
            windowFullAv = (ImageView) findViewById(R.id.window_full_av);
            windowFullAv.setImageResource(R.drawable.icon_def_avatar_patient);
            // From here on, updateRoleIcons-driving events reach updateUserData. layoutSizes needs
            // the views found above.
            EventBus.getDefault().register(this);
            layoutSizes();
        }
    }

    /**
     * Compute small window dimensions and positions based on screen width.
     * Distributes remaining width among the three small windows.
     */
    private void layoutSizes() {
        // Four margins separate three windows across the width; for example, 1080 px with a margin
        // of 30 leaves 960.
        int remainingScreenWidth = UiUtils.getScreenWidth() - margin * 4;
        // For example, 960 / 3 = 320 with remainder 0, so the else branch subtracts (int)(0 / 3 +
        // 0.5) = 0 and 320 stays. With 880 the quotient is 293 with remainder 1, and 1 / 3 adds 0.
        smallWidth = remainingScreenWidth / (MAX_USER);
        if ((remainingScreenWidth - (smallWidth * MAX_USER)) > 0) {
            smallWidth += ((remainingScreenWidth - smallWidth * (MAX_USER)) / (MAX_USER));
        } else {
            smallWidth -= (int) ((Math.abs(remainingScreenWidth - smallWidth * (MAX_USER)) / (MAX_USER)) + 0.5f);
        }
        smallHeight = smallWidth;
        // With a width of 320 and a margin of 30, the slots start at x 30, 380 and 730, all at y
        // 30.
        mTopPosition[0] = margin;
        mMiddlePosition[0] = margin * 2 + smallWidth;
        mBottomPosition[0] = margin * 3 + smallWidth * 2;
        mTopPosition[1] = margin;
        mMiddlePosition[1] = margin;
        mBottomPosition[1] = margin;

        // The avatars in all three windows take the small square size, the full one included.
        applySmallSize(topAvatar);
        applySmallSize(bottomAvatar);
        applySmallSize(fullAvatar);

        MarginLayoutParams params = (MarginLayoutParams) smallTopRoot.getLayoutParams();
        params.width = smallWidth;
        params.height = smallHeight;
        smallTopRoot.setLayoutParams(params);

        MarginLayoutParams params2 = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
        params2.width = smallWidth;
        params2.height = smallHeight;
        smallBottomRoot.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = windowFullAv.getLayoutParams();
        params3.height = WINDOW_AV_HEIGHT;
        params3.width = WINDOW_AV_WIDTH;
        windowFullAv.setLayoutParams(params3);

        // All small views start hidden; layoutUsers shows them as more users join.
        smallTopRoot.setVisibility(GONE);
        smallBottomRoot.setVisibility(GONE);
        smallVideoRoot.setVisibility(GONE);
    }

    /** Show/hide small windows depending on user count. */
    private synchronized void layoutUsers() {
        // Visibility is read before it is changed. A window that was already shown keeps its
        // dragged margins, and only a newly shown one is placed on its row slot.
        boolean topVisible = false;
        boolean bottomVisible = false;
        if (smallTopRoot.getVisibility() == VISIBLE) {
            topVisible = true;
        }
        if (smallBottomRoot.getVisibility() == VISIBLE) {
            bottomVisible = true;
        }
        // A single user is expected in the big slot, which rebalanceUsers ensures before calling
        // here.
        if (mUsers.size() == 1) {
            smallVideoRoot.setVisibility(GONE);
            if (smallTopRoot != null) smallTopRoot.setVisibility(GONE);
            if (smallBottomRoot != null) smallBottomRoot.setVisibility(GONE);
            // During the row animation the full root is left to the animators. A voice-only sole
            // user becomes a centered square: 320 px on a 1080 x 1920 screen gets margins 380 and
            // 800. A video user fills the parent, since -1 is MATCH_PARENT.
            if (!isTransitioning) {
                if (mUsers.get(KEY_BIG_USER).state == 2) {
                    ViewGroup.LayoutParams params = fullVideoRoot.getLayoutParams();
                    params.width = smallWidth;
                    params.height = smallHeight;
                    ((MarginLayoutParams) params).setMargins(UiUtils.getScreenWidth() / 2 - smallWidth / 2,
                            UiUtils.getScreenHeight() / 2 - smallHeight / 2, 0, 0);
                    fullVideoRoot.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = fullVideoRoot.getLayoutParams();
                    params.width = -1;
                    params.height = -1;
                    ((MarginLayoutParams) params).setMargins(0, 0, 0, 0);
                    fullVideoRoot.setLayoutParams(params);
                }
            }
            return;
        }

        // From two users on, the container shows; with an empty map neither branch below runs.
        smallVideoRoot.setVisibility(VISIBLE);

        if (mUsers.size() == 2) {
            if (smallBottomRoot != null) smallBottomRoot.setVisibility(GONE);
            smallTopRoot.setVisibility(VISIBLE);
            MarginLayoutParams params = (MarginLayoutParams) smallTopRoot.getLayoutParams();
            if (!topVisible) {
                params.leftMargin = mTopPosition[0];
                params.topMargin = mTopPosition[1];
            }
            smallTopRoot.setLayoutParams(params);
        } else if (mUsers.size() == 3) {
            smallBottomRoot.setVisibility(VISIBLE);
            MarginLayoutParams params = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
            if (!bottomVisible) {
                params.leftMargin = mBottomPosition[0];
                params.topMargin = mBottomPosition[1];
            }
            smallBottomRoot.setLayoutParams(params);
        }
    }

    /**
     * Only visibility changes here; sizes come from layoutUsers and applyLayoutParams.
     */
    private void refreshVisibility() {
        // In all-video mode both small windows and their surfaces hide, and the full root shows
        // only when a video user holds it.
        if (isAllVideoMode) {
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
            // With no full user, or a voice-only one, the full root is hidden in all-video mode.
            if (mUsers.get(KEY_BIG_USER) == null || mUsers.get(KEY_BIG_USER).state == 2) {
                fullVideoRoot.setVisibility(GONE);
            } else {
                fullVideoRoot.setVisibility(VISIBLE);
            }
        } else {
            // Each small window and its surface show only when getLeftUid or getRightUid finds a
            // user in that slot; the full root always shows.
            if (smallTopRoot != null && getLeftUid() != -1) {
                smallTopRoot.setVisibility(VISIBLE);
                if (getLeftSurfaceView() != null) {
                    getLeftSurfaceView().setVisibility(VISIBLE);
                }
                Logger.logInfo(this, "handleScale smallLeftRoot.setVisibility(VISIBLE)");
            }
            if (smallBottomRoot != null && getRightUid() != -1) {
                smallBottomRoot.setVisibility(VISIBLE);
                if (getRightSurfaceView() != null) {
                    getRightSurfaceView().setVisibility(VISIBLE);
                }
                Logger.logInfo(this, "handleScale smallLeftRoot.setVisibility(VISIBLE)");
            }
            fullVideoRoot.setVisibility(VISIBLE);
        }
    }

    /**
     * Both differences are vertical: the y travel of the top window and of the bottom window to
     * the row, and the larger one is used. For example, top at y 900 and bottom at 600 with row y
     * 30 give 870 and 570, so 870 / 2.5 = 348 ms. Anything under 500 px, upward travel included,
     * floors at 200 ms.
     */
    private void computeDuration() {
        int dx = mTopScreenPosition[1] - mTopPosition[1];
        int dy = mBottomScreenPosition[1] - mBottomPosition[1];
        double distance = dx > dy ? dx : dy;
        mAnimDuration = (int) (distance / 2.5);
        if (mAnimDuration < 200) mAnimDuration = 200;
    }

    /**
     * Null when the slot is empty or the soft reference has been cleared.
     */
    public SurfaceView getFullSurfaceView() {
        return mUsers.get(KEY_BIG_USER) == null ? null : mUsers.get(KEY_BIG_USER).surfaceRef.get();
    }

    /**
     * Returns -1 for an empty slot, as the other uid getters do.
     */
    public int getFullUid() {
        return mUsers.get(KEY_BIG_USER) == null ? -1 : mUsers.get(KEY_BIG_USER).uid;
    }

    public SurfaceView getLeftSurfaceView() {
        return mUsers.get(KEY_TOP_USER) == null ? null : mUsers.get(KEY_TOP_USER).surfaceRef.get();
    }

    public int getLeftUid() {
        return mUsers.get(KEY_TOP_USER) == null ? -1 : mUsers.get(KEY_TOP_USER).uid;
    }

    /**
     * createRenderer compares against this uid to choose local preview or remote stream, and
     * addUser uses it to adopt a uid-0 entry.
     */
    public int getLocalUid() {
        return PatientRemoteVideoServiceConnectHelper.getInstance().getEngineConfig().uid;
    }

    public SurfaceView getRightSurfaceView() {
        return mUsers.get(KEY_BOTTOM_USER) == null ? null : mUsers.get(KEY_BOTTOM_USER).surfaceRef.get();
    }

    public int getRightUid() {
        return mUsers.get(KEY_BOTTOM_USER) == null ? -1 : mUsers.get(KEY_BOTTOM_USER).uid;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed, so other handlers can take it.
        if (PatientRemoteVideoServiceConnectHelper.destroyed) return false;
        if (isAllVideoMode) {
            return false;
        }
        // With interaction off during the row layout, a touch only asks the current live-room
        // activity to hide the keyboard and toggle chat.
        if (!interactive) {
            BaseManagerStackActivity activity = MyApp.stackInstance().getCurrentActivity();
            if (activity instanceof PatientRemoteLiveRoomActivity) {
                ((PatientRemoteLiveRoomActivity) activity).hideKeyboardAndToggleChat();
            }
            return false;
        }
        // The on-screen position arrays are refreshed on every event for this window.
        if (view == smallTopRoot) {
            refreshRootLocations();
            MarginLayoutParams params = (MarginLayoutParams) smallTopRoot.getLayoutParams();
            switch (event.getAction()) {
                // Adds the raw movement since the previous event to the margins, and moveView
                // clamps the result. For example, a finger moving from x 500 to 512 shifts the
                // window 12 px right.
                case MotionEvent.ACTION_MOVE:
                    if (draggable) {
                        int left = (int) (event.getRawX() - downX);
                        int top = (int) (event.getRawY() - downY);
                        params.leftMargin += left;
                        params.topMargin += top;
                        moveView(smallTopRoot, params.leftMargin, params.topMargin);
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                    }
                    break;
                // A down within 200 ms of the previous one counts as a double tap and swaps this
                // window's user into the full window. downTime is then stamped with this down, so
                // it also opens the next pair.
                case MotionEvent.ACTION_DOWN:
                    if ((System.currentTimeMillis() - downTime) < 200) {
                        downTime = 0L;
                        if (mUsers.get(KEY_TOP_USER) != null) swapWithUid(mUsers.get(KEY_TOP_USER).uid);
                    }
                    downTime = System.currentTimeMillis();
                    if (draggable) {
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                    }
                    break;
                default:
                    break;
            }
            // Consuming the event lets the window receive the rest of the gesture.
            return true;
        }
        // Same handling as the top window, with its own tap time in downTimeBottom but the shared
        // downX and downY.
        if (view == smallBottomRoot) {
            refreshRootLocations();
            MarginLayoutParams params = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (draggable) {
                        int left = (int) (event.getRawX() - downX);
                        int top = (int) (event.getRawY() - downY);
                        params.leftMargin += left;
                        params.topMargin += top;
                        moveView(smallBottomRoot, params.leftMargin, params.topMargin);
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    if ((System.currentTimeMillis() - downTimeBottom) < 200) {
                        downTimeBottom = 0L;
                        if (mUsers.get(KEY_BOTTOM_USER) != null) swapWithUid(mUsers.get(KEY_BOTTOM_USER).uid);
                    }
                    downTimeBottom = System.currentTimeMillis();
                    if (draggable) {
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /** Receive user state updates. */
    @Subscribe
    public synchronized void updateUserData(RemoteUserInfo mes) {
        // State 1 is logged as video and anything else as voice.
        logUser("updateUserData", mes.uid, mes.state == 1, mes.role);
        // @Subscribe with no thread mode delivers on the posting thread, so the update is posted
        // to the UI thread before any views change.
        post(new Runnable() {
            @Override
            public void run() {
                // Each slot with a matching uid takes the new state and role. An unknown uid
                // changes nothing, though the relayout below still runs.
                for (RemoteUserInfo info : mUsers.values()) {
                    if (info.uid == mes.uid) {
                        info.state = mes.state;
                        info.role = mes.role;
                    }
                }
                // Rebuilds every renderer and size, so the new state decides between a full-size
                // and a square full root.
                applyLayoutParams();
            }
        });
    }

    /**
     * Acts only when the full surface is attached to a parent.
     */
    public void freezeFrame() {
        if (getFullSurfaceView() != null && getFullSurfaceView().getParent() != null) {
            // cacheView takes the current avatar drawable while the avatar and the surface are
            // hidden.
            cacheView.setImageDrawable(fullAvatar.getDrawable());
            cacheView.setVisibility(VISIBLE);
            fullAvatar.setVisibility(GONE);
            getFullSurfaceView().setVisibility(GONE);
        }
    }

    /**
     * The first entry whose uid is 0 or the patient's uid is swapped into the full window 200 ms
     * later; HashMap order decides which comes first when both exist. getVideoPatientUid must
     * parse as an integer.
     */
    public void focusLocalUser() {
        for (Map.Entry<String, RemoteUserInfo> entry : mUsers.entrySet()) {
            if (entry.getValue().uid == 0 || entry.getValue().uid == Integer.parseInt(PatientRemoteVideoServiceConnectHelper.getInstance().getVideoPatientUid())) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swapWithUid(entry.getValue().uid);
                    }
                }, 200);
                break;
            }
        }
    }

    /** Mark every user as voice only and lay the windows out again. */
    public void resetUserStates() {
        // State 2 is voice only; after this, applyLayoutParams sizes the full root as a centered
        // square.
        for (Map.Entry<String, RemoteUserInfo> entry : mUsers.entrySet()) {
            entry.getValue().state = 2;
        }
        resetRootLayouts();
        rebalanceUsers();
    }

    /**
     * Rebalance user positions after state changes or removal.
     * Empty slots are filled from the small windows before the layout is applied.
     */
    public synchronized void rebalanceUsers() {
        // Fills the big slot first from the bottom, then from the top. For example, with only the
        // top slot taken, the top user moves to big and both small slots end up empty.
        if (mUsers.get(KEY_BIG_USER) == null) {
            if (mUsers.get(KEY_BOTTOM_USER) != null) {
                mUsers.put(KEY_BIG_USER, mUsers.remove(KEY_BOTTOM_USER));
            } else if (mUsers.get(KEY_TOP_USER) != null) {
                mUsers.put(KEY_BIG_USER, mUsers.remove(KEY_TOP_USER));
            }
        }
        // Then a bottom user moves up when the top slot is empty, so occupied slots run in the
        // order big, top, bottom.
        if (mUsers.get(KEY_TOP_USER) == null && mUsers.get(KEY_BOTTOM_USER) != null) {
            mUsers.put(KEY_TOP_USER, mUsers.remove(KEY_BOTTOM_USER));
        }
        Logger.logInfo(this, "mUsers.size() " + mUsers.size());
        // layoutUsers reads mUsers.size() and the compacted slots, then applyLayoutParams
        // recreates the renderers.
        layoutUsers();
        applyLayoutParams();
    }

    /** Release all resources and cancel animations. */
    public void release() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        resetRootLayouts();
        // The removal is wrapped, so a failure here is only printed and the clearing and
        // unregistering below still happen. The posted resets above run later on the UI thread.
        try {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the slots and ends EventBus delivery, the counterpart of the registration in
        // onFinishInflate.
        mUsers.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The small roots are looked up again before their positions are read; getLocationOnScreen
     * writes x, then y, into each array.
     */
    public void refreshRootLocations() {
        smallTopRoot = (RelativeLayout) findViewById(R.id.small_top_root);
        smallBottomRoot = (RelativeLayout) findViewById(R.id.small_bootom_root);
        smallTopRoot.getLocationOnScreen(mTopScreenPosition);
        smallBottomRoot.getLocationOnScreen(mBottomScreenPosition);
    }

    /**
     * Each reset is posted to the UI thread. When the caller is on that thread, the reset runs
     * after the relayout the caller starts next. The full root is then set back to match its
     * parent after applyLayoutParams sized it, so resetViewSize later restores the square for a
     * voice-only full user.
     */
    public synchronized void resetRootLayouts() {
        if (fullVideoRoot != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = fullVideoRoot.getLayoutParams();
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = LayoutParams.MATCH_PARENT;
                    fullVideoRoot.setLayoutParams(params);
                }
            });
        }
        // The small windows return to their row slots; only margins change, and sizes are left
        // alone.
        if (smallTopRoot != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    MarginLayoutParams params = (MarginLayoutParams) smallTopRoot.getLayoutParams();
                    params.leftMargin = mTopPosition[0];
                    params.topMargin = mTopPosition[1];
                    smallTopRoot.setLayoutParams(params);
                }
            });
        }
        if (smallBottomRoot != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    MarginLayoutParams params = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
                    params.leftMargin = mBottomPosition[0];
                    params.topMargin = mBottomPosition[1];
                    smallBottomRoot.setLayoutParams(params);
                }
            });
        }
    }

    /** Animate the windows from the row layout back to their previous positions and full size. */
    public void animateToSmall() {
        // The full avatar's drawable is saved and cleared here, then restored when the animation
        // ends.
        Drawable drawable = fullAvatar.getDrawable();
        fullAvatar.setImageDrawable(null);
        fullRoleView.setVisibility(GONE);
        fullAvatar.setVisibility(GONE);
        fullVideoRoot.setVisibility(GONE);
        // Each window runs from its row slot back to the screen position captured by the last
        // refreshRootLocations, which was in animateToFull or a touch.
        ValueAnimator topAvX = ValueAnimator.ofInt(mTopPosition[0], mTopScreenPosition[0]);
        ValueAnimator topAvY = ValueAnimator.ofInt(mTopPosition[1], mTopScreenPosition[1]);
        ValueAnimator bottomAvX = ValueAnimator.ofInt(mBottomPosition[0], mBottomScreenPosition[0]);
        ValueAnimator bottomAvY = ValueAnimator.ofInt(mBottomPosition[1], mBottomScreenPosition[1]);
        // One listener on bottomAvY writes all four position values. The animators share the set's
        // duration and interpolator, so on every frame they are at the same fraction.
        bottomAvY.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MarginLayoutParams params = (MarginLayoutParams) smallTopRoot.getLayoutParams();
                params.leftMargin = (int) topAvX.getAnimatedValue();
                params.topMargin = (int) topAvY.getAnimatedValue();
                smallTopRoot.setLayoutParams(params);
                params = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
                params.leftMargin = (int) bottomAvX.getAnimatedValue();
                params.topMargin = (int) bottomAvY.getAnimatedValue();
                smallBottomRoot.setLayoutParams(params);
            }
        });
        // Both small windows grow from the small square to the screen size, for example from 320
        // to 1080 wide.
        ValueAnimator smallAvW = ValueAnimator.ofInt(smallWidth, UiUtils.getScreenWidth());
        ValueAnimator smallAvH = ValueAnimator.ofInt(smallHeight, UiUtils.getScreenHeight());
        smallAvH.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MarginLayoutParams params = (MarginLayoutParams) smallTopRoot.getLayoutParams();
                params.width = (int) smallAvW.getAnimatedValue();
                params.height = (int) smallAvH.getAnimatedValue();
                smallTopRoot.setLayoutParams(params);
                params = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
                params.width = (int) smallAvW.getAnimatedValue();
                params.height = (int) smallAvH.getAnimatedValue();
                smallBottomRoot.setLayoutParams(params);
            }
        });
        // Clears the full avatar again when the size animation starts.
        smallAvH.addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fullAvatar.setImageDrawable(null);
            }
            @Override
            public void onAnimationRepeat(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {}
            @Override
            public void onAnimationCancel(Animator animation) {}
        });
        // The container's margins run from the middle slot back to 0.
        ValueAnimator smallAvLeftMargin = ValueAnimator.ofInt(mMiddlePosition[0], 0);
        ValueAnimator smallAvtopMargin = ValueAnimator.ofInt(mMiddlePosition[1], 0);
        smallAvtopMargin.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MarginLayoutParams params = (MarginLayoutParams) smallVideoRoot.getLayoutParams();
                params.leftMargin = (int) smallAvLeftMargin.getAnimatedValue();
                params.topMargin = (int) smallAvtopMargin.getAnimatedValue();
                smallVideoRoot.setLayoutParams(params);
            }
        });
        smallAvtopMargin.addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
            // Only this end listener restores what animateToFull cleared: the three flags, the
            // saved avatar drawable and the full views. It then runs a relayout under the restored
            // flags.
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimatorSet = null;
                draggable = true;
                isTransitioning = false;
                interactive = true;
                fullAvatar.setImageDrawable(drawable);
                fullRoleView.setVisibility(VISIBLE);
                fullAvatar.setVisibility(VISIBLE);
                fullVideoRoot.setVisibility(VISIBLE);
                applyLayoutParams();
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
        });
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(topAvX, topAvY, bottomAvX, bottomAvY,
                smallAvW, smallAvH, smallAvLeftMargin, smallAvtopMargin);
        // mAnimDuration is not recomputed here, so this animation lasts as long as the last one
        // computeDuration produced.
        mAnimatorSet.setDuration(mAnimDuration);
        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        mAnimatorSet.start();
    }

    /** Animate the small windows from their current positions into a row. */
    public void animateToFull() {
        // isTransitioning stays true until animateToSmall ends. Until then applyLayoutParams,
        // layoutUsers and resetViewSize leave the full root alone.
        isTransitioning = true;
        draggable = false;
        interactive = false;
        fullRoleView.setVisibility(View.GONE);
        fullAvatar.setVisibility(GONE);
        fullVideoRoot.setVisibility(GONE);
        // Captures where the windows are now and derives the duration from that distance; the
        // animators below need both values.
        refreshRootLocations();
        computeDuration();
        // The windows move from the captured screen positions to the row slots.
        ValueAnimator topAvX = ValueAnimator.ofInt(mTopScreenPosition[0], mTopPosition[0]);
        ValueAnimator topAvY = ValueAnimator.ofInt(mTopScreenPosition[1], mTopPosition[1]);
        ValueAnimator bottomAvX = ValueAnimator.ofInt(mBottomScreenPosition[0], mBottomPosition[0]);
        ValueAnimator bottomAvY = ValueAnimator.ofInt(mBottomScreenPosition[1], mBottomPosition[1]);
        bottomAvY.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MarginLayoutParams params = (MarginLayoutParams) smallTopRoot.getLayoutParams();
                params.leftMargin = (int) topAvX.getAnimatedValue();
                params.topMargin = (int) topAvY.getAnimatedValue();
                smallTopRoot.setLayoutParams(params);
                params = (MarginLayoutParams) smallBottomRoot.getLayoutParams();
                params.leftMargin = (int) bottomAvX.getAnimatedValue();
                params.topMargin = (int) bottomAvY.getAnimatedValue();
                smallBottomRoot.setLayoutParams(params);
            }
        });
        // The windows start at screen size and shrink to the small square.
        ValueAnimator smallAvW = ValueAnimator.ofInt(UiUtils.getScreenWidth(), smallWidth);
        ValueAnimator smallAvH = ValueAnimator.ofInt(UiUtils.getScreenHeight(), smallHeight);
        smallAvH.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = smallTopRoot.getLayoutParams();
                params.width = (int) smallAvW.getAnimatedValue();
                params.height = (int) smallAvH.getAnimatedValue();
                smallTopRoot.setLayoutParams(params);
                params = smallBottomRoot.getLayoutParams();
                params.width = (int) smallAvW.getAnimatedValue();
                params.height = (int) smallAvH.getAnimatedValue();
                smallBottomRoot.setLayoutParams(params);
            }
        });
        smallAvH.addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
            // With draggable now false, updateRoleIcons shows the full role icon whatever the
            // state.
            @Override
            public void onAnimationEnd(Animator animation) {
                updateRoleIcons();
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
        });
        // The container's margins move from 0 to the middle slot.
        ValueAnimator smallAvLeftMargin = ValueAnimator.ofInt(0, mMiddlePosition[0]);
        ValueAnimator smallAvtopMargin = ValueAnimator.ofInt(0, mMiddlePosition[1]);
        smallAvtopMargin.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MarginLayoutParams params = (MarginLayoutParams) smallVideoRoot.getLayoutParams();
                params.leftMargin = (int) smallAvLeftMargin.getAnimatedValue();
                params.topMargin = (int) smallAvtopMargin.getAnimatedValue();
                smallVideoRoot.setLayoutParams(params);
            }
        });
        smallAvtopMargin.addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
            // The container becomes visible only at the end, and mAnimatorSet is cleared so a
            // later release has nothing to cancel.
            @Override
            public void onAnimationEnd(Animator animation) {
                smallVideoRoot.setVisibility(View.VISIBLE);
                mAnimatorSet = null;
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
        });
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(topAvX, topAvY, bottomAvX, bottomAvY,
                smallAvW, smallAvH, smallAvLeftMargin, smallAvtopMargin);
        mAnimatorSet.setDuration(mAnimDuration);
        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        mAnimatorSet.start();
    }

    /**
     * Sets the given view to the small square.
     */
    private void applySmallSize(ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = smallWidth;
        params.height = smallHeight;
        imageView.setLayoutParams(params);
    }

    /**
     * Avatars are cleared first, so a slot whose user has no cache entry keeps no stale image.
     */
    private void loadAvatars() {
        fullAvatar.setImageDrawable(null);
        topAvatar.setImageDrawable(null);
        bottomAvatar.setImageDrawable(null);
        for (Map.Entry<String, RemoteUserInfo> entry : mUsers.entrySet()) {
            RemoteUserInfo info = entry.getValue();
            // Users are looked up in the cache by uid as a string, and entries without a cached
            // user are skipped.
            SimpleUser user = JkUsersCacheHelper.getInstance().getUser("" + info.uid);
            if (user == null) continue;
            // An empty image is replaced by the cached user's image, or by the literal text "null"
            // when that is empty too, and then the whole pass restarts. The replacement is never
            // empty, so each entry restarts the pass at most once.
            if (TextUtils.isEmpty(info.image)) {
                info.image = TextUtils.isEmpty(user.image) ? "null" : user.image;
                loadAvatars();
                continue;
            }
            // A video user hides the avatar so the surface behind it shows, and a voice-only user
            // shows it. A user type of "00" selects the loader overload that also takes name and
            // sex.
            if (entry.getKey() == KEY_BIG_USER) {
                if (info.state == 1) {
                    fullAvatar.setVisibility(GONE);
                } else {
                    fullAvatar.setVisibility(VISIBLE);
                    if ("00".equals(user.type)) {
                        AvatarLoadUtil.loadAvatar(user.name, user.sex, fullAvatar, info.image, 4);
                    } else {
                        AvatarLoadUtil.loadAvatar(fullAvatar, info.image, 4);
                    }
                }
            }
            if (entry.getKey() == KEY_TOP_USER) {
                if (info.state == 1) {
                    topAvatar.setVisibility(GONE);
                } else {
                    topAvatar.setVisibility(VISIBLE);
                    if ("00".equals(user.type)) {
                        AvatarLoadUtil.loadAvatar(user.name, user.sex, topAvatar, info.image, 4);
                    } else {
                        AvatarLoadUtil.loadAvatar(topAvatar, info.image, 4);
                    }
                }
            }
            if (entry.getKey() == KEY_BOTTOM_USER) {
                if (info.state == 1) {
                    bottomAvatar.setVisibility(GONE);
                } else {
                    bottomAvatar.setVisibility(VISIBLE);
                    if ("00".equals(user.type)) {
                        AvatarLoadUtil.loadAvatar(user.name, user.sex, bottomAvatar, info.image, 4);
                    } else {
                        AvatarLoadUtil.loadAvatar(bottomAvatar, info.image, 4);
                    }
                }
            }
        }
        // In all-video mode with a voice-only full user, the extra avatar is shown even when the
        // cached patient user is missing. When that user exists, the name and sex come from it and
        // the image URL from the order doctor.
        if (isAllVideoMode && mUsers.get(KEY_BIG_USER) != null && mUsers.get(KEY_BIG_USER).state == 2) {
            SimpleUser user = JkUsersCacheHelper.getInstance().getUser(PatientRemoteVideoServiceConnectHelper.getInstance().getVideoPatientUid());
            if (user != null) {
                String url = PatientRemoteVideoServiceConnectHelper.getInstance().getOrderDoctor().getImage();
                AvatarLoadUtil.loadAvatar(user.name, user.sex, windowFullAv, url);
            }
            windowFullAv.setVisibility(VISIBLE);
        } else {
            windowFullAv.setVisibility(GONE);
        }
        // Role icons are refreshed after every avatar pass.
        updateRoleIcons();
    }

    /** Update role indicator icons based on video/audio state. */
    private void updateRoleIcons() {
        // The full icon hides only for a video user while dragging is allowed, and the small icons
        // show for any occupied slot. Roles 1 and 0 each pick their own images and any other role
        // picks the consultation pair, each in a video or voice form by state.
        for (Map.Entry<String, RemoteUserInfo> entry : mUsers.entrySet()) {
            RemoteUserInfo info = entry.getValue();
            ImageView view = null;
            if (entry.getKey() == KEY_BIG_USER) {
                view = fullRoleView;
                view.setVisibility(draggable && info.state == 1 ? GONE : VISIBLE);
            }
            if (entry.getKey() == KEY_TOP_USER) {
                view = topRoleView;
                view.setVisibility(VISIBLE);
            }
            if (entry.getKey() == KEY_BOTTOM_USER) {
                view = bottomRoleView;
                view.setVisibility(VISIBLE);
            }
            if (view != null) {
                if (info.role == 1) {
                    view.setImageResource(info.state == 1 ? R.drawable.expert_video_big : R.drawable.expert_voice_big);
                } else if (info.role == 0) {
                    view.setImageResource(info.state == 1 ? R.drawable.mine_video_big : R.drawable.mine_voice_big);
                } else {
                    view.setImageResource(info.state == 1 ? R.drawable.consulation_video : R.drawable.consulation_sound);
                }
            }
        }
    }

    /**
     * Builds a framed log block holding the tag, the uid, a label for the helper uid it matches or
     * for 0, video or voice, and a role label. Any exception is printed and swallowed, so a
     * logging failure does not reach addUser or updateUserData.
     */
    private void logUser(String tag, int uid, boolean hasVideo, int role) {
        try {
            String me = PatientRemoteVideoServiceConnectHelper.getInstance().getVideoPatientUid();
            String doctor = PatientRemoteVideoServiceConnectHelper.getInstance().getDoctorUid();
            String consultant = PatientRemoteVideoServiceConnectHelper.getInstance().getPartInDoctorUid();
            String info = "";
            if (TextUtils.equals(uid + "", me)) {
                info = "获取token时属于患者的uid";
            } else if (TextUtils.equals(uid + "", doctor)) {
                info = "获取token时属于专家的uid";
            } else if (TextUtils.equals(uid + "", consultant)) {
                info = "获取token时属于会诊的uid";
            } else if (uid == 0) {
                info = "属于预览初始化的uid 0";
            }
            String type = "未知";
            if (role == 0) {
                type = "患者";
            } else if (role == 1) {
                type = "专家";
            } else if (role == 2) {
                type = "会诊";
            }
            String video = hasVideo ? "视频" : "语音";
            SocketLogger.logVideoInfo("PatientRemote",
                    String.format("\n=========[%s]=========\n[用户] %d\n%s\n[视频/语音] %s\n[角色] %s\n===================\n", tag, uid, info, video, type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clamps against the display metrics from the window manager. The left margin stays within 0
     * to display width minus view width, for example 0 to 760 for a 320 px window on 1080 px. The
     * top margin stays at least 0 and at most display height minus view height, less the menu's
     * allowed height when a menu root exists.
     */
    private void moveView(View view, int left, int top) {
        WindowManager windowManager = (WindowManager) MyApp.mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        if (params.leftMargin < 0) params.leftMargin = 0;
        if (params.topMargin < 0) params.topMargin = 0;
        if (params.leftMargin > (displayMetrics.widthPixels - view.getLayoutParams().width)) {
            params.leftMargin = (displayMetrics.widthPixels - view.getLayoutParams().width);
        }
        PatientRemoteVideoMenuRoot menuRoot = PatientRemoteVideoServiceConnectHelper.getInstance().getMenuRoot();
        if (menuRoot != null) {
            if (params.topMargin > (displayMetrics.heightPixels - view.getLayoutParams().height - menuRoot.getAllowHeight())) {
                params.topMargin = (displayMetrics.heightPixels - view.getLayoutParams().height - menuRoot.getAllowHeight());
            }
        } else {
            if (params.topMargin > (displayMetrics.heightPixels - view.getLayoutParams().height)) {
                params.topMargin = (displayMetrics.heightPixels - view.getLayoutParams().height);
            }
        }
        view.setLayoutParams(params);
    }

    /** Re-apply user layout parameters and run loadAvatars. */
    private synchronized void applyLayoutParams() {
        // For each slot: size its root, swap in a fresh renderer, then queue its attach on the UI
        // thread.
        for (Map.Entry<String, RemoteUserInfo> entry : mUsers.entrySet()) {
            RemoteUserInfo info = entry.getValue();
            // A full user fills the parent only with video on and dragging allowed; otherwise it
            // becomes a centered small square. The big slot's root is skipped while transitioning,
            // leaving it to the animators, and small roots are only resized.
            boolean isFull = info.state == 1 && draggable ? true : false;
            RelativeLayout layout = null;
            if (entry.getKey().equals(KEY_BIG_USER) && !isTransitioning) {
                layout = fullVideoRoot;
            }
            if (entry.getKey().equals(KEY_TOP_USER)) {
                layout = smallTopRoot;
            }
            if (entry.getKey().equals(KEY_BOTTOM_USER)) {
                layout = smallBottomRoot;
            }
            if (layout != null) {
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                if (params != null) {
                    if (entry.getKey().equals(KEY_BIG_USER)) {
                        if (isFull) {
                            params.width = -1;
                            params.height = -1;
                            ((MarginLayoutParams) params).setMargins(0, 0, 0, 0);
                        } else {
                            params.width = smallWidth;
                            params.height = smallHeight;
                            ((MarginLayoutParams) params).setMargins(UiUtils.getScreenWidth() / 2 - smallWidth / 2,
                                    UiUtils.getScreenHeight() / 2 - smallHeight / 2, 0, 0);
                        }
                    } else {
                        params.width = smallWidth;
                        params.height = smallHeight;
                    }
                    layout.setLayoutParams(params);
                }
            }
            // The previous surface is removed from its parent before createRenderer replaces
            // info.surfaceRef.
            SurfaceView old = null;
            if (info.surfaceRef != null) {
                old = info.surfaceRef.get();
            }
            if (old != null) {
                detachView(old);
            }
            SurfaceView surface = createRenderer(entry.getValue()).get();
            // With one user, its surface sits on top. With more users, the small surfaces go on
            // top and the full one below, so the thumbnails draw over it.
            surface.setZOrderOnTop(mUsers.size() == 1 ? true : entry.getKey() == KEY_BIG_USER ? false : true);
            surface.setZOrderMediaOverlay(mUsers.size() == 1 ? true : entry.getKey() == KEY_BIG_USER ? false : true);
            if (entry.getKey() == KEY_BIG_USER) {
                // The attach is posted. If a later pass has replaced surfaceRef before it runs,
                // the stale surface is skipped. Index 0 puts the surface beneath the root's other
                // children, and resetViewSize runs 100 ms after.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (info.surfaceRef == null || info.surfaceRef.get() != surface) return;
                        fullVideoRoot.addView(surface, 0);
                        scheduleViewLayout(surface);
                    }
                });
            }
            if (entry.getKey() == KEY_TOP_USER) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (info.surfaceRef == null || info.surfaceRef.get() != surface) return;
                        smallTopRoot.addView(surface, 0);
                        scheduleViewLayout(surface);
                    }
                });
            }
            if (entry.getKey() == KEY_BOTTOM_USER) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (info.surfaceRef == null || info.surfaceRef.get() != surface) return;
                        smallBottomRoot.addView(surface, 0);
                        scheduleViewLayout(surface);
                    }
                });
            }
        }
        // After all slots are done: visibility, then avatars, then the helper's delayed rejoin
        // given the current user count.
        refreshVisibility();
        loadAvatars();
        PatientRemoteVideoServiceConnectHelper.getInstance().scheduleDelayedRejoin(mUsers.size());
    }

    /**
     * Static entry points to the private scheduleViewLayout, applyLayoutParams and loadAvatars.
     */
    public static void scheduleViewLayout(PatientRemoteSurfaceRootLayout layout, SurfaceView surface) {
        layout.scheduleViewLayout(surface);
    }

    public static void applyUserLayout(PatientRemoteSurfaceRootLayout layout) {
        layout.applyLayoutParams();
    }

    public static void refreshAvatars(PatientRemoteSurfaceRootLayout layout) {
        layout.loadAvatars();
    }

    /**
     * Runs resetViewSize 100 ms later, after the posted attach and root resets.
     */
    private void scheduleViewLayout(final SurfaceView surface) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                resetViewSize(surface);
            }
        }, 100);
    }

    /**
     * The surface is made to fill its root.
     */
    public void resetViewSize(SurfaceView surface) {
        if (surface != null) {
            ViewGroup.LayoutParams params = surface.getLayoutParams();
            if (params != null) {
                params.height = -1;
                params.width = -1;
                surface.setLayoutParams(params);
            }
        }
        // The full root is forced back to match parent, or to the small square for a voice-only
        // full user, except while transitioning, when the animation owns its size.
        if (!isTransitioning) {
            RemoteUserInfo full = mUsers.get(KEY_BIG_USER);
            boolean square = full != null && full.state != 1;
            ViewGroup.LayoutParams params = fullVideoRoot.getLayoutParams();
            params.height = square ? smallHeight : LayoutParams.MATCH_PARENT;
            params.width = square ? smallWidth : LayoutParams.MATCH_PARENT;
            fullVideoRoot.setLayoutParams(params);
        }
    }

    /**
     * Does nothing for null or for a view with no parent.
     */
    public void detachView(SurfaceView surfaceView) {
        if (surfaceView == null) {
            return;
        }
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
    }

    /**
     * Creates a renderer view through the engine and stores a soft reference to it in
     * user.surfaceRef, replacing the previous one, before binding.
     */
    public SoftReference<SurfaceView> createRenderer(RemoteUserInfo user) {
        SurfaceView s = RtcEngine.CreateRendererView(MyApp.mContext);
        user.surfaceRef = new SoftReference<SurfaceView>(s);
        // The local uid binds the surface as the local preview; any other uid binds it as a remote
        // stream. The new reference replaces user.surfaceRef.
        if (getLocalUid() == user.uid) {
            PatientRemoteVideoServiceConnectHelper.getInstance().getRtcEngine().setupLocalVideo(
                    new VideoCanvas(s, VideoCanvas.RENDER_MODE_HIDDEN, user.uid));
        } else {
            PatientRemoteVideoServiceConnectHelper.getInstance().getRtcEngine().setupRemoteVideo(
                    new VideoCanvas(s, VideoCanvas.RENDER_MODE_HIDDEN, user.uid));
        }
        s.getHolder().addCallback(surfaceCallback);
        return user.surfaceRef;
    }

    /** Check whether the given uid is already in the current user list. */
    public boolean hasUid(int uid) {
        for (Map.Entry<String, RemoteUserInfo> entry : mUsers.entrySet()) {
            if (entry.getValue().uid == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects a full user, since its state is read. Small windows show only when visible is true
     * and their slot is occupied, while both small role icons follow visible alone.
     */
    public void setControlsVisible(boolean visible) {
        fullRoleView.setVisibility(visible && mUsers.get(KEY_BIG_USER).state != 1 ? View.VISIBLE : View.GONE);
        topRoleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (smallTopRoot != null) {
            smallTopRoot.setVisibility(visible && getLeftUid() != -1 ? View.VISIBLE : View.GONE);
        }
        bottomRoleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (smallBottomRoot != null) {
            smallBottomRoot.setVisibility(visible && getRightUid() != -1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Finds the slot by uid, taking the last match if several exist, and detaches its surface.
     * Then it promotes users: a removed full user is replaced by the bottom user, else the top
     * one, and a removed top user by the bottom one. For example, big A, top B, bottom C: removing
     * A gives big C, top B.
     */
    public synchronized void removeUser(int uid) {
        String key = null;
        for (Map.Entry<String, RemoteUserInfo> entry : mUsers.entrySet()) {
            if (entry.getValue().uid == uid) {
                key = entry.getKey();
            }
        }
        if (key != null && mUsers.get(key) != null) {
            detachView(mUsers.get(key).surfaceRef == null ? null : mUsers.get(key).surfaceRef.get());
            if (key == KEY_BIG_USER) {
                if (mUsers.get(KEY_BOTTOM_USER) != null) {
                    mUsers.put(KEY_BIG_USER, mUsers.remove(KEY_BOTTOM_USER));
                } else if (mUsers.get(KEY_TOP_USER) != null) {
                    mUsers.put(KEY_BIG_USER, mUsers.remove(KEY_TOP_USER));
                } else {
                    mUsers.remove(KEY_BIG_USER);
                }
            }
            if (key == KEY_TOP_USER) {
                if (mUsers.get(KEY_BOTTOM_USER) != null) {
                    mUsers.put(KEY_TOP_USER, mUsers.remove(KEY_BOTTOM_USER));
                } else {
                    mUsers.remove(KEY_TOP_USER);
                }
            }
            if (key == KEY_BOTTOM_USER) {
                mUsers.remove(KEY_BOTTOM_USER);
            }
        }
        // Runs even when the uid was not found.
        resetRootLayouts();
        rebalanceUsers();
    }

    /** Swap the full-screen user with the given uid. */
    public synchronized void swapWithUid(int uid) {
        // Swaps the matching small slot's user with the full one. For example, big A, bottom C:
        // swapping C gives big C, bottom A. An absent uid, or the full user's own uid, changes
        // nothing.
        String key = null;
        for (Map.Entry<String, RemoteUserInfo> entry : mUsers.entrySet()) {
            if (entry.getValue().uid == uid) {
                key = entry.getKey();
            }
        }
        if (key != null && key != KEY_BIG_USER && mUsers.get(key) != null) {
            RemoteUserInfo big = mUsers.remove(KEY_BIG_USER);
            mUsers.put(KEY_BIG_USER, mUsers.remove(KEY_TOP_USER.equals(key) ? KEY_TOP_USER : KEY_BOTTOM_USER));
            mUsers.put(KEY_TOP_USER.equals(key) ? KEY_TOP_USER : KEY_BOTTOM_USER, big);
            resetRootLayouts();
            rebalanceUsers();
        }
    }

    /**
     * Add a new user to the display.
     * If the user already exists, update their state and surface view.
     */
    public synchronized void addUser(int uid,
                                     HashMap<Integer, SoftReference<SurfaceView>> surfaceViewRefHashMap,
                                     boolean renew, boolean big, int role) {
        // renew true means video (state 1) and false means voice only (state 2).
        logUser("addUser", uid, renew, role);
        if (surfaceViewRefHashMap == null) return;
        // A uid-0 entry adopts the local uid once that uid arrives. An existing user only takes
        // the new state and the surface from the map, then the slots are laid out again.
        for (Map.Entry<String, RemoteUserInfo> user : mUsers.entrySet()) {
            if (user.getValue().uid == 0 && getLocalUid() == uid) {
                user.getValue().uid = uid;
            }
            if (user.getValue().uid == uid) {
                user.getValue().state = renew ? 1 : 2;
                user.getValue().surfaceRef = surfaceViewRefHashMap.get(uid);
                resetRootLayouts();
                rebalanceUsers();
                return;
            }
        }
        // New users are accepted only while the surface map holds at most MAX_USER entries;
        // otherwise nothing changes.
        if (surfaceViewRefHashMap.size() <= MAX_USER) {
            // For a big user, the current full user moves to the top slot, else to the bottom. If
            // both are taken, the put below replaces it in the big slot.
            if (big) {
                if (mUsers.get(KEY_BIG_USER) != null) {
                    if (mUsers.get(KEY_TOP_USER) == null) {
                        mUsers.put(KEY_TOP_USER, mUsers.remove(KEY_BIG_USER));
                    } else if (mUsers.get(KEY_BOTTOM_USER) == null) {
                        mUsers.put(KEY_BOTTOM_USER, mUsers.remove(KEY_BIG_USER));
                    }
                }
                mUsers.put(KEY_BIG_USER, new RemoteUserInfo(uid, "",
                        surfaceViewRefHashMap.get(uid), renew ? 1 : 2, 0, role));
            } else {
                // Other users take the top slot, else the bottom one. With both taken nothing is
                // added, though the relayout still runs.
                if (mUsers.get(KEY_TOP_USER) == null) {
                    mUsers.put(KEY_TOP_USER, new RemoteUserInfo(uid, "",
                            surfaceViewRefHashMap.get(uid), renew ? 1 : 2, 0, role));
                } else if (mUsers.get(KEY_BOTTOM_USER) == null) {
                    mUsers.put(KEY_BOTTOM_USER, new RemoteUserInfo(uid, "",
                            surfaceViewRefHashMap.get(uid), renew ? 1 : 2, 0, role));
                }
            }
        } else {
            return;
        }
        resetRootLayouts();
        rebalanceUsers();
    }

    /**
     * Always reports true.
     */
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }
}

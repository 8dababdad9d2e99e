/*
 * Builds the in-call effects menu overlay. The constructor inflates the layout and looks up the
 * main-menu buttons, the video and voice sub-menus and two text bubbles. It then sets colors and
 * button visibility from client and renewMode, attaches listeners and calls refreshState. The
 * public setters store a value, may show a toast while inCall is true, and call refreshState,
 * which re-derives button selection and which menu root and sub-menu are shown. Every button and
 * bubble click goes through one onClick that forwards to a MenuItemListener, and the static ...Of
 * accessors hand state to the listener classes built with this root.
 */
package com.alsanix.skymonkey.patient.ui.view.video;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.patient.video.menu.listeners.VideoMenuAnchorLayoutListener;
import app.patient.video.menu.listeners.VideoMenuToggleClickListener;
import app.patient.video.menu.listeners.VideoMenuShowClickListener;
import app.patient.video.menu.listeners.VideoMenuTextTruncator;
import app.patient.video.menu.listeners.VideoMenuCountdownWatcher;
import app.patient.video.menu.listeners.VideoMenuAnimationListener;

/**
 * 视频通话中效果的菜单
 */
public class VideoMenuRoot extends RelativeLayout implements View.OnClickListener {

    /**
     * Values for currentListen: in refreshState, 1 shows the loudspeaker button selected and 2
     * shows it unselected, both enabled.
     */
    public static final int LISTEN_SELF = 1;
    public static final int LISTEN_PEER = 2;

    /**
     * Alias of LISTEN_SELF, used as the starting currentListen, so a new menu shows the
     * loudspeaker selected.
     */
    public static final int LISTEN_ONE = LISTEN_SELF;
    public static final int MODEL_VOICE = 1;
    public static final int MODEL_DEFAULT = 0;
    /**
     * STATE_MUTED (3) is also matched by refreshState's currentListen switch, where it disables
     * and deselects the loudspeaker button.
     */
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_MUTED = 3;
    public static final int MODE_NONE = 0;

    public static final int MODE_VIDEO = 1;
    public static final String ELLIPSIS = "...";
    public static final int MAX_BUBBLE_TEXT_LENGTH = 5;
    /**
     * Converted from dp once, when the class is loaded.
     */
    public static final int MARGIN_PX = UiUtils.dpToPx(6);
    public static final int COLOR_GREEN = Color.parseColor("#2DBF78");
    public static final int COLOR_BLUE = Color.parseColor("#5B98FF");
    /**
     * Client 1 gets green as primary color, the voice-switch buttons, and the renew button when
     * renewMode is 1; any other client gets blue and has all three hidden. setChannelModel treats
     * clients 1 and 2 differently and leaves meModel alone for other values.
     */
    public int client;
    /**
     * channelModel chooses the voice or video sub-menu; meModel is this side's camera model, and
     * openCameraButton is selected whenever it is not MODEL_VOICE.
     */
    public int channelModel = MODEL_DEFAULT;
    public int meModel = MODEL_DEFAULT;
    /**
     * With renewMode 1 the renew button is shown, renew taps reach the listener, and the renew
     * bubble anchors to that button; otherwise the bubble anchors to openSubMenuButton.
     */
    public int renewMode;
    /**
     * Only gates the toasts in the setters; nothing in this class assigns it.
     */
    public boolean inCall;
    public boolean added;
    /**
     * True shows mainMenuRoot and hides subMenuRoot, false the reverse; show() resets it to true.
     */
    public boolean mainMenuVisible = true;
    public boolean micMuted = false;
    /**
     * Created lazily by the first showMessageBubble and reused for later messages.
     */
    public AlphaAnimation bubbleAnimation;
    /**
     * Both stay 0 until initViews picks green/blue by client.
     */
    public int primaryColor = 0;
    public int secondaryColor = 0;
    public int currentListen = LISTEN_ONE;

    public RelativeLayout mainMenuRoot;
    public RelativeLayout subMenuRoot;


    public LinearLayout videoSubMenu;
    public LinearLayout voiceSubMenu;

    public VideoMenuButton menuDownButton;
    public VideoMenuButton menuRenewButton;
    public VideoMenuButton messageButton;
    public VideoMenuButton switchCameraButton;
    public VideoMenuButton voiceSwitchButton;
    public VideoMenuButton videoWindowButton;
    public VideoMenuButton loudspeakerButton;
    public VideoMenuButton micButton;
    public VideoMenuButton voiceSwitchButton1;
    public VideoMenuButton videoWindowButton1;

    //气泡
    public TextView renewBubble;
    public TextView messageBubble;
    public VideoMenuButton openSubMenuButton;
    public VideoMenuButton openCameraButton;
    public TextView cancelSubMenu;
    public ViewGroup parentView;
    public MenuItemListener menuItemListener;

    public VideoMenuRoot(Context context, int client, int renewMode) {
        super(context);
        this.client = client;
        this.renewMode = renewMode;
        initViews();
    }

    // Static access points used by the menu's listener classes
    public static TextView messageBubbleOf(VideoMenuRoot root) {
        return root.messageBubble;
    }

    public static boolean mainMenuVisibleOf(VideoMenuRoot root) {
        return root.mainMenuVisible;
    }

    public static int primaryColorOf(VideoMenuRoot root) {
        return root.primaryColor;
    }

    public static void refreshStateOf(VideoMenuRoot root) {
        root.refreshState();
    }

    public static TextView renewBubbleOf(VideoMenuRoot root) {
        return root.renewBubble;
    }

    public static int clientOf(VideoMenuRoot root) {
        return root.client;
    }

    public static VideoMenuButton renewButtonOf(VideoMenuRoot root) {
        return root.menuRenewButton;
    }

    public static boolean addedOf(VideoMenuRoot root) {
        return root.added;
    }

    public static int secondaryColorOf(VideoMenuRoot root) {
        return root.secondaryColor;
    }

    public static VideoMenuButton messageButtonOf(VideoMenuRoot root) {
        return root.messageButton;
    }

    /**
     * Returns the passed value so a caller can use it inline. It does not call refreshState, so
     * the menu roots keep their old visibility until the next refresh.
     */
    public static boolean setMainMenuVisible(VideoMenuRoot root, boolean visible) {
        root.mainMenuVisible = visible;
        return visible;
    }


    public void setAdded(boolean added) {
        this.added = added;
    }

    /**
     * Reports subMenuRoot's laid-out height, which is 0 before the first layout pass.
     */
    public int getAllowHeight() {
        return subMenuRoot.getHeight();
    }

    public int getClient() {
        return client;
    }

    public int getChannelModel() {
        return channelModel;
    }

    public void setChannelModel(int channelModel) {
        this.channelModel = channelModel;
        // Worked cases: client 1 with MODEL_VOICE gives meModel voice (toast if in call); client 1
        // with MODEL_DEFAULT gives default; client 1 with any other value gives voice; client 2
        // always gives voice; other clients keep the old meModel.
        if (client == 1) {
            if (channelModel == MODEL_VOICE) {
                if (inCall) {
                    UiUtils.showToast((CharSequence) "切换语音模式成功，只能使用语音通话");
                }
                meModel = MODEL_VOICE;
            } else {
                meModel = channelModel == MODEL_DEFAULT ? MODEL_DEFAULT : MODEL_VOICE;
            }
        } else if (client == 2) {
            meModel = MODEL_VOICE;
        }
        refreshState();
    }

    public int getMeModel() {
        return meModel;
    }

    /**
     * 设置模式
     *
     * @param model
     */
    public void setMeModel(int model) {
        // Unlike setChannelModel there is no client check here; the toast fires only when
        // switching to voice during a call.
        this.meModel = model;
        if (this.meModel == MODEL_VOICE) {
            if (inCall) {
                UiUtils.showToast((CharSequence) "摄像头已关闭，对方将看不见您");
            }
        }
        refreshState();
    }

    public int getCurrentListen() {
        return currentListen;
    }

    /**
     * 设置扬声器当前模式
     *
     * @param currentListen
     */
    public void setCurrentListen(int currentListen) {
        this.currentListen = currentListen;
        refreshState();
    }


    /**
     * The toast fires only on muting during a call; unmuting just refreshes.
     */
    public void setMicMute(boolean micMuted) {
        this.micMuted = micMuted;
        if (this.micMuted && inCall) {
            UiUtils.showToast((CharSequence) "关闭麦克风后，对方将听不到您的声音");
        }
        refreshState();

    }

    public void setMenuItemOnClickListener(MenuItemListener l) {
        this.menuItemListener = l;
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, not else-ifs, so a view matching several checks fires each
        // callback. Casting v.getParent() to VideoMenuButton relies on v being that button's first
        // child.
        Logger.logInfo("VideoServiceConnectHelper", "onClick  v = " + v);
        if (v == menuDownButton.getChildAt(0)) {
            Logger.logInfo("VideoServiceConnectHelper", "downMenuClick");
            if (menuItemListener != null) {
                menuItemListener.onMenuDownClick((VideoMenuButton) v.getParent());
            }
        }
        // The bubble animation is cleared only when a listener is set, and the renew callback
        // fires only when renewMode is 1. The callback gets menuRenewButton directly because v may
        // be the bubble, whose parent is not the button.
        if ((v == menuRenewButton.getChildAt(0) || v == renewBubble) && menuItemListener != null) {
            renewBubble.clearAnimation();
            if (renewMode == 1) {
                menuItemListener.onRenewClick(menuRenewButton);
            }
        }
        // messageButton is passed explicitly for the same reason: a tap on messageBubble has no
        // button parent.
        if (v == messageButton.getChildAt(0) || v == messageBubble) {
            if (menuItemListener != null) {
                menuItemListener.onMessageClick(messageButton);
            }
        }
        if (v == switchCameraButton.getChildAt(0)) {
            if (menuItemListener != null) {
                menuItemListener.onSwitchCameraClick((VideoMenuButton) v.getParent());
            }
        }

        if (v == openCameraButton.getChildAt(0)) {
            if (menuItemListener != null) {
                menuItemListener.onOpenCameraClick((VideoMenuButton) v.getParent());
            }
        }
        // The video and voice sub-menus each have their own copy of this button; both share one
        // callback, which receives whichever copy was tapped.
        if (v == voiceSwitchButton.getChildAt(0) || v == voiceSwitchButton1.getChildAt(0)) {
            if (menuItemListener != null) {
                menuItemListener.onVoiceSwitchClick((VideoMenuButton) v.getParent());
            }
        }
        if (v == videoWindowButton.getChildAt(0) || v == videoWindowButton1.getChildAt(0)) {
            if (menuItemListener != null) {
                menuItemListener.onVideoWindowClick((VideoMenuButton) v.getParent());
            }
        }
        if (v == loudspeakerButton.getChildAt(0)) {
            if (menuItemListener != null) {
                menuItemListener.onLoudspeakerClick((VideoMenuButton) v.getParent());
            }
        }
        if (v == micButton.getChildAt(0)) {
            if (menuItemListener != null) {
                menuItemListener.onMicClick((VideoMenuButton) v.getParent());
            }
        }

    }

    private void updateBubbles() {
        if (client == 1) {
            // For client 1 the renew bubble anchors to the renew button only in renewMode 1; in
            // every other case it anchors to the sub-menu toggle.
            VideoMenuButton renewButton = renewMode == 1 ? menuRenewButton : openSubMenuButton;
            bindSubMenuTag(renewBubble, renewButton);
        } else {
            bindSubMenuTag(renewBubble, openSubMenuButton);
        }
        bindSubMenuTag(messageBubble, messageButton);
    }

    private void bindListeners() {
        menuDownButton.setOnClickListener(this);
        menuRenewButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        renewBubble.setOnClickListener(this);
        messageBubble.setOnClickListener(this);

        switchCameraButton.setOnClickListener(this);
        openCameraButton.setOnClickListener(this);

        voiceSwitchButton.setOnClickListener(this);
        videoWindowButton.setOnClickListener(this);
        loudspeakerButton.setOnClickListener(this);
        micButton.setOnClickListener(this);

        voiceSwitchButton1.setOnClickListener(this);
        videoWindowButton1.setOnClickListener(this);

        // These two get their own listener objects holding this root, so they bypass onClick and,
        // with the static accessors, switch between the main menu and the sub-menu.
        openSubMenuButton.setOnClickListener(new VideoMenuToggleClickListener(this));
        cancelSubMenu.setOnClickListener(new VideoMenuShowClickListener(this));

        // The watchers run on every setText, including the setText calls in showMessageBubble and
        // setRenewBubbleText.
        messageBubble.addTextChangedListener(new VideoMenuTextTruncator(this));
        renewBubble.addTextChangedListener(new VideoMenuCountdownWatcher(this));
    }

    private void initViews() {
        // Inflating with this as parent attaches the layout's children here, so every findViewById
        // below depends on this coming first.
        LayoutInflater.from(getContext()).inflate(R.layout.video_menu_root, this);
        mainMenuRoot = (RelativeLayout) this.findViewById(R.id.main_menu_root);
        subMenuRoot = (RelativeLayout) this.findViewById(R.id.sub_menu_root);

        //子菜单
        videoSubMenu = (LinearLayout) this.findViewById(R.id.video_sub_menu);
        voiceSubMenu = (LinearLayout) this.findViewById(R.id.voice_sub_menu);

        //主菜单
        menuDownButton = (VideoMenuButton) this.findViewById(R.id.menu_down);
        menuRenewButton = (VideoMenuButton) this.findViewById(R.id.menu_renew);
        openSubMenuButton = (VideoMenuButton) this.findViewById(R.id.menu_open_sub_menu);
        messageButton = (VideoMenuButton) this.findViewById(R.id.menu_message);
        //气泡
        renewBubble = (TextView) this.findViewById(R.id.bubble_renew);
        messageBubble = (TextView) this.findViewById(R.id.bubble_message);
        // The message bubble starts hidden; only the renew bubble keeps the layout's visibility.
        messageBubble.setVisibility(GONE);
        //视频子菜单
        switchCameraButton = (VideoMenuButton) this.findViewById(R.id.menu_switch_camera);
        openCameraButton = (VideoMenuButton) this.findViewById(R.id.menu_open_camera);
        voiceSwitchButton = (VideoMenuButton) this.findViewById(R.id.menu_video_voice_switch);
        videoWindowButton = (VideoMenuButton) this.findViewById(R.id.menu_video_window);

        //语音子菜单

        loudspeakerButton = (VideoMenuButton) this.findViewById(R.id.menu_open_loudspeaker);
        micButton = (VideoMenuButton) this.findViewById(R.id.menu_open_mic);
        voiceSwitchButton1 = (VideoMenuButton) this.findViewById(R.id.menu_video_voice_switch1);
        videoWindowButton1 = (VideoMenuButton) this.findViewById(R.id.menu_video_window1);
        cancelSubMenu = (TextView) this.findViewById(R.id.cancel_sub_menu);

        // Any client other than 1 counts as the blue variant, not just client 2.
        if (client != 1) {
            primaryColor = COLOR_BLUE;
            secondaryColor = COLOR_GREEN;
            menuRenewButton.setVisibility(GONE);
            voiceSwitchButton.setVisibility(GONE);
            voiceSwitchButton1.setVisibility(GONE);
        } else {
            menuRenewButton.setVisibility(renewMode == 1 ? VISIBLE : GONE);
            primaryColor = COLOR_GREEN;
            secondaryColor = COLOR_BLUE;
            voiceSwitchButton.setVisibility(VISIBLE);
            voiceSwitchButton1.setVisibility(VISIBLE);
        }

        // Order matters: updateBubbles needs the buttons found above, and refreshState runs last
        // so the first frame reflects the default models.
        updateBubbles();
        bindListeners();
        refreshState();
    }

    private void refreshState() {
        // Selected means the mic is on, so muted gives an unselected button.
        micButton.setSelected(!micMuted);
        // A currentListen not covered here leaves the loudspeaker button as it was.
        switch (currentListen) {
            case LISTEN_SELF:
                loudspeakerButton.setEnabled(true);
                loudspeakerButton.setSelected(true);
                break;
            case LISTEN_PEER:
                loudspeakerButton.setEnabled(true);
                loudspeakerButton.setSelected(false);
                break;
            case STATE_MUTED:
                loudspeakerButton.setEnabled(false);
                loudspeakerButton.setSelected(false);
                break;
        }
        mainMenuRoot.setVisibility(mainMenuVisible ? VISIBLE : GONE);
        subMenuRoot.setVisibility(mainMenuVisible ? GONE : VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden sub-menu in the layout, so it still takes
        // space. The button text is the same in both branches.
        if (channelModel == MODEL_VOICE) {//语音
            videoSubMenu.setVisibility(INVISIBLE);
            voiceSubMenu.setVisibility(VISIBLE);
            openSubMenuButton.setMenuText("功能");
        } else {
            voiceSubMenu.setVisibility(INVISIBLE);
            videoSubMenu.setVisibility(VISIBLE);
            openSubMenuButton.setMenuText("功能");
        }
        // Selected camera button means the camera is on, that is, any meModel other than voice.
        if (meModel != MODEL_VOICE) {
            openCameraButton.setSelected(true);
        } else {
            openCameraButton.setSelected(false);
        }
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isMicMuted() {
        return micMuted;
    }

    /**
     * Only hides the whole view. mainMenuVisible is kept, and show() is what resets it.
     */
    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        mainMenuVisible = true;
        setVisibility(VISIBLE);
        refreshState();

    }

    /**
     * The tag stores the anchor button for the layout listener. A new global-layout listener is
     * added on each call, and only initViews calls this, once per bubble.
     */
    private void bindSubMenuTag(View subMenuView, VideoMenuButton boundTo) {
        subMenuView.setTag(boundTo);
        subMenuView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoMenuAnchorLayoutListener(this, subMenuView));
    }

    private void checkTag(final View subMenuView) {
        if (subMenuView.getTag() == null) {
        }
    }

    /**
     * While the sub-menu is showing, any running fade is stopped and the message is dropped
     * without setting the text.
     */
    public void showMessageBubble(String msg) {
        if (!mainMenuVisible) {
            messageBubble.clearAnimation();
            return;
        }
        messageBubble.clearAnimation();
        messageBubble.setText(msg);
        if (bubbleAnimation == null) {
            // Fades 0 to 1 over 2000 ms, then repeats once in reverse, so each message fades in
            // and out over 4 seconds in all.
            bubbleAnimation = new AlphaAnimation(0.0f, 1.0f);
            bubbleAnimation.setDuration(2000);
            bubbleAnimation.setRepeatCount(1);
            bubbleAnimation.setRepeatMode(Animation.REVERSE);
            bubbleAnimation.setInterpolator(new LinearInterpolator());
            // The animation listener is attached once, when the animation is first built, and is
            // shared by all later messages.
            bubbleAnimation.setAnimationListener(new VideoMenuAnimationListener(this));
        }
        // clearAnimation above lets a new message restart the fade from the beginning instead of
        // joining one already running.
        messageBubble.startAnimation(bubbleAnimation);
    }

    /**
     * Setting text triggers the renew bubble's text watcher.
     */
    public void setRenewBubbleText(CharSequence charSequence) {
        renewBubble.setText(charSequence);
    }

    /**
     * Does nothing when the view has no parent, and leaves the added flag unchanged; callers
     * update it through setAdded.
     */
    public void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Each callback receives the tapped button, or the fixed anchor button for bubble taps. Only
     * one listener is held, and setMenuItemOnClickListener replaces it.
     */
    public interface MenuItemListener {
        void onMenuDownClick(VideoMenuButton btn);

        void onRenewClick(VideoMenuButton btn);

        void onMessageClick(VideoMenuButton btn);

        void onOpenCameraClick(VideoMenuButton btn);


        void onVoiceSwitchClick(VideoMenuButton btn);

        void onVideoWindowClick(VideoMenuButton btn);

        void onSwitchCameraClick(VideoMenuButton btn);

        void onMicClick(VideoMenuButton btn);

        void onLoudspeakerClick(VideoMenuButton btn);
    }

}

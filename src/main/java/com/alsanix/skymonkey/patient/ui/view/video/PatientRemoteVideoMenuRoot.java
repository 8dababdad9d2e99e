/*
 * Builds the floating control menu for a patient video call from an inflated layout. It keeps the
 * buttons in step with the mic-muted flag, the listen mode, the camera mode and whether the main
 * or sub menu is showing. The setters store a value and then call updateMenuState, which works out
 * selection, enabled state and visibility again from those fields. Button clicks go through
 * onClick to one MenuItemClickListener. Toggling the sub menu, watching bubble text and anchoring
 * bubbles are handed to helper listeners that receive this view.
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

import app.patient.video.menu.listeners.PatientMenuAnchorLayoutListener;
import app.patient.video.menu.listeners.PatientMenuToggleClickListener;
import app.patient.video.menu.listeners.PatientMenuShowClickListener;
import app.patient.video.menu.listeners.PatientMenuTextTruncator;
import app.patient.video.menu.listeners.PatientMenuTextColorWatcher;
import app.patient.video.menu.listeners.PatientMenuAnimationListener;

public class PatientRemoteVideoMenuRoot extends RelativeLayout implements View.OnClickListener {
    /**
     * Worked out once when the class is first loaded, not per instance.
     */
    public static final int MENU_MARGIN_PX = UiUtils.dpToPx(6);
    public static final int GREEN_COLOR = Color.parseColor("#2DBF78");
    public static final int BLUE_COLOR = Color.parseColor("#5B98FF");

    public static final String ELLIPSIS_TEXT = "...";

    public static final int MENU_ITEM_LIMIT = 5;

    /**
     * Has the same value 0 as MODE_CAMERA_ON, so a new menu draws in its camera-on state until
     * setMeModel is called.
     */
    public static final int STATE_IDLE = 0;

    public static final int MODE_CAMERA_OFF = 1;

    public static final int MODE_CAMERA_ON = 0;

    public static final int MODE_SECONDARY = 2;

    public RelativeLayout mainMenuRoot;
    public RelativeLayout subMenuRoot;
    public LinearLayout videoSubMenu;
    public VideoMenuButton downMenuButton;

    public VideoMenuButton openSubMenuButton;
    public VideoMenuButton messageMenuButton;
    public TextView renewBubble;
    public TextView messageBubble;

    public VideoMenuButton switchCameraButton;
    public VideoMenuButton openCameraButton;
    public VideoMenuButton loudspeakerButton;
    public VideoMenuButton micButton;
    public TextView cancelSubMenuText;
    public ViewGroup menuContainer;

    /**
     * Set from outside; it only decides whether the camera-off and mic-muted toasts appear.
     */
    public boolean connected;

    public MenuItemClickListener menuItemListener;

    public int meModel = STATE_IDLE;
    /**
     * True shows the main menu and hides the sub menu; false does the reverse.
     */
    public boolean menuShown = true;
    public boolean micMuted = false;

    public AlphaAnimation bubbleAnimation;
    public int messageBubbleColor = 0;
    public int renewBubbleColor = 0;

    /**
     * This forward reference to LISTEN_LOUDSPEAKER compiles because it is a static constant. A new
     * menu therefore starts with the loudspeaker button enabled and selected.
     */
    public int listenMode = LISTEN_LOUDSPEAKER;

    public static final int LISTEN_LOUDSPEAKER = 1;
    public static final int LISTEN_EARPIECE = 2;
    public static final int LISTEN_MODE_THIRD = 3;

    /**
     * The whole view tree is built here, so every button field is set once the constructor
     * returns.
     */
    public PatientRemoteVideoMenuRoot(Context context, int cameraMode) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children straight to this RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.patient_remote_video_menu_root, this);

        mainMenuRoot = (RelativeLayout) findViewById(R.id.main_menu_root);
        subMenuRoot = (RelativeLayout) findViewById(R.id.sub_menu_root);
        videoSubMenu = (LinearLayout) findViewById(R.id.video_sub_menu);
        downMenuButton = (VideoMenuButton) findViewById(R.id.menu_down);
        openSubMenuButton = (VideoMenuButton) findViewById(R.id.menu_open_sub_menu);
        messageMenuButton = (VideoMenuButton) findViewById(R.id.menu_message);
        renewBubble = (TextView) findViewById(R.id.bubble_renew);
        messageBubble = (TextView) findViewById(R.id.bubble_message);
        // The message bubble stays hidden until something makes it visible.
        messageBubble.setVisibility(View.GONE);
        switchCameraButton = (VideoMenuButton) findViewById(R.id.menu_switch_camera);
        openCameraButton = (VideoMenuButton) findViewById(R.id.menu_open_camera);
        loudspeakerButton = (VideoMenuButton) findViewById(R.id.menu_open_loudspeaker);
        micButton = (VideoMenuButton) findViewById(R.id.menu_open_mic);
        cancelSubMenuText = (TextView) findViewById(R.id.cancel_sub_menu);
        // The bubble colours are stored before the text watchers are registered in
        // setClickListeners.
        messageBubbleColor = GREEN_COLOR;
        renewBubbleColor = BLUE_COLOR;
        bindBubbles();
        setClickListeners();
        // Runs last because it reads every button field, and any field still null would throw.
        updateMenuState();
    }

    /**
     * A static entry point to the private updateMenuState.
     */
    public static void refreshState(PatientRemoteVideoMenuRoot root) {
        root.updateMenuState();
    }

    private void updateMenuState() {
        // Selected means the mic is live, so muting clears the selection.
        micButton.setSelected(!micMuted);
        // Any value other than the three listen constants leaves the loudspeaker button as it was.
        switch (listenMode) {
            case LISTEN_LOUDSPEAKER:
                loudspeakerButton.setEnabled(true);
                loudspeakerButton.setSelected(true);
                break;
            case LISTEN_EARPIECE:
                loudspeakerButton.setEnabled(true);
                loudspeakerButton.setSelected(false);
                break;
            case LISTEN_MODE_THIRD:
                loudspeakerButton.setEnabled(false);
                loudspeakerButton.setSelected(false);
                break;
            default:
                break;
        }
        mainMenuRoot.setVisibility(menuShown ? VISIBLE : GONE);
        subMenuRoot.setVisibility(menuShown ? GONE : VISIBLE);
        // Every mode other than MODE_CAMERA_OFF, including STATE_IDLE, falls into the camera-on
        // branch. Here visibility set by the camera mode overrides nothing in the listen switch,
        // which only touches enabled and selected state. In camera-on mode the loudspeaker button
        // is hidden whatever its listen state.
        switch (meModel) {
            case MODE_CAMERA_OFF:
                openCameraButton.setSelected(false);
                switchCameraButton.setVisibility(GONE);
                loudspeakerButton.setVisibility(VISIBLE);
                openSubMenuButton.setMenuText("功能");
                break;
            default:
                openCameraButton.setSelected(true);
                switchCameraButton.setVisibility(VISIBLE);
                loudspeakerButton.setVisibility(GONE);
                openSubMenuButton.setMenuText("功能");
                break;
        }
    }

    /**
     * 获取子菜单的高度
     */
    public int getAllowHeight() {
        // Returns 0 until the sub menu has been laid out.
        return subMenuRoot.getHeight();
    }

    public int getCurrentListen() {
        return listenMode;
    }

    public int getMeModel() {
        return meModel;
    }

    /**
     * The ifs are independent rather than else-if, so one view is checked against every branch. No
     * branch runs when no listener is set.
     */
    @Override
    public void onClick(View v) {
        Logger.logInfo("VideoServiceConnectHelper", "onClick "+" v = " + v);
        // The match is against the first child of each menu button. The parent cast assumes that
        // child sits directly inside its VideoMenuButton.
        if (v == downMenuButton.getChildAt(0)) {
            Logger.logInfo("VideoServiceConnectHelper", "downMenuClick");
            if (menuItemListener != null) {
                menuItemListener.onDownMenuClick((VideoMenuButton) v.getParent());
            }
        }

        // The bubble is not inside the button, so messageMenuButton itself is passed instead of a
        // parent cast.
        if (v == messageMenuButton.getChildAt(0) || v == messageBubble) {
            if (menuItemListener != null) {
                menuItemListener.onMessageClick(messageMenuButton);
            }
        }
        if (v == switchCameraButton.getChildAt(0)) {
            if (menuItemListener != null) {
                menuItemListener.onSwitchCameraClick((VideoMenuButton) v.getParent());
            }
        }
        if (v == openCameraButton.getChildAt(0)) {
            if (menuItemListener != null) {
                menuItemListener.onCameraClick((VideoMenuButton) v.getParent());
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

    public void setCurrentListen(int currentListen) {
        listenMode = currentListen;
        updateMenuState();
    }

    public void setMeModel(int meModel) {
        this.meModel = meModel;
        // The toast appears on every call with camera off while connected, even if the camera was
        // already off.
        if (meModel == MODE_CAMERA_OFF && connected) {
            UiUtils.showToast((CharSequence) "摄像头已关闭，对方将看不见您");
        }
        updateMenuState();
    }

    public void setMenuItemOnClickListener(MenuItemClickListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }

    public interface MenuItemClickListener {

        void onDownMenuClick(VideoMenuButton menu);

        void onMessageClick(VideoMenuButton menu);

        void onSwitchCameraClick(VideoMenuButton menu);

        void onCameraClick(VideoMenuButton menu);

        void onLoudspeakerClick(VideoMenuButton menu);

        void onMicClick(VideoMenuButton menu);

    }

    /**
     * Muting while connected shows a toast; unmuting never does.
     */
    public void setMicMute(boolean mute) {
        this.micMuted = mute;
        if (micMuted && connected) {
            UiUtils.showToast((CharSequence) "关闭麦克风后，对方将听不到您的声音");
        }
        updateMenuState();
    }

    private void bindBubbles() {
        // Each bubble is tagged with the button it belongs to, so the layout listener can find its
        // anchor.
        bindBubbleTag(renewBubble, openSubMenuButton);
        bindBubbleTag(messageBubble, messageMenuButton);
    }

    private void setClickListeners() {
        downMenuButton.setOnClickListener(this);
        messageMenuButton.setOnClickListener(this);
        renewBubble.setOnClickListener(this);
        messageBubble.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        openCameraButton.setOnClickListener(this);
        loudspeakerButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        // Only these two views use dedicated listeners instead of onClick.
        openSubMenuButton.setOnClickListener(new PatientMenuToggleClickListener(this));
        cancelSubMenuText.setOnClickListener(new PatientMenuShowClickListener(this));
        messageBubble.addTextChangedListener(new PatientMenuTextTruncator(this));
        renewBubble.addTextChangedListener(new PatientMenuTextColorWatcher(this));
    }

    public boolean isMicMuted() {
        return micMuted;
    }

    /**
     * Setting menuShown means the main menu shows again and the sub menu is hidden.
     */
    public void show() {
        menuShown = true;
        setVisibility(View.VISIBLE);
        updateMenuState();
    }

    public void setRenewText(String text) {
        renewBubble.setText(text);
    }

    private void bindBubbleTag(View view, VideoMenuButton menu) {
        view.setTag(menu);
        // This global layout listener stays registered and fires on every layout pass of the tree.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new PatientMenuAnchorLayoutListener(this,view
        ));
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private void verifyTag(View view) {
        if (view.getTag() == null) {
        }
    }

    /**
     * When the main menu is hidden, any running fade is stopped and the new text is dropped.
     */
    public void showMessageBubble(String message) {
        if (!menuShown) {
            messageBubble.clearAnimation();
        } else {
            messageBubble.clearAnimation();
            messageBubble.setText(message);
            if (bubbleAnimation == null) {
                // Fades from transparent to opaque over 2000 ms, then one REVERSE repeat fades out
                // again, for 4000 ms in total. It is built once and reused, so the listener is
                // attached only once.
                bubbleAnimation = new AlphaAnimation(0, 1);
                bubbleAnimation.setDuration(2000);
                bubbleAnimation.setRepeatCount(1);
                bubbleAnimation.setRepeatMode(Animation.REVERSE);
                bubbleAnimation.setInterpolator(new LinearInterpolator());
                bubbleAnimation.setAnimationListener(new PatientMenuAnimationListener(this));
            }
            // clearAnimation above stops any fade still running before the shared animation starts
            // over.
            messageBubble.startAnimation(bubbleAnimation);
        }
    }

    public void removeFromParent() {
        // getParent returns a ViewParent, and the cast assumes it is a ViewGroup. With no parent
        // the call does nothing.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

}

/*
 * Hosts the patient side of a live video call. In initUi the activity takes its RTC engine, menu
 * view, chat fragment and surface layout from the PatientRemoteVideoServiceConnectHelper
 * singleton, and registers itself with that helper. Menu button callbacks forward to the engine
 * and update the menu only when the engine call returns 0. The chat panel opens and closes through
 * checkRequiredPermissions, which waits, using chatPending, until ensureExpertJoined reports true.
 * EventBus subscribers update the running time, incoming messages and the poor-network prompt, and
 * most entry points return early once the helper's static destroyed flag is set.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.bean.VideoRunTimeEntity;
import com.alsanix.skymonkey.patient.bean.eventbusbean.NetworkQualityChangeBean;
import com.alsanix.skymonkey.patient.ease.ui.ChatFragment;
import com.alsanix.skymonkey.patient.manager.PhoneCallStatusHelper;
import com.alsanix.skymonkey.patient.socket.SocketLogger;
import com.alsanix.skymonkey.patient.ui.view.video.PatientRemoteVideoMenuRoot;
import com.alsanix.skymonkey.patient.ui.view.video.VideoMenuButton;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.patient.video.support.agora.live.model.RemoteUserInfo;

import app.live.callback.PatientRemoteLayoutListener;
import app.live.callback.PatientRemoteStopTask;
import app.live.callback.LiveRoomSendClickListener;
import app.live.callback.RoomDialogCallback;
import app.live.callback.RoomResumeTask;
import app.live.callback.ViewAttachTask;
import app.live.callback.ShowMessageTask;

import app.chat.media.InputMethodHelper;

import org.greenrobot.eventbus.Subscribe;

public class PatientRemoteLiveRoomActivity extends BaseActivity implements PatientRemoteVideoMenuRoot.MenuItemClickListener {
	public PatientRemoteVideoServiceConnectHelper serviceConnectHelper;
	public RelativeLayout videoViewRoot;
	public PatientRemoteVideoMenuRoot menuRoot;
	public FrameLayout chatContainer;
	public TextView messageCountView;
	public RelativeLayout chatRoot;
	public RelativeLayout bottomWidget;
	public RelativeLayout chatTitle;
	/**
	 * Set when the user asked for chat before ensureExpertJoined succeeded. The next
	 * checkRequiredPermissions call clears it, and if the panel is already visible it leaves the
	 * panel open instead of toggling it.
	 */
	public boolean chatPending;
	/**
	 * Snapshot of the menu's mic state, taken in onPause.
	 */
	public boolean micMuted = false;
	/**
	 * Limits showPoorNetworkDialog to one attempt per activity instance; nothing in this class
	 * resets it.
	 */
	public boolean poorNetworkDialogShown;
	public TextView timeView;
	public boolean paused;
	public boolean destroyed = false;

	@Override
	public boolean getBindTokenStatu() {
		return true;
	}

	/**
	 * Shows or hides the chat panel.
	 */
	public void checkRequiredPermissions() {
		// The helper's flag is static, so it outlives this activity, and once the call is torn
		// down every toggle does nothing.
		if (PatientRemoteVideoServiceConnectHelper.destroyed) {
			return;
		}

		// While the surface layout is animating, the panel cannot be toggled.
		if (!serviceConnectHelper.getSurfaceRootLayout().interactive) {
			return;
		}
		final ChatFragment chatFragment = serviceConnectHelper.getChatFragment();
		// Until the expert has joined, the fragment is not attached. The request is remembered in
		// chatPending and the user sees a wait toast.
		boolean hasInit = serviceConnectHelper.ensureExpertJoined();
		if (!hasInit) {
			UiUtils.showToast("请稍候，正在加入聊天...");
			chatPending = true;
			return;
		}
		// Attaches the chat fragment on the first toggle after joining. This covers the case where
		// initUi found the expert not yet joined.
		if (!chatFragment.isAdded())
			getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_container,
					serviceConnectHelper.getChatFragment()).commit();
		// A pending request with the panel already shown means the open has already happened, so
		// the method only clears the flag rather than closing the panel.
		if (chatPending && chatRoot.getVisibility() == View.VISIBLE) {
			chatPending = false;
			return;
		}
		chatPending = false;
		chatRoot.setVisibility(chatRoot.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
		switch (chatRoot.getVisibility()) {
		case View.VISIBLE:
			// RoomResumeTask runs 50 ms after the panel becomes visible, on mHandler.
			mHandler.postDelayed(new RoomResumeTask(this, chatFragment), 50);
			break;
		case View.GONE:
			// Closing restores the call view: it hides the timer, drops the keyboard, shrinks the
			// surface layout and shows the menu again. Any exception from these steps is only
			// printed.
			try {
				timeView.setVisibility(View.GONE);
				serviceConnectHelper.getChatFragment().hideKeyboard();
				serviceConnectHelper.getSurfaceRootLayout().animateToSmall();
				menuRoot.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	@Override
	public void initUi() {
		// If the call was already torn down, the activity closes itself instead of building a UI
		// for it.
		if (PatientRemoteVideoServiceConnectHelper.destroyed) {
			finish();
			return;
		}
		// Already set up in onCreate; the base class calls this again once permissions are granted.
		if (serviceConnectHelper != null) {
			return;
		}

		SocketLogger.logVideoInfo("PatientRemote", "initUIandEvent()");

		// Registering with the singleton lets the helper reach this activity. The menu, chat
		// fragment and surface layout used below are objects held by the helper.
		serviceConnectHelper = PatientRemoteVideoServiceConnectHelper.getInstance();
		serviceConnectHelper.setLiveRoomActivity(this);

		videoViewRoot = (RelativeLayout) findViewById(R.id.video_view_root);
		RelativeLayout menuContainer = (RelativeLayout) findViewById(R.id.video_menu_container);

		menuRoot = serviceConnectHelper.getMenuRoot();
		// menuRoot comes from the helper rather than from this layout, so releaseResources
		// detaches it; Android refuses to add a view that still has a parent.
		menuContainer.addView(menuRoot);

		menuRoot.setMenuItemOnClickListener(this);
		// PatientRemoteStopTask runs 100 ms later on mHandler.
		mHandler.postDelayed(new PatientRemoteStopTask(this), 100);
		chatContainer = (FrameLayout) findViewById(R.id.fl_chat_container);
		chatRoot = (RelativeLayout) findViewById(R.id.rl_chat_root);
		chatRoot.setVisibility(View.GONE);
		messageCountView = (TextView) findViewById(R.id.tv_message_count);
		chatTitle = (RelativeLayout) findViewById(R.id.chat_title);
		bottomWidget = (RelativeLayout) findViewById(R.id.rl_bootom_widget);
		timeView = (TextView) findViewById(R.id.tv_time);

		timeView.setVisibility(View.GONE);

		setupChatTitleClick();
		setupLayoutListener();

		// When the expert has not yet joined, attaching the fragment is left to
		// checkRequiredPermissions.
		boolean hasInit = serviceConnectHelper.ensureExpertJoined();

		if (hasInit)
			getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_container,
					serviceConnectHelper.getChatFragment()).commit();
	}

	@Override
	public void releaseResources() {
		// Detaches the menu view held by the helper, so a later activity can add it to its own
		// container.
		if (menuRoot != null)
			menuRoot.removeFromParent();
	}

	public PatientRemoteVideoMenuRoot getMenuRootView() {
		return menuRoot;
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// videoViewRoot is null only when initUi returned at its destroyed check; then
		// ViewAttachTask waits 20 ms, otherwise it is posted with no delay.
		mHandler.postDelayed(new ViewAttachTask(this), videoViewRoot == null ? 20 : 0);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The menu stays hidden while the chat panel covers the call.
		if (menuRoot != null && chatRoot.getVisibility() != View.VISIBLE)
			menuRoot.show();
	}

	@Override
	public void onStop() {
		super.onStop();
		menuRoot.hide();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Keeps the mic state as it was when the activity left the foreground. paused is set here
		// and is not cleared anywhere in this class.
		micMuted = menuRoot.isMicMuted();
		paused = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Back presses are ignored; the call is left through onDownMenuClick, which calls destroy2 via
	 * onClickClose.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onSwitchCameraClick(VideoMenuButton button) {
		serviceConnectHelper.getRtcEngine().switchCamera();
	}

	@Override
	public void onMicClick(VideoMenuButton button) {
		boolean isMicMuted = menuRoot.isMicMuted();
		// Requests the opposite of the menu's current mic state. The engine returns 0 on success,
		// and only then is the menu flipped, so after a failed call the button and the engine
		// still agree.
		int i = serviceConnectHelper.getRtcEngine().muteLocalAudioStream(!isMicMuted);
		if (i == 0) {
			boolean whichMic = !isMicMuted;
			menuRoot.setMicMute(whichMic);
		}
	}

	@Override
	public void onLoudspeakerClick(VideoMenuButton button) {
		int currentListen = menuRoot.getCurrentListen();
		// currentListen 2 enables the speakerphone and moves the menu to 1; currentListen 1
		// disables it and moves the menu to 2. Any other value still calls the engine with false
		// but leaves the menu unchanged, and a nonzero result changes nothing.
		int switchResult = serviceConnectHelper.getRtcEngine().setEnableSpeakerphone(currentListen == 2);
		if (switchResult == 0) {
			if (currentListen == 2)
				menuRoot.setCurrentListen(1);
			else if (currentListen == 1)
				menuRoot.setCurrentListen(2);
		}
	}

	@Override
	public void onCameraClick(VideoMenuButton button) {
		int meModel = menuRoot.getMeModel();
		// meModel 0 sends mute=true and then sets meModel 1; meModel 1 sends mute=false and then
		// sets meModel 0. connected (the menu's toasts) is true only around this update.
		int enabled = serviceConnectHelper.getRtcEngine().muteLocalVideoStream(meModel == 0);
		menuRoot.connected = true;
		if (enabled == 0 && meModel == 0)
			updateLocalVideoState(true);
		else if (enabled == 0 && meModel == 1)
			updateLocalVideoState(false);
		menuRoot.connected = false;
	}

	@Override
	public void onMessageClick(VideoMenuButton button) {
		// Deselects the button before toggling, so the button's selected state does not follow
		// panel visibility.
		button.setSelected(false);
		checkRequiredPermissions();
	}

	@Override
	public void onDownMenuClick(VideoMenuButton button) {
		// The down-menu button ends the call the same way the close button does.
		onClickClose(button);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agora_activity_live_room);
		// initUi looks up views in the inflated layout, so it must run after setContentView.
		initUi();
	}

	private void setupLayoutListener() {
		// PatientRemoteLayoutListener receives every global layout pass of the chat panel's view
		// tree.
		chatRoot.getViewTreeObserver().addOnGlobalLayoutListener(new PatientRemoteLayoutListener(this));
	}

	private void setupChatTitleClick() {
		chatTitle.setOnClickListener(new LiveRoomSendClickListener(this));
	}

	public boolean isChatPending() {
		return chatPending;
	}

	public void restoreMicState() {
		if (menuRoot == null) return;

		// During a phone call the mic is forced muted if it is not already. The menu updates only
		// when the engine returns 0, and an already muted mic is left alone.
		if (PhoneCallStatusHelper.isInCall(this) && !menuRoot.isMicMuted()) {
			int status = serviceConnectHelper.getRtcEngine().muteLocalAudioStream(true);
			if (status == 0) {
				menuRoot.setMicMute(true);
			}
		}
	}

	public void onClickClose(View view) {
		// Teardown is delegated to the helper, which holds the engine and the shared views.
		serviceConnectHelper.destroy2();
	}

	public void openSmallVideo(View view) {
		// Opens AppointmentDetailActivity through launchWithFloat with the current channel id.
		AppointmentDetailActivity.launchWithFloat(this, serviceConnectHelper.getChannelId());
	}

	/**
	 * Shows the title bar and its first two children whatever peerReady is, so the title needs at
	 * least two children.
	 */
	public void showChatTitle(boolean peerReady) {
		chatTitle.setVisibility(View.VISIBLE);
		chatTitle.getChildAt(0).setVisibility(View.VISIBLE);
		chatTitle.getChildAt(1).setVisibility(View.VISIBLE);
	}

	public void showPoorNetworkDialog(int changeType) {
		if (poorNetworkDialogShown)
			return;
		// The flag is set before the type check, so the first network event of any type uses up
		// the single chance; only changeType 3 actually shows the dialog.
		poorNetworkDialogShown = true;

		if (changeType == 3) {
			DialogHelp.showVideoDialog("不再提示",
					"关闭摄像头", "",
					"您当前的网络信号较差,建议切换语音模式或更换网络", "关闭摄像头: 能看见对方，对方看不见您", new RoomDialogCallback(this));
		}
	}

	/**
	 * Applies the local camera state to the menu, the engine config and the surface layout.
	 *
	 * @param isOpen
	 */
	private void updateLocalVideoState(boolean isOpen) {
		// isOpen true gives meModel 1 and videoState 2; false gives meModel 0 and videoState 1.
		menuRoot.setMeModel(isOpen ? 1 : 0);
		int videoState = isOpen ? 2 : 1;
		serviceConnectHelper.getEngineConfig().videoState = videoState;
		// Pushes the local uid with the new videoState into the surface layout, with the remaining
		// fields null or 0.
		serviceConnectHelper.getSurfaceRootLayout().updateUserData(new RemoteUserInfo(
				serviceConnectHelper.getEngineConfig().uid, null, null, serviceConnectHelper.getEngineConfig().videoState, 0, 0));
		SocketLogger.logVideoInfo(this, "【本地视频】 " + (isOpen ? "关闭" : "开启"));
	}

	@Subscribe
	public void eventUpdateTime(VideoRunTimeEntity entity) {
		if (PatientRemoteVideoServiceConnectHelper.destroyed) {
			return;
		}
		// Formats minute and second with the run_time_ms resource and shows the same text on the
		// timer view and on the menu.
		String timeStr = String.format(getResources().getString(R.string.run_time_ms), entity.minute,
				entity.second);
		timeView.setText(timeStr);
		menuRoot.setRenewText(timeStr);
	}

	@Subscribe
	public void eventNewMsg(EMMessage message) {
		if (PatientRemoteVideoServiceConnectHelper.destroyed) {
			return;
		}
		// EventBus runs a plain @Subscribe method on the posting thread, so the view work is moved
		// to the UI thread.
		runOnUiThread(new ShowMessageTask(this, message));
	}

	@Subscribe
	public void eventNetworkQualityChanged(NetworkQualityChangeBean event) {
		if (PatientRemoteVideoServiceConnectHelper.destroyed) {
			return;
		}
		showPoorNetworkDialog(event.getChangType());
	}

	@Subscribe
	public void eventShowPoorDialog(PatientRemoteLiveRoomActivity event) {
	}

	public void updateMessageCount() {
		if (PatientRemoteVideoServiceConnectHelper.destroyed) {
			return;
		}

		try {
			ChatFragment chatFragment = PatientRemoteVideoServiceConnectHelper.getInstance().getChatFragment();
			EaseChatMessageList messageList = chatFragment.getMessageList();
			// The counter changes only while the panel is visible. It shows the adapter's item
			// count, or becomes invisible for an empty or null list, and any exception is printed
			// and ignored.
			if (PatientRemoteLiveRoomActivity.this.chatRoot.getVisibility() == View.VISIBLE) {
				if (messageList != null && messageList.getListView().getAdapter().getCount() != 0) {
					messageCountView.setVisibility(View.VISIBLE);
					messageCountView.setText(String.format("%d条消息", messageList
							== null ? 0
							: messageList.getListView().getAdapter().getCount()));
				} else
					messageCountView.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void hideKeyboardAndToggleChat() {
		// Acts only when the panel is open. It hides the keyboard if the input has focus, then
		// calls checkRequiredPermissions, which closes the panel unless chatPending is set.
		if (chatRoot.getVisibility() != View.VISIBLE) return;
		ChatFragment chatFragment = serviceConnectHelper.getChatFragment();
		EditText editText = chatFragment.inputMenu.getPrimaryMenu().getEditText();
		if (editText.hasFocus()) {
			InputMethodHelper methodHelper = InputMethodHelper.getInstance(editText.getContext());
			methodHelper.hideKeyboard(editText);
		}
		checkRequiredPermissions();
	}

}

package com.alsanix.skymonkey.patient.ease.ui;

import com.alsanix.easeui.ui.EaseChatFragment;

/**
 * The chat of a video consultation room (EaseChatFragment, made by the video service helpers).
 */
public class ChatFragment extends EaseChatFragment {
}

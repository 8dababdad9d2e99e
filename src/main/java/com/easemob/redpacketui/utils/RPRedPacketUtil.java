/*
 * Opens, shows and sends red packets for a FragmentActivity on top of the RedPacket SDK. Each open
 * path first calls initRPToken, and only after onTokenSuccess does it build a presenter whose view
 * callbacks open a details activity or show one of the dialog fragments held in the public fields.
 * Results, errors and loading state go back through the caller's callback. A result from the two
 * open dialogs also plays a bundled sound when one is found in assets. The class is used as a
 * lazily created singleton, so the dialog fields are shared across calls.
 */
package com.easemob.redpacketui.utils;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.easemob.redpacketsdk.RPADPacketCallback;
import com.easemob.redpacketsdk.RPTokenCallback;
import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.contract.ADPacketContract;
import com.easemob.redpacketsdk.contract.OpenPacketContract;
import com.easemob.redpacketsdk.presenter.impl.ADPacketPresenter;
import com.easemob.redpacketsdk.presenter.impl.OpenPacketPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.netstatus.NetStatusListener;
import com.easemob.redpacketui.ui.activity.RPDetailActivity;
import com.easemob.redpacketui.ui.dialog.OpenPacketDialog;
import com.easemob.redpacketui.ui.dialog.RandomPacketDialog;
import com.easemob.redpacketui.ui.dialog.SRedPacketDialogFragment;
import com.easemob.redpacketui.ui.dialog.UnfoldPacketDialog;

import java.io.IOException;

/**
 * 红包工具类
 */
public class RPRedPacketUtil {

    /**
     * mRedPacketDialogFragment, mSRedPacketDialogFragment and mRandomDetailDialogFragment are set
     * to null after a successful result and stay set after an error; mRandomDialogFragment stays
     * set after its dismiss.
     */
    public RandomPacketDialog mRandomDialogFragment;

    public SRedPacketDialogFragment mSRedPacketDialogFragment;

    public OpenPacketDialog mRedPacketDialogFragment;

    public UnfoldPacketDialog mRandomDetailDialogFragment;

    /**
     * showLoading is called once per open request, and hideLoading comes before the presenter
     * shows anything or reports an error. With no network, only hideLoading and a toast happen, so
     * neither onSuccess nor onError is called.
     */
    public interface RPOpenPacketCallback {

        void onError(String code, String message);

        void onSuccess(String userId, String userName, String greeting);

        void showLoading();

        void hideLoading();

    }

    /**
     * Passed to RandomPacketDialog as is; onSendPacketSuccess receives the Intent built in
     * enterRandomRedPacket.
     */
    public interface RPRandomCallback {

        /**
         * called with the data of the sent packet
         */
        void onSendPacketSuccess(Intent intent);

        /**
         * show normal packet
         */
        void switchToNormalPacket();
    }

    public static RPRedPacketUtil instance;

    /**
     * Creates the shared instance on the first call and returns the same object afterwards, so its
     * dialog fields persist between uses.
     */
    public static RPRedPacketUtil getInstance() {
        if (instance == null) {
            synchronized (RPRedPacketUtil.class) {
                if (instance == null) {
                    instance = new RPRedPacketUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an opened descriptor for the WAV asset, or null when openFd throws IOException.
     */
    private AssetFileDescriptor isWAVSoundFileExist(FragmentActivity activity) {
        AssetFileDescriptor afd = null;
        try {
            afd = activity.getResources().getAssets().openFd("open_packet_sound.wav");
        } catch (IOException e) {
            // sound file not present
        }
        return afd;
    }

    /**
     * The same lookup for the MP3 asset; playSound uses it only when no WAV descriptor is
     * returned.
     */
    private AssetFileDescriptor isMP3SoundFileExist(FragmentActivity activity) {
        AssetFileDescriptor afd = null;
        try {
            afd = activity.getResources().getAssets().openFd("open_packet_sound.mp3");
        } catch (IOException e) {
            // sound file not present
        }
        return afd;
    }

    /**
     * Rejects a null callback before anything else runs, registers the callback with the SDK, then
     * requests a token from tokenData. The advertisement packet detail is fetched by
     * info.redPacketId only after onTokenSuccess.
     */
    public void openADRedPacket(RedPacketInfo info, TokenData tokenData, final FragmentActivity activity, final RPADPacketCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback is null!");
        }
        RedPacket.getInstance().setRPADPacketCallback(callback);
        callback.showLoading();
        RedPacket.getInstance().initRPToken(tokenData, new RPTokenCallback() {

            @Override
            public void onSettingSuccess() {

            }

            @Override
            public void onTokenSuccess() {
                ADPacketPresenter adPacketPresenter = new ADPacketPresenter();
                adPacketPresenter.attach(new ADPacketContract.View() {

                    @Override
                    public void showADPacketDetail(RedPacketInfo producedPacketInfo) {
                        callback.hideLoading();
                        callback.onDetailSuccess(producedPacketInfo);
                        // The recipient avatar and nickname are copied from the caller's info into
                        // the returned packet before it goes into the Intent. onDetailSuccess has
                        // already received the packet before this copy.
                        producedPacketInfo.toAvatarUrl = info.toAvatarUrl;
                        producedPacketInfo.toNickName = info.toNickName;
                        Intent intent = new Intent(activity, RPDetailActivity.class);
                        intent.putExtra("red_packet_type", "advertisement");
                        intent.putExtra("red_packet_info", producedPacketInfo);
                        activity.startActivity(intent);
                    }

                    // Receive results are not handled in this flow; only the detail result and
                    // detail error reach the caller.
                    @Override
                    public void onReceivePacketSuccess(String redPacketType, String redPacketId, String toUserId) {

                    }

                    @Override
                    public void onDetailError(String code, String errorMessage) {
                        callback.hideLoading();
                        callback.onError(code, errorMessage);
                    }

                    @Override
                    public void onReceiveError(String code, String error) {

                    }
                });
                adPacketPresenter.getADPacketDetail(info.redPacketId);
            }

            @Override
            public void onError(String code, String message) {
                // A token failure ends the request: loading is hidden and no presenter is created.
                callback.hideLoading();
                callback.onError(code, message);
            }
        });


    }


    /**
     * Same flow as the overload below, but the token request starts from a freshly constructed
     * TokenData instead of one supplied by the caller.
     */
    public void openRedPacket(RedPacketInfo info, FragmentActivity hostActivity, RPOpenPacketCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback is null!");
        }
        callback.showLoading();
        RedPacket.getInstance().initRPToken(new TokenData(), new RPTokenCallback() {

            @Override
            public void onSettingSuccess() {
            }

            @Override
            public void onTokenSuccess() {
                // openPacket only attaches the view callbacks that will receive the result; the
                // request itself is sent only when the device is online.
                OpenPacketPresenter presenter = openPacket(info, hostActivity, callback);
                if (NetStatusListener.isNetworkConnected(hostActivity)) {// 在线抢红包
                    presenter.openRedPacket(info.redPacketId, 0, 12);
                } else {
                    // Offline, the user sees a toast and the caller gets hideLoading without
                    // onError.
                    callback.hideLoading();
                    Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.no_network_connected), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String message) {
                callback.hideLoading();
                callback.onError(code, message);
            }
        });

    }


    /**
     * Opens a packet with the caller's token data: it validates the callback, shows loading, and
     * after a successful token runs the same presenter flow as the other overload.
     */
    public void openRedPacket(RedPacketInfo info, TokenData tokenData, FragmentActivity hostActivity, RPOpenPacketCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback is null!");
        }
        callback.showLoading();
        RedPacket.getInstance().initRPToken(tokenData, new RPTokenCallback() {

            @Override
            public void onSettingSuccess() {
            }

            @Override
            public void onTokenSuccess() {
                OpenPacketPresenter presenter = openPacket(info, hostActivity, callback);
                if (NetStatusListener.isNetworkConnected(hostActivity)) {// 在线抢红包
                    presenter.openRedPacket(info.redPacketId, 0, 12);
                } else {
                    callback.hideLoading();
                    Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.no_network_connected), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String message) {
                callback.hideLoading();
                callback.onError(code, message);
            }
        });
    }


    /**
     * Looks for the WAV asset first and then the MP3, and returns silently when neither opens.
     */
    final void playSound(FragmentActivity activity) {
        AssetFileDescriptor afd;
        if (isWAVSoundFileExist(activity) != null) {// wav
            afd = isWAVSoundFileExist(activity);
        } else if (isMP3SoundFileExist(activity) != null) {// mp3
            afd = isMP3SoundFileExist(activity);
        } else {
            return;
        }
        SoundPool soundPool;
        // SoundPool.Builder exists from API 21 (LOLLIPOP); older versions use the constructor with
        // the same limit of 10 streams on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(10);
            builder.setAudioAttributes(audioAttributes);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        }
        // load is asynchronous, so playback starts from the completion listener at full volume on
        // both channels, priority 0, no loop and normal rate.
        soundPool.load(afd, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(sampleId, 1, 1, 0, 0, 1);
            }
        });
    }


    /**
     * Builds an OpenPacketPresenter for info and attaches the view callbacks that decide what the
     * user sees. It does not start the request; callers do that after checking the network.
     */
    @NonNull
    private OpenPacketPresenter openPacket(final RedPacketInfo info, final FragmentActivity activity, final RPOpenPacketCallback callback) {
        OpenPacketPresenter presenter = new OpenPacketPresenter(info);
        presenter.attach(new OpenPacketContract.View() {
            @Override
            public void openPacketDialog(RedPacketInfo redPacketInfo, String greeting) {
                callback.hideLoading();
                // Only a groupMoneyType of exactly "member" reaches SRedPacketDialogFragment with
                // the greeting; a null, empty or any other type uses OpenPacketDialog.
                if (TextUtils.isEmpty(redPacketInfo.groupMoneyType) || !TextUtils.equals(redPacketInfo.groupMoneyType, "member")) {
                    mRedPacketDialogFragment = OpenPacketDialog.newInstance(redPacketInfo);
                    mRedPacketDialogFragment.setResultCallback(new RPValueCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            // The dialog's result is a String, passed to the caller as the third
                            // onSuccess argument; the sound starts before the caller is notified.
                            String value = (String) object;
                            playSound(activity);
                            callback.onSuccess(redPacketInfo.fromUserId, redPacketInfo.fromNickName, value);
                            mRedPacketDialogFragment = null;
                        }

                        @Override
                        public void onError(String code, String message) {
                            callback.onError(code, message);
                        }
                    });

                    // isAdded keeps the same fragment from being shown twice; both open dialogs
                    // use the tag "openDialog".
                    if (mRedPacketDialogFragment != null && !mRedPacketDialogFragment.isAdded()) {
                        mRedPacketDialogFragment.show(activity.getSupportFragmentManager(), "openDialog");
                    }
                    // Returning here keeps the member dialog from also being created.
                    return;
                }

                mSRedPacketDialogFragment = SRedPacketDialogFragment.newInstance(redPacketInfo, greeting);
                mSRedPacketDialogFragment.setResultCallback(new RPValueCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        String value = (String) object;
                        playSound(activity);
                        callback.onSuccess(redPacketInfo.fromUserId, redPacketInfo.fromNickName, value);
                        mSRedPacketDialogFragment = null;
                    }

                    @Override
                    public void onError(String code, String message) {
                        callback.onError(code, message);
                    }
                });
                if (mSRedPacketDialogFragment != null && !mSRedPacketDialogFragment.isAdded()) {
                    mSRedPacketDialogFragment.show(activity.getSupportFragmentManager(), "openDialog");
                }

            }

            @Override
            public void showPacketDetail(RedPacketInfo redPacketInfo) {
                // Packet details open as an activity whose extras carry the packet id, chat type,
                // message direction, recipient nickname and avatar, and group type.
                callback.hideLoading();
                Intent intent = new Intent(activity, RPDetailActivity.class);
                intent.putExtra("ID", redPacketInfo.redPacketId);
                intent.putExtra("chat_type", redPacketInfo.chatType);
                intent.putExtra("message_direct", redPacketInfo.moneyMsgDirect);
                intent.putExtra("to_user_id", redPacketInfo.toNickName);
                intent.putExtra("user_to_avatar", redPacketInfo.toAvatarUrl);
                intent.putExtra("group_red_packet_type", redPacketInfo.groupMoneyType);
                activity.startActivity(intent);
            }

            @Override
            public void showRandomDetail(RedPacketInfo redPacketInfo) {
                // Random packets show an unfolded dialog instead of an activity; unlike the open
                // dialogs, its success plays no sound.
                callback.hideLoading();
                mRandomDetailDialogFragment = UnfoldPacketDialog.newInstance(redPacketInfo);
                mRandomDetailDialogFragment.setCallback(new RPValueCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        String value = (String) object;
                        callback.onSuccess(redPacketInfo.fromUserId, redPacketInfo.fromNickName, value);
                        mRandomDetailDialogFragment = null;
                    }

                    @Override
                    public void onError(String code, String message) {
                        callback.onError(code, message);
                    }
                });

                if (mRandomDetailDialogFragment != null && !mRandomDetailDialogFragment.isAdded()) {
                    mRandomDetailDialogFragment.show(activity.getSupportFragmentManager(), "randomDetailDialog");
                }

            }

            @Override
            public void onOpenPacketError(String code, String error) {
                // Presenter errors hide loading before reporting, so the caller's loading state is
                // cleared.
                callback.hideLoading();
                callback.onError(code, error);
            }
        });

        return presenter;
    }

    /**
     * Shows the random send dialog. When the dialog reports a sent packet, builds a result Intent
     * from the returned RedPacketInfo, hands it to the caller and dismisses the dialog. Errors
     * from the dialog are ignored.
     */
    public void enterRandomRedPacket(RedPacketInfo info, TokenData tokenData, final FragmentActivity fragmentActivity, final RPRandomCallback callback) {
        mRandomDialogFragment = RandomPacketDialog.newInstance(info, tokenData);
        mRandomDialogFragment.setSendCallback(new RPValueCallback() {
            @Override
            public void onSuccess(Object object) {
                // The send result must be a RedPacketInfo; any other type throws
                // ClassCastException.
                RedPacketInfo redPacketInfo = (RedPacketInfo) object;
                Intent intent = new Intent();
                intent.putExtra("ID", redPacketInfo.redPacketId);
                intent.putExtra("money_greeting", redPacketInfo.redPacketGreeting);
                intent.putExtra("red_packet_type", redPacketInfo.groupMoneyType);
                intent.putExtra("money_receiver_id", redPacketInfo.toUserId);
                intent.putExtra("from_user_id", redPacketInfo.fromNickName);
                intent.putExtra("is_money_msg", true);
                callback.onSendPacketSuccess(intent);
                mRandomDialogFragment.dismiss();
            }

            @Override
            public void onError(String code, String message) {

            }
        });
        // The caller's callback is also handed to the dialog directly, so the dialog can call
        // switchToNormalPacket itself.
        mRandomDialogFragment.setRandomCallback(callback);
        // Skipped if this dialog is already attached; the tag is "randomDialog".
        if (!mRandomDialogFragment.isAdded()) {
            mRandomDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "randomDialog");
        }
    }
}

/*
 * Opens the transfer screen. It requires a red_packet_info extra, puts TransferPacketFragment
 * built from that extra into the container, and sets up the title bar. The subtitle shows the
 * owner name. It is filled twice: once right away from the stored preferences, and again when
 * initRPToken, given the token_data extra, reports onSettingSuccess.
 */
package com.easemob.redpacketui.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.easemob.redpacketsdk.RPTokenCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.netstatus.NetStatusListener;
import com.easemob.redpacketui.ui.dialog.TransferPacketFragment;
import com.easemob.redpacketui.ui.base.RPBaseActivity;
import com.easemob.redpacketui.widget.RPTitleBar;

/**
 * 发起转账界面
 */
public class RPTransferActivity extends RPBaseActivity {
    @Override
    public void getIntentData(Bundle savedInstanceState) {

    }

    @Override
    public void setNetStatusCallback(NetStatusListener.Callback callback) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_activity_transfer;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Extras are read here rather than in getIntentData. A missing red_packet_info stops the
        // activity with an IllegalArgumentException.
        RedPacketInfo redPacketInfo = getIntent().getParcelableExtra("red_packet_info");
        if (redPacketInfo == null) {
            throw new IllegalArgumentException("RedPacketInfo can not be null");
        }
        TokenData tokenData = getIntent().getParcelableExtra("token_data");

        // Added only when the container is empty, so a fragment restored by the fragment manager
        // is not duplicated.
        if (getSupportFragmentManager().findFragmentById(R.id.transfer_fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.transfer_fragment_container, TransferPacketFragment.newInstance(redPacketInfo))
                    .commit();
        }

        RPTitleBar titleBar = (RPTitleBar) findViewById(R.id.transfer_title_bar);
        titleBar.setLeftLayoutClickListener(v -> finish());
        // set sub title
        applySubTitle(titleBar);
        // refresh subtitle of the titlebar
        RedPacket.getInstance().initRPToken(tokenData, new RPTokenCallback() {
            @Override
            public void onSettingSuccess() {
                // Re-applies the subtitle once settings are loaded, so an owner name that was
                // empty at start can appear. Errors and token success leave the bar unchanged.
                applySubTitle(titleBar);
            }

            @Override
            public void onError(String s, String s1) {
            }

            @Override
            public void onTokenSuccess() {
            }
        });
    }

    @Override
    public View getTargetView() {
        return null;
    }

    /**
     * A null or empty owner name hides the subtitle. Otherwise the subtitle is made visible and
     * filled from the subtitle_content format, so a second call can show a subtitle the first call
     * hid.
     */
    private void applySubTitle(RPTitleBar titleBar) {
        if (titleBar == null) return;
        if (TextUtils.isEmpty(RPPreferenceManager.getInstance().getOwnerName())) {
            titleBar.setSubTitleVisibility(View.GONE);
        } else {
            titleBar.setSubTitleVisibility(View.VISIBLE);
            String subTitle = String.format(getString(R.string.subtitle_content),
                    RPPreferenceManager.getInstance().getOwnerName());
            titleBar.setSubTitle(subTitle);
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }
}

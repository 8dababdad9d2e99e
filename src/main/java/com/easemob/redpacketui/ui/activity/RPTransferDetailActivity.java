/*
 * Shows the details of one transfer from the red_packet_info extra: the sign, the amount and, when
 * set, the transfer time. For a received transfer it shows the money box and lets the change text
 * open RPChangeActivity with the same red_packet_info and token_data; with no from_send_packet
 * extra, that screen opens on its change view. The title bar subtitle is set from the owner name
 * and refreshed after initRPToken reports onSettingSuccess.
 */
package com.easemob.redpacketui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.redpacketsdk.RPTokenCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.netstatus.NetStatusListener;
import com.easemob.redpacketui.ui.base.RPBaseActivity;
import com.easemob.redpacketui.widget.RPTitleBar;

/**
 * 转账详情界面
 */
public class RPTransferDetailActivity extends RPBaseActivity {
    @Override
    public void getIntentData(Bundle savedInstanceState) {

    }

    @Override
    public void setNetStatusCallback(NetStatusListener.Callback callback) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_activity_transfer_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        RedPacketInfo redPacketInfo = getIntent().getParcelableExtra("red_packet_info");
        TokenData tokenData = getIntent().getParcelableExtra("token_data");

        LinearLayout moneyBox = (LinearLayout) findViewById(R.id.ll_transfer_detail_money);
        LinearLayout durationBox = (LinearLayout) findViewById(R.id.ll_transfer_detail_time);
        TextView additionText = (TextView) findViewById(R.id.tv_transfer_detail_add);
        TextView moneyText = (TextView) findViewById(R.id.tv_transfer_detail_money);
        TextView changeText = (TextView) findViewById(R.id.tv_transfer_detail_change);
        TextView durationText = (TextView) findViewById(R.id.tv_transfer_detail_time);

        // A missing red_packet_info throws before any view is filled.
        if (redPacketInfo == null) {
            throw new IllegalArgumentException("RedPacketInfo can not be null");
        }

        // RECEIVE shows the money box with a plus sign and a link to the change screen. SEND hides
        // the box and uses a minus sign. An empty direction only hides the box, and any other
        // value changes neither the box nor the sign.
        if (!TextUtils.isEmpty(redPacketInfo.moneyMsgDirect)) {
            if (redPacketInfo.moneyMsgDirect.equals("RECEIVE")) {
                moneyBox.setVisibility(View.VISIBLE);
                additionText.setText("+");
                // The click passes on the same two extras, so the change screen receives this
                // transfer's info and token.
                changeText.setOnClickListener(view -> {
                    Intent intent = new Intent(RPTransferDetailActivity.this, RPChangeActivity.class);
                    intent.putExtra("red_packet_info", redPacketInfo);
                    intent.putExtra("token_data", tokenData);
                    startActivity(intent);
                });
            } else if (redPacketInfo.moneyMsgDirect.equals("SEND")) {
                moneyBox.setVisibility(View.GONE);
                additionText.setText("-");
            }
        } else {
            moneyBox.setVisibility(View.GONE);
        }


        // An empty amount leaves the layout's own text in the money view.
        if (!TextUtils.isEmpty(redPacketInfo.redPacketAmount)) {
            moneyText.setText(redPacketInfo.redPacketAmount);
        }

        // The time row is hidden when transferTime is null, empty or the string 0; otherwise it
        // shows the string exactly as given.
        if (!TextUtils.isEmpty(redPacketInfo.transferTime)&& !redPacketInfo.transferTime.equals("0")) {
            durationBox.setVisibility(View.VISIBLE);
            durationText.setText(redPacketInfo.transferTime);
        } else {
            durationBox.setVisibility(View.GONE);
        }

        RPTitleBar titleBar = (RPTitleBar) findViewById(R.id.title_bar_transfer_detail);
        titleBar.setLeftLayoutClickListener(v -> finish());
        // set sub title
        applySubTitle(titleBar);
        // refresh sub title once the settings are loaded
        RedPacket.getInstance().initRPToken(tokenData, new RPTokenCallback() {
            @Override
            public void onSettingSuccess() {
                // Once settings load, the subtitle is re-applied so a name missing at start can
                // appear. Errors and token success change nothing here.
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

    @Override
    public void onShow() {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Sets the subtitle visible again when a name exists, so the second call can undo a hide from
     * the first.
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
}

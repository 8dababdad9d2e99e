// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the detail of a red packet: an advertisement packet (extra red_packet_info) is shown at once;
// otherwise the packet (extra ID) is queried and shown as a single or a group packet.
package com.easemob.redpacketui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.easemob.redpacketsdk.api.RedPacketApi;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.impl.RedPacketApiAdapter;
import com.easemob.redpacketui.ui.dialog.AdPacketFragment;
import com.easemob.redpacketui.ui.dialog.GroupPacketDetailFragment;
import com.easemob.redpacketui.ui.dialog.SinglePacketDetailFragment;

import java.util.HashMap;

public class RPDetailActivity extends FragmentActivity {
    private FrameLayout container;
    private RedPacketApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState != null) return;
        if ("advertisement".equals(getIntent().getStringExtra("red_packet_type"))) {
            RedPacketInfo info = getIntent().getParcelableExtra("red_packet_info");
            show(AdPacketFragment.newInstance(info));
            return;
        }
        final String direct = getIntent().getStringExtra("message_direct");
        final String toNickname = getIntent().getStringExtra("to_user_id");
        final String toAvatar = getIntent().getStringExtra("user_to_avatar");
        final int chatType = getIntent().getIntExtra("chat_type", 1);
        api = new RedPacketApi();
        api.attach(new RedPacketApiAdapter() {
            @Override
            public void onStatusSuccess(HashMap<String, Object> status) {
                if (chatType == 1) {
                    RedPacketInfo head = (RedPacketInfo) status.get("head");
                    head.moneyMsgDirect = direct;
                    head.toNickName = toNickname;
                    head.toAvatarUrl = toAvatar;
                    show(SinglePacketDetailFragment.newInstance(head));
                } else {
                    show(GroupPacketDetailFragment.newInstance(status, direct, toNickname, toAvatar));
                }
            }

            @Override
            public void onStatusError(String code, String msg) {
                Toast.makeText(RPDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
        api.queryStatus(getIntent().getStringExtra("ID"), 0, 12);
    }

    private void show(Fragment fragment) {
        if (!isFinishing()) getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        if (api != null) api.detach();
        super.onDestroy();
    }
}

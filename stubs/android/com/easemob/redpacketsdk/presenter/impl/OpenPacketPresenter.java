// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the open packet presenter: queries the packet's status; a packet not yet taken (status 0) is
// offered for opening, a random ("const") packet shows its unfold dialog, any other the detail.
package com.easemob.redpacketsdk.presenter.impl;

import android.text.TextUtils;

import com.easemob.redpacketsdk.api.RedPacketApi;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.OpenPacketContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

import java.util.HashMap;

public class OpenPacketPresenter extends BasePresenter<OpenPacketContract.View> implements OpenPacketContract.Presenter<OpenPacketContract.View> {
    private final RedPacketInfo info;

    public OpenPacketPresenter(RedPacketInfo info) {
        this.info = info;
    }

    @Override
    public void openRedPacket(String redPacketId, int offset, int length) {
        RedPacketApi api = new RedPacketApi();
        api.attach(new RedPacketApiAdapter() {
            @Override
            public void onStatusSuccess(HashMap<String, Object> status) {
                if (isViewDetached()) return;
                RedPacketInfo head = (RedPacketInfo) status.get("head");
                info.status = head.status;
                info.totalCount = head.totalCount;
                if (!TextUtils.isEmpty(head.redPacketAmount)) info.redPacketAmount = head.redPacketAmount;
                if (!TextUtils.isEmpty(head.groupMoneyType)) info.groupMoneyType = head.groupMoneyType;
                if (!TextUtils.isEmpty(head.redPacketGreeting)) info.redPacketGreeting = head.redPacketGreeting;
                if ("const".equals(info.groupMoneyType)) {
                    mView.showRandomDetail(info);
                } else if (info.status == 0) {
                    mView.openPacketDialog(info, info.redPacketGreeting);
                } else {
                    mView.showPacketDetail(info);
                }
            }

            @Override
            public void onStatusError(String code, String msg) {
                if (!isViewDetached()) mView.onOpenPacketError(code, msg);
            }
        });
        api.queryStatus(redPacketId, offset, length);
    }
}

// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of recharging the change.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface RechargeContract {
    interface View {
        void showRechargeDialog(RedPacketInfo info, PayInfo payInfo);
        void showAddCardDialog(RedPacketInfo info, PayInfo payInfo);
        void onRechargeCardError(String code, String message);
        void showPayTipDialog(int type, PayInfo payInfo);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void getRechargeInfo(String amount);
    }
}

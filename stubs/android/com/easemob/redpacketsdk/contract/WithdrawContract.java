// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of withdrawing change to a bank card.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface WithdrawContract {
    interface View {
        void dismissAndRefresh();
        void onWithdrawError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void withdrawToAccount(String bankCardId, String password, String amount);
    }
}

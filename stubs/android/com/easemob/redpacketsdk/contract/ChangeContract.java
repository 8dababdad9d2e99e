// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of the change (balance) screen.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.WithdrawInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface ChangeContract {
    interface View {
        void showBalance(String balance);
        void onBalanceError(String code, String message);
        void WithdrawInfoSuccess(WithdrawInfo info);
        void toWithdraw(WithdrawInfo info);
        void toBindCard(int from);
        void onCardInfoError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void getBalance();
        void getCardInfo();
    }
}

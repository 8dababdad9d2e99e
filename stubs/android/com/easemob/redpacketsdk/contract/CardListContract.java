// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of the user's bank cards.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import java.util.ArrayList;

public interface CardListContract {
    interface View {
        void showCardList(ArrayList<BankInfo> cardList);
        void showCardListError(String code, String message);
        void removeCardSuccess();
        void removeCardError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void getCardList();
        void removeCard(String bankCardId);
    }
}

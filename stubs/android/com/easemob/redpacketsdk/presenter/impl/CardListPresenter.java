// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the bank card list presenter; the SDK has no card list request (nor an address for its remove
// request), so it reports the service as unavailable.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.contract.CardListContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

public class CardListPresenter extends BasePresenter<CardListContract.View> implements CardListContract.Presenter<CardListContract.View> {
    @Override
    public void getCardList() {
        if (!isViewDetached()) mView.showCardListError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }

    @Override
    public void removeCard(String bankCardId) {
        if (!isViewDetached()) mView.removeCardError(NO_SERVICE_CODE, NO_SERVICE_MSG);
    }
}

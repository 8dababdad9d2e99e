// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of verifying the user's identity card.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface VerifyIDContract {
    interface View {
        void showIDCardInfo(String realName, String IDCard);
        void onIDCardInfoError(String code, String message);
        void onVerifyIDSuccess(String message);
        void onVerifyIDError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void getIDCardInfo();
        void VerifyID(String frontPicturePath, String behindPicturePath);
    }
}

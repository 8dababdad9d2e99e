// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of binding a bank card with an SMS code.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface PhoneCaptchaContract {
    interface View {
        void startCountdown(String billRef);
        void onBindCardError(String code, String message);
        void toSetPayPwd(String token);
        void onCardVerifyError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void bindBankCard(BankInfo info);
        void bindCardVerify(BankInfo info);
        void updateSetting();
    }
}

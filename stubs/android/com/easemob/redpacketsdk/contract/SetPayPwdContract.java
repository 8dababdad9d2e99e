// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of setting the pay password.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface SetPayPwdContract {
    interface View {
        void toChangActivity();
        void onPayPwdError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void setPayPwd(BankInfo info);
        void updateSetting();
    }
}

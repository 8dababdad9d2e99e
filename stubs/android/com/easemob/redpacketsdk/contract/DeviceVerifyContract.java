// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of the SMS check of a new device.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.presenter.IBasePresenter;

public interface DeviceVerifyContract {
    interface View {
        void onApplySmsSuccess(String billRef);
        void onApplySmsError(String code, String message);
        void onVerifySmsSuccess();
        void onVerifySmsError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void applySmsCode();
        void verifySmsCode(String code, String billRef);
    }
}

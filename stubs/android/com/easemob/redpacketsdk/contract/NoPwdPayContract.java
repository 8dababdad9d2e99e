// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of payment without a password (Alipay, WeChat Pay orders).
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.presenter.IBasePresenter;
import java.util.Map;

public interface NoPwdPayContract {
    interface View {
        void onAliPayOrderSuccess(String orderInfo, String tradeNo);
        void onAliPayOrderError(String code, String message);
        void onWxPayOrderSuccess(Map<String, String> params, String tradeNo);
        void onWxPayOrderError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void getAliPayOrderInfo(String amount);
        void getWxPayOrderInfo(String amount);
    }
}

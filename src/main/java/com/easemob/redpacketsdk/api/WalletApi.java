/*
 * Fetches the wallet over GET. WalletRequest yields a PayInfo, which WalletCallback hands to the
 * RechargeListener on mView through onRechargeSuccess, or reports through onRechargeError, unless
 * isViewDetached() is true.
 */
package com.easemob.redpacketsdk.api;

import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.presenter.BasePresenter;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.helper.WalletRequest;
import com.easemob.redpacketsdk.request.JsonObjectCallback;

public class WalletApi extends BasePresenter<WalletApi.RechargeListener> {

    public void loadWallet() {
        // The request is typed on PayInfo, so the parsed wallet arrives as a PayInfo object rather
        // than raw text.
        JsonObjectCallback<PayInfo> walletRequest = new WalletRequest();
        walletRequest.setCallback(new WalletCallback());
        walletRequest.sendGet("https://rpv2.redpacket.example/api/hongbao/wallet");
    }

    public interface RechargeListener {
        void onRechargeSuccess(PayInfo responseInfo);

        void onRechargeError(String error_code, String error_msg);
    }

    public class WalletCallback implements RPValueCallback<PayInfo> {

        public void notifyWalletSuccess(PayInfo responseInfo) {
            // Checked before mView is used, so a wallet reply arriving after the view detached is
            // dropped.
            if (isViewDetached()) {
                return;
            }
            mView.onRechargeSuccess(responseInfo);
        }

        @Override
        public void onSuccess(PayInfo responseInfo) {
            notifyWalletSuccess(responseInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onRechargeError(err_code, err_msg);
        }
    }

}

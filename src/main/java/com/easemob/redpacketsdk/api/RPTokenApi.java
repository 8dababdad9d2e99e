/*
 * Obtains a red-packet token for one of two IM auth methods. requestRPToken picks the endpoint
 * from tokenData.authMethod, builds form parameters through RequestParamBuilder and sends them,
 * and RPTokenCallback relays the result to the RPTokenListener held in mView. Results that arrive
 * while isViewDetached() is true are discarded.
 */
package com.easemob.redpacketsdk.api;

import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.presenter.BasePresenter;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.helper.RPTokenRequest;
import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.RequestParamBuilder;

public class RPTokenApi extends BasePresenter<RPTokenApi.RPTokenListener> {

    public void requestRPToken(TokenData tokenData) {
        JsonObjectCallback<String> rpTokenRequest = new RPTokenRequest();
        rpTokenRequest.setCallback(new RPTokenCallback());
        String url = null;
        // "AUTH_METHOD_EASEMOB" selects the im-service path and "AUTH_METHOD_YTX" selects the
        // ronglian path, and both comparisons are exact and case-sensitive.
        if(tokenData.authMethod.equals("AUTH_METHOD_EASEMOB")){
            url = "https://rpv2.redpacket.example/token/im-service";
        }else if(tokenData.authMethod.equals("AUTH_METHOD_YTX")){
            url = "https://rpv2.redpacket.example/token/ronglian";
        }
        // The parameter string is built the same way for both auth methods; only the endpoint
        // chosen above differs.
        String json = RequestParamBuilder.getInstance().buildRPTokenParams(tokenData);
        rpTokenRequest.sendForm(url,json);
    }

    public interface RPTokenListener {
        void onRPTokenSuccess(String responseInfo);

        void onRPTokenError(String error_code, String error_msg);
    }



    public class RPTokenCallback implements RPValueCallback<String> {

        public void notifyRPTokenSuccess(String responseInfo) {
            if (isViewDetached()) {
                return;
            }
            mView.onRPTokenSuccess(responseInfo);
        }

        @Override
        public void onSuccess(String responseInfo) {
            notifyRPTokenSuccess(responseInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onRPTokenError(err_code, err_msg);
        }
    }

}

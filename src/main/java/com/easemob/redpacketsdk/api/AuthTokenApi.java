/*
 * Fetches an authentication token: requestAuthToken turns a TokenData into a form string with
 * RequestParamBuilder and posts it to the token-sign endpoint, and AuthTokenCallback relays the
 * asynchronous answer to the AuthTokenListener held in mView. Success and error are both dropped
 * while isViewDetached() returns true.
 */
package com.easemob.redpacketsdk.api;

import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.presenter.BasePresenter;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.helper.AuthTokenRequest;
import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.RequestParamBuilder;

public class AuthTokenApi extends BasePresenter<AuthTokenApi.AuthTokenListener> {

    public void requestAuthToken(TokenData tokenData) {
        // Each call builds its own request and callback pair, and the callback is attached before
        // sending so the reply has somewhere to go.
        JsonObjectCallback<String> authTokenRequest = new AuthTokenRequest();
        authTokenRequest.setCallback(new AuthTokenCallback());
        String param = RequestParamBuilder.getInstance().buildAuthTokenParams(tokenData);
        authTokenRequest.sendForm("https://rpv2.redpacket.example/token/sign", param);
    }

    public interface AuthTokenListener {
        void onAuthTokenSuccess(String responseInfo);

        void onAuthTokenError(String error_code, String error_msg);
    }

    public class AuthTokenCallback implements RPValueCallback<String> {

        public void notifyAuthTokenSuccess(String responseInfo) {
            // Checked before mView is used, so a reply arriving after the view detached is
            // discarded rather than delivered.
            if (isViewDetached()) {
                return;
            }
            mView.onAuthTokenSuccess(responseInfo);
        }

        @Override
        public void onSuccess(String responseInfo) {
            notifyAuthTokenSuccess(responseInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onAuthTokenError(err_code, err_msg);
        }
    }

}

package app.patient.callback;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.TokenJavaBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

/**
 * callback that stores the access token and refresh token from a token response
 */
public class TokenResponseCallback implements NetworkCallback {

    public final MyApp mApp;

    public TokenResponseCallback(MyApp MyApp) {
        mApp = MyApp;
    }

    /**
     * Errors are ignored, so a failed request leaves the stored tokens as they were.
     */
    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onSuccess(String resultJson) {
        try {
            // Parsing happens before any setter, so malformed JSON changes no stored token.
            TokenJavaBean tokenBean = GsonUtil.fromJson2(resultJson, TokenJavaBean.class);
            String accessToken = tokenBean.getAccess_token();
            String refreshToken = tokenBean.getRefresh_token();

            // reset the access token and refresh token for the current JKUser.
            JKUser.getInstance().setAccessToken(accessToken);
            JKUser.getInstance().setRefreshToken(refreshToken);
            // Stamps the login time after both tokens are set.
            JKUser.getInstance().setLoginStatusTime(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

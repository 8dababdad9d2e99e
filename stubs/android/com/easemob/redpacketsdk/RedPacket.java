// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the SDK entry: its Volley request queue, the token set-up and the host app's callbacks.
package com.easemob.redpacketsdk;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.easemob.redpacketsdk.api.AuthTokenApi;
import com.easemob.redpacketsdk.api.RPTokenApi;
import com.easemob.redpacketsdk.api.SettingsApi;
import com.easemob.redpacketsdk.bean.RPUserBean;
import com.easemob.redpacketsdk.bean.TokenData;
import com.easemob.redpacketsdk.utils.RequestUtil;

import java.util.ArrayList;

public class RedPacket {

    /** Asked by the group packet screen for the members of a group. */
    public interface RPGroupMemberListener {
        void getGroupMember(String groupId, RPValueCallback<ArrayList<RPUserBean>> callback);
    }

    private static RedPacket instance;
    private RequestQueue requestQueue;
    private RPADPacketCallback adPacketCallback;
    private RPGroupMemberListener groupMemberListener;
    private RPWxPayCallback wxPayCallback;

    public static synchronized RedPacket getInstance() {
        if (instance == null) {
            instance = new RedPacket();
        }
        return instance;
    }

    public synchronized void addToRequestQueue(Request<?> request, String tag) {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        request.setTag(tag);
        requestQueue.add(request);
    }

    /**
     * Requests the red-packet token for tokenData (the endpoint follows its authMethod), then the
     * settings. Without token data the token already held is used.
     */
    public void initRPToken(TokenData tokenData, final RPTokenCallback callback) {
        if (tokenData == null || tokenData.authMethod == null) {
            if (RequestUtil.getInstance().getToken() == null) {
                callback.onError("-104", "token data is missing");
            } else {
                callback.onTokenSuccess();
                loadSettings(callback);
            }
            return;
        }
        if (tokenData.authMethod.equals("AUTH_METHOD_EASEMOB") || tokenData.authMethod.equals("AUTH_METHOD_YTX")) {
            RPTokenApi api = new RPTokenApi();
            api.attach(new RPTokenApi.RPTokenListener() {
                @Override
                public void onRPTokenSuccess(String token) {
                    onToken(token, callback);
                }

                @Override
                public void onRPTokenError(String code, String msg) {
                    callback.onError(code, msg);
                }
            });
            api.requestRPToken(tokenData);
        } else {
            AuthTokenApi api = new AuthTokenApi();
            api.attach(new AuthTokenApi.AuthTokenListener() {
                @Override
                public void onAuthTokenSuccess(String token) {
                    onToken(token, callback);
                }

                @Override
                public void onAuthTokenError(String code, String msg) {
                    callback.onError(code, msg);
                }
            });
            api.requestAuthToken(tokenData);
        }
    }

    private void onToken(String token, RPTokenCallback callback) {
        RequestUtil.getInstance().setToken(token);
        callback.onTokenSuccess();
        loadSettings(callback);
    }

    private void loadSettings(final RPTokenCallback callback) {
        SettingsApi api = new SettingsApi();
        api.attach(new SettingsApi.SettingsListener() {
            @Override
            public void onSettingSuccess(String[] info) {
                callback.onSettingSuccess();
            }

            @Override
            public void onSettingError(String code, String msg) {
                callback.onError(code, msg);
            }
        });
        api.loadSettings();
    }

    public RPADPacketCallback getRPADPacketCallback() {
        return adPacketCallback;
    }

    public void setRPADPacketCallback(RPADPacketCallback callback) {
        adPacketCallback = callback;
    }

    public RPGroupMemberListener getRPGroupMemberListener() {
        return groupMemberListener;
    }

    public void setRPGroupMemberListener(RPGroupMemberListener listener) {
        groupMemberListener = listener;
    }

    public RPWxPayCallback getWxPayCallback() {
        return wxPayCallback;
    }

    public void setWxPayCallback(RPWxPayCallback callback) {
        wxPayCallback = callback;
    }
}

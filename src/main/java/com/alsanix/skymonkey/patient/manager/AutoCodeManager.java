/*
 * Sends and checks SMS verification codes by posting JSON maps through HttpUtil, each request with
 * its own callback. Both methods give the callback a fresh AutoCodeEntity whose type shows what
 * was asked: the caller's type when sending, checkType when checking. A single shared instance is
 * created on the first getInstance call.
 */
package com.alsanix.skymonkey.patient.manager;

import com.alsanix.skymonkey.patient.bean.AutoCodeEntity;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.callbacks.BindTokenStatus;
import app.chat.media.AutoCodeFinishCallback;
import app.chat.media.AutoCodeStatusCallback;
import app.net.NetworkCallback;

import java.util.HashMap;
import java.util.Map;

public class AutoCodeManager {

    public static AutoCodeManager instance;

    public static AutoCodeManager getInstance(){
        if(instance == null){
            synchronized (MapStatusManager.class){
                if(instance == null){
                    instance = new AutoCodeManager();
                }
            }
        }
        return instance;
    }
    public static final String routeKey = "r";
    public static final String typeKey = "type";
    public static final String checkType = "cheak";
    public static final String statusKey = "s";
    public void sendSmsCode(BindTokenStatus tag,String phoneNum,String type){
        String urlSub = "patient/common/pushmsg";
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",phoneNum);
        map.put("type",type);
        AutoCodeEntity codeEntity = new AutoCodeEntity();
        codeEntity.setType(type);
        String fullUrl = "https://api.clinic.example/index.php?r=" + urlSub;
        // The entity keeps the caller's type for AutoCodeStatusCallback, which also receives this
        // manager.
        HttpUtil.getInstance().postJsonAsync(tag,fullUrl,(Object) map,(NetworkCallback) new AutoCodeStatusCallback(this,codeEntity));
    }


    public void checkSmsCode(BindTokenStatus tag,String phoneNum,String code){
        String urlSub = "patient/common/checkpushmsg";
        Map<String,Object> map = new HashMap<>();
        // This request names its fields phoneNum and smsCode, unlike the mobile key in
        // sendSmsCode.
        map.put("phoneNum",phoneNum);
        map.put("smsCode",code);
        AutoCodeEntity codeEntity = new AutoCodeEntity();
        codeEntity.setType(checkType);
        String fullUrl = "https://api.clinic.example/index.php?r=" + urlSub;
        HttpUtil.getInstance().postJsonAsync(tag,fullUrl,(Object) map,(NetworkCallback) new AutoCodeFinishCallback(this,codeEntity));
    }


}

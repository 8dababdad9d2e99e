/*
 * Hosts a layout with a pay button and a check button that both act on a WeChat Open SDK API
 * object. onCreate creates the API object, and each button gets a listener built around this
 * activity, which can reach the API through getWxApi.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.alsanix.skymonkey.patient.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.listeners.WeChatApiCheckClickListener;
import app.ui.listeners.WeChatPayClickListener;

public class WeChatPayActivity extends Activity {

    public IWXAPI wxApi;

	public static IWXAPI getWxApi(WeChatPayActivity activity) {
		return activity.wxApi;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {		
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_pay);

        // 	将该app注册到微信
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        
        // wxApi is assigned before either listener is attached, so getWxApi already returns it by
        // the time a button can be tapped.
        Button appayBtn = (Button) findViewById(R.id.appay_btn);
        appayBtn.setOnClickListener(new WeChatPayClickListener(this));		// 设置按钮点击监听器

        Button checkPayBtn = (Button) findViewById(R.id.check_pay_btn);
        checkPayBtn.setOnClickListener(new WeChatApiCheckClickListener(this));		// 设置按钮点击监听器
	}
}

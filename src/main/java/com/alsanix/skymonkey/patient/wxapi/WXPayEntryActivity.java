/*
 * Receives WeChat SDK callbacks and acts on the result of a WeChat payment. The SDK handle is
 * created in onCreate and must exist before onNewIntent reuses it. Both methods pass the intent to
 * handleIntent, which calls onReq or onResp on this activity. On success or error, a confirming
 * dialog is shown and a PayAsnyRequestQueryBean is posted on the default EventBus so a subscriber
 * can check the order. On cancellation, only a toast is shown. Each of these three outcomes closes
 * the activity.
 */
package com.alsanix.skymonkey.patient.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.PayAsnyRequestQueryBean;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseManagerStackActivity implements IWXAPIEventHandler {
	
	public static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	public static final String RECEIVE_SERVER_JSON_KEY = "recive_server_json";


    public IWXAPI wxApi;

	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
	}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this callback, not the first
        // launch.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of other command types are ignored.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				case 0:
					Logger.logInfo("resp.errCode == "+0,"支付成功");
					LoadingUtils.showLoadingDialog(this,"充值完成，正在确认~");
					EventBus.getDefault().post(new PayAsnyRequestQueryBean());
					finish();
					break;
				case -1:
					// On error the payment state is still confirmed with the server
					Logger.logInfo("resp.errCode== "+(-1),"可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等");
					LoadingUtils.showLoadingDialog(this,"充值完成，正在确认~");
					EventBus.getDefault().post(new PayAsnyRequestQueryBean());
					finish();
					break;
				case -2:
					Logger.logInfo("resp.errCode == "+(-2),"用户中途取消");
					UiUtils.showToast("用户中途取消~");
					finish();
					break;
				// Any other errCode neither posts nor finishes, so the activity stays open.
				default:
					break;
			}
		}
	}

	@Override
	public boolean getBindTokenStatu() {
		return true;
	}
}

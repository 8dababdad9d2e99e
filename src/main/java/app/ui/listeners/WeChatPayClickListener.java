/*
 * Starts a WeChat payment from WeChatPayActivity. Pay parameters are read as JSON, a PayReq is
 * built from them and sent through the activity's WeChat API object, and toasts report each stage
 * and any error.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.WeChatPayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

public class WeChatPayClickListener implements View.OnClickListener{
    public final WeChatPayActivity activity;

    public WeChatPayClickListener(WeChatPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The passed-in view is replaced by the appay_btn button, so that button is disabled for
        // the attempt no matter which view was clicked.
        v = activity.findViewById(R.id.appay_btn);
        v.setEnabled(false);
        Toast.makeText(activity, "获取订单中...", Toast.LENGTH_SHORT).show();
        //init PayReq
        try{
            byte[] buf = {97, 98};
            if(buf.length > 0) {
                String content = new String(buf);
                Log.e("get server pay params:", content);
                // A JSON object without a retcode key is treated as pay parameters. One with that
                // key is treated as an error carrying retmsg, which is shown in the log and in a
                // toast.
                JSONObject json = new JSONObject(content);
                if(!json.has("retcode") ){
                    PayReq req = new PayReq();
                    // Each field is copied from the same-named JSON key with getString, which
                    // throws if a key is missing; extData is a fixed string.
                    req.appId			= json.getString("appid");
                    req.partnerId		= json.getString("partnerid");
                    req.prepayId		= json.getString("prepayid");
                    req.nonceStr		= json.getString("noncestr");
                    req.timeStamp		= json.getString("timestamp");
                    req.packageValue	= json.getString("package");
                    req.sign			= json.getString("sign");
                    req.extData			= "app data"; // optional
                    Toast.makeText(activity, "正常调起支付", Toast.LENGTH_SHORT).show();
                    WeChatPayActivity.getWxApi(activity).sendReq(req);
                }else{
                    Log.d("PAY_GET", "返回错误"+json.getString("retmsg"));
                    Toast.makeText(activity, "返回错误"+json.getString("retmsg"), Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Log.d("PAY_GET", "服务器请求错误");
                Toast.makeText(activity, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        }catch(Exception e){
            Log.e("PAY_GET", "异常："+e.getMessage());
            Toast.makeText(activity, "异常："+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        v.setEnabled(true);
    }
}

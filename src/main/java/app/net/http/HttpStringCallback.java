/*
 * Adapts OkGo string-request results to a NetworkCallback and hides the loading indicator on both
 * success and failure. On success the body is passed on, along with the server's Date header in
 * milliseconds when the listener is an OnStringCallBackSupportTime. On failure the error body is
 * read and the listener gets a new Exception. When that body parses as an HttpErrorBean, the
 * errCode also decides toasts and login-conflict handling. Timed listeners get -1 as the time
 * whenever the Date header can't be read.
 */
package app.net.http;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Response;

import app.net.NetworkCallback;

public class HttpStringCallback extends StringCallback{
    public final HttpUtil httpUtil;
    public final NetworkCallback listener;
    public HttpStringCallback(HttpUtil httpUtil, NetworkCallback listener) {
        super();
        this.httpUtil = httpUtil;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String s, okhttp3.Call call, Response response) {
        LoadingUtils.dismissLoadingHud();
        // -1 stays when the response is null or has no parsable Date header, because getDate then
        // yields null and the call on it throws into the empty catch.
        long timeStamp = -1L;
        try {
            timeStamp = response.headers().getDate("Date").getTime();
        } catch (Exception ignored) {
        }
        // With a null listener the body is dropped once the indicator is hidden.
        if (listener != null) {
            if (listener instanceof OnStringCallBackSupportTime) {
                OnStringCallBackSupportTime onStringCallBackSupportTime = (OnStringCallBackSupportTime) listener;
                onStringCallBackSupportTime.onSuccess2(s, timeStamp);
            } else
                listener.onSuccess(s);
        }
    }

    @Override
    public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
        super.onError(call, response, e);
        LoadingUtils.dismissLoadingHud();
        long timeStamp = -1L;
        try {
            timeStamp = response.headers().getDate("Date").getTime();
        } catch (Exception ignored) {
        }
        // Stays null when there is no response or the body can't be read, and both cases take the
        // generic timeout path below.
        String errorMessage = null;
        if (response!=null){
            response.body().source().buffer();
            try {
                byte[] bytes = httpUtil.readStream(response.body().byteStream());
                errorMessage= new String(bytes);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // For an empty or missing body the user sees a fixed toast and the listener gets a fixed
        // exception, not e.
        if (TextUtils.isEmpty(errorMessage)){
            UiUtils.showToast((CharSequence) "网络不稳定，请您稍后再试");
            if (listener!=null) {
                Exception exception = new Exception("网络连接超时~");
                if (listener instanceof OnStringCallBackSupportTime) {
                    OnStringCallBackSupportTime onStringCallBackSupportTime = (OnStringCallBackSupportTime) listener;
                    onStringCallBackSupportTime.onError(exception, timeStamp);
                } else
                    listener.onError(exception);
            }
        } else {
            try{
                // The outer catch swallows any exception thrown from here on, including one from
                // the listener's onError, and the toasts and logging after it are then skipped.
                HttpErrorBean bean = GsonUtil.fromJson2(errorMessage, HttpErrorBean.class);
                if (bean == null) {
                    ToastUtils.showSuccessToast(MyApp.mContext,R.drawable.iv_toast_network_exception);
                    Exception exception = new Exception("服务器返回json解析错误");
                    if (listener instanceof OnStringCallBackSupportTime) {
                        OnStringCallBackSupportTime onStringCallBackSupportTime = (OnStringCallBackSupportTime) listener;
                        onStringCallBackSupportTime.onError(exception, timeStamp);
                    } else
                        listener.onError(exception);
                }else{
                    // The listener receives the raw error body as the exception message, before
                    // any toast or logging.
                    Exception exception = new Exception(errorMessage);
                    if (listener instanceof OnStringCallBackSupportTime) {
                        OnStringCallBackSupportTime onStringCallBackSupportTime = (OnStringCallBackSupportTime) listener;
                        onStringCallBackSupportTime.onError(exception, timeStamp);
                    } else if (listener != null)
                        listener.onError(exception);
                    // Only the first entry of errors is logged.
                    if (bean.getErrors()!=null && bean.getErrors().size()>0){
                        HttpErrorBean.ErrorsBean errorsBean = bean.getErrors().get(0);
                        String ss = String.format("\nresource:%s\nfield:%s\ncode:%s\nmessage:%s", errorsBean.getResource(), errorsBean.getField(), errorsBean.getCode(), errorsBean.getMessage());
                        Logger.logWarn(this,ss);
                    }
                    if (TextUtils.isEmpty(bean.getErrCode())){
                        Logger.logInfo(this,"ErrCode  null");
                        ToastUtils.showSuccessToast(MyApp.mContext,R.drawable.iv_toast_network_exception);
                    }else{
                        // An exact "401" starts login-conflict handling and then still reaches the
                        // errCode logging without a toast, because it matches neither prefix
                        // below.
                        if (bean.getErrCode().equals("401")) {
                            HttpUtil.triggerLoginConflict(httpUtil);
                        }
                        // Codes beginning with 410 toast except 410002 and 410003, so 410001
                        // toasts and 410002 does not. Codes beginning with 900 always toast, and
                        // other codes are only logged.
                        if (bean.getErrCode().startsWith("410")){
                            if (!"410002".equals(bean.getErrCode()) && !"410003".equals(bean.getErrCode())){
                                ToastUtils.showSuccessToast(MyApp.mContext,R.drawable.iv_toast_network_exception);
                            }
                        }else if(bean.getErrCode().startsWith("900")){
                            ToastUtils.showSuccessToast(MyApp.mContext,R.drawable.iv_toast_network_exception);
                        }
                        Logger.logInfo(this,"errCode :"+bean.getErrCode());
                        Logger.logInfo(this,"errMessage :"+ bean.getErrMessage());
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Routes OkGo string-request results to a NetworkCallback the same way as HttpStringCallback, but
 * a silent flag suppresses most user-visible feedback. When silent is true the loading indicator
 * is left alone, and the empty-body toast, the parse-failure toast, the 410/900 toasts and the
 * errCode logging are skipped. The listener still gets the same callbacks and time values either
 * way. A 401 still triggers login-conflict handling, and an error body without errCode still shows
 * a toast.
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

public class SilentHttpStringCallback extends StringCallback{
    public final HttpUtil httpUtil;
    /**
     * True leaves the loading indicator untouched and shows no toast, except the one for an error
     * body without errCode.
     */
    public final boolean silent;
    public final NetworkCallback listener;
    public SilentHttpStringCallback(HttpUtil httpUtil, boolean silent, NetworkCallback listener) {
        super();
        this.httpUtil = httpUtil;
        this.silent = silent;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String s, okhttp3.Call call, Response response) {
        // A silent request leaves the loading indicator as it is.
        if (!silent) {
            LoadingUtils.dismissLoadingHud();
        }
        // -1 stays when the response is null or lacks a parsable Date header, because the
        // resulting exception is swallowed.
        long timeStamp = -1L;
        try {
            timeStamp = response.headers().getDate("Date").getTime();
        } catch (Exception ignored) {
        }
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
        if (!silent) {
            LoadingUtils.dismissLoadingHud();
        }
        long timeStamp = -1L;
        try {
            timeStamp = response.headers().getDate("Date").getTime();
        } catch (Exception ignored) {
        }
        // Stays null when there is no response or reading the body fails, and both cases lead to
        // the timeout path below.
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
        // For an empty body the listener still receives the fixed timeout exception, and only the
        // toast depends on silent.
        if (TextUtils.isEmpty(errorMessage)){
            if (!silent){
                UiUtils.showToast((CharSequence) "网络不稳定，请您稍后再试");
            }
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
                // The outer catch swallows any exception from parsing or from the listener, and
                // the remaining toasts and logs are then skipped.
                HttpErrorBean bean = GsonUtil.fromJson2(errorMessage, HttpErrorBean.class);
                if (bean == null) {
                    if (!silent){
                        ToastUtils.showSuccessToast(MyApp.mContext,R.drawable.iv_toast_network_exception);
                    }
                    Exception exception = new Exception("服务器返回json解析错误");
                    if (listener instanceof OnStringCallBackSupportTime) {
                        OnStringCallBackSupportTime onStringCallBackSupportTime = (OnStringCallBackSupportTime) listener;
                        onStringCallBackSupportTime.onError(exception, timeStamp);
                    } else
                        listener.onError(exception);
                }else{
                    // The raw error body becomes the exception message, and it is delivered before
                    // any logging.
                    Exception exception = new Exception(errorMessage);
                    if (listener instanceof OnStringCallBackSupportTime) {
                        OnStringCallBackSupportTime onStringCallBackSupportTime = (OnStringCallBackSupportTime) listener;
                        onStringCallBackSupportTime.onError(exception, timeStamp);
                    } else if (listener != null)
                        listener.onError(exception);
                    // Only the first entry of errors is logged, even in silent mode.
                    if (bean.getErrors()!=null && bean.getErrors().size()>0){
                        HttpErrorBean.ErrorsBean errorsBean = bean.getErrors().get(0);
                        String ss = String.format("\nresource:%s\nfield:%s\ncode:%s\nmessage:%s", errorsBean.getResource(), errorsBean.getField(), errorsBean.getCode(), errorsBean.getMessage());
                        Logger.logWarn(this,ss);
                    }
                    // This toast is not gated by silent, so it also appears for silent requests.
                    if (TextUtils.isEmpty(bean.getErrCode())){
                        Logger.logInfo(this,"ErrCode  null");
                        ToastUtils.showSuccessToast(MyApp.mContext,R.drawable.iv_toast_network_exception);
                    }else{
                        // Login-conflict handling runs for an exact "401" whether or not the
                        // request is silent.
                        if (bean.getErrCode().equals("401")) {
                            HttpUtil.triggerLoginConflict(httpUtil);
                        }
                        // In silent mode the prefix toasts and the errCode and errMessage logs are
                        // skipped. For example, 410005 toasts only when not silent, while 410002
                        // and 410003 never toast.
                        if (!silent){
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
                }
            } catch (Exception ignored) {
            }
        }
    }
}

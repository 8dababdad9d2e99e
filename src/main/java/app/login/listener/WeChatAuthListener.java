/*
 * Receives Umeng social authorization events for WeChat login and passes them to
 * WeChatLoginPresenter, logging each under the presenter's login type. Completion stores the
 * returned map as the presenter's auth result and calls the presenter callback's complete. An
 * error whose message contains 2008 shows a dialog saying WeChat is not installed, any other error
 * calls the callback's error, and cancellation only shows a short toast.
 */
package app.login.listener;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.login.WeChatLoginPresenter;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class WeChatAuthListener implements UMAuthListener {

    public final WeChatLoginPresenter presenter;

    public WeChatAuthListener(WeChatLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.logInfo(WeChatLoginPresenter.getLoginType(presenter), "onStart 授权开始");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Logger.logInfo(WeChatLoginPresenter.getLoginType(presenter), "onComplete 授权完成");
        if (WeChatLoginPresenter.getRawAuthResult(presenter) == null) {
            WeChatLoginPresenter.setAuthResult(presenter, new HashMap<String, String>());
        }
        WeChatLoginPresenter.setAuthResult(presenter, map);
        // complete runs only after the result is stored, so the callback can read the map from the
        // presenter.
        WeChatLoginPresenter.getCallback(presenter).complete();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Logger.logInfo(WeChatLoginPresenter.getLoginType(presenter), "onError 授权失败" + throwable.getMessage().toString());
        // The match is a substring test on the throwable's message text, not on the int argument.
        if (throwable.getMessage().toString().contains("2008")) {
            // The dialog's listener has empty handlers, so this path ends with the dialog and does
            // not call the callback's error.
            DialogHelp.showMessageDialog("您的设备还没有安装微信客户端", "", "我知道了", new WeChatInstallPromptListener(this));
        } else {
            WeChatLoginPresenter.getCallback(presenter).error();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Logger.logInfo(WeChatLoginPresenter.getLoginType(presenter), "onCancel 授权取消");
        // Cancellation calls neither callback method, so the presenter is not told of it beyond
        // the log line.
        Toast.makeText(MyApp.mContext.getApplicationContext(), "微信登录取消授权", Toast.LENGTH_SHORT).show();
    }
}

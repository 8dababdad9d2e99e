/*
 * Receives Umeng authorization results for WeChat login and passes them to WXLoginPresenter
 * through its static accessors. On completion it stores the returned map as the auth data and
 * calls complete() on the login view. On error it logs, adds a toast for messages containing 2008,
 * then calls error(). On cancel it only logs and shows a toast.
 */
package doctor.presenter;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.WXLoginPresenter;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class WeChatAuthListener implements UMAuthListener {
    public final WXLoginPresenter presenter;

    public WeChatAuthListener(WXLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int arg1, Map<String, String> map) {
        Logger.logInfo(WXLoginPresenter.getTag(presenter), "onComplete 授权完成");
        // The empty map placed here is replaced at once by the next call, so the auth data ends up
        // as the returned map either way.
        if (WXLoginPresenter.getAuthData(presenter) == null) {
            WXLoginPresenter.setAuthData(presenter, new HashMap<String, String>());
        }
        WXLoginPresenter.setAuthData(presenter, map);
        WXLoginPresenter.getLoginView(presenter).complete();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Logger.logInfo(WXLoginPresenter.getTag(presenter), "onError 授权失败" + throwable.getMessage().toString());
        // Only messages containing 2008 get the extra toast, and every error still reaches the
        // view's error().
        if (throwable.getMessage().toString().contains("2008")) {

            Toast.makeText(MyApp.mContext.getApplicationContext(), "错误信息：设备尚未安装微信客户端，请先下载安装~", Toast.LENGTH_SHORT).show();
        }

        WXLoginPresenter.getLoginView(presenter).error();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.logInfo(WXLoginPresenter.getTag(presenter), "onStart 授权开始");
    }

    /**
     * Cancel calls neither complete() nor error(), so the login view is not told through those
     * methods.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media, int pPosition) {
        Logger.logInfo(WXLoginPresenter.getTag(presenter), "onCancel 授权取消");
        Toast.makeText(MyApp.mContext.getApplicationContext(), "onCancel 微信登录授权取消", Toast.LENGTH_SHORT).show();
    }
}

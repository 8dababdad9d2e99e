/*
 * Turns the red package reply for DoctorSendRedPackageActivity into a share. After the loading hud
 * is dismissed, a RedPackageBean is parsed and its url, image, title and content go to a new
 * SharePresenterImpl. A null bean ends without sharing, and exceptions from parsing or sharing are
 * caught and printed.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.RedPackageBean;
import com.alsanix.skymonkey.patient.share.SharePresenterImpl;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

/**
 * NetworkCallback for {@link DoctorSendRedPackageActivity} that shares the red package
 * returned by the server.
 */
public class RedPackageShareCallback implements NetworkCallback {

    public final DoctorSendRedPackageActivity activity;

    public RedPackageShareCallback(DoctorSendRedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // The hud is dismissed first so it closes even when parsing or sharing throws
            // afterwards.
            LoadingUtils.dismissLoadingHud();
            RedPackageBean redPackageBean = GsonUtil.fromJson2(result, RedPackageBean.class);
            if (redPackageBean == null) {
                return;
            }
            // A fresh presenter is built for each share, and the arguments go in the order url,
            // image, title, content.
            new SharePresenterImpl().shareText(activity, redPackageBean.getUrl(),
                    redPackageBean.getImage(), redPackageBean.getTitle(), redPackageBean.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}

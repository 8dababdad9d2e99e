/*
 * Fetches help-video data once and caches it in a process-wide singleton. requestHelpVideo answers
 * at once from the cached bean when one exists, returns without doing anything while a request is
 * already in flight, and otherwise marks itself as requesting and posts to the help-video endpoint
 * with HelpVideoResponseCallback. The static access methods let other classes read and write the
 * flag and the cached bean.
 */
package com.alsanix.skymonkey.patient.utils.video;

import com.alsanix.skymonkey.patient.bean.HelpVideoBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.video.callbacks.HelpVideoCallback;
import app.video.callbacks.HelpVideoResponseCallback;
import app.video.callbacks.VideoBindTokenProvider;

public class VideoRequestUtil {

    public static VideoRequestUtil instance;
    public boolean isRequesting = false; // 标记是否正在请求数据
    public HelpVideoBean helpVideoBean = null; // 保存求助视频数据

    // 以下静态方法供回调类读写状态
    public static boolean accessSetRequesting(VideoRequestUtil util, boolean requesting) {
        util.isRequesting = requesting;
        return requesting;
    }

    public static HelpVideoBean accessGetHelpVideoBean(VideoRequestUtil util) {
        return util.helpVideoBean;
    }

    public static HelpVideoBean accessSetHelpVideoBean(VideoRequestUtil util, HelpVideoBean bean) {
        util.helpVideoBean = bean;
        return bean;
    }

    public static VideoRequestUtil getInstance() {
        // Creates the instance on the first call. The second null check inside the lock stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (VideoRequestUtil.class) {
                if (instance == null) {
                    instance = new VideoRequestUtil();
                }
            }
        }
        return instance;
    }

    public void requestHelpVideo(HelpVideoCallback callback) {
        // 如果有缓存视频数据，直接返回
        if (helpVideoBean != null) {
            // Once a bean is cached, no further network request is made for the life of the
            // instance.
            callback.onHelpVideoLoaded(helpVideoBean);
            return;
        }

        // 如果已经在请求中，避免重复请求
        if (isRequesting) {
            // A caller that arrives during an in-flight request gets no callback from this method.
            return;
        }

        // The flag is set before posting, so calls made while the request is pending fall into the
        // early return above.
        isRequesting = true; // 标记为正在请求数据
        HttpUtil.getInstance().postJson(
                new VideoBindTokenProvider(this),
                "https://api.app.example/help/v1/help-video",
                null,
                new HelpVideoResponseCallback(this, callback)
        );
    }
}

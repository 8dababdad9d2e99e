/*
 * Couples a presenter that uploads chat attachments with a view that hears each outcome. The
 * caller's tag goes into upload and comes back with every view callback, so the view can match a
 * result to the message it started from. attach hands over the view that receives the callbacks,
 * and the five lifecycle methods follow the host screen's own lifecycle.
 */
package app.patient.business.module.ease.main.contract.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;

import java.util.List;

/**
 * Upload of chat attachments (images, voice) to cloud storage: the presenter uploads a file with a tag
 * (the chat message), the view hears how it went, with that tag.
 */
public interface ImUploadContract {
    interface Presenter {
        void attach(View view);

        QiNiuModel createModel();

        int getFlag();

        void upload(String path, Object tag);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }

    interface View {
        void initView();

        void onUrls(List<String> urls, Object tag);

        /**
         * Uploaded: the key the file is stored under.
         */
        void onFailKey(String key, Object tag);

        void onError(String msg, Object tag);

        void onUploadFailed(String path, String token, Object tag);

        void onStatus(int status, Object tag);
    }
}

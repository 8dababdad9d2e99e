/*
 * Couples a presenter that uploads one photo with a PhotoPickCallback that hears the outcome.
 * Unlike the chat contract, upload takes no tag, so the callbacks carry nothing that tells two
 * uploads apart. attach hands over the callback, and the lifecycle methods follow the host
 * screen's lifecycle.
 */
package app.patient.business.module.ease.main.contract.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;

/**
 * Upload of a photo (certificate, avatar, feedback picture) to cloud storage: the presenter
 * uploads a file, the view hears how it went.
 */
public interface PhotoCertificationContract {
    interface Presenter {
        void attach(PhotoPickCallback view);

        QiNiuModel createModel();

        int getFlag();

        void upload(String path);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }

    interface PhotoPickCallback {
        void initView();

        /**
         * Progress or state of the upload.
         */
        void showStatus(int status);

        /**
         * Uploaded: the key the file is stored under.
         */
        void showFailKey(String key);

        void showUploadFailure(String path, String message);
    }
}

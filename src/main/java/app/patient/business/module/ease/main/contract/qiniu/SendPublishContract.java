/*
 * Couples a presenter that publishes a voice or video message with a view that hears both the
 * upload and the send. start takes in one call everything the message needs: the text, the list of
 * doubles, the file path, the duration and the thumbnail. The view gets upload feedback (status,
 * key, failure with path and token) apart from the final send result, which is either
 * showSendSuccess or showSendFailure.
 */
package app.patient.business.module.ease.main.contract.qiniu;

import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;

import java.util.List;

/**
 * Publishing a help message (voice or video) to the chat room: the presenter uploads the file (and
 * the video's thumbnail) and sends the message, the view hears how it went.
 */
public interface SendPublishContract {
    interface Presenter {
        void attach(View view);

        QiNiuModel createModel();

        int getFlag();

        void start(String content, List<Double> doubles, String path, int duration,
                   EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }

    interface View {
        void showFailKey(String key);

        void showUploadFailure(String path, String token);

        void showStatus(int status);

        void showSendSuccess();

        void showSendFailure();
    }
}

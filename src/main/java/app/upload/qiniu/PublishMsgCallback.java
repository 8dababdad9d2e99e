/*
 * Forwards the result of sending a publish message to the model's callback: the raw response body
 * goes to onSuccess unparsed and a failure passes only its message to onFailure. Nothing happens
 * when the model has no callback.
 */
package app.upload.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.SendPublishMsgModel;

import app.net.NetworkCallback;

public class PublishMsgCallback implements NetworkCallback {
    public final SendPublishMsgModel model;

    public PublishMsgCallback(SendPublishMsgModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(String s) {
        if (SendPublishMsgModel.getCallback(model) != null) {
            SendPublishMsgModel.getCallback(model).onSuccess(s);
        }
    }

    @Override
    public void onError(Exception e) {
        if (SendPublishMsgModel.getCallback(model) != null) {
            SendPublishMsgModel.getCallback(model).onFailure(e.getMessage());
        }
    }
}

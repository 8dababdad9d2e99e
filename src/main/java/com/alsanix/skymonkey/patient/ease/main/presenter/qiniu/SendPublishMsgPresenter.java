/*
 * Sends a publish message through a SendPublishMsgModel and reports upload and send results to a
 * SendPublishContract view. attach must run before start: it creates the model, registers this
 * object both as upload listener and as send listener, and keeps the view. start passes the
 * content, the list of doubles, the path, the duration, the thumbnail and the getFlag value 0 to
 * the model in one call.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import androidx.annotation.CallSuper;

import com.alsanix.skymonkey.patient.bean.reqbean.EaseMobSendPublishMsgReqDataEntity;
import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;
import com.alsanix.skymonkey.patient.ease.main.model.qiniu.SendPublishMsgModel;

import app.patient.business.module.ease.main.contract.qiniu.SendPublishContract;

import java.util.List;

import javax.inject.Inject;

public class SendPublishMsgPresenter implements QiNiuModel.UploadListener, SendPublishMsgModel.SendPublishListener,SendPublishContract.Presenter  {
    public SendPublishMsgModel model;
    public SendPublishContract.View view;

    @Inject
    public SendPublishMsgPresenter() {
    }

    @Override
    public QiNiuModel createModel() {
        return new SendPublishMsgModel();
    }

    @Override
    public void start(String content, List<Double> doubles, String path, int duration, EaseMobSendPublishMsgReqDataEntity.Thumbnail thumbnail) {
        model.start( content , doubles , path ,duration,thumbnail, getFlag());
    }

    @Override
    public void onFailure(String error) {
        // The error text is not passed on; the view is only told that sending failed.
        view.showSendFailure();
    }

    @Override
    @CallSuper
    public void attach(SendPublishContract.View view) {
        model = (SendPublishMsgModel) createModel();
        model.setListener( (QiNiuModel.UploadListener)this);
        model.setListener( (SendPublishMsgModel.SendPublishListener)this);
        this.view = view;
    }


    @Override
    public void onFailKey(String path, Object tag) {
        view.showFailKey( path );
    }

    @Override
    public void onUploadFailed(String path, String token, Object tag) {
        view.showUploadFailure( path ,token);
    }

    @Override
    public void onStatus(int status, Object tag) {
        view.showStatus( status );
    }

    @Override
    public void onSuccess(String response) {
        // The response text is not passed on; the view is only told that sending succeeded.
        view.showSendSuccess();
    }

    @Override
    public int getFlag() {
        return 0;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}

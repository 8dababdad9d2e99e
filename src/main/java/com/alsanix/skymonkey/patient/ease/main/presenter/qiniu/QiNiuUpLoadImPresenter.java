/*
 * Drives uploads for an IM flow through a QiNiuImModel, carrying a caller tag along so that each
 * result can be matched to its request. attach builds the model, registers this object both as
 * upload listener and as ImCallback, and stores the view. upload sends the path, the getFlag value
 * and the tag to the model. Errors, URL lists, key failures, upload failures and status updates
 * come back with the same tag and are forwarded unchanged to the view.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import androidx.annotation.NonNull;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuImModel;
import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;

import app.patient.business.module.ease.main.contract.qiniu.ImUploadContract;

import java.util.List;

/**
 * It also implements ImUploadContract.View itself, with an empty initView.
 */
public class QiNiuUpLoadImPresenter implements ImUploadContract.Presenter, ImUploadContract.View, QiNiuModel.UploadListener, QiNiuImModel.ImCallback {
    public QiNiuImModel model;
    public ImUploadContract.View view;

    @Override
    public void upload(String path, Object tag) {
        model.uploadFile( path , getFlag() , tag);
    }

    @Override
    public void initView() {

    }

    @NonNull
    @Override
    public QiNiuModel createModel() {
        return new QiNiuImModel();
    }


    @Override
    public void attach(ImUploadContract.View view) {
        model = (QiNiuImModel) createModel();
        // The casts choose between the two setListener overloads, since this class implements both
        // listener types.
        model.setListener( (QiNiuModel.UploadListener) this );
        model.setListener( (QiNiuImModel.ImCallback) this );
        // view is already typed ImUploadContract.View, so this test is false only for null, which
        // then throws IllegalArgumentException.
        if(view instanceof ImUploadContract.View) {
            this.view = view;
        }else throw new IllegalArgumentException("view not IQiNiuQiUploadImContract.IQiNiuUploadImView");
    }

    //下面是ImUploadContract的回调
    @Override
    public void onError(String msg, Object tag) {
        view.onError( msg , tag);
    }

    @Override
    public void onUrls(List<String> urls, Object tag) {
        view.onUrls( urls , tag);
    }

    @Override
    public void onFailKey(String path, Object tag) {
        view.onFailKey( path , tag);
    }

    @Override
    public void onUploadFailed(String path, String token, Object tag) {
        view.onUploadFailed( path, token, tag);
    }

    @Override
    public void onStatus(int status, Object tag) {
        view.onStatus( status , tag);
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

/*
 * Connects a photo-pick view to a QiNiuArchiveModel so that files can be uploaded by path. attach
 * must run first: it builds the model through createModel, registers this presenter as the model's
 * upload listener, keeps the view and asks it to initialise through initView. upload then hands
 * each path to the model with the flag from getFlag, and the model's onFailKey, onUploadFailed and
 * onStatus callbacks are passed on to the view.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuArchiveModel;
import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;

import app.patient.business.module.ease.main.contract.qiniu.PhotoCertificationContract;

import javax.inject.Inject;

public class QiNiuArchiveUploadPresenter implements QiNiuModel.UploadListener , PhotoCertificationContract.Presenter{
    public QiNiuArchiveModel model;
    public PhotoCertificationContract.PhotoPickCallback view;

    @Inject
    public QiNiuArchiveUploadPresenter() {
    }

    @Override
    public QiNiuModel createModel() {
        return new QiNiuArchiveModel();
    }

    @Override
    public void upload(String path) {
        // model stays null until attach has run, so calling upload earlier throws
        // NullPointerException.
        model.uploadWithFlag(path , getFlag() );
    }


    @Override
    public void attach(PhotoCertificationContract.PhotoPickCallback view) {
        model = (QiNiuArchiveModel)createModel();
        model.setListener( this );
        this.view = view;
        view.initView();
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

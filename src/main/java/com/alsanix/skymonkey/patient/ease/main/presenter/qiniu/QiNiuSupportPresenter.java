/*
 * Wires a photo-pick view to a QiNiuSupportModel for uploading a file given its path. attach must
 * come before upload: it creates the model, sets this presenter as the model's upload listener and
 * keeps the view. upload passes the path along with the getFlag value, 0. The model's key-failure,
 * upload-failure and status callbacks are relayed to the view.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;
import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuSupportModel;

import app.patient.business.module.ease.main.contract.qiniu.PhotoCertificationContract;

import javax.inject.Inject;

public class QiNiuSupportPresenter implements QiNiuModel.UploadListener , PhotoCertificationContract.Presenter{

    public QiNiuSupportModel model;
    public PhotoCertificationContract.PhotoPickCallback view;

    @Inject
    public QiNiuSupportPresenter() {
    }

    @Override
    public QiNiuModel createModel() {
        return new QiNiuSupportModel();
    }

    @Override
    public void upload(String path) {
        // Relies on attach having set model; otherwise this throws NullPointerException.
        model.uploadWithFlag(path , getFlag() );
    }


    @Override
    public void attach(PhotoCertificationContract.PhotoPickCallback view) {
        model = (QiNiuSupportModel)createModel();
        model.setListener( this );
        this.view = view;
    }

    @Override
    public void onFailKey(String path, Object tag) {
        // Only the path reaches the view; the tag is dropped.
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

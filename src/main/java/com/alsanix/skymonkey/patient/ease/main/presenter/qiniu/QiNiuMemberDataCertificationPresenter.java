/*
 * Connects a photo-pick view to a QiNiuCertificationDataModel so that files can be uploaded by
 * path. attach must run first: it builds the model through createModel, registers this presenter
 * as its upload listener and keeps the view, without calling initView on it. upload passes each
 * path to the model with the getFlag value, which is 0. Key failures, upload failures and status
 * changes from the model are passed on to the view.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuCertificationDataModel;
import com.alsanix.skymonkey.patient.ease.main.model.qiniu.QiNiuModel;

import app.patient.business.module.ease.main.contract.qiniu.PhotoCertificationContract;

import javax.inject.Inject;

public class QiNiuMemberDataCertificationPresenter implements QiNiuModel.UploadListener , PhotoCertificationContract.Presenter{

    public QiNiuCertificationDataModel model;
    public PhotoCertificationContract.PhotoPickCallback view;

    @Inject
    public QiNiuMemberDataCertificationPresenter() {
    }

    @Override
    public QiNiuModel createModel() {
        return new QiNiuCertificationDataModel();
    }

    @Override
    public void upload(String path) {
        // Before attach, model is still null and this call throws NullPointerException.
        model.uploadWithFlag(path , getFlag() );
    }


    @Override
    public void attach(PhotoCertificationContract.PhotoPickCallback view) {
        model = (QiNiuCertificationDataModel)createModel();
        // Registering here is what routes the model's callbacks back into this presenter.
        model.setListener( this );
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

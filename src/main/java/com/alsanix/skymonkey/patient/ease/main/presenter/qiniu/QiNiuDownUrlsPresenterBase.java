/*
 * Abstract base for DownUrlsContract presenters, giving subclasses one public view field to keep.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import app.patient.business.module.ease.main.contract.qiniu.DownUrlsContract;

public abstract class QiNiuDownUrlsPresenterBase implements DownUrlsContract.Presenter {
    public DownUrlsContract.View view;
}

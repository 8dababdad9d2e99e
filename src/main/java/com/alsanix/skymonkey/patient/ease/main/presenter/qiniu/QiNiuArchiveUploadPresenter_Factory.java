/*
 * Dagger Factory for QiNiuArchiveUploadPresenter. get and newInstance each build a new presenter,
 * so presenters are not shared. Only the factory itself is a single instance, created on the first
 * getInstance call through the nested holder class.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import dagger.internal.Factory;

public final class QiNiuArchiveUploadPresenter_Factory implements Factory<QiNiuArchiveUploadPresenter> {

	@Override
	public QiNiuArchiveUploadPresenter get() {
		return newInstance();
	}

	public static QiNiuArchiveUploadPresenter_Factory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static QiNiuArchiveUploadPresenter newInstance() {
		return new QiNiuArchiveUploadPresenter();
	}

	private static final class InstanceHolder {
		public static final QiNiuArchiveUploadPresenter_Factory INSTANCE = new QiNiuArchiveUploadPresenter_Factory();

		public InstanceHolder() {
		}

		public static QiNiuArchiveUploadPresenter_Factory getInstance() {
			return INSTANCE;
		}
	}
}

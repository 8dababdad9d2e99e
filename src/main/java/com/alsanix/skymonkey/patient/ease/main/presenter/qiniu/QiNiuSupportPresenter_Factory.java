/*
 * Dagger Factory for QiNiuSupportPresenter. get and newInstance both return a new presenter each
 * time, while getInstance returns one shared factory stored in InstanceHolder and created when
 * that holder is first loaded.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import dagger.internal.Factory;

public final class QiNiuSupportPresenter_Factory implements Factory<QiNiuSupportPresenter> {

	@Override
	public QiNiuSupportPresenter get() {
		return newInstance();
	}

	public static QiNiuSupportPresenter_Factory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static QiNiuSupportPresenter newInstance() {
		return new QiNiuSupportPresenter();
	}

	private static final class InstanceHolder {
		public static final QiNiuSupportPresenter_Factory INSTANCE = new QiNiuSupportPresenter_Factory();

		public InstanceHolder() {
		}

		public static QiNiuSupportPresenter_Factory getInstance() {
			return INSTANCE;
		}
	}
}

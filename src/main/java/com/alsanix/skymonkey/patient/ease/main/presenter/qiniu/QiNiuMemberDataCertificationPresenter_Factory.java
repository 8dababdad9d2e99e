/*
 * Dagger Factory that supplies QiNiuMemberDataCertificationPresenter objects. get delegates to
 * newInstance, which calls the no-argument constructor, so every request yields a fresh presenter.
 * The factory is held in InstanceHolder, whose static field is set when that nested class is first
 * used, so getInstance returns one shared factory.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import dagger.internal.Factory;

public final class QiNiuMemberDataCertificationPresenter_Factory implements Factory<QiNiuMemberDataCertificationPresenter> {

	@Override
	public QiNiuMemberDataCertificationPresenter get() {
		return newInstance();
	}

	public static QiNiuMemberDataCertificationPresenter_Factory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static QiNiuMemberDataCertificationPresenter newInstance() {
		return new QiNiuMemberDataCertificationPresenter();
	}

	private static final class InstanceHolder {
		public static final QiNiuMemberDataCertificationPresenter_Factory INSTANCE = new QiNiuMemberDataCertificationPresenter_Factory();

		public InstanceHolder() {
		}

		public static QiNiuMemberDataCertificationPresenter_Factory getInstance() {
			return INSTANCE;
		}
	}
}

/*
 * Dagger Factory for QiNiuMemberDataUploadPresenter, with no dependencies to supply. Each get goes
 * through newInstance and constructs a separate presenter. getInstance hands out the single
 * factory kept in the nested holder class, created lazily on first use.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import dagger.internal.Factory;

public final class QiNiuMemberDataUploadPresenter_Factory implements Factory<QiNiuMemberDataUploadPresenter> {

	@Override
	public QiNiuMemberDataUploadPresenter get() {
		return newInstance();
	}

	public static QiNiuMemberDataUploadPresenter_Factory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static QiNiuMemberDataUploadPresenter newInstance() {
		return new QiNiuMemberDataUploadPresenter();
	}

	private static final class InstanceHolder {
		public static final QiNiuMemberDataUploadPresenter_Factory INSTANCE = new QiNiuMemberDataUploadPresenter_Factory();

		public InstanceHolder() {
		}

		public static QiNiuMemberDataUploadPresenter_Factory getInstance() {
			return INSTANCE;
		}
	}
}

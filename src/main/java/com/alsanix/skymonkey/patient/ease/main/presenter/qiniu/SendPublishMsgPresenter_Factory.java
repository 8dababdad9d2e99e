/*
 * Dagger Factory for SendPublishMsgPresenter. Every get call constructs a new presenter through
 * newInstance. getInstance always returns the same factory object, held in a nested class whose
 * static field is initialised on first access.
 */
package com.alsanix.skymonkey.patient.ease.main.presenter.qiniu;

import dagger.internal.Factory;

public final class SendPublishMsgPresenter_Factory implements Factory<SendPublishMsgPresenter> {

	@Override
	public SendPublishMsgPresenter get() {
		return newInstance();
	}

	public static SendPublishMsgPresenter_Factory getInstance() {
		return InstanceHolder.getInstance();
	}

	public static SendPublishMsgPresenter newInstance() {
		return new SendPublishMsgPresenter();
	}

	private static final class InstanceHolder {
		public static final SendPublishMsgPresenter_Factory INSTANCE = new SendPublishMsgPresenter_Factory();

		public InstanceHolder() {
		}

		public static SendPublishMsgPresenter_Factory getInstance() {
			return INSTANCE;
		}
	}
}

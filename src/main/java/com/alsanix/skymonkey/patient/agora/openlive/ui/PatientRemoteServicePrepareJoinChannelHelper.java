/*
 * Sends the server request that comes before joining a video channel. Each method returns at once
 * if the activity is finishing, otherwise shows its loading indicator, wraps an order number in a
 * VideoGetToken and posts it as JSON asynchronously; the callback object handles the reply.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.reqbean.VideoGetToken;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.live.callback.TokenLoadCallback;
import app.live.callback.PatientTokenLoadCallback;

public class PatientRemoteServicePrepareJoinChannelHelper {
	public static void prepareAppointedPatient(final BaseManagerStackActivity activity) {
		if (activity.isFinishing()) {
			return;
		}

		activity.showLoading2();

		final VideoGetToken token = new VideoGetToken();
		// This method always sends this fixed order number and uses PatientTokenLoadCallback,
		// whereas prepareJoinChannel sends the caller's order number and also passes it to
		// TokenLoadCallback.
		token.setOrderNo("372711080452947968");

		HttpUtil.getInstance().postJsonAsync(
				activity,
				"http://203.0.113.6:8401/srv/v1/doctor/appointed-patient/prepare",
				token,
				new PatientTokenLoadCallback(activity)
		);
	}

	public static void prepareJoinChannel(final
			BaseManagerStackActivity activity,
			String orderNo) {
		if (activity.isFinishing()) {
			return;
		}

		activity.showLoading2();

		final VideoGetToken token = new VideoGetToken();
		token.setOrderNo(orderNo);

		HttpUtil.getInstance().postJsonAsync(
				activity,
				"https://api.clinic.example/srv/v1/consultation-video/member/video-info",
				token,
				new TokenLoadCallback(activity, orderNo)
		);
	}
}

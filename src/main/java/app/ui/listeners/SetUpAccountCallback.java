/*
 * Result handler for the account closure lookup. Both paths dismiss the loading indicator first;
 * success then opens the closure application page on an empty body or the closure status page on a
 * JSON body, and errors toast the server message.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.accountmanager.LogOffAccountApplicationPageActivity;
import com.alsanix.skymonkey.patient.accountmanager.LogOffAccountStatusActivity;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUpAccountCallback implements NetworkCallback {

	 public final SetUpActivity activity;

	 public SetUpAccountCallback(SetUpActivity setUpActivity) {

		 activity = setUpActivity;
	 }

	 @Override public void onError(Exception e) {
		 LoadingUtils.dismissLoadingHud();
		 // The exception message is read as a JSON error body; when it does not parse to a bean,
		 // no toast appears.
		 HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
		 if (errorBean != null) {
			 ToastUtil.showToast((CharSequence) errorBean.getErrMessage());
		 }
	 }

	 @Override public void onSuccess(String s) {
		 LoadingUtils.dismissLoadingHud();
		 if (TextUtils.isEmpty(s)) {
			 LogOffAccountApplicationPageActivity.start(activity); //注销申请入口
		 } else {
			 try {
				 JSONObject jsonObject = new JSONObject(s);
				 String status = jsonObject.optString("auditStatus");
				 LogOffAccountStatusActivity.Companion.start(activity); //注销账号状态
			 } catch (JSONException e) {
				 e.printStackTrace();
			 }
		 }
	 }
 }

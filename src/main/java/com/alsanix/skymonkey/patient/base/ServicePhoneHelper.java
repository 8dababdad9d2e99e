/*
 * Offers the user a call to customer service. start records the activity and reads the stored
 * number. If one is stored, it shows the call dialog at once; if not, it sets fromNetwork, shows a
 * loading indicator and posts a request whose callback receives this helper. The static accessors
 * let ServicePhoneResponseCallback and ServicePhoneDialogListener read and write the number and
 * the host. showDialog chooses the buttons by whether a number is known, and callPhone places the
 * call.
 */
package com.alsanix.skymonkey.patient.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.http.UrlsV2;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.callbacks.BindTokenStatus;
import app.patient.callback.ServicePhoneDialogListener;
import app.patient.callback.ServicePhoneResponseCallback;

/**
 * Calls the customer service: start offers to dial the number kept in the prefs, or first fetches
 * it from the server (ServicePhoneResponseCallback stores it and, as fromNetwork is set, offers it).
 */
public class ServicePhoneHelper implements BindTokenStatus {

    /**
     * Set by start and kept for the callbacks, which reach it through getHostActivity.
     */
    public Activity hostActivity;
    public String phoneNumber;
    /**
     * Set while the number is being fetched for start, so the answer is offered to the user.
     */
    public boolean fromNetwork;

    public static ServicePhoneHelper newInstance() {
        return new ServicePhoneHelper();
    }

    public void start(Activity activity) {
        hostActivity = activity;
        // A stored number skips the network. The empty default means no number has been stored
        // yet.
        phoneNumber = SharePreferencesFactory.getLegacyPrefs().get("service_phone_number", "");
        if (!TextUtils.isEmpty(phoneNumber)) {
            showDialog(this, "拨打客服电话" + phoneNumber);
            return;
        }
        // Set only on the fetch path, before the request is posted, so the callback already sees
        // it.
        fromNetwork = true;
        LoadingUtils.showLoading(activity, "请稍候...");
        // This helper is passed as the token status, and its getBindTokenStatu returns false. No
        // request parameters are passed.
        HttpUtil.getInstance().postJsonAsync(this, UrlsV2.customerServiceInfoUrl, null, new ServicePhoneResponseCallback(this));
    }

    /**
     * Places the call (the callers hold the CALL_PHONE permission); an empty number does nothing.
     */
    public void callPhone(Activity activity, String phone) {
        // A null activity or an empty number returns without doing anything. Otherwise the number
        // goes into a tel: URI exactly as given.
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * Shows the message; with a number known, its confirm button dials it.
     */
    public static void showDialog(ServicePhoneHelper helper, String message) {
        // Without a number the dialog has only 确定. With one it has 取消 and 呼叫. Either way, the
        // listener receives the number held at this moment.
        if (TextUtils.isEmpty(helper.phoneNumber)) {
            DialogHelp.showMessageDialog(message, "", "确定", new ServicePhoneDialogListener(helper, helper.phoneNumber));
        } else {
            DialogHelp.showMessageDialog(message, "取消", "呼叫", new ServicePhoneDialogListener(helper, helper.phoneNumber));
        }
    }

    /**
     * The callbacks use this static accessor and the ones below in place of the public fields.
     */
    public static String getPhoneNumber(ServicePhoneHelper helper) {
        return helper.phoneNumber;
    }

    public static void setPhoneNumber(ServicePhoneHelper helper, String phoneNumber) {
        helper.phoneNumber = phoneNumber;
    }

    public static Activity getHostActivity(ServicePhoneHelper helper) {
        return helper.hostActivity;
    }

    /**
     * The customer service number needs no login.
     */
    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}

/*
 * Receives the result of a personal data request and ignores it: neither the success response nor
 * the error is handled, so the outcome changes nothing here.
 */
package app.ui.listeners;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;

/**
 * 个人资料页的请求回调，不做处理
 */

public class PersonalDataCallback2 implements NetworkCallback {

    public final PersonalDataActivity activity;

    public PersonalDataCallback2(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(String response) {

    }
}

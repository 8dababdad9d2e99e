/*
 * Reacts to edits of the phone field on the other-way login screen. It stores and logs the number,
 * then, when the number is non-empty, shows the delete icon, copies the number into the JKUser
 * singleton and enables the get-code button. When the number is empty it hides the icon and
 * disables the button.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.OtherWayLoginActivity;
import com.alsanix.skymonkey.patient.utils.EditTextFormatUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PhoneInputTextWatcher implements TextWatcher {

    public final OtherWayLoginActivity activity;

    public PhoneInputTextWatcher(OtherWayLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable mobile) {
        OtherWayLoginActivity.setPhoneNumber(activity, EditTextFormatUtil.getTrimmedText(activity.etInputPhoneNumber));//手机号去除空格
        Logger.logWarn("phoneNumberNoSpace", OtherWayLoginActivity.getPhoneNumber(activity));
        // Only emptiness is checked, not format, so a single digit already enables the button and
        // is written to JKUser. Clearing the field leaves JKUser holding the last non-empty value.
        if (!TextUtils.isEmpty(OtherWayLoginActivity.getPhoneNumber(activity))) {
            activity.ivDeletePhoneNumber.setVisibility(View.VISIBLE);
            JKUser.getInstance().setMobile(OtherWayLoginActivity.getPhoneNumber(activity));
            OtherWayLoginActivity.setGetCodeButtonEnabled(activity, true);
        } else {
            // GONE removes the icon from the layout rather than just hiding it.
            activity.ivDeletePhoneNumber.setVisibility(View.GONE);
            OtherWayLoginActivity.setGetCodeButtonEnabled(activity, false);
        }
    }
}

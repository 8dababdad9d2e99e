/*
 * Keeps the phone number of WeChatLoginBindAccountActivity in step with its input field. After
 * each edit the trimmed text is stored in the activity. When that text is a non-empty, valid
 * mobile number, it is also saved in the legacy preferences under the same key the password login
 * watcher uses. The other two hooks are empty.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.WeChatLoginBindAccountActivity;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;

public class WeChatBindPhoneWatcher implements TextWatcher {

    public final WeChatLoginBindAccountActivity activity;

    public WeChatBindPhoneWatcher(WeChatLoginBindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unlike the password-login watcher, a null text does nothing here: no toast is shown and
        // no value is stored.
        if (WeChatLoginBindAccountActivity.getPhoneInput(activity).getText() != null) {
            WeChatLoginBindAccountActivity.setPhoneNumber(activity, WeChatLoginBindAccountActivity.getPhoneInput(activity).getText().toString().trim());
            // The emptiness test runs first, so isMobilePhone only ever sees non-empty text; a
            // number that fails either test leaves the saved value unchanged.
            if (!TextUtils.isEmpty(WeChatLoginBindAccountActivity.getPhoneNumber(activity))
                    && PhoneUtil.isMobilePhone(WeChatLoginBindAccountActivity.getPhoneNumber(activity))) {
                SharePreferencesFactory.getLegacyPrefs().put("recently_input_mobilephone", WeChatLoginBindAccountActivity.getPhoneNumber(activity));
            }
        }
    }
}

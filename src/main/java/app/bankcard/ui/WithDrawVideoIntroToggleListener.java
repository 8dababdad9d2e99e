/*
 * Click listener that toggles the clicked view's selected state. It saves the new state under the
 * need_show_video_intro key in the legacy preferences.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WithDrawVideoIntroToggleListener implements View.OnClickListener {
    public final WithDrawMoneyActivity activity;

    public WithDrawVideoIntroToggleListener(WithDrawMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The state is flipped before it is saved, so the stored value is the new one: a view that
        // was selected stores false.
        v.setSelected(!v.isSelected());
        SharePreferencesFactory.getLegacyPrefs().put("need_show_video_intro", Boolean.valueOf(v.isSelected()));
    }
}

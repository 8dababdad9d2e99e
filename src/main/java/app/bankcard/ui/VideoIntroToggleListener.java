/*
 * Click handler for the video-intro checkbox that flips the view's selected state and saves the
 * new state under "need_show_video_intro" in shared preferences.
 */
package app.bankcard.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

public class VideoIntroToggleListener implements View.OnClickListener {

    public final WithDrawMoneyNoBindCardActivity activity;

    public VideoIntroToggleListener(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The state is toggled before it is saved, so the stored flag always equals what the view
        // now shows.
        v.setSelected(!v.isSelected());
        SharePreferencesFactory.getLegacyPrefs().put("need_show_video_intro", v.isSelected());
    }
}

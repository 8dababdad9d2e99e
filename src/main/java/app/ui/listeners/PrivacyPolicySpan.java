/*
 * A clickable text span for the splash screen: a tap opens the privacy policy page in the in-app
 * web activity, and the span's text is drawn in the app's blue without an underline.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.PublicH5Activity;
import com.alsanix.skymonkey.patient.ui.SplashActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final SplashActivity activity;

    public PrivacyPolicySpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(activity, PublicH5Activity.class);
        // The title and the page address travel as extras under these two keys.
        intent.putExtra("extra_type_title", "隐私政策");
        intent.putExtra("extra_type_url", "https://mobile.healthapp.example/protocol/privacy.html");
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link style first, so the color and the underline setting below
        // override it.
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color.colorBlueDef));
        ds.setUnderlineText(false);
    }
}

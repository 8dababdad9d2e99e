/*
 * Clickable span on the splash screen's text that opens a fixed web page in PublicH5Activity. The
 * linked text is drawn in the app's blue without an underline.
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

public class PublicH5LinkSpan extends ClickableSpan {
    public final SplashActivity activity;

    public PublicH5LinkSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(@NonNull View view) {
        // The title and URL extras are constants, so every span of this type opens the same page.
        Intent intent = new Intent(this.activity, PublicH5Activity.class);
        intent.putExtra("extra_type_title", "用户协议");
        intent.putExtra("extra_type_url", "https://mobile.health-portal.example/protocol/register.html");
        this.activity.startActivity(intent);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // super applies the default link color and underline; the two lines after it override
        // both.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.activity.getResources().getColor(R.color.colorBlueDef));
        textPaint.setUnderlineText(false);
    }
}

/*
 * A clickable text span for the micro-agent agreement. A tap opens the in-app web page activity
 * with a fixed title and address. The span is drawn in the app's default blue with no underline.
 */
package agency.recruit.callbacks;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.microagent.SelectAgentLevelActivity;
import com.alsanix.skymonkey.patient.ui.PublicH5Activity;

/**
 * 微代理协议点击跳转
 */
public class AgreementClickableSpan extends ClickableSpan {
    public final SelectAgentLevelActivity activity;

    public AgreementClickableSpan(SelectAgentLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(this.activity, PublicH5Activity.class);
        intent.putExtra("extra_type_title", "示例平台绿通卡会员申请协议");
        intent.putExtra("extra_type_url", "https://mobile.healthapp.example/protocol/recruit.html");
        this.activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The super call applies the platform's default link colour and underline first. The
        // colour and underline settings that follow then override it.
        super.updateDrawState(ds);
        ds.setColor(this.activity.getResources().getColor(R.color.colorBlueDef));
        //去掉下划线效果
        ds.setUnderlineText(false);
    }
}

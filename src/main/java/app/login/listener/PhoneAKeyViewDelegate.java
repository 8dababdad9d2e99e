/*
 * Fills in the custom views that the verification SDK shows on its one-key login page and wires
 * their buttons. When a recently entered phone number is saved in the legacy preferences, it
 * greets a returning user and shows the saved head photo, or a default doctor avatar when none is
 * saved; otherwise it shows a fixed title and the app logo. It then attaches the cancel, WeChat,
 * SMS and password listeners, each holding this delegate to reach its presenter and context.
 */
package app.login.listener;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.ui.view.CircleImageView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;

public class PhoneAKeyViewDelegate extends UMAbstractPnsViewDelegate {

    /**
     * Read by the four click listeners so they can call the presenter's verify helper and trigger
     * WeChat login.
     */
    public final LoginUsePhoneAKeyPresenter presenter;
    /**
     * Used to load drawables here and handed to the password and SMS activities' launch calls.
     */
    public final Context context;

    public PhoneAKeyViewDelegate(LoginUsePhoneAKeyPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;

    }

    @Override
    public void onViewCreated(View view) {
        CircleImageView circleImageView = (CircleImageView) findViewById(R.id.circle_image_view);
        TextView tvWelcome = (TextView) findViewById(R.id.tv_hint_word);
        // Only the preference reads and image loading are guarded; an exception there is printed
        // and the button listeners below are still attached.
        try {
            String recentlyInputPhone = SharePreferencesFactory.getLegacyPrefs().get("recently_input_mobilephone", "");
            if (!TextUtils.isEmpty(recentlyInputPhone)) {
                tvWelcome.setText("欢迎回来");
                String doctorIconUrl = SharePreferencesFactory.getLegacyPrefs().get("recently_login_headphoto", "");
                if (TextUtils.isEmpty(doctorIconUrl)) {
                    // Context.getDrawable(int) needs API 21, so on older devices neither the
                    // placeholder avatar nor the logo is set and the image view is left as is.
                    if (Build.VERSION.SDK_INT >= 21) {
                        GlideUtils.loadImageWithPlaceholder(circleImageView, "", context.getDrawable(R.drawable.icon_def_avatar_doctor));
                    }
                } else {
                    // A saved head photo URL is loaded with a cross-fade instead of the
                    // placeholder path.
                    GlideUtils.loadImageCrossFade(circleImageView, doctorIconUrl);
                }
            } else {
                tvWelcome.setText("9K医生");
                if (Build.VERSION.SDK_INT >= 21) {
                    circleImageView.setImageDrawable(context.getDrawable(R.drawable.icon_logo));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_cancel_button).setOnClickListener(new ExitLoginClickListener(this));
        findViewById(R.id.ll_wechat_login).setOnClickListener(new WeChatLoginClickListener(this));
        findViewById(R.id.ll_sms_login).setOnClickListener(new SmsLoginClickListener(this));
        findViewById(R.id.ll_password_login).setOnClickListener(new PasswordLoginClickListener(this));
    }
}

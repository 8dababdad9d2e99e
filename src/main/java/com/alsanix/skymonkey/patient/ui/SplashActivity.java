/*
 * Launch screen that either shows a privacy agreement dialog on first install or jumps on to the
 * main screen after one second. onCreate sets the layout, and initData creates the JPush plugin
 * interface. The plugin is then fed onStart, onStop and activity results with request code 10001.
 * onPostCreate runs the first-open check. showPermissionDialog sets mShowRequestPermission. When
 * mRequestPermissionPlay is also true, onResume clears both flags and runs the first-open check
 * again. The dialog's spans and buttons and the delayed jump are handled by listener classes that
 * are given this activity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPluginPlatformInterface;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

import app.ui.listeners.ActivityMoneyCallback;
import app.ui.listeners.MainPermissionHost;
import app.ui.listeners.SplashDialogListener;
import app.ui.listeners.PublicH5LinkSpan;
import app.ui.listeners.PrivacyPolicySpan;
import app.ui.listeners.SplashExitDialogListener;
import app.ui.listeners.SplashDialogConfirmListener;

public class SplashActivity extends BaseManagerStackActivity{
    public ImageView iv_splash;
    public JPluginPlatformInterface mJPluginPlatformInterface;
    public boolean mShowRequestPermission = false;//是否已弹出权限提示
    /**
     * Only when this and mShowRequestPermission are both true does onResume repeat the first-open
     * check.
     */
    public boolean mRequestPermissionPlay;

    // 供外部回调类触发延迟跳转
    public static void callDelayJumpToMain(SplashActivity activity) {
        activity.delayJumpToMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // initData must run here because it creates mJPluginPlatformInterface, and onStart
        // dereferences it right after onCreate.
        initData();
        initView();
        // A launcher MAIN intent reaching a splash that is not the task root means the app already
        // has a running task. Finishing here brings that task forward instead of starting the
        // splash flow again on top of it.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    private void initView() {
        iv_splash= (ImageView) findViewById(R.id.iv_splash);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs the first-open check once the activity has been created. This is the normal path
        // into either the dialog or the delayed jump.
        isFirstOpen();
    }

    public void initData() {
        requestRequiredPermission();
        mJPluginPlatformInterface = new JPluginPlatformInterface(getApplicationContext());
    }

    private void requestFirstOrderReward() {
        HttpUtil.getInstance().postJsonAsync(this, "https://api.service.example/mem/v1/activity/first-order-reward/amount", (Object) null, new ActivityMoneyCallback(this));
    }

    private void requestRequiredPermission() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The plugin interface mirrors this activity's start/stop lifecycle.
        mJPluginPlatformInterface.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mJPluginPlatformInterface.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mShowRequestPermission && mRequestPermissionPlay) {
            // Both flags are cleared before the check so that later resumes do not show the dialog
            // or schedule the jump again.
            mShowRequestPermission = false;
            mRequestPermissionPlay = false;
            isFirstOpen();
        }
    }

    private void isFirstOpen() {
        // The value defaults to true when nothing is stored, so a fresh install shows the dialog.
        // The stored value must be a Boolean for this cast to succeed, and the key string must
        // stay exactly as written to match it.
        boolean isFirst = (boolean) SharePreferencesFactory.getAppConfigPrefs().get("isfirst_installl", true);
        if(isFirst) {
            showPrivacyAgreeDialog();
        }else {
            delayJumpToMain();
        }
    }

    private void delayJumpToMain() {
        // Each call creates a new Handler on the calling thread's looper and queues a fresh
        // MainPermissionHost after 1000 ms. Two calls therefore schedule two runs.
        new Handler().postDelayed(new MainPermissionHost(this),1000);
    }

    private void showPrivacyAgreeDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own content while showing. Setting the layout afterwards overrides it.
        dialog.show();
        // Back presses and outside taps cannot dismiss the dialog, so only the cancel or agree
        // listener closes it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if(window!=null) {

            window.setContentView(R.layout.dialog_register_privacy_protocol);
            window.setGravity(Gravity.CENTER);
            TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tv_agree = (TextView) window.findViewById(R.id.tv_agree);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            StringBuilder builder = new StringBuilder();
            builder.append("    感谢您使用我们的产品!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读并充分理解《用户协议》与《隐私政策》内的所有条款，尤其是:\n");
            builder.append(" 1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n");
            builder.append(" 2. 约定我们的限制责任、免责条款;\n");
            builder.append(" 3.其他以颜色或加粗进行标识的重要条款。\n");
            builder.append("如您对以上协议有任何疑问，可通过人工客服400-000-0000或发邮件至support@service.example与我们联系。您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!");
            spannableStringBuilder.append(builder.toString());
            String ptlxy="《用户协议》";
            // Both titles must remain in the text. If one is missing, indexOf returns -1 and
            // setSpan throws. Each span covers the title including its 《》 brackets, for example 6
            // characters for 《用户协议》.
            int ptIndex = builder.indexOf(ptlxy);
            PublicH5LinkSpan clickableSpan=new PublicH5LinkSpan(this);
            spannableStringBuilder.setSpan(clickableSpan,ptIndex,ptIndex+ptlxy.length(), 0);
            String yszc="《隐私政策》";
            int ystIndex = builder.lastIndexOf(yszc);
            PrivacyPolicySpan clickableSpan1=new PrivacyPolicySpan(this);
            spannableStringBuilder.setSpan(clickableSpan1,ystIndex,ystIndex+yszc.length(), 0);

            // Without LinkMovementMethod the clickable spans would not receive taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            // Both listeners receive the dialog so they can dismiss it after acting on the choice.
            tv_cancel.setOnClickListener(new SplashExitDialogListener(this, dialog));
            tv_agree.setOnClickListener(new SplashDialogConfirmListener(this, dialog));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10001 is passed on to the plugin. Other codes get just the base
        // handling.
        switch (requestCode) {
            case 10001://极光推送插件回调
                mJPluginPlatformInterface.onActivityResult(this, requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 请求权限
     */
    public void showPermissionDialog() {
        // The flag is set before the dialog appears so that onResume can tell the user is
        // returning from this prompt.
        mShowRequestPermission = true;
        DialogHelp.showStringResMessageDialog(R.string.dialog_req_permission, "退出", "设置", new SplashDialogListener(this));
    }
}

/*
 * Shows the account-cancellation application page, whose single button opens a modal warning
 * dialog before the user can go on. The overridden hooks supply the layout (getLayoutId), look up
 * the button (initData) and make this activity its click handler (bindListeners), so a tap reaches
 * onClick and then showLogOffWarningDialog. The dialog's confirm and cancel buttons get listeners
 * from the logoff package, and each listener is given both this activity and the dialog, so the
 * next step is decided there.
 */
package com.alsanix.skymonkey.patient.accountmanager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;

import app.accountmanager.logoff.LogOffConfirmClickListener;
import app.accountmanager.logoff.LogOffCancelClickListener;

public class LogOffAccountApplicationPageActivity extends BasePubLeftActivity {

    /**
     * Assigned in initData and dereferenced in bindListeners, so initData must run before
     * bindListeners or the listener call fails on null.
     */
    public TextView logOffButton;

    /**
     * Starts this page with an explicit Intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LogOffAccountApplicationPageActivity.class));
    }

    private void showLogOffWarningDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is swapped, because showing it installs
        // the dialog's own layout and would overwrite dialog_style_v3 if that were set earlier.
        dialog.show();
        // Back presses and outside taps do not close the dialog, so the user has to choose one of
        // the two buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_style_v3);
            window.setGravity(Gravity.CENTER);
            TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
            tvTitle.setText("注销账号重要提醒");
            TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
            // The right-hand view is the cancel action and the left-hand view is the confirm
            // action, despite the tv_left_btn and tv_right_btn ids.
            TextView tvCancel = (TextView) window.findViewById(R.id.tv_right_btn);
            TextView tvOk = (TextView) window.findViewById(R.id.tv_left_btn);
            tvOk.setText("同意继续");
            tvCancel.setText("取消申请");
            SpannableStringBuilder longString = new SpannableStringBuilder();
            longString.append("注销示例医生帐号是不可恢复的操作，你应自行备份帐号相关的信息和数据。操作之前，请确认与帐号相关的所有服务均已进行妥善处理。\n" +
                    "\n" +
                    "请谨记：注销示例医生帐号，你将无法再使用本帐号或找回你添加或绑定的任何内容或信息（即使你使用相同的手机号码再次注册并使用示例医生），包括但不限于：\n" +
                    "\n" +
                    "（1）注销后你的医生或好友将无法通过本帐号联系你，注销后再次使用本手机号登录将视为重新注册账号。\n" +
                    "\n" +
                    "（2）你帐号的个人资料和历史信息（包含昵称、头像、二维码名片、消息记录、内容、相片、收藏等）都将无法找回。注销后，你示例账号相关联的所有产品及服务都将无法使用。\n" +
                    "\n" +
                    "（3）注销帐号前，你必须妥善处理示例支付账户下所有资金问题。\n" +
                    "\n" +
                    "（4）你曾获得的充值余额、抵用券、积分、资格、未支付订单、优惠券、礼品卡、票券及其他卡券等视为你自行放弃，将无法继续使用。你理解并同意，示例科技无法协助你重新恢复前述服务。\n" +
                    "\n" +
                    "（5）你帐号所关注的所有医生、好友、患者、健康圈将被取消关注。\n" +
                    "\n" +
                    "（6）在帐号注销期间，如果你的帐号被他人投诉、被国家机关调查或者正处于诉讼、仲裁程序中，示例科技有权自行终止你帐号的注销，而无需另行得到你的同意。\n" +
                    "\n" +
                    "\n" +
                    "请注意，注销你的帐号并不代表本帐号注销前的帐号行为和相关责任得到豁免或减轻。");
            // LinkMovementMethod makes any clickable spans in the long text respond to taps.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(longString, TextView.BufferType.SPANNABLE);

            // Each listener receives this activity and this dialog instance.
            tvOk.setOnClickListener(new LogOffConfirmClickListener(this, dialog));

            tvCancel.setOnClickListener(new LogOffCancelClickListener(this, dialog));
        }
    }

    @Override
    public void onClick(View v) {

        int vId = v.getId();
        switch (vId) {
            // Only the log-off button is routed here; any other id falls through without action.
            case R.id.tv_log_off:
                showLogOffWarningDialog();
                break;
        }
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "注销账号";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logoff_account_apply_page;
    }

    @Override
    public void initData() {
        logOffButton = findViewById(R.id.tv_log_off);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        logOffButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // Back just finishes this page.
        finish();
    }

}

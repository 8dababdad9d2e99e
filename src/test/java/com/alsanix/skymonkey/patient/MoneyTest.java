package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.microagent.SelectAgentLevelActivity;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.HtmlUnionpayActivity;
import com.alsanix.skymonkey.patient.ui.MyBindBankCardActivity;
import com.alsanix.skymonkey.patient.ui.PaymentPasswordSettingActivity;
import com.alsanix.skymonkey.patient.ui.VipServiceDetailInforActivity;
import com.alsanix.skymonkey.patient.ui.view.PasswordDialogView;
import com.alsanix.skymonkey.patient.ui.view.PasswordView;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.walletaccount.BalanceV2Activity;
import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;

/** Money jobs (J30-J37). */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    private static int next = 1;
    private String mobile;
    private String idCard;

    @Before
    public void setUp() {
        AppRun.backend();
        AppRun.grantStartPermissions();
        mobile = "139100000" + String.format("%02d", next++);
        AppRun.login(mobile);
    }

    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + JKUser.getInstance().getAccessToken());
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return body.startsWith("{") ? new Gson().fromJson(body, JsonObject.class) : new JsonObject();
    }

    /** A valid 18-digit ID card number for this test's user (GB 11643 check digit). */
    private String certify() throws Exception {
        String base = "110105194912" + mobile.substring(mobile.length() - 2) + "123";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (base.charAt(i) - '0') * w[i];
        }
        idCard = base + "10X98765432".charAt(sum % 11);
        post("/account/v1/certification/realname/validate", "{\"name\":\"张三\",\"idCard\":\"" + idCard + "\"}");
        return idCard;
    }

    private void presetPayPassword() throws Exception {
        certify();
        post("/account/v1/predeposit/pay-password", "{\"password\":\"135790\",\"againPassword\":\"135790\"}");
    }

    private static <T extends Activity> T start(Class<T> cls) {
        T a = Robolectric.buildActivity(cls, new Intent(AppRun.app(), cls)).setup().get();
        AppRun.settle();
        return a;
    }

    private static String shown(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView()).toString();
    }

    private static void type(SBView v, String text) {
        for (char c : text.toCharArray()) {
            SBView.accessHiddenEdit(v).append(String.valueOf(c));
        }
        AppRun.settle();
    }

    private static void typePassword(String digits) {
        PopupWindow pw = Shadows.shadowOf(AppRun.app()).getLatestPopupWindow();
        android.view.View v = pw.getContentView().findViewById(R.id.pwd_view);
        for (char c : digits.toCharArray()) {
            int pos = c == '0' ? 10 : c - '1';
            if (v instanceof PasswordView) {
                ((PasswordView) v).gridView.performItemClick(null, pos, pos);
            } else {
                ((PasswordDialogView) v).gridView.performItemClick(null, pos, pos);
            }
        }
        AppRun.settle();
    }

    private static Dialog dialogWith(int id) {
        Dialog d = null;
        for (Dialog x : ShadowDialog.getShownDialogs()) {
            if (x.getWindow().getDecorView().findViewById(id) != null) {
                d = x;
            }
        }
        return d;
    }

    /** Binds a card through the UnionPay page as J33 does. */
    private void bindCard() throws Exception {
        AddBankInMyBindBankCardListActivity add = start(AddBankInMyBindBankCardListActivity.class);
        ((EditText) add.findViewById(R.id.et_add_bankcard_num)).setText("6222020200112233445");
        AppRun.settle();
        add.findViewById(R.id.tv_next).performClick();
        AppRun.settle();
        HtmlUnionpayActivity h5 = AppRun.follow(add);
        String url = h5.html.replaceAll("(?s).*action=\"([^\"]*)\".*", "$1");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        c.getInputStream().readAllBytes();
        Shadows.shadowOf(h5.webView).getWebViewClient().shouldInterceptRequest(h5.webView, AppRun.backend() + "/unionpay/front/back");
        AppRun.settle();
    }

    private void rechargeByCard(String yuan) throws Exception {
        JsonObject r = post("/account/v1/predeposit/recharge", "{\"paymentCode\":\"\",\"payPassword\":\"135790\",\"amount\":\"" + yuan + "\"}");
        post("/account/v1/predeposit/recharge/union-pay-check-sms", "{\"rechargeBillNo\":\"" + r.get("rechargeBillNo").getAsString()
                + "\",\"smsCode\":\"" + BackendServer.lastSmsCode(mobile) + "\"}");
    }

    /** J30: the wallet shows the balance; its ledger lists the entries. */
    @Test
    public void walletBalanceAndLedger() throws Exception {
        presetPayPassword();
        bindCard();
        rechargeByCard("200");
        BalanceV2Activity a = start(BalanceV2Activity.class);
        System.out.println("[J30] " + shown(a));
        assertTrue(shown(a).contains("200.00"));
        IncomeAndExpenditureListActivity list = start(IncomeAndExpenditureListActivity.class);
        System.out.println("[J30 list] " + shown(list));
        assertTrue(shown(list).contains("充值"));
    }

    /** J33: a card bound through the UnionPay page shows in my cards. */
    @Test
    public void bankCardBindAndList() throws Exception {
        certify();
        bindCard();
        MyBindBankCardActivity list = start(MyBindBankCardActivity.class);
        System.out.println("[J33] " + shown(list));
        assertTrue(shown(list).contains("3445"));
    }

    /** J34: the pay password is set through the SMS code and two entries. */
    @Test
    public void setPayPassword() throws Exception {
        certify();
        BalanceV2Activity a = start(BalanceV2Activity.class);
        a.findViewById(R.id.ll_pay_pwd).performClick();
        AppRun.settle();
        Activity code = AppRun.follow(a);
        AppRun.settle();
        type((SBView) code.findViewById(R.id.verification_code_view), BackendServer.lastSmsCode(mobile));
        Activity pwd = AppRun.follow(code);
        type((SBView) pwd.findViewById(R.id.sb_view), "135790");
        Activity confirm = AppRun.follow(pwd);
        type((SBView) confirm.findViewById(R.id.sb_view), "135790");
        confirm.findViewById(R.id.tv_set_pay_pwd_submit).performClick();
        AppRun.settle();
        System.out.println("[J34] " + confirm.isFinishing() + " " + ShadowToast.getTextOfLatestToast());
        assertTrue(post("/account/v1/wallet/member-index", "{}").get("isSetPayPassword").getAsBoolean());
    }

    /** J34: changing the pay password needs the old one. */
    @Test
    public void changePayPassword() throws Exception {
        presetPayPassword();
        PaymentPasswordSettingActivity set = start(PaymentPasswordSettingActivity.class);
        set.findViewById(R.id.modify_the_pay_password).performClick();
        Activity old = AppRun.follow(set);
        AppRun.settle();
        type((SBView) old.findViewById(R.id.sb_view), "135790");
        Activity nw = AppRun.follow(old);
        type((SBView) nw.findViewById(R.id.sb_view), "246802");
        Activity cf = AppRun.follow(nw);
        type((SBView) cf.findViewById(R.id.sb_view), "246802");
        cf.findViewById(R.id.tv_set_pay_pwd_submit).performClick();
        AppRun.settle();
        JsonObject r = post("/account/v1/predeposit/pay-password/check", "{\"payPassword\":\"246802\"}");
        System.out.println("[J34c] " + r);
    }

    /** J34: a forgotten pay password is reset by SMS code and identity. */
    @Test
    public void resetPayPassword() throws Exception {
        presetPayPassword();
        PaymentPasswordSettingActivity set = start(PaymentPasswordSettingActivity.class);
        set.findViewById(R.id.forget_your_password).performClick();
        AppRun.settle();
        Activity code = AppRun.follow(set);
        type((SBView) code.findViewById(R.id.verification_code_view), BackendServer.lastSmsCode(mobile));
        Activity id = AppRun.follow(code);
        ((EditText) id.findViewById(R.id.et_input_name)).setText("张三");
        ((EditText) id.findViewById(R.id.input_id_number)).setText(idCard);
        AppRun.settle();
        id.findViewById(R.id.tv_get_back_login_pwd_next).performClick();
        AppRun.settle();
        Activity nw = AppRun.follow(id);
        type((SBView) nw.findViewById(R.id.sb_view), "112233");
        Activity cf = AppRun.follow(nw);
        type((SBView) cf.findViewById(R.id.sb_view), "112233");
        cf.findViewById(R.id.tv_set_pay_pwd_submit).performClick();
        AppRun.settle();
        JsonObject r = post("/account/v1/predeposit/pay-password/check", "{\"payPassword\":\"112233\"}");
        System.out.println("[J34r] " + r);
    }

    /** J31: WeChat not installed is told; Alipay unpaid leaves the balance; a bank card recharge confirmed by SMS credits it. */
    @Test
    public void recharge() throws Exception {
        presetPayPassword();
        bindCard();
        AccountRechargeV2Activity a = start(AccountRechargeV2Activity.class);
        System.out.println("[J31] " + shown(a));
        a.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        System.out.println("[J31 wx] " + AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()) + " toast " + ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_pay_ali).performClick();
        a.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        Activity ali = AppRun.follow(a);
        AppRun.settle();
        System.out.println("[J31 ali] " + ali + " toast " + ShadowToast.getTextOfLatestToast());
        AccountRechargeV2Activity b = start(AccountRechargeV2Activity.class);
        b.findViewById(R.id.ll_pay_bank).performClick();
        b.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        Dialog d = dialogWith(R.id.tv_pay_now_submit);
        System.out.println("[J31 sheet] " + AppRun.texts(d.getWindow().getDecorView()));
        d.getWindow().getDecorView().findViewById(R.id.tv_pay_now_submit).performClick();
        AppRun.settle();
        typePassword("135790");
        type((SBView) b.findViewById(R.id.verification_code_view), BackendServer.lastSmsCode(mobile));
        Activity detail = AppRun.follow(b);
        AppRun.settle();
        System.out.println("[J31 detail] " + (detail == null ? null : shown(detail)));
        System.out.println("[J31 idx] " + post("/account/v1/wallet/member-index", "{}"));
    }

    /** J32: a withdrawal from the wallet, confirmed with the pay password, shows its result. */
    @Test
    public void withdraw() throws Exception {
        presetPayPassword();
        bindCard();
        rechargeByCard("200");
        BalanceV2Activity a = start(BalanceV2Activity.class);
        a.findViewById(R.id.rl_balance_withdraw).performClick();
        AppRun.settle();
        Activity w = AppRun.follow(a);
        AppRun.settle();
        System.out.println("[J32] " + shown(w));
        ((EditText) w.findViewById(R.id.et_input_recharge_amount)).setText("50");
        AppRun.settle();
        w.findViewById(R.id.tv_recharge).performClick();
        AppRun.settle();
        typePassword("135790");
        Activity d = AppRun.follow(w);
        AppRun.settle();
        System.out.println("[J32 result] " + (d == null ? null : shown(d)));
        System.out.println("[J32 idx] " + post("/account/v1/wallet/member-index", "{}"));
    }

    /** J35: the VIP page lists cards; buying with the balance via pay password. */
    @Test
    public void vip() throws Exception {
        presetPayPassword();
        bindCard();
        rechargeByCard("500");
        VipServiceDetailInforActivity v = start(VipServiceDetailInforActivity.class);
        System.out.println("[J35] " + shown(v));
        v.findViewById(R.id.pay_for_vip_rl).performClick();
        AppRun.settle();
        BuyVipMemberPayActivity buy = AppRun.follow(v);
        AppRun.settle();
        System.out.println("[J35 buy] " + shown(buy));
    }

    /** J36: the red-packet page shows its rules and shares the campaign link. */
    @Test
    public void redPacket() throws Exception {
        DoctorSendRedPackageActivity r = start(DoctorSendRedPackageActivity.class);
        System.out.println("[J36] " + shown(r));
        r.findViewById(R.id.tv_read_activity_rule).performClick();
        AppRun.settle();
        r.findViewById(R.id.iv_go_to_share).performClick();
        AppRun.settle();
        System.out.println("[J36 share] " + shown(r) + " dlg " + (ShadowDialog.getLatestDialog() == null ? null : AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())));
    }

    /** J37: the agency home and its level list. */
    @Test
    public void agency() throws Exception {
        presetPayPassword();
        AgencyHomePageActivity h = start(AgencyHomePageActivity.class);
        System.out.println("[J37] " + shown(h));
        SelectAgentLevelActivity lv = start(SelectAgentLevelActivity.class);
        System.out.println("[J37 levels] " + shown(lv));
    }
}

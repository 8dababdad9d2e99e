/*
 * Drives the app's wallet, pay-password, bank-card, recharge, withdrawal, VIP and agency screens
 * under Robolectric against the local BackendServer, and checks each result on screen and by
 * posting to backend endpoints. Each test logs in with a number of its own from the static counter
 * in setUp, so cards, balances and passwords made by one test belong to another user than the next
 * test's. Helpers build the state a test needs but isn't checking: certify and presetPayPassword
 * post identity and password straight to the backend, bindCard walks the UnionPay page, and
 * rechargeByCard confirms a recharge with the SMS code. Screens are chained with AppRun.follow,
 * and AppRun.settle or idle runs after clicks and before results are read.
 */
package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.microagent.AgencyFeePayActivity;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleQRCodeActivity;
import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;
import com.alsanix.skymonkey.patient.microagent.SelectAgentLevelActivity;
import com.alsanix.skymonkey.patient.microagent.TotalRecruitMemberListActivity;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.HtmlUnionpayActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.MyBindBankCardActivity;
import com.alsanix.skymonkey.patient.ui.PaymentPasswordSettingActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.VipServiceDetailInforActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.walletaccount.BalanceV2Activity;
import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListActivity;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawSelectBankCardTextInfoActivity;
import com.alsanix.skymonkey.patient.bean.WithDrawNoBindCardInfoBean;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import backend.BackendServer;

/** Money jobs. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * Static, so it is shared by every test in the run and grows once per setUp: the first test
     * logs in as 13910000001, the second as 13910000002; the number keeps eleven digits while next
     * is below 100.
     */
    private static int next = 1;
    /**
     * The logged-in number; its last two digits also go into the ID numbers built in certify and
     * bankCardBindAndList, and agency expects the display name built from its digits after the
     * seventh.
     */
    private String mobile;
    /**
     * Set only by certify; resetPayPassword types it into the identity step, so it holds a value
     * only after certify or presetPayPassword has run.
     */
    private String idCard;

    @Before
    public void setUp() {
        // The backend and the start permissions are set up before login, since login already talks
        // to the backend.
        AppRun.backend();
        AppRun.grantStartPermissions();
        // The counter is read and then incremented, giving "139100000" plus two digits, for
        // example "13910000003" when next was 3.
        mobile = "139100000" + String.format("%02d", next++);
        AppRun.login(mobile);
    }

    /**
     * Posts as the logged-in user and parses the answer, with no check of the HTTP status.
     */
    static JsonObject post(String path, String json) throws Exception {
        String body = AppRun.body(AppRun.call(path, json));
        // Only a body that starts with "{" is parsed; any other body becomes an empty JsonObject,
        // so has("errCode") on it is false.
        return body.startsWith("{") ? new Gson().fromJson(body, JsonObject.class) : new JsonObject();
    }

    /** A valid 18-digit ID card number for this test's user (GB 11643 check digit). */
    private String certify() throws Exception {
        // Example: for 13910000007 the suffix is "07", and the 17 characters "11010519491207123"
        // go to AppRun.idNumber, which completes the 18-digit number.
        idCard = AppRun.idNumber("110105194912" + mobile.substring(mobile.length() - 2) + "123");
        // The name 张三 is posted with the number and the response is not read; resetPayPassword
        // later types the same name and idCard.
        post("/account/v1/certification/realname/validate", "{\"name\":\"张三\",\"idCard\":\"" + idCard + "\"}");
        return idCard;
    }

    /**
     * Certification comes before the password. 135790 is the password the tests later type through
     * typePassword and the SBView boxes.
     */
    private void presetPayPassword() throws Exception {
        certify();
        post("/account/v1/predeposit/pay-password", "{\"password\":\"135790\",\"againPassword\":\"135790\"}");
    }

    /**
     * Each screen is built with an explicit intent for its class and taken through setup(), then
     * settled so backend answers are on screen before the caller reads it.
     */
    private static <T extends Activity> T start(Class<T> cls) {
        T a = Robolectric.buildActivity(cls, new Intent(AppRun.app(), cls)).setup().get();
        AppRun.settle();
        return a;
    }

    /**
     * All texts of the window joined by the list's toString, so callers' contains() checks are
     * substring matches on that one string.
     */
    private static String shown(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView()).toString();
    }

    /**
     * Feeds the SBView's hidden edit one character at a time, so each digit reaches the view as a
     * separate keystroke, as typing would.
     */
    private static void type(SBView v, String text) {
        for (char c : text.toCharArray()) {
            SBView.accessHiddenEdit(v).append(String.valueOf(c));
        }
        // A single settle after the last character, for example after the sixth digit of "135790",
        // lets whatever the complete entry starts finish.
        AppRun.settle();
    }

    /**
     * Returns the dialog whose window holds a view with the given id, or null when no shown dialog
     * has one.
     */
    private static Dialog dialogWith(int id) {
        Dialog d = null;
        for (Dialog x : ShadowDialog.getShownDialogs()) {
            if (x.getWindow().getDecorView().findViewById(id) != null) {
                // No break: when several dialogs match, the last one in getShownDialogs is kept.
                d = x;
            }
        }
        return d;
    }

    /** Binds a card through the UnionPay page as bankCardBindAndList does. */
    private void bindCard() throws Exception {
        // This card number ends in 3445, the tail that withdraw expects on its screen.
        bindCard(start(AddBankInMyBindBankCardListActivity.class), "6222020200112233445");
    }

    private void bindCard(AddBankInMyBindBankCardListActivity add, String cardNo) throws Exception {
        ((EditText) add.findViewById(R.id.et_add_bankcard_num)).setText(cardNo);
        // The number is set and settled before tv_next is clicked, so the next step sees the typed
        // number.
        AppRun.settle();
        add.findViewById(R.id.tv_next).performClick();
        AppRun.settle();
        // The add screen opens HtmlUnionpayActivity, whose html field holds the page with the bank
        // form.
        HtmlUnionpayActivity h5 = AppRun.follow(add);
        // Pulls the form's action address out of the page: (?s) lets .* cross line breaks, and the
        // greedy leading .* means the last action="..." in the page is taken. If nothing matches,
        // replaceAll returns the whole page and the URL below fails.
        String url = h5.html.replaceAll("(?s).*action=\"([^\"]*)\".*", "$1");
        // The form address is requested directly instead of through the web view; 200 is required
        // and the body is read to the end so the request completes before the return step.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        c.getInputStream().readAllBytes();
        // The web view client is handed the return address as if the page had gone there; the
        // settle then lets the activity act on it.
        Shadows.shadowOf(h5.webView).getWebViewClient().shouldInterceptRequest(h5.webView, AppRun.backend() + "/unionpay/front/back");
        AppRun.settle();
    }

    private void rechargeByCard(String yuan) throws Exception {
        // The paymentCode is empty and the pay password is sent with the amount in yuan; every
        // caller has called presetPayPassword and bindCard first.
        JsonObject r = post("/account/v1/predeposit/recharge", "{\"paymentCode\":\"\",\"payPassword\":\"135790\",\"amount\":\"" + yuan + "\"}");
        // The returned bill number is confirmed with the latest SMS code the backend issued to
        // this mobile. If the answer carries no rechargeBillNo, get returns null and the call
        // throws.
        post("/account/v1/predeposit/recharge/union-pay-check-sms", "{\"rechargeBillNo\":\"" + r.get("rechargeBillNo").getAsString()
                + "\",\"smsCode\":\"" + BackendServer.lastSmsCode(mobile) + "\"}");
    }

    /** The wallet shows the balance; its ledger lists the recharge, and a row opens its detail. */
    @Test
    public void walletBalanceAndLedger() throws Exception {
        presetPayPassword();
        bindCard();
        rechargeByCard("200");
        BalanceV2Activity a = start(BalanceV2Activity.class);
        // A recharge of "200" is shown as 200.00, with two decimals.
        assertTrue(shown(a).contains("200.00"));
        IncomeAndExpenditureListActivity list = start(IncomeAndExpenditureListActivity.class);
        assertTrue(shown(list).contains("充值"));
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        // The activity started by the row click, shown with the signed amount +200.00.
        Activity detail = AppRun.follow(list);
        assertTrue(shown(detail).contains("+200.00"));
    }

    /** 我的银行卡 → add opens the add-card screen with the verified name; cards bound there show in my cards. */
    @Test
    public void bankCardBindAndList() throws Exception {
        // Identity is entered through the screen here instead of certify, so idCard stays null in
        // this test.
        Activity auth = start(IdentityInfoInAuthNameActivity.class); // verified in the app, as a user does
        ((EditText) auth.findViewById(R.id.et_real_name_auth_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.et_id_card)).setText(AppRun.idNumber("11010519491231" + mobile.substring(mobile.length() - 2) + "1"));
        auth.findViewById(R.id.tv_identity_info_next).performClick();
        AppRun.settle();
        BalanceV2Activity wallet = start(BalanceV2Activity.class);
        wallet.findViewById(R.id.ll_balance_mybankcard).performClick();
        MyBindBankCardActivity list = AppRun.follow(wallet);
        AppRun.settle();
        // Two cards are bound in turn; both tails, 3445 and 6789, must then appear in the list.
        for (String cardNo : new String[]{"6222020200112233445", "6222020200112236789"}) {
            list.findViewById(R.id.iv_add_icon).performClick();
            AppRun.settle();
            // The verified name travels to the add screen as the auth_id_name extra, and the add
            // screen shows it as the cardholder.
            assertEquals("张三", Shadows.shadowOf(list).peekNextStartedActivity().getStringExtra("auth_id_name"));
            AddBankInMyBindBankCardListActivity add = AppRun.follow(list);
            assertEquals("张三", ((TextView) add.findViewById(R.id.tv_cardholder_name)).getText().toString());
            EditText num = add.findViewById(R.id.et_add_bankcard_num);
            num.setText(cardNo); // digits selected in the middle, then deleted or typed over with one digit
            // The deletes and replacements change ranges inside the number, as a user selecting
            // digits would; bindCard then sets the full cardNo, so the card bound is still cardNo.
            num.getText().delete(2, 9);
            num.getText().replace(2, 8, "9");
            num.getText().replace(0, 6, "9");
            bindCard(add, cardNo);
            // The add screen was built apart from the list's lifecycle, so onResume is called by
            // hand to make the list show the new card.
            list.onResume();
            AppRun.settle();
        }
        assertTrue(shown(list).contains("3445"));
        assertTrue(shown(list).contains("6789"));
    }

    /** The pay password is set through the SMS code and two entries. */
    @Test
    public void setPayPassword() throws Exception {
        // Only certification is done beforehand; the password itself is set through the screens.
        certify();
        BalanceV2Activity a = start(BalanceV2Activity.class);
        a.findViewById(R.id.ll_pay_pwd).performClick();
        AppRun.settle();
        Activity code = AppRun.follow(a);
        AppRun.settle();
        // The SMS code sent when the code screen opened is read from the backend and typed into
        // the code view.
        type((SBView) code.findViewById(R.id.verification_code_view), BackendServer.lastSmsCode(mobile));
        Activity pwd = AppRun.follow(code);
        type((SBView) pwd.findViewById(R.id.sb_view), "135790");
        Activity confirm = AppRun.follow(pwd);
        type((SBView) confirm.findViewById(R.id.sb_view), "135790");
        confirm.findViewById(R.id.tv_set_pay_pwd_submit).performClick();
        AppRun.settle();
        // The result is read from the backend's wallet index instead of the screen.
        assertTrue(post("/account/v1/wallet/member-index", "{}").get("isSetPayPassword").getAsBoolean());
    }

    /** Changing the pay password needs the old one. */
    @Test
    public void changePayPassword() throws Exception {
        presetPayPassword();
        PaymentPasswordSettingActivity set = start(PaymentPasswordSettingActivity.class);
        set.findViewById(R.id.modify_the_pay_password).performClick();
        Activity old = AppRun.follow(set);
        AppRun.settle();
        // The old password is entered first; the new one, 246802, is then typed twice.
        type((SBView) old.findViewById(R.id.sb_view), "135790");
        Activity nw = AppRun.follow(old);
        type((SBView) nw.findViewById(R.id.sb_view), "246802");
        Activity cf = AppRun.follow(nw);
        type((SBView) cf.findViewById(R.id.sb_view), "246802");
        cf.findViewById(R.id.tv_set_pay_pwd_submit).performClick();
        AppRun.settle();
        // The new password passes when the check answer has no errCode.
        assertFalse(post("/account/v1/predeposit/pay-password/check", "{\"payPassword\":\"246802\"}").has("errCode"));
    }

    /** A wrong old pay password offers a retry; the fifth wrong one locks it. */
    @Test
    public void wrongPayPasswordCount() throws Exception {
        presetPayPassword();
        PaymentPasswordSettingActivity set = start(PaymentPasswordSettingActivity.class);
        set.findViewById(R.id.modify_the_pay_password).performClick();
        Activity old = AppRun.follow(set);
        AppRun.settle();
        // Each round below clears this box, types a wrong password and reads the dialog that
        // follows.
        SBView box = old.findViewById(R.id.sb_view);
        for (int i = 1; i <= 5; i++) {
            // Cleared before each round so the digits of earlier rounds don't add to the six typed
            // next.
            SBView.accessHiddenEdit(box).setText("");
            type(box, "111111");
            List<String> dialog = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Rounds 1 to 4 must offer 重新输入 and round 5 must offer 取消, while every round offers
            // 忘记支付密码.
            assertTrue(dialog.toString(), dialog.contains(i < 5 ? "重新输入" : "取消"));
            assertTrue(dialog.contains("忘记支付密码"));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // After five wrong entries no next screen has been started.
        assertNull(Shadows.shadowOf(old).getNextStartedActivity());
    }

    /** A forgotten pay password is reset by SMS code and identity. */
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
        // idCard is the number certify stored through presetPayPassword, so the name and number
        // match what the backend holds.
        AppRun.settle();
        id.findViewById(R.id.tv_get_back_login_pwd_next).performClick();
        AppRun.settle();
        Activity nw = AppRun.follow(id);
        type((SBView) nw.findViewById(R.id.sb_view), "112233");
        Activity cf = AppRun.follow(nw);
        type((SBView) cf.findViewById(R.id.sb_view), "112233");
        cf.findViewById(R.id.tv_set_pay_pwd_submit).performClick();
        AppRun.settle();
        assertFalse(post("/account/v1/predeposit/pay-password/check", "{\"payPassword\":\"112233\"}").has("errCode"));
    }

    /** WeChat not installed is told; Alipay unpaid leaves the balance; a bank card recharge confirmed by SMS credits it. */
    @Test
    public void recharge() throws Exception {
        presetPayPassword();
        bindCard();
        AccountRechargeV2Activity a = start(AccountRechargeV2Activity.class);
        // The idle lets the screen load its amount, which must read 100.
        AppRun.idle(500);
        assertTrue(shown(a).contains("付款：￥100"));
        // With the default payment method, paying shows the message that WeChat is not installed.
        a.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您尚未安装微信APP,请先安装微信APP再来支付"));
        // Switching to Alipay opens a screen; the balance is still 0 because nothing is paid.
        a.findViewById(R.id.ll_pay_ali).performClick();
        a.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        assertNotNull(AppRun.follow(a));
        AppRun.settle();
        assertEquals(0.0, post("/account/v1/wallet/member-index", "{}").get("balance").getAsDouble(), 0.001);
        // A fresh recharge screen, so the bank-card path starts from its own state.
        AccountRechargeV2Activity b = start(AccountRechargeV2Activity.class);
        AppRun.idle(500);
        b.findViewById(R.id.ll_pay_bank).performClick();
        b.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        // The pay-now button lives in a sheet dialog, found by the id it holds.
        dialogWith(R.id.tv_pay_now_submit).getWindow().getDecorView().findViewById(R.id.tv_pay_now_submit).performClick();
        AppRun.settle();
        AppRun.typePassword("135790");
        AppRun.idle(200);
        // After the password, an SMS code is requested; it is typed into the code view inside
        // union_code_layout.
        type((SBView) b.findViewById(R.id.union_code_layout).findViewById(R.id.verification_code_view), BackendServer.lastSmsCode(mobile));
        AppRun.idle(1000);
        AppRun.settle();
        Activity detail = AppRun.follow(b);
        AppRun.settle();
        assertTrue(shown(detail).contains("充值详情"));
        // The default 100 is now credited, so the balance goes from 0 to 100.
        assertEquals(100.0, post("/account/v1/wallet/member-index", "{}").get("balance").getAsDouble(), 0.001);
    }

    /** Opens the wallet's withdraw screen after a card recharge of the given amount. */
    private Activity openWithdraw(String yuan) throws Exception {
        // Pay password, bound card and a confirmed recharge are in place before the wallet opens
        // the withdraw screen.
        presetPayPassword();
        bindCard();
        rechargeByCard(yuan);
        BalanceV2Activity a = start(BalanceV2Activity.class);
        a.findViewById(R.id.rl_balance_withdraw).performClick();
        AppRun.settle();
        Activity w = AppRun.follow(a);
        AppRun.settle();
        return w;
    }

    /** A withdrawal from the wallet, confirmed with the pay password, shows its result and is listed in the records. */
    @Test
    public void withdraw() throws Exception {
        Activity w = openWithdraw("200");
        // The card bound by bindCard ends in 3445.
        assertTrue(shown(w).contains("尾号3445"));
        ((EditText) w.findViewById(R.id.et_input_recharge_amount)).setText("50");
        AppRun.settle();
        w.findViewById(R.id.tv_recharge).performClick();
        AppRun.settle();
        AppRun.typePassword("135790");
        AppRun.idle(1000);
        AppRun.settle();
        Activity d = AppRun.follow(w);
        AppRun.settle();
        assertTrue(shown(d).contains("处理中"));
        // Example: a balance of 200 less the withdrawn 50 gives 150, deducted while the withdrawal
        // still reads 处理中.
        assertEquals(150.0, post("/account/v1/wallet/member-index", "{}").get("balance").getAsDouble(), 0.001);
        w.findViewById(R.id.rl_right_sub_title).performClick();
        Activity records = AppRun.follow(w);
        AppRun.settle();
        assertTrue(shown(records).contains("处理中"));
        assertTrue(shown(records).contains("50.00"));
        // The records screen must show neither its disconnect view nor the network-error text.
        assertTrue(shown(records), !records.findViewById(R.id.disconnect_view).isShown() && !shown(records).contains("网络不太顺畅哦~")); // no error view
        RecyclerView rows = records.findViewById(R.id.agency_everytime_income_info_list_rv);
        // The rows must sit directly inside the refresh layout.
        assertEquals(records.findViewById(R.id.agency_everytime_income_info_list_refresh_ll), rows.getParent()); // the rows in the refresh layout that shows them
    }

    /** The withdraw screen's bank names: 广发银行 comes back with a code of its own, and opened with that code only 广发银行 is marked. */
    @Test
    public void withdrawBankNamePick() throws Exception {
        WithDrawSelectBankCardTextInfoActivity pick = start(WithDrawSelectBankCardTextInfoActivity.class);
        RecyclerView rows = pick.findViewById(R.id.recyclerview);
        // Scrolling before layout lets position 10, 广发银行, get a view holder in a 2000-pixel-high
        // layout.
        rows.scrollToPosition(10);
        AppRun.layOut(rows, 2000);
        rows.findViewHolderForAdapterPosition(10).itemView.performClick(); // 广发银行
        // Going back puts the picked name and its code into the result intent.
        pick.onBackClick();
        Intent back = Shadows.shadowOf(pick).getResultIntent();
        assertEquals("广发银行", back.getStringExtra("BankCardName"));
        WithDrawSelectBankCardTextInfoActivity again = Robolectric.buildActivity(WithDrawSelectBankCardTextInfoActivity.class,
                new Intent(AppRun.app(), WithDrawSelectBankCardTextInfoActivity.class).putExtra("BankCardCode", back.getStringExtra("BankCardCode"))).setup().get();
        // Counts the banks marked as selected when the screen opens with the returned code;
        // exactly one may be.
        int marked = 0;
        for (WithDrawNoBindCardInfoBean.BankCardListBean bank : again.getBankCardList()) {
            marked += bank.selected ? 1 : 0;
        }
        assertEquals(1, marked);
        again.onBackClick();
        assertEquals("广发银行", Shadows.shadowOf(again).getResultIntent().getStringExtra("BankCardName"));
    }

    /** An empty amount, one starting with 0 or below the minimum, one over the balance or over the daily limit is refused with its message. */
    @Test
    public void withdrawAmountChecks() throws Exception {
        // A balance of 6000 lets 6000.01 fail on the balance and 5001 pass the balance but fail
        // the daily limit of 5000.
        Activity w = openWithdraw("6000");
        EditText amount = w.findViewById(R.id.et_input_recharge_amount);
        android.widget.TextView says = w.findViewById(R.id.tv_frost_money);
        // Example: an empty amount and "0.5" both get the minimum message for ￥1.00.
        String[][] cases = {{"", "提现条件：提现金额不能少于￥1.00"}, {"0.5", "提现条件：提现金额不能少于￥1.00"},
                {"6000.01", "账户余额不足"}, {"5001", "提现条件：每人单日享有5000.00元可提现额度"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            w.findViewById(R.id.tv_recharge).performClick();
            AppRun.settle();
            // The message is read from tv_frost_money after each click; the checks run in this
            // order on the same screen.
            assertEquals(c[1], says.getText().toString());
        }
        // None of the refused amounts created a withdrawal record.
        assertEquals(0, post("/account/v1/withdraw/record/paging-query", "{}").getAsJsonArray("data").size());
    }

    /** The VIP page lists the cards; buying one with a bank card makes the user a VIP. */
    @Test
    public void vip() throws Exception {
        presetPayPassword();
        bindCard();
        VipServiceDetailInforActivity v = start(VipServiceDetailInforActivity.class);
        assertTrue(shown(v).contains("充值立享会员特权月度会员"));
        v.findViewById(R.id.pay_for_vip_rl).performClick();
        AppRun.settle();
        BuyVipMemberPayActivity buy = AppRun.follow(v);
        AppRun.settle();
        // The monthly card costs 30.
        assertTrue(shown(buy).contains("共计：￥30"));
        buy.findViewById(R.id.ll_pay_bank).performClick();
        buy.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        Dialog sheet = dialogWith(R.id.tv_pay_now_submit);
        sheet.getWindow().getDecorView().findViewById(R.id.tv_pay_now_submit).performClick();
        AppRun.settle();
        AppRun.typePassword("135790");
        AppRun.idle(200);
        type((SBView) buy.findViewById(R.id.union_code_layout).findViewById(R.id.verification_code_view), BackendServer.lastSmsCode(mobile));
        AppRun.idle(1000);
        AppRun.settle();
        // Paying by bank card, password and SMS code leaves vip at 1 in the backend's card list.
        assertEquals(1, post("/mem/v1/vip/card-list", "{}").get("vip").getAsInt());
    }

    /** The red packet on the main screen opens the campaign page, which shares its link. */
    @Test
    public void redPacket() throws Exception {
        // Apart from login, nothing is set up here.
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.iv_red_package).performClick();
        DoctorSendRedPackageActivity r = AppRun.follow(main);
        AppRun.settle();
        assertTrue(shown(r).contains("1亿现金红包瓜分中"));
        r.findViewById(R.id.iv_go_to_share).performClick();
        AppRun.settle();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("分享到"));
    }

    /** A level paid by Alipay makes the user an agent: home page, certificate and invite poster. */
    @Test
    public void agency() throws Exception {
        AgencyHomePageActivity h = start(AgencyHomePageActivity.class);
        // The name shown is 用户 plus the mobile's digits after the seventh, for example "0001" for
        // 13910000001.
        assertTrue(shown(h).contains("用户" + mobile.substring(7)));
        h.findViewById(R.id.iv_rule).performClick(); // the rules page: its links load, its doctor jump opens the doctor list
        RuleIntroductionPageActivity rule = AppRun.follow(h);
        android.webkit.WebViewClient ruleClient = Shadows.shadowOf(rule.mWebView).getWebViewClient();
        assertFalse(ruleClient.shouldOverrideUrlLoading(rule.mWebView, AppRun.backend() + "/h5/help/index.html"));
        // A link carrying go_to_type_doctor is taken over by the page and opens the doctor list;
        // other links load in the page.
        assertTrue(ruleClient.shouldOverrideUrlLoading(rule.mWebView, AppRun.backend() + "/h5/recruit?go_to_type_doctor"));
        assertEquals(TypesDoctorActivity.class.getName(), Shadows.shadowOf(rule).getNextStartedActivity().getComponent().getClassName());
        h.findViewById(R.id.tv_upgrade_agent).performClick();
        SelectAgentLevelActivity lv = AppRun.follow(h);
        AppRun.settle();
        assertTrue(shown(lv).contains("初级代理"));
        assertTrue(shown(lv).contains("￥99.00元"));
        ((RecyclerView) lv.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        lv.findViewById(R.id.tv_apply_join).performClick();
        // The agreement dialog's tv_agree must be clicked before the fee screen opens.
        dialogWith(R.id.tv_agree).getWindow().getDecorView().findViewById(R.id.tv_agree).performClick();
        AgencyFeePayActivity fee = AppRun.follow(lv);
        fee.findViewById(R.id.ll_pay_ali).performClick();
        fee.findViewById(R.id.button_confirm_pay).performClick();
        AppRun.settle();
        // The backend marks the fee screen's serial number as paid before the Alipay answer
        // arrives.
        BackendServer.last.payExternal(fee.serialNum, true);
        // The Alipay result 9000 is set for this test and cleared in the finally block so no later
        // test sees it.
        PayTask.setAnswerForTest("9000", "{}", null);
        try {
            AppRun.follow(fee);
            // The sleep and settle give the payment answer time to reach the screen before
            // fee.isFinishing() is checked.
            Thread.sleep(300);
            AppRun.settle();
        } finally {
            PayTask.setAnswerForTest(null, null, null);
        }
        assertTrue(fee.isFinishing());
        h = start(AgencyHomePageActivity.class);
        // After payment the home page shows the agent's view with 升级会员.
        assertTrue(shown(h).contains("升级会员"));
        h.findViewById(R.id.iv_see_agency_cert).performClick();
        Activity cert = AppRun.follow(h);
        AppRun.settle();
        assertTrue(shown(cert).contains("初级代理"));
        assertNotNull(((ImageView) cert.findViewById(R.id.iv_qr_code)).getDrawable());
        h.findViewById(R.id.rl_recruit_member_code).performClick();
        AgencyRecruitPeopleQRCodeActivity poster = AppRun.follow(h);
        assertTrue(shown(poster).contains("我要分享"));
        // Waits at most 50 rounds of 100 ms, about five seconds, for the QR image to appear.
        for (int i = 0; i < 50 && AgencyRecruitPeopleQRCodeActivity.getQrCodeImage(poster).getDrawable() == null; i++) {
            Thread.sleep(100); // the background image comes first, then the QR request
            AppRun.settle();
        }
        assertNotNull(AgencyRecruitPeopleQRCodeActivity.getQrCodeImage(poster).getDrawable());
    }

    /** With nobody invited yet, the recruits, income and rank lists show their empty states. */
    @Test
    public void agencyLists() throws Exception {
        AgencyHomePageActivity h = start(AgencyHomePageActivity.class);
        h.findViewById(R.id.rl_withdraw_two).performClick();
        TotalRecruitMemberListActivity recruits = AppRun.follow(h);
        AppRun.settle();
        // With nobody invited, both counts read 0.
        assertTrue(shown(recruits).contains("我邀请的0人，已成为绿通卡会员0人\n点击可查看TA的用户"));
        assertEquals(android.view.View.VISIBLE, recruits.findViewById(R.id.ll_null_layout).getVisibility());
        h.findViewById(R.id.rl_withdraw_three).performClick();
        Activity income = AppRun.follow(h);
        AppRun.settle();
        // The income list's empty state: the refresh view is gone and the loading view is visible.
        assertEquals(android.view.View.GONE, income.findViewById(R.id.ll_refresh).getVisibility());
        assertEquals(android.view.View.VISIBLE, income.findViewById(R.id.ll_loading).getVisibility()); // its empty state
        assertFalse(shown(income), shown(income).contains("网络不太顺畅哦~"));
        recruits.findViewById(R.id.rl_right_sub_title).performClick();
        Activity rank = AppRun.follow(recruits);
        AppRun.settle();
        // The rank list, opened from the recruits screen, shows its empty layout too.
        assertEquals(android.view.View.VISIBLE, rank.findViewById(R.id.ll_null_layout).getVisibility());
    }
}

/*
 * Drives the account screens end to end under Robolectric. Each test builds an activity, types
 * into its fields and clicks views. It then calls AppRun.settle or AppRun.idle before following
 * the next started screen with AppRun.follow. Results are read from the logged-in JKUser, the
 * latest toast or dialog, or what BackendServer recorded for a phone number. Order inside a test
 * matters: a click's effect is only checked after a settle or idle. Each helper at the bottom
 * repeats one user step or walks a view tree, and most tests use a phone number of their own.
 */
package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.accountmanager.LogOffAccountApplicationPageActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.AppUpdateStatusEntity;
import com.alsanix.skymonkey.patient.bean.PatientSaveBaseInfoBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.login.WeChatLoginBindAccountActivity;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.ui.ClipImageActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfInputPhoneActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfPhoneNuberActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSetNewActivity;
import com.alsanix.skymonkey.patient.ui.HelpGuideActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;
import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.alsanix.skymonkey.patient.ui.SettingNewMessageNotification;
import com.alsanix.skymonkey.patient.ui.UseBankCardInfoCheckInAuthRealNameActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;
import com.alsanix.skymonkey.patient.ui.ZxingActivity;
import com.alsanix.skymonkey.patient.utils.DownLoadAPKUtils;
import com.alsanix.skymonkey.patient.ui.view.SBView;
import com.alsanix.skymonkey.patient.ui.view.SmsCodeViewCopy;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.UMShareAPI;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.http.RealmHelper;
import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/** Account jobs. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Runs before every test method, so each test starts from a call to AppRun.backend.
     */
    @Before
    public void setUp() {
        AppRun.backend();
    }

    /** A phone number gets a code from the backend; the code logs in. */
    @Test
    public void smsCodeLogsIn() {
        // The first assert needs the test to start with no logged-in user. Only then does the true
        // result below prove that the SMS login made the session.
        assertFalse(JKUser.getInstance().isLoginStatus());
        AppRun.login("13800000001");
        assertTrue(JKUser.getInstance().isLoginStatus());
        assertEquals("13800000001", JKUser.getInstance().getMobile());
    }

    /**
     * The patient saved in the user's Realm at login is read back after the app starts again; Main's
     * since-list, queried from the stored Modify rows type by type, holds each type once.
     */
    @Test
    public void loginSavesPatientInRealm() throws Exception {
        AppRun.login("13800000015");
        MainActivity main = AppRun.startMain();
        // The cast is needed because findFirst2's result is not typed as the bean. If nothing was
        // stored, the read of saved.mobile throws instead of failing the assert.
        PatientSaveBaseInfoBean saved = (PatientSaveBaseInfoBean) new RealmHelper(main).findFirst2(PatientSaveBaseInfoBean.class);
        assertEquals("13800000015", saved.mobile);
        // String.valueOf turns a null since-list into the text "null". The loop then fails with
        // that text as its message instead of throwing.
        String since = String.valueOf(BackendServer.last.since("13800000015")); // MainActivity's query per type
        // Each type 1001 to 1007 must appear followed by a comma. For type 1003 the search is for
        // "type":1003, so a longer number such as 10031 cannot count as a match.
        for (int type = 1001; type <= 1007; type++) assertTrue(since, since.contains("\"type\":" + type + ","));
    }

    /** The first Home visit walks through the 3-step guide and stores the flag; the help icon opens help. */
    @Test
    public void homeGuideThenHelp() throws Exception {
        // No login happens first, so the guide's first layer must be visible on this first start
        // of Main.
        MainActivity main = AppRun.startMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_home_guide_one).getVisibility());
        // Each guide button hides its layer and shows the next one. The third button closes the
        // guide and stores the flag checked below.
        main.findViewById(R.id.tv_btn_guide_one).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_home_guide_two).getVisibility());
        main.findViewById(R.id.tv_btn_guide_two).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_home_guide_three).getVisibility());
        main.findViewById(R.id.tv_btn_guide_three).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.rl_home_guide_three).getVisibility());
        // The pref read passes false as the default, so a missing flag fails the assert just as a
        // stored false would.
        assertTrue((Boolean) SharePreferencesFactory.getAppConfigPrefs().get("main_home_guide_tag", false));

        main.findViewById(R.id.iv_home_help).performClick();
        // follow returns the activity the click started, so comparing its class checks where the
        // help icon leads.
        assertEquals(HelpGuideActivity.class, AppRun.follow(main).getClass());
    }

    /**
     * Rules: each control of the SMS login screen shows its word (the close button its image); an empty phone
     * gets no code; a wrong code is refused with the backend's 500104.
     */
    @Test
    public void smsLoginRefusesEmptyPhoneAndWrongCode() {
        LoginUseSmsCodeActivity login = Robolectric.buildActivity(LoginUseSmsCodeActivity.class).setup().get();
        List<String> shown = AppRun.texts(login.getWindow().getDecorView());
        // Each word must be the full text of some view in the decor view. shown is the assert
        // message, so a miss prints every text that was found.
        for (String word : new String[] {"获取验证码", "登录", "一键登录", "密码登录", "微信登录", "用户协议"}) {
            assertTrue(word + " in " + shown, shown.contains(word));
        }
        // The close control is an ImageView despite its tv_ id, so it is checked for a drawable
        // rather than for text.
        assertTrue(((ImageView) login.findViewById(R.id.tv_cancel_button)).getDrawable() != null);
        // The phone field is still empty here, so asking for a code must end in the phone-number
        // toast.
        login.findViewById(R.id.tv_send_sms).performClick();
        settleAndCheck("请输入正确的手机号");
        type(login, R.id.et_input_phone_number, "13800000002");
        login.findViewById(R.id.tv_send_sms).performClick();
        AppRun.settle();
        String code = BackendServer.lastSmsCode("13800000002");
        // Picks a code that surely differs from the one sent: a sent 000000 gets 111111, any other
        // code gets 000000. A null code would throw here.
        type(login, R.id.sms_code_input, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_sms_login).performClick();
        settleAndCheck("验证码错误，请重新输入");
        // The refused code must leave the user logged out, not just show the toast.
        assertFalse(JKUser.getInstance().isLoginStatus());
    }

    /** Settings -> 登录密码 sets the first password, then changes it (old one checked first). */
    @Test
    public void setAndChangeLoginPassword() throws Exception {
        AppRun.login("13800000003");
        // The password is set before SetUp is built, so the new screen reads its status as already
        // set.
        setPassword("abc12345");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        assertEquals("已设置", ((TextView) setUp.findViewById(R.id.tv_login_pwd_status)).getText().toString());

        setUp.findViewById(R.id.rl_set_up_login_pwd).performClick();
        Activity old = AppRun.follow(setUp);
        // A wrong old password is refused in a dialog, not in the custom toast that settleAndCheck
        // reads, so the dialog's texts are searched.
        type(old, R.id.old_login_password_pwd, "abc12399");
        old.findViewById(R.id.old_login_password_submit).performClick();
        AppRun.settle();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录密码错误，请重新输入"));
        type(old, R.id.old_login_password_pwd, "abc12345");
        old.findViewById(R.id.old_login_password_submit).performClick();
        AppRun.settle();
        // Only after the correct old password does the old-password page start the change page,
        // which follow picks up here.
        Activity change = AppRun.follow(old);
        AppRun.body(AppRun.call("/mem/v1/member/password/reset", "{\"password\":\"abc12300\"}")); // changed meanwhile elsewhere: refused
        type(change, R.id.new_pwd_ed, "xyz12345");
        type(change, R.id.new_pwd_repeat, "xyz12345");
        change.findViewById(R.id.new_pwd_submit).performClick();
        settleAndCheck("密码错误");
        // The stored password is put back to the value the old-password page checked, so the same
        // submit can now go through.
        AppRun.body(AppRun.call("/mem/v1/member/password/reset", "{\"password\":\"abc12345\"}"));
        // The two new-password fields still hold what was typed before the refusal, so this click
        // resubmits it without retyping.
        change.findViewById(R.id.new_pwd_submit).performClick();
        AppRun.settle();
        // Logging out and trying both passwords shows the change reached the backend. The old
        // password must now fail and only the new one may log in.
        JKUser.logout();
        passwordLogin("13800000003", "abc12345");
        assertFalse(JKUser.getInstance().isLoginStatus());
        passwordLogin("13800000003", "xyz12345");
        assertTrue(JKUser.getInstance().isLoginStatus());
    }

    /** A forgotten password is reset after an SMS code to the account's phone. */
    @Test
    public void resetForgottenPassword() throws Exception {
        // The same setup as the change flow: log in, set a first password, then open the
        // old-password page from settings.
        AppRun.login("13800000013");
        setPassword("abc12345");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        setUp.findViewById(R.id.rl_set_up_login_pwd).performClick();
        Activity old = AppRun.follow(setUp);
        old.findViewById(R.id.old_login_password_forget).performClick();
        Activity sms = AppRun.follow(old);
        AppRun.idle(60000); // this screen sends no code by itself: the user waits out the timer and asks again
        // This click on the timer view asks for the code. Without it, lastSmsCode below would be
        // null and toCharArray would throw.
        sms.findViewById(R.id.tv_recive_code_timer).performClick();
        AppRun.settle();
        for (char c : BackendServer.lastSmsCode("13800000013").toCharArray()) { // typed digit by digit
            ((SmsCodeViewCopy) sms.findViewById(R.id.verification_code_view)).getEditText().append(String.valueOf(c));
        }
        // No button is clicked after the last digit. The reset page must start from the code
        // view's input alone, and follow then picks it up.
        AppRun.settle();
        Activity reset = AppRun.follow(sms);
        type(reset, R.id.et_set_login_pwd, "new12345");
        type(reset, R.id.et_confirm_login_pwd, "new12345");
        reset.findViewById(R.id.tv_submit_login_pwd).performClick();
        AppRun.settle();
        JKUser.logout();
        // Only the new password is tried after logout; the old one is not checked in this test.
        passwordLogin("13800000013", "new12345");
        assertTrue(JKUser.getInstance().isLoginStatus());
    }

    /** Recovering the login password: equal entries too short get the length rule, no success and no login screen. */
    @Test
    public void getBackPasswordRefusesShortEntries() {
        // The extra gives the phone number that the previous step would normally pass to this
        // page.
        GetBackLoginPwdSetNewActivity set = Robolectric.buildActivity(GetBackLoginPwdSetNewActivity.class,
                new Intent(AppRun.app(), GetBackLoginPwdSetNewActivity.class).putExtra("loginphonenum", "13800091001")).setup().get();
        // abc12 has 5 characters, one below the range in the message, so the equal entries must
        // still fail on length.
        type(set, R.id.new_pwd_ed, "abc12");
        type(set, R.id.new_pwd_repeat, "abc12");
        set.findViewById(R.id.new_pwd_submit).performClick();
        AppRun.settle();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("密码的长度是6-20位，请重新输入"));
        // GetBackLoginPwdSetNewCallback.onSuccess would start LoginUsePasswordActivity. A null
        // here means neither that nor any other screen was started.
        assertEquals(null, shadowOf(set).getNextStartedActivity());
    }

    /** Recovering the login password: the number typed on the first page is on the next one, and the code goes to it. */
    @Test
    public void getBackPasswordCarriesTypedPhone() throws Exception {
        Activity first = Robolectric.buildActivity(GetBackLoginPwdOfPhoneNuberActivity.class).setup().get();
        type(first, R.id.et_input_phone_number, "13800096010");
        first.findViewById(R.id.tv_get_back_login_pwd_sms_code).performClick();
        // follow's result is assigned straight to the page's type. If a different activity had
        // started, this line would throw ClassCastException.
        GetBackLoginPwdOfInputPhoneActivity next = AppRun.follow(first);
        // phoneNumber is read from the page's field, not from its view, so this checks what the
        // page holds.
        assertEquals("13800096010", next.phoneNumber);
        next.findViewById(R.id.tv_get_verfication_code).performClick();
        AppRun.settle();
        // A code recorded for the typed number shows the request used the number carried from the
        // first page.
        assertTrue(BackendServer.lastSmsCode("13800096010") != null);
    }

    /** A set password logs in on the password screen; a wrong one is refused. */
    @Test
    public void passwordLogsIn() throws Exception {
        AppRun.login("13800000004");
        setPassword("abc12345");
        JKUser.logout();
        // A wrong password must leave the user logged out and show the mismatch message in the
        // latest dialog.
        passwordLogin("13800000004", "abc12399");
        assertFalse(JKUser.getInstance().isLoginStatus());
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("密码与手机号不符，请重新输入"));
        passwordLogin("13800000004", "abc12345");
        assertTrue(JKUser.getInstance().isLoginStatus());
        assertEquals("13800000004", JKUser.getInstance().getMobile());
    }

    /**
     * Fills a fresh password-login screen, clicks login and settles. It asserts nothing, so
     * callers check JKUser afterwards.
     */
    private static void passwordLogin(String mobile, String password) {
        LoginUsePasswordActivity pwd = Robolectric.buildActivity(LoginUsePasswordActivity.class).setup().get();
        type(pwd, R.id.et_input_phone_number, mobile);
        type(pwd, R.id.et_input_password, password);
        pwd.findViewById(R.id.tv_password_login).performClick();
        AppRun.settle();
    }

    /**
     * The Me tab falls back to SMS login, where one key then says it can't be used here; with the carrier's
     * token it shows the one-key page with the app's own view, whose SMS button leads to SMS login, and the page's
     * login button logs in with that token for this phone's number.
     */
    @Test
    public void oneKeyLogsIn() throws Exception {
        MainActivity main = AppRun.startMain();
        // tab4Layout is the Me tab. With no login, its button leads to SMS login, which follow
        // returns.
        main.tabLayout.tab4Layout.performClick();
        AppRun.settle();
        main.findViewById(R.id.iv_now_go_login).performClick();
        LoginUseSmsCodeActivity login = AppRun.follow(main);
        login.findViewById(R.id.ll_a_key_login).performClick();
        // No test token is set yet, so one-key login must be refused with the network-environment
        // toast.
        settleAndCheck("当前网络环境不支持一键登录，请您切换其他登录方式");
        // The token given to UMVerifyHelper is paired with a number on the backend, so logging in
        // with it must yield that number.
        UMVerifyHelper.setTokenForTest("carrier-token-5");
        BackendServer.carrierVerified("carrier-token-5", "13800000005");
        // The finally block clears the test token even if an assert inside fails, so later tests
        // find one-key login unavailable again.
        try {
            login.findViewById(R.id.ll_a_key_login).performClick();
            AppRun.idle(100);
            android.app.Dialog page = ShadowDialog.getLatestDialog();
            assertTrue(page.isShowing());
            assertFalse(((TextView) page.findViewById(R.id.tv_hint_word)).getText().toString().isEmpty());
            // The one-key page's own SMS button must close the dialog and open SMS login. login
            // then points to that new screen for the second attempt.
            page.findViewById(R.id.ll_sms_login).performClick();
            assertFalse(page.isShowing());
            login = AppRun.follow(login);
            login.findViewById(R.id.ll_a_key_login).performClick();
            AppRun.idle(100);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本机号码一键登录");
            // A longer idle and then a settle let the login started by the button finish before
            // the session is checked.
            AppRun.idle(600);
            AppRun.settle();
        } finally {
            UMVerifyHelper.setTokenForTest(null);
        }
        assertTrue(JKUser.getInstance().isLoginStatus());
        assertEquals("13800000005", JKUser.getInstance().getMobile());
    }

    /** Without WeChat the install prompt shows; with it, an unbound WeChat binds a phone and logs in. */
    @Test
    public void weChatLoginBindsPhone() throws Exception {
        LoginUseSmsCodeActivity login = Robolectric.buildActivity(LoginUseSmsCodeActivity.class).setup().get();
        // The package manager has no WeChat package yet, so the click must show the install
        // prompt.
        login.findViewById(R.id.ll_wechat_login).performClick();
        AppRun.settle();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的设备还没有安装微信客户端"));

        // Adding a PackageInfo named com.tencent.mm through the shadow package manager makes the
        // app see WeChat as installed.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(AppRun.app().getPackageManager()).installPackage(wx);
        // The platform info handed to UMShareAPI gives the openid, uid and name the login reads.
        // The test comment calls this WeChat account unbound, so the app must go to the bind
        // screen.
        Map<String, String> info = new HashMap<>();
        info.put("openid", "wx-open-6");
        info.put("uid", "wx-union-6");
        info.put("name", "微信用户");
        UMShareAPI.setPlatformInfoForTest(info);
        try {
            login.findViewById(R.id.ll_wechat_login).performClick();
            AppRun.settle();
        } finally {
            UMShareAPI.setPlatformInfoForTest(null);
        }
        Activity bind = AppRun.follow(login);
        assertEquals(WeChatLoginBindAccountActivity.class, bind.getClass());
        type(bind, R.id.et_input_phone_number, "13800000006");
        bind.findViewById(R.id.btn_send_sms).performClick();
        AppRun.settle();
        // The code the backend recorded for the typed phone is entered, so binding links that
        // phone and logs it in.
        type(bind, R.id.et_input_verify_code, BackendServer.lastSmsCode("13800000006"));
        bind.findViewById(R.id.tv_bind_login).performClick();
        AppRun.settle();
        assertTrue(JKUser.getInstance().isLoginStatus());
        assertEquals("13800000006", JKUser.getInstance().getMobile());
    }

    /** The nickname edited from my profile is saved and shown there. */
    @Test
    public void editNickname() throws Exception {
        AppRun.login("13800000008");
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AppRun.settle();
        data.findViewById(R.id.rl_user_nick_name).performClick();
        Activity remark = AppRun.follow(data);
        type(remark, R.id.et_remark_name, "小明");
        remark.findViewById(R.id.rl_right_sub_title).performClick();
        AppRun.settle();
        // A new profile screen reads the profile again, so the nickname shown comes from what was
        // saved, not from the edited view.
        data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AppRun.settle();
        assertEquals("小明", ((TextView) data.findViewById(R.id.tv_call_name)).getText().toString());
    }

    /** The area picked (province, city, district wheels) is saved by its district code and shown, also by name on reopening. */
    @Test
    public void pickArea() throws Exception {
        AppRun.login("13800000018");
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AppRun.settle();
        data.findViewById(R.id.rl_user_area).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new java.util.ArrayList<>();
        // collect adds matches in child order, so the district wheel is found at list index 2.
        collect(picker, NumberPicker.class, wheels);
        // The district wheel's label at its current index must be the default before any change.
        assertEquals("西城区", wheels.get(2).getDisplayedValues()[wheels.get(2).getValue()]); // starts at the default
        // Moves the district wheel to index 2, the third entry. The checks below read it back as a
        // name and as its district code.
        wheels.get(2).setValue(2);
        clickText(picker, "确定");
        AppRun.settle();
        assertEquals("北京市 北京市 朝阳区", ((TextView) data.findViewById(R.id.tv_user_area)).getText().toString());
        // area returns the district code the backend received for this number.
        assertEquals("110105", BackendServer.last.area("13800000018"));
        // A reopened profile must show the same names, rebuilt from what was saved.
        data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AppRun.settle();
        assertEquals("北京市 北京市 朝阳区", ((TextView) data.findViewById(R.id.tv_user_area)).getText().toString());
    }

    /** An album picture, cropped square, goes up through Qiniu and becomes the saved avatar. */
    @Test
    public void changeAvatarFromAlbum() throws Exception {
        PersonalDataActivity data = avatarChoice("13800000028", "从相册选择");
        Intent album = shadowOf(data).getNextStartedActivityForResult().intent;
        // jpeg writes a small real JPEG, so the crop and upload steps get a decodable image.
        java.io.File photo = jpeg(new java.io.File(data.getCacheDir(), "album.jpg"));
        // The album result carries the chosen paths under SELECTED_PHOTOS, here a list with one
        // path.
        shadowOf(data).receiveResult(album, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        assertTrue(cropAndUpload(data).startsWith("http")); // the uploaded file's address, saved by the backend
    }

    /** A camera shot goes the same way: cropped square, uploaded, saved as the avatar. */
    @Test
    public void changeAvatarByCamera() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        PersonalDataActivity data = avatarChoice("13800000029", "拍照");
        // The camera request is checked to be the standard image-capture action before a result is
        // faked for it.
        Intent camera = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        jpeg(new java.io.File(data.cameraPath)); // the camera app writes its shot to the file it was given
        // The camera result has no data Intent. The shot is read from cameraPath, which is why
        // that file is written first.
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(cropAndUpload(data).startsWith("http"));
    }

    /** A camera shot whose crop is cancelled leaves the avatar as it was. */
    @Test
    public void cameraShotNotCroppedKeepsAvatar() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        PersonalDataActivity data = avatarChoice("13800000089", "拍照");
        // String.valueOf makes a null head URL comparable as the text "null".
        String before = String.valueOf(data.headUrl);
        Intent camera = shadowOf(data).getNextStartedActivityForResult().intent;
        jpeg(new java.io.File(data.cameraPath));
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK, null);
        AppRun.settle();
        // After the shot, the profile starts a crop request; cancelling it must not change the
        // saved avatar.
        Intent crop = shadowOf(data).getNextStartedActivityForResult().intent;
        shadowOf(data).receiveResult(crop, Activity.RESULT_CANCELED, null);
        AppRun.settle();
        // The reopened profile reads the saved avatar, which must equal the one from before the
        // shot.
        data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AppRun.settle();
        assertEquals(before, String.valueOf(data.headUrl));
    }

    /** My profile with the avatar chooser opened and one of its options picked. */
    private static PersonalDataActivity avatarChoice(String mobile, String option) {
        AppRun.login(mobile);
        // Camera and storage permissions are granted first, so the picked option can go on without
        // a permission prompt.
        shadowOf(AppRun.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AppRun.settle();
        data.findViewById(R.id.rl_user_head_photo).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
        return data;
    }

    /**
     * Writes a 300 by 200 ARGB bitmap as a JPEG at quality 90 and returns the same file.
     * try-with-resources closes the stream even if compress throws.
     */
    private static java.io.File jpeg(java.io.File file) throws java.io.IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Crops in the crop screen the profile started, hands the result back; the avatar address saved then. */
    private static String cropAndUpload(PersonalDataActivity data) {
        // The crop Intent the profile started is passed unchanged to ClipImageActivity, so the
        // crop screen sees exactly the extras the profile set.
        Intent crop = shadowOf(data).getNextStartedActivityForResult().intent;
        Activity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        AppRun.idle(100);
        clip.findViewById(R.id.clip).performClick();
        AppRun.settle();
        // The crop screen's result code and Intent are handed back to the profile as its activity
        // result.
        shadowOf(data).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        AppRun.settle();
        data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AppRun.settle();
        // A missing avatar comes back as "null", which fails the callers' startsWith("http")
        // check.
        return String.valueOf(data.headUrl);
    }

    /** My QR card, opened from my profile, shows my account and its code. */
    @Test
    public void myQrCardFromProfile() throws Exception {
        AppRun.login("13800000027");
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AppRun.settle();
        data.findViewById(R.id.rl_my_qr).performClick();
        ZxingActivity qr = AppRun.follow(data);
        AppRun.settle();
        assertEquals("Medix账号: 13800000027", ((TextView) qr.findViewById(R.id.tv_phone_k)).getText().toString());
        // The text encoded in the QR code must contain patientCode= followed by the logged-in
        // user's code.
        assertTrue(ZxingActivity.getQrContent(qr).contains("patientCode=" + JKUser.getInstance().getPatientCode()));
        // A null bitmap would mean the code was never drawn, even if the text is right.
        assertTrue(qr.qrCodeBitmap != null);
    }

    /**
     * Walks the tree depth first and adds each view that is an instance of type, the root
     * included. Views are added in child order, so list positions follow the layout.
     */
    private static <T> void collect(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                collect(((android.view.ViewGroup) root).getChildAt(i), type, out);
            }
        }
    }

    /** The notification switch turns push off; feedback is sent from about; logging out ends the session. */
    @Test
    public void settingsSwitchAndLogOut() throws Exception {
        AppRun.login("13800000010");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        setUp.findViewById(R.id.rl_set_up_new_message_notification).performClick();
        Activity notify = AppRun.follow(setUp);
        AppRun.settle();
        // Sound and vibrate are stored on by default, so the screen registers the builder with both.
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE,
                JPushInterface.getPushNotificationBuilder(SettingNewMessageNotification.pushBuilderId).notificationDefaults);
        // The toggle turns push off. A fresh screen built afterwards must show it unchecked, so
        // the state is stored, not only shown.
        notify.findViewById(R.id.tb_msg_notification).performClick();
        AppRun.settle();
        assertTrue(JPushInterface.isPushStopped(AppRun.app()));
        notify = Robolectric.buildActivity(SettingNewMessageNotification.class).setup().get();
        AppRun.settle();
        assertFalse(((CompoundButton) notify.findViewById(R.id.tb_msg_notification)).isChecked());

        setUp.findViewById(R.id.rl_set_up_about_us).performClick();
        Activity about = AppRun.follow(setUp);
        about.findViewById(R.id.about_us_suggestion_feedback).performClick();
        Activity feedback = AppRun.follow(about);
        type(feedback, R.id.feedback_details_problem, "视频有时卡顿");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The feedback page must show the received toast and finish itself after a successful
        // submit.
        settleAndCheck("您的意见我们已经收到");
        assertTrue(feedback.isFinishing());

        // The exit row only opens a confirm dialog. Logout happens when that dialog's button is
        // clicked, and it finishes SetUp.
        setUp.findViewById(R.id.rl_set_up_exit_login).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出登录");
        AppRun.settle();
        assertFalse(JKUser.getInstance().isLoginStatus());
        assertTrue(setUp.isFinishing());
    }

    /** About (from settings) shows the installed version; the update check asks Bugly's upgrade service. */
    @Test
    public void aboutShowsVersionAndChecksUpdate() throws Exception {
        AppRun.login("13800000020");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        setUp.findViewById(R.id.rl_set_up_about_us).performClick();
        Activity about = AppRun.follow(setUp);
        assertEquals("v1.0_1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("当前版本 1.0_1", ((TextView) about.findViewById(R.id.tv_updata_info)).getText().toString());
        // upgradeChecks is read before the click, so the assert needs exactly one more check. For
        // example, it must go from 3 to 4.
        int checks = Beta.upgradeChecks;
        about.findViewById(R.id.rl_check_update).performClick();
        assertEquals(checks + 1, Beta.upgradeChecks);
    }

    /**
     * A forced (non-tip) update's download finishes: its progress dialog opens over the screen the user is on
     * and closes at 100 of 100, and the download is no longer marked as running.
     */
    @Test
    public void updateDownloadFinishClosesProgressDialog() throws Exception {
        AppRun.login("13800096500");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        // create runs the service's onCreate. The two loadingApk broadcasts sent below are what
        // move it through start and finish.
        DownLoadAPKUtils service = Robolectric.buildService(DownLoadAPKUtils.class).create().get();
        AppUpdateStatusEntity status = new AppUpdateStatusEntity();
        // must_update true makes this a forced update, the case whose progress dialog the test
        // follows.
        status.setMust_update(true);
        DownLoadAPKUtils.setUpdateStatus(service, status);
        service.sendBroadcast(new Intent("android.intent.action.loadingApk"));
        AppRun.idle(100);
        // The start broadcast must set the static isDownloading flag, and the finish broadcast
        // must clear it again.
        assertTrue(DownLoadAPKUtils.isDownloading);
        service.sendBroadcast(new Intent("android.intent.action.loadingApk_over"));
        AppRun.idle(100);
        assertFalse(DownLoadAPKUtils.isDownloading);
        // The latest dialog must be the service's own. Its bar must read 100 and it must have
        // closed.
        assertEquals(service.dialog, ShadowDialog.getLatestDialog());
        assertEquals(100, service.progressBar.getProgress());
        assertFalse(service.dialog.isShowing());
    }

    /** Log-off is applied for with an SMS code; the status page shows it in review and can cancel it. */
    @Test
    public void logOffApplyAndCancel() throws Exception {
        AppRun.login("13800000011");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        setUp.findViewById(R.id.tv_account_log_off).performClick();
        AppRun.settle();
        Activity page = AppRun.follow(setUp);
        page.findViewById(R.id.tv_log_off).performClick();
        // Agreeing in the notice dialog leads to the submit page, which follow returns.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意继续");
        Activity submit = AppRun.follow(page);
        submit.findViewById(R.id.tv_countdown_btn).performClick();
        AppRun.settle();
        type(submit, R.id.et_input_sms_code, BackendServer.lastSmsCode("13800000011"));
        type(submit, R.id.et_reason_text, "不再使用");
        submit.findViewById(R.id.btn_apply_logoff).performClick();
        AppRun.settle();
        // A successful application must start the status page, which shows the in-review text.
        Activity status = AppRun.follow(submit);
        AppRun.settle();
        assertEquals("注销申请审核中", ((TextView) status.findViewById(R.id.tv_status_text)).getText().toString());
        status.findViewById(R.id.btn_apply_cancel).performClick();
        AppRun.settle();
        setUp.findViewById(R.id.tv_account_log_off).performClick();
        AppRun.settle();
        // After cancelling, the log-off row opens the application page again rather than the
        // status page.
        assertEquals(LogOffAccountApplicationPageActivity.class.getName(),
                shadowOf(setUp).getNextStartedActivity().getComponent().getClassName());
    }

    /** Name + ID number certify the user; the same ID from another account goes by the bank card instead. */
    @Test
    public void realNameVerification() throws Exception {
        AppRun.login("13800000009");
        realName("张三", "11010519491231002X");
        // The test treats auth status 2 as certified, the state the settings screen then shows as
        // 已实名.
        assertEquals(2, JKUser.getInstance().getAuthStatus());
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        assertEquals("已实名", ((TextView) setUp.findViewById(R.id.tv_name_verity_status_text)).getText().toString());

        JKUser.logout();
        AppRun.login("13800000019");
        // The same ID under a second account must lead to the prompt page and leave this account
        // uncertified.
        Activity prompt = AppRun.follow(realName("张三", "11010519491231002X"));
        assertEquals(VerifiedUserInfoPromptV2Activity.class, prompt.getClass());
        assertFalse(JKUser.getInstance().getAuthStatus() == 2);
        // not the other account's owner: verify with a bank card in one's own name instead
        prompt.findViewById(R.id.tv_no_go_appeals).performClick();
        Activity choose = AppRun.follow(prompt);
        choose.findViewById(R.id.rl_bank_card_auth).performClick();
        // The bank screen is built from the Intent the choose screen started, so it keeps its
        // extras. The controller is kept so the screen can be paused and resumed later.
        ActivityController<UseBankCardInfoCheckInAuthRealNameActivity> bankScreen = Robolectric.buildActivity(
                UseBankCardInfoCheckInAuthRealNameActivity.class, shadowOf(choose).getNextStartedActivity()).setup();
        Activity bank = bankScreen.get();
        type(bank, R.id.tv_real_name_auth_card_id, "6222020200112233445");
        type(bank, R.id.et_real_name_auth_phone, "13800000019");
        bank.findViewById(R.id.tv_bank_info_next).performClick();
        AppRun.settle();
        Activity sms = AppRun.follow(bank);
        AppRun.settle();
        for (char c : BackendServer.lastSmsCode("13800000019").toCharArray()) { // typed digit by digit
            ((SBView) sms.findViewById(R.id.verification_code_view)).getEditText().append(String.valueOf(c));
        }
        AppRun.settle();
        bankScreen.pause().resume(); // back from the SMS step, the bank-card screen sends the four elements
        AppRun.settle();
        setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        assertEquals("已实名", ((TextView) setUp.findViewById(R.id.tv_name_verity_status_text)).getText().toString());
    }

    /** By bank card, the SMS code goes to the phone typed for the card, here not the account's own, and certifies. */
    @Test
    public void realNameByBankCardCodeGoesToCardPhone() throws Exception {
        AppRun.login("13800096001");
        ActivityController<UseBankCardInfoCheckInAuthRealNameActivity> bankScreen = Robolectric.buildActivity(
                UseBankCardInfoCheckInAuthRealNameActivity.class, new Intent(AppRun.app(), UseBankCardInfoCheckInAuthRealNameActivity.class)
                        .putExtra("auth_id_name", "李四").putExtra("auth_id_number", AppRun.idNumber("11010519800101960"))).setup();
        Activity bank = bankScreen.get();
        type(bank, R.id.tv_real_name_auth_card_id, "6222020200112239601");
        type(bank, R.id.et_real_name_auth_phone, "13800096002");
        bank.findViewById(R.id.tv_bank_info_next).performClick();
        AppRun.settle();
        Activity sms = AppRun.follow(bank);
        AppRun.settle();
        // The code page shows the phone typed for the card, not the account's own, with only its
        // first three and last four digits kept.
        assertEquals("138****6002", ((TextView) sms.findViewById(R.id.reciver_sms_code_p_number)).getText().toString());
        for (char c : BackendServer.lastSmsCode("13800096002").toCharArray()) {
            ((SBView) sms.findViewById(R.id.verification_code_view)).getEditText().append(String.valueOf(c));
        }
        AppRun.settle();
        // As in the earlier bank-card flow, the screen's resume after the SMS step sends the
        // verification.
        bankScreen.pause().resume();
        AppRun.settle();
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        assertEquals("已实名", ((TextView) setUp.findViewById(R.id.tv_name_verity_status_text)).getText().toString());
    }

    private static Activity realName(String name, String id) {
        Activity auth = Robolectric.buildActivity(IdentityInfoInAuthNameActivity.class).setup().get();
        AppRun.settle();
        type(auth, R.id.et_real_name_auth_name, name);
        EditText nameEdit = auth.findViewById(R.id.et_real_name_auth_name);
        // The cursor is placed after the first character, so the emoji is inserted inside the name
        // rather than at its end.
        nameEdit.setSelection(1);
        nameEdit.getText().insert(1, "\uD83D\uDE00"); // an emoji typed inside the name is taken out again, the name kept
        // For a two-character name the emoji went between the two characters, and the field must
        // end equal to the name again.
        assertEquals(name, nameEdit.getText().toString());
        type(auth, R.id.et_id_card, id);
        auth.findViewById(R.id.tv_identity_info_next).performClick();
        AppRun.settle();
        // The auth screen is returned so callers can follow whatever it started.
        return auth;
    }

    /** An arriving push shows the in-app notification; opening a video-state push opens its order. */
    @Test
    public void pushShowsAndOpens() {
        // The receive-message broadcast, sent to the app's own package, carries a title and an
        // alert. Both must appear in the custom toast's title and content views.
        AppRun.app().sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(AppRun.app().getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, "订单提醒").putExtra(JPushInterface.EXTRA_ALERT, "医生已接诊"));
        AppRun.idle(100);
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("订单提醒", ((TextView) toast.findViewById(R.id.title)).getText().toString());
        assertEquals("医生已接诊", ((TextView) toast.findViewById(R.id.content)).getText().toString());

        // The extra is JSON whose ext value is itself a JSON string, so its quotes are escaped
        // twice. Type 20106 with orderNo V123 must open the order detail with that number.
        AppRun.app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(AppRun.app().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"20106\",\"ext\":\"{\\\"orderNo\\\":\\\"V123\\\"}\"}"));
        AppRun.idle(100);
        Intent opened = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(ConsultOrderListDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("V123", opened.getStringExtra(ConsultOrderListDetailActivity.EXTRA_ORDER_NO));
    }

    /** Tab 2 lists the message groups the backend keeps, here the service notice of a new password. */
    @Test
    public void messageListOnTabTwo() throws Exception {
        AppRun.login("13800000012");
        setPassword("abc12345");
        MainActivity main = AppRun.startMain();
        // Index 1 is the second page, tab two, where the message groups are listed.
        main.viewPager.setCurrentItem(1);
        AppRun.settle();
        List<String> shown = AppRun.texts(main.viewPager);
        for (int i = 0; i < 50 && !shown.contains("服务通知"); i++) { // the list is sorted on a worker thread, then shown on the main thread
            // The loop tries at most 50 times with 100 ms sleeps, about five seconds. Then the
            // assert reports the texts it found.
            Thread.sleep(100);
            AppRun.idle(100);
            shown = AppRun.texts(main.viewPager);
        }
        // Both the group name and the notice about the newly set password must be shown.
        assertTrue(shown.toString(), shown.contains("服务通知") && shown.contains("登录密码已设置"));
    }

    /** Sets the first login password through settings, as the user does. */
    private static void setPassword(String password) throws Exception {
        // Expects no password to be set yet. The row then opens the two-field set page, not the
        // old-password check that the change flow gets.
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        AppRun.settle();
        setUp.findViewById(R.id.rl_set_up_login_pwd).performClick();
        Activity set = AppRun.follow(setUp);
        type(set, R.id.et_set_login_pwd, password);
        type(set, R.id.et_confirm_login_pwd, password);
        set.findViewById(R.id.tv_submit_login_pwd).performClick();
        AppRun.settle();
    }

    /**
     * Clicks each TextView in the tree whose whole text equals text, not only the first one.
     * Partial matches do not count.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                clickText(g.getChildAt(i), text);
            }
        }
    }

    /**
     * setText replaces the content in one step, so watchers see one change rather than typed keys.
     * The SMS code views are therefore filled digit by digit with append instead.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Settles, then checks the text of the last toast the app showed. */
    private static void settleAndCheck(String toast) {
        // The toast is read from tv_video_toast_message in its custom view. If there is no toast
        // or no such view, this throws instead of failing the assert.
        AppRun.settle();
        View v = ShadowToast.getLatestToast().getView();
        assertEquals(toast, ((TextView) v.findViewById(R.id.tv_video_toast_message)).getText().toString());
    }
}

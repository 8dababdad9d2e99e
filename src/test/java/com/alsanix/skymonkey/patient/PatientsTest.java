/*
 * Robolectric tests that drive the patient app's screens against the local BackendServer. Most
 * tests log in and pass real-name validation at the backend, open activities through start, and
 * follow each started intent with AppRun.follow. They then check the texts a screen shows, or read
 * what the backend holds by posting to it directly. The helpers share no state of their own: each
 * call works from the current activities, dialogs and clock. Several tests wait on answers the app
 * handles later, so steps are separated by settle or settleLong calls, and the order of those
 * waits matters.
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
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.ChildDeptBean;
import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookActivity;
import com.alsanix.skymonkey.patient.medicalrecord.MedicalBookFragment;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.ui.AddFriendWithYouNameCenterOrAppealsActivity;
import com.alsanix.skymonkey.patient.ui.AddFriendsActivity;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.ui.AppointmentCaseAndBookActivity;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.ui.PictureDetailActivity;
import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedYouNameCenterOrAppealsActivity;
import com.alsanix.skymonkey.patient.ui.ZxingActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** Patients, records and QR codes. */
@RunWith(RobolectricTestRunner.class)
public class PatientsTest {
    @Before
    public void setUp() {
        AppRun.backend();
        AppRun.grantStartPermissions();
    }

    /** Logs in through the app and passes real-name check at the backend. */
    static void loginCertified(String mobile, String name, String idCard) throws Exception {
        AppRun.login(mobile);
        // The JSON is built by concatenation with no escaping, so name and idCard must hold no
        // quote or backslash.
        post("/account/v1/certification/realname/validate", "{\"name\":\"" + name + "\",\"idCard\":\"" + idCard + "\"}");
        // The validation request bypasses the app, so the app's cached user is given status 2 by
        // hand; without this, screens reading JKUser would still see the earlier status.
        JKUser.getInstance().setAuthStatus(2);
    }

    /** What the backend answers the logged-in user. */
    static String post(String path, String json) throws Exception {
        HttpURLConnection c = AppRun.call(path, json);
        // Checking the status here makes a failing backend call fail the test at the call, not
        // later when its body is parsed.
        assertEquals(200, c.getResponseCode());
        return AppRun.body(c);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent falls back to a plain intent for cls. setup() carries the activity through
        // create, start and resume before the wait for its first answers.
        T a = Robolectric.buildActivity(cls, intent == null ? new Intent(AppRun.app(), cls) : intent).setup().get();
        settleLong();
        return a;
    }

    /** Settles twice with time between, for answers whose handling is posted with a delay. */
    static void settleLong() {
        // Three rounds of settle and a 500 ms advance let 1500 ms of clock pass in total. The
        // closing settle runs whatever the last advance released.
        for (int i = 0; i < 3; i++) {
            AppRun.settle();
            AppRun.idle(500);
        }
        AppRun.settle();
    }

    static List<String> shown(Activity a) {
        // Collects every text AppRun.texts finds under the window's decor view, so dialogs in
        // their own windows are not included.
        return AppRun.texts(a.getWindow().getDecorView());
    }

    static View byText(View root, String text) {
        // The whole text must match: contentEquals compares the characters of the CharSequence, so
        // a longer text containing the wanted one is no match. Buttons are TextViews and match
        // too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth-first, in child order. The first match wins, and null comes back when nothing
        // under root matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the button with this text in the latest shown dialog that has one. */
    static void dialogClick(String text) {
        View v = null;
        // Dialogs are walked in the order they were shown, and each later match replaces an
        // earlier one. The result is the match in the most recently shown dialog that is still
        // showing. Dismissed dialogs are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View x = d.isShowing() ? byText(d.getWindow().getDecorView(), text) : null;
            v = x != null ? x : v;
        }
        // The message names the missing text, so a failure says which button was looked for.
        assertNotNull("no " + text + " in a dialog", v);
        v.performClick();
        AppRun.settle();
    }

    /** Fills the family-member form and asks for the SMS code; returns the code screen. */
    static VerifiedFamilyMemberActivity startFamilyAdd(ManOfPatientsActivity list) throws Exception {
        // The path runs: list subtitle → AddManOfPatientActivity → home row →
        // AddFamilyMemberActivity → form → next → confirm dialog → the SMS code screen. Each hop
        // uses the intent the previous screen started.
        list.findViewById(R.id.rl_right_sub_title).performClick();
        AddManOfPatientActivity add = AppRun.follow(list);
        add.findViewById(R.id.home_rl).performClick();
        AddFamilyMemberActivity fam = AppRun.follow(add);
        EditText name = fam.findViewById(R.id.et_real_name_auth_name);
        name.setText("张小明");
        // The cursor is put after the first character, so the emoji lands between 张 and 小. The
        // name only comes back unchanged if the field removes the inserted characters.
        name.setSelection(1);
        name.getText().insert(1, "\uD83D\uDE00"); // an emoji typed inside the name is taken out again, the name kept
        assertEquals("张小明", name.getText().toString());
        ((EditText) fam.findViewById(R.id.et_id_card)).setText("110105201001010037");
        // Advances the clock a second after typing, so work the fields posted with a delay runs
        // before next is tapped.
        AppRun.idle(1000);
        fam.findViewById(R.id.tv_identity_info_next).performClick();
        // The longer wait covers the backend's answer to the SMS request. Only then does the
        // confirm dialog appear for the 确定 click.
        settleLong();
        dialogClick("确定");
        return AppRun.follow(fam);
    }

    static void typeCode(VerifiedFamilyMemberActivity ver, String code) {
        EditText codeEdit = ((SBView) ver.findViewById(R.id.verification_code_view)).getEditText();
        // Appending one character at a time fires the field's watchers once per digit, as typing
        // does. familyMemberCodeFilledAtOnce covers the single-change case.
        for (char ch : code.toCharArray()) {
            codeEdit.append(String.valueOf(ch));
        }
        settleLong();
    }

    /** A family member added by name and ID card, confirmed by SMS, shows in the list and opens their own details. */
    @Test
    public void addFamilyMember() throws Exception {
        loginCertified("13800001111", "张三", "110105198001010016");
        ManOfPatientsActivity list = start(ManOfPatientsActivity.class, null);
        assertFalse(shown(list).contains("张小明"));
        VerifiedFamilyMemberActivity ver = startFamilyAdd(list);
        // The code the backend last issued for the user's own mobile, since the SMS goes to the
        // account holder.
        typeCode(ver, BackendServer.lastSmsCode("13800001111"));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("就诊人张小明添加成功"));
        dialogClick("确定");
        // onResume is called directly so the list reloads as it would on return from the add flow.
        list.onResume();
        AppRun.settle();
        assertTrue(shown(list).contains("张小明"));
        View row = byText(list.getWindow().getDecorView(), "张小明");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        PatientDetailActivity detail = AppRun.follow(list);
        settleLong();
        assertTrue(shown(detail).contains("真实姓名:张小明"));
    }

    /** The patient list says how many patients it holds. */
    @Test
    public void patientListShowsCount() throws Exception {
        loginCertified("13800007777", "周九", AppRun.idNumber("11010519910707007"));
        ManOfPatientsActivity list = start(ManOfPatientsActivity.class, null);
        // No family member has been added, so the only patient counted is the certified user.
        assertTrue(shown(list).toString(), shown(list).contains("1位就诊人"));
    }

    /** A wrong SMS code clears the entered digits and adds nobody. */
    @Test
    public void familyMemberWrongCode() throws Exception {
        loginCertified("13800001112", "张三", "110105198001010024");
        ManOfPatientsActivity list = start(ManOfPatientsActivity.class, null);
        VerifiedFamilyMemberActivity ver = startFamilyAdd(list);
        String good = BackendServer.lastSmsCode("13800001112");
        // Picks a six-digit code that is sure to differ from the real one: 111111 if the real code
        // is 000000, otherwise 000000.
        typeCode(ver, good.equals("000000") ? "111111" : "000000");
        assertEquals("", ((SBView) ver.findViewById(R.id.verification_code_view)).getEditText().getText().toString());
        // The backend is asked directly, so the check does not depend on what the screen shows.
        assertFalse(post("/mem/v3/patient/list", "{}").contains("张小明"));
    }

    /** An SMS code filled in at once (pasted or autofilled) adds the family member like one typed digit by digit. */
    @Test
    public void familyMemberCodeFilledAtOnce() throws Exception {
        loginCertified("13800001114", "张三", "110105198001010040");
        ManOfPatientsActivity list = start(ManOfPatientsActivity.class, null);
        VerifiedFamilyMemberActivity ver = startFamilyAdd(list);
        ((SBView) ver.findViewById(R.id.verification_code_view)).getEditText().setText(BackendServer.lastSmsCode("13800001114"));
        settleLong();
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("就诊人张小明添加成功"));
    }

    /** Adding by an unregistered phone number asks for that person's real name. */
    @Test
    public void addFriendUnregisteredPhone() throws Exception {
        loginCertified("13800001113", "张三", "110105198001010032");
        AddFriendsActivity af = start(AddFriendsActivity.class, null);
        ((EditText) af.findViewById(R.id.old_login_password_pwd)).setText("13800009999");
        af.findViewById(R.id.next_tv).performClick();
        AppRun.settle();
        Activity next = AppRun.follow(af);
        assertTrue(next instanceof IdentityInfoInAuthNameActivity);
        // The typed number is handed on under this extra, so the next screen knows whom to
        // certify.
        assertEquals("13800009999", next.getIntent().getStringExtra("real_name_auth_phone"));
    }

    /** The real-name center opened with no certification level is left by back and by its title's back. */
    @Test
    public void realNameCenterWithoutLevelGoesBack() throws Exception {
        loginCertified("13800095001", "张三", AppRun.idNumber("11010519800101950"));
        ManOfPatientsActivity list = start(ManOfPatientsActivity.class, null);
        AddFriendWithYouNameCenterOrAppealsActivity.startCenterOrAppeals(list, "张小明", "center");
        AddFriendWithYouNameCenterOrAppealsActivity center = AppRun.follow(list);
        // Each screen is opened fresh before each way out is tried, because the previous instance
        // is already finishing.
        center.onBackPressed();
        assertTrue(center.isFinishing());
        AddFriendWithYouNameCenterOrAppealsActivity.startCenterOrAppeals(list, "张小明", "center");
        center = AppRun.follow(list);
        center.findViewById(R.id.rl_back).performClick();
        assertTrue(center.isFinishing());
        // Opened with appeals and an empty last argument.
        VerifiedYouNameCenterOrAppealsActivity.startWithIdInfo(list, "张三", "appeals", ""); // as HomeMemberConflitActivity opens it
        VerifiedYouNameCenterOrAppealsActivity appeals = AppRun.follow(list);
        appeals.onBackPressed();
        assertTrue(appeals.isFinishing());
    }

    /** A case photo uploaded for a patient shows in the patient's book. */
    @Test
    public void uploadCase() throws Exception {
        loginCertified("13800006666", "孙八", "110105199002020069");
        NewAddPatientBookActivity book = start(NewAddPatientBookActivity.class,
                new Intent(AppRun.app(), NewAddPatientBookActivity.class).putExtra("from_where", 3));
        book.findViewById(R.id.choose_rl).performClick();
        AppRun.settle();
        UploadCaseNewMainActivity up = AppRun.follow(book);
        // After the upload screen is followed, nothing more is queued, so one tap started exactly
        // one screen.
        assertNull(org.robolectric.Shadows.shadowOf(book).getNextStartedActivity()); // one tap, one upload screen
        AppRun.settle();
        up.findViewById(R.id.patient_name_rl).performClick();
        Activity choose = AppRun.follow(up);
        settleLong();
        androidx.recyclerview.widget.RecyclerView rv = choose.findViewById(R.id.defaut_recycle);
        rv.getChildAt(0).performClick();
        AppRun.settle();
        // The picker's result intent is handed to the upload screen by hand under request code 0.
        up.onActivityResult(0, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(choose).getResultIntent());
        AppRun.settle();
        // A real 40×40 JPEG is written to the cache, so the upload has a readable image file.
        File f = new File(AppRun.app().getCacheDir(), "case1.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(f.getAbsolutePath());
        // Request code 1 with SELECTED_PHOTOS is the shape a photo picker result takes here.
        up.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        AppRun.settle();
        // Three seconds of clock let the photo upload finish before the form is submitted.
        AppRun.idle(3000);
        AppRun.settle();
        ((EditText) up.findViewById(R.id.tv_illness_one)).setText("头痛三天，伴有发热");
        up.findViewById(R.id.back_next).performClick();
        AppRun.settle();
        book.onResume();
        AppRun.settle();
        assertTrue(up.isFinishing());
        assertFalse(shown(book).contains("您没有就诊病历，点击上传"));
        // The patient code is numeric, so it goes into the JSON unquoted.
        String cases = post("/mem/v2/case/list", "{\"patientCode\":" + JKUser.getInstance().getPatientCode() + "}");
        assertTrue(cases.contains("头痛三天"));
        // The uploaded image is stored under the backend's /files/ path.
        assertTrue(cases.contains(AppRun.backend() + "/files/"));
        // the patient's medical book shows the case
        MedicalBookActivity medical = start(MedicalBookActivity.class, new Intent(AppRun.app(), MedicalBookActivity.class)
                .putExtra(MedicalBookActivity.PATIENT_CODE_EXTRA, JKUser.getInstance().getPatientCode()));
        settleLong();
        assertTrue(shown(medical).toString(), shown(medical).contains("头痛三天，伴有发热"));
    }

    /** A doctor chosen after a department puts the doctor's department on the case, its code with its name. */
    @Test
    public void uploadCaseDoctorBringsItsDepartment() throws Exception {
        loginCertified("13800098010", "周十", AppRun.idNumber("11010519800101980"));
        BackendServer.last.remoteConsultation("13800098010", "20003", "20001", 60, 0); // an order with 王强 (骨科), so he is among my doctors
        List<String> sent = AppRun.sentTo("/mem/v2/case/upload");
        UploadCaseNewMainActivity up = start(UploadCaseNewMainActivity.class, new Intent(AppRun.app(), UploadCaseNewMainActivity.class)
                .putExtra(UploadCaseNewMainActivity.KEY_PATIENT_CODE, JKUser.getInstance().getPatientCode()));
        ChildDeptBean dept = new ChildDeptBean(); // as the department picker posts it
        dept.setCode("0301");
        dept.setName("心血管内科");
        // A department (0301) arrives first, as the picker would post it. The test expects the
        // later doctor choice to replace it.
        EventBus.getDefault().post(dept);
        up.findViewById(R.id.doctor_rel).performClick();
        Activity choose = AppRun.follow(up);
        settleLong();
        androidx.recyclerview.widget.RecyclerView rows = choose.findViewById(R.id.xrv_follow);
        // Lays the list out 2000 pixels tall so its rows exist as child views.
        AppRun.layOut(rows, 2000);
        assertTrue(AppRun.texts(rows).toString(), AppRun.texts(rows.getChildAt(0)).contains("王强"));
        rows.getChildAt(0).performClick();
        ((EditText) up.findViewById(R.id.tv_illness_one)).setText("腰痛一周");
        up.findViewById(R.id.back_next).performClick();
        AppRun.settle();
        assertEquals(1, sent.size());
        String body = sent.get(0);
        // The body must carry the doctor's department, 骨科 with code 0401, not the 0301 posted
        // earlier.
        assertTrue(body, body.contains("\"departName\":\"骨科\"") && body.contains("\"departCode\":\"0401\""));
    }

    /** One tap on a picture in the large-picture view hides its title bar. */
    @Test
    public void pictureTapHidesTitleBar() throws Exception {
        // start builds the intent from the app context. The started intent is then read back and
        // used to build the screen.
        PictureDetailActivity.start(AppRun.app(), new ArrayList<>(Collections.singletonList(AppRun.backend() + "/files/case1.jpg")));
        PictureDetailActivity pic = start(PictureDetailActivity.class, org.robolectric.Shadows.shadowOf(AppRun.app()).getNextStartedActivity());
        View pager = pic.findViewById(R.id.picture_view_pager);
        // A down and an up at the same point 80 ms apart make a tap with no movement.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals(View.GONE, pic.findViewById(R.id.ll_title_bar).getVisibility());
    }

    /** The patient picker that the forms open shows how many patients the user has. */
    @Test
    public void patientPickerShowsCount() throws Exception {
        loginCertified("13800004444", "赵六", AppRun.idNumber("11010519870404004"));
        ChooseManOfPatientsActivity choose = start(ChooseManOfPatientsActivity.class, null);
        assertTrue(shown(choose).toString(), shown(choose).contains("1位就诊人"));
    }

    /** The medical book and an order's case book, re-created (the screen turned), show one book, for the patient they were opened for. */
    @Test
    public void medicalBookRecreated() throws Exception {
        loginCertified("13800005555", "钱七", AppRun.idNumber("11010519880505005"));
        long patientCode = JKUser.getInstance().getPatientCode();
        ActivityController<MedicalBookActivity> book = Robolectric.buildActivity(MedicalBookActivity.class,
                new Intent(AppRun.app(), MedicalBookActivity.class).putExtra(MedicalBookActivity.PATIENT_CODE_EXTRA, patientCode)).setup();
        settleLong();
        book.recreate();
        settleLong();
        // The empty-state text appears exactly once, so recreation did not stack a second book on
        // the restored one.
        assertEquals(1, Collections.frequency(shown(book.get()), "TA没有在示例平台上咨询过哦~"));
        List<Fragment> books = book.get().getSupportFragmentManager().getFragments();
        assertEquals(1, books.size());
        // The restored fragment still holds the code from the intent extra.
        assertEquals(patientCode, ((MedicalBookFragment) books.get(0)).patientCode);
        ActivityController<AppointmentCaseAndBookActivity> paged = Robolectric.buildActivity(AppointmentCaseAndBookActivity.class, new Intent(AppRun.app(),
                AppointmentCaseAndBookActivity.class).putExtra(AppointmentCaseAndBookActivity.PATIENT_UID_EXTRA, "" + patientCode)).setup();
        settleLong();
        paged.recreate(); // the order's case book: the pager keeps the restored fragment
        settleLong();
        assertEquals(patientCode, ((MedicalBookFragment) paged.get().getSupportFragmentManager().getFragments().get(0)).patientCode);
    }

    /** My QR card shows; another member scanning it opens my patient page. */
    @Test
    public void myQrCardScanned() throws Exception {
        loginCertified("13800002222", "李四", "110105199002020050");
        ZxingActivity qr = start(ZxingActivity.class, null);
        assertTrue(shown(qr).contains("扫一扫上面的二维码，添加我为就诊人"));
        // The card's content is read while the first user is logged in, before the second user
        // logs in to scan it.
        String content = ZxingActivity.getQrContent(qr);
        assertNotNull(content);
        loginCertified("13800003333", "王五", "110105198503030076");
        CaptureActivity cap = start(CaptureActivity.class, null);
        // The raw text is handed over as a decoded camera result would be.
        CaptureActivity.dispatchRawResult(cap, content);
        AppRun.settle();
        PatientDetailActivity detail = AppRun.follow(cap);
        AppRun.settle();
        assertTrue(shown(detail).contains("真实姓名:李四"));
        // The scanner reached the first user's page, which offers to add them as a patient.
        assertTrue(shown(detail).contains("添加为就诊人"));
    }
}

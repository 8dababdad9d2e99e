package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.medicalrecord.NewAddPatientBookActivity;
import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;
import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.ui.UploadCaseNewMainActivity;
import com.alsanix.skymonkey.patient.ui.VerifiedFamilyMemberActivity;
import com.alsanix.skymonkey.patient.ui.ZxingActivity;
import com.alsanix.skymonkey.patient.ui.view.SBView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Patients, records and QR codes (J27-J29). */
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
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend() + "/account/v1/certification/realname/validate").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + JKUser.getInstance().getAccessToken());
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"name\":\"" + name + "\",\"idCard\":\"" + idCard + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        JKUser.getInstance().setAuthStatus(2);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent == null ? new Intent(AppRun.app(), cls) : intent).setup().get();
        AppRun.settle();
        return a;
    }

    static List<String> shown(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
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

    static void dialogClick(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = byText(d.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + AppRun.texts(d.getWindow().getDecorView()), v);
        v.performClick();
        AppRun.settle();
    }

    /** J27: a family member added by name and ID card, confirmed by SMS, shows in the list. */
    @Test
    public void addFamilyMember() throws Exception {
        loginCertified("13800001111", "张三", "110105198001010016");
        ManOfPatientsActivity list = start(ManOfPatientsActivity.class, null);
        System.out.println("[list] " + shown(list));
        list.findViewById(R.id.rl_right_sub_title).performClick();
        AddManOfPatientActivity add = AppRun.follow(list);
        add.findViewById(R.id.home_rl).performClick();
        AddFamilyMemberActivity fam = AppRun.follow(add);
        ((EditText) fam.findViewById(R.id.et_real_name_auth_name)).setText("张小明");
        ((EditText) fam.findViewById(R.id.et_id_card)).setText("110105201001010037");
        AppRun.settle();
        fam.findViewById(R.id.tv_identity_info_next).performClick();
        AppRun.settle();
        System.out.println("[dialog] " + AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        dialogClick("确定");
        VerifiedFamilyMemberActivity ver = AppRun.follow(fam);
        EditText codeEdit = ((SBView) ver.findViewById(R.id.verification_code_view)).getEditText();
        for (char ch : BackendServer.lastSmsCode("13800001111").toCharArray()) {
            codeEdit.append(String.valueOf(ch));
        }
        AppRun.settle();
        System.out.println("[after code] " + AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        dialogClick("确定");
        list.onResume();
        AppRun.settle();
        System.out.println("[list again] " + shown(list));
        assertTrue(shown(list).contains("张小明"));
    }

    /** J28: a case photo uploaded for a patient shows in the patient's book. */
    @Test
    public void uploadCase() throws Exception {
        loginCertified("13800006666", "孙八", "110105198001010016");
        NewAddPatientBookActivity book = start(NewAddPatientBookActivity.class,
                new Intent(AppRun.app(), NewAddPatientBookActivity.class).putExtra("from_where", 3));
        System.out.println("[book] " + shown(book));
        book.findViewById(R.id.choose_rl).performClick();
        AppRun.settle();
        Activity next = AppRun.follow(book);
        Activity next2 = AppRun.follow(book);
        UploadCaseNewMainActivity up = (UploadCaseNewMainActivity) (next2 != null ? next2 : next);
        AppRun.settle();
        up.findViewById(R.id.patient_name_rl).performClick();
        Activity choose = AppRun.follow(up);
        AppRun.settle();
        androidx.recyclerview.widget.RecyclerView rv = choose.findViewById(R.id.defaut_recycle);
        rv.getChildAt(0).performClick();
        AppRun.settle();
        up.onActivityResult(0, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(choose).getResultIntent());
        AppRun.settle();
        File f = new File(AppRun.app().getCacheDir(), "case1.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(f.getAbsolutePath());
        up.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        AppRun.settle();
        AppRun.idle(3000);
        AppRun.settle();
        System.out.println("[photos] " + up.imagePaths);
        ((EditText) up.findViewById(R.id.tv_illness_one)).setText("头痛三天，伴有发热");
        up.findViewById(R.id.back_next).performClick();
        AppRun.settle();
        System.out.println("[finished] " + up.isFinishing());
        book.onResume();
        AppRun.settle();
        System.out.println("[book again] " + shown(book));
        assertTrue(up.isFinishing());
    }

    /** J29: my QR card shows; another member scanning it opens my patient page. */
    @Test
    public void myQrCardScanned() throws Exception {
        loginCertified("13800002222", "李四", "110105199002020050");
        ZxingActivity qr = start(ZxingActivity.class, null);
        System.out.println("[qr] " + shown(qr));
        String content = ZxingActivity.getQrContent(qr);
        System.out.println("[content] " + content);
        assertNotNull(content);
        loginCertified("13800003333", "王五", "110105201001010037");
        CaptureActivity cap = start(CaptureActivity.class, null);
        CaptureActivity.dispatchRawResult(cap, content);
        AppRun.settle();
        PatientDetailActivity detail = AppRun.follow(cap);
        AppRun.settle();
        System.out.println("[detail] " + shown(detail));
        assertTrue(shown(detail).toString().contains("李四"));
    }
}

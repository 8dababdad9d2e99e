package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.FeedBackActivity;
import com.alsanix.skymonkey.patient.ui.HelpAndserviceTabActivity;
import com.alsanix.skymonkey.patient.ui.fragment.HelpAndServiceH5Fragment;
import com.alsanix.skymonkey.patient.ui.Helper9KActivity;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;
import com.alsanix.skymonkey.patient.ui.MyQuestionsActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.ui.PublicH5Activity;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;
import com.alsanix.skymonkey.patient.ui.WebViewActivity;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.service.LocationMapService;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.amap.api.location.AMapLocation;

import app.ui.listeners.LocationChangeListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;

/** Help, web and background jobs. */
@RunWith(RobolectricTestRunner.class)
public class HelpWebTest {
    @Before
    public void setUp() {
        AppRun.backend();
        AppRun.grantStartPermissions();
    }

    /** A location fix from the AMap client is reported to the emergency service, from the main screen and from the location service. */
    @Test
    public void locationFixIsReported() throws Exception {
        AppRun.login("13800000041");
        MainActivity main = AppRun.openMain();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(116.4);
        fix.setLatitude(39.9);
        // MainActivity.startLocation() has no caller in the tree: the fix is handed to the app's listener as the client would
        new LocationChangeListener(main).onLocationChanged(fix);
        AppRun.settle();
        assertEquals("[116.4,39.9]", BackendServer.last.location("13800000041"));

        // the service (no starter in the tree) started by its own intent: foreground, its AMap client started; offline the
        // client gets no network fix (Battery_Saving mode locates through AMap's servers), so the fix goes to the listener it was given
        LocationMapService service = Robolectric.buildService(LocationMapService.class,
                new Intent(AppRun.app(), LocationMapService.class)).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // the client reads as started once it is bound to AMap's location service, a binding that reports back on the main thread
        for (int i = 0; i < 500 && !service.locationClient.isStarted(); i++) AppRun.settle();
        assertTrue(service.locationClient.isStarted());
        fix.setLongitude(121.5);
        fix.setLatitude(31.2);
        service.locationListener.onLocationChanged(fix);
        AppRun.settle();
        assertEquals("[121.5,31.2]", BackendServer.last.location("13800000041"));
    }

    /** A required newer version shows the update dialog; accepting downloads the apk and prompts to install it. */
    @Test
    public void newerVersionDownloadsAndPromptsInstall() throws Exception {
        BackendServer.last.publishVersion("9.0.0", "9.0.0", new byte[]{'P', 'K', 3, 4});
        try {
            MainActivity main = AppRun.openMain();
            Dialog dialog = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppRun.texts(d.getWindow().getDecorView()).contains("修复已知问题")) dialog = d;
            }
            assertNotNull(dialog);
            dialog.getWindow().getDecorView().findViewById(R.id.tv_positive).performClick();
            AppRun.settle();
            AppRun.idle(100);
            AppRun.settle();
            Intent install = shadowOf(AppRun.app()).getNextStartedActivity();
            while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
                install = shadowOf(AppRun.app()).getNextStartedActivity();
            }
            assertNotNull(install);
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            BackendServer.last.publishVersion("1.0.0", "0.1.0", null);
        }
    }

    /** After login the keep-alive socket connects to the address the backend gave and announces the patient. */
    @Test
    public void loginConnectsKeepAliveSocket() throws Exception {
        AppRun.login("13800000043");
        for (int i = 0; i < 100 && !BackendServer.last.online("13800000043"); i++) {
            AppRun.settle();
            Thread.sleep(20);
        }
        assertTrue(BackendServer.last.online("13800000043"));
        java.net.Socket first = SocketHelper.getInstance().socket;
        BackendServer.last.resetSockets("13800000043"); // the network breaks the connection: the app's read fails
        for (int i = 0; i < 100 && !first.isClosed(); i++) {
            AppRun.settle();
            Thread.sleep(20);
        }
        assertTrue(first.isClosed()); // the broken socket is closed, not left open
        AppRun.idle(31_000); // the reconnect countdown
        for (int i = 0; i < 100 && !BackendServer.last.online("13800000043"); i++) {
            AppRun.settle();
            Thread.sleep(20);
        }
        assertTrue(BackendServer.last.online("13800000043")); // and the app connects again
    }

    /** An H5 page opens in the in-app web view with the app's JS bridges (another site gets no token bridge); an agreement page loads its URL. */
    @Test
    public void webPagesLoadWithBridges() {
        String url = AppRun.backend() + "/h5/news/index.html";
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NormalWebViewActivity.start(from, "健康资讯", url);
        NormalWebViewActivity web = open(shadowOf(from).getNextStartedActivity());
        ShadowWebView page = shadowOf(web.webBase);
        assertEquals(url, page.getLastLoadedUrl());
        assertNotNull(page.getJavascriptInterface("jsCallApp"));
        assertNotNull(page.getJavascriptInterface("sonic"));
        shadowOf(AppRun.app()).checkActivities(true); // a tablet without a dialer: a phone link is kept, no crash
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.webBase, "tel:4001234567"));
        // another site, opened by the app or reached by a link, gets no jsCallApp (it hands out the user's token)
        page.getWebViewClient().onPageStarted(web.webBase, NormalWebViewActivity.MEDTION_URL, null);
        assertNull(page.getJavascriptInterface("jsCallApp"));
        page.getWebViewClient().onPageStarted(web.webBase, url, null); // back on the app's page
        assertNotNull(page.getJavascriptInterface("jsCallApp"));
        NormalWebViewActivity.start(from, "神经外科", NormalWebViewActivity.MEDTION_URL);
        NormalWebViewActivity other = open(shadowOf(from).getNextStartedActivity());
        assertNull(shadowOf(other.webBase).getJavascriptInterface("jsCallApp"));
        assertNotNull(shadowOf(other.webBase).getJavascriptInterface("sonic"));
        WebViewActivity.openUrl(from, url); // the activity page: its links load, its doctor jump opens login first
        WebViewActivity activityPage = open(shadowOf(from).getNextStartedActivity());
        android.webkit.WebViewClient activityClient = shadowOf(activityPage.mWebBase).getWebViewClient();
        assertFalse(activityClient.shouldOverrideUrlLoading(activityPage.mWebBase, AppRun.backend() + "/h5/help/index.html"));
        assertTrue(activityClient.shouldOverrideUrlLoading(activityPage.mWebBase, url + "?go_to_type_doctor"));
        assertEquals(LoginUseSmsCodeActivity.class.getName(), shadowOf(activityPage).getNextStartedActivity().getComponent().getClassName());

        Intent agreement = new Intent(AppRun.app(), PublicH5Activity.class)
                .putExtra(PublicH5Activity.EXTRA_TYPE_URL, AppRun.backend() + "/h5/protocol/privacy.html")
                .putExtra(PublicH5Activity.EXTRA_TYPE_TITLE, "隐私政策");
        PublicH5Activity h5 = Robolectric.buildActivity(PublicH5Activity.class, agreement).setup().get();
        assertEquals(AppRun.backend() + "/h5/protocol/privacy.html", shadowOf(h5.webView).getLastLoadedUrl());
    }

    /** The share button of an H5 page fetches the share payload and opens the share board; WeChat is reported as not installed. */
    @Test
    public void h5ShareReportsMissingWeChat() {
        android.app.Activity from = AppRun.login("13800000040");
        NormalWebViewActivity.start(from, "测一测健康", AppRun.backend() + "/h5/gujia");
        NormalWebViewActivity web = open(shadowOf(from).getNextStartedActivity());
        web.findViewById(R.id.rl_right_text).performClick();
        AppRun.settle();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(board.getListView()).performItemClick(0);
        AppRun.settle();
        String shown = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("您尚未安装微信客户端"));
    }

    /** The help centre shows the backend's answers; a feedback question is created, listed under my questions, and a chat message to customer service is kept. */
    @Test
    public void helpAnswersAndQuestionListed() throws Exception {
        AppRun.login("13800000038");
        Helper9KActivity help = Robolectric.buildActivity(Helper9KActivity.class).setup().get();
        AppRun.settle();
        String answers = AppRun.texts(help.getWindow().getDecorView()).toString();
        assertTrue(answers, answers.contains("如何使用验证码登录？"));

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.feedback_submit).performClick(); // nothing described yet
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("问题描述不能为空"));
        ShadowDialog.getLatestDialog().dismiss();
        feedback.findViewById(R.id.feedback_chat).performClick();
        ((android.widget.EditText) feedback.findViewById(R.id.feedback_details_problem)).setText("聊天时收不到医生消息");
        feedback.findViewById(R.id.feedback_submit).performClick();
        AppRun.settle();

        MyQuestionsActivity first = Robolectric.buildActivity(MyQuestionsActivity.class).setup().get(); // the first visit stores the list and shows it
        AppRun.settle();
        String firstListed = AppRun.texts(first.getWindow().getDecorView()).toString();
        assertTrue(firstListed, firstListed.contains("聊天时收不到医生消息"));
        MyQuestionsActivity mine = Robolectric.buildActivity(MyQuestionsActivity.class).setup().get();
        AppRun.settle();
        String listed = AppRun.texts(mine.getWindow().getDecorView()).toString();
        assertTrue(listed, listed.contains("聊天时收不到医生消息"));

        shadowOf(AppRun.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        mine.questionList.getChildAt(0).performClick();
        AppRun.settle();
        Intent chatIntent = shadowOf(mine).peekNextStartedActivity();
        ServiceCenterImActivity chat = AppRun.follow(mine);
        AppRun.settle();
        ((android.widget.EditText) chat.findViewById(R.id.et_sendmessage)).setText("请尽快处理");
        chat.findViewById(R.id.btn_send).performClick();
        AppRun.settle();
        ServiceCenterImActivity again = Robolectric.buildActivity(ServiceCenterImActivity.class, chatIntent).setup().get();
        AppRun.settle();
        String msgs = AppRun.texts(again.getWindow().getDecorView()).toString();
        assertTrue(msgs, msgs.contains("请尽快处理"));
        shadowOf(AppRun.app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        again.openNewQuestionText.performClick(); // the customer-service sheet; its number opens the dialer
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(AppRun.app()).getNextStartedActivity().getAction());
    }

    /** 常见问题, re-created (the screen turned): each tab keeps its own category. */
    @Test
    public void helpTabsRecreated() {
        org.robolectric.android.controller.ActivityController<HelpAndserviceTabActivity> faq = Robolectric.buildActivity(HelpAndserviceTabActivity.class).setup();
        AppRun.settle();
        faq.recreate();
        AppRun.settle();
        java.util.List<String> codes = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : faq.get().getSupportFragmentManager().getFragments()) codes.add(((HelpAndServiceH5Fragment) f).cateCode);
        assertEquals("[1, 2, 3, 4, 5]", codes.toString());
    }

    /** A complaint about a finished order, with a photo uploaded through Qiniu, is held by the backend with the image. */
    @Test
    public void complaintAboutOrderWithPhoto() throws Exception {
        AppRun.login("13800000039");
        post("/account/v1/certification/realname/validate", "{\"name\":\"赵六\",\"idCard\":\"110105198808380018\"}");
        String orderNo = com.google.gson.JsonParser.parseString(post("/order/v2/video-consultation/confirm-patient",
                "{\"doctorUid\":\"20001\"}")).getAsJsonObject().get("orderNo").getAsString();
        BackendServer.last.finishOrder(orderNo);
        JKOrderCenterActivity complaint = Robolectric.buildActivity(JKOrderCenterActivity.class).setup().get();
        AppRun.settle();
        complaint.findViewById(R.id.iv_more).performClick(); // the order picker
        androidx.recyclerview.widget.RecyclerView orders = complaint.dialog.findViewById(R.id.recycle);
        AppRun.layOut(orders, 1500);
        orders.getChildAt(0).performClick();
        complaint.dialog.findViewById(R.id.finish).performClick();
        assertEquals("预约-" + orderNo, complaint.mTvOrder.getText().toString());
        java.io.File photo = new java.io.File(AppRun.app().getCacheDir(), "complaint.jpg");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        }
        complaint.onActivityResult(1, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        AppRun.settle();
        AppRun.idle(3000);
        AppRun.settle();
        complaint.mFeedbackDetailsProblem.setText("医生未按时接诊");
        shadowOf(AppRun.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        complaint.findViewById(R.id.feedback_submit).performClick();
        AppRun.settle();
        String group = shadowOf(complaint).getNextStartedActivity().getStringExtra(ServiceCenterImActivity.EXTRA_QUESTION_CODE); // the complaint's chat
        String held = post("/help/v1/im/msg-list", "{\"questionCode\":\"" + group + "\"}");
        com.google.gson.JsonObject question = com.google.gson.JsonParser.parseString(held).getAsJsonObject().getAsJsonObject("question");
        assertEquals("医生未按时接诊", question.get("content").getAsString());
        String image = question.getAsJsonArray("images").get(0).getAsString(); // the bucket's address of the uploaded photo
        assertTrue(new java.net.URL(com.alsanix.skymonkey.patient.global.GlobalConfig.backendUrl(image)).openStream().readAllBytes().length > 0);
    }

    /** On a phone set to Chinese the complaint's order picker gives each order its hours (start-end). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "zh-rCN")
    public void complaintOrderPickerShowsHours() throws Exception {
        AppRun.login("13800000047");
        post("/account/v1/certification/realname/validate", "{\"name\":\"钱七\",\"idCard\":\"110105198808380026\"}");
        BackendServer.last.finishOrder(com.google.gson.JsonParser.parseString(post("/order/v2/video-consultation/confirm-patient",
                "{\"doctorUid\":\"20001\"}")).getAsJsonObject().get("orderNo").getAsString());
        JKOrderCenterActivity center = Robolectric.buildActivity(JKOrderCenterActivity.class).setup().get();
        AppRun.settle();
        center.findViewById(R.id.iv_more).performClick();
        androidx.recyclerview.widget.RecyclerView picker = center.dialog.findViewById(R.id.recycle);
        AppRun.layOut(picker, 1500);
        java.util.List<String> rows = AppRun.texts(picker);
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d")));
    }

    /** A login of the same account on another device makes the next call answer 401: the user is logged out with the notice. */
    @Test
    public void loginElsewhereLogsOut() throws Exception {
        AppRun.login("13800000045");
        post("/mem/v1/member/login-code", "{\"mobile\":\"13800000045\"}"); // the other device
        post("/mem/v1/auth/login/authCode", "{\"mobile\":\"13800000045\",\"smsCode\":\"" + BackendServer.lastSmsCode("13800000045") + "\"}");
        MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        AppRun.settle();
        assertFalse(JKUser.getInstance().isLoginStatus());
        String shown = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("当前账户已在其它设备上登录"));
    }

    /** A call to the backend as the logged-in user (for state another job makes, or to read what the backend holds). */
    private static String post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = AppRun.call(path, json);
        assertEquals(200, c.getResponseCode());
        return AppRun.body(c);
    }

    @SuppressWarnings("unchecked")
    private static <T extends android.app.Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T a = Robolectric.buildActivity(cls, intent).setup().get();
            AppRun.settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

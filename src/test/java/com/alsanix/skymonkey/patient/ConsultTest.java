package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.medicalrecord.PatientBookFragment;
import com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.ImHistoryAvtivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorListActivity;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryInfoFormActivity;
import com.alsanix.skymonkey.patient.ui.ConsultationActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.ui.fragment.AppointmentFragment;
import com.alsanix.skymonkey.patient.ui.fragment.MainServiceFragment;
import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.ui.view.Tip;
import com.alsanix.skymonkey.patient.broadcast.MyReciver;
import com.alsanix.skymonkey.patient.agora.VideoCallRingEnumPresenter;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteLiveRoomActivity;
import com.alsanix.skymonkey.patient.agora.openlive.ui.SurfaceRootLayout;
import io.agora.rtc.RtcEngine;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.PathUtil;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.bean.VideoConsultWalletPayParamBean;
import com.alsanix.skymonkey.patient.appointment.AppointmentDutyDoctorListActivity;
import com.alsanix.skymonkey.patient.appointment.OnLineAppointmentForHospitalActivity;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.appointment.AppointFormHistoryListActivity;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormDetailActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.MainOrderCenterActivity;
import com.alsanix.skymonkey.patient.order.MainOrderEvaluationActivity;
import com.alsanix.skymonkey.patient.order.MainOrderRefundListActivity;
import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderRefundDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import com.alsanix.skymonkey.patient.order.OrderCancelledListFragment;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.adapter.OrderAllListFragmentAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Consultation and appointment jobs. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {
    @Before
    public void setUp() {
        AppRun.backend();
    }

    /** The free clinic screen lists the backend's free-clinic doctors only; a booking today takes one of a doctor's places. */
    @Test
    public void freeClinicListsVolunteerDoctors() throws Exception {
        AppRun.login("13800001901");
        HealthyVolunteerV2Activity a = Robolectric.buildActivity(HealthyVolunteerV2Activity.class).setup().get();
        AppRun.settle();
        String shown = names(a.volunteerAdapter.getData());
        assertEquals("[李华, 陈刚, 周丽]", shown);
        int left = a.volunteerAdapter.getData().get(0).getTodayLeftCount();
        certify("13800001901");
        post("/order/v2/free-clinic/confirm-patient", "{\"doctorUid\":\"20002\"}"); // 李华's free clinic, booked today
        a = Robolectric.buildActivity(HealthyVolunteerV2Activity.class).setup().get();
        AppRun.settle();
        assertEquals(left - 1, a.volunteerAdapter.getData().get(0).getTodayLeftCount());
    }

    /** An unpaid consultation shows under 全部 and 待付款; its detail names the doctor; cancelling moves it. */
    @Test
    public void myOrdersListDetailAndCancel() throws Exception {
        AppRun.login("13800001926");
        certify("13800001926");
        String orderNo = post("/order/v2/video-consultation/confirm-patient", "{\"doctorUid\":\"20001\"}").get("orderNo").getAsString();
        ActivityController<MainOrderCenterActivity> shown0 = Robolectric.buildActivity(MainOrderCenterActivity.class,
                new Intent(AppRun.app(), MainOrderCenterActivity.class).putExtra("orderType", 0)).setup();
        AppRun.idle(50);
        AppRun.settle();
        shown0.pause().resume(); // back on the screen: the shown tab reloads
        AppRun.settle();
        MainOrderCenterActivity center = shown0.get();
        assertEquals(1, center.allListFragment.adapter.getData().size());
        assertEquals(orderNo, center.allListFragment.adapter.getData().get(0).getOrderNo());
        ConsultOrderListDetailActivity detail = Robolectric.buildActivity(ConsultOrderListDetailActivity.class,
                new Intent(AppRun.app(), ConsultOrderListDetailActivity.class).putExtra(ConsultOrderListDetailActivity.EXTRA_ORDER_NO, orderNo)).setup().get();
        AppRun.settle();
        String shown = AppRun.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("张明") && shown.contains(orderNo));
        assertEquals("￥300.00", ((TextView) detail.findViewById(R.id.tv_service_peice)).getText().toString()); // in yuan, as the pay screen
        for (int id : new int[]{R.id.tv_coupon_deduction, R.id.tv_member_deduction}) // no coupon, no member card
            assertEquals("-￥0.00", ((TextView) detail.findViewById(id)).getText().toString());
        assertEquals("￥300.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        String tip = ConsultOrderListDetailActivity.getTopTipView(detail).getText().toString();
        assertTrue(tip, tip.matches("需付款：￥300.00  0时14分\\d+秒 未支付自动取消")); // the 15-minute pay window has just begun
        OrderAllListFragment.cancelOrder(center.allListFragment, orderNo);
        AppRun.settle();
        assertEquals("20", post("/order/v1/orders/" + orderNo, "{}").get("orderStatus").getAsString());
    }

    /** 取消预约 in a paid consultation's waiting room refunds it (退款 list and detail); 待评价 lists a completed one, 去评价 sends stars and words, the page shows the evaluation. */
    @Test
    public void myOrdersRefundAndEvaluate() throws Exception {
        Activity room = paidWaitingRoom("13800001927");
        room.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick(); // 取消预约
        AppRun.settle();
        MainOrderRefundListActivity refunds = Robolectric.buildActivity(MainOrderRefundListActivity.class).setup().get();
        AppRun.settle();
        tapRow(refunds.recyclerView);
        Activity refund = AppRun.follow(refunds);
        AppRun.settle();
        String shown = AppRun.texts(refund.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("退款成功") && shown.contains("300.00"));
        OrderRefundDetailActivity progress = (OrderRefundDetailActivity) refund; // 退款成功: each of the four steps its own lit icon
        Set<ImageView> steps = new HashSet<>(Arrays.asList(progress.applyTag, progress.auditTag, progress.refundTag, progress.refundedTag));
        assertEquals(4, steps.size());
        for (ImageView step : steps)
            assertEquals(refund.getDrawable(R.drawable.icon_refund_right_light).getConstantState(), step.getDrawable().getConstantState());

        String done = post("/order/v2/video-consultation/confirm-patient", "{\"doctorUid\":\"20001\"}").get("orderNo").getAsString();
        post("/srv/v2/order/video-consultation/wallet-pay", "{\"orderNo\":\"" + done + "\",\"payPassword\":\"135790\"}");
        BackendServer.last.finishOrder(done);
        MainOrderEvaluationActivity center = Robolectric.buildActivity(MainOrderEvaluationActivity.class).setup().get();
        AppRun.settle();
        RecyclerView rows = center.unEvaluationListFragment.recyclerView;
        tapRow(rows); // lays the rows out
        rows.getChildAt(0).findViewById(R.id.tv_two_button).performClick(); // 去评价
        AppRun.settle();
        OrderEvaluationDetailActivity evaluate = AppRun.follow(center);
        AppRun.settle();
        evaluate.ratingBar.getChildAt(3).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)); // four stars
        evaluate.tagTwoTwo.performClick(); // 医术精湛
        evaluate.commentContent.setText("讲解清楚");
        evaluate.submitButton.performClick();
        AppRun.settle();
        assertEquals("查看评价", evaluate.titleView.getText().toString());
        assertEquals("医术精湛讲解清楚", evaluate.commentContent.getText().toString()); // the field drops spaces
        JsonObject comment = post("/order/v1/comments", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(done, comment.get("orderNo").getAsString());
        assertEquals(4, comment.get("score").getAsInt());
        assertEquals("医术精湛 讲解清楚", comment.get("content").getAsString());
        assertEquals(0, post("/order/v1/comments-waiting", "{}").getAsJsonArray("data").size());
    }

    /** A paid order's detail (服务中) is back in front after the doctor has finished it: 已完成, with 联系客服 again. */
    @Test
    public void myOrderDetailFinishedWhileAway() throws Exception {
        AppRun.login("13800001928");
        certify("13800001928");
        walletWith("300", "135790");
        String orderNo = post("/order/v2/video-consultation/confirm-patient", "{\"doctorUid\":\"20001\"}").get("orderNo").getAsString();
        post("/srv/v2/order/video-consultation/wallet-pay", "{\"orderNo\":\"" + orderNo + "\",\"payPassword\":\"135790\"}");
        ActivityController<ConsultOrderListDetailActivity> shown = Robolectric.buildActivity(ConsultOrderListDetailActivity.class,
                new Intent(AppRun.app(), ConsultOrderListDetailActivity.class).putExtra(ConsultOrderListDetailActivity.EXTRA_ORDER_NO, orderNo)).setup();
        AppRun.settle();
        View contact = shown.get().findViewById(R.id.tv_one_button);
        assertTrue(AppRun.texts(shown.get().getWindow().getDecorView()).contains("服务中"));
        assertEquals(View.GONE, contact.getVisibility());
        BackendServer.last.finishOrder(orderNo);
        shown.pause().resume(); // back on the screen: the order reloads
        AppRun.settle();
        assertTrue(AppRun.texts(shown.get().getWindow().getDecorView()).contains("已完成"));
        assertEquals(View.VISIBLE, contact.getVisibility());
        assertEquals("联系客服", ((TextView) contact).getText().toString());
    }

    /** 已取消 with more orders than a page (20): loading more puts the 21st below the first 20, each order once. */
    @Test
    public void cancelledOrdersLoadTheNextPage() throws Exception {
        AppRun.login("13800052651");
        certify("13800052651");
        for (int i = 0; i < 21; i++) {
            String no = post("/order/v2/video-consultation/confirm-patient", "{\"doctorUid\":\"20001\"}").get("orderNo").getAsString();
            post("/order/v1/order/cancel", "{\"orderNo\":\"" + no + "\"}");
        }
        MainOrderCenterActivity center = Robolectric.buildActivity(MainOrderCenterActivity.class,
                new Intent(AppRun.app(), MainOrderCenterActivity.class).putExtra("orderType", 4)).setup().get();
        AppRun.settle();
        AppRun.idle(50); // the tab's first-visible refresh
        AppRun.settle();
        OrderCancelledListFragment cancelled = center.cancelledListFragment;
        assertEquals(20, cancelled.recyclerView.getAdapter().getItemCount());
        cancelled.refreshLayout.autoLoadMore();
        AppRun.settle();
        List<OrderAllListResponse.DataBean> rows = ((OrderAllListFragmentAdapter) cancelled.recyclerView.getAdapter()).getData();
        Set<String> shown = new HashSet<>();
        for (OrderAllListResponse.DataBean row : rows) shown.add(row.getOrderNo());
        assertEquals(21, rows.size());
        assertEquals(21, shown.size());
    }

    /** 退款 with more refunds than a page (20): after loading more, tapping the 21st row opens that refund. */
    @Test
    public void refundListOpensARowOfTheNextPage() throws Exception {
        AppRun.login("13800052652");
        certify("13800052652");
        walletWith("6300", "135790");
        for (int i = 0; i < 21; i++) { // 21 paid consultations, each cancelled and so refunded
            String no = post("/order/v2/video-consultation/confirm-patient", "{\"doctorUid\":\"20001\"}").get("orderNo").getAsString();
            post("/srv/v2/order/video-consultation/wallet-pay", "{\"orderNo\":\"" + no + "\",\"payPassword\":\"135790\"}");
            post("/order/v1/order/cancel", "{\"orderNo\":\"" + no + "\"}");
        }
        MainOrderRefundListActivity refunds = Robolectric.buildActivity(MainOrderRefundListActivity.class).setup().get();
        AppRun.settle();
        refunds.refreshLayout.autoLoadMore();
        AppRun.settle();
        assertEquals(21, refunds.adapter.getData().size());
        refunds.recyclerView.scrollToPosition(20);
        AppRun.layOut(refunds.recyclerView, 2000);
        refunds.recyclerView.findViewHolderForAdapterPosition(20).itemView.performClick();
        Intent opened = shadowOf(refunds).getNextStartedActivity();
        assertEquals(refunds.adapter.getData().get(20).getRefundNo(), opened.getStringExtra(OrderRefundDetailActivity.KEY_REFUND_NO));
    }

    /** 视频问诊 on a doctor's page: patient, wallet, pay password; the paid order opens the waiting room. */
    @Test
    public void buyVideoConsultationFromWallet() throws Exception {
        Activity room = paidWaitingRoom("13800001919");
        assertEquals(AppointmentDetailActivity.class, room.getClass());
        JsonObject order = post("/order/v1/orders", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("40", order.get("orderStatus").getAsString()); // paid, in service
        assertEquals("张明", order.get("doctorName").getAsString());
        assertEquals("共计：￥" + order.get("payAmount").getAsString(), payShown); // charged what the pay screen showed
    }

    /** The network lost while the pay password is checked: the popup gives back its keyboard and cancel; typed again, it pays. */
    @Test
    public void payPasswordCheckWithoutNetworkLetsRetry() throws Exception {
        AppRun.login("13800097002");
        post("/account/v1/certification/realname/validate", "{\"name\":\"李四\",\"idCard\":\"" + AppRun.idNumber("11010519709700212") + "\"}");
        walletWith("300", "135790");
        VideoPackageServicePayActivity pay = payScreenFor(20001);
        Activity trans = payFromWallet(pay);
        ConnectivityManager net = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        AppRun.typePassword("135790");
        shadowOf(net).setActiveNetworkInfo(online);
        View popup = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.virtualKeyboardView).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.img_cancel).getVisibility());
        AppRun.typePassword("135790");
        AppRun.idle(1000);
        AppRun.settle();
        assertEquals(AppointmentDetailActivity.class, AppRun.follow(trans).getClass()); // paid: the waiting room
    }

    /** 远程会诊 paid from the wallet (pay type 5): a wrong pay password in the pay popup is told; the right one keeps the user signed in and pays the order. */
    @Test
    public void remoteConsultationPaidFromWallet() throws Exception {
        String orderNo = remoteConsultationPayPopup("13800097001", "11010519709700112", "300");
        AppRun.typePassword("246801"); // a wrong one first: told, and the boxes cleared for the next try
        assertTrue(ShadowToast.getLatestToast() != null && AppRun.texts(ShadowToast.getLatestToast().getView()).contains("支付密码错误"));
        AppRun.typePassword("135790");
        AppRun.idle(500);
        AppRun.settle();
        assertTrue(JKUser.getInstance().isLoginStatus()); // the check went as this user, not as a stranger sent off to log in
        assertEquals("40", post("/order/v1/orders/" + orderNo, "{}").get("orderStatus").getAsString()); // paid, in service: the order, its amount and the password were sent
        assertEquals(0.0, post("/account/v1/wallet/member-index", "{}").get("balance").getAsDouble(), 0.001);
    }

    /** A video consultation on the consultation pay screen as 义诊 (pay type 4), paid from the wallet: paid, and the screen lives on past the paying animation. */
    @Test
    public void volunteerConsultationPaidFromWalletOnPayScreen() throws Exception {
        assertEquals("40", payOnConsultationPayScreen("13800097005", "11010519709700512", 4)); // paid, in service
        AppRun.idle(1000); // the popup's paying views are reset after 300 and 500 ms
    }

    /** 远程会诊 from the wallet (pay type 5) with too little balance: the failed payment is told. */
    @Test
    public void remoteConsultationWalletShortIsTold() throws Exception {
        remoteConsultationPayPopup("13800097006", "11010519709700612", "100");
        AppRun.typePassword("135790");
        AppRun.idle(500);
        AppRun.settle();
        String told = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(told, told.contains("该银行卡可用余额不足,请核实后重试"));
    }

    /** A video consultation on the consultation pay screen (pay type 1, as the video room opens it to buy time), paid from the wallet: the right pay password pays the order. */
    @Test
    public void consultationPaidFromWalletOnPayScreen() throws Exception {
        assertEquals("40", payOnConsultationPayScreen("13800097004", "11010519709700412", 1)); // paid, in service
    }

    /** 远程会诊 (pay type 5) on the pay screen for a certified user with the given wallet balance, its pay password popup opened as 立即支付 opens it; returns the order. */
    private static String remoteConsultationPayPopup(String mobile, String idBase, String balance) throws Exception {
        AppRun.login(mobile);
        post("/account/v1/certification/realname/validate", "{\"name\":\"李四\",\"idCard\":\"" + AppRun.idNumber(idBase) + "\"}");
        walletWith(balance, "135790");
        String orderNo = BackendServer.last.remoteConsultation(mobile, "20001", "20002", 30, 30000);
        AppointmentPayActivity pay = Robolectric.buildActivity(AppointmentPayActivity.class, new Intent(AppRun.app(), AppointmentPayActivity.class)
                .putExtra(AppointmentPayActivity.EXTRA_ORDER_NO, orderNo).putExtra(AppointmentPayActivity.EXTRA_NAME, "张明")
                .putExtra(AppointmentPayActivity.EXTRA_HOSPITAL, "协和医院").putExtra(AppointmentPayActivity.EXTRA_UNIT_PRICE, 300)
                .putExtra(AppointmentPayActivity.EXTRA_TYPE, 5)).setup().get();
        AppRun.settle();
        pay.payDialogHelper.setConsultPayParam(new VideoConsultWalletPayParamBean(orderNo, false, 600, 300, null)); // as the pay screen fills it
        pay.payDialogHelper.showPayPasswordPopup(pay, pay.findViewById(android.R.id.content)); // 立即支付 on the pay sheet
        return orderNo;
    }

    /** The user's unpaid video consultation (300), paid on the consultation pay screen of the given type from the wallet with the right pay password; its status then. */
    private static String payOnConsultationPayScreen(String mobile, String idBase, int type) throws Exception {
        AppRun.login(mobile);
        post("/account/v1/certification/realname/validate", "{\"name\":\"李四\",\"idCard\":\"" + AppRun.idNumber(idBase) + "\"}");
        walletWith("300", "135790");
        String orderNo = post("/order/v2/video-consultation/confirm-patient", "{\"doctorUid\":\"20001\"}").get("orderNo").getAsString();
        AppointmentPayActivity pay = Robolectric.buildActivity(AppointmentPayActivity.class, new Intent(AppRun.app(), AppointmentPayActivity.class)
                .putExtra(AppointmentPayActivity.EXTRA_ORDER_NO, orderNo).putExtra(AppointmentPayActivity.EXTRA_NAME, "张明")
                .putExtra(AppointmentPayActivity.EXTRA_HOSPITAL, "协和医院").putExtra(AppointmentPayActivity.EXTRA_UNIT_PRICE, 30)
                .putExtra(AppointmentPayActivity.EXTRA_TYPE, type)).setup().get();
        AppRun.settle();
        pay.payDialogHelper.setConsultPayParam(new VideoConsultWalletPayParamBean(orderNo, false, 600, 300, null)); // as the pay screen fills it
        pay.payDialogHelper.showPayPasswordPopup(pay, pay.findViewById(android.R.id.content)); // 立即支付 on the pay sheet
        AppRun.typePassword("135790");
        AppRun.idle(500);
        AppRun.settle();
        return post("/order/v1/orders/" + orderNo, "{}").get("orderStatus").getAsString();
    }

    /** The consultation pay screen closed: its wallet pay helper is off the event bus, so it no longer holds the screen or takes pay events. */
    @Test
    public void closedPayScreenLeavesTheBus() throws Exception {
        AppRun.login("13800097003");
        ActivityController<AppointmentPayActivity> shown = Robolectric.buildActivity(AppointmentPayActivity.class, new Intent(AppRun.app(), AppointmentPayActivity.class)
                .putExtra(AppointmentPayActivity.EXTRA_ORDER_NO, "1").putExtra(AppointmentPayActivity.EXTRA_NAME, "张明")
                .putExtra(AppointmentPayActivity.EXTRA_HOSPITAL, "协和医院").putExtra(AppointmentPayActivity.EXTRA_UNIT_PRICE, 30)).setup();
        AppRun.settle();
        Object helper = shown.get().payDialogHelper;
        assertTrue(EventBus.getDefault().isRegistered(helper));
        shown.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(helper));
    }

    /** Right after paying, the server still reports the order as 1x with its payment at 30: the waiting room asks again a second later, not at once in a loop, and draws the page once the server has caught up. */
    @Test
    public void waitingRoomWaitsForTheServerAfterPaying() throws Exception {
        AppRun.login("13800099058");
        post("/account/v1/certification/realname/validate", "{\"name\":\"李四\",\"idCard\":\"" + AppRun.idNumber("11010519990905990") + "\"}");
        String orderNo = post("/order/v2/free-clinic/confirm-patient", "{\"doctorUid\":\"20005\"}").get("orderNo").getAsString();
        LaggingWaitingRoom room = Robolectric.buildActivity(LaggingWaitingRoom.class, new Intent(AppRun.app(), LaggingWaitingRoom.class)
                .putExtra(AppointmentDetailActivity.EXTRA_ORDERNO, orderNo)).setup().get();
        AppRun.settle();
        assertEquals(1, room.answers);
        for (int second = 1; second <= 3; second++) {
            AppRun.idle(1000);
            AppRun.settle();
            assertEquals(1 + second, room.answers);
        }
        assertTrue(room.findViewById(R.id.tv_order_status).isShown());
        String texts = AppRun.texts(room.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("陈刚"));
    }

    /** The waiting room whose first three order details say what the server says right after paying: status 10, payment 30. */
    public static class LaggingWaitingRoom extends AppointmentDetailActivity {
        int answers;

        @Override
        public void onSuccess(String result) {
            JsonObject detail = new Gson().fromJson(result, JsonObject.class);
            if (++answers <= 3) {
                detail.addProperty("status", "10");
            }
            super.onSuccess(detail.toString());
        }
    }

    /** Tab 3 → 专家视频 lists the paid consultation and its row opens the waiting room; there the doctor calls (a push), 接听 opens the video room with both videos; hanging up ends the call. */
    @Test
    public void doctorCallsIntoWaitingRoom() throws Exception {
        paidWaitingRoom("13800001920");
        String orderNo = post("/order/v1/orders", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("orderNo").getAsString();
        // tab 3 → 专家视频 lists the paid consultation; its row opens the waiting room, with its texts shown
        MainServiceFragment service = serviceTab();
        service.tv_tab_one.performClick(); // 专家视频
        AppRun.idle(500);
        AppRun.settle();
        assertEquals(orderNo, service.appointmentFragment.adapter.getData().get(0).getOrderNo());
        tapRow(service.appointmentFragment.recyclerView);
        Activity waitingRoom = AppRun.follow(service.getActivity());
        AppRun.settle();
        assertEquals(AppointmentDetailActivity.class, waitingRoom.getClass());
        for (int id : new int[]{R.id.tv_name, R.id.tv_order_status, R.id.tv_rank, R.id.tv_pay_service_time}) {
            assertTrue(waitingRoom.getResources().getResourceEntryName(id), waitingRoom.findViewById(id).isShown());
        }
        String texts = AppRun.texts(waitingRoom.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("张明") && texts.contains("医生即将查看病历") && texts.contains("15分钟"));
        BackendServer.last.callPatient(orderNo);
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(AppRun.app().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + MyReciver.TYPE_EXPERT_JOIN_VIDEO + "\",\"ext\":{\"orderNo\":\"" + orderNo + "\"}}");
        AppRun.app().sendBroadcast(push);
        AppRun.settle();
        Intent ring = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(VideoAnswerActivity.class.getName(), ring.getComponent().getClassName());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // any sound plays 1 s
        VideoAnswerActivity answer = Robolectric.buildActivity(VideoAnswerActivity.class, ring).setup().get();
        AppRun.settle();
        MediaPlayer ringTone = VideoCallRingEnumPresenter.INSTANCE.mMediaPlayer; // opened from the assets, else released
        assertTrue(ringTone != null && ringTone.isPlaying());
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        answer.findViewById(R.id.ll_call_up).performClick(); // 接听
        RtcEngine engine = joined(1100);
        assertEquals(0, engine.remoteUserJoins(20001)); // the doctor is in the channel
        engineSettle();
        AppRun.idle(500);
        engineSettle();
        Intent live = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        // The menu re-places its bubbles on every layout pass, and each placement asks for another pass
        // (a frame loop, as on a device): while the room is shown, frames run only as the test lets time pass.
        ShadowChoreographer.setPaused(true);
        ActivityController<LiveRoomActivity> shownRoom = Robolectric.buildActivity(LiveRoomActivity.class, live).setup();
        LiveRoomActivity room = shownRoom.get();
        AppRun.idle(300);
        engineSettle();
        SurfaceRootLayout videos = room.serviceHelper.getSurfaceRoot();
        assertEquals(room.videoViewRoot, videos.getParent());
        assertEquals(20001, videos.getFullUid()); // the doctor full screen, the own camera small
        assertEquals(Integer.parseInt(room.serviceHelper.getPatientUid()), videos.getLeftUid());
        assertTrue(videos.getFullSurfaceView() != null && videos.getLeftSurfaceView() != null);
        room.menuRoot.menuDownButton.getChildAt(0).performClick(); // 挂断
        AppRun.idle(600);
        engineSettle();
        assertTrue(room.isFinishing());
        assertEquals(null, engine.getCurrentChannel());
        shownRoom.destroy(); // as the system does with a finished screen
        ShadowChoreographer.setPaused(false);
        AppRun.idle(100); // the frame asked for while paused
        BackendServer.last.finishOrder(orderNo); // the doctor ends the consultation
        Activity waiting = Robolectric.buildActivity(AppointmentDetailActivity.class, new Intent(AppRun.app(), AppointmentDetailActivity.class)
                .putExtra(AppointmentDetailActivity.EXTRA_ORDERNO, orderNo)).setup().get();
        AppRun.settle();
        Activity detail = AppRun.follow(waiting); // a completed order opens its detail
        AppRun.settle();
        String shown = AppRun.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("已完成"));
    }

    /** AppointmentFragment's start helper opens the appointment list: the consultation screen, on the tab that holds the fragment. */
    @Test
    public void appointmentListStartHelperOpensItsScreen() throws Exception {
        AppRun.login("13800099053");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppointmentFragment.start(from);
        ConsultationActivity shown = AppRun.follow(from);
        AppRun.settle();
        assertTrue(shown.fragments.get(shown.viewPager.getCurrentItem()) instanceof AppointmentFragment);
    }

    /** A tip shown above its anchor for the first time sits above it: the bubble ends where the anchor begins. */
    @Test
    public void tipAboveItsAnchorOnFirstShow() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(page);
        View anchor = new View(page);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(100, 40);
        at.leftMargin = 40;
        at.topMargin = 300;
        root.addView(anchor, at);
        page.setContentView(root);
        AppRun.idle(100);
        int[] anchorAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        Tip tip = new Tip(page).setContent("完成支付后，方可与医生开始图文沟通").setAnchorView(anchor).setPosition(Tip.POSITION_ABOVE);
        tip.show(false);
        AppRun.idle(100);
        assertTrue(tip.contentView.getHeight() > 0);
        assertEquals(anchorAt[1], tip.getPaddingTop() + tip.contentView.getHeight());
    }

    /** Tab 3 → 远程会诊 lists the consultation the doctors arranged; tapping it joins the doctors' channel and opens the room. */
    @Test
    public void remoteConsultationJoinsDoctorsChannel() throws Exception {
        AppRun.login("13800001921");
        String orderNo = BackendServer.last.remoteConsultation("13800001921", "20001", "20002", -5, 0); // under way, nothing to pay
        AppRun.grantStartPermissions();
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainServiceFragment service = serviceTab();
        service.tv_tab_two.performClick(); // 远程会诊
        AppRun.idle(500);
        AppRun.settle();
        MyRemoteConsultFragment remote = service.myRemoteConsultFragment;
        assertEquals(orderNo, remote.adapter.getData().get(0).getOrderNo());
        assertEquals("张明", remote.adapter.getData().get(0).getService().getName());
        tapRow(remote.recyclerView); // 进入会诊
        RtcEngine engine = joined(300);
        Intent room = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(PatientRemoteLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(orderNo, engine.getCurrentChannel());
        assertEquals(JKUser.getInstance().getUserId(), Integer.toString(engine.getLocalUid())); // the patient, by the uid the backend gave
        ShadowChoreographer.setPaused(true); // the room's menu re-places its bubbles on every layout pass (as in doctorCallsIntoWaitingRoom)
        PatientRemoteLiveRoomActivity shown = Robolectric.buildActivity(PatientRemoteLiveRoomActivity.class, room).setup().get();
        AppRun.idle(100);
        assertEquals(shown.videoViewRoot, shown.serviceConnectHelper.getSurfaceRootLayout().getParent()); // the call's videos
        AppRun.idle(500); // the room checks its permissions after the start: all granted, it stays as set up
        assertEquals(shown.findViewById(R.id.video_menu_container), shown.menuRoot.getParent());
    }

    /** The main screen from its start, tab 3 (the user's services) open. */
    private static MainServiceFragment serviceTab() {
        MainActivity main = AppRun.openMain();
        main.tabLayout.tab3Layout.performClick();
        AppRun.settle();
        return (MainServiceFragment) main.mFragments.get(2);
    }

    /** Lets time pass, step by step, until the app has joined a channel on the engine's thread; the engine. */
    private static RtcEngine joined(long step) throws InterruptedException {
        RtcEngine engine = null;
        for (int i = 0; i < 40 && (engine == null || engine.getCurrentChannel() == null); i++) {
            Thread.sleep(200);
            AppRun.idle(step);
            engineSettle();
            engine = ((MyApp) AppRun.app()).getWorkerThread().getRtcEngine();
        }
        engineSettle();
        return engine;
    }

    /** Runs the video engine's queued calls (its worker looper), then the main thread's. */
    private static void engineSettle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(((MyApp) AppRun.app()).getWorkerThread().getLooper()).idle();
            AppRun.settle();
        }
    }

    /** The total the pay screen of paidWaitingRoom showed. */
    private static String payShown;

    /** On the pay screen, the wallet chosen, 确认支付 and then 立即支付: the pay password popup opens; returns the screen that holds it. */
    private static Activity payFromWallet(VideoPackageServicePayActivity pay) throws Exception {
        pay.findViewById(R.id.ll_pay_9k).performClick();
        pay.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        Activity trans = AppRun.follow(pay);
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_now_submit).performClick(); // 立即支付
        AppRun.settle();
        return trans;
    }

    /** The user's paid video consultation (wallet and pay password), its waiting room open. */
    private static Activity paidWaitingRoom(String mobile) throws Exception {
        AppRun.login(mobile);
        realName(mobile);
        walletWith("300", "135790");
        VideoPackageServicePayActivity pay = payScreenFor(20001);
        payShown = pay.payMoneyView.getText().toString();
        Activity trans = payFromWallet(pay);
        AppRun.typePassword("135790");
        AppRun.idle(1000);
        AppRun.settle();
        Activity room = AppRun.follow(trans);
        AppRun.settle();
        return room;
    }

    /** Alipay's answer is unpaid (the user left Alipay): the order stays unpaid and the balance untouched. */
    @Test
    public void alipayUnpaidLeavesOrderUnpaid() throws Exception {
        AppRun.login("13800001929");
        realName("13800001929");
        VideoPackageServicePayActivity pay = payScreenFor(20001);
        pay.findViewById(R.id.ll_pay_ali).performClick();
        pay.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        Activity alipay = AppRun.follow(pay);
        AppRun.idle(500);
        AppRun.settle();
        assertTrue(alipay.isFinishing());
        JsonObject order = post("/order/v1/orders", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("10", order.get("orderStatus").getAsString()); // still to be paid
    }

    /** Without real name, 咨询 asks for it and opens no chat. */
    @Test
    public void chatNeedsRealName() throws Exception {
        AppRun.login("13800001932");
        NewDoctorDetailInfoActivity doctor = Robolectric.buildActivity(NewDoctorDetailInfoActivity.class,
                new Intent(AppRun.app(), NewDoctorDetailInfoActivity.class).putExtra(NewDoctorDetailInfoActivity.DOCTOR_UID_EXTRA, 20002)).setup().get();
        AppRun.settle();
        doctor.findViewById(R.id.bottom_vip_rl).performClick();
        AppRun.settle();
        String shown = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("免费发消息\n需先完成实名认证"));
        assertEquals(null, shadowOf(doctor).getNextStartedActivity());
    }

    /** 咨询 on a doctor's page opens the return-visit chat; a sent text shows, and so does the doctor's reply, and a shot from 拍照. */
    @Test
    public void chatWithDoctor() throws Exception {
        AppRun.login("13800001922");
        realName("13800001922");
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        NewDoctorDetailInfoActivity doctor = Robolectric.buildActivity(NewDoctorDetailInfoActivity.class,
                new Intent(AppRun.app(), NewDoctorDetailInfoActivity.class).putExtra(NewDoctorDetailInfoActivity.DOCTOR_UID_EXTRA, 20002)).setup().get();
        AppRun.settle();
        doctor.findViewById(R.id.bottom_vip_rl).performClick();
        AppRun.settle();
        JKImActivity im = AppRun.follow(doctor);
        AppRun.settle();
        im.chatFragment.tvBtnGoVideoConsult.performClick(); // the doctor's page, from the stored return visit
        AppRun.settle();
        assertEquals(NewDoctorDetailInfoActivity.class, AppRun.follow(im).getClass());
        ((EditText) im.findViewById(R.id.et_sendmessage)).setText("医生您好");
        im.findViewById(R.id.btn_send).performClick();
        AppRun.settle();
        EMMessage reply = EMMessage.createTxtSendMessage("多喝水", JKImActivity.roomId);
        reply.setFrom("20002");
        reply.setChatType(EMMessage.ChatType.ChatRoom);
        EMClient.getInstance().chatManager().deliverMessage(reply);
        AppRun.idle(500);
        AppRun.settle();
        ListView list = im.chatFragment.messageList.listView;
        AppRun.layOut(list, 3000);
        String shown = AppRun.texts(list).toString();
        assertTrue(shown + " " + list.getCount(), shown.contains("医生您好") && shown.contains("多喝水"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PathUtil.getInstance().initDirs(null, EMClient.getInstance().getCurrentUser(), AppRun.app()); // the IM folders in this test's app, not the first test's
        im.chatFragment.inputMenu.extendMenu.performItemClick(null, 0, 0); // 拍照: the camera app gets a content address to write to
        Intent camera = shadowOf(im).getNextStartedActivityForResult().intent;
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        try (FileOutputStream shot = new FileOutputStream(im.chatFragment.cameraImageFile)) { // the camera app writes its shot
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, shot);
        }
        shadowOf(im).receiveResult(camera, Activity.RESULT_OK, null);
        AppRun.settle();
        assertEquals(EMMessage.Type.IMAGE, EMClient.getInstance().chatManager().getConversation(JKImActivity.roomId).getLastMessage().getType());
        im.chatFragment.tvOpenHistory.performClick(); // the history lists what the backend kept
        ImHistoryAvtivity history = AppRun.follow(im);
        AppRun.settle();
        AppRun.layOut(history.listView, 2000);
        assertTrue(AppRun.texts(history.listView).toString().contains("医生您好"));
        im.finish(); // a reply while the chat is closed stays unread until the chat is opened again
        EMMessage later = EMMessage.createTxtSendMessage("记得复诊", JKImActivity.roomId);
        later.setFrom("20002");
        later.setChatType(EMMessage.ChatType.ChatRoom);
        EMClient.getInstance().chatManager().deliverMessage(later);
        AppRun.settle();
        EMConversation room = EMClient.getInstance().chatManager().getConversation(JKImActivity.roomId);
        assertTrue(room.getUnreadMsgCount() > 0);
        Robolectric.buildActivity(JKImActivity.class, im.getIntent()).setup();
        AppRun.settle();
        assertEquals(0, room.getUnreadMsgCount());
    }

    /** 转诊预约: a service package, the form, the submitted order's pay screen; its detail shows the hospital and cancels. */
    @Test
    public void registrationReferralDetailAndCancel() throws Exception {
        AppRun.login("13800001923");
        realName("13800001923");
        Activity list = Robolectric.buildActivity(AppointmentReferralActivity.class).setup().get();
        AppRun.settle();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        AppRun.layOut(rows, 2000);
        rows.getChildAt(0).performClick();
        Activity form = AppRun.follow(list);
        AppRun.settle();
        ((EditText) form.findViewById(R.id.et_input_hospital_name)).setText("协和医院");
        ((EditText) form.findViewById(R.id.et_doctor_name)).setText("王医生");
        ((EditText) form.findViewById(R.id.et_description)).setText("头痛三天");
        form.findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick(); // 确定
        AppRun.settle();
        Activity pay = AppRun.follow(form);
        AppRun.settle();
        assertEquals("￥50", ((android.widget.TextView) pay.findViewById(R.id.tv_total_money)).getText().toString()); // 转诊预约's price
        String orderNo = pay.getIntent().getStringExtra("orderNo");
        backWithoutDetail(pay);
        Activity detail = Robolectric.buildActivity(AppointReferralFormDetailActivity.class,
                new Intent(AppRun.app(), AppointReferralFormDetailActivity.class).putExtra("orderNo", orderNo)).setup().get();
        AppRun.settle();
        String shown = AppRun.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("协和医院") && shown.contains(orderNo));
        detail.findViewById(R.id.tv_cancel_button).performClick();
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick(); // 确定
        AppRun.settle();
        assertEquals("20", post("/order/v1/orders/" + orderNo, "{}").get("orderStatus").getAsString());
    }

    /** A paid referral opened from the history list: 评价 opens the comment form and 再次预约 the referral services, not cancel or pay. */
    @Test
    public void referralHistoryReviewAndRebook() throws Exception {
        AppRun.login("13800092031");
        realName("13800092031");
        walletWith("50", "135790");
        String orderNo = post("/order/v1/registration/confirm", "{\"serviceTypeSubNo\":\"1\"}").get("orderNo").getAsString();
        post("/srv/v2/order/video-consultation/wallet-pay", "{\"orderNo\":\"" + orderNo + "\",\"payPassword\":\"135790\"}");
        Activity detail = Robolectric.buildActivity(AppointReferralFormDetailActivity.class, new Intent(AppRun.app(), AppointReferralFormDetailActivity.class)
                .putExtra("orderNo", orderNo).putExtra(AppointReferralFormDetailActivity.EXTRA_IS_HISTORY, true)).setup().get();
        AppRun.settle();
        detail.findViewById(R.id.tv_cancel_button).performClick(); // 评价
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(), ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null);
        detail.findViewById(R.id.tv_pay_money_button).performClick(); // 再次预约
        assertEquals(AppointmentReferralActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the home tab, 在线预约 lists the hospitals and opens one's booking page; 值班医生 lists the doctors on duty, a row opens his page. */
    @Test
    public void onlineBookingAndDutyDoctors() throws Exception {
        AppRun.login("13800001924");
        MainActivity main = AppRun.openMain();
        View home = main.mFragments.get(0).requireView();
        home.findViewById(R.id.ll_online_appoint).performClick();
        OnLineAppointmentForHospitalActivity hospitals = AppRun.follow(main);
        AppRun.settle();
        tapRow(hospitals.recyclerView);
        NormalWebViewActivity web = AppRun.follow(hospitals);
        AppRun.settle();
        assertEquals(AppRun.backend() + "/h5/appoint/30001", shadowOf(web.webBase).getLastLoadedUrl());
        home.findViewById(R.id.floating_btn).performClick();
        AppointmentDutyDoctorListActivity duty = AppRun.follow(main);
        AppRun.settle();
        assertEquals("[张明, 赵敏]", names(duty.adapter.getData()));
        tapRow(duty.doctorListView);
        Intent doctor = shadowOf(duty).getNextStartedActivity();
        assertEquals(20001, doctor.getIntExtra(NewDoctorDetailInfoActivity.DOCTOR_UID_EXTRA, 0));
    }

    /** 预约面诊: a doctor of the face-to-face list, the first session of his schedule, the form; the order takes a seat. */
    @Test
    public void faceToFaceAppointmentTakesSeat() throws Exception {
        AppRun.login("13800001925");
        realName("13800001925");
        org.robolectric.android.controller.ActivityController<AppointFormListActivity> early = Robolectric.buildActivity(AppointFormListActivity.class).setup();
        AppRun.settle(); // no form yet: the list is empty
        Activity list = Robolectric.buildActivity(OfflineFaceInquiryDoctorListActivity.class).setup().get();
        AppRun.settle();
        tapRow(list.findViewById(R.id.recycleview_common));
        Activity info = AppRun.follow(list);
        AppRun.settle();
        tapRow(info.findViewById(R.id.recyclerview_time_list));
        OfflineFaceInquiryInfoFormActivity form = (OfflineFaceInquiryInfoFormActivity) AppRun.follow(info);
        AppRun.settle();
        form.findViewById(R.id.patient_name_rl).performClick();
        Activity choose = AppRun.follow(form);
        AppRun.settle();
        tapRow(choose.findViewById(R.id.defaut_recycle));
        form.onActivityResult(0, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        AppRun.settle();
        ((EditText) form.findViewById(R.id.et_input_phone_number)).setText("13800001925");
        ((EditText) form.findViewById(R.id.et_illness_name)).setText("偏头痛");
        ((EditText) form.findViewById(R.id.et_description)).setText("头痛三天");
        form.findViewById(R.id.tv_submit).performClick();
        AppRun.settle();
        Activity pay = AppRun.follow(form);
        AppRun.settle();
        assertEquals("￥80", ((android.widget.TextView) pay.findViewById(R.id.tv_total_money)).getText().toString()); // 100 at the first seats' 80%
        String orderNo = pay.getIntent().getStringExtra("orderNo");
        backWithoutDetail(pay);
        AppointFormListActivity mine = Robolectric.buildActivity(AppointFormListActivity.class).setup().get();
        AppRun.settle();
        assertEquals(orderNo, mine.adapter.getData().get(0).getOrderNo());
        assertEquals("偏头痛", mine.adapter.getData().get(0).getDisease());
        early.pause().resume(); // the list first seen empty shows the order on return
        AppRun.settle();
        assertEquals(View.VISIBLE, early.get().refreshLayout.getVisibility());
        String uid = post("/order/v1/appointment/detail", "{\"orderNo\":\"" + orderNo + "\"}").get("doctorCode").getAsString();
        JsonObject doctor = post("/mem/v1/doctor/service-face/detail", "{\"doctorUid\":\"" + uid + "\"}");
        assertEquals(9, doctor.getAsJsonArray("serviceFaceList").get(0).getAsJsonObject().get("surplusSeat").getAsInt());
        BackendServer.last.finishOrder(orderNo); // seen by the doctor: the history row's 评价 opens the comment form
        AppointFormHistoryListActivity history = Robolectric.buildActivity(AppointFormHistoryListActivity.class).setup().get();
        AppRun.settle();
        tapRow(history.recyclerView);
        Activity seen = AppRun.follow(history);
        AppRun.settle();
        seen.findViewById(R.id.tv_cancel_button).performClick(); // 评价
        android.app.Dialog comment = ShadowDialog.getLatestDialog();
        comment.findViewById(R.id.tv_submit).performClick(); // 匿名提交
        AppRun.settle();
        assertTrue(comment.isShowing()); // 评价成功 stays in view a moment
        assertEquals("评价成功", ((TextView) comment.findViewById(R.id.tv_submit)).getText().toString());
        AppRun.idle(1500);
        assertTrue(!comment.isShowing());
        assertEquals("已评价", ((TextView) seen.findViewById(R.id.tv_cancel_button)).getText().toString());
    }

    /** The pay screen of an order whose detail failed to load (one the backend does not know): back leaves it for the order center. */
    private static void backWithoutDetail(Activity pay) {
        Activity unloaded = Robolectric.buildActivity(pay.getClass(), new Intent(pay.getIntent()).putExtra("orderNo", "0")).setup().get();
        AppRun.settle();
        unloaded.onBackPressed();
        assertTrue(unloaded.isFinishing());
        assertEquals(MainOrderCenterActivity.class.getName(), shadowOf(unloaded).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tapRow(RecyclerView rows) {
        AppRun.layOut(rows, 2000);
        rows.getChildAt(0).performClick();
        AppRun.settle();
    }

    private static String names(List<?> rows) throws Exception {
        List<String> out = new ArrayList<>();
        for (Object r : rows) {
            out.add((String) r.getClass().getMethod("getName").invoke(r));
        }
        return out.toString();
    }

    /** 视频问诊 on the doctor's page, the notice, the user's first case chosen: the pay screen. */
    private static VideoPackageServicePayActivity payScreenFor(int doctorUid) throws Exception {
        post("/mem/v2/case/upload", "{\"symptom\":\"头痛三天\",\"diagnose\":\"偏头痛\"}"); // a case, as the records job uploads it
        NewDoctorDetailInfoActivity doctor = Robolectric.buildActivity(NewDoctorDetailInfoActivity.class,
                new Intent(AppRun.app(), NewDoctorDetailInfoActivity.class).putExtra(NewDoctorDetailInfoActivity.DOCTOR_UID_EXTRA, doctorUid)).setup().get();
        AppRun.settle();
        doctor.findViewById(R.id.bottom_video_rl).performClick();
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick(); // 我知道了
        AppRun.settle();
        Activity book = AppRun.follow(doctor);
        AppRun.settle();
        for (Fragment f : ((FragmentActivity) book).getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientBookFragment) { // the user taps the patient's case
                RecyclerView cases = ((PatientBookFragment) f).recyclerView;
                AppRun.layOut(cases, 2000);
                cases.getChildAt(0).performClick();
            }
        }
        book.findViewById(R.id.video_rl).performClick();
        AppRun.settle();
        VideoPackageServicePayActivity pay = AppRun.follow(book);
        AppRun.settle();
        return pay;
    }

    /** The wallet's state for the user: a pay password, and a balance recharged by Alipay (the provider confirms it). */
    private static void walletWith(String yuan, String payPassword) throws Exception {
        post("/account/v1/predeposit/pay-password", "{\"password\":\"" + payPassword + "\",\"againPassword\":\"" + payPassword + "\"}");
        String bill = post("/account/v1/predeposit/recharge/alipay-pay", "{\"amount\":\"" + yuan + "\"}").get("rechargeBillNo").getAsString();
        BackendServer.last.payExternal(bill, true);
    }

    /** Real name through the app's certification screen (the chat needs a verified user). */
    private static void realName(String mobile) {
        String idCard = AppRun.idNumber("110105195001" + mobile.substring(mobile.length() - 2) + "123");
        Activity auth = Robolectric.buildActivity(IdentityInfoInAuthNameActivity.class).setup().get();
        AppRun.settle();
        ((EditText) auth.findViewById(R.id.et_real_name_auth_name)).setText("李四");
        ((EditText) auth.findViewById(R.id.et_id_card)).setText(idCard);
        auth.findViewById(R.id.tv_identity_info_next).performClick();
        AppRun.settle();
    }

    /** Real name for the user, as the certification screen sends it (the backend needs it before any order). */
    private static void certify(String mobile) throws Exception {
        String idCard = AppRun.idNumber("110105195001" + mobile.substring(mobile.length() - 2) + "123");
        post("/account/v1/certification/realname/validate", "{\"name\":\"李四\",\"idCard\":\"" + idCard + "\"}");
    }

    /** A call to the backend as the logged-in user (for state the job needs that another job makes). */
    private static JsonObject post(String path, String json) throws Exception {
        return new Gson().fromJson(AppRun.body(AppRun.call(path, json)), JsonObject.class);
    }
}

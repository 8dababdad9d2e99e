/*
 * Robolectric tests that drive the patient app's find-care screens against the backend set up by
 * AppRun. The screens covered are the home tab, keyword search, the doctor and hospital lists, the
 * visiting-expert flow, the city and department pickers, following and sharing a doctor, and a
 * free-clinic booking. Each test logs in where it needs a user, opens a screen with open, and
 * moves to whatever screen a tap starts with AppRun.follow. The helpers shown, findRow and
 * findFirst read and locate views in the tree. post reads or writes backend state directly,
 * bypassing the UI.
 */
package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.medicalrecord.PatientBookFragment;
import com.alsanix.skymonkey.patient.ui.ChooseDepartmentlActivity;
import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;
import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;
import com.alsanix.skymonkey.patient.ui.ReservationDoctorListCommonActivity;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;
import com.alsanix.skymonkey.patient.ui.SelectCityActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.ui.VisitingExpectationActivity;
import com.alsanix.skymonkey.patient.ui.VisitingExpertListActivity;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.DeptBean;
import com.alsanix.skymonkey.patient.bean.MapSearchResultEntity;
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Find-care jobs. */
@RunWith(RobolectricTestRunner.class)
public class FindCareTest {
    /**
     * Runs before every test, so each one starts with the backend prepared and start permissions
     * granted; tests that need a user log in afterwards themselves.
     */
    @Before
    public void setUp() {
        AppRun.backend();
        AppRun.grantStartPermissions();
    }

    private static String shown(Activity a) {
        // The window's texts are joined through the list's toString, so assertions can use
        // contains on one string and pass it as the failure message, which prints everything the
        // screen held.
        return AppRun.texts(a.getWindow().getDecorView()).toString();
    }

    /** Clicks the first shown row of a list whose texts contain the given text. */
    private static void clickRow(View root, String text) {
        View row = findRow(root, text);
        // Uses the searched text as the failure message, so a missing row is reported by name
        // instead of failing later on the click.
        assertNotNull(text, row);
        row.performClick();
    }

    /**
     * Depth-first search in child order that returns the first matching row, or null if none
     * matches. A view counts as a row only when its direct parent is a RecyclerView and the texts
     * of its subtree contain the text. Rows of a ListView, or views nested deeper inside a row,
     * are not returned as rows.
     */
    private static View findRow(View v, String text) {
        if (v.getParent() instanceof RecyclerView && AppRun.texts(v).contains(text)) {
            return v;
        }
        // A view that is not a matching row is still searched child by child, so rows of a
        // RecyclerView nested inside another row can be found.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findRow(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> cls, android.content.Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible; a null
        // intent lets Robolectric supply a default one.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // Idles and settles AppRun before returning, so that content the screen loads on start is
        // in place before a test reads it.
        AppRun.idle(100);
        AppRun.settle();
        return a;
    }

    /** The home tab shows the backend's banners and operation icons; taps open the screens they name. */
    @Test
    public void homeShowsBackendContentAndTapsOpenNamedScreens() throws Exception {
        AppRun.login("13800000030");
        MainActivity main = open(MainActivity.class, null);
        MainHomeFragmentV25 home = null;
        // The home fragment is picked by type from the support fragments; if several matched, the
        // last one would win, and assertNotNull fails when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainHomeFragmentV25) home = (MainHomeFragmentV25) f;
        }
        assertNotNull(home);
        // The banner's first entry is stored as a class name string, so it is compared with
        // getName rather than with the class.
        assertEquals(TypesDoctorActivity.class.getName(), home.getBannerActivityList().get(0));
        RecyclerView ops = home.requireView().findViewById(R.id.recycle_active_area);
        // Item 1 of the operation adapter is checked by name, and then child 1 of the recycler is
        // clicked, which is the view for that item only while the list is unscrolled.
        assertEquals("找医院", home.getOperationListAdapter().getData().get(1).getName());
        ops.getChildAt(1).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check in this test
        // sees only the screen started by the tap just before it.
        assertEquals(TypesHosiptalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The banner's own RecyclerView is found by type under the banner view; its first child is
        // the first banner page.
        RecyclerView banner = findFirst(home.requireView().findViewById(R.id.main_home_banner), RecyclerView.class);
        banner.getChildAt(0).performClick();
        assertEquals(TypesDoctorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.requireView().findViewById(R.id.card_find_doctor).performClick(); // 找医生
        assertEquals(TypesDoctorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.requireView().findViewById(R.id.ll_remote_consult).performClick(); // 远程会诊
        // Unlike the taps above, this screen is actually opened, because its content is asserted
        // and not just the intent's target.
        Activity remote = AppRun.follow(main);
        AppRun.idle(100);
        AppRun.settle();
        assertEquals(ReservationDoctorListCommonActivity.class, remote.getClass());
        RecyclerView experts = remote.findViewById(R.id.recycleview_common);
        // A RecyclerView creates child views only once it is laid out, so its texts are empty
        // until this layout pass with room for the rows.
        AppRun.layOut(experts, 2000);
        // containsAll needs both names to be whole text entries among the list's texts, not parts
        // of longer strings.
        assertTrue(shown(remote), AppRun.texts(experts).containsAll(java.util.Arrays.asList("张明", "王强")));
    }

    /**
     * The cast is checked by cls.isInstance first, and the view itself is tested before its
     * children, so a view that already has the class is returned as is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T findFirst(View v, Class<T> cls) {
        if (cls.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A keyword opens the results with the matching doctors; the term is kept in the history until cleared (by the clear button or a row's remove icon). */
    @Test
    public void keywordSearchShowsMatchesAndKeepsHistory() throws Exception {
        HotSearchActivity search = open(HotSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_follow_search)).setText("城东");
        // Submitting the keyword both adds it to the history and starts the results screen; the
        // history holds exactly one entry afterwards.
        search.findViewById(R.id.hot_search).performClick();
        AppRun.settle();
        assertEquals("[城东]", search.historyValues.toString());
        Activity results = AppRun.follow(search);
        AppRun.idle(100);
        AppRun.settle();
        assertEquals(SearchHosAndDocActivity.class, results.getClass());
        assertTrue(shown(results), shown(results).contains("张明"));
        // A match is confirmed two ways: the alert view is hidden and the screen carries no
        // NO_MATCH_TEXT anywhere.
        assertTrue(shown(results), !results.findViewById(R.id.alert_top).isShown() && !shown(results).contains(SearchHosAndDocActivity.NO_MATCH_TEXT)); // matched: no "no results" alert

        search.findViewById(R.id.clear_search).performClick();
        assertTrue(search.historyValues.isEmpty());
        // A new HotSearchActivity also starts with empty history, which shows that clearing
        // reached the stored history and not only this instance's list.
        assertTrue(Robolectric.buildActivity(HotSearchActivity.class).setup().get().historyValues.isEmpty());

        ((EditText) search.findViewById(R.id.et_follow_search)).setText("城东");
        search.findViewById(R.id.hot_search).performClick();
        AppRun.settle();
        // The history recycler needs a layout pass before findRow can see its rows.
        AppRun.layOut(search.historyRecyclerView, 1000);
        findRow(search.historyRecyclerView, "城东").findViewById(R.id.search_icon_remove).performClick(); // a row's remove icon
        assertTrue(search.historyValues.isEmpty());
        // As with the clear button, a fresh instance confirms that removing the single row also
        // cleared the stored history.
        assertTrue(Robolectric.buildActivity(HotSearchActivity.class).setup().get().historyValues.isEmpty());
    }

    /** A keyword nothing matches gets the recommended doctors, marked as recommendations. */
    @Test
    public void unmatchedKeywordShowsRecommendations() throws Exception {
        HotSearchActivity search = open(HotSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_follow_search)).setText("无此医生");
        search.findViewById(R.id.hot_search).performClick();
        Activity results = AppRun.follow(search);
        AppRun.idle(100);
        AppRun.settle();
        String s = shown(results);
        // The recommendation header carries a count, here six, and the recommended doctors are
        // listed under it.
        assertTrue(s, s.contains("为您推荐(6)") && s.contains("张明"));
    }

    /** The doctor list shows the backend's doctors; the city and department filters narrow it; a row opens the doctor with the price. */
    @Test
    public void doctorListFiltersAndOpensDoctorWithPrice() throws Exception {
        AppRun.login("13800000031");
        TypesDoctorActivity list = open(TypesDoctorActivity.class, null);
        String s = shown(list);
        assertTrue(s, s.contains("张明") && s.contains("城东人民医院"));
        // Six doctors before any filter; the filters below bring this to 3 with the city and then
        // to 1 with the department.
        assertEquals(6, list.mRecycle.getAdapter().getItemCount());

        list.findViewById(R.id.top_first).performClick();
        Activity city = AppRun.follow(list);
        AppRun.settle();
        // The pick is made on the picker's window, but the count is read from the list, so the
        // choice must be passed back to the list screen.
        clickRow(city.getWindow().getDecorView(), "北京市");
        AppRun.settle();
        assertEquals(3, list.mRecycle.getAdapter().getItemCount());
        list.findViewById(R.id.top_second).performClick();
        Activity dept = AppRun.follow(list);
        AppRun.settle();
        // Department picking takes two taps on the same picker: first the top-level department,
        // then the sub-department under it.
        clickRow(dept.getWindow().getDecorView(), "外科");
        AppRun.settle();
        clickRow(dept.getWindow().getDecorView(), "骨科");
        AppRun.settle();
        assertEquals(1, list.mRecycle.getAdapter().getItemCount());
        assertTrue(shown(list), shown(list).contains("王强"));

        // the list row shows no price (item_doctor_list_not_price); the doctor page it opens does
        clickRow(list.getWindow().getDecorView(), "王强");
        // follow's generic return lets the detail screen be typed directly; a different class here
        // would fail with a ClassCastException.
        NewDoctorDetailInfoActivity doctor = AppRun.follow(list);
        AppRun.settle();
        assertTrue(shown(doctor), shown(doctor).contains("￥180.00")); // the package price, 3 x 60
    }

    /** The visiting-expert list asks the backend for experts with the hospital, diagnosis and symptom chosen for the visit. */
    @Test
    public void visitingExpertListSendsChosenFilters() throws Exception {
        // The capture list is obtained before the screen opens, so every request to this path from
        // then on is recorded in order.
        java.util.List<String> sent = AppRun.sentTo("/search/v2/recommend-doctor/list");
        VisitingExpectationActivity wish = open(VisitingExpectationActivity.class, new android.content.Intent(AppRun.app(), VisitingExpectationActivity.class)
                .putExtra(VisitingExpectationActivity.DIAGNOSE_EXTRA, "高血压").putExtra(VisitingExpectationActivity.SYMPTOM_EXTRA, "头晕"));
        CityBean.City city = new CityBean.City(); // as the city, hospital and department pickers post them
        city.setName("北京市");
        city.setCode("110100");
        // The posts go to the default EventBus while the screen is resumed, so it receives them
        // the way it would receive them from its pickers.
        EventBus.getDefault().post(city);
        // Of this entity only the hospital name is checked in the request below.
        EventBus.getDefault().post(new MapSearchResultEntity("城东人民医院", "北京市", "城东路1号", "110101", "110100", null));
        DeptBean.Dept dept = new DeptBean.Dept();
        dept.setDepartCode("0301");
        dept.setDepartName("心血管内科");
        EventBus.getDefault().post(dept);
        wish.findViewById(R.id.choose_expert_bt).performClick();
        // The screen that opens is not inspected; only the request it sends on opening matters.
        AppRun.follow(wish);
        AppRun.settle();
        assertFalse(sent.isEmpty());
        String body = sent.get(0); // page 1
        // The checks match substrings of the serialized JSON, so they depend on keys and string
        // values being written without spaces around the colon.
        assertTrue(sent.toString(), body.contains("\"page\":1") && body.contains("\"cityCode\":\"110100\"") && body.contains("\"deptCode\":\"0301\""));
        assertTrue(body, body.contains("\"hospitalName\":\"城东人民医院\"") && body.contains("\"diagnose\":\"高血压\"")
                && body.contains("\"symptom\":\"头晕\""));
    }

    /** After a pull to refresh, the visiting-expert list loads more from page 2 again. */
    @Test
    public void visitingExpertListRefreshStartsPagingAgain() throws Exception {
        java.util.List<String> sent = AppRun.sentTo("/search/v2/recommend-doctor/list");
        // Empty city and department, plus the 医院不限 and 未确诊 values, stand for the visit's
        // unfiltered choices.
        VisitingExpertListActivity list = open(VisitingExpertListActivity.class, new android.content.Intent(AppRun.app(), VisitingExpertListActivity.class)
                .putExtra(VisitingExpertListActivity.CITY_EXTRA, "").putExtra(VisitingExpertListActivity.HOSPITAL_EXTRA, "医院不限")
                .putExtra(VisitingExpertListActivity.DEPT_EXTRA, "").putExtra(VisitingExpertListActivity.DIAGNOSE_EXTRA, "未确诊")
                .putExtra(VisitingExpertListActivity.SYMPTOM_EXTRA, "未确诊"));
        AppRun.layOut(list.mExpertRecycleView, 2000); // the end of the list shows: page 2 is asked for
        AppRun.settle();
        // After the settle, a second layout must not ask again, so exactly two requests are
        // expected: page 1 on opening and page 2 at the end of the list.
        AppRun.layOut(list.mExpertRecycleView, 2000);
        assertTrue(sent.toString(), sent.size() == 2 && sent.get(1).contains("\"page\":2"));
        list.onRefresh(); // the user pulls the list down; page 1 is asked for from another thread
        // The refresh request is sent from another thread, which settling the main looper does not
        // wait for, so this polls up to 250 times 20 ms, about 5 s, and stops as soon as a third
        // request is recorded.
        for (int i = 0; i < 250 && sent.size() < 3; i++) Thread.sleep(20);
        AppRun.settle();
        AppRun.layOut(list.mExpertRecycleView, 2000);
        AppRun.settle();
        AppRun.layOut(list.mExpertRecycleView, 2000);
        // The order 1, 2, 1, 2 shows that the refresh reset paging: the next load after it asks
        // for page 2 again, not page 3.
        assertTrue(sent.toString(), sent.size() == 4 && sent.get(2).contains("\"page\":1") && sent.get(3).contains("\"page\":2"));
    }

    /** The city picker opened on the visit's current city: a tap unticks it, a second tap returns it. */
    @Test
    public void cityPickerReturnsTheCurrentCityWhenTapped() throws Exception {
        VisitingExpectationActivity wish = open(VisitingExpectationActivity.class, new android.content.Intent(AppRun.app(), VisitingExpectationActivity.class)
                .putExtra(VisitingExpectationActivity.DIAGNOSE_EXTRA, "高血压").putExtra(VisitingExpectationActivity.SYMPTOM_EXTRA, "头晕"));
        // Opening the picker from the visit screen is what makes it start on the visit's current
        // city.
        wish.findViewById(R.id.city_rl).performClick();
        SelectCityActivity city = AppRun.follow(wish);
        AppRun.settle();
        // Rows exist only after layout, and the tap rebinds them, so the list is laid out again
        // before the second tap.
        AppRun.layOut(city.recyclerView, 2000);
        clickRow(city.recyclerView, "北京市"); // the picker opens on 北京市, already ticked: the tap unticks it
        // The first tap only unticks, so the picker must still be open.
        assertFalse(city.isFinishing());
        AppRun.layOut(city.recyclerView, 2000);
        clickRow(city.recyclerView, "北京市"); // ticked again, it is confirmed
        assertTrue(city.isFinishing());
        // The confirmed city reaches the visit screen both as its selected value and in its label.
        assertEquals("110100", wish.selectedCity.getCode());
        assertEquals("北京市", wish.mCityNameTv.getText().toString());
    }

    /** The department picker lists the backend's departments. */
    @Test
    public void departmentPickerListsDepartments() {
        AppRun.login("13800092032");
        ChooseDepartmentlActivity pick = open(ChooseDepartmentlActivity.class, null);
        // Department rows exist only after layout, so the texts are read after it.
        AppRun.layOut(pick.bigDeptView, 2000);
        assertTrue(shown(pick), AppRun.texts(pick.bigDeptView).containsAll(java.util.Arrays.asList("内科", "外科")));
        // The back control finishes the picker and does not start another screen.
        pick.findViewById(R.id.rl_back).performClick();
        assertTrue(pick.isFinishing());
    }

    /** After a keyword search and a pull for more at the end of its results, clearing the box lists all doctors again. */
    @Test
    public void clearedSearchListsDoctorsFromTheFirstPage() throws Exception {
        AppRun.login("13800000036");
        TypesDoctorActivity list = open(TypesDoctorActivity.class, null);
        // Tapping the search box opens a separate search screen rather than editing in place.
        list.findViewById(R.id.et_search).performClick();
        Activity search = AppRun.follow(list);
        AppRun.settle();
        ((EditText) search.findViewById(R.id.et_follow_search)).setText("张明");
        search.findViewById(R.id.hot_search).performClick();
        AppRun.settle();
        // The keyword typed on the search screen is applied back to the list, which is left with
        // one doctor.
        assertEquals(1, list.mRecycle.getAdapter().getItemCount());
        list.mRefreshLayout.autoLoadMore(); // the user pulls at the end of the one result
        AppRun.settle();
        list.findViewById(R.id.delete_iv).performClick();
        AppRun.settle();
        // Clearing the keyword after a load-more must bring back all six doctors, so the list
        // reloads from its first page rather than from the page the search had reached.
        assertEquals(6, list.mRecycle.getAdapter().getItemCount());
    }

    /** Follow persists across visits and unfollow undoes it; the share sheet reports WeChat as not installed. */
    @Test
    public void doctorFollowPersistsAndShareReportsMissingWeChat() {
        AppRun.login("13800000032");
        // The same intent is reused for every opening, so each new instance shows the follow state
        // for the same doctor as the backend now holds it.
        android.content.Intent i = new android.content.Intent(AppRun.app(), NewDoctorDetailInfoActivity.class)
                .putExtra(NewDoctorDetailInfoActivity.DOCTOR_UID_EXTRA, 20001);
        NewDoctorDetailInfoActivity doctor = open(NewDoctorDetailInfoActivity.class, i);
        assertTrue(shown(doctor), shown(doctor).contains("张明"));
        doctor.findViewById(R.id.bottom_like_rl).performClick();
        AppRun.settle();
        // A new instance reads the follow state afresh, so 已关注 here shows the follow was stored,
        // not only drawn on the first screen.
        NewDoctorDetailInfoActivity again = open(NewDoctorDetailInfoActivity.class, i);
        assertEquals("已关注", ((android.widget.TextView) again.findViewById(R.id.follow_tv)).getText().toString());
        again.findViewById(R.id.bottom_like_rl).performClick();
        AppRun.settle();
        assertEquals("未关注", ((android.widget.TextView) open(NewDoctorDetailInfoActivity.class, i).findViewById(R.id.follow_tv)).getText().toString());

        // The share is run on the first instance, which is still open.
        doctor.findViewById(R.id.rl_right_sub_title).performClick();
        AppRun.settle();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = board.getListView();
        // The share board is an AlertDialog with a list; tapping its first item leads to a newer
        // dialog, whose texts are read next.
        shadowOf(items).performItemClick(0);
        AppRun.settle();
        String dlg = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(dlg, dlg.contains("您尚未安装微信客户端"));
    }

    /** The hospital list opens a hospital page with its address, departments and doctors. */
    @Test
    public void hospitalListOpensHospitalWithDeptsAndDoctors() throws Exception {
        AppRun.login("13800000033");
        TypesHosiptalActivity list = open(TypesHosiptalActivity.class, null);
        assertTrue(shown(list), shown(list).contains("城东人民医院"));
        // clickRow needs the row's direct parent to be a RecyclerView, so this tap relies on the
        // hospital list being one.
        clickRow(list.getWindow().getDecorView(), "城东人民医院");
        Activity hospital = AppRun.follow(list);
        AppRun.settle();
        assertEquals(NewHospitalDetailActivity.class, hospital.getClass());
        String s = shown(hospital);
        assertTrue(s, s.contains("城东路1号") && s.contains("心血管内科") && s.contains("张明"));
        ((NewHospitalDetailActivity) hospital).mMoreRl.performClick(); // 更多: the hospital's doctors, then 科室: its departments
        Activity doctors = AppRun.follow(hospital);
        AppRun.idle(100);
        AppRun.settle();
        assertEquals(OnlineDoctorActivity.class, doctors.getClass());
        RecyclerView rows = ((OnlineDoctorActivity) doctors).mRecycle;
        AppRun.layOut(rows, 2000);
        // The doctors' rows only exist after the layout pass, and a nonzero count shows the list
        // was filled.
        assertTrue(rows.getChildCount() > 0);
        assertTrue(shown(doctors), AppRun.texts(rows).contains("张明"));
        ((OnlineDoctorActivity) doctors).mTopFirst.performClick();
        Activity depts = AppRun.follow(doctors);
        AppRun.settle();
        java.util.List<String> d = AppRun.texts(depts.getWindow().getDecorView());
        // The department screen opened from a hospital lists that hospital's departments, so 儿科
        // must be absent while the four others are present.
        assertTrue(d.toString(), d.contains("内科") && d.contains("外科") && d.contains("心血管内科") && d.contains("呼吸内科") && !d.contains("儿科"));
    }

    /** A followed doctor is listed under my follows; the row opens the doctor. */
    @Test
    public void followedDoctorIsListedAndOpens() throws Exception {
        AppRun.login("13800000034");
        android.content.Intent i = new android.content.Intent(AppRun.app(), NewDoctorDetailInfoActivity.class)
                .putExtra(NewDoctorDetailInfoActivity.DOCTOR_UID_EXTRA, 20001);
        // Following through the doctor page is what puts the doctor into my follows.
        open(NewDoctorDetailInfoActivity.class, i).findViewById(R.id.bottom_like_rl).performClick();
        AppRun.settle();
        MyAttentionActivity mine = open(MyAttentionActivity.class, null);
        assertTrue(shown(mine), shown(mine).contains("张明"));
        assertTrue(shown(mine), !mine.findViewById(R.id.disconnect_view).isShown() && !shown(mine).contains("网络不太顺畅哦~")); // loaded: no error view
        // The click goes to the card view inside the row, not to the row itself.
        findRow(mine.getWindow().getDecorView(), "张明").findViewById(R.id.card_view).performClick();
        // Only the target class is checked; the doctor page is not actually opened.
        assertEquals(NewDoctorDetailInfoActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** A free-clinic doctor from the free-clinic list is booked with the user's case: a free-clinic order at ¥0. */
    @Test
    public void freeClinicDoctorBookedFree() throws Exception {
        AppRun.login("13800000024");
        // The real name and ID are submitted first, because booking needs them.
        Activity auth = open(com.alsanix.skymonkey.patient.ui.IdentityInfoInAuthNameActivity.class, null);
        ((EditText) auth.findViewById(R.id.et_real_name_auth_name)).setText("孙九"); // booking needs the real name
        ((EditText) auth.findViewById(R.id.et_id_card)).setText("110105198808240015");
        auth.findViewById(R.id.tv_identity_info_next).performClick();
        // The case is created straight through the backend, and the booking screen later offers it
        // by its symptom text.
        post("/mem/v2/case/upload", "{\"symptom\":\"咳嗽一周\",\"diagnose\":\"支气管炎\"}"); // a case, as the records job uploads it
        HealthyVolunteerV2Activity list = open(HealthyVolunteerV2Activity.class, null);
        assertTrue(shown(list), shown(list).contains("原价80元")); // the row's original price is the doctor's video price as is
        clickRow(list.getWindow().getDecorView(), "李华");
        Activity doctor = AppRun.follow(list);
        AppRun.settle();
        doctor.findViewById(R.id.bottom_video_rl).performClick();
        AppRun.settle();
        // The notice must be dismissed before the booking screen starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick(); // 我知道了
        Activity book = AppRun.follow(doctor);
        AppRun.settle();
        // The user's case is picked inside the PatientBookFragment of the booking screen, which is
        // found by type among the support fragments.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) book).getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientBookFragment) clickRow(f.requireView(), "咳嗽一周"); // the user's case
        }
        book.findViewById(R.id.video_rl).performClick();
        AppRun.settle();
        Activity pay = AppRun.follow(book);
        AppRun.settle();
        pay.findViewById(R.id.tv_ensure_pay).performClick();
        AppRun.settle();
        // Posting an empty JSON body to the orders path returns the orders the backend holds, and
        // the free-clinic order is checked in that response.
        String order = post("/order/v1/orders", "{}");
        assertTrue(order, order.contains("\"doctorName\":\"李华\"") && order.contains("\"orderTypeDesc\":\"义诊\"") && order.contains("\"payAmount\":\"0.00\""));
        // the ¥0 goes through the wallet: without a pay password the app asks for one first
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("为了您的资金安全，请先设置支付密码"));
    }

    /** A call to the backend as the logged-in user (for state another job makes, or to read what the backend holds). */
    private static String post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = AppRun.call(path, json);
        assertEquals(200, c.getResponseCode());
        return AppRun.body(c);
    }
}

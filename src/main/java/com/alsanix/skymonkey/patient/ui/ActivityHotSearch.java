/*
 * Runs a search screen that lists past searches stored in a local SQLite user table and shows
 * hot-search tags fetched from the server. initView reads the page and allpage extras and fills
 * the history list from UserDao. initData then posts a hotSearchType derived from those extras,
 * and HotSearchCallback handles the reply. addTags turns an array of titles into clickable tag
 * views inside the flow layout. The clear button deletes the stored history and then reloads the
 * list.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.HistorySearchAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.db.MyHelperOpen;
import com.alsanix.skymonkey.patient.db.User;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.http.UserDao;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.ui.listeners.FlowLayoutResizer;
import app.ui.listeners.HotSearchCallback;
import app.ui.listeners.HotSearchClickListener;
import app.ui.listeners.HotSearchEnterKeyListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityHotSearch extends BaseActivity {


    public EditText searchEdit;
    public TextView backView, clearView;
    public XRecyclerView historyList;
    public HistorySearchAdapter historyAdapter;
    public ArrayList<User> historyUsers;
    /**
     * Value of the page extra (default 0); it mainly selects the hot search category and is
     * exposed through getPageType.
     */
    public int pageType;
    /**
     * Value of the allpage extra (default 0); it matters only when page is 0, or outside 1 to 3.
     */
    public int allPage;
    public XCFlowLayout flowLayout;
    /**
     * Created when the activity object is constructed, with this activity as its argument;
     * initView and loadHistory read the history rows through it.
     */
    public UserDao historyRepo = new UserDao(this);

    /**
     * Created in initView; clearHistory and hasUserNamed use it, so they must not run before
     * initView.
     */
    public MyHelperOpen dbHelper;
    public SQLiteDatabase db;

    /**
     * Category sent with the hot search request; it keeps its previous value (0 at first) when no
     * branch in requestHotSearch matches.
     */
    public int hotSearchType;
    public static final int defaultColorRes = R.color.RedColor;

    /**
     * These static helpers take the activity instance and expose its fields and private history
     * methods to code outside this class.
     */
    public static void reloadHistory(ActivityHotSearch search) {
        search.loadHistory();
    }

    public static EditText getSearchEdit(ActivityHotSearch search) {
        return search.searchEdit;
    }

    public static int getPageType(ActivityHotSearch search) {
        return search.pageType;
    }

    public static UserDao getHistoryRepo(ActivityHotSearch search) {
        return search.historyRepo;
    }

    public static XCFlowLayout getFlowLayout(ActivityHotSearch search) {
        return search.flowLayout;
    }

    public static boolean isInHistory(ActivityHotSearch search, String s) {
        return search.hasUserNamed(s);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        pageType = intent.getIntExtra("page", 0);
        allPage = intent.getIntExtra("allpage", 0);

        searchEdit = findViewById(R.id.et_follow_search);
        backView = findViewById(R.id.hot_back);
        clearView = findViewById(R.id.clear_search);
        historyList = findViewById(R.id.history_xrl);
        flowLayout = findViewById(R.id.flowlayout_pj);

        UiUtils.attachEllipsisListener(searchEdit);
        //查询历史
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(linearLayoutManager);
        dbHelper = new MyHelperOpen(ActivityHotSearch.this);
        // The adapter wraps the list returned by the repository; loadHistory repeats these same
        // steps to refresh the display.
        historyUsers = historyRepo.getUsers();
        historyAdapter = new HistorySearchAdapter(historyUsers, ActivityHotSearch.this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hot_back:
                finish();
                break;
            case R.id.clear_search:
                // The order matters: the rows are deleted first, and then loadHistory rebuilds the
                // list from the now-empty table.
                clearHistory();
                loadHistory();
                break;
        }

    }

    @Override
    public void initData() {
        requestHotSearch();
    }

    @Override
    public void bindListeners() {
        backView.setOnClickListener(this);
        clearView.setOnClickListener(this);

        // Pull-to-refresh is turned off; within this class the history list is refreshed only
        // through loadHistory.
        historyList.setPullRefreshEnabled(false);

        // The enter-key handling on the search box is delegated to HotSearchEnterKeyListener,
        // which holds this activity.
        searchEdit.setOnKeyListener(new HotSearchEnterKeyListener(this));
    }

    /**
     * Worked example: page 0 with allpage 0 gives 3. Page 0 with allpage 1 fails the first test,
     * matches no page branch and gives 1. Page 5 with allpage 0 matches nothing, so hotSearchType
     * keeps its old value.
     */
    public void requestHotSearch() {

        // map the opening page to the hot search category
        if (pageType == 0 && allPage == 0) {
            hotSearchType = 3;
        } else if (pageType == 1) {
            hotSearchType = 5;
        } else if (pageType == 2) {
            hotSearchType = 2;
        } else if (pageType == 3) {
            hotSearchType = 4;
        } else if (allPage == 1) {
            hotSearchType = 1;
        }

        // The category is sent as a string value inside a JSON map.
        Map<String, String> map = new HashMap<>();
        map.put("hotSearchType", hotSearchType + "");
        showCancelableDialog();
        // The base class's loading dialog is made non-cancelable right after it is shown, so it
        // cannot be dismissed while the request is pending.
        loadingDialog.setCancelable(false);
        // The reply is handled asynchronously by HotSearchCallback, which receives this activity.
        HttpUtil.getInstance().postJsonAsync(
                (BindTokenStatus) ActivityHotSearch.this,
                "https://api.healthapp.example/index.php?r=patient/index/hotsearch",
                (Object) map,
                (NetworkCallback) new HotSearchCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hot_search;
    }

    private void clearHistory() {
        // Opens a writable database, deletes every row of the user table with no condition, and
        // closes the database again.
        db = dbHelper.getWritableDatabase();
        db.execSQL("delete from user");
        db.close();
    }

    private boolean hasUserNamed(String userName) {
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        // The name is bound through the ? placeholder rather than concatenated into the SQL. Any
        // matching row makes the method return true.
        String sql = "select id as _id,name from user where name =?";
        Cursor reslite = readableDatabase.rawQuery(sql, new String[]{userName});
        if (reslite.moveToNext()) {
            return true;
        }
        return false;
    }

    private void loadHistory() {
        // Replaces both the list and the adapter with new instances instead of updating the old
        // adapter in place.
        historyUsers = historyRepo.getUsers();
        historyAdapter = new HistorySearchAdapter(historyUsers, ActivityHotSearch.this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);
    }


    @Override
    public void addTags(
            final XCFlowLayout layout, final int center_line,
            @Nullable String[] titles, final float size,
            @ColorRes int colorRes, @DrawableRes int backgroundRes,
            @DimenRes int horizontalPaddingRes, @DimenRes int verticalPaddingRes, int right_marginRes,
            int bottom_marginRes) {
        // Null or empty titles return early, so the views already in the layout stay. Otherwise
        // the layout is emptied and rebuilt.
        if (titles == null || titles.length == 0) return;
        layout.setMaxLine(center_line);
        layout.removeAllViews();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One MarginLayoutParams instance is passed for every tag, so all tags share the same
        // right and bottom margins.
        final ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(layoutParams);
        margin.rightMargin = UiUtils.getDimenPixelOffset(right_marginRes);
        margin.bottomMargin = UiUtils.getDimenPixelOffset(bottom_marginRes);


        for (int i = 0, l = titles.length; i < l; i++) {
            TextView tv = new TextView(this);
            // The horizontal padding is applied left and right and the vertical padding top and
            // bottom; all four come from dimension resources via UiUtils.
            tv.setPadding(UiUtils.getDimenPixelOffset(horizontalPaddingRes), UiUtils.getDimenPixelOffset(verticalPaddingRes), UiUtils.getDimenPixelOffset(horizontalPaddingRes), UiUtils.getDimenPixelOffset(verticalPaddingRes));
            tv.setText(titles[i]);
            tv.setTextSize(size);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(getResources().getColor(colorRes));
            tv.setBackgroundResource(backgroundRes);
            // Each tag gets its own HotSearchClickListener holding this activity.
            tv.setOnClickListener(new HotSearchClickListener(this));

            // Only the first tag registers a global layout listener. FlowLayoutResizer receives
            // the layout, that tag, the bottom margin resource and the line limit, and runs
            // whenever the view tree lays out.
            if (i == 0) {
                tv.getViewTreeObserver().addOnGlobalLayoutListener(new FlowLayoutResizer(this, layout, tv, bottom_marginRes, center_line));
            }
            layout.addView(tv, margin);
        }

    }
}

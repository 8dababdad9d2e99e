/*
 * Department search screen. It shows past searches from a local SQLite table read through UserDao,
 * and hot departments from the server as clickable text tags in a flow layout. Key input is handed
 * to SearchDepartmentKeyListener, the hot-department reply to SearchDepartmentLoadCallback, and
 * tag taps to DepartmentTextClickListener. Those classes reach the activity's private state
 * through the static helpers at the end: whether a keyword is in history, reloading history, the
 * input field, the flow layout and the UserDao. The clear button deletes every history row and
 * then reloads the list.
 */
package com.alsanix.skymonkey.patient.ui;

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

import app.ui.listeners.SearchDepartmentKeyListener;
import app.ui.listeners.SearchDepartmentLoadCallback;
import app.ui.listeners.DepartmentTextClickListener;
import app.ui.listeners.SearchDepartmentFlowLayoutListener;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.http.UserDao;

import java.util.ArrayList;

/**
 * 科室搜索
 *
 */

public class SearchDepartmentActivity extends BaseActivity {
    /**
     * Created in initView. hasData and clearHistory use it directly, while the history list itself
     * is read through mHistoryPresenter.
     */
    private MyHelperOpen dbHelper;
    private SQLiteDatabase db_write;
    private XRecyclerView historyRecycler;
    private ArrayList<User> userList;
    private HistorySearchAdapter historyAdapter;
    private int maxHistory;
    private EditText searchInput;
    private TextView backView;
    private TextView clearView;

    /**
     * Built when the field is initialised, with this activity passed in. getUsers supplies the
     * history rows.
     */
    private UserDao mHistoryPresenter = new UserDao(this);
    private XCFlowLayout mFllRaiding;
    /**
     * A color resource id, not a resolved color value.
     */
    public static final int HIGHLIGHT_COLOR = R.color.RedColor;

    /**
     * 查询数据库中是否已有该记录
     */
    private boolean hasData(String tempName) {
        // The name is passed as a bound argument. The method returns true when at least one row's
        // name equals it exactly.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select id as _id,name from user where name =?", new String[]{tempName});
        return cursor.moveToNext();
    }

    /**
     * 清空数据库
     */
    private void clearHistory() {
        // A writable handle is opened, every row in the user table is deleted, and the handle is
        // closed again on each call.
        db_write = dbHelper.getWritableDatabase();
        db_write.execSQL("delete from user");
        db_write.close();
    }

    /**
     * 刷新历史记录
     */
    private void refreshHistory() {
        // The list is read again and a new adapter is attached, so the screen shows the current
        // rows rather than updating the old adapter.
        userList = mHistoryPresenter.getUsers();
        historyAdapter = new HistorySearchAdapter(userList, this);
        historyAdapter.notifyDataSetChanged();
        historyRecycler.setAdapter(historyAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_department;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initView() {

        searchInput = (EditText) findViewById(R.id.et_follow_search);
        backView = (TextView) findViewById(R.id.hot_back);
        clearView = (TextView) findViewById(R.id.clear_search);
        historyRecycler = (XRecyclerView) findViewById(R.id.history_xrl);
        mFllRaiding = (XCFlowLayout) findViewById(R.id.flowlayout_pj);
        UiUtils.setupInput(searchInput);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecycler.setLayoutManager(layoutManager);
        //初始化数据库
        dbHelper = new MyHelperOpen(this);
        userList = mHistoryPresenter.getUsers();
        historyAdapter = new HistorySearchAdapter(userList, this);
        historyAdapter.notifyDataSetChanged();
        historyRecycler.setAdapter(historyAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hot_back:
                finish();
                break;
            case R.id.clear_search:
                // The rows are deleted before the reload, so the refreshed list comes back empty.
                clearHistory();
                refreshHistory();
                break;
            default:
        }
    }

    @Override
    public void initData() {
        // Hot departments are requested once, when the data is initialised.
        requestHotDepartments();
    }

    @Override
    public void bindListeners() {
        backView.setOnClickListener(this);
        clearView.setOnClickListener(this);
        historyRecycler.setPullRefreshEnabled(false);

        searchInput.setOnKeyListener(new SearchDepartmentKeyListener(this));

    }

    /**
     * 加载热门科室
     */
    public void requestHotDepartments() {
        // The base class's loading dialog is made non-cancelable before the request is sent.
        loadingDialog.setCancelable(false);
        // No request body is sent; the reply goes to SearchDepartmentLoadCallback, which is given
        // this activity.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.health-service.example/bdt/v1/department/hot", (Object) null, (NetworkCallback) new SearchDepartmentLoadCallback(this));
    }

    @Override
    public void addTags(XCFlowLayout flowLayout, int maxLine, @Nullable String[] contents, float textSize, @ColorRes int textColorRes, @DrawableRes int backgroundRes, @DimenRes int horizontalPaddingRes, @DimenRes int verticalPaddingRes, int marginRightIDimenRes, int marginBottomIDimenRes) {
        // A null or empty array returns before removeAllViews, so the tags already shown stay in
        // place.
        if (contents == null || contents.length == 0) {
            return;
        }
        flowLayout.setMaxLine(maxLine);
        // Old tags are removed before new ones are added, so a second call replaces the set rather
        // than appending to it.
        flowLayout.removeAllViews();

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // One MarginLayoutParams is shared by every tag, giving each the same right and bottom
        // spacing taken from the dimension resources.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(lp);
        margin.rightMargin = UiUtils.getDimenPixelOffset(marginRightIDimenRes);//水平间距
        margin.bottomMargin = UiUtils.getDimenPixelOffset(marginBottomIDimenRes);//竖直间距
        for (int i = 0; i < contents.length; i++) {
            TextView textView = new TextView(this);
            // The horizontal padding is applied to both sides and the vertical padding to top and
            // bottom.
            textView.setPadding(UiUtils.getDimenPixelOffset(horizontalPaddingRes),
                    UiUtils.getDimenPixelOffset(verticalPaddingRes),
                    UiUtils.getDimenPixelOffset(horizontalPaddingRes),
                    UiUtils.getDimenPixelOffset(verticalPaddingRes));
            textView.setText(contents[i]);
            // The single-argument setTextSize takes the value in sp.
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(textColorRes));
            textView.setBackgroundResource(backgroundRes);
            textView.setOnClickListener(new DepartmentTextClickListener(this));
            // Only the first tag gets the global layout listener. It is given the flow layout,
            // that tag, the bottom-margin resource and the line limit.
            if (i == 0) {
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new SearchDepartmentFlowLayoutListener(this, flowLayout,
                                textView,
                                marginBottomIDimenRes, maxLine
                        ));
            }
            flowLayout.addView(textView, margin);
        }
    }



    /**
     * These static helpers let listener and callback classes that receive the activity reach its
     * private members.
     */
    public static boolean hasHistory(SearchDepartmentActivity activity, String keyWord) {
        return activity.hasData(keyWord);
    }

    public static void refreshHistory(SearchDepartmentActivity activity) {
        activity.refreshHistory();
    }


    public static EditText getSearchInput(SearchDepartmentActivity activity) {
        return activity.searchInput;
    }

    public static XCFlowLayout getFlowLayout(SearchDepartmentActivity activity) {
        return activity.mFllRaiding;
    }

    public static UserDao getPresenter(SearchDepartmentActivity activity) {
        return activity.mHistoryPresenter;
    }
}

/*
 * Runs the search screen: initView reads the intent extras and the cached history list, initData
 * asks the server for hot keywords, and bindListeners wires the search box. A search posts a
 * SearchResultBean on EventBus, moves the keyword to the front of a history list of at most 10
 * that is saved in ACache, then finishes with a fade animation. Listener and callback classes
 * receive this activity and reach its state through the static accessors at the end. initView must
 * run before initData and bindListeners, because both use views that initView looks up.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.FadeHistorySearchAdapter;
import com.alsanix.skymonkey.patient.adapter.SearchInputAutoCompleteAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HistroySearchBean;
import com.alsanix.skymonkey.patient.bean.HotKeyWordsBean;
import com.alsanix.skymonkey.patient.bean.SearchResultBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.AdapterToHotBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.SendToHot;
import com.alsanix.skymonkey.patient.db.MyHelperOpen;
import com.alsanix.skymonkey.patient.db.User;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.XCFlowLayout;
import com.alsanix.skymonkey.patient.utils.ACache;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.AutoCompleteCallback;
import app.ui.listeners.FadeHotSearchClearListener;
import app.ui.listeners.FadeHotSearchFlowLayoutListener;
import app.ui.listeners.FadeHotSearchKeyListener;
import app.ui.listeners.FadeHotSearchLoadCallback;
import app.ui.listeners.AddHotSearchHistoryTask;
import app.ui.listeners.HotSearchClickListener3;
import app.ui.listeners.HotSearchInputFilter;
import app.ui.listeners.HotSearchSubmitListener;
import app.ui.listeners.FadeHotSearchTextWatcher;
import app.http.UserDao;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索科室 界面
 */

public class FadeHotSearchActivity extends BaseActivity {

    /**
     * These values are sent to the server as keywordTypes (see requestHotKeywords).
     */
    public static final int STYLE_DEPARTMENT = 1;
    /**
     * 搜索类型：医院
     */
    public static final int STYLE_HOSPITAL = 2;
    /**
     * Default style when the intent carries no SEARCH_STYLE_KEY; it makes requestHotKeywords send
     * both STYLE_DEPARTMENT and STYLE_HOSPITAL.
     */
    public static final int STYLE_ALL = 3;
    /**
     * 红色
     */
    public static final int RED_COLOR = R.color.RedColor;

    /**
     * 搜索类型关键字
     */
    public static final String SEARCH_STYLE_KEY = "searchstyle";

    /**
     * ACache key for the history list; the stored value is an ArrayList<String> that initView
     * casts back and that performSearch and clearHistory rewrite.
     */
    public static final String HISTORY_LIST_KEY = "hisotrylist";

    /**
     * Intent extra written by start() and read in initView; a non-empty value changes the title
     * and the search hint.
     */
    public static final String HOSPITAL_NAME_KEY = "iswhichhospital";

    /**
     * View fields stay null until initView assigns them from the layout, so any earlier use fails.
     */
    public TextView titleView;
    public EditText searchEdit;
    public ImageView deleteView;
    public TextView hotSearchView;
    public TextView clearSearchView;
    public XRecyclerView historyList;
    public ImageView iconView;
    public XCFlowLayout flowLayout;
    public RelativeLayout autoTipLayout;
    public RecyclerView autoTipList;

    //热门搜索、刷新、搜索历史 接口返回的json数据bean
    public HotKeyWordsBean hotKeyWordsBean;
    //历史记录
    public ArrayList<String> historyValues = new ArrayList<>();
    public ArrayList<HistroySearchBean> historyBeans;
    /**
     * Assigned only through setKeywords, which the listener classes call.
     */
    public List<String> keywords;
    /**
     * Created in initView; clearHistory and queryUserExists open their databases through it.
     */
    public MyHelperOpen dbHelper;
    public SQLiteDatabase database;
    public FadeHistorySearchAdapter historyAdapter;
    public ACache aCache;
    public SearchInputAutoCompleteAdapter autoCompleteAdapter;
    /**
     * Filled by loadHistory from historyHelper.getUsers().
     */
    public ArrayList<User> users;

    /**
     * Starts as the "tofadehotcontent" extra; onClick later replaces it with the trimmed box text,
     * and setSearchKeyword can also set it.
     */
    public String searchKeyword;
    /**
     * Read from SEARCH_STYLE_KEY, defaulting to STYLE_ALL; requestHotKeywords uses it to choose
     * the keywordTypes it sends.
     */
    public int searchStyle;
    public int pendingStyle;
    public String hospitalName;

    /**
     * Built at field initialisation with this activity; loadHistory reads users from it, and
     * listeners get it via getHistoryHelper.
     */
    public UserDao historyHelper = new UserDao(this);

    /**
     * 跳转本Activity
     */
    public static void start(Context context, String hospitalName) {
        // Only the hospital name is passed, so the opened screen uses STYLE_ALL and starts with an
        // empty search box.
        Intent intent = new Intent(context, FadeHotSearchActivity.class);
        intent.putExtra(HOSPITAL_NAME_KEY, hospitalName);
        context.startActivity(intent);
    }

    /**
     * 清除历史记录
     */
    private void clearHistory() {
        // Deletes every row of the user table, then closes the database again; a writable handle
        // is opened on each call.
        database = dbHelper.getWritableDatabase();
        database.execSQL("delete from user");
        database.close();
        if (historyValues != null) {
            historyValues.clear();
        }
        // Writes the emptied list back so the next initView also starts with no history.
        aCache.put(HISTORY_LIST_KEY, historyValues);
    }

    private void performSearch() {
        try {
            autoTipLayout.setVisibility(View.GONE);
            // A blank box falls back to the first hot keyword. If hotKeyWordsBean has not arrived
            // yet or its list is empty, the exception lands in the catch below and the search is
            // dropped.
            if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                searchKeyword = "" + hotKeyWordsBean.getHotKeywords().get(0);
                searchEdit.setText(searchKeyword);
            }
            Log.d("FadeHotSearchActivity", "2etFollowSearch.getText():" + searchEdit.getText());
            // The result is posted before the history is touched, so subscribers get the raw box
            // text.
            EventBus.getDefault().post(new SearchResultBean(searchEdit.getText() + ""));
            if (historyValues != null && historyValues.contains(searchEdit.getText() + "")) {
                //已存在的关键词移到列表最前面
                for (int i = 0; i < historyValues.size(); i++) {
                    if (historyValues.get(i).equals(searchEdit.getText() + "")) {
                        historyValues.remove(i);
                        Logger.logInfo("FadeHotSearchActivity", "remove");
                        historyValues.add(0, "" + searchEdit.getText());
                    }
                }
            }
            if (historyValues != null && !TextUtils.isEmpty("" + searchEdit.getText()) && !historyValues.contains(searchEdit.getText() + "")) {
                // Keeps at most 10 entries, newest first: with [k0..k9] and new x, k9 is dropped
                // and the result is [x, k0..k8].
                if (historyValues.size() < 10) {
                    historyValues.add(0, searchEdit.getText() + "");
                    Log.d("FadeHotSearchActivity", "mHistroyValueList:0" + historyValues.toString());
                } else {
                    historyValues.remove(historyValues.size() - 1);
                    historyValues.add(0, searchEdit.getText() + "");
                    Log.d("FadeHotSearchActivity", "mHistroyValueList:10" + historyValues.toString());
                }
            } else if (historyValues == null) {
                historyValues = new ArrayList<>();
                historyValues.add(0, searchEdit.getText() + "");
            }
            // Persisted before finish() so the next screen instance reads the updated list.
            aCache.put(HISTORY_LIST_KEY, historyValues);
            finish();
            overridePendingTransition(com.alsanix.skymonkey.patient.R.anim.hot_fade_in, com.alsanix.skymonkey.patient.R.anim.hot_fade_out);
            // Runs after finish() was requested, so the rebuilt adapter is only shown if the
            // activity is still visible.
            historyAdapter = new FadeHistorySearchAdapter(historyValues, this);
            historyAdapter.notifyDataSetChanged();
            historyList.setAdapter(historyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadHistory() {
        users = historyHelper.getUsers();
        // The adapter is built from historyValues, not from the users just read. After
        // clearHistory this is the emptied list.
        historyAdapter = new FadeHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);
    }

    /**
     * 自定义输入过滤器
     */
    public InputFilter inputFilter = new HotSearchInputFilter(this);

    /**
     * Runs only while this instance is registered with EventBus. Setting the text fires the text
     * watcher added in bindListeners.
     */
    @Subscribe
    public void eventGetKeyWord(SendToHot SendToHot) {
        searchEdit.setText(SendToHot.getSendToHotContent());
        Logger.logInfo("eventGetKeyWord", SendToHot.getSendToHotContent());
    }

    /**
     * 接收列表条目内容并发起搜索
     */
    @Subscribe
    public void eventReciver(AdapterToHotBean AdapterToHotBean) {
        // History is recorded by AddHotSearchHistoryTask one second later on this thread's
        // Handler. That is after finish() below has been requested, so the task must not rely on
        // the activity still being shown.
        new Handler().postDelayed(new AddHotSearchHistoryTask(this, AdapterToHotBean), 1000L);
        searchEdit.setText("" + AdapterToHotBean.getItemContent());
        EventBus.getDefault().post(new SearchResultBean(searchEdit.getText() + ""));
        finish();
        overridePendingTransition(com.alsanix.skymonkey.patient.R.anim.hot_fade_in, com.alsanix.skymonkey.patient.R.anim.hot_fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_department;
    }

    @Override
    public boolean getBindTokenStatu() {
        // This instance is passed as the BindTokenStatus to both HttpUtil requests.
        return false;
    }

    @Override
    public void initView() {
        // The cache is set up first because the history list is read from it further down.
        aCache = ACache.get(this);
        titleView = (TextView) findViewById(R.id.textView11);
        deleteView = (ImageView) findViewById(R.id.delete_iv);
        //根据意图过滤条件设置相应的数据
        searchKeyword = getIntent().getStringExtra("tofadehotcontent");
        // Missing style falls back to STYLE_ALL, which asks for both keyword types.
        searchStyle = getIntent().getIntExtra(SEARCH_STYLE_KEY, STYLE_ALL);
        hospitalName = getIntent().getStringExtra(HOSPITAL_NAME_KEY);
        Logger.logInfo("FadeHotSearchActivity11", hospitalName);
        Logger.logInfo("FadeHotSearchActivity11", searchKeyword);

        searchEdit = (EditText) findViewById(R.id.et_follow_search);
        //如果意图中有数据的话，给到搜索框中
        if (searchKeyword != null && !TextUtils.isEmpty(searchKeyword)) {
            searchEdit.setText("" + searchKeyword);
        }

        hotSearchView = (TextView) findViewById(R.id.hot_search);
        clearSearchView = (TextView) findViewById(R.id.clear_search);
        historyList = (XRecyclerView) findViewById(R.id.history_xrl);
        flowLayout = (XCFlowLayout) findViewById(R.id.flowlayout_pj);
        autoTipLayout = (RelativeLayout) findViewById(R.id.rl_search_auto_tip_layout);
        autoTipList = (RecyclerView) findViewById(R.id.rv_auto_tip);
        iconView = (ImageView) findViewById(R.id.iv);

        // The delete icon and the search button reflect only the keyword from the intent.
        if (!TextUtils.isEmpty(searchKeyword)) {
            deleteView.setVisibility(View.VISIBLE);
            hotSearchView.setEnabled(true);
        } else {
            deleteView.setVisibility(View.INVISIBLE);
            hotSearchView.setEnabled(false);
        }

        iconView.setOnClickListener(new HotSearchSubmitListener(this));

        //如果此次搜索来自医院，标题中显示医院名称
        Logger.logInfo("FadeHotSearch", hospitalName);
        // With a hospital name the title becomes "热门搜索(name)" and the hint changes. For
        // STYLE_HOSPITAL, requestHotKeywords later overwrites that hint with "输入医院".
        if (TextUtils.isEmpty(hospitalName)) {
            Logger.logInfo("FadeHotSearchActivity", "热门搜索");
            titleView.setText("热门搜索");
        } else {
            Logger.logInfo("FadeHotSearchActivity", "热门搜索(" + hospitalName + ")");
            titleView.setText("热门搜索" + "(" + hospitalName + ")");
            searchEdit.setHint("输入科室、医生，搜索本院医生");
        }

        deleteView.setOnClickListener(new FadeHotSearchClearListener(this));

        UiUtils.attachEllipsisListener(searchEdit);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(layoutManager);


        dbHelper = new MyHelperOpen(this);
        // Null when nothing has been cached yet. The adapter then starts with null, and
        // performSearch creates the list on the first search.
        historyValues = (ArrayList<String>) aCache.getAsObject(HISTORY_LIST_KEY);
        if (historyValues != null) {
            Logger.logInfo("FadeHotSearchActivity", historyValues.toString());
        }
        historyAdapter = new FadeHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);
    }

    @Override
    public void onBackPressed() {
        // The base call already finishes the activity. The current text, even when empty, is still
        // posted as a result, and the fade transition is set.
        super.onBackPressed();
        EventBus.getDefault().post(new SearchResultBean(searchEdit.getText() + ""));
        finish();
        overridePendingTransition(com.alsanix.skymonkey.patient.R.anim.hot_fade_in, com.alsanix.skymonkey.patient.R.anim.hot_fade_out);
    }

    @Override
    public void onClick(View v) {
        // clear_search empties the database, the list and the cache, then reloads the adapter.
        // hot_search stores the trimmed text and runs performSearch.
        switch (v.getId()) {
            case R.id.clear_search:
                clearHistory();
                loadHistory();
                break;
            case R.id.hot_search:
                searchKeyword = searchEdit.getText().toString().trim();
                performSearch();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only hides the delete icon when the box is empty; it is never shown again here. The
            // catch covers views that are not yet assigned.
            if (TextUtils.isEmpty(searchEdit.getText())) {
                deleteView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        autoTipList.setLayoutManager(layoutManager);
        // The autocomplete list starts with no data.
        autoCompleteAdapter = new SearchInputAutoCompleteAdapter(R.layout.item_search_auto_tips_layout, null);
        autoTipList.setAdapter(autoCompleteAdapter);
        // Fetched last so autoTipList is ready before any callback can fill it.
        requestHotKeywords();
    }

    @Override
    public void bindListeners() {
        hotSearchView.setOnClickListener(this);
        clearSearchView.setOnClickListener(this);
        // Turns off XRecyclerView's pull-to-refresh header for the history list.
        historyList.setPullRefreshEnabled(false);//设置没有头布局
        searchEdit.setFilters(new InputFilter[]{inputFilter});
        searchEdit.addTextChangedListener(new FadeHotSearchTextWatcher(this));
        searchEdit.setOnKeyListener(new FadeHotSearchKeyListener(this));
    }

    public void requestHotKeywords() {
        // loadingDialog comes from BaseActivity and is made non-cancelable before the request.
        super.loadingDialog.setCancelable(false);
        List<Integer> searchType = new ArrayList<>();
        // Maps the style to keywordTypes: STYLE_ALL sends [1, 2], STYLE_HOSPITAL sends [2],
        // STYLE_DEPARTMENT sends [1], and any other value sends an empty list.
        switch (searchStyle) {
            case STYLE_HOSPITAL:
                searchEdit.setHint("输入医院");
                searchType.add(STYLE_HOSPITAL);
                break;
            case STYLE_ALL:
                searchType.add(STYLE_DEPARTMENT);
                searchType.add(STYLE_HOSPITAL);
                break;
            case STYLE_DEPARTMENT:
                searchType.add(STYLE_DEPARTMENT);
                break;
            default:
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keywordTypes", searchType);
        Logger.logInfo("FadeHotSearchActivity11", "map:" + map);
        // The response is handled by FadeHotSearchLoadCallback, which receives this activity.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this,
                "https://api.patient-service.example/search/v1/keywords/hot", (Object) map,
                (NetworkCallback) new FadeHotSearchLoadCallback(this));
    }

    private void requestAutoComplete(String v) {
        // Asks for page 1 with up to 15 suggestions for the typed text; AutoCompleteCallback
        // handles the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 15);
        params.put("keyword", v);
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this,
                "https://api.patient-service.example/search/v7/autocomplete/list", (Object) params,
                (NetworkCallback) new AutoCompleteCallback(this));
    }

    private boolean queryUserExists(String name) {
        SQLiteDatabase sdb = dbHelper.getReadableDatabase();
        // Returns true when at least one row in the user table has exactly this name.
        Cursor cursor = sdb.rawQuery("select id as _id,name from user where name =?", new String[]{name});
        return cursor.moveToNext();
    }

    /**
     * 输出搜索关键字，添加到页面上
     */
    @Override
    public void addTags(XCFlowLayout flowLayout, int maxLine, @Nullable String[] tags, float textSize, @ColorRes int textColor,
                        @DrawableRes int tagBg, @DimenRes int hSpacing, @DimenRes int vSpacing,
                        int margin, int dver) {
        // Null or empty tags return before removeAllViews, so any tags already shown stay in
        // place.
        if (tags == null || 0 == tags.length) return;

        // removeAllViews makes each call replace the previous tags rather than add to them.
        flowLayout.setMaxLine(maxLine);

        flowLayout.removeAllViews();

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // One MarginLayoutParams is shared by every tag. The right and bottom gaps are given as
        // dimension resources.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(lp);
        // margin and dver are dimension resources turned into pixel gaps: margin to the right of
        // each tag, dver below it.
        mlp.rightMargin = getResources().getDimensionPixelSize(margin);
        mlp.bottomMargin = getResources().getDimensionPixelSize(dver);

        for (int i = 0; i < tags.length; i++) {
            TextView view = new TextView(this);
            // hSpacing is each tag's left and right padding, vSpacing its top and bottom padding,
            // both as dimension resources.
            view.setPadding(getResources().getDimensionPixelSize(hSpacing), getResources().getDimensionPixelSize(vSpacing),
                    getResources().getDimensionPixelSize(hSpacing), getResources().getDimensionPixelSize(vSpacing));
            view.setText(tags[i]);
            view.setTextSize(textSize);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(getResources().getColor(textColor));
            view.setBackgroundResource(tagBg);
            // Each tag gets its own HotSearchClickListener3 bound to this activity.
            view.setOnClickListener(new HotSearchClickListener3(this));
            //监听首个标签的布局
            if (i == 0) {
                // Only the first tag watches layout; the listener gets the flow layout, maxLine
                // and dver.
                view.getViewTreeObserver().addOnGlobalLayoutListener(
                        new FadeHotSearchFlowLayoutListener(this, flowLayout, view, dver, maxLine));
            }
            // All tags share the single mlp object, so changing it later affects every tag.
            flowLayout.addView(view, mlp);
        }
    }

    // Accessors used by the listener classes.
    public static ArrayList<String> getHistoryValues(FadeHotSearchActivity activity) {
        // Static accessors take the activity instance explicitly. Each setter stores the value and
        // returns the same value.
        return activity.historyValues;
    }

    public static ArrayList<String> setHistoryValues(FadeHotSearchActivity activity, ArrayList<String> list) {
        activity.historyValues = list;
        return list;
    }

    public static ACache getCache(FadeHotSearchActivity activity) {
        return activity.aCache;
    }

    public static FadeHistorySearchAdapter getHistoryAdapter(FadeHotSearchActivity activity) {
        return activity.historyAdapter;
    }

    public static FadeHistorySearchAdapter setHistoryAdapter(FadeHotSearchActivity activity, FadeHistorySearchAdapter adapter) {
        activity.historyAdapter = adapter;
        return adapter;
    }

    public static XRecyclerView getHistoryList(FadeHotSearchActivity activity) {
        return activity.historyList;
    }

    public static XCFlowLayout getFlowLayout(FadeHotSearchActivity activity) {
        return activity.flowLayout;
    }

    public static EditText getSearchEdit(FadeHotSearchActivity activity) {
        return activity.searchEdit;
    }

    public static TextView getHotSearchView(FadeHotSearchActivity activity) {
        return activity.hotSearchView;
    }

    public static ImageView getDeleteView(FadeHotSearchActivity activity) {
        return activity.deleteView;
    }

    public static RelativeLayout getAutoTipLayout(FadeHotSearchActivity activity) {
        return activity.autoTipLayout;
    }

    public static SearchInputAutoCompleteAdapter getAutoCompleteAdapter(FadeHotSearchActivity activity) {
        return activity.autoCompleteAdapter;
    }

    public static HotKeyWordsBean getHotKeyWordsBean(FadeHotSearchActivity activity) {
        return activity.hotKeyWordsBean;
    }

    public static HotKeyWordsBean setHotKeyWordsBean(FadeHotSearchActivity activity, HotKeyWordsBean bean) {
        activity.hotKeyWordsBean = bean;
        return bean;
    }

    public static List<String> getKeywords(FadeHotSearchActivity activity) {
        return activity.keywords;
    }

    public static List<String> setKeywords(FadeHotSearchActivity activity, List<String> list) {
        activity.keywords = list;
        return list;
    }

    public static String setSearchKeyword(FadeHotSearchActivity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    public static UserDao getHistoryHelper(FadeHotSearchActivity activity) {
        return activity.historyHelper;
    }

    public static boolean checkUserExists(FadeHotSearchActivity activity, String name) {
        // Exposes the private queryUserExists to the listener classes.
        return activity.queryUserExists(name);
    }

    public static void runLoadHistory(FadeHotSearchActivity activity) {
        // Rebuilds the history adapter through the private loadHistory.
        activity.loadHistory();
    }

    public static void runSearch(FadeHotSearchActivity activity) {
        // Runs the full search, which also finishes the activity.
        activity.performSearch();
    }

    public static void startAutoComplete(FadeHotSearchActivity activity, String keyword) {
        // Sends an autocomplete request for the given keyword through the private
        // requestAutoComplete.
        activity.requestAutoComplete(keyword);
    }
}

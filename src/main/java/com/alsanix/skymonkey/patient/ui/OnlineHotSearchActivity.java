/*
 * Shows a search screen with server-supplied hot keywords and a list of recent searches. initView
 * reads the intent extras: a prefilled term, a search style and a hospital name. It also loads the
 * recent-search list from ACache. initData then posts the style's keyword types to the server, and
 * addTags turns a string array into clickable tags in the flow layout. Searching from the button,
 * a history item or the hot-keyword fallback posts the term as a SearchResultBean on EventBus,
 * updates the cached history and closes with a fade. The static helpers give listener classes in
 * another package access to this activity's fields and private methods.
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
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.FadeHistorySearchAdapter;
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

import app.ui.listeners.OnlineHotSearchClickListener;
import app.ui.listeners.OnlineHotSearchClearListener;
import app.ui.listeners.SpaceBlockingInputFilter;
import app.ui.listeners.HotSearchTextWatcher;
import app.ui.listeners.HotSearchKeyListener;
import app.ui.listeners.HotKeywordsCallback;
import app.ui.listeners.HotSearchClickListener2;
import app.ui.listeners.OnlineHotSearchLayoutListener;
import app.ui.listeners.HotSearchHistoryUpdater;
import app.http.UserDao;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class OnlineHotSearchActivity extends BaseActivity {

    public static final int RED_COLOR_RES = R.color.RedColor;

    /**
     * The style codes ONE and TWO are sent to the server as keyword types. BOTH is the default
     * when the intent has no style extra, and it sends both codes.
     */
    public static final int STYLE_TYPE_BOTH = 3;
    public static final int STYLE_TYPE_ONE = 1;
    public static final int STYLE_TYPE_TWO = 2;//医院搜索
    public static final String SEARCH_STYLE_KEY = "searchstyle";
    /**
     * ACache key for the recent-search list. doSearch keeps that list newest-first with at most 10
     * entries.
     */
    public static final String HISTORY_LIST_KEY = "hisotrylist";
    public static final String HOSPITAL_KEY = "iswhichhospital";
    public int searchFlag;

    public ACache cache;
    public ImageView backImage;
    public TextView searchButton;
    public TextView clearButton;
    public ImageView deleteImage;
    public XRecyclerView historyList;
    public String searchKeyword;
    public EditText searchEditText;
    public SQLiteDatabase database;
    public FadeHistorySearchAdapter historyAdapter;
    public int searchStyle;

    public String hospitalName;
    /**
     * initView replaces this empty list with the cached one. That value is null when nothing has
     * been cached yet, so every later use checks for null.
     */
    public ArrayList<String> historyValues = new ArrayList<>();

    public MyHelperOpen dbHelper;
    public ArrayList<User> users;
    public UserDao historyHelper = new UserDao(this);
    public XCFlowLayout flowLayout;
    public List<String> keywordList;
    public HotKeyWordsBean hotKeyWords;
    /**
     * bindListeners installs this as the only input filter on searchEditText.
     */
    public InputFilter inputFilter = new SpaceBlockingInputFilter(this);

    public TextView titleView;
    public ArrayList<HistroySearchBean> histroySearchList;

    // Accessors used by the listener classes.
    public static XCFlowLayout getFlowLayout(OnlineHotSearchActivity activity) {
        return activity.flowLayout;
    }

    public static EditText getSearchEditText(OnlineHotSearchActivity activity) {
        return activity.searchEditText;
    }

    public static ArrayList getHistoryValues(OnlineHotSearchActivity activity) {
        return activity.historyValues;
    }

    public static TextView getSearchButton(OnlineHotSearchActivity activity) {
        return activity.searchButton;
    }

    public static ACache getCache(OnlineHotSearchActivity activity) {
        return activity.cache;
    }

    public static FadeHistorySearchAdapter getHistoryAdapter(OnlineHotSearchActivity activity) {
        return activity.historyAdapter;
    }

    public static XRecyclerView getHistoryList(OnlineHotSearchActivity activity) {
        return activity.historyList;
    }

    public static ImageView getDeleteImage(OnlineHotSearchActivity activity) {
        return activity.deleteImage;
    }

    public static UserDao getHistoryHelper(OnlineHotSearchActivity activity) {
        return activity.historyHelper;
    }

    /**
     * These static wrappers are the only route by which code outside this class reaches the
     * private reloadHistory, doSearch and isUserExists.
     */
    public static void callReloadHistory(OnlineHotSearchActivity activity) {
        activity.reloadHistory();
    }

    public static void callDoSearch(OnlineHotSearchActivity activity) {
        activity.doSearch();
    }

    public static HotKeyWordsBean getHotKeyWords(OnlineHotSearchActivity activity) {
        return activity.hotKeyWords;
    }

    public static List<String> getKeywordList(OnlineHotSearchActivity activity) {
        return activity.keywordList;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static ArrayList setHistoryValues(OnlineHotSearchActivity activity, ArrayList list) {
        activity.historyValues = list;
        return list;
    }

    public static String setSearchKeyword(OnlineHotSearchActivity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    public static FadeHistorySearchAdapter setHistoryAdapter(OnlineHotSearchActivity activity, FadeHistorySearchAdapter adapter) {
        activity.historyAdapter = adapter;
        return adapter;
    }

    public static boolean callIsUserExists(OnlineHotSearchActivity activity, String name) {
        return activity.isUserExists(name);
    }

    public static HotKeyWordsBean setHotKeyWords(OnlineHotSearchActivity activity, HotKeyWordsBean bean) {
        activity.hotKeyWords = bean;
        return bean;
    }

    public static List setKeywordList(OnlineHotSearchActivity activity, List list) {
        activity.keywordList = list;
        return list;
    }

    @Override
    public void initView() {
        // The cache must be set up before the history list is read from it later in this method.
        cache = ACache.get(this);
        titleView = findViewById(R.id.textView11);
        deleteImage = findViewById(R.id.delete_iv);
        searchKeyword = getIntent().getStringExtra("tofadehotcontent");
        // An absent extra gives STYLE_TYPE_BOTH, so the hot-keyword request covers both types.
        searchStyle = getIntent().getIntExtra(SEARCH_STYLE_KEY, STYLE_TYPE_BOTH);
        hospitalName = getIntent().getStringExtra(HOSPITAL_KEY);
        Logger.logInfo("FadeHotSearchActivity11", hospitalName);
        Logger.logInfo("FadeHotSearchActivity11", searchKeyword);
        searchEditText = findViewById(R.id.et_follow_search);
        if (searchKeyword != null && !TextUtils.isEmpty(searchKeyword)) {
            searchEditText.setText(searchKeyword + "");
        }
        searchButton = findViewById(R.id.hot_search);
        clearButton = findViewById(R.id.clear_search);
        historyList = findViewById(R.id.history_xrl);
        flowLayout = findViewById(R.id.flowlayout_pj);
        backImage = findViewById(R.id.iv);
        // The delete icon and the search button start active only when a non-empty term was passed
        // in. Otherwise the icon is hidden but keeps its space, and the button is disabled.
        if (!TextUtils.isEmpty(searchKeyword)) {
            deleteImage.setVisibility(View.VISIBLE);
            searchButton.setEnabled(true);
        } else {
            deleteImage.setVisibility(View.INVISIBLE);
            searchButton.setEnabled(false);
        }

        backImage.setOnClickListener(new OnlineHotSearchClickListener(this));
        Logger.logInfo("FadeHotSearch", hospitalName);
        // The title gains the hospital name in parentheses only when the hospital extra is
        // non-empty.
        if (TextUtils.isEmpty(hospitalName)) {
            Logger.logInfo("FadeHotSearchActivity", "热门搜索");
            titleView.setText("热门搜索");
        } else {
            Logger.logInfo("FadeHotSearchActivity", "热门搜索(" + hospitalName + ")");
            titleView.setText("热门搜索(" + hospitalName + ")");
        }
        deleteImage.setOnClickListener(new OnlineHotSearchClearListener(this));
        UiUtils.attachEllipsisListener(searchEditText);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(layoutManager);
        dbHelper = new MyHelperOpen(this);
        // This is an unchecked cast from whatever was stored under the key. A null result is
        // handed to the adapter as it is.
        historyValues = (ArrayList<String>) cache.getAsObject(HISTORY_LIST_KEY);
        if (null != historyValues) {
            Logger.logInfo("FadeHotSearchActivity", historyValues.toString());
        }
        historyAdapter = new FadeHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);
    }

    @Override
    public void onBackPressed() {
        // The current field text is posted even when it is empty, so the screen below always gets
        // a SearchResultBean on back.
        super.onBackPressed();
        EventBus.getDefault().post(new SearchResultBean(searchEditText.getText() + ""));
        finish();
        overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
    }

    /**
     * Deletes every row of the user table and empties the cached history. A non-null list is
     * cleared in place, so an adapter still holding that object sees it empty. A new empty list is
     * cached only when none existed.
     */
    private void clearHistory() {
        database = dbHelper.getWritableDatabase();
        String sql = "delete from user";
        database.execSQL(sql);
        database.close();
        if (null == historyValues) {
            historyValues = new ArrayList<String>();
        } else {
            historyValues.clear();
        }
        cache.put(HISTORY_LIST_KEY, historyValues);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hot_search:
                // The trimmed term is stored, but doSearch reads the edit text itself, untrimmed.
                searchKeyword = searchEditText.getText().toString().trim();
                doSearch();
                break;
            case R.id.clear_search:
                clearHistory();
                reloadHistory();
                break;

        }
    }

    /**
     * Runs a search for the current text. Empty or blank input falls back to the first hot
     * keyword, and does nothing when there is none. The term is posted as a SearchResultBean,
     * saved to the history, and then the screen closes.
     */
    private void doSearch() {
        if (TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
            if (hotKeyWords == null || hotKeyWords.getHotKeywords() == null
                    || hotKeyWords.getHotKeywords().isEmpty()) {
                return;
            }
            // With blank input the first hot keyword is written into the field, and everything
            // below reads the field. For example, keywords ["a","b"] make the search term "a".
            searchKeyword = "" + hotKeyWords.getHotKeywords().get(0);
            searchEditText.setText(searchKeyword);
        }
        Log.d("FadeHotSearchActivity", "2etFollowSearch.getText():" + searchEditText.getText());
        EventBus.getDefault().post(new SearchResultBean(searchEditText.getText() + ""));
        // An existing term is moved to the front. For example, ["x","y","z"] searched with "y"
        // removes index 1 and inserts at 0, giving ["y","x","z"]. The loop then continues from
        // index 2, so the moved entry is not matched again.
        if (null != historyValues && historyValues.contains(searchEditText.getText() + "")) {
            for (int i = 0; i < historyValues.size(); i++) {
                if (historyValues.get(i).equals(searchEditText.getText() + "")) {

                    historyValues.remove(i);
                    Logger.logInfo("FadeHotSearchActivity", "remove");
                    historyValues.add(0, searchEditText.getText() + "");
                }

            }
        }
        // A new term is prepended. At 10 entries the last, oldest one is dropped first, so the
        // list stays at 10. For example, 10 entries plus "q" removes index 9 and then inserts "q"
        // at 0.
        if (null != historyValues && !TextUtils.isEmpty(searchEditText.getText() + "") && !historyValues.contains(searchEditText.getText() + "")) {
            if (historyValues.size() < 10) {
                historyValues.add(0, searchEditText.getText() + "");
                Log.d("FadeHotSearchActivity", "mHistroyValueList:0" + historyValues.toString());
            } else {
                historyValues.remove(historyValues.size() - 1);
                historyValues.add(0, searchEditText.getText() + "");
                Log.d("FadeHotSearchActivity", "mHistroyValueList:10" + historyValues.toString());
            }
        } else if (null == historyValues) {
            historyValues = new ArrayList<String>();
            historyValues.add(0, searchEditText.getText() + "");

        }
        // The history is persisted before the screen is closed.
        cache.put(HISTORY_LIST_KEY, historyValues);
        // finish() only schedules the close. The adapter rebuild below still runs on this screen
        // while it is closing.
        finish();
        overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
        historyAdapter = new FadeHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Until a keyword response is stored through setHotKeyWords, hotKeyWords stays null, and a
        // blank search returns without doing anything.
        requestHotKeywords();
    }


    private void reloadHistory() {
        // The adapter is rebuilt from historyValues, not from the users just read. This is how the
        // list view reflects a clear or a history change.
        users = historyHelper.getUsers();
        historyAdapter = new FadeHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_department;
    }

    @Override
    public boolean getBindTokenStatu() {
        // This false value is also what requestHotKeywords passes to HttpUtil as the
        // BindTokenStatus argument.
        return false;
    }

    @Subscribe
    public void eventGetKeyWord(SendToHot sendToHot) {
        // Only fills the search field. No search runs and the history is not touched.
        searchEditText.setText(sendToHot.getSendToHotContent());
        Logger.logInfo("eventGetKeyWord", sendToHot.getSendToHotContent());
    }

    @Subscribe
    public void eventReciver(AdapterToHotBean adapterToHotBean) {
        // A history-item tap schedules HotSearchHistoryUpdater to run 1000 ms later on this
        // thread's looper. By then finish() below has already been called. The tapped text is then
        // posted as the result.
        new Handler().postDelayed(new HotSearchHistoryUpdater(this,adapterToHotBean), 1000);
        searchEditText.setText(adapterToHotBean.getItemContent() + "");
        EventBus.getDefault().post(new SearchResultBean(searchEditText.getText() + ""));
        finish();
        overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
    }



    @Override
    public void bindListeners() {
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // Pull-to-refresh is turned off on the history list, so dragging it down does not trigger
        // a refresh.
        historyList.setPullRefreshEnabled(false);
        // setFilters replaces any filters already on the field with this single one.
        searchEditText.setFilters(new InputFilter[]{inputFilter});
        searchEditText.addTextChangedListener(new HotSearchTextWatcher(this));
        searchEditText.setOnKeyListener(new HotSearchKeyListener(this));

    }

    /**
     * 获取热搜数据
     */
    public void requestHotKeywords() {
        // The base loading dialog is made non-cancelable for the duration of this request.
        super.loadingDialog.setCancelable(false);

        List<Integer> styleTypes = new ArrayList<>();
        // The search style maps to the keyword types sent to the server. For example, style 3
        // gives [1, 2] and style 2 gives [2] plus the hospital hint. Any other value sends an
        // empty list.
        switch (searchStyle) {
            case STYLE_TYPE_ONE:
                styleTypes.add(OnlineHotSearchActivity.STYLE_TYPE_ONE);
                break;
            case STYLE_TYPE_TWO://医院
                searchEditText.setHint("输入医院");
                styleTypes.add(OnlineHotSearchActivity.STYLE_TYPE_TWO);
                break;
            case STYLE_TYPE_BOTH:
                styleTypes.add(OnlineHotSearchActivity.STYLE_TYPE_ONE);
                styleTypes.add(OnlineHotSearchActivity.STYLE_TYPE_TWO);
                break;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("keywordTypes", styleTypes);
        Logger.logInfo("FadeHotSearchActivity11", "map:" + map);
        // Posts the map as a JSON body of the form {"keywordTypes":[...]}. The response goes to
        // HotKeywordsCallback.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.patient-service.example/search/v1/keywords/hot", (Object) map, (NetworkCallback) new HotKeywordsCallback(this));
    }

    @Override
    public void addTags(XCFlowLayout mFlowLayout, final int maxShow, @Nullable String[] stringList, float textSize, @ColorRes int textColorRes, @DrawableRes int backgroundResId, @DimenRes int paddingLeftAndRightRes, @DimenRes int paddingTopAndBottomRes, int dividerHorizontal, int dividerVertical) {
        // A null or empty array returns early and leaves the existing tags in place.
        if (stringList == null || stringList.length == 0) {
            return;
        }

        // Old tags are removed before the new ones are added, so repeated calls replace the tags
        // instead of adding to them.
        mFlowLayout.setMaxLine(maxShow);
        mFlowLayout.removeAllViews();
        ViewGroup.LayoutParams parent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One MarginLayoutParams object is shared by every tag. The divider arguments are
        // dimension resource ids, converted to pixel offsets for the right and bottom margins.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(parent);
        layoutParams.rightMargin = UiUtils.getDimenPixelOffset(dividerHorizontal);
        layoutParams.bottomMargin = UiUtils.getDimenPixelOffset(dividerVertical);

        for (int i = 0; i < stringList.length; i++) {
            TextView textView = new TextView(this);
            textView.setPadding(UiUtils.getDimenPixelOffset(paddingLeftAndRightRes), UiUtils.getDimenPixelOffset(paddingTopAndBottomRes),
                    UiUtils.getDimenPixelOffset(paddingLeftAndRightRes), UiUtils.getDimenPixelOffset(paddingTopAndBottomRes));

            textView.setText(stringList[i]);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(textColorRes));
            textView.setBackgroundResource(backgroundResId);
            // Each tag gets its own click listener bound to this activity.
            textView.setOnClickListener(new HotSearchClickListener2(this));
            // Only the first tag gets the global-layout listener, which receives the flow layout,
            // the vertical divider and maxShow.
            if (i == 0) {
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new OnlineHotSearchLayoutListener(this,  mFlowLayout, textView, dividerVertical, maxShow));

            }

            mFlowLayout.addView(textView, layoutParams);
        }

    }

    private boolean isUserExists(String name) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select id as _id,name from user where name =?";
        // The name is bound to the ? placeholder, so it is never spliced into the SQL text.
        Cursor cursor = db.rawQuery(sql, new String[]{name});
        // Returns true when at least one row with that name exists.
        return cursor.moveToNext();
    }

    /**
     * Only the hospital extra is set. The style therefore defaults to BOTH, and no term is
     * prefilled.
     */
    public static void launch(Context context, String WhichHospital) {
        Intent intent = new Intent(context, OnlineHotSearchActivity.class);
        intent.putExtra(HOSPITAL_KEY, WhichHospital);
        context.startActivity(intent);
    }
}

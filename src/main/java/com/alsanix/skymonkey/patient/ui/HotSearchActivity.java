/*
 * Runs a search screen that loads hot keywords from a server, asks for autocomplete suggestions
 * while the user types, and keeps a history of searched terms in an ACache entry. initView reads
 * the intent extras and the cached history, bindListeners wires the search, clear, text and key
 * listeners, and initData sets up the suggestion list and calls requestHotKeywords. doSearch posts
 * the term on EventBus, moves or inserts it at the head of the history, saves the list to the
 * cache and opens SearchHosAndDocActivity. The listener and callback classes in app.ui.listeners
 * get this activity and reach its fields and private methods through the public static accessors
 * at the end of the class, so that state is shared between the activity and them.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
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
import com.alsanix.skymonkey.patient.adapter.MyHistorySearchAdapter;
import com.alsanix.skymonkey.patient.adapter.SearchInputAutoCompleteAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HistroySearchBean;
import com.alsanix.skymonkey.patient.bean.HotDepartBean;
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

import app.callbacks.BindTokenStatus;
import app.http.UserDao;
import app.net.NetworkCallback;
import app.ui.listeners.HistoryUpdateRunnable;
import app.ui.listeners.HotSearchBackClickListener;
import app.ui.listeners.HotSearchCallback2;
import app.ui.listeners.HotSearchCallback3;
import app.ui.listeners.HotSearchClearClickListener;
import app.ui.listeners.HotSearchKeyListener2;
import app.ui.listeners.HotSearchSpaceInputFilter;
import app.ui.listeners.HotSearchTagClickListener;
import app.ui.listeners.HotSearchTagLayoutListener;
import app.ui.listeners.HotSearchTextWatcher2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 热门搜索
 */
public class HotSearchActivity extends BaseActivity {
    /**
     * Bit flags: 1 and 2 combine to 3, which requestHotKeywords treats as "both keyword types".
     */
    public static final int STYLE_KEYWORD = 1;
    public static final int STYLE_DOCTOR = 2;

    public static final int COLOR_RED = R.color.RedColor;

    public EditText searchEditText;
    public TextView hotSearchView, clearSearchView, titleView;
    public XRecyclerView historyRecyclerView;
    public XCFlowLayout flowLayout;
    public String hospitalName;
    /**
     * Intent key for the hospital name that initView appends to the title; start() is what sets
     * it.
     */
    public static final String EXTRA_WHICH_HOSPITAL = "iswhichhospital";
    public ACache cache;
    //历史搜索历史记录
    public ArrayList<String> historyValues = new ArrayList<>();
    /**
     * List of hot keyword strings, separate from the hotKeyWords bean; it is only written through
     * setHotKeywords.
     */
    public List<String> hotKeywords;
    public int searchStyle;
    public static final String EXTRA_SEARCH_STYLE = "searchstyle";
    /**
     * Built with this activity when the instance is created; refreshHistory reads users from it.
     */
    public UserDao historyHelper = new UserDao(this);
    /**
     * Opened in initView; clearHistory deletes from its user table and hasHistory queries it.
     */
    public MyHelperOpen dbHelper;
    public SQLiteDatabase db;
    public ArrayList<User> users;
    public ArrayList<HistroySearchBean> histroySearchBeans;
    public MyHistorySearchAdapter historyAdapter;
    public ImageView deleteIv;
    public RelativeLayout searchAutoTipLayout;
    public int hotSearchMode;
    /**
     * ACache key under which the history list is stored as an object; read in initView and written
     * by clearHistory and doSearch.
     */
    public static final String EXTRA_HISTORY_LIST = "hisotrylist";
    public InputFilter inputFilter = new HotSearchSpaceInputFilter(this);

    public SearchInputAutoCompleteAdapter inputAutoCompleteAdapter;
    /**
     * Set through setHotKeyWords; doSearch takes its first hot keyword when the search box is
     * blank.
     */
    public HotKeyWordsBean hotKeyWords;
    public HotDepartBean hotDepart;
    /**
     * Written by onClick, doSearch and the static search() helper.
     */
    public String searchKeyword;
    public String searchKeywordType;

    @Override
    public void initView() {
        // Must be set before the cached history is read further down in this method.
        cache = ACache.get(this);
        titleView = findViewById(R.id.textView11);
        deleteIv = findViewById(R.id.delete_iv);
        // start() puts only the hospital extra, so a launch through it leaves this at 0 and
        // requestHotKeywords then sends an empty keywordTypes list.
        searchStyle = getIntent().getIntExtra(EXTRA_SEARCH_STYLE, 0);
        hospitalName = getIntent().getStringExtra(EXTRA_WHICH_HOSPITAL);
        flowLayout = findViewById(R.id.flowlayout_pj);
        searchEditText = findViewById(R.id.et_follow_search);
        hotSearchView = findViewById(R.id.hot_search);
        clearSearchView = findViewById(R.id.clear_search);
        historyRecyclerView = findViewById(R.id.history_xrl);

        searchAutoTipLayout = findViewById(R.id.rl_search_auto_tip_layout);
        autoTipRecyclerView = findViewById(R.id.rv_auto_tip);

        closeImageView = findViewById(R.id.iv);
        closeImageView.setOnClickListener(new HotSearchBackClickListener(this));
        deleteIv.setOnClickListener(new HotSearchClearClickListener(this));

        UiUtils.attachEllipsisListener(searchEditText);

        // An empty or missing hospital name leaves the plain title; a name of "A" gives the title
        // with "(A)" appended.
        if (TextUtils.isEmpty(hospitalName)) {
            titleView.setText("热门搜索");
        } else {
            titleView.setText("热门搜索" + "(" + hospitalName + ")");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecyclerView.setLayoutManager(layoutManager);
        // Created here, before clearHistory or hasHistory can run, since both open a database
        // through it.
        dbHelper = new MyHelperOpen(this);
        //从缓存拿到搜索历史 显示在界面上
        historyValues = (ArrayList) cache.getAsObject(EXTRA_HISTORY_LIST);
        if (null != historyValues) {
            Logger.logInfo("HotSearchActivity", historyValues.toString());
        }
        historyAdapter = new MyHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyRecyclerView.setAdapter(historyAdapter);
    }

    /**
     * 清除历史搜索
     */
    private void clearHistory() {
        // Removes every row of the user table, then empties the in-memory list and writes it back
        // to the cache, so the next initView also shows no history.
        db = dbHelper.getWritableDatabase();
        db.execSQL("delete from user");
        db.close();
        if (null != historyValues) {
            historyValues.clear();
        }
        cache.put(EXTRA_HISTORY_LIST, historyValues);
    }

    /**
     * 从本界面跳转的搜索
     */
    private void doSearch() {
        // If the box is blank, this falls back to the first hot keyword, and does nothing when
        // there is none.
        searchAutoTipLayout.setVisibility(View.GONE);
        // The text is trimmed, so a box holding only spaces counts as blank.
        if (TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
            if (hotKeyWords == null || hotKeyWords.getHotKeywords() == null
                    || hotKeyWords.getHotKeywords().isEmpty()) {
                return;
            }
            // Appending "" turns the list element into a String before it is put in the box.
            searchKeyword = hotKeyWords.getHotKeywords().get(0) + "";
            searchEditText.setText(searchKeyword);
        }
        Log.d("HotSearchActivity", "2etFollowSearch.getText():" + searchEditText.getText());
        // The term is posted before the history is changed, carrying the text now in the box.
        EventBus.getDefault().post(new SearchResultBean(searchEditText.getText() + ""));
        //在搜索之前 先遍历历史搜索词 是否是重复的选项
        if (null != historyValues && historyValues.contains(searchEditText.getText() + "")) {
            // A term already in the list is taken out of its place and put back at index 0, so
            // repeating a search moves it to the front; because the list then holds it, the insert
            // block below leaves it alone.
            for (int i = 0; i < historyValues.size(); i++) {
                if (historyValues.get(i).equals(searchEditText.getText() + "")) {
                    historyValues.remove(i);
                    Logger.logInfo("HotSearchActivity", "remove");
                    historyValues.add(0, searchEditText.getText() + "");
                }
            }
        }
        //将搜索词加入历史记录 最多保留10条
        if (null != historyValues) {
            if (!TextUtils.isEmpty(searchEditText.getText() + "")) {
                if (!historyValues.contains(searchEditText.getText() + "")) {
                    // With ten entries, the last one is dropped before the new term goes to index
                    // 0, so the list stays at ten; below ten it just grows by one.
                    if (historyValues.size() < 10) {
                        historyValues.add(0, searchEditText.getText() + "");
                        Log.d("HotSearchActivity", "mHistroyValueList:0" + historyValues.toString());
                    } else {
                        historyValues.remove(historyValues.size() - 1);
                        historyValues.add(0, searchEditText.getText() + "");
                        Log.d("HotSearchActivity", "mHistroyValueList:10" + historyValues.toString());
                    }
                }
            }
        } else {
            historyValues = new ArrayList<>();
            historyValues.add(0, searchEditText.getText() + "");
        }
        // Saved after every search so the history is still there the next time the screen is
        // built.
        cache.put(EXTRA_HISTORY_LIST, historyValues);
        //跳转到联想的详情界面
        SearchHosAndDocActivity.start(HotSearchActivity.this, true, searchEditText.getText() + "", false);
        //用最新的历史列表刷新适配器
        historyAdapter = new MyHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyRecyclerView.setAdapter(historyAdapter);
    }

    /**
     * 获取数据库数据 并更新列表
     */
    private void refreshHistory() {
        // Rebuilds the history adapter from historyValues; onClick calls it after clearHistory so
        // the emptied list is shown.
        users = historyHelper.getUsers();
        historyAdapter = new MyHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyRecyclerView.setAdapter(historyAdapter);
    }


    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void bindListeners() {

        hotSearchView.setOnClickListener(this);
        clearSearchView.setOnClickListener(this);
        // The history list is filled from local data, so XRecyclerView's pull-to-refresh is turned
        // off.
        historyRecyclerView.setPullRefreshEnabled(false);

        // Typing and key presses in the search box are handled by these listener classes, which
        // get this activity.
        searchEditText.addTextChangedListener(new HotSearchTextWatcher2(this));
        searchEditText.setOnKeyListener(new HotSearchKeyListener2(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Turns searchStyle into the keywordTypes list sent to the server, and HotSearchCallback3 gets
     * the reply: 1 sends [1], 2 sends [2], 3 sends [1, 2], and any other value, including the
     * default 0, sends an empty list.
     */
    public void requestHotKeywords() {
        loadingDialog.setCancelable(false);
        List<Integer> keywordTypes = new ArrayList<>();
        switch (searchStyle) {
            case STYLE_DOCTOR:
                keywordTypes.add(STYLE_DOCTOR);
                break;
            case STYLE_KEYWORD:
                keywordTypes.add(STYLE_KEYWORD);
                break;
            case STYLE_DOCTOR | STYLE_KEYWORD:
                keywordTypes.add(STYLE_KEYWORD);
                keywordTypes.add(STYLE_DOCTOR);
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keywordTypes", keywordTypes);
        Logger.logInfo("FadeHotSearchActivity11", "map:" + map);
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.clinic.example/search/v1/keywords/hot",
                (Object) map, (NetworkCallback) new HotSearchCallback3(this));
    }

    @Override
    public void initData() {
        // Gives the search box focus as soon as data setup starts.
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        autoTipRecyclerView.setLayoutManager(layoutManager);
        // The suggestion adapter starts with no data; the autocomplete callback gets this activity
        // and can reach the adapter through getAutoCompleteAdapter.
        inputAutoCompleteAdapter = new SearchInputAutoCompleteAdapter(R.layout.item_search_auto_tips_layout, null);
        autoTipRecyclerView.setAdapter(inputAutoCompleteAdapter);

        // Hot keywords are requested once each time initData runs.
        requestHotKeywords();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_department;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv://关闭
                finish();
                break;
            case R.id.hot_search://搜索
                // The trimmed text is stored first; doSearch then checks the box itself and may
                // replace a blank entry with a hot keyword.
                searchKeyword = searchEditText.getText().toString().trim();
                doSearch();
                break;
            case R.id.clear_search:
                // Clearing is followed by refreshHistory so the list on screen is rebuilt from the
                // emptied history.
                clearHistory();
                refreshHistory();
                break;
            default:
                break;
        }
    }

    /**
     * EventBus subscriber that puts the received text in the search box; setText also fires the
     * text watcher added in bindListeners.
     */
    @Subscribe
    public void eventGetKeyWord(SendToHot sendToHot) {
        searchEditText.setText(sendToHot.getSendToHotContent());
        Logger.logInfo("eventGetKeyWord", sendToHot.getSendToHotContent());
    }

    @Subscribe
    public void eventReciver(AdapterToHotBean adapterToHotBean) {
        // A Handler made without a Looper argument binds to the looper of the thread that delivers
        // the event.
        Handler handler = new Handler();
        Runnable runnable = new HistoryUpdateRunnable(this, adapterToHotBean);
        //延迟1s执行
        handler.postDelayed(runnable, 1000);
    }

    /**
     * 启动热门搜索界面
     */
    public static void start(Context context, String hospital) {
        Intent intent = new Intent(context, HotSearchActivity.class);
        intent.putExtra(EXTRA_WHICH_HOSPITAL, hospital);
        context.startActivity(intent);
    }

    @Override
    public void addTags(XCFlowLayout chipView, int max, @Nullable String[] strArr, float textSize, @ColorRes int textResId,
                        @DrawableRes int drawableResId, @DimenRes int hDimenResValue, @DimenRes int vDimenResValue, int rightDp,
                        int bottomDp) {
        // A null or empty array returns at once and leaves the tags already in chipView as they
        // are.
        if (strArr != null && strArr.length != 0) {
            chipView.setMaxLine(max);
            chipView.removeAllViews();
            // One MarginLayoutParams is shared by all tags, and rightDp and bottomDp go through
            // UiUtils.getDimenPixelOffset like the padding values, so they are handled as
            // dimension resource ids.
            ViewGroup.MarginLayoutParams rightBottomMarginLayoutParams = new ViewGroup.MarginLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            rightBottomMarginLayoutParams.rightMargin = UiUtils.getDimenPixelOffset(rightDp);
            rightBottomMarginLayoutParams.bottomMargin = UiUtils.getDimenPixelOffset(bottomDp);
            for (int i = 0; i < strArr.length; i++) {
                TextView tagV = new TextView(this);
                tagV.setPadding(UiUtils.getDimenPixelOffset(hDimenResValue), UiUtils.getDimenPixelOffset(vDimenResValue),
                        UiUtils.getDimenPixelOffset(hDimenResValue), UiUtils.getDimenPixelOffset(vDimenResValue));
                tagV.setText(strArr[i]);
                tagV.setTextSize(textSize);
                tagV.setGravity(Gravity.CENTER);
                tagV.setTextColor(getResources().getColor(textResId));
                tagV.setBackgroundResource(drawableResId);
                tagV.setOnClickListener(new HotSearchTagClickListener(this));
                int finalBottomDp = bottomDp;
                // Only the first tag gets a global layout listener, which is given chipView, that
                // tag, bottomDp and the line limit max.
                if (i == 0) {
                    tagV.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new HotSearchTagLayoutListener(this, chipView, tagV, finalBottomDp, max));
                }
                chipView.addView(tagV, rightBottomMarginLayoutParams);
            }
        }
    }

    public RecyclerView autoTipRecyclerView;
    public ImageView closeImageView;

    /**
     * 数据库中是否已有该搜索词
     */
    private boolean hasHistory(String name) {
        // True when at least one row of the user table has this name, since moveToNext returns
        // false on an empty result.
        return dbHelper.getReadableDatabase().rawQuery("select id as _id,name from user where name =?", new String[]{name})
                .moveToNext();
    }

    /**
     * 得到自动补全数据
     */
    private void requestAutoComplete(String keyword) {
        // Asks for the first page of up to 15 suggestions for the keyword; HotSearchCallback2
        // handles the reply.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 15);
        map.put("keyword", keyword);
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.clinic.example/search/v7/autocomplete/list",
                (Object) map, (NetworkCallback) new HotSearchCallback2(this));
    }

    // Accessors used by the listener classes.
    public static ArrayList<String> getHistoryValues(HotSearchActivity activity) {
        return activity.historyValues;
    }

    /**
     * Each setter returns the value it stored.
     */
    public static ArrayList<String> setHistoryValues(HotSearchActivity activity, ArrayList<String> list) {
        activity.historyValues = list;
        return list;
    }

    public static ACache getCache(HotSearchActivity activity) {
        return activity.cache;
    }

    public static MyHistorySearchAdapter getHistoryAdapter(HotSearchActivity activity) {
        return activity.historyAdapter;
    }

    public static MyHistorySearchAdapter setHistoryAdapter(HotSearchActivity activity, MyHistorySearchAdapter adapter) {
        activity.historyAdapter = adapter;
        return adapter;
    }

    public static XRecyclerView getHistoryRecyclerView(HotSearchActivity activity) {
        return activity.historyRecyclerView;
    }

    public static RelativeLayout getAutoTipLayout(HotSearchActivity activity) {
        return activity.searchAutoTipLayout;
    }

    public static SearchInputAutoCompleteAdapter getAutoCompleteAdapter(HotSearchActivity activity) {
        return activity.inputAutoCompleteAdapter;
    }

    public static HotDepartBean getHotDepart(HotSearchActivity activity) {
        return activity.hotDepart;
    }

    public static HotDepartBean setHotDepart(HotSearchActivity activity, HotDepartBean bean) {
        activity.hotDepart = bean;
        return bean;
    }

    public static HotKeyWordsBean getHotKeyWords(HotSearchActivity activity) {
        return activity.hotKeyWords;
    }

    public static HotKeyWordsBean setHotKeyWords(HotSearchActivity activity, HotKeyWordsBean bean) {
        activity.hotKeyWords = bean;
        return bean;
    }

    public static List<String> getHotKeywords(HotSearchActivity activity) {
        return activity.hotKeywords;
    }

    public static List<String> setHotKeywords(HotSearchActivity activity, List<String> list) {
        activity.hotKeywords = list;
        return list;
    }

    public static XCFlowLayout getFlowLayout(HotSearchActivity activity) {
        return activity.flowLayout;
    }

    public static EditText getSearchEditText(HotSearchActivity activity) {
        return activity.searchEditText;
    }

    public static TextView getHotSearchView(HotSearchActivity activity) {
        return activity.hotSearchView;
    }

    public static ImageView getDeleteIcon(HotSearchActivity activity) {
        return activity.deleteIv;
    }

    public static UserDao getHistoryHelper(HotSearchActivity activity) {
        return activity.historyHelper;
    }

    public static boolean hasHistoryRecord(HotSearchActivity activity, String name) {
        return activity.hasHistory(name);
    }

    /**
     * Stores the keyword only; running a search goes through doSearchFromActivity.
     */
    public static String search(HotSearchActivity activity, String keyword) {
        activity.searchKeyword = keyword;
        return keyword;
    }

    /**
     * Lets the listener classes call the private refreshHistory, doSearch and requestAutoComplete
     * through these static wrappers.
     */
    public static void refreshHistory(HotSearchActivity activity) {
        activity.refreshHistory();
    }

    public static void doSearchFromActivity(HotSearchActivity activity) {
        activity.doSearch();
    }

    public static void startAutoComplete(HotSearchActivity activity, String keyword) {
        activity.requestAutoComplete(keyword);
    }
}

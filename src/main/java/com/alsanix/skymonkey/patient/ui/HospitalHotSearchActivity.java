/*
 * Runs a search screen with hot keywords and a recent-search history, optionally scoped to one
 * hospital named in the launching intent. initView reads the intent extras, sets the title and
 * hint, and loads the history list from ACache into the history adapter. initData posts the
 * requested keyword types to a hot-keyword endpoint. A search from the button, or a tap on a
 * history item arriving through EventBus, posts a SearchResultBean carrying the box text and then
 * finishes with a fade animation. History is kept newest-first, capped at ten entries and written
 * back to the cache, and the static accessors at the end let outside listener classes read and
 * replace the activity's fields.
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

import app.ui.listeners.HospitalHistoryUpdateRunnable;
import app.ui.listeners.HospitalHotSearchCallback;
import app.ui.listeners.HospitalHotSearchTextWatcher;
import app.ui.listeners.HospitalTagLayoutListener;
import app.ui.listeners.HotSearchItemClickListener;
import app.ui.listeners.SpaceBlockInputFilter;
import app.patient.main.core.ui.KeywordClickListener;
import app.patient.main.core.ui.DeleteClickListener;
import app.patient.main.core.ui.EditKeyListener;
import app.http.UserDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索框(仅有热门搜索和搜索历史)
 */
public class HospitalHotSearchActivity extends BaseActivity {

    /** 搜索样式 */
    public static final String SEARCH_STYLE_KEY_NAME = "searchstyle";
    /**
     * Style values double as keyword type codes: requestHotKeywords sends [1] for style 1, [2] for
     * style 2, and [1, 2] for style 3.
     */
    public static final int SEARCH_STYLE_KEY = 1;
    public static final int SEARCH_STYLE_TWO = 2;
    public static final int SEARCH_STYLE_THREE = 3;
    /**
     * Cache key under which the history ArrayList is stored and read back; changing it leaves
     * previously saved history unreachable.
     */
    public static final String HISTORY_LIST_KEY = "hisotrylist";
    /**
     * start() writes the literal "iswhichhospital" rather than this constant, so the two must stay
     * identical for initView to find the hospital name.
     */
    public static final String WHICH_HOSPITAL_KEY = "iswhichhospital";//是否是某家医院内部的搜索
    public static final int RED_COLOR = R.color.RedColor;
    /**
     * Seeded from the "tofadehotcontent" extra, replaced by the trimmed box text on the search
     * button, and overwritten by doSearch with the first hot keyword when the box is empty.
     */
    public String keyword;
    /** 搜索样式 */
    public int searchStyle;
    public EditText searchEditText;
    public int position;
    public TextView hotSearchButton;
    public TextView clearSearchView;

    public ImageView keywordIv;
    public ImageView deleteIv;

    public FadeHistorySearchAdapter historyAdapter;
    public XRecyclerView historyList;
    public ArrayList<HistroySearchBean> histroySearchList;

    public XCFlowLayout flowLayout;

    /**
     * Stays null until set through setHotKeyWordsBean; while it is null or holds no keywords, a
     * search on an empty box does nothing.
     */
    public HotKeyWordsBean hotKeyWords;
    /** 接口返回的热门关键字列表 */
    public List<String> hotKeywordList;

    //标题
    public TextView titleView;
    public String hospitalName;//是哪家医院

    /**
     * Built at field initialisation with this activity as its argument, before any lifecycle
     * method has run.
     */
    public UserDao historyHelper = new UserDao(this);
    public MyHelperOpen dbHelper;
    public SQLiteDatabase database;
    public ArrayList<User> users;
    //搜索历史关键词
    public ArrayList<String> historyValues = new ArrayList<>();
    public ACache cache;

    /** 输入框限制 */
    public InputFilter inputFilter = new SpaceBlockInputFilter(this);



    /** 传入启动的入门 */
    public static void start(Context context, String hospitalName) {
        // Sends no style extra, so a screen opened this way falls back to style three and requests
        // both keyword types.
        Intent intent = new Intent(context, HospitalHotSearchActivity.class);
        intent.putExtra("iswhichhospital", hospitalName);
        context.startActivity(intent);
    }

    /** eventbus 接收法回来数据 */
    @Subscribe
    public void eventGetKeyWord(SendToHot sendToHot) {
        // Setting the text also fires the text watcher attached in bindListeners, just as if the
        // user had typed it.
        searchEditText.setText(sendToHot.getSendToHotContent());
        Logger.logInfo("eventGetKeyWord",sendToHot.getSendToHotContent());
    }

    /** eventbus 接收法回来数据,列表项内容 */
    @Subscribe
    public void eventReciver(AdapterToHotBean bean) {
        // Schedules the history update one second later on a Handler tied to the calling thread's
        // Looper, while finish() below runs straight away.
        new Handler().postDelayed(new HospitalHistoryUpdateRunnable(this, bean), 1000);
        //由eventbus传给下游
        searchEditText.setText("" + bean.getItemContent());
        // Prefixing "" turns the Editable into a String, so the event carries a snapshot of the
        // text rather than the live buffer.
        EventBus.getDefault().post(new SearchResultBean("" + searchEditText.getText()));
        finish();
        overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hospital;
    }

    @Override
    public void initView() {
        //获取cache，用于key v 操作
        cache = ACache.get(this);
        titleView = (TextView) findViewById(R.id.textView11);

        deleteIv = (ImageView) findViewById(R.id.delete_iv);

        //获取intent传来的值
        keyword = getIntent().getStringExtra("tofadehotcontent");
        // Defaults to SEARCH_STYLE_THREE when the extra is absent, for example when the screen is
        // opened through start().
        searchStyle = getIntent().getIntExtra(SEARCH_STYLE_KEY_NAME, SEARCH_STYLE_THREE);

        hospitalName = getIntent().getStringExtra(WHICH_HOSPITAL_KEY);
        Logger.logInfo("FadeHotSearchActivity11", hospitalName);
        Logger.logInfo("FadeHotSearchActivity11", keyword);
        //初始化控件
        searchEditText = (EditText) findViewById(R.id.et_follow_search);

        if (keyword != null && !TextUtils.isEmpty(keyword)) {
            searchEditText.setText("" + keyword);
        }
        hotSearchButton = (TextView) findViewById(R.id.hot_search);
        clearSearchView = (TextView) findViewById(R.id.clear_search);
        historyList = (XRecyclerView) findViewById(R.id.history_xrl);

        flowLayout = (XCFlowLayout) findViewById(R.id.flowlayout_pj);

        keywordIv = (ImageView) findViewById(R.id.iv);


        //当搜索输入框非空的时候，右侧的禁用状态改为可用状态
        if (!TextUtils.isEmpty(keyword)) {
            deleteIv.setVisibility(View.VISIBLE);
            hotSearchButton.setEnabled(true);
        } else {
            deleteIv.setVisibility(View.INVISIBLE);
            hotSearchButton.setEnabled(false);
        }

        keywordIv.setOnClickListener(new KeywordClickListener(this));


        Logger.logInfo("FadeHotSearch", hospitalName);
        //如果是空赋值为"热门搜索"，否则就是"热门搜索(医院名)"
        if (TextUtils.isEmpty(hospitalName)) {
            Logger.logInfo("FadeHotSearchActivity", "热门搜索");
            titleView.setText("热门搜索");
        } else {
            Logger.logInfo("FadeHotSearchActivity", "热门搜索(" + hospitalName + ")");

            titleView.setText("热门搜索" + "(" + hospitalName + ")");
            searchEditText.setHint("输入科室、医生，搜索本院医生");
        }


        deleteIv.setOnClickListener(new DeleteClickListener(this));

        UiUtils.attachEllipsisListener(searchEditText);

        //设置recyclerview的布局样式和此时的布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(manager);


        dbHelper = new MyHelperOpen(this);
        //初始数据拿出来为adapter填充
        historyValues = (ArrayList<String>) cache.getAsObject(HISTORY_LIST_KEY);
        if (historyValues != null) {
            Logger.logInfo("FadeHotSearchActivity", historyValues.toString());
        }
        //为视图绑定Adapter
        historyAdapter = new FadeHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with Back still posts whatever is in the box, so downstream receivers get the
        // current text even when no search was made.
        EventBus.getDefault().post(new SearchResultBean("" + searchEditText.getText()));
        finish();
        overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hot_search:
                // Only this path copies the trimmed text into keyword; doSearch itself reads the
                // box directly.
                keyword = searchEditText.getText().toString().trim();
                doSearch();
                break;

            case R.id.clear_search:
                // Clearing comes first, so the adapter rebuilt by refreshHistory shows an empty
                // list.
                clearHistory();
                refreshHistory();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        requestHotKeywords();
    }

    @Override
    public void bindListeners() {
        hotSearchButton.setOnClickListener(this);
        clearSearchView.setOnClickListener(this);

        //二级页面没有上拉下拉
        historyList.setPullRefreshEnabled(false);
        searchEditText.setFilters(new InputFilter[]{inputFilter});
        searchEditText.addTextChangedListener(new HospitalHotSearchTextWatcher(this));

        //监听键盘按键
        searchEditText.setOnKeyListener(new EditKeyListener(this));





    }

    /**
     * Keeps the loading dialog from being dismissed by the user during the request; a searchStyle
     * outside 1 to 3 sends an empty keywordTypes list.
     */
    public void requestHotKeywords() {
        loadingDialog.setCancelable(false);
        List<Integer> keywordTypes = new ArrayList<Integer>();
        switch (searchStyle) {
            case SEARCH_STYLE_KEY:
                keywordTypes.add(SEARCH_STYLE_KEY);
                break;
            case SEARCH_STYLE_TWO:
                searchEditText.setHint("输入医院");
                keywordTypes.add(SEARCH_STYLE_TWO);
                break;
            case SEARCH_STYLE_THREE:
                keywordTypes.add(SEARCH_STYLE_KEY);
                keywordTypes.add(SEARCH_STYLE_TWO);
                break;
        }
        // For style three the request body becomes {"keywordTypes": [1, 2]}.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("keywordTypes", keywordTypes);
        Logger.logInfo("FadeHotSearchActivity11", "map:"+map);

        // Posts the map as JSON asynchronously; the result arrives in HospitalHotSearchCallback,
        // which receives this activity.
        HttpUtil.getInstance().postJsonAsync(HospitalHotSearchActivity.this, "https://api.hospital-search.example/search/v1/keywords/hot", map, new HospitalHotSearchCallback(this));

    }

    // 刷新历史关键词
    private void refreshHistory() {
        // Loads the database users into the users field, but the rebuilt adapter is fed from
        // historyValues, so the cached list is what gets shown.
        users = historyHelper.getUsers();
        historyAdapter = new FadeHistorySearchAdapter(historyValues, this);

        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);
    }

    private void clearHistory() {
        // Deletes every row of the user table, empties the in-memory list in place (or creates one
        // if it was null), and stores that empty list in the cache so a reopened screen also
        // starts with no history.
        database = dbHelper.getWritableDatabase();
        if (database != null) {
            database.execSQL("delete from user");
            database.close();
        }
        //ArrayList为空或空列表
        if (historyValues != null) {
            historyValues.clear();
        } else {
            historyValues = new ArrayList<>();
        }

        if (cache != null) {
            //将数据保存起来，方便刷新时候使用
            cache.put(HISTORY_LIST_KEY, historyValues);
        }
    }

    private void doSearch() {
        //如果此时搜索栏为空，那么使用第一个热门关键字
        if (TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
            if (hotKeyWords == null || hotKeyWords.getHotKeywords() == null
                    || hotKeyWords.getHotKeywords().isEmpty()) {
                return;
            }
            keyword = "" + hotKeyWords.getHotKeywords().get(0);
            searchEditText.setText(keyword);
        }
        Log.d("FadeHotSearchActivity", "2etFollowSearch.getText():" + searchEditText.getText());
        //由eventbus传给下游
        EventBus.getDefault().post(new SearchResultBean("" + searchEditText.getText()));

        // Moves an existing entry to the front: with [a, b, c] and a search for b, b is removed at
        // index 1 and reinserted at 0, giving [b, a, c].
        if (historyValues != null) {
            if (historyValues.contains("" + searchEditText.getText())) {
                for (int i = 0; i < historyValues.size(); i++) {
                    if (historyValues.get(i).equals("" + searchEditText.getText())) {

                        //移除该项
                        historyValues.remove(i);
                        Logger.logInfo("FadeHotSearchActivity", "remove");
                        //添加到列表的最前面
                        historyValues.add(0, "" + searchEditText.getText());
                    }
                }
            }
        }
        // A new term is inserted at the front; once the list holds ten items the oldest (last) is
        // dropped first, so the size never grows past ten through this path.
        if (historyValues != null) {
            if (!TextUtils.isEmpty("" + searchEditText.getText())) {
                if (!historyValues.contains("" + searchEditText.getText())) {
                    if (historyValues.size() < 10) {
                        historyValues.add(0, "" + searchEditText.getText());
                        Log.d("FadeHotSearchActivity", "mHistroyValueList:0" + historyValues.toString());
                    } else {
                        //如果超过十个，那么移除最早的。并add最新的历史记录到最上面
                        historyValues.remove(historyValues.size() - 1);
                        historyValues.add(0, "" + searchEditText.getText());
                        Log.d("FadeHotSearchActivity", "mHistroyValueList:10" + historyValues.toString());
                    }
                }
            }
        } else {
            // With no stored history, the list starts with just this term.
            historyValues = new ArrayList<>();
            historyValues.add(0, "" + searchEditText.getText());

        }
        //将数据保存起来，方便刷新时候使用
        cache.put(HISTORY_LIST_KEY, historyValues);
        // finish() only marks the activity for closing, so the adapter rebuild below still runs.
        finish();
        overridePendingTransition(R.anim.hot_fade_in, R.anim.hot_fade_out);
        historyAdapter = new FadeHistorySearchAdapter(historyValues, this);
        historyAdapter.notifyDataSetChanged();
        historyList.setAdapter(historyAdapter);
    }

    // 数据库中是否已有该名称
    private boolean containsHistory(String name) {
        // A fresh cursor's moveToNext returns true only if at least one user row has exactly this
        // name.
        return dbHelper.getReadableDatabase().rawQuery("select id as _id,name from user where name =?", new String[]{name})
                .moveToNext();
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * 添加标签。
     *
     * @param maxLine   最大显示行数
     * @param tags      要添加的标签数组。允许空。
     * @param textSize  标签字体的大小，单位sp。
     * @param textColor 标签字体的颜色。
     * @param bgResId   标签的背景资源id。
     * @param hpadding  标签内容水平距离父布局的内边距距离。
     * @param vpadding  标签内容垂直距离父布局的内边距距离。
     * @param rpadding  标签右边距。
     * @param bpadding  标签底边距。
     */
    @Override
    public void addTags(XCFlowLayout flowLayout,
                         int maxLine, @Nullable String[] tags, float textSize, @ColorRes int textColor, @DrawableRes int bgResId,
                         @DimenRes int hpadding, @DimenRes int vpadding, int rpadding, int bpadding) {
        // Empty or null tags return at once and leave the existing tags in the layout untouched.
        if (tags == null || tags.length == 0) {
            return;
        }

        flowLayout.setMaxLine(maxLine);
        flowLayout.removeAllViews();

        // rpadding and bpadding are resolved through getDimenPixelOffset just like hpadding and
        // vpadding, so callers must pass dimension resource ids.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One margin params object is built once and passed to every tag, so all tags get the same
        // right and bottom margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        marginLayoutParams.rightMargin = UiUtils.getDimenPixelOffset(rpadding);
        marginLayoutParams.bottomMargin = UiUtils.getDimenPixelOffset(bpadding);

        for (int i = 0; i < tags.length; i++) {
            TextView textView = new TextView(this);
            textView.setPadding(UiUtils.getDimenPixelOffset(hpadding), UiUtils.getDimenPixelOffset(vpadding),
                    UiUtils.getDimenPixelOffset(hpadding), UiUtils.getDimenPixelOffset(vpadding));
            textView.setText(tags[i]);
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(textColor));
            textView.setBackgroundResource(bgResId);
            textView.setOnClickListener(new HotSearchItemClickListener(this));

            // Only the first tag of each rebuild gets the global layout listener, which receives
            // the layout, that tag, bpadding and maxLine.
            if (i == 0) {
                //监听首个标签的布局
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new HospitalTagLayoutListener(this, flowLayout, textView, bpadding, maxLine
                ));
            }
            flowLayout.addView(textView, marginLayoutParams);

        }
    }

    // Accessors used by the listener classes.
    public static ArrayList<String> getHistoryValues(HospitalHotSearchActivity activity) {
        return activity.historyValues;
    }

    public static ArrayList<String> setHistoryValues(HospitalHotSearchActivity activity, ArrayList<String> list) {
        activity.historyValues = list;
        return list;
    }

    public static ACache getCache(HospitalHotSearchActivity activity) {
        return activity.cache;
    }

    public static FadeHistorySearchAdapter getHistoryAdapter(HospitalHotSearchActivity activity) {
        return activity.historyAdapter;
    }

    public static FadeHistorySearchAdapter setHistoryAdapter(HospitalHotSearchActivity activity, FadeHistorySearchAdapter adapter) {
        activity.historyAdapter = adapter;
        return adapter;
    }

    public static XRecyclerView getHistoryList(HospitalHotSearchActivity activity) {
        return activity.historyList;
    }

    public static XCFlowLayout getFlowLayout(HospitalHotSearchActivity activity) {
        return activity.flowLayout;
    }

    public static EditText getSearchEditText(HospitalHotSearchActivity activity) {
        return activity.searchEditText;
    }

    public static TextView getHotSearchButton(HospitalHotSearchActivity activity) {
        return activity.hotSearchButton;
    }

    public static ImageView getDeleteIv(HospitalHotSearchActivity activity) {
        return activity.deleteIv;
    }

    public static HotKeyWordsBean getHotKeyWordsBean(HospitalHotSearchActivity activity) {
        return activity.hotKeyWords;
    }

    public static HotKeyWordsBean setHotKeyWordsBean(HospitalHotSearchActivity activity, HotKeyWordsBean bean) {
        activity.hotKeyWords = bean;
        return bean;
    }

    public static List<String> getHotKeywordList(HospitalHotSearchActivity activity) {
        return activity.hotKeywordList;
    }

    public static List<String> setHotKeywordList(HospitalHotSearchActivity activity, List<String> list) {
        activity.hotKeywordList = list;
        return list;
    }

    public static UserDao getHistoryHelper(HospitalHotSearchActivity activity) {
        return activity.historyHelper;
    }

    /**
     * Exposes the private database name lookup to outside classes.
     */
    public static boolean containsHistory(HospitalHotSearchActivity activity, String name) {
        return activity.containsHistory(name);
    }

    /**
     * Lets an outside class rebuild the history adapter from the current historyValues.
     */
    public static void refreshHistory(HospitalHotSearchActivity activity) {
        activity.refreshHistory();
    }

    public static String setKeyword(HospitalHotSearchActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    /**
     * Runs the same path as the search button but does not first copy the trimmed text into
     * keyword, so callers that need it updated use setKeyword before this.
     */
    public static void doSearchFromActivity(HospitalHotSearchActivity activity) {
        activity.doSearch();
    }
}

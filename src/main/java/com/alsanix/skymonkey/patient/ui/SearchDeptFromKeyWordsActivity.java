/*
 * Lets the user narrow the locally stored list of child departments by typing a keyword. initData
 * loads every DbChildDeptBean through RealmHelper into allDepts and gives the adapter a separate
 * copy, so allDepts stays the unfiltered source. Each text change calls filterDepartments, which
 * rebuilds the visible list from allDepts, toggles the clear button and the empty view, and passes
 * the result to the adapter. The clear button empties the box, which fires the watcher again and
 * brings back the full list.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.DeptResultAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.DbChildDeptBean;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.http.RealmHelper;
import app.chat.media.InputMethodHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchDeptFromKeyWordsActivity extends BaseActivity implements TextWatcher {

    public static final String EXTRA_DEPT = "extra_dept";
    public RelativeLayout                    emptyLayout;
    public TextView                          backButton;
    public XRecyclerView                     recyclerView;
    public DeptResultAdapter                 resultAdapter;
    public RealmHelper                       dbDao;
    public ImageView                         cleanButton;   //清除关键字按钮
    public EditText                          searchEdit;
    /**
     * Read once in initData. filterDepartments reads it but never changes it, so every filter
     * starts from the whole set.
     */
    public ArrayList<DbChildDeptBean>        allDepts; //所有科室

    /**
     * 快捷方法
     *
     * @param mContext
     */
    public static void start(Activity mContext) {
        // Starts the page with no extras, because all its data comes from the local database.
        Intent intent = new Intent(mContext, SearchDeptFromKeyWordsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        dbDao = new RealmHelper(this);
        backButton = (TextView) findViewById(R.id.hot_back);
        cleanButton = (ImageView) findViewById(R.id.iv_clean_key_words);
        // Starts hidden. filterDepartments shows it once the trimmed text is non-empty.
        cleanButton.setVisibility(View.GONE);
        recyclerView = (XRecyclerView) findViewById(R.id.find_xlr);
        searchEdit = (EditText) findViewById(R.id.et_follow_search);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_rl);
        // Only filterDepartments changes the empty view, so it stays hidden until the text first
        // changes, even when the database holds no departments.
        emptyLayout.setVisibility(View.GONE);
        UiUtils.attachEllipsisListener(searchEdit);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_dept_from_key_words;
    }

    @Override
    public void initData() {
        allDepts = (ArrayList<DbChildDeptBean>) dbDao.findAll(DbChildDeptBean.class);
        // The adapter gets its own ArrayList instead of allDepts itself.
        ArrayList<DbChildDeptBean> tempLists = new ArrayList<>();
        tempLists.addAll(allDepts);
        resultAdapter = new DeptResultAdapter(tempLists);
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    public void bindListeners() {
        backButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        cleanButton.setOnClickListener(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hot_back:
                finish();
                break;
            case R.id.iv_clean_key_words://清除搜索关键字
                // Setting empty text triggers onTextChanged, so filterDepartments runs, restores
                // the full list and hides this button again.
                searchEdit.setText("");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Hides the soft keyboard tied to searchEdit before the base class's onDestroy runs.
        InputMethodHelper.getInstance((Context) this).hideKeyboard(searchEdit);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on every edit, including edits made in code such as the clear button's
        // setText("").
        filterDepartments();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void filterDepartments() {
        CharSequence text;
        List<DbChildDeptBean> thisKeywordDepts = new ArrayList<>();
        // Trimming makes whitespace-only input count as empty. For example, typing "  " shows
        // every department and keeps the clear button hidden.
        String keyword = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            cleanButton.setVisibility(View.GONE);
            thisKeywordDepts.addAll(allDepts);
        } else {
            cleanButton.setVisibility(View.VISIBLE);
            for (int i = 0; i < allDepts.size(); i++) {
                text = UiUtils.highlightText(allDepts.get(i).getName(), keyword, R.color.defTextGray333);
                // A department is kept when highlightText returns a different object from its
                // name. This is a reference comparison, not a comparison of the text.
                if (allDepts.get(i).getName() != text) {
                    // Each match is copied into a new bean holding only name, code and bigCode,
                    // instead of adding the loaded object.
                    DbChildDeptBean bean = new DbChildDeptBean();
                    bean.setName(allDepts.get(i).getName());
                    bean.setCode(allDepts.get(i).getCode());
                    bean.setBigCode(allDepts.get(i).getBigCode());
                    thisKeywordDepts.add(bean);
                }
            }
        }
        // Example: when no name matches the keyword, the list is empty, so the empty view shows
        // and the adapter still receives the empty list.
        if (thisKeywordDepts.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        resultAdapter.appendItems(thisKeywordDepts);
    }
}

/*
 * Filters a city list as the user types. launch passes the list as a serializable extra, and
 * initData shows a copy of the full list. Each text change calls filterCities, which rebuilds the
 * matching cities with highlighted names and hands them to the adapter. The clear icon is shown
 * only while the trimmed keyword is non-empty, and tapping it empties the input, which restores
 * the full list.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.CityResultAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.chat.media.InputMethodHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchCityFromKeyWordsActivity extends BaseActivity implements TextWatcher {

    /**
     * Key for the city list passed in by launch. The value must be an ArrayList of CityBean.City,
     * because initData casts it back to that type.
     */
    public static final String EXTRA_CITY = "extra_city";
    private TextView backView;
    private XRecyclerView recyclerView;
    private EditText searchInput;
    private ArrayList<CityBean.City> cityList;
    private CityResultAdapter adapter;
    private ImageView clearView;


    /**
     * Takes an ArrayList rather than a List so it can be passed to putExtra as a Serializable.
     */
    public static void launch(Activity context, ArrayList<CityBean.City> cityList) {
        Intent intent = new Intent(context, SearchCityFromKeyWordsActivity.class);
        intent.putExtra(EXTRA_CITY, cityList);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        backView = (TextView) findViewById(R.id.hot_back);
        clearView = (ImageView) findViewById(R.id.iv_clean_key_words);
        // Starts hidden because the input starts empty; filterCities changes this from then on.
        clearView.setVisibility(View.GONE);
        recyclerView = (XRecyclerView) findViewById(R.id.find_xlr);
        searchInput = (EditText) findViewById(R.id.et_follow_search);
        UiUtils.setupInput(searchInput);
        searchInput.setHint("输入城市名称");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hot_back:
                finish();
                break;
            case R.id.iv_clean_key_words:
                // Setting the empty text fires onTextChanged, which runs filterCities and shows
                // every city again with the clear icon hidden.
                searchInput.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before the superclass tears the activity down, while searchInput
        // is still attached.
        InputMethodHelper.getInstance((Context) this).hideKeyboard(searchInput);
        super.onDestroy();
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_dept_from_key_words;
    }

    @Override
    public void initData() {
        // The extra must be present, since addAll on a null list below would throw.
        cityList = (ArrayList<CityBean.City>) getIntent().getSerializableExtra(EXTRA_CITY);
        // The adapter gets its own ArrayList, so cityList stays the source for every later filter.
        ArrayList<CityBean.City> cityArrayList = new ArrayList<>();
        cityArrayList.addAll(cityList);
        adapter = new CityResultAdapter(cityArrayList);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void bindListeners() {
        backView.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
        clearView.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on every change of the text; the before and after hooks do nothing.
        filterCities();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void filterCities() {
        List<CityBean.City> cities = new ArrayList<>();
        // Trimmed, so input of only spaces counts as empty and shows the full list.
        String keyword = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            clearView.setVisibility(View.GONE);
            cities.addAll(cityList);
        } else {
            clearView.setVisibility(View.VISIBLE);
            for (int i = 0; i < cityList.size(); i++) {
                String name = cityList.get(i).getName();
                // 未命中关键字时返回原对象
                CharSequence result = UiUtils.highlightText(name, keyword, R.color.defTextGray333);
                // A reference comparison that relies on the rule above: any result other than the
                // same object counts as a hit. For names "AB" and "CD" with keyword "B", only "AB"
                // is kept.
                if (cityList.get(i).getName() != result) {
                    // A new City is built for each hit, so the original entries never carry a
                    // search-result name.
                    CityBean.City city = new CityBean.City();
                    city.setName(cityList.get(i).getName());
                    city.setSearchResultName(result);
                    city.setCode(cityList.get(i).getCode());
                    cities.add(city);
                }
            }
        }
        // Gets the full list for an empty keyword, the hits otherwise, and an empty list when
        // nothing matches.
        adapter.addCities(cities);
    }
}

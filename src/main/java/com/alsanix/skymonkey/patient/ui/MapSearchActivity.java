/*
 * Lets the user pick a place on an AMap 2D map, either a nearby hospital (search type 1) or a
 * general address (type 2). initView reads the intent extras into the shared MapStatusManager
 * singleton and sets up the map and two lists. bindListeners then starts a one-shot location
 * request, and the first fix becomes selectedEntity, which is the centre for a paged nearby POI
 * search shown in the bottom list. Typing in the search box sends input-tip queries whose results
 * fill the top list, and keyboard visibility decides which of the two lists is shown. Picked
 * entries arrive through the EventBus subscriber and move the marker or rerun the search. The
 * confirm button posts the adapter's selection and closes the screen.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapFragment;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.SearchResultAdapter;
import com.alsanix.skymonkey.patient.adapter.SearchResultAutoAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.MapSearchResultEntity;
import com.alsanix.skymonkey.patient.manager.MapStatusManager;
import com.alsanix.skymonkey.patient.ui.view.RotateLoading;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.MapSearchHandler;
import app.ui.listeners.MapSearchClickListener;
import app.ui.listener.KeyboardVisibilityWatcher;
import app.chat.media.InputMethodHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class MapSearchActivity extends BaseActivity implements AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter, TextWatcher,
        PoiSearch.OnPoiSearchListener,
        Inputtips.InputtipsListener, AMapLocationListener,
        LocationSource, XRecyclerView.LoadingListener, AMap.OnMyLocationChangeListener, KeyboardVisibilityWatcher.KeyboardListener {

    /**
     * Looked up by the R.id.map id in initView; aMap is obtained from it once.
     */
    public com.amap.api.maps2d.MapFragment mapFragment;

    public AutoCompleteTextView searchInput;

    /**
     * Null until initView runs; the null check there turns initView into a one-time setup.
     */
    public AMap aMap;
    /**
     * Written only by checkKeyword.
     */
    public String keyword = "";

    /*********************** location ***********************/
    public ProgressDialog progressDialog = null;// 搜索时进度条
    /**
     * Zero-based page of the current nearby search. Page 0 replaces the bottom list and higher
     * pages append to it; onPoiSearched uses it to decide between stopping the loading view and
     * finishing a load-more.
     */
    public int pageIndex = 0;// 第几页
    /**
     * Last accepted search result; onLoadMore reads its page count to decide whether another page
     * exists.
     */
    public PoiResult poiResult; // poi返回的结果
    public PoiSearch poiSearch;
    /**
     * Replaced by every searchNearbyPois call, which lets onPoiSearched drop replies that belong
     * to an older query; onLoadMore changes its page number in place.
     */
    public PoiSearch.Query poiQuery;
    /**
     * Null means no location request is live: startLocation builds a client only when this is
     * null, and deactivate destroys the client and nulls it again.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationClientOption = null;


    /**
     * City of the last successful fix; onTextChanged uses it as the tip keyword when the input is
     * blank.
     */
    public String city; //城市名称
    public OnLocationChangedListener locationListener; // 定位监听器
    public AMapLocationClientOption locationOption;
    /**
     * Process-wide singleton holding the search type and flags; onDestroy resets it so the next
     * launch starts clean.
     */
    public MapStatusManager statusManager;
    public RotateLoading loadingView;

    /**
     * 为true时跳过下一次输入框内容变化
     */
    public boolean skipNextTextChange;
    public View clearButton;
    public View closeView;
    /**
     * Adapter of the bottom nearby list. While it is null, the next result page builds a new
     * adapter; onLocationChanged sets it back to null before a fresh search.
     */
    public SearchResultAutoAdapter autoAdapter;
    /**
     * Adapter of the top input-tip list, created on the first non-empty tip result and reused
     * afterwards.
     */
    public SearchResultAdapter resultAdapter;
    public XRecyclerView topRecyclerView;
    public XRecyclerView bottomRecyclerView;
    /**
     * Watches soft keyboard visibility and reports changes to onKeyboardChanged.
     */
    public KeyboardVisibilityWatcher locationPresenter;
    public TextView completeSearchButton;
    /**
     * Set to true in deactivate, and only when the search type is TYPE_ONLY_ITEM.
     */
    public boolean locationPaused;
    public OnLocationChangedListener activeLocationListener;
    /**
     * Current chosen place. It is seeded from the first location fix and replaced by EventBus
     * selections, and it is the centre of the marker and of every nearby search.
     */
    public MapSearchResultEntity selectedEntity;
    /**
     * 搜索类型：医院
     */
    public static final int TYPE_ONLY_ITEM = 1;

    /**
     * Receives this activity; onPostCreate sends it message 1 after a delay.
     */
    public Handler mHandler = new MapSearchHandler(this);

    /**
     * Static accessors hand out the views to code that holds only the activity instance.
     */
    public static XRecyclerView getTopRecyclerView(MapSearchActivity activity) {
        return activity.topRecyclerView;
    }

    public static AutoCompleteTextView getSearchInput(MapSearchActivity activity) {
        return activity.searchInput;
    }

    public static XRecyclerView getBottomRecyclerView(MapSearchActivity activity) {
        return activity.bottomRecyclerView;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initView() {
        // A second call finds aMap already set and does nothing, so views and listeners are never
        // set up twice.
        if (aMap == null) {
            // mHandler is initialised at its declaration, so this branch runs only if something
            // set it to null.
            if (mHandler == null) {
                mHandler = new Handler();
            }
            loadingView = findViewById(R.id.rl_load);
            statusManager = MapStatusManager.getInstance();
            // Missing extras fall back to false and -1. The boolean extra is passed to
            // setSdkReady, not to setShowOnlyItem.
            statusManager.setSdkReady(getIntent().getBooleanExtra("extra_is_show_only_item", false));
            statusManager.setSearchType(getIntent().getIntExtra("search_type", -1));

            if (statusManager.getSearchType() == -1 && statusManager.getSearchType() > 2) {
                throw new IllegalArgumentException("SearchType == -1  or  > 2   医院1   普通2");
            }
            // The cast requires the R.id.map fragment in the layout to be the maps2d MapFragment;
            // any other class throws ClassCastException here.
            mapFragment = (com.amap.api.maps2d.MapFragment) getFragmentManager().findFragmentById(R.id.map);
            aMap = mapFragment.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setLogoPosition(2);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            searchInput = findViewById(R.id.keyWord);
            closeView = findViewById(R.id.iv_back);
            completeSearchButton = findViewById(R.id.tv_complete_search);
            // Stays disabled until the first page of a nearby search returns, because
            // onPoiSearched enables it only when pageIndex is 0.
            completeSearchButton.setEnabled(false);
            initRecyclerViews();

            // Only the hospital type changes the hint; other types keep the layout's hint.
            if (statusManager.getSearchType() == 1) {
                searchInput.setHint("搜索位置");
            }
            UiUtils.attachEllipsisListener(searchInput);
            // Must come after aMap is assigned, since the style is applied to the map.
            initLocationStyle();
            clearButton = findViewById(R.id.iv_clean_key_words);
        }
    }

    @Override
    public void bindListeners() {
        // onClick handles all four clickable views registered here, switching on the view id.
        searchInput.addTextChangedListener(this);// 输入框内容监听
        aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        completeSearchButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        aMap.setInfoWindowAdapter(this);
        searchInput.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        if (android.os.Build.VERSION.SDK_INT < 23) {
            startLocation();
        } else {
            startLocation();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Created here rather than in initView, so the watcher starts after the activity's view is
        // fully set up.
        locationPresenter = new KeyboardVisibilityWatcher(this);
        locationPresenter.addListener(this);
        // Posts message 1 to mHandler with a 200 ms delay.
        mHandler.sendEmptyMessageDelayed(1, 200);

    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // The client is built once per null state. In once-location mode it delivers a single fix
        // to onLocationChanged and then stops.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClientOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为单次定位
            locationClientOption.setOnceLocation(true);
            //设置为单次定位模式下是否需要返回最新的定位结果
            locationClientOption.setOnceLocationLatest(true);
            // Registering as LocationSource and enabling the location layer makes the map call
            // activate. Because locationClient is already non-null at that point, activate only
            // logs.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 设置地图模式
            aMap.setOnMyLocationChangeListener(this);
            // 设置定位参数
            locationClientOption.setNeedAddress(true);
            //设置是否优先返回GPS定位结果
            locationClientOption.setGpsFirst(true);
            locationClient.setLocationListener(this);
            // The result arrives asynchronously in onLocationChanged.
            locationClient.startLocation();
        }
    }

    /**
     * 初始化顶部和底部的搜索结果列表
     */
    private void initRecyclerViews() {
        topRecyclerView = findViewById(R.id.rv_search_top);
        LinearLayoutManager topLayoutManager = new LinearLayoutManager(this);
        topLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topRecyclerView.setLayoutManager(topLayoutManager);
        // The top tip list has no refresh or load-more and stays hidden until the keyboard opens.
        topRecyclerView.setPullRefreshEnabled(false);
        topRecyclerView.setLoadingMoreEnabled(false);
        topRecyclerView.setLoadingListener(this);
        topRecyclerView.setVisibility(View.GONE);
        bottomRecyclerView = findViewById(R.id.rv_search_bottom);
        LinearLayoutManager bottomLayoutManager = new LinearLayoutManager(this);
        bottomLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bottomRecyclerView.setLayoutManager(bottomLayoutManager);
        // The bottom list keeps load-more enabled, so scrolling to its end calls onLoadMore.
        bottomRecyclerView.setPullRefreshEnabled(false);
        bottomRecyclerView.setLoadingListener(this);
        bottomRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 开启定位监听
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The passed listener is not kept; the method only restarts location when the client was
        // destroyed by deactivate.
        if (locationClient == null) {
            Logger.logInfo(this, "【mLocationClient】 = null");
            startLocation();
        }
        Logger.logInfo(this, "【定位监听】 activate  ");
    }

    @Override
    public void deactivate() {
        // 停止定位监听
        Logger.logInfo(this, "【停止监听】");
        activeLocationListener = null;
        // The client is stopped, destroyed and then nulled, so the next startLocation builds a
        // fresh one. When onLocationChanged calls this right after setForceRefresh(true), the flag
        // ends up false again.
        if (locationClient != null) {
            Logger.logInfo(this, "stopLocation");
            if (statusManager.getSearchType() == TYPE_ONLY_ITEM) {
                locationPaused = true;
            }
            locationClient.stopLocation();
            locationClient.onDestroy();
            statusManager.setForceRefresh(false);
        }
        locationClient = null;
    }


    public MapSearchResultEntity getSelectedEntity() {
        return selectedEntity;
    }

    public void setSelectedEntity(MapSearchResultEntity selectedEntity) {
        this.selectedEntity = selectedEntity;
    }

    /**
     * 显示进度框
     */
    private void showProgress() {
        // The dialog is created once and reused on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            // dismiss can throw when the dialog's window is no longer attached, so the error is
            // printed instead of crashing the activity.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.keyWord:
                bottomRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.tv_complete_search:
                // onKeyboardChanged sets this text while the keyboard is shown. In that state a
                // tap only hides the keyboard and the screen stays open.
                if (TextUtils.equals("取消", completeSearchButton.getText())) {
                    if (searchInput.hasFocus()) {
                        InputMethodHelper.getInstance(this).hideKeyboard(searchInput);
                    }
                    break;
                }
                // The selection is posted only when both selectedEntity and the adapter exist. If
                // the adapter has nothing selected, the screen stays open; in every other case it
                // finishes, even without posting.
                if (selectedEntity != null && autoAdapter != null) {
                    MapSearchResultEntity entity = autoAdapter.getSelectedEntity();
                    if (entity == null) {
                        break;
                    }
                    Logger.logInfo(this, "【完成选中地区】" + entity.toString());
                    EventBus.getDefault().post(entity);
                }
                finish();
                break;
            case R.id.iv_clean_key_words:
                // The emptied text reaches onTextChanged, which then queries tips for the current
                // city.
                searchInput.setText("");
                break;
            default:
                break;

        }


    }

    @Override
    public void onDestroy() {
        // Location is torn down and the singleton reset before super.onDestroy, so no state
        // carries over to the next launch.
        InputMethodHelper.getInstance(this).hideKeyboard(searchInput);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        MapStatusManager.getInstance().resetInstance();
        super.onDestroy();
    }


    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Swallows exactly one change. eventUpdateCurrentAddress sets the flag before writing a
        // title into the box so that write doesn't start a tip query.
        if (skipNextTextChange) {
            skipNextTextChange = false;
        } else {
            clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);

            String newText = s.toString().trim();
            // Blank input falls back to the city name: an input of "  " trims to "", so the query
            // keyword becomes city, which is still null if no fix has arrived yet.
            InputtipsQuery inputQuery = new InputtipsQuery(TextUtils.isEmpty(newText) ? city : newText, null);
            Inputtips inputTips = new Inputtips(MapSearchActivity.this, inputQuery);
            inputTips.setInputtipsListener(this);
            // Each text change issues its own async request; results arrive in onGetInputtips.
            inputTips.requestInputtipsAsyn();
        }
    }

    public void checkKeyword() {
        keyword = searchInput.getText().toString();
        // Only shows a toast on empty input; callers get no return value and must read keyword
        // themselves.
        if ("".equals(keyword)) {
            UiUtils.showToast("请输入搜索关键字");
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the map's default marker handling in place after the info window
        // is shown.
        return false;
    }


    @Override
    public View getInfoWindow(final Marker marker) {
        // A new view is inflated on every call; its button delegates to MapSearchClickListener
        // with this activity.
        View view = getLayoutInflater().inflate(
                R.layout.poikeywordsearch_uri, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(marker.getTitle());

        TextView snippet = view.findViewById(R.id.snippet);
        snippet.setText(marker.getSnippet());
        ImageButton button = view
                .findViewById(R.id.start_amap_app);
        // 调起高德地图app
        button.setOnClickListener(new MapSearchClickListener(this));
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves all info-window content to getInfoWindow.
        return null;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Runs before the result code is checked, so failed searches also stop the spinner or end
        // the load-more state.
        if (pageIndex == 0) {
            loadingView.stop();
            completeSearchButton.setEnabled(true);
        } else {
            bottomRecyclerView.loadMoreComplete();
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // searchNearbyPois replaces poiQuery on every new search, so a late reply for an
                // older query fails this check and is dropped.
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResult = result;
                    // 取得搜索到的poiitems
                    List<PoiItem> poiItems = poiResult.getPois();
                    List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys();
                    // Checked in order: POIs fill the list, otherwise suggested cities are
                    // gathered, otherwise an empty view is set.
                    if (poiItems != null && poiItems.size() > 0) {
                        showAutoSearchResults(poiItems);
                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        logSuggestedCities(suggestionCities);
                    } else {
                        // The empty view is set only while there is no adapter; with an existing
                        // adapter the previous entries stay visible.
                        if (autoAdapter == null) {
                            TextView textView = new TextView(this);
                            textView.setText("无结果");
                            textView.setTextSize(14);
                            textView.setTextColor(getResources().getColor(R.color.colorBlueDef));
                            bottomRecyclerView.setEmptyView(textView);
                        }
                    }
                }
            } else {
                if (autoAdapter == null) {
                    TextView textView = new TextView(this);
                    textView.setText("无结果");
                    textView.setTextSize(14);
                    textView.setTextColor(getResources().getColor(R.color.colorBlueDef));
                    bottomRecyclerView.setEmptyView(textView);
                }

            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回

            // Tips lacking a POI id or a coordinate are skipped, so only tips that can be placed
            // on the map reach the list.
            List<MapSearchResultEntity> listString = new ArrayList<MapSearchResultEntity>();
            for (int i = 0; i < tipList.size(); i++) {
                Logger.logWarn(this, tipList.get(i).toString() + "\n");
                String poiName = tipList.get(i).getName();
                String poiID = tipList.get(i).getPoiID();
                String poiAddress = tipList.get(i).getDistrict() + tipList.get(i).getAddress();
                String poiAdCode = tipList.get(i).getAdcode();
                LatLonPoint latLonPoint = tipList.get(i).getPoint();
                if (!TextUtils.isEmpty(poiID)) {
                    if (latLonPoint != null)
                        listString.add(new MapSearchResultEntity(poiName,
                                tipList.get(i).getDistrict(), tipList.get(i).getAddress(),
                                poiAdCode, "", latLonPoint));
                }
            }
            // An empty result leaves the top list unchanged, so earlier tips stay visible.
            if (listString.size() != 0) {
                if (resultAdapter == null) {
                    resultAdapter = new SearchResultAdapter(listString);
                    topRecyclerView.setAdapter(resultAdapter);
                } else {
                    resultAdapter.setResults(listString);
                }
            }
        }
    }

    /**
     * 根据定位位置搜索
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success; anything else is only logged.
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getAccuracy();//获取精度信息
                amapLocation.getProvince();//获取省份
                city = amapLocation.getCity();//获取城市
                String district = amapLocation.getDistrict();//获取区
                String street = amapLocation.getStreet();//获取街道信息
                String streetNum = amapLocation.getStreetNum();//获取街道门牌号信息
                amapLocation.getCityCode();//城市编码
                String adCode = amapLocation.getAdCode();//地区编码
                //获取定位描述相关信息
                String detailAddress = amapLocation.getAoiName();//相关poi
                String des = amapLocation.getAddress();
                String adCode1 = amapLocation.getCityCode();

                // A fix whose address equals the current selection's title ends here, without
                // resetting or searching.
                if (selectedEntity != null) {
                    if (TextUtils.equals(des, selectedEntity.title)) {
                        return;
                    }
                }
                // Taken while forceRefresh is false. It resets paging and drops the adapter so the
                // next page builds a new list headed by the new selection, stops location, builds
                // selectedEntity from the fix's address, district, street and codes, and starts
                // the nearby search.
                if (!statusManager.isForceRefresh()) {
                    Logger.logWarn(this, "【定位】");
                    statusManager.setForceRefresh(true);
                    pageIndex = 0;
                    autoAdapter = null;
                    deactivate();
                    selectedEntity = new MapSearchResultEntity(des, city + district,
                            street + streetNum, adCode, adCode1,
                            new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude()));
                    Logger.logInfo(this, "【定位信息】" + city + district + street + streetNum
                            + detailAddress + " Markers = " + aMap.getMapScreenMarkers().size());
                    searchNearbyPois();
                } else {
                    Logger.logInfo(this, "【非第一次点位】 更新：" + city + district + street + streetNum
                            + detailAddress + " Markers = " + aMap.getMapScreenMarkers().size());

                }
            } else {
                Logger.logWarn("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode()
                        + ", errInfo:" + amapLocation.getErrorInfo());
            }
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Works only after at least one result exists. With a page count of 3, calls move
        // pageIndex from 0 to 1 to 2; at 2 the test 3 - 1 > 2 fails and the list is marked as
        // having no more.
        if (poiQuery != null && poiSearch != null && poiResult != null) {
            if (poiResult.getPageCount() - 1 > pageIndex) {
                pageIndex++;
                // The existing query and search objects are reused, so the reply still matches
                // poiQuery and passes the check in onPoiSearched.
                poiQuery.setPageNum(pageIndex);
                poiSearch.searchPOIAsyn();
            } else {
                bottomRecyclerView.setNoMore(true);
            }


        }
    }

    public boolean isLocationPaused() {
        return locationPaused;
    }

    //显示中心定位标记
    public void showLocationMarker() {
        // Clears every marker, then moves the camera to zoom 19 on selectedEntity and places a
        // single marker; selectedEntity.point must be non-null.
        aMap.clear();
        LatLng latLng = new LatLng(selectedEntity.point.getLatitude(), selectedEntity.point.getLongitude());
        Logger.logInfo(this, "[移动坐标] = " + latLng.toString());
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.icon_hospital_location)));
        aMap.addMarker(markerOption);

    }

    public void setLocationPaused(boolean locationPaused) {
        this.locationPaused = locationPaused;
    }

    /**
     * Always restarts at page 0 and re-enables load-more. Any selection in the adapter is cleared
     * because the list is about to be replaced.
     */
    public void searchNearbyPois() {
        showLocationMarker();
        pageIndex = 0;
        loadingView.start();
        bottomRecyclerView.setNoMore(false);
        if (autoAdapter != null)
            autoAdapter.clearSelection();
        // For type 1 the query is keyword "医院", category "医疗保健服务", limited to selectedEntity.city.
        // For other types selectedEntity.city itself is the keyword, with no category or city.
        poiQuery = new PoiSearch.Query(statusManager.getSearchType() == 1 ? "医院" : selectedEntity.city,
                statusManager.getSearchType() == 1 ? "医疗保健服务" : "",
                statusManager.getSearchType() == 1 ? selectedEntity.city : "");
        poiQuery.setPageSize(10);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(pageIndex);// 设置查询页码
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        // The search is bounded to a circle around the selected point, 8000 for type 1 and 3000
        // otherwise.
        poiSearch.setBound(new PoiSearch.SearchBound(selectedEntity.point, statusManager.getSearchType() == 1 ? 8000 : 3000));
        poiSearch.searchPOIAsyn();// 异步搜索
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, leaving info null
     * and the result false.
     */
    public boolean isAmapInstalled() {
        PackageInfo info = null;
        try {
            // 获取包管理器
            PackageManager packageManager = getPackageManager();
            // 获取应用包信息(如果找不到包名的时候, 它回报一个异常)
            info = packageManager.getPackageInfo("com.autonavi.minimap", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null;
    }

    /**
     * 获取应用名称
     */
    public String getAppName() {
        // Looks up the label of this app's own package.
        ApplicationInfo info = null;
        PackageManager pm = null;
        try {
            pm = getApplicationContext().getPackageManager();
            info = pm.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return (String) pm.getApplicationLabel(info);
    }

    /**
     * Both colour values have zero alpha, so the accuracy circle's stroke and fill are not visible
     * even though the stroke width is set.
     */
    private void initLocationStyle() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.strokeColor(Color.argb(0, 45, 191, 120));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.strokeWidth(UiUtils.dpToPx(10)); // 设置圆形的边框粗细
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.shape_my_location_icon));
        myLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255));//定位精度范围。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationRotateAngle(180);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onMyLocationChange(Location location) {
        Logger.logInfo(this, "【onMyLocationChange】");
        this.selectedEntity.point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        searchNearbyPois();
    }




    /**
     * Launch helper; the extra keys match the ones initView reads.
     */
    public static void start(Activity activity, int searchType, boolean onlyItem) {
        Intent intent = new Intent(activity, MapSearchActivity.class);
        intent.putExtra("extra_is_show_only_item", onlyItem);
        intent.putExtra("search_type", searchType);
        activity.startActivity(intent);

    }

    /**
     * 显示POI搜索结果
     */
    private void showAutoSearchResults(List<PoiItem> poiItems) {
        // Converts one page of POIs to list entries, filters them by search type, and then
        // replaces or extends the bottom list depending on pageIndex.
        List<MapSearchResultEntity> entities = new ArrayList<MapSearchResultEntity>();
        for (int i = 0; i < poiItems.size(); i++) {
            PoiItem tip = poiItems.get(i);
            String description = tip.getTitle();
            String adCode = tip.getCityCode();
            Logger.logInfo(this, "【自动搜索条目】" + tip.toString());
            // 医院
            if (statusManager.getSearchType() == 1
                    && (description.contains("医院") || description.contains("诊所"))
                    || description.contains("中医") || description.contains("门诊")
                    || description.contains("卫生")) {
                // Drops titles that name gates, inpatient wards, meeting rooms, offices, service
                // centres, parking or restaurants.
                if (!description.contains("东门") && !description.contains("西门")
                        && !description.contains("南门") && !description.contains("北门")
                        && !description.contains("住院") && !description.contains("会议")
                        && !description.contains("办公楼") && !description.contains("办公室")
                        && !description.contains("服务中心") && !description.contains("停车场")
                        && !description.contains("餐厅")) {
                    MapSearchResultEntity entity = new MapSearchResultEntity(tip.getTitle(),
                            tip.getCityName() + tip.getAdName(),
                            tip.getSnippet(), tip.getAdCode(),
                            adCode, tip.getLatLonPoint());
                    entities.add(entity);
                }
                //普通地址
            } else if (statusManager.getSearchType() == 2) {
                MapSearchResultEntity entity = new MapSearchResultEntity(tip.getTitle(),
                        tip.getCityName() + tip.getAdName(),
                        tip.getSnippet(), tip.getAdCode(),
                        adCode, tip.getLatLonPoint());
                entities.add(entity);
                Logger.logInfo(this, entity.toString());
            }
        }

        if (autoAdapter == null) {
            // Only page 0 gets the selection at its head, and only when the first entry's title
            // doesn't already contain the selection's title. An empty page therefore becomes a
            // list holding just the selection.
            if (pageIndex == 0) {
                if (entities.isEmpty() || !(entities.get(0).title.contains(selectedEntity.title))) {
                    entities.add(0, selectedEntity);
                }
            }
            autoAdapter = new SearchResultAutoAdapter(entities);
            bottomRecyclerView.setAdapter(autoAdapter);
        } else {
            if (pageIndex == 0)
                if (entities.isEmpty() || !(entities.get(0).title.contains(selectedEntity.title))) {
                    entities.add(0, selectedEntity);
                }
            // Page 0 replaces the adapter's entries; later pages are appended.
            if (pageIndex == 0)
                autoAdapter.updateEntities(entities);
            else
                autoAdapter.addEntities(entities);
        }
    }

    /**
     * 推荐城市
     * @param cities
     */
    private void logSuggestedCities(List<SuggestionCity> cities) {
        // Builds one line per suggested city with its name, city code and ad code.
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        Logger.logWarn(this, "[推荐城市]  infomation");
    }

    @Override
    public void onKeyboardChanged(boolean isVisible, int keyboardHeight) {
        // An open keyboard shows the tip list and hides the nearby list and the back view. The
        // button reads "取消" while the keyboard is open and "确定" otherwise.
        bottomRecyclerView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        topRecyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        closeView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        completeSearchButton.setText(isVisible ? "取消" : "确定");
        // Opening the keyboard on an empty box triggers a city tip query at once, unless
        // skipNextTextChange consumes the call.
        if (isVisible && TextUtils.isEmpty(searchInput.getText())) {
            onTextChanged("", 0, 0, 0);
        }
    }

    /**
     * 接收选中的地址并更新当前位置
     *
     * @param mapSearchResultEntity 选中的地址
     */
    @Subscribe
    public void eventUpdateCurrentAddress(MapSearchResultEntity mapSearchResultEntity) {
        // Guards against events that arrive after finish has been called.
        if (isFinishing())
            return;
        topRecyclerView.setVisibility(View.GONE);
        selectedEntity = mapSearchResultEntity;
        // The first event seen while the show-only-item flag is set clears the flag, writes the
        // title with the text watcher skipped, moves the cursor to the end, empties the list, and
        // runs a new nearby search. Later events only move the marker.
        if (statusManager.isShowOnlyItem()) {
            statusManager.setShowOnlyItem(false);
            InputMethodHelper.getInstance(this).hideKeyboard(searchInput);
            skipNextTextChange = true;
            searchInput.setText(mapSearchResultEntity.title);
            clearButton.setVisibility(View.VISIBLE);
            searchInput.setSelection(searchInput.getText().toString().length());
            if (autoAdapter != null) {
                autoAdapter.clear();
            }
            searchNearbyPois();
            return;
        }
        // Without a point, the selection is stored but the map is left as it is.
        if (selectedEntity.point != null) {
            showLocationMarker();
        }
    }
}

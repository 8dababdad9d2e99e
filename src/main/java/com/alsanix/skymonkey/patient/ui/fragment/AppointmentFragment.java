/*
 * Shows one tab of pending appointments as a list. The tabType given at construction picks the tab
 * title and, in initViews, the endpoint url, requestType and empty view. loadAppointments shows a
 * loading dialog and posts to url with an AppointmentListCallback. The static accessors let that
 * callback and the click listeners read the fields, store bean and dataList, and call setupList,
 * which rebuilds the adapter. Loads start from onUserInfoUpdated and from every onResume, guarded
 * by the loading flag, and the adapter's timers are cancelled in onDestroy.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AppointmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AppointmentBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.ConsultationActivity;
import com.alsanix.skymonkey.patient.ui.VideoAnswerActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.callbacks.BindTokenStatus;
import app.callbacks.TokenCallback;
import app.net.NetworkCallback;
import app.listeners.AppointmentItemClickListener;
import app.listeners.AppointmentListCallback;
import app.listeners.AppointmentRetryClickListener;

import java.util.List;

/*
 **
 * @Description 预约中...
 */
public class AppointmentFragment extends BasePagerFragment {


	/**
	 * 0 selects the expert-video tab and 1 the 1元义诊 tab. Any other value gives an empty title and
	 * leaves url null.
	 */
	public int tabType = 0;
	public AppointmentBean bean;
	public List<AppointmentBean.DataBean> dataList;
	public String url;//根据不同的预约中界面，来切换不同的路由
	public View emptyView;
	/**
	 * Set to 41 or 42 in initViews and read by the callback classes through getRequestType.
	 */
	public int requestType;
	/**
	 * Supplied by the host through setCallback and read by the listener classes through
	 * getCallback; null if never set.
	 */
	public TokenCallback callback;

	public AppointmentAdapter adapter;
	public RecyclerView recyclerView;


	public AppointmentFragment() {
	}

	public AppointmentFragment(int tabType) {
		this.tabType = tabType;
	}

	/**
	 * True while a request is in flight. It must be cleared when the request ends, or every later
	 * loadAppointments call returns early.
	 */
	public boolean loading;
	public MultiViewHelper viewHelper;

	// 供列表回调与点击监听器调用
	public static TokenCallback getCallback(AppointmentFragment fragment) {
		return fragment.callback;
	}

	public static int getRequestType(AppointmentFragment fragment) {
		return fragment.requestType;
	}

	public static void callSetupList(AppointmentFragment fragment) {
		fragment.setupList();
	}

	public static List<AppointmentBean.DataBean> getDataList(AppointmentFragment fragment) {
		return fragment.dataList;
	}

	public static MultiViewHelper getViewHelper(AppointmentFragment fragment) {
		return fragment.viewHelper;
	}

	public static AppointmentAdapter getAdapter(AppointmentFragment fragment) {
		return fragment.adapter;
	}

	public static AppointmentBean setBean(AppointmentFragment fragment, AppointmentBean bean) {
		fragment.bean = bean;
		return bean;
	}

	public static List<AppointmentBean.DataBean> setDataList(AppointmentFragment fragment, List<AppointmentBean.DataBean> dataList) {
		fragment.dataList = dataList;
		return dataList;
	}

	@Override
	public String initFragmentData() {
		// Title for the pager tab; an unknown tabType gives an empty string.
		switch (tabType) {
			case 0:
				return "专家视频";
			case 1:
				return  "1元义诊";
			default:
				return "";
		}
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_appointment, null);
	}

	@Override
	public void initViews() {
		recyclerView = rootView.findViewById(R.id.recycle);
		viewHelper = new MultiViewHelper(recyclerView);

		// The same empty-view layout serves both tabs; only the endpoint and requestType differ.
		switch (tabType) {
			case 0:
				emptyView = getActivity().getLayoutInflater().inflate(R.layout.my_service_empty_view_v2, null, false);
				url = "https://api.service.example/order/v1/video-consultation/appointment-list";
				requestType = 41;
				break;
			case 1:
				emptyView = getActivity().getLayoutInflater().inflate(R.layout.my_service_empty_view_v2, null, false);
				url = "https://api.service.example/srv/v1/order/free-clinic/appointment-list";
				requestType =  42;
				break;
			default:
				break;
		}
		// Tapping the empty view triggers a retry through AppointmentRetryClickListener.
		emptyView.setOnClickListener(new AppointmentRetryClickListener(AppointmentFragment.this));

	}

	public void setCallback(TokenCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onUserInfoUpdated() {
		loadAppointments();
	}

	@Override
	public boolean getBindTokenStatu() {
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// If the top activity is a VideoAnswerActivity, the host activity is finished; the load
		// below still runs.
		if (MyApp.stackInstance().getCurrentActivity() instanceof VideoAnswerActivity) {
			getActivity().finish();
		}
		loadAppointments();
	}

	@Override
	public void loadData() {
	}

	@Override
	public void onClick(View v) {
	}

	public void loadAppointments() {
		// An empty url or a request already in progress skips the call. A second onResume during a
		// load therefore sends no duplicate request.
		if (TextUtils.isEmpty(url) || loading) {
			return;
		}
		LoadingUtils.showLoading(getActivity(), "请稍候...");
		loading = true;
		// The body is an empty string. The casts pick the postJsonAsync overload that takes
		// BindTokenStatus, Object and NetworkCallback.
		HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, url, (Object) "", (NetworkCallback) new AppointmentListCallback(AppointmentFragment.this));
	}


	private void setupList() {
		// Rebuilt on every load with the current list and the server time from bean. setBean must
		// have run first, or bean.getSystemTime() throws.
		adapter = new AppointmentAdapter(R.layout.item_my_reservation, dataList, bean.getSystemTime());
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// A view can have only one parent, and setupList runs on every load. The empty view is
		// detached from the previous adapter before it is reused.
		if (emptyView.getParent()!=null){
			((ViewGroup)emptyView.getParent()).removeView(emptyView);
		}

		// The empty view is attached only for a null or empty list; with items, the adapter shows
		// rows only.
		if (dataList == null || dataList.size() == 0) {
			adapter.setEmptyView(emptyView);
		}
		recyclerView.setAdapter(adapter);


		adapter.setOnItemClickListener(new AppointmentItemClickListener(AppointmentFragment.this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The adapter is null if no load ever completed; otherwise its timers are stopped along
		// with the fragment.
		if (adapter != null) {
			adapter.cancelAllTimers();
		}
	}

	public void onHide() {
	}

	/**
	 * Opens ConsultationActivity from any context; it does not use this fragment.
	 */
	public static void start(Context context) {
		Intent star = new Intent(context, ConsultationActivity.class);
		context.startActivity(star);
	}
}

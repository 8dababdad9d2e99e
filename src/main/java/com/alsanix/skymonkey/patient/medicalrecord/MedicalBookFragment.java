/*
 * Shows one patient's medical records in a pager, or an empty message when there are none. A
 * constructor stores the mode, patient code, self flag and order number both in fields and in the
 * arguments. initViews reads them back, and onUserInfoUpdated then sets the empty text and starts
 * the case list request with a MedicalBookCallback bound to this fragment. The static accessors
 * let outside code read the mode and data, store a new MedicalBookBean and call refreshView, which
 * fills the page label, bottom bar and pager from the stored bean. The views must be bound in
 * createView before initViews runs.
 */
package com.alsanix.skymonkey.patient.medicalrecord;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MedicalBookAdapter;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.MedicalBookBean;
import com.alsanix.skymonkey.patient.bean.eventbusbean.ViewPagerChangeBean;
import com.alsanix.skymonkey.patient.bean.reqbean.PatientCaseListReq;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.NoPreloadViewPager;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.medicalrecord.listener.MedicalBookCallback;
import app.medicalrecord.listener.MedicalBookPageListener;

import org.greenrobot.eventbus.EventBus;

public class MedicalBookFragment extends BaseFragment  {

	public static final String TAG = "MedicalBookFragment";
	@BindView(R.id.lock_iv)
	public ImageView mLockIv;
	@BindView(R.id.page_tv)
	public TextView mPageTv;
	@BindView(R.id.bottom_tv)
	public TextView mBottomTv;
	@BindView(R.id.bottom_rl)
	public RelativeLayout mBottomRl;
	@BindView(R.id.empty_rl)
	public RelativeLayout mEmptyRl;
	@BindView(R.id.empty_message_tv)
	public TextView mEmptyMessageTv;
	@BindView(R.id.video_view_pager)
	public NoPreloadViewPager mVideoViewPager;
	/**
	 * Null until setBookBean stores a result; refreshView treats null the same as a total count of
	 * zero.
	 */
	public MedicalBookBean bookBean;
	/**
	 * Replaced in initViews by the preference case_need_introduce, which reads as true when the
	 * key is absent.
	 */
	public boolean needIntroduce = true;
	/**
	 * Sent as the request page; the shown code keeps it at 1.
	 */
	public int page = 1;
	public boolean isSelf;
	public boolean pagerMode;
	public long patientCode = 0;
	public String orderNo;

	public static boolean getPagerMode(MedicalBookFragment fragment) {
		return fragment.pagerMode;
	}

	public static MedicalBookBean getBookBean(MedicalBookFragment fragment) {
		return fragment.bookBean;
	}

	/**
	 * Shows the loading indicator on the current activity, then builds the request. The patient
	 * code is set only for another patient, the client is 0, the order number may be null, and the
	 * official case flag is true. The callback receives this fragment.
	 */
	private void initFragmentData() {
		//病历接口数据
		MyApp.stackInstance().getCurrentActivity().showLoading2();
		PatientCaseListReq request = new PatientCaseListReq();
		request.setPage(page);
		if (!isSelf) {
			request.setPatientCode(patientCode);
		}
		request.setClient(0);
		request.setOrderNo(orderNo);
		request.setOfficialCase(true);
		HttpUtil.getInstance().postJsonAsync(this, "https://api.medical.example/mem/v2/case/list", request,
				new MedicalBookCallback(this));
	}

	@RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
	private void refreshView() {
		// 如果没有数据的处理
		if (bookBean != null && bookBean.getTotalCount() != 0) {
			mEmptyRl.setVisibility(View.GONE);
			if (bookBean != null && bookBean.getTotalCount() != 0) {
				mEmptyRl.setVisibility(View.GONE);
				if (bookBean.getPatient().isSelf()) {
					mEmptyMessageTv.setText("您没有在示例平台上咨询过哦~");
				} else {
					mEmptyMessageTv.setText("TA没有在示例平台上咨询过哦~");
				}
				// Writing false makes later initViews calls read false and skip the toast.
				if (needIntroduce) {
					ToastUtils.showImageToast(getContext().getApplicationContext(), R.drawable.patient_book_introduce, 140, 140);
					SharePreferencesFactory.getUserConfigPrefs().put("case_need_introduce", false);
				}
				if (bookBean.getTotalCount() != 0) {
					if (pagerMode) {
						// In pager mode the label counts the loaded items, so three items post
						// "1/3" on the default EventBus.
						EventBus.getDefault().post(new ViewPagerChangeBean("1/" + bookBean.getData().size()));
					}
					// This label counts the total, so a total of 12 gives "1/12".
					mPageTv.setText("1/" + bookBean.getTotalCount());
					mPageTv.setVisibility(View.VISIBLE);
				} else {
					mPageTv.setVisibility(View.GONE);
				}
				mBottomRl.setVisibility(pagerMode ? View.GONE : View.VISIBLE);
				// The uploader shown is that of the first item; with no items the text stays as it
				// was.
				if (bookBean.getData().size() != 0) {
					mBottomTv.setText("公开,  该病历由" + bookBean.getData().get(0).getUploaderName() + "上传");
				}
				// A new adapter is built from the whole bean on each refresh.
				mVideoViewPager.setAdapter(new MedicalBookAdapter(bookBean, getActivity(), true));
				mVideoViewPager.setOnPageChangeListener(new MedicalBookPageListener(this));
			} else {
				mEmptyRl.setVisibility(View.VISIBLE);
			}
		} else {
			mEmptyRl.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initViews() {
		// Read back from the arguments, which a re-created fragment keeps.
		pagerMode = getArguments().getBoolean("isPage");
		patientCode = getArguments().getLong("patientCode");
		isSelf = getArguments().getBoolean("isSelf");
		orderNo = getArguments().getString("orderNo");
		needIntroduce = SharePreferencesFactory.getUserConfigPrefs().get("case_need_introduce", true);
		onUserInfoUpdated();
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false because the caller attaches the returned view; unbinder keeps the
		// binding so it can be released later.
		View view = inflater.inflate(R.layout.fragment_medical_book, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}


	public Unbinder unbinder;

	/**
	 * The platform re-creates fragments through this constructor. The fields come back from the
	 * arguments in initViews.
	 */
	public MedicalBookFragment() {
	}

	/**
	 * Leaves orderNo null, so the request's order number is null.
	 */
	public MedicalBookFragment(boolean isPage, long patientCode, boolean isSelf) {
		this(isPage, patientCode, isSelf, null);
	}

	public MedicalBookFragment(boolean isPage, long patientCode, boolean isSelf, String orderNo) {
		// The arguments bundle duplicates the fields and initViews reads the bundle, so a key
		// renamed here must also be renamed there.
		this();
		this.isSelf = isSelf;
		pagerMode = isPage;
		this.patientCode = patientCode;
		this.orderNo = orderNo;
		Bundle args = new Bundle();
		args.putBoolean("isPage", isPage);
		args.putLong("patientCode", patientCode);
		args.putBoolean("isSelf", isSelf);
		args.putString("orderNo", orderNo);
		setArguments(args);
	}

	@Override
	public boolean getBindTokenStatu() {
		return true;
	}

	@Override
	public void onUserInfoUpdated() {
		// Picks the text from the constructor's flag before any data arrives; refreshView later
		// picks it from the loaded patient.
		if (isSelf) {
			mEmptyMessageTv.setText("您没有在示例平台上咨询过哦~");
		} else {
			mEmptyMessageTv.setText("TA没有在示例平台上咨询过哦~");
		}
		// Each call sends a new request, so every user info update reloads the list.
		initFragmentData();
	}

	@Override
	public void loadData() {

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Together with refresh, this lets outside code hand in loaded data; the views change only
	 * after refresh runs.
	 */
	public static MedicalBookBean setBookBean(MedicalBookFragment fragment, MedicalBookBean bookBean) {
		fragment.bookBean = bookBean;
		return bookBean;
	}

	public static void refresh(MedicalBookFragment fragment) {
		fragment.refreshView();
	}
}

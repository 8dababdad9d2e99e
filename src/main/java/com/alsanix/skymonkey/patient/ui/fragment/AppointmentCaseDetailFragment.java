/*
 * Fetches one appointment's case details, using the order number given at construction, and fills
 * a hidden page with them. onUserInfoUpdated shows a loading indicator and posts the order number
 * to the patient-detail endpoint, with this fragment as the network callback. onSuccess parses the
 * reply into a CaseListBean. It fills the patient, symptom, diagnosis and offline-doctor views,
 * then passes the image paths to QiNiuRequestHelper with an AppointmentCaseCallback. The static
 * helpers let those callback and listener classes store photoUrls, call initPictures to show up to
 * five thumbnails, and open the photo pager. setPhotoUrls must run before callInitPictures,
 * because initPictures reads photoUrls.size().
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.bean.OfflineDoctorBean;
import com.alsanix.skymonkey.patient.bean.OrderNumberBean;
import com.alsanix.skymonkey.patient.bean.CaseListBean;
import com.alsanix.skymonkey.patient.ease.main.manager.QiNiuRequestHelper;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.listeners.AppointmentCaseCallback;
import app.listeners.AppointmentCaseClickListener;
import app.listeners.AppointmentCaseClickListener1;
import app.listeners.AppointmentCaseClickListener2;
import app.listeners.AppointmentCaseClickListener3;
import app.listeners.AppointmentCaseClickListener4;

import java.util.ArrayList;

/**
 * 预约病历详情
 */
public class AppointmentCaseDetailFragment extends BaseFragment implements BindTokenStatus, NetworkCallback {

    @BindView(R.id.condition_description_tv)
    public TextView mConditionDescriptionTv;
    @BindView(R.id.picture_recycle)
    public RecyclerView mPictureRecycle;
    @BindView(R.id.patient_infor_tv)
    public TextView mPatientInforTv;
    @BindView(R.id.expert_name_tv)
    public TextView mExpertNameTv;
    @BindView(R.id.off_line_tv)
    public TextView mOffLineTv;
    @BindView(R.id.off_line_expert_name_tv)
    public TextView mOffLineExpertNameTv;
    @BindView(R.id.off_line_hospital_name_tv)
    public TextView mOffLineHospitalNameTv;
    @BindView(R.id.off_line_departments_name_tv)
    public TextView mOffLineDepartmentsNameTv;
    @BindView(R.id.off_line_ll)
    public LinearLayout mOffLineLl;
    @BindView(R.id.k9_ll)
    public LinearLayout mK9Ll;
    @BindView(R.id.patient_9k_infor_tv)
    public TextView mPatient9kInforTv;
    @BindView(R.id.departments_name_tv)
    public TextView mDepartmentsNameTv;
    @BindView(R.id.doctor_title_tv)
    public TextView mDoctorTitleTv;
    @BindView(R.id.hospital_name_tv)
    public TextView mHospitalNameTv;
    @BindView(R.id.iv_userhead)
    public ImageView mIvUserhead;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.tv_age)
    public TextView mTvAge;
    public Unbinder unbinder;
    /**
     * Sent as the request body; stays null when the no-argument constructor is used.
     */
    public String orderNo;
    public LinearLayout picturesLayout;
    public ImageView firstPicture;
    public ImageView secondPicture;
    public ImageView thirdPicture;
    public ImageView fourthPicture;
    public RelativeLayout fifthPictureLayout;
    public TextView noPictureText;
    /**
     * Full list handed to the photo pager and counted in the picture header; null until
     * setPhotoUrls is called.
     */
    public ArrayList<String> photoUrls = null;

    @BindView(R.id.off_title_tv)
    public TextView tvOffTitle;
    @BindView(R.id.expert_title_tv)
    public TextView tvExpertTitle;
    @BindView(R.id.picture_count)
    public TextView pictureount;

    public AppointmentCaseDetailFragment() {
    }

    public AppointmentCaseDetailFragment(String orderNo) {
        this.orderNo = orderNo;
    }

    // 供图片点击监听器调用
    public static void callOpenPhotoPager(AppointmentCaseDetailFragment fragment, int position) {
        fragment.openPhotoPager(position);
    }

    // 供图片下载地址回调调用
    public static void callInitPictures(AppointmentCaseDetailFragment fragment, ArrayList<String> photoAddress) {
        fragment.initPictures(photoAddress);
    }

    /**
     * Returns the list it stores, so a caller can assign and use it in one expression.
     */
    public static ArrayList<String> setPhotoUrls(AppointmentCaseDetailFragment fragment, ArrayList<String> photoUrls) {
        fragment.photoUrls = photoUrls;
        return photoUrls;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_appointment_case_detail, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field. A reply handled after this point would fail on those views, and
        // the outer catch in onSuccess only prints the error.
        unbinder.unbind();
    }

    /**
     * The cast assumes the host is a BaseManagerStackActivity. The loading indicator is hidden
     * again in onSuccess or onError.
     */
    @Override
    public void onUserInfoUpdated() {
        ((BaseManagerStackActivity) getActivity()).showLoading2();
        requestPatientDetail();
    }

    @Override
    public void initViews() {
        // Kept hidden until a non-null result arrives in onSuccess, so an empty layout is never
        // shown.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * The OrderNumberBean becomes the JSON body. Because this fragment is passed as the callback,
     * the reply lands in onSuccess or onError.
     */
    private void requestPatientDetail() {
        OrderNumberBean orderNumberBean = new OrderNumberBean();
        orderNumberBean.setOrderNo(orderNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.service.example/srv/v1/video-consultation/patient-detail", orderNumberBean, this);
    }

    @Override
    public void loadData() {

    }

    /**
     * Maps each picture view to its pager index 0 to 4. Before the first successful response the
     * picture fields are null, so nothing matches.
     */
    @Override
    public void onClick(View v) {
        Logger.logWarn(this, "点击图片了");
        if (v == firstPicture) {
            openPhotoPager(0);
        }
        if (v == secondPicture) {
            openPhotoPager(1);
        }
        if (v == thirdPicture) {
            openPhotoPager(2);
        }
        if (v == fourthPicture) {
            openPhotoPager(3);
        }
        if (v == fifthPictureLayout) {
            openPhotoPager(4);
        }
    }

    /**
     * Opens PhotoPagerActivity at the chosen index with the full URL list. Because it starts from
     * the activity with request code 3, the result goes to the activity, not to this fragment.
     */
    private void openPhotoPager(int position) {
        Logger.logWarn(this, "点击图片了 position = " + position);
        Intent i = new Intent(getActivity(), PhotoPagerActivity.class);
        i.putExtra("current_item", position);
        i.putStringArrayListExtra("photos", photoUrls);
        i.putExtra("extra_show_visible", "1");
        getActivity().startActivityForResult(i, 3);
    }

    @Override
    public void onSuccess(String message) {
        // Any exception from parsing or from the view updates below is only printed, which leaves
        // the page in whatever state it reached.
        try {
            ((BaseManagerStackActivity) getActivity()).hideLoading();
            // 1. 解析数据 绘制界面
            CaseListBean result = GsonUtil.fromJson2(message, CaseListBean.class);
            // A null parse result hides the loading indicator but leaves the root view hidden.
            if (null == result) {
                Logger.logWarn(this, "show patientVideoServiceEntity is null");
                return;
            }
            rootView.setVisibility(View.VISIBLE);
            String userHead = result.getImage();
            String name = result.getName();
            String patientSex = result.getSex();
            String mEtNewScretAge = result.getAge();
            // parseInt throws on a null or non-numeric sex value. The local catch lets the rest of
            // the page still fill without an avatar.
            try {
                AvatarLoadUtil.loadAvatar(name,
                        Integer.parseInt(patientSex),
                        mIvUserhead,
                        userHead,
                        DefAvatarSize.SIZE_80,
                        4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvTitle.setText(name);
            // Only "0" gives 男; any other value, including null, gives 女.
            mTvSex.setText("0".equals(patientSex) ? "男" : "女");
            // Appending "" makes the argument a String; a null age shows as the text null.
            mTvAge.setText(mEtNewScretAge + "");
            mConditionDescriptionTv.setText(result.getSymptom());
            mOffLineTv.setText(result.getDiagnose());
            // The picture views are looked up on every response, because ButterKnife does not bind
            // them.
            picturesLayout = rootView.findViewById(R.id.picture_ll);
            firstPicture = rootView.findViewById(R.id.imageView1);
            secondPicture = rootView.findViewById(R.id.imageView2);
            thirdPicture = rootView.findViewById(R.id.imageView3);
            fourthPicture = rootView.findViewById(R.id.imageView4);
            fifthPictureLayout = rootView.findViewById(R.id.relative5);
            noPictureText = rootView.findViewById(R.id.tv_no_pic);

            // Resets every thumbnail slot: hidden, image cleared, listener removed. A second
            // response therefore cannot leave images or clicks from an earlier list. INVISIBLE
            // keeps each slot's space inside the row.
            mPictureRecycle.setVisibility(View.GONE);
            picturesLayout.setVisibility(View.GONE);
            firstPicture.setVisibility(View.INVISIBLE);
            secondPicture.setVisibility(View.INVISIBLE);
            thirdPicture.setVisibility(View.INVISIBLE);
            fourthPicture.setVisibility(View.INVISIBLE);
            fifthPictureLayout.setVisibility(View.INVISIBLE);

            firstPicture.setImageDrawable(null);
            secondPicture.setImageDrawable(null);
            thirdPicture.setImageDrawable(null);
            fourthPicture.setImageDrawable(null);

            firstPicture.setOnClickListener(null);
            secondPicture.setOnClickListener(null);
            thirdPicture.setOnClickListener(null);
            fourthPicture.setOnClickListener(null);
            fifthPictureLayout.setOnClickListener(null);
            // 图片区
            ArrayList<String> imagePaths = result.getImageList();
            // With no paths, the header reads zero pictures and the placeholder shows. The
            // thumbnail row stays gone.
            if (imagePaths == null || imagePaths.size() == 0) {
                pictureount.setText("病症图片（0张）:");
                noPictureText.setVisibility(View.VISIBLE);
            } else {
                noPictureText.setVisibility(View.GONE);
                // With paths present, the header and thumbnails are filled later, once download
                // URLs come back through AppointmentCaseCallback.
                QiNiuRequestHelper.requestDownloadUrls(imagePaths, new AppointmentCaseCallback(this));// 加载图片，获取下载Key
            }

            OfflineDoctorBean offlineDoctor = result.getOfflineDoctor();
            // With an offline doctor, the offline block replaces the patient-info text and shows
            // the doctor, hospital and department names.
            if (offlineDoctor != null) {
                mPatientInforTv.setVisibility(View.GONE);
                mOffLineLl.setVisibility(View.VISIBLE);
                mOffLineExpertNameTv.setText(offlineDoctor.getDoctorName());
                mOffLineHospitalNameTv.setText(offlineDoctor.getHospitalName());
                mOffLineDepartmentsNameTv.setText(offlineDoctor.getDepartName());
                String treatTime = offlineDoctor.getTreatTime();
                // An empty or null treatTime gives the plain label. For example, "09:30" gives
                // "09:30（线下医院就诊）".
                if (TextUtils.isEmpty(treatTime)) {
                    tvOffTitle.setText("线下医院就诊");
                } else {
                    tvOffTitle.setText(String.format("%s（线下医院就诊）", treatTime));
                }
            } else {
                mPatientInforTv.setVisibility(View.VISIBLE);
                mOffLineLl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the loading indicator is hidden; the root view stays hidden, so the page remains blank
     * after a failed request.
     */
    @Override
    public void onError(Exception e) {
        ((BaseManagerStackActivity) getActivity()).hideLoading();
    }

    /**
     * The header count comes from photoUrls, while photoAddress drives the thumbnails. With seven
     * addresses, slots 0 to 3 load images and slot 4 is shown without an image. Addresses 5 and 6
     * get no slot but are still reachable in the pager.
     */
    private void initPictures(ArrayList<String> photoAddress) { //同时实现放大方法

        Logger.logWarn(this, "initPicture");
        pictureount.setText("病症图片(" + photoUrls.size() + "张):");
        if (photoAddress.size() == 0) {
            picturesLayout.setVisibility(View.GONE);
        }
        if (photoAddress.size() > 4) {
            ArrayList<String> realShowList = new ArrayList<>();
            for (int i = 0; i < photoAddress.size(); i++) {
                if (i < 5) {
                    realShowList.add(photoAddress.get(i));
                }
            }
            // More than four addresses reveal the fifth slot, which acts as the entry to the
            // remaining photos.
            fifthPictureLayout.setVisibility(View.VISIBLE);
        }
        // Only indices 0 to 4 do anything. Each slot gets its own listener class, which carries
        // that slot's pager index back through callOpenPhotoPager.
        for (int i = 0; i < photoAddress.size(); i++) {
            if (i == 0) {
                // The first address also reveals the whole thumbnail row, which the reset in
                // onSuccess had hidden.
                picturesLayout.setVisibility(View.VISIBLE);
                GlideUtils.loadAvatarImage(firstPicture, photoAddress.get(0));
                firstPicture.setVisibility(View.VISIBLE);
                firstPicture.setOnClickListener(new AppointmentCaseClickListener(AppointmentCaseDetailFragment.this));
            }
            if (i == 1) {
                GlideUtils.loadAvatarImage(secondPicture, photoAddress.get(1));
                secondPicture.setVisibility(View.VISIBLE);
                secondPicture.setOnClickListener(new AppointmentCaseClickListener1(AppointmentCaseDetailFragment.this));
            }
            if (i == 2) {
                GlideUtils.loadAvatarImage(thirdPicture, photoAddress.get(2));
                thirdPicture.setVisibility(View.VISIBLE);
                thirdPicture.setOnClickListener(new AppointmentCaseClickListener2(AppointmentCaseDetailFragment.this));
            }
            if (i == 3) {
                GlideUtils.loadAvatarImage(fourthPicture, photoAddress.get(3));
                fourthPicture.setVisibility(View.VISIBLE);
                fourthPicture.setOnClickListener(new AppointmentCaseClickListener3(AppointmentCaseDetailFragment.this));
            }
            // The fifth slot loads no image; it only becomes visible and opens the pager at index
            // 4.
            if (i == 4) {
                fifthPictureLayout.setVisibility(View.VISIBLE);
                fifthPictureLayout.setOnClickListener(new AppointmentCaseClickListener4(AppointmentCaseDetailFragment.this));
            }
        }
    }
}

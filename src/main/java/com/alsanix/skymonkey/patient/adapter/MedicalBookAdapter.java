/*
 * Builds one ViewPager page per medical-record entry of a MedicalBookBean: a patient header,
 * symptom and diagnosis text, a grid of record images, offline and consultation doctor cards, and
 * optionally a list of suggestion chat messages. instantiateItem inflates a page, binds its views
 * through ViewHolder and fills them from the shared patient data and from dataList at the page
 * position. Image URLs are cached per case code in imageCache. On a cache miss QiNiuRequestHelper
 * is asked for them with a MedicalBookLoadCallback that gets this adapter and the holder, and
 * bindPictures lets such code draw the grid later. Each page is identified by its root view, which
 * destroyItem removes and isViewFromObject compares.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.EaseMessage;
import com.alsanix.skymonkey.patient.bean.MedicalBookBean;
import com.alsanix.skymonkey.patient.bean.OfflineDoctorBean;
import com.alsanix.skymonkey.patient.bean.reqbean.EaseSuggesionMessageReq;
import com.alsanix.skymonkey.patient.ease.main.manager.QiNiuRequestHelper;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;

import app.click.MedicalBookItemClickListener;
import app.click.MedicalBookLoadCallback;
import app.click.MedicalBookPhotoClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalBookAdapter extends PagerAdapter {
    public Context context;
    public MedicalBookBean bean;
    /**
     * Replaced by bean.getData() in the constructor and may end up null, which getCount treats as
     * zero pages.
     */
    public List<MedicalBookBean.DataBean> dataList = new ArrayList<>();
    /**
     * Holds the case code of the page built most recently, which is not necessarily the visible
     * one; listeners read it through getCaseCode.
     */
    public String caseCode;
    /**
     * Keyed by case code. instantiateItem calls showPictures directly only when an entry is
     * present, and otherwise leaves the fetch to MedicalBookLoadCallback.
     */
    public Map<String, ArrayList<String>> imageCache = new HashMap<>();
    /**
     * Overwritten with the suggestion list of each page built while showSuggestions is true.
     */
    public List<EaseSuggesionMessageReq> suggestions;
    public boolean showSuggestions;

    /**
     * bean must be non-null, and so must its patient, because every page dereferences getPatient.
     */
    public MedicalBookAdapter(MedicalBookBean bean, Context context, boolean showSuggestions) {
        this.bean = bean;
        dataList = bean.getData();
        this.context = context;
        this.showSuggestions = showSuggestions;
    }

    // Accessors used by the listener classes
    public static Context getContext(MedicalBookAdapter adapter) {
        return adapter.context;
    }

    public static String getCaseCode(MedicalBookAdapter adapter) {
        return adapter.caseCode;
    }

    public static Map<String, ArrayList<String>> getImageCache(MedicalBookAdapter adapter) {
        return adapter.imageCache;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned, so removing it detaches the whole
        // page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with a null parent, so the inflater applies no layout params from
        // the container; they are supplied when addView attaches the view below.
        View view = LayoutInflater.from(context).inflate(
                com.alsanix.skymonkey.patient.R.layout.item_media_book, null);
        ViewHolder vh = new ViewHolder(view);
        container.addView(view);
        // Patient data is the same for every page; only the entry fields further down depend on
        // position.
        AvatarLoadUtil.loadAvatar(bean.getPatient().getName(),bean.getPatient().getSex(),vh.usetHeadIv, bean.getPatient().getImage(), 4);
        vh.titleTv.setText(bean.getPatient().getName());
        // Sex code 0 maps to the male label, 1 to the female label, and any other value to the
        // unknown label.
        if (bean.getPatient().getSex() == 0) {
            vh.tvSex.setText("男");
        } else if (bean.getPatient().getSex() == 1) {
            vh.tvSex.setText("女");
        } else {
            vh.tvSex.setText("未知");
        }

        // Appending "" turns the age value into text for setText.
        vh.tvAge.setText(bean.getPatient().getAge() + "");
        vh.mConditionDescriptionTv.setText(dataList.get(position).getSymptom());
        vh.mOffLineTv.setText(dataList.get(position).getDiagnose());
        // caseCode is a single field shared by all pages. It is overwritten each time a page is
        // built, so each holder keeps its own copy for showPictures.
        caseCode = bean.getData().get(position).getCaseCode();
        vh.caseCode = caseCode;
        // On a cache hit the grid is drawn at once. On a miss a download request starts, and its
        // callback receives this page's holder and case code.
        ArrayList<String> urls = imageCache.get(caseCode);
        if(urls == null){
            QiNiuRequestHelper.requestDownloadUrls(dataList.get(position).getImageList(),
                    new MedicalBookLoadCallback(this, caseCode, vh));
        }else{
            showPictures(vh);
        }


        //线下就诊
        OfflineDoctorBean offlineDoctor = dataList.get(position).getOfflineDoctor();
        vh.tvExpertTitle.setText("线下医院就诊");
        if (offlineDoctor != null) {
            if (!TextUtils.isEmpty(offlineDoctor.getDoctorName())) {
                vh.mOffLineExpertNameTv.setText(offlineDoctor.getDoctorName());
            } else {
                vh.mOffLineExpertNameTv.setText("无");
            }
            String treatTime = offlineDoctor.getTreatTime();
            if (TextUtils.isEmpty(treatTime)) {
                vh.tvOffTitle.setText("线下医院就诊");
            } else {
                vh.tvOffTitle.setText(String.format("%s（线下医院就诊）", treatTime));
            }
            if (!TextUtils.isEmpty(offlineDoctor.getHospitalName())) {
                vh.mOffLineHospitalNameTv.setText(offlineDoctor.getHospitalName());
            } else {
                vh.mOffLineHospitalNameTv.setText("无");
            }
            if (!TextUtils.isEmpty(offlineDoctor.getDepartName())) {
                vh.mOffLineDepartmentsNameTv.setText(offlineDoctor.getDepartName());
            } else {
                vh.mOffLineDepartmentsNameTv.setText("无");
            }
        }

        // Because && binds tighter than ||, the card hides when there is no offline doctor or when
        // all four fields are empty or the literal text "null". For example, doctorName "null"
        // with the other three fields empty hides the card and shows the patient info text
        // instead, while a single non-empty treat time keeps the card visible.
        if (offlineDoctor == null
                || (TextUtils.isEmpty(offlineDoctor.getDoctorName()) || offlineDoctor.getDoctorName().equals("null"))
                && (TextUtils.isEmpty(offlineDoctor.getDepartName()) || offlineDoctor.getDepartName().equals("null"))
                && (TextUtils.isEmpty(offlineDoctor.getHospitalName()) || offlineDoctor.getHospitalName().equals("null"))
                && (TextUtils.isEmpty(offlineDoctor.getTreatTime()) || offlineDoctor.getTreatTime().equals("null"))
        ) {
            vh.mOffLineLl.setVisibility(View.GONE);
            vh.mPatientInforTv.setVisibility(View.VISIBLE);
        } else {
            vh.mOffLineLl.setVisibility(View.VISIBLE);
            vh.mPatientInforTv.setVisibility(View.GONE);
        }

        MedicalBookBean.DataBean.ServiceDoctorBean serviceDoctor = dataList.get(position).getServiceDoctor();
        // The plain title is the default, and the date-prefixed form replaces it only when
        // serviceTime is present.
        vh.tvExpertTitle.setText("9k医生咨询");
        if (serviceDoctor != null) {
            if (!TextUtils.isEmpty(serviceDoctor.getDoctorName())) {
                vh.mExpertNameTv.setText(serviceDoctor.getDoctorName());
            } else {
                vh.mExpertNameTv.setText("无");
            }

            if (TextUtils.isEmpty(serviceDoctor.getServiceTime())) {
                vh.tvExpertTitle.setText("9k医生咨询");
            } else {
                // The service time is formatted by DateUtil.formatGmtDate and placed before the
                // parenthesised label.
                String date = DateUtil.formatGmtDate(serviceDoctor.getServiceTime());
                vh.tvExpertTitle.setText(String.format("%s（9k医生咨询）", date));
            }
            if (!TextUtils.isEmpty(serviceDoctor.getHospitalName())) {
                vh.mHospitalNameTv.setText(serviceDoctor.getHospitalName());
            } else {
                vh.mHospitalNameTv.setText("无");
            }
            if (!TextUtils.isEmpty(serviceDoctor.getDepartName())) {
                vh.mDepartmentsNameTv.setText(serviceDoctor.getDepartName());
            } else {
                vh.mDepartmentsNameTv.setText("无");
            }
            if (!TextUtils.isEmpty(serviceDoctor.getTitle())) {
                vh.mDoctorTitleTv.setText(serviceDoctor.getTitle());
            } else {
                vh.mDoctorTitleTv.setText("无");
            }
        }

        // The try catches any exception from these checks, including the one thrown when
        // serviceDoctor is null. In that case neither branch runs, and both views keep the
        // visibility they already had.
        try {
            // This uses the same emptiness rule as the offline card, over five fields: the
            // consultation card hides only when every field is empty or "null".
            if ((TextUtils.isEmpty(serviceDoctor.getDoctorName()) || serviceDoctor.getDoctorName().equals("null"))
                    && (TextUtils.isEmpty(serviceDoctor.getServiceTime()) || serviceDoctor.getServiceTime().equals("null"))
                    && (TextUtils.isEmpty(serviceDoctor.getHospitalName()) || serviceDoctor.getHospitalName().equals("null"))
                    && (TextUtils.isEmpty(serviceDoctor.getDepartName()) || serviceDoctor.getDepartName().equals("null"))
                    && (TextUtils.isEmpty(serviceDoctor.getTitle()) || serviceDoctor.getTitle().equals("null"))
            ) {

                vh.mK9Ll.setVisibility(View.GONE);
                vh.mPatient9kInforTv.setVisibility(View.VISIBLE);
                Logger.logInfo("MedicalBookAdapter", "没有咨询过");
            } else {
                vh.mK9Ll.setVisibility(View.VISIBLE);
                vh.mPatient9kInforTv.setVisibility(View.GONE);
                Logger.logInfo("MedicalBookAdapter", "咨询过");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When showSuggestions is false the whole mLl9k block is hidden. When it is true but there
        // are no suggestions, no view is changed.
        if (showSuggestions) {
            suggestions = dataList.get(position).getSuggestList();
            if (suggestions == null || suggestions.size() == 0) {
            } else {
                List<EMMessage> messages = new ArrayList<>();
                for (int i = 0; i < suggestions.size(); i++) {
                    // The ext type is compared with EMMessage.Type ordinals, so it must follow
                    // that enum's order. For example, a type equal to Type.VOICE.ordinal() becomes
                    // a voice message with its duration. Any type other than text, voice or image
                    // yields no message and is skipped.
                    EaseMessage.Ext ext = suggestions.get(i).getExt();
                    int type = ext.getType();
                    EMMessage message = null;
                    if (type == EMMessage.Type.TXT.ordinal()) {
                        message = EaseLocalMessageCreateHelper.createTextMessage(ext.getContent(), false);
                    } else if (type == EMMessage.Type.VOICE.ordinal()) {
                        message = EaseLocalMessageCreateHelper.createVoiceMessage(ext.getContent(), ext.getDuration(), false);
                    } else if (type == EMMessage.Type.IMAGE.ordinal()) {
                        message = EaseLocalMessageCreateHelper.createImageMessage(ext.getContent(), ext.getW(), ext.getH(), false);
                    }
                    if (message != null) {
                        messages.add(message);
                    }
                }
                // Both the refresh layout and its list are made visible before the messages are
                // passed to showMessages.
                vh.easeChatMessageList.getSwipeRefreshLayout().setVisibility(View.VISIBLE);
                vh.easeChatMessageList.getListView().setVisibility(View.VISIBLE);
                vh.easeChatMessageList.showMessages(messages);
            }
        } else {
            vh.mLl9k.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * This static entry point lets other classes that hold the adapter and a page holder run the
     * private showPictures.
     */
    public static void bindPictures(MedicalBookAdapter adapter, ViewHolder holder) {
        adapter.showPictures(holder);
    }

	//绑定图片
    private void showPictures(ViewHolder vh){
        // The holder's own caseCode is used instead of the shared field, so the grid matches its
        // page even after later pages have been built. An entry for that code must already be in
        // imageCache.
        ArrayList<String> urls = imageCache.get(vh.caseCode);
        BaseQuickAdapter<String, BaseViewHolder> adapter;
        // With no images, the picture area is hidden and the no-picture text is shown; otherwise
        // only that text is hidden.
        if (urls.size() == 0) {
            vh.pictureRl.setVisibility(View.GONE);
            vh.tvNoPic.setVisibility(View.VISIBLE);
        } else {
            vh.tvNoPic.setVisibility(View.GONE);
        }

        // More than four URLs are cut to the first five, so 8 URLs give a 5-item grid, while four
        // or fewer are shown as they are. The grid has five columns, so it shows at most one row.
        if (urls.size() > 4) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                if (i < 5) {
                    list.add(urls.get(i));
                }
            }
            adapter = new ImageViewListAdapter(R.layout.item_image_list, list);
        } else {
            adapter = new ImageViewListAdapter(R.layout.item_image_list, urls);
        }

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        vh.mPictureRecycle.setLayoutManager(staggeredGridLayoutManager);
        vh.mPictureRecycle.setAdapter(adapter);
        // Both listeners receive this adapter, through which the static accessors expose the
        // context, case code and image cache.
        adapter.setOnItemClickListener(new MedicalBookItemClickListener(this));
        vh.mRelativeLayout5.setOnClickListener(new MedicalBookPhotoClickListener(this));
        // The label counts all URLs, not the trimmed grid: 8 URLs show 5 images and a count of 8.
        vh.pictureCount.setText("病症图片(" + urls.size() + "张):");
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pairs with instantiateItem returning the root view itself as the page key.
        return view == object;
    }

    /**
     * Holds one page's views. ButterKnife.bind fills the annotated fields in the constructor, and
     * instantiateItem sets caseCode.
     */
    public static class ViewHolder {
        @BindView(R.id.iv_userhead)
        public ImageView usetHeadIv;
        @BindView(R.id.tv_title)
        public TextView titleTv;
        @BindView(R.id.tv_sex)
        public TextView tvSex;
        @BindView(R.id.tv_age)
        public TextView tvAge;
        @BindView(R.id.picture_count)
        public TextView pictureCount;
        @BindView(R.id.tv_no_pic)
        public TextView tvNoPic;
        @BindView(R.id.relative5)
        public FrameLayout mRelativeLayout5;
        @BindView(R.id.picture_rl)
        public RelativeLayout pictureRl;
        @BindView(R.id.off_title_tv)
        public TextView tvOffTitle;
        @BindView(R.id.expert_title_tv)
        public TextView tvExpertTitle;

        @BindView(R.id.condition_description_tv)
        public TextView mConditionDescriptionTv;

        @BindView(R.id.picture_recycle)
        public RecyclerView mPictureRecycle;
        @BindView(R.id.patient_infor_tv)
        public TextView mPatientInforTv;
        @BindView(R.id.expert_name_tv)
        public TextView mExpertNameTv;
        @BindView(R.id.message_list)
        public EaseChatMessageList easeChatMessageList;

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
        @BindView(R.id.ll_9k)
        public LinearLayout mLl9k;
        /**
         * This page's own case code, kept so showPictures reads the right cache entry after the
         * shared caseCode has moved on to a later page.
         */
        public String caseCode;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

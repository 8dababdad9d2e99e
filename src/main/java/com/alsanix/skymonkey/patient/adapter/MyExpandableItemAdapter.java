/*
 * Shows a patient's case books as a list in which the selected row expands with one shared detail
 * panel, inflated once and moved into whichever row is bound as selected. convert picks the branch
 * from item.isSelected(). bindSelectedItem fills the panel with symptom, diagnosis, offline-visit
 * data and up to four image thumbnails, and saves the case code and currentPatientCode to legacy
 * preferences. Image URLs come from caseImages, keyed by case code; when a case has no entry, a
 * download-URL request goes through QiNiuRequestHelper. Thumbnail clicks open PhotoPagerActivity
 * on the list that showCaseImages last loaded.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.WhichPatientBookBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.main.manager.QiNiuRequestHelper;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

import app.click.MyExpandableLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyExpandableItemAdapter extends BaseQuickAdapter<WhichPatientBookBean.DataBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * Download URLs per case code, read by bindSelectedItem and showCaseImages. This class never
     * adds entries, so until other code fills a case's entry, each selected bind of that case
     * requests its URLs again.
     */
    public Map<String, ArrayList<String>> caseImages = new HashMap<>();
    public LinearLayout scrollLayout;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public RelativeLayout moreImageLayout;
    /**
     * The single detail panel shared by all rows. Only the two-argument constructor inflates it
     * and the view fields around it, so the adapter must be built that way before a selected item
     * is bound.
     */
    public View rootView;
    public TextView conditionDescriptionTv;
    public RecyclerView pictureRecycler;
    public LinearLayout pictureLayout;
    /**
     * URLs of the case last passed to showCaseImages; openPhotoPager hands this same list to the
     * photo viewer.
     */
    public ArrayList<String> imageUrls;
    public TextView offLineTv;
    public TextView patientInfoTv;
    public LinearLayout bottomLayout;
    public TextView expertNameTv;
    public TextView hospitalNameTv;
    public TextView departmentNameTv;
    public LinearLayout offlineLayout;
    public TextView offlineTitleTv;

    /**
     * Written to preferences on every selected bind, so callers set it before the list is bound or
     * refreshed.
     */
    public long currentPatientCode;
    /**
     * Case code of the last item bound as selected, returned by getCaseCode.
     */
    public String caseCode;
    public TextView moreTv;

    public void setCurrentPatientCode(long currentPatientCode) {
        this.currentPatientCode = currentPatientCode;
    }

    public long getCurrentPatientCode() {
        return currentPatientCode;
    }

    public MyExpandableItemAdapter(int layoutResId, List<WhichPatientBookBean.DataBean> data) {
        super(layoutResId, data);
        // Calls data.toString(), so this constructor needs a non-null list.
        Logger.logInfo("MyExpandableItemAdapter", data.toString());
        initViews();
    }

    public MyExpandableItemAdapter(List<WhichPatientBookBean.DataBean> data) {
        super(data);
    }

    public MyExpandableItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    private void initViews() {
        // Inflated without a parent, because the panel is later inserted into item views by hand.
        rootView = LayoutInflater.from(MyApp.mContext).inflate(R.layout.case_book_select_info, null);
        scrollLayout = rootView.findViewById(R.id.scroll_ll);
        image1 = rootView.findViewById(R.id.imageView1);
        image2 = rootView.findViewById(R.id.imageView2);
        image3 = rootView.findViewById(R.id.imageView3);
        image4 = rootView.findViewById(R.id.imageView4);
        moreImageLayout = rootView.findViewById(R.id.relative5);
        offlineLayout = rootView.findViewById(R.id.off_line_ll);
        conditionDescriptionTv = rootView.findViewById(R.id.condition_description_tv);
        offLineTv = rootView.findViewById(R.id.off_line_tv);
        pictureRecycler = rootView.findViewById(R.id.picture_recycle);
        pictureLayout = rootView.findViewById(R.id.picture_ll);
        patientInfoTv = rootView.findViewById(R.id.patient_infor_tv);
        bottomLayout = rootView.findViewById(R.id.bottom_rl);
        expertNameTv = rootView.findViewById(R.id.expert_name_tv);
        hospitalNameTv = rootView.findViewById(R.id.hospital_name_tv);
        departmentNameTv = rootView.findViewById(R.id.departments_name_tv);
        offlineTitleTv = rootView.findViewById(R.id.off_title_tv);
        moreTv = rootView.findViewById(R.id.tv_more);
    }

    @Override
    public void convert(BaseViewHolder helper, WhichPatientBookBean.DataBean item) {
        // Reads the offline doctor before branching, so every item needs a non-null offline doctor
        // with a non-null hospital name.
        Logger.logInfo("MyExpandableItem", item.getOfflineDoctor().getDoctorName() + item.getOfflineDoctor().getDepartName() + item.getOfflineDoctor().getTreatTime() + item.getOfflineDoctor().getHospitalName().trim());
        // The row's root view is the container that the detail panel is inserted into.
        ViewGroup parent = (ViewGroup) helper.getConvertView();
        if (item.isSelected()) {
            helper.getView(R.id.radio_button_image).setSelected(true);
            ((TextView) helper.getView(R.id.symptom_name)).setVisibility(View.GONE);
            bindSelectedItem(parent, item);
        } else {
            ((TextView) helper.getView(R.id.symptom_name)).setVisibility(View.VISIBLE);
            helper.getView(R.id.radio_button_image).setSelected(false);
            // When this row's view has three children, the shared panel is hidden rather than
            // detached. It stays hidden until bindSelectedItem makes it visible again.
            if (parent.getChildCount() == 3) {
                rootView.setVisibility(View.GONE);
            }
        }
        // An empty diagnosis or symptom shows the 未确诊 placeholder instead of blank text.
        if (!item.getDiagnose().isEmpty()) {
            helper.setText(R.id.diagnose_name_tv, item.getDiagnose());
        } else {
            helper.setText(R.id.diagnose_name_tv, "未确诊");
        }
        if (TextUtils.isEmpty(item.getSymptom())) {
            helper.setText(R.id.symptom_name, "未确诊");
        } else {
            helper.setText(R.id.symptom_name, item.getSymptom());
        }
        if (!TextUtils.isEmpty(item.getUpdateTime() + "")) {
            helper.setText(R.id.tv_lastTime, DateUtil.formatDateTimeMinute(item.getUpdateTime()));
        }
    }

    /**
     * Moves the shared panel into parent and refills it for item. Every selected row reuses the
     * same views, so all text, visibility, images and listeners are reset here before the new data
     * goes in.
     */
    private void bindSelectedItem(ViewGroup parent, final WhichPatientBookBean.DataBean item) {
        rootView.setVisibility(View.VISIBLE);
        Logger.logInfo("MyExpandableItemAdapter", "item.isSelected():" + item.isSelected());
        if (item.isSelected()) {
            // Saved on each selected bind; the patient code is whatever setCurrentPatientCode
            // stored last.
            SharePreferencesFactory.getLegacyPrefs().put("current_patient_case_code", item.getCaseCode());
            SharePreferencesFactory.getLegacyPrefs().put("current_patient_code", currentPatientCode);
            // A view can have only one parent, so the panel is detached from its previous row
            // first; addView would throw IllegalStateException otherwise.
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
            // Index 1 places the panel directly after the row's first child.
            parent.addView(rootView, 1);
            conditionDescriptionTv.setText(item.getSymptom());
            offLineTv.setText(!item.getDiagnose().isEmpty() ? item.getDiagnose() : "未确诊");
            // The title is the treat time followed by the fixed offline-visit label, so "T" gives
            // "T（线下医院就诊）"; an empty time leaves only the label.
            if (item.getOfflineDoctor() != null) {
                String treatTime = item.getOfflineDoctor().getTreatTime();
                if (TextUtils.isEmpty(treatTime)) {
                    offlineTitleTv.setText("线下医院就诊");
                } else {
                    offlineTitleTv.setText(String.format("%s（线下医院就诊）", treatTime));
                }
            }
            // Each empty offline-doctor field shows 无 instead of blank text.
            expertNameTv.setText(TextUtils.isEmpty(item.getOfflineDoctor().getDoctorName()) ? "无" : "" + item.getOfflineDoctor().getDoctorName());
            hospitalNameTv.setText(TextUtils.isEmpty(item.getOfflineDoctor().getHospitalName()) ? "无" : "" + item.getOfflineDoctor().getHospitalName());
            departmentNameTv.setText(TextUtils.isEmpty(item.getOfflineDoctor().getDepartName()) ? "无" : "" + item.getOfflineDoctor().getDepartName());
            Logger.logInfo("MyExpandableItemAdapter", "item.getOfflineDoctor():" + item.getOfflineDoctor());
            if (item.getOfflineDoctor().getDoctorName().isEmpty() && item.getOfflineDoctor().getDepartName().isEmpty() && item.getOfflineDoctor().getHospitalName().isEmpty() && item.getOfflineDoctor().getTreatTime().isEmpty()) {
                Logger.logInfo("MyExpandableItemAdapter", "offLine gone");
            } else {
                Logger.logInfo("MyExpandableItemAdapter", "offLine gone");
            }
            Logger.logInfo("MyExpandableItem", item.getOfflineDoctor().getDoctorName() + item.getOfflineDoctor().getDepartName() + item.getOfflineDoctor().getTreatTime() + item.getOfflineDoctor().getHospitalName().trim());
            // This concatenation test reads a null field as the text "null", which is not empty.
            // The per-field check below sets the final visibility of bottomLayout and
            // patientInfoTv.
            if (TextUtils.isEmpty((item.getOfflineDoctor().getDoctorName() + item.getOfflineDoctor().getDepartName() + item.getOfflineDoctor().getTreatTime() + item.getOfflineDoctor().getHospitalName()))) {
                bottomLayout.setVisibility(View.GONE);
                Logger.logInfo("MyExpandableItemAdapter11", "gone");
                patientInfoTv.setVisibility(View.VISIBLE);
                Logger.logInfo("MyExpandableItemAdapter", "gone");
                expertNameTv.setVisibility(View.GONE);

            } else {
                expertNameTv.setText(TextUtils.isEmpty(item.getOfflineDoctor().getDoctorName()) ? "无" : "" + item.getOfflineDoctor().getDoctorName());
                bottomLayout.setVisibility(View.VISIBLE);
                Logger.logInfo("MyExpandableItemAdapter11", "visiable");
                patientInfoTv.setVisibility(View.GONE);
            }

            hospitalNameTv.setText(TextUtils.isEmpty(item.getOfflineDoctor().getHospitalName()) ? "无" : "" + item.getOfflineDoctor().getHospitalName());
            departmentNameTv.setText(TextUtils.isEmpty(item.getOfflineDoctor().getDepartName()) ? "无" : "" + item.getOfflineDoctor().getDepartName());


            // With no offline-doctor data at all, the patient info line replaces the doctor block;
            // any one filled field shows the block instead.
            if (TextUtils.isEmpty(item.getOfflineDoctor().getDoctorName()) && TextUtils.isEmpty(item.getOfflineDoctor().getTreatTime()) && TextUtils.isEmpty(item.getOfflineDoctor().getHospitalName()) && TextUtils.isEmpty(item.getOfflineDoctor().getDepartName())) {
                bottomLayout.setVisibility(View.GONE);
                Logger.logInfo("MyExpandableItemAdapter11", "gone");
                patientInfoTv.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
                Logger.logInfo("MyExpandableItemAdapter11", "visiable");
                patientInfoTv.setVisibility(View.GONE);

            }
            // Hides and clears all thumbnails and drops their listeners, so images from a
            // previously selected case do not show or open for this one.
            pictureRecycler.setVisibility(View.GONE);
            pictureLayout.setVisibility(View.GONE);
            image1.setVisibility(View.INVISIBLE);
            image2.setVisibility(View.INVISIBLE);
            image3.setVisibility(View.INVISIBLE);
            image4.setVisibility(View.INVISIBLE);
            moreImageLayout.setVisibility(View.INVISIBLE);

            image1.setImageDrawable(null);
            image2.setImageDrawable(null);
            image3.setImageDrawable(null);
            image4.setImageDrawable(null);
            image1.setOnClickListener(null);
            image2.setOnClickListener(null);
            image3.setOnClickListener(null);
            image4.setOnClickListener(null);
            moreImageLayout.setOnClickListener(null);
            // Recorded on the adapter so that getCaseCode reports the case now expanded.
            final String caseCode = item.getCaseCode();
            this.caseCode = caseCode;
            final List<String> uris = item.getImageList();
            if (uris != null && uris.size() > 0) {
                // A cached entry is shown at once. Otherwise the URL list is copied and passed to
                // QiNiuRequestHelper with a MyExpandableLoadCallback that holds this adapter, the
                // copy and the case code.
                if (caseImages.get(caseCode) == null) {
                    ArrayList<String> uriList = new ArrayList<>();
                    uriList.addAll(uris);
                    QiNiuRequestHelper.requestDownloadUrls(uriList, new MyExpandableLoadCallback(this, uriList, caseCode));
                } else {
                    showCaseImages(caseCode);
                }
            }
        } else {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
    }


    /**
     * Requires an entry for caseCode in caseImages. Positions 0 to 3 fill the four thumbnails and
     * position 4 reveals the more-images tile. For example, 6 URLs give four thumbnails, the tile
     * and the count text (6张); URLs past index 4 are only counted and can be reached through the
     * photo viewer.
     */
    public void showCaseImages(String caseCode) {
        imageUrls = caseImages.get(caseCode);
        for (int position = 0; position < imageUrls.size(); position++) {
            if (position == 0) {
                pictureLayout.setVisibility(View.VISIBLE);
                GlideUtils.loadAvatarImage(image1, imageUrls.get(0));
                image1.setVisibility(View.VISIBLE);
                image1.setOnClickListener(this);
            }

            if (position == 1) {
                GlideUtils.loadAvatarImage(image2, imageUrls.get(1));
                image2.setVisibility(View.VISIBLE);
                image2.setOnClickListener(this);
            }

            if (position == 2) {
                GlideUtils.loadAvatarImage(image3, imageUrls.get(2));
                image3.setVisibility(View.VISIBLE);
                image3.setOnClickListener(this);
            }

            if (position == 3) {
                GlideUtils.loadAvatarImage(image4, imageUrls.get(3));
                image4.setVisibility(View.VISIBLE);
                image4.setOnClickListener(this);
            }

            if (position == 4) {
                moreImageLayout.setVisibility(View.VISIBLE);
                moreImageLayout.setOnClickListener(this);

            }
            // Written on every pass with the full list size, so the result is the same as setting
            // it once.
            moreTv.setText("(" + imageUrls.size() + "张)");
        }
    }

    @Override
    public void onClick(View v) {
        // Maps each thumbnail to its index in imageUrls; the more tile opens at index 4, the fifth
        // image.
        switch (v.getId()) {
            case R.id.imageView1:
                openPhotoPager(0);
                break;
            case R.id.imageView2:
                openPhotoPager(1);
                break;
            case R.id.imageView3:
                openPhotoPager(2);
                break;
            case R.id.imageView4:
                openPhotoPager(3);
                break;
            case R.id.relative5:
                openPhotoPager(4);
                break;
            default:
                break;
        }
    }


    /**
     * Opens the viewer read-only at position, over the whole imageUrls list.
     */
    private void openPhotoPager(int position) {
        Logger.logInfo("MyExpandableItemAdapter", "intentToPiture");
        Intent intent = new Intent(mContext, PhotoPagerActivity.class);
        intent.putExtra("current_item", position);
        intent.putExtra("show_delete", false);
        intent.putExtra("extra_show_visible", "1");
        intent.putStringArrayListExtra("photos", imageUrls);
        // Started from the current activity on MyApp's stack with request code 3, so that activity
        // receives the result.
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 3);
    }

    /**
     * Static accessor for the case code recorded by the last selected bind.
     */
    public static String getCaseCode(MyExpandableItemAdapter adapter) {
        return adapter.caseCode;
    }
}

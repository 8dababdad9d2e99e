/*
 * Shows a doctor's schedule list that the caller passes in instead of this screen fetching it.
 * launch puts the schedule bean and a doctor id into the intent. initData reads them back, builds
 * the adapter from the bean's service-face list and attaches an item-click listener bound to this
 * activity. That listener can reach the doctor id, the adapter and a two-button message dialog
 * through the static methods at the end.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OfflineFaceInquirySchedulAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.OfflineFaceInquirySchedulResponseBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

import app.ui.listeners.DoctorOutCallSchedulItemClickListener;
import app.ui.listeners.DoctorOutCallDialogListener;

public class DoctorOutCallSchedulListActivity extends BasePubLeftActivity {

    public RecyclerView recyclerView;
    public OfflineFaceInquirySchedulAdapter adapter;
    public OfflineFaceInquirySchedulResponseBean responseBean;
    public String doctorId;

    @Override
    public void initData() {
        // The extra keys must match those written in launch. responseBean must be non-null,
        // because its service-face list is read below without a check.
        responseBean = (OfflineFaceInquirySchedulResponseBean) getIntent().getSerializableExtra("DataBean");
        doctorId = getIntent().getStringExtra("doctorId");
        recyclerView = (RecyclerView)findViewById(R.id.out_call_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OfflineFaceInquirySchedulAdapter(R.layout.item_offline_doctor_inquiry_date_info, responseBean.getServiceFaceList());
        recyclerView.setAdapter(adapter);
        // Item clicks go to a listener that holds this activity and can call the static helpers
        // below.
        adapter.setOnItemClickListener(new DoctorOutCallSchedulItemClickListener(this));
    }

    /**
     * Shows a message dialog with cancel and confirm buttons; both button actions are handled by
     * DoctorOutCallDialogListener.
     */
    private void showNotOpenDialog(){
        DialogHelp.showMessageDialog("暂未开放，去预约视频咨询", "取消", "确定", new DoctorOutCallDialogListener(this));
    }
    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public String getPageTitle() {
        return "医生排班";
    }

    @Override
    public boolean isBarDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_out_call_schedul_list;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * The bean is put as a Serializable extra and read back in initData with getSerializableExtra
     * under the same "DataBean" key.
     */
    public static void launch(Context context, OfflineFaceInquirySchedulResponseBean responseBean, String doctorId) {
        Intent intent = new Intent(context, DoctorOutCallSchedulListActivity.class);
        intent.putExtra("DataBean", responseBean);
        intent.putExtra("doctorId", doctorId);
        context.startActivity(intent);
    }

    public static OfflineFaceInquirySchedulAdapter getAdapter(DoctorOutCallSchedulListActivity activity) {
        return activity.adapter;
    }

    public static String getDoctorId(DoctorOutCallSchedulListActivity activity) {
        return activity.doctorId;
    }

    /**
     * Lets listener classes open the private not-open dialog on the given activity.
     */
    public static void triggerNotOpenDialog(DoctorOutCallSchedulListActivity activity) {
        activity.showNotOpenDialog();
    }
}

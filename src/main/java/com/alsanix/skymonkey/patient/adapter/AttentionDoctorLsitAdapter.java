/*
 * Shows followed doctors as plain RecyclerView rows with hospital, name, title, department and
 * avatar, plus a check icon for each doctor whose isSelect() is true. Each row's click is handed
 * to an AttentionDoctorClickListener built with this adapter and that doctor. The static
 * setSelectedDoctorOf lets such code record the chosen doctor, which getSelectedDoctor then
 * returns. The list passed to the constructor is held by reference, so later changes to it appear
 * once the adapter is notified.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import app.click.AttentionDoctorClickListener;

import java.util.List;

public class AttentionDoctorLsitAdapter extends RecyclerView.Adapter<AttentionDoctorLsitAdapter.MyViewholder> {
    public List<OffLineDoctorListResponseBean.DataBean> doctors;
    /**
     * Only setSelectedDoctorOf assigns this, so it stays null until a doctor has been stored.
     */
    public OffLineDoctorListResponseBean.DataBean selectedDoctor;

    public AttentionDoctorLsitAdapter(List<OffLineDoctorListResponseBean.DataBean> doctors) {
        this.doctors = doctors;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return doctors == null ? 0 : doctors.size();
    }

    public OffLineDoctorListResponseBean.DataBean getSelectedDoctor() {
        return selectedDoctor;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attention_list,viewGroup,false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(MyViewholder myViewholder, int i) {
        OffLineDoctorListResponseBean.DataBean doctor = doctors.get(i);
        myViewholder.hospitalView.setText(doctor.getHospitalName());
        myViewholder.nameView.setText(doctor.getName());
        myViewholder.titleView.setText(doctor.getTitleName());
        myViewholder.deptView.setText(doctor.getDeptName());
        AvatarLoadUtil.loadAvatar(myViewholder.headView,doctor.getImage(), DefAvatarSize.SIZE_80,4);

        // Visibility is set both ways because a recycled holder may still show the icon from an
        // earlier doctor.
        myViewholder.selectIcon.setVisibility(doctor.isSelect() ? View.VISIBLE : View.GONE);
        // A new listener on each bind ties the click to the doctor now in this row, not the one
        // the holder first showed.
        myViewholder.itemView.setOnClickListener(new AttentionDoctorClickListener(this,doctor));

    }

    public class MyViewholder extends RecyclerView.ViewHolder{
        public MyRoundImageView headView;
        public TextView hospitalView;
        public TextView nameView;
        public TextView deptView;
        public ImageView selectIcon;
        public TextView titleView;

        public MyViewholder(View itemView) {
            super(itemView);
            findViews();
        }

        public void findViews() {
            headView = itemView.findViewById(R.id.center_iv_doc_head);
            hospitalView = itemView.findViewById(R.id.tv_hos_attention);
            nameView = itemView.findViewById(R.id.fragment_center_name_tv);
            titleView = itemView.findViewById(R.id.level_tv);
            deptView = itemView.findViewById(R.id.fragment_center_name_dept);
            selectIcon = itemView.findViewById(R.id.view_img);
        }
    }


    /**
     * Static setter that also returns the doctor, so a caller can store it and use it in one
     * expression.
     */
    public static OffLineDoctorListResponseBean.DataBean setSelectedDoctorOf(AttentionDoctorLsitAdapter adapter, OffLineDoctorListResponseBean.DataBean doctor) {
        adapter.selectedDoctor = doctor;
        return doctor;
    }
}

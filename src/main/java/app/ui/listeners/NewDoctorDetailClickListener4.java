/*
 * ButterKnife debouncing click listener that forwards each accepted click, with the tapped view,
 * to NewDoctorDetailInfoActivity.onViewClicked; DebouncingOnClickListener drops further clicks
 * that arrive in quick succession, so one tap cannot trigger the handler twice.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity_ViewBinding;

/**
 * 新医生详情点击监听器
 */
public class NewDoctorDetailClickListener4 extends DebouncingOnClickListener {
    public final NewDoctorDetailInfoActivity_ViewBinding binding;
    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailClickListener4(NewDoctorDetailInfoActivity_ViewBinding binding, NewDoctorDetailInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * A LinearLayoutManager for the default-patient list that never lets the list scroll vertically.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;

/** 默认就诊人列表布局管理器，禁止纵向滚动 */
public class ManOfPatientsLayoutManager2 extends LinearLayoutManager {
    public final ManOfPatientsActivity activity;

    public ManOfPatientsLayoutManager2(ManOfPatientsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false makes the RecyclerView ignore vertical drags and flings, so its rows are
        // laid out but never scrolled.
        return false;
    }
}

/*
 * A linear layout manager that reports it can never scroll vertically, so a RecyclerView using it
 * does not scroll its own items up or down; all other layout behaviour is inherited unchanged.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;

/** 家庭成员列表页面布局管理器，禁止纵向滚动 */
public class ManOfPatientsLayoutManager extends LinearLayoutManager {
    public final ManOfPatientsActivity activity;
    public ManOfPatientsLayoutManager(ManOfPatientsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override public boolean canScrollVertically() { return false; }
}

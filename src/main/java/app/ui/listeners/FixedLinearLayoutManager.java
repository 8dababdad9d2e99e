/*
 * Linear layout manager that always reports it cannot scroll vertically, so a RecyclerView using
 * it does not scroll itself vertically; the activity reference is only stored.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsanix.skymonkey.patient.ui.ManOfPatientsActivity;

public class FixedLinearLayoutManager extends LinearLayoutManager {
  public final ManOfPatientsActivity activity;

  public FixedLinearLayoutManager(ManOfPatientsActivity activity, Context context) {
    super(context);
    this.activity=activity;
  }

  @Override
  public boolean canScrollVertically(){
    return false;
  }
}

/*
 * Click listener on the add-family-member screen that opens the add-home-number screen for a
 * result with request code 0, so the reply comes back through that screen's onActivityResult.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddFamilyMemberActivity;
import com.alsanix.skymonkey.patient.ui.AddHomeNumberActivity;

public class AddHomeNumberClickListener4 implements View.OnClickListener {
    public final AddFamilyMemberActivity activity;

    public AddHomeNumberClickListener4(AddFamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, AddHomeNumberActivity.class), 0);
    }
}

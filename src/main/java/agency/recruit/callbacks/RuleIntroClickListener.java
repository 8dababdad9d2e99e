/*
 * Click listener in an agency home page dialog. It opens the rule introduction page with a fixed
 * image address and title, then closes the dialog.
 */
package agency.recruit.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.microagent.RuleIntroductionPageActivity;

public class RuleIntroClickListener implements View.OnClickListener {
    public final AgencyHomePageActivity activity;
    public final AlertDialog dialog;

    public RuleIntroClickListener(AgencyHomePageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RuleIntroductionPageActivity.start(this.activity,
                "http://basicdata.healthapp.example/recruit/description.png",
                "绿通会员说明");
        // The dialog is closed only after the introduction page has been requested.
        this.dialog.dismiss();
    }
}

/*
 * When clicked, opens the rule introduction page from the given membership card activity, passing
 * a fixed image address and page title.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.view.View;

/**
 * The details button on the membership card opens the member rules page.
 */
public class AgencyCardClickListener implements View.OnClickListener {
    /**
     * Kept as the starting context for the rule page.
     */
    public final MicroAgencyMembershipCardDetailsPageActivity activity;

    public AgencyCardClickListener(MicroAgencyMembershipCardDetailsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RuleIntroductionPageActivity.start(activity, "http://basicdata.clinic.example/recruit/description.png", "绿通会员说明");
    }
}

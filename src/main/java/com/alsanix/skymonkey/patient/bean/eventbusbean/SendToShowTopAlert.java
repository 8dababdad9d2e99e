/*
 * Carries a name string to the patient-list screens. The constructor sets it and getName returns
 * it unchanged.
 */
package com.alsanix.skymonkey.patient.bean.eventbusbean;

/**
 * Posted on EventBus by AddFriendSmsAuthoCallback2, CallShowDialogListener,
 * ConfirmFamilyIdentityListener; received by ChooseManOfPatientsActivity, ManOfPatientsActivity.
 */
public class SendToShowTopAlert {

    public String name;

    public SendToShowTopAlert(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

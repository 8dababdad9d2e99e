/*
 * Shows the tip that the doctor is viewing the patient's case. The name fills
 * DOCTOR_VIEWING_CASE_TIP and is passed with the detail color to UiUtils.highlightText.
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class AppointmentMsgRowLookingCase extends AppointmentMsgRowBase {

    public String patientName;

    public AppointmentMsgRowLookingCase(Context context, String patientName, long updateTime) {
        super(context);
        // This is assigned before showMessage, because formatMessage inserts it into the template.
        this.patientName = patientName;
        showMessage(AppointmentMsgRowBase.DOCTOR_VIEWING_CASE_TIP, updateTime);
    }

    @Override
    public CharSequence formatMessage(String message) {
        return UiUtils.highlightText(
                String.format(message, patientName),
                patientName,
                R.color.hight_detail_appointment
        );
    }
}

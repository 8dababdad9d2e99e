/*
 * Confirm listener for the QR code tip dialog; both its positive and negative actions are empty.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleQRCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 代理中心-专属二维码 提示弹框-接口回调
 *
 */
public class QrCodeDialogCallback implements DialogHelp.ConfirmListener {
    /**
     * The activity is stored, but neither action uses it.
     */
    public final AgencyRecruitPeopleQRCodeActivity activity;

    public QrCodeDialogCallback(AgencyRecruitPeopleQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // no operation
    }

    @Override
    public void onNegative() {
        // no operation
    }
}

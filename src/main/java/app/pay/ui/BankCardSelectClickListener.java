/*
 * Opens SelectRechargeWayActivity from the pay screen. It passes a source tag chosen from the
 * video subtype, the pay info and the volunteer price, plus the bank tag code.
 */
package app.pay.ui;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.ui.SelectRechargeWayActivity;
import com.alsanix.skymonkey.patient.ui.view.TransPayUiHelperActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;

public class BankCardSelectClickListener implements View.OnClickListener {
    public final TransPayUiHelperActivity activity;
    public final BaseActivity baseActivity;

    public BankCardSelectClickListener(TransPayUiHelperActivity activity, BaseActivity baseActivity) {
        this.activity = activity;
        this.baseActivity = baseActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(baseActivity, SelectRechargeWayActivity.class);
        intent.putExtra("type", "true");
        // Tag 1 is sent only when the subtype is 4, isIsAdd is false and isGreaterOrEqual(amount,
        // volunteer price) is false. Every other case sends tag 2, and the three branches that set
        // 2 are checked in this order.
        if (TransPayUiHelperActivity.getVideoSubType(activity) != 4) {
            intent.putExtra("select_bankcard_where_come_tag", 2);
        } else if (TransPayUiHelperActivity.getPayInfo(activity).isIsAdd()) {
            intent.putExtra("select_bankcard_where_come_tag", 2);
        } else if (ArithmeticUtils.isGreaterOrEqual(TransPayUiHelperActivity.getPayInfo(activity).getAmount(), TransPayUiHelperActivity.getVolunteerPrice(activity))) {
            intent.putExtra("select_bankcard_where_come_tag", 2);
        } else {
            intent.putExtra("select_bankcard_where_come_tag", 1);
        }
        intent.putExtra("bank_tag_code", TransPayUiHelperActivity.getBankTag(activity));
        baseActivity.startActivity(intent);
    }
}

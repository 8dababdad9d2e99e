/*
 * Opens the recharge way selection screen from the host activity. It passes three extras: a type
 * flag, a source tag chosen from the wallet's pay mode, and the wallet's payment code.
 */
package app.pay.ui;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.ui.SelectRechargeWayActivity;

public class OpenRechargeWayClickListener implements View.OnClickListener {

    public final WalletPayHelper walletHost;

    public final BaseActivity activity;

    public OpenRechargeWayClickListener(WalletPayHelper walletHost, BaseActivity activity) {
        this.walletHost = walletHost;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectRechargeWayActivity.class);
        // The value is the string "true", not a boolean extra.
        intent.putExtra("type", "true");
        // Pay mode 4 sends tag 1; any other mode, such as 3, sends tag 2.
        if (WalletPayHelper.getPayMode(walletHost) != 4) {
            intent.putExtra("select_bankcard_where_come_tag", 2);
        } else {
            intent.putExtra("select_bankcard_where_come_tag", 1);
        }
        intent.putExtra("bank_tag_code", WalletPayHelper.getPaymentCode(walletHost));
        activity.startActivity(intent);
    }
}

/*
 * Click handler that opens the recharge screen with the PayWay extra set to "unionpay".
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.MyBankCardBgColorWhiteAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.RechargeActivity;

public class RechargeClickListener implements  View.OnClickListener {
    public final MyBankCardBgColorWhiteAdapter adapter ;
    public RechargeClickListener(MyBankCardBgColorWhiteAdapter adapter){
        this.adapter = adapter ;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MyApp.mContext, RechargeActivity.class) ;
        intent.putExtra("PayWay", "unionpay") ;
        // The application context is not an activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
        MyApp.mContext.startActivity(intent);
    }
}

/*
 * Handles clicks on the back control of the add-bank-card screen by calling onBackPressed, so the
 * tap takes the same path as the device back key.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;

public class BackClickListener implements View.OnClickListener {
    public final AddBankInMyBindBankCardListActivity activity;

    public BackClickListener(AddBankInMyBindBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 手机返回键走的逻辑
        activity.onBackPressed();
    }
}

/*
 * A LinearLayoutManager for the VIP purchase screen that keeps the linear layout but refuses
 * vertical scrolling, so the list never scrolls itself; the activity reference is only stored.
 */
package app.ui.listeners;

import android.content.Context;

import com.alsanix.skymonkey.patient.ui.BuyVipMemberPayActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

public class BuyVipLinearLayoutManager extends LinearLayoutManager {
    public final BuyVipMemberPayActivity activity;

    public BuyVipLinearLayoutManager(BuyVipMemberPayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        //禁止recyclerview滚动
        return false;
    }
}

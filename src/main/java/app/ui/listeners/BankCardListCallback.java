/*
 * Turns the bound-card request's answer into either the card list or the no-card layout. A null
 * bean, null data and an empty list are all treated as no cards. Otherwise the rows go into one
 * adapter that is created on first use and refilled on later answers.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyBankCardListAdapter;
import com.alsanix.skymonkey.patient.bean.MyBindBankCardListBean;
import com.alsanix.skymonkey.patient.ui.MyBindBankCardActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.NetworkCallback;

/**
 * Fills the bound card list; with no card, the no-card layout shows instead of the list.
 */
public class BankCardListCallback implements NetworkCallback {
    public final MyBindBankCardActivity activity;

    public BankCardListCallback(MyBindBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // A failed request only shows the network-exception image through showSuccessToast; both
        // layouts keep their current visibility.
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
    }

    @Override
    public void onSuccess(String response) {
        MyBindBankCardListBean bean = GsonUtil.fromJson2(response, MyBindBankCardListBean.class);
        List<MyBindBankCardListBean.DataBean> cards = bean == null ? null : bean.getData();
        if (cards == null || cards.isEmpty()) {
            activity.noBankCardLayout.setVisibility(View.VISIBLE);
            activity.bankCardList.setVisibility(View.GONE);
            return;
        }
        activity.noBankCardLayout.setVisibility(View.GONE);
        activity.bankCardList.setVisibility(View.VISIBLE);
        // The adapter is created and attached once; later answers reuse it, so the list keeps its
        // adapter between refreshes.
        if (activity.bankCardAdapter == null) {
            activity.bankCardAdapter = new MyBankCardListAdapter(new ArrayList<>());
            activity.bankCardList.setAdapter(activity.bankCardAdapter);
        }
        // Clearing before adding replaces the rows, so a second answer does not append duplicate
        // cards.
        activity.bankCardAdapter.clearItems();
        activity.bankCardAdapter.addItems(cards);
    }
}

/*
 * Callback for the recharge-way request. On success it stores the parsed wallet response, rebuilds
 * the activity's bank list with one bean per payment entry, and marks the bean whose code equals
 * the activity's bank tag code as selected. It then installs a new SelectPayWayItemAdapter and
 * attaches RechargeBankItemClickListener, which reads the list and response back through this
 * callback's activity.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.SelectPayWayItemAdapter;
import com.alsanix.skymonkey.patient.bean.DefaultCostBankListResponseBean;
import com.alsanix.skymonkey.patient.bean.DefaultCostWayWalletResponseBean;
import com.alsanix.skymonkey.patient.ui.SelectRechargeWayActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

public class SelectRechargeWayRequestCallback implements NetworkCallback {

    public final SelectRechargeWayActivity activity;


    public SelectRechargeWayRequestCallback(SelectRechargeWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The response is stored before the list is rebuilt, because both the loop and the
            // later click handler read it back from the activity.
            SelectRechargeWayActivity.setWalletResponse(activity, GsonUtil.fromJson2(result, DefaultCostWayWalletResponseBean.class));
            // The list is cleared rather than replaced, so entries from an earlier response do not
            // pile up. The add further down still requires the list to exist; if it is null, the
            // resulting exception lands in the catch block.
            if (SelectRechargeWayActivity.getBankList(activity) != null) {
                SelectRechargeWayActivity.getBankList(activity).clear();
            }
            // With an empty payment list, the cleared bank list and the old adapter are left as
            // they are, and no new click listener is attached.
            if (SelectRechargeWayActivity.getWalletResponse(activity).getPaymentList().size() != 0) {
                for (int i = 0; i < SelectRechargeWayActivity.getWalletResponse(activity).getPaymentList().size(); i++) {
                    DefaultCostWayWalletResponseBean.PaymentListBean bean = SelectRechargeWayActivity.getWalletResponse(activity).getPaymentList().get(i);
                    String bankTemp = bean.getCode();
                    String type = bean.getType();
                    String logo = bean.getLogo();
                    String name = bean.getName();
                    double balance = bean.getBalance();
                    String bankCode = bean.getBankCode();
                    String tailNum = bean.getBankCardTailNo();
                    String disableLogo = bean.getDisabledLogo();
                    // TextUtils.equals means only an exact code match selects a row. For example,
                    // a tag code "B1" against entries "A0" and "B1" gives selected flags false and
                    // true. Duplicate codes would each be marked selected.
                    if (TextUtils.equals(SelectRechargeWayActivity.getBankTagCode(activity), bankTemp)) {
                        // Each new bean passes through the activity's selected-bank field before
                        // it is added, so after the loop that field holds the last entry, not
                        // necessarily the selected one.
                        SelectRechargeWayActivity.setSelectedBank(activity, new DefaultCostBankListResponseBean(bankTemp, type, logo, name,
                                balance, bankCode, tailNum, disableLogo, true));
                    } else {
                        SelectRechargeWayActivity.setSelectedBank(activity, new DefaultCostBankListResponseBean(bankTemp, type, logo, name,
                                balance, bankCode, tailNum, disableLogo, false));
                    }
                    //添加数据
                    SelectRechargeWayActivity.getBankList(activity).add(SelectRechargeWayActivity.getSelectedBank(activity));
                }
                // The adapter wraps the same list object, so later changes made through
                // getBankList show up after notifyDataSetChanged.
                SelectRechargeWayActivity.setBankCardAdapter(activity, new SelectPayWayItemAdapter(R.layout.item_select_cost_bankcard, SelectRechargeWayActivity.getBankList(activity), SelectRechargeWayActivity.getWhereComeTag(activity), activity));
                SelectRechargeWayActivity.getBankCardListView(activity).setAdapter(SelectRechargeWayActivity.getBankCardAdapter(activity));
                // The listener receives this callback to reach the activity; the positions it gets
                // match paymentList indices because of the in-order fill above.
                SelectRechargeWayActivity.getBankCardAdapter(activity).setOnItemClickListener(new RechargeBankItemClickListener(this));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure the HUD closes and the list and adapter keep their previous contents.
     */
    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();

    }
}

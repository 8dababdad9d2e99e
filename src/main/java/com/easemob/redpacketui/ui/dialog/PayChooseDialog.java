/*
 * Shows the payment methods for a red packet and reports the user's pick to the target fragment.
 * onCreate reads the red packet and PayInfo from the arguments. initPayList builds the rows into
 * payTypes, with buildPayTypes filling the middle from payInfo. onItemClick maps a tapped row to
 * payInfo.payType and card fields, checks the method is available, then notifies
 * PayChooseCallback. Tapping the add-card row opens RPBankCardActivity; its result lands in
 * onActivityResult, which records the new card in payInfo and reports it through
 * AddBankCardCallback.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.PayTypeInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.PayTypeAdapter;
import com.easemob.redpacketui.callback.AddBankCardCallback;
import com.easemob.redpacketui.callback.PayTypeTouchListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;

import java.util.ArrayList;

// Pay types: 0 change balance, 1 bank card, 2 add a new bank card, 3 AliPay, 4 WxPay
public class PayChooseDialog extends BaseDialogFragment implements View.OnClickListener, PayTypeTouchListener.OnItemClickListener {

    /**
     * Filled in onCreate. payInfo is changed in place by onItemClick and onActivityResult and then
     * handed to the callbacks.
     */
    public RedPacketInfo redPacketInfo;
    public boolean bindCard;
    public boolean changeAvailable;
    public String balanceText;
    public PayInfo payInfo;
    /**
     * Both callbacks are the target fragment, cast in onCreate.
     */
    public PayChooseCallback callback;
    /**
     * Rows in display order. onItemClick indexes it by adapter position, so it must stay the list
     * given to the adapter.
     */
    public ArrayList<PayTypeInfo> payTypes = new ArrayList<>();
    public AddBankCardCallback addBankCardCallback;

    public interface PayChooseCallback {
        void onPayChosen(RedPacketInfo redPacketInfo, PayInfo info);

        void onBindCardChosen(RedPacketInfo redPacketInfo, PayInfo info);
    }


    public static PayChooseDialog newInstance(RedPacketInfo redPacketInfo, PayInfo payInfo) {
        PayChooseDialog fragment = new PayChooseDialog();
        Bundle args = new Bundle();
        args.putParcelable("money_info", redPacketInfo);
        args.putParcelable("pay_info", payInfo);
        fragment.setArguments(args);
        return fragment;
    }


    private void buildPayTypes() {
        // With a non-empty payModeList, its order sets the row order. An entry adds rows only when
        // that method is supported; unknown entries are skipped, and a repeated entry adds its
        // rows again. For example, ["WxPay","JdPay"] with WxPay supported and two saved cards adds
        // one type 4 row and then both cards.
        ArrayList<String> payModeList = payInfo.payModeList;
        if (payModeList != null && payModeList.size() > 0) {
            for (int i = 0; i < payModeList.size(); i++) {
                if (payModeList.get(i).equals("AliPay") && payInfo.isAliPaySupported) {
                    PayTypeInfo info = new PayTypeInfo();
                    info.payType = 3;
                    info.singleLimit = payInfo.aliPayTotal;
                    info.singleDayLimit = payInfo.aliPayRemain;
                    info.aliPayAvailable = payInfo.isAliPayAvailable;
                    payTypes.add(info);
                } else if (payModeList.get(i).equals("WxPay") && payInfo.isWxPaySupported) {
                    PayTypeInfo info = new PayTypeInfo();
                    info.payType = 4;
                    info.singleLimit = payInfo.wxPayTotal;
                    info.singleDayLimit = payInfo.wxPayRemain;
                    info.wxPayAvailable = payInfo.isWxPayAvailable;
                    payTypes.add(info);
                } else if (payModeList.get(i).equals("JdPay") && payInfo.isJdPaySupported) {
                    // A JdPay entry adds every saved card row and ignores bindCard.
                    payTypes.addAll(payInfo.bankInfoList);
                }
            }
        } else {
            // Without a mode list, the order is AliPay, then WxPay, then the saved cards; the
            // cards also need bindCard.
            if (payInfo.isAliPaySupported) {
                PayTypeInfo info = new PayTypeInfo();
                info.payType = 3;
                info.singleLimit = payInfo.aliPayTotal;
                info.singleDayLimit = payInfo.aliPayRemain;
                info.aliPayAvailable = payInfo.isAliPayAvailable;
                payTypes.add(info);
            }
            if (payInfo.isWxPaySupported) {
                PayTypeInfo info = new PayTypeInfo();
                info.payType = 4;
                info.singleLimit = payInfo.wxPayTotal;
                info.singleDayLimit = payInfo.wxPayRemain;
                info.wxPayAvailable = payInfo.isWxPayAvailable;
                payTypes.add(info);
            }
            if (bindCard && payInfo.bankInfoList.size() > 0) {
                payTypes.addAll(payInfo.bankInfoList);
            }
        }

    }

    /**
     * Row order: change balance first, then the types from buildPayTypes, then at most one
     * add-card row (type 2) last. onItemClick finds the add-card row by that last position.
     */
    private void initPayList(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pay_type_list);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        PayTypeAdapter payListAdapter = new PayTypeAdapter(context);
        if (payInfo.isChangeSupported) {
            PayTypeInfo info = new PayTypeInfo();
            info.changeAvailable = changeAvailable;
            info.changeBalance = balanceText;
            info.payType = 0;
            payTypes.add(info);
        }
        buildPayTypes();
        // An add-card row is appended when there is no saved card, or when the last saved card's
        // phoneNo contains "*"; otherwise none is added.
        if (payInfo.bankInfoList.size() - 1 >= 0) {
            if (payInfo.bankInfoList.get(payInfo.bankInfoList.size() - 1).phoneNo.contains("*")) {
                PayTypeInfo info = new PayTypeInfo();
                info.payType = 2;
                payTypes.add(info);
            }
        } else {
            PayTypeInfo info = new PayTypeInfo();
            info.payType = 2;
            payTypes.add(info);
        }

        payListAdapter.setData(payTypes);
        recyclerView.setAdapter(payListAdapter);
        // Taps reach onItemClick with the row position.
        recyclerView.addOnItemTouchListener(new PayTypeTouchListener(context, this));
        view.findViewById(R.id.ib_choose_pay_back).setOnClickListener(this);
    }


    private void notifyPayChosen(RedPacketInfo redPacketInfo, PayInfo info) {
        // A type 2 pick keeps the dialog open. The add-card activity is started from this
        // fragment, and its result returns to this fragment's onActivityResult.
        if (info.payType != 2) {
            this.dismiss();
        }
        if (callback != null) {
            callback.onPayChosen(redPacketInfo, info);
        }
    }


    private void notifyBindCardChosen(RedPacketInfo redPacketInfo, PayInfo info) {
        // Dismisses first, then reports. It is used by the back button.
        this.dismiss();
        if (callback != null) {
            callback.onBindCardChosen(redPacketInfo, info);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both branches treat a last row of type 2 as add-card: payType becomes 2, the callback is
        // told without a dismiss, and RPBankCardActivity starts with request code 1, which
        // onActivityResult checks.
        if (payInfo.isChangeSupported || payInfo.isAliPaySupported || payInfo.isWxPaySupported) {
            if (position == payTypes.size() - 1 && payTypes.get(position).payType == 2) {
                payInfo.payType = 2;
                notifyPayChosen(redPacketInfo, payInfo);
                Intent intent = new Intent(getActivity(), RPBankCardActivity.class);
                intent.putExtra("bind_from_tag", 1);
                intent.putExtra("extra_charge_amount", redPacketInfo.redPacketAmount);
                startActivityForResult(intent, 1);
                return;
            }
            PayTypeInfo info = payTypes.get(position);
            // Change, AliPay and WxPay rows need their availability flag. A failed check returns
            // without any callback, so the tap does nothing; any other non-card type also returns.
            if (info.payType != 1) {
                if (info.payType == 0) {
                    if (!changeAvailable) {
                        return;
                    }
                    payInfo.payType = 0;
                } else if (info.payType == 3) {
                    if (!info.aliPayAvailable) {
                        return;
                    }
                    payInfo.payType = 3;
                } else if (info.payType == 4) {
                    if (!info.wxPayAvailable) {
                        return;
                    }
                    payInfo.payType = 4;
                } else {
                    return;
                }
                notifyPayChosen(redPacketInfo, payInfo);
                return;
            }
            // A card row passes only when jdAvailable is set, then falls through to the card
            // handling below.
            if (!info.jdAvailable) {
                return;
            }

        } else {
            if (position == payTypes.size() - 1 && payTypes.get(position).payType == 2) {
                payInfo.payType = 2;
                notifyPayChosen(redPacketInfo, payInfo);
                Intent intent = new Intent(getActivity(), RPBankCardActivity.class);
                intent.putExtra("bind_from_tag", 1);
                intent.putExtra("extra_charge_amount", redPacketInfo.redPacketAmount);
                startActivityForResult(intent, 1);

                return;
            }
            PayTypeInfo info = payTypes.get(position);
            if (!info.jdAvailable) {
                return;
            }
        }

        PayTypeInfo info = payTypes.get(position);
        // Copies the tapped card into payInfo with payType 1; notifyPayChosen then dismisses the
        // dialog.
        payInfo.payType = 1;
        payInfo.bankName = info.bankName;
        payInfo.cardSuffix = info.cardSuffix;
        payInfo.phoneNo = info.phoneNo;
        payInfo.bankCardId = info.bankCardId;
        notifyPayChosen(redPacketInfo, payInfo);
    }

    @Override
    public IBasePresenter createPresenter() {
        // This dialog uses no presenter.
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled. data must then carry
        // extra_bank_info, which is read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                BankInfo bankInfo = data.getParcelableExtra("extra_bank_info");
                payInfo.billRef = bankInfo.billRef;
                payInfo.cardNo = bankInfo.cardNo;
                payInfo.bankName = bankInfo.bankName;
                payInfo.cardSuffix = bankInfo.cardSuffix;
                payInfo.IDNo = bankInfo.IDNo;
                payInfo.realName = bankInfo.realName;
                payInfo.phoneNo = bankInfo.phoneNo;
                payInfo.isBindCard = true;
                payInfo.payType = 1;

                // The new card is also appended to payInfo.bankInfoList as an available type 1 row
                // with fixed limit strings, so the payInfo passed to onBankCardAdded already lists
                // it.
                PayTypeInfo payTypeInfo = new PayTypeInfo();
                payTypeInfo.cardSuffix = bankInfo.cardSuffix;
                payTypeInfo.bankName = bankInfo.bankName;
                payTypeInfo.phoneNo = bankInfo.phoneNo;
                payTypeInfo.singleLimit = "200";
                payTypeInfo.singleDayLimit = "10000";
                payTypeInfo.jdAvailable = true;
                payTypeInfo.payType = 1;
                payInfo.bankInfoList.add(payTypeInfo);
                if (addBankCardCallback != null) {
                    addBankCardCallback.onBankCardAdded(redPacketInfo, payInfo);
                }
                // Dismisses after notifying, unlike notifyPayChosen, which dismisses first.
                this.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_choose_pay_back) {
            notifyBindCardChosen(redPacketInfo, payInfo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The target fragment must implement both PayChooseCallback and AddBankCardCallback. A
            // null target leaves both null, which the notify paths check for.
            this.callback = (PayChooseCallback) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement PayChooseDialogCallback");
        }
        try {
            this.addBankCardCallback = (AddBankCardCallback) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement AddBankCardCallback");
        }

        if (getArguments() != null) {
            redPacketInfo = getArguments().getParcelable("money_info");
            payInfo = getArguments().getParcelable("pay_info");
            // These values are copied once. onItemClick checks the copied changeAvailable, not
            // payInfo.
            bindCard = payInfo.isBindCard;
            changeAvailable = payInfo.isChangeAvailable;
            balanceText = String.valueOf(payInfo.balance);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rp_choose_pay_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are built from payInfo, so onCreate must have read the arguments before this runs.
        initPayList(view);
    }

}

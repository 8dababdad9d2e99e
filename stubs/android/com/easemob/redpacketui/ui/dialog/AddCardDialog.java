// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// asks to add a bank card for the payment; the card added in the bank card screen is handed to
// the target fragment (AddBankCardCallback) as the pay card.
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.callback.AddBankCardCallback;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;

public class AddCardDialog extends DialogFragment {
    private RedPacketInfo info;
    private PayInfo payInfo;

    public static AddCardDialog newInstance(RedPacketInfo info, PayInfo payInfo, int dialogType) {
        return newInstance(info, payInfo, dialogType, 0);
    }

    public static AddCardDialog newInstance(RedPacketInfo info, PayInfo payInfo, int dialogType, int fromTag) {
        AddCardDialog dialog = new AddCardDialog();
        Bundle args = new Bundle();
        args.putParcelable("money_info", info);
        args.putParcelable("pay_info", payInfo);
        args.putInt("dialog_type", dialogType);
        args.putInt("from_tag", fromTag);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        info = getArguments().getParcelable("money_info");
        payInfo = getArguments().getParcelable("pay_info");
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.title_add_bankcard)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Intent intent = new Intent(getActivity(), RPBankCardActivity.class);
                    intent.putExtra("bind_from_tag", 1);
                    intent.putExtra("extra_charge_amount", info.redPacketAmount);
                    startActivityForResult(intent, 1);
                })
                .create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) return;
        BankInfo card = data.getParcelableExtra("extra_bank_info");
        payInfo.payType = 1;
        payInfo.isBindCard = true;
        payInfo.billRef = card.billRef;
        payInfo.cardNo = card.cardNo;
        payInfo.bankName = card.bankName;
        payInfo.cardSuffix = card.cardSuffix;
        payInfo.IDNo = card.IDNo;
        payInfo.realName = card.realName;
        payInfo.phoneNo = card.phoneNo;
        if (getTargetFragment() instanceof AddBankCardCallback) {
            ((AddBankCardCallback) getTargetFragment()).onBankCardAdded(info, payInfo);
        }
        dismissAllowingStateLoss();
    }
}

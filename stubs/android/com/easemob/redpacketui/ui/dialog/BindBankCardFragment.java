// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the first step of binding a bank card: the owner's name, identity card number, card number and
// phone; the SMS step (PhoneCaptchaFragment) follows.
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketui.R;

import java.util.ArrayList;

public class BindBankCardFragment extends Fragment {
    private EditText nameInput, idInput, cardInput, phoneInput;

    public static BindBankCardFragment newInstance(int bindFrom, String chargeAmount, ArrayList<BankInfo> bankList) {
        BindBankCardFragment fragment = new BindBankCardFragment();
        Bundle args = new Bundle();
        args.putInt("bind_from_tag", bindFrom);
        args.putString("extra_charge_amount", chargeAmount);
        args.putParcelableArrayList("extra_bank_list_info", bankList);
        fragment.setArguments(args);
        return fragment;
    }

    private EditText input(LinearLayout form, int hint, int type) {
        EditText edit = new EditText(getContext());
        edit.setHint(hint);
        edit.setInputType(type);
        form.addView(edit);
        return edit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        nameInput = input(form, R.string.rp_hint_real_name, InputType.TYPE_CLASS_TEXT);
        idInput = input(form, R.string.rp_hint_id_card, InputType.TYPE_CLASS_TEXT);
        cardInput = input(form, R.string.rp_hint_card_no, InputType.TYPE_CLASS_NUMBER);
        phoneInput = input(form, R.string.rp_hint_phone, InputType.TYPE_CLASS_PHONE);
        Button next = new Button(getContext());
        next.setText(R.string.rp_next);
        next.setOnClickListener(v -> next());
        form.addView(next);
        return form;
    }

    private void next() {
        BankInfo info = new BankInfo();
        info.realName = nameInput.getText().toString().trim();
        info.IDNo = idInput.getText().toString().trim();
        info.cardNo = cardInput.getText().toString().trim();
        info.phoneNo = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(info.realName) || TextUtils.isEmpty(info.IDNo) || TextUtils.isEmpty(info.cardNo) || TextUtils.isEmpty(info.phoneNo)) {
            return;
        }
        info.cardSuffix = info.cardNo.substring(Math.max(0, info.cardNo.length() - 4));
        getFragmentManager().beginTransaction()
                .replace(R.id.bc_fragment_container, PhoneCaptchaFragment.newInstance(info, getArguments().getInt("bind_from_tag")))
                .addToBackStack(null)
                .commit();
    }
}

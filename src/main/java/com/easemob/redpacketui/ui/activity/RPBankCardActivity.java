/*
 * Runs the bank-card binding flow. It puts BindBankCardFragment into the fragment container, built
 * from the bind_from_tag, extra_charge_amount and extra_bank_list_info extras, and drives the
 * title bar around it. The bindFrom value picks both the title and the give-up prompt. The public
 * step field, set through setStep, decides what back does: at 0 it pops the fragment back stack or
 * asks whether to give up, at 2 it hands back to the fragment tagged set_pay_password, and at 1 it
 * does nothing. Confirming the give-up dialog finishes the activity.
 */
package com.easemob.redpacketui.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.netstatus.NetStatusListener;
import com.easemob.redpacketui.ui.dialog.BindBankCardFragment;
import com.easemob.redpacketui.ui.dialog.HintMessageDialog;
import com.easemob.redpacketui.ui.dialog.SetPayPasswordFragment;
import com.easemob.redpacketui.ui.base.RPBaseActivity;
import com.easemob.redpacketui.widget.RPTitleBar;

import java.util.ArrayList;

/**
 * 绑定银行卡
 */
public class RPBankCardActivity extends RPBaseActivity implements HintMessageDialog.OnHintActionListener {
    public int step = 0; // 当前步骤，2 为设置支付密码
    /**
     * Defaults to 1 when the intent has no bind_from_tag; 1 is not a special case in getTitleText
     * or getGiveUpText, so it gets the add-bankcard texts.
     */
    public int bindFrom = 1;
    public RPTitleBar titleBar;
    public String chargeAmount;
    public ArrayList<BankInfo> bankList;

    @Override
    public void getIntentData(Bundle savedInstanceState) {
        bindFrom = getIntent().getIntExtra("bind_from_tag", 1);
        chargeAmount = getIntent().getStringExtra("extra_charge_amount");
        bankList = getIntent().getParcelableArrayListExtra("extra_bank_list_info");
    }

    @Override
    public void setNetStatusCallback(NetStatusListener.Callback callback) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_activity_bind_bankcard;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar = (RPTitleBar) findViewById(R.id.bc_title_bar);
        // set sub title
        if (TextUtils.isEmpty(RPPreferenceManager.getInstance().getOwnerName())) {
            // A null or empty owner name hides the subtitle; otherwise the subtitle is the
            // subtitle_content format filled with the owner name.
            titleBar.setSubTitleVisibility(View.GONE);
        } else {
            String subTitle = String.format(getString(R.string.subtitle_content),
                    RPPreferenceManager.getInstance().getOwnerName());
            titleBar.setSubTitle(subTitle);
        }
        // set title
        updateTitle(getTitleText());

        // The back arrow goes through onBackPressed, so it follows the same step rules as the
        // system back key.
        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
        // 绑定银行卡
        if (getSupportFragmentManager().findFragmentById(R.id.bc_fragment_container) == null) {
            // Added only when the container is empty, so a recreated activity whose fragment
            // manager already restored the fragment does not get a second copy.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.bc_fragment_container, BindBankCardFragment.newInstance(bindFrom, chargeAmount, bankList), "bind_bank_card")
                    .commit();
        }
    }

    /**
     * Null or empty titles are ignored and the current title stays.
     */
    public void updateTitle(String title) {
        if (!TextUtils.isEmpty(title))
            titleBar.setTitle(title);
    }

    @Override
    public View getTargetView() {
        return findViewById(R.id.bc_target_layout);
    }

    @Override
    public void onShow() {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    public String getGiveUpText() {
        String text = "";
        // Values 3, 8 and 9 share the set-pay-password text, and 4 and 6 have their own; every
        // other value gets the add-bankcard text. getTitleText uses the same mapping for titles.
        switch (bindFrom) {
            case 3:
                text = getString(R.string.give_up_set_pay_pwd);
                break;
            case 4:
                text = getString(R.string.give_up_recover_pwd);
                break;
            case 6:
                text = getString(R.string.give_up_verify_id);
                break;
            case 8:
                text = getString(R.string.give_up_set_pay_pwd);
                break;
            case 9:
                text = getString(R.string.give_up_set_pay_pwd);
                break;
            default:
                text = getString(R.string.give_up_add_bankcard);
        }
        return text;
    }

    public String getTitleText() {
        String text = "";
        switch (bindFrom) {
            case 3:
                text = getString(R.string.title_set_pay_pwd);
                break;
            case 4:
                text = getString(R.string.title_forget_pay_pwd);
                break;
            case 6:
                text = getString(R.string.title_verify_id);
                break;
            case 8:
                text = getString(R.string.title_set_pay_pwd);
                break;
            case 9:
                text = getString(R.string.title_set_pay_pwd);
                break;
            default:
                text = getString(R.string.title_add_bankcard);
        }
        return text;
    }

    /**
     * Step 1 hides the back arrow, and onBackPressed also ignores back at that step, so neither
     * way leaves the screen.
     */
    public void setStep(int step) {
        this.step = step;
        if (step == 1) {
            titleBar.setLeftLayoutVisibility(View.GONE);
        } else {
            titleBar.setLeftLayoutVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        if (step == 0) {
            // With fragments on the back stack, back restores the flow's base title and then pops.
            // With none, it shows the give-up dialog, whose confirm finishes the activity.
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count > 0) {
                updateTitle(getTitleText());
                getSupportFragmentManager().popBackStack();
            } else {
                HintMessageDialog dialog = HintMessageDialog.newInstance(getGiveUpText(), 102);
                dialog.setListener(this);
                dialog.show(getSupportFragmentManager(), "HintMessageDialog");
            }
        } else if (step == 2) {
            // At step 2, back is passed to the set_pay_password fragment's own back(); if no
            // fragment has that tag, nothing happens.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("set_pay_password");
            if (fragment != null) {
                ((SetPayPasswordFragment) fragment).back();
            }
        }
    }

    @Override
    public void onConfirm() {
        // Runs when the user confirms giving up in the dialog shown from onBackPressed.
        finish();
    }

    @Override
    public void onCancel() {

    }
}

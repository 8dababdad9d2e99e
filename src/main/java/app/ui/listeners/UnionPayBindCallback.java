/*
 * Network callback for opening UnionPay on a bank card. On success it parses the response into an
 * OpenUnionPayInterfaceBean and starts HtmlUnionpayActivity with the returned HTML and card
 * number. It also passes fromwhere along, but only when this activity was itself started with
 * fromwhere 3. On failure it parses the error message as an HttpErrorBean and maps the error code
 * to a dialog text and a dialog callback class, each of which receives this object. Unknown codes
 * and errors that cannot be parsed share one generic service-unavailable dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.OpenUnionPayInterfaceBean;
import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.ui.HtmlUnionpayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/**
 * 银行卡开通银联支付回调
 */
public class UnionPayBindCallback implements NetworkCallback {
    /**
     * Each dialog callback created in onError is handed this object, which is how it reaches the
     * activity.
     */
    public final AddBankInMyBindBankCardListActivity activity;

    public UnionPayBindCallback(AddBankInMyBindBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception error) {
        // The loading indicator is dismissed before any branch, so no outcome leaves it showing.
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean bean = GsonUtil.fromJson2(error.getMessage(), HttpErrorBean.class);
        // An error message that cannot be parsed gets the same generic dialog as an unknown code,
        // and the return keeps the code checks below from reading a null bean.
        if (bean == null) {
            // 其他错误码
            DialogHelp.showMessageDialog("银行卡服务不可用，请稍后重试", "", "重新输入", new AddBankCardDialogCallback(this));
            return;
        }
        // Codes are compared with TextUtils.equals, which accepts a null errCode, so a bean
        // without a code falls through to the final else. Codes 110411 and 110412 insert the
        // server's errMessage into the text and use a fixed phrase when it is empty. Codes 110415
        // and 100414 share one branch, and 110418 and 110419 use the same callback class.
        if (TextUtils.equals(bean.getErrCode(), "110409")) {
            // 非银行卡号
            DialogHelp.showStringResMessageDialog(R.string.not_bank_card_number, "", "重新输入", new AddBankCardDialogCallback(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110410")) {
            // 银行卡号不正确
            DialogHelp.showStringResMessageDialog(R.string.not_bank_card_correct, "", "重新输入", new BankCardClearDialogCallback(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110411")) {
            // 非储蓄卡
            DialogHelp.showMessageDialog("暂不支持" + (TextUtils.isEmpty(bean.getErrMessage()) ? "非储蓄卡" : bean.getErrMessage()) + ",请使用储蓄卡",
                    "", "重新输入", new BindBankCardClearDialogCallback(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110412")) {
            // 不支持该银行的储蓄卡
            DialogHelp.showMessageDialog("暂不支持" + (TextUtils.isEmpty(bean.getErrMessage()) ? "该银行" : bean.getErrMessage()) + "的储蓄卡，请查看银联支付说明", "取消", "银联支付说明", new BankCardDialogCallback(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110413")) {
            // 银行卡信息无法验证
            DialogHelp.showMessageDialog("银行卡信息无法验证，请联系发卡行或使用其他银行卡", "", "重新输入", new BindBankCardDialogCallback(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110414")) {
            // 校验超时
            DialogHelp.showMessageDialog("银行卡信息验证超时,请稍候重试", "", "取消", new BindBankCardDialogListener(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110415") || TextUtils.equals(bean.getErrCode(), "100414")) {
            // 卡信息验证不匹配
            DialogHelp.showMessageDialog("银行卡验证信息不匹配，请核对后重新开通", "", "重新输入", new ClearBankCardDialogCallback(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110416")) {
            // 卡状态验证不通过
            DialogHelp.showMessageDialog("卡状态验证不通过，请联系发卡行或使用其他银行卡", "", "重新输入", new ClearBankCardInputListener(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110417")) {
            // 银行状态验证不通过
            DialogHelp.showMessageDialog("银行状态验证不通过，请联系发卡行或使用其他银行卡", "", "重新输入", new ClearBankCardNumberListener(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110418")) {
            // 不支持该银行卡
            DialogHelp.showMessageDialog("不支持该银行卡，请联系发卡行或使用其他银行卡", "", "重新输入", new ClearBankCardNumberListener2(this));
        } else if (TextUtils.equals(bean.getErrCode(), "110419")) {
            // 卡片已开通
            DialogHelp.showMessageDialog("该银行卡已开通银联支付，无需重复开通", "", "重新输入", new ClearBankCardNumberListener2(this));
        } else {
            // 其他错误码
            DialogHelp.showMessageDialog("银行卡服务不可用，请稍后重试", "", "重新输入", new AddBankCardDialogCallback(this));
        }
    }

    @Override
    public void onSuccess(String resString) {
        try {
            LoadingUtils.dismissLoadingHud();
            // If fromJson2 returns null, the next line throws NullPointerException, the catch
            // below logs it, and no screen opens.
            OpenUnionPayInterfaceBean openUnionPayInterfaceBean = GsonUtil.fromJson2(resString, OpenUnionPayInterfaceBean.class);
            String html = openUnionPayInterfaceBean.getHtmlDate();
            String bankCardNo = openUnionPayInterfaceBean.getBankCardNo();
            // getIntExtra defaults to 0, so only an explicit fromwhere of 3 takes this branch. For
            // example, a launch with fromwhere 1, or with no extra at all, goes to the else
            // branch, which leaves fromwhere off the new intent.
            if (this.activity.getIntent().getIntExtra("fromwhere", 0) == 3) {
                Intent intent = new Intent(this.activity, HtmlUnionpayActivity.class);
                intent.putExtra("html", html);
                intent.putExtra("bank_card_number", bankCardNo);
                intent.putExtra("fromwhere", 3);
                // In both branches the current activity stays open underneath
                // HtmlUnionpayActivity.
                this.activity.startActivity(intent);
            } else {
                Intent intent = new Intent(this.activity, HtmlUnionpayActivity.class);
                intent.putExtra("html", html);
                intent.putExtra("bank_card_number", bankCardNo);
                this.activity.startActivity(intent);
            }
        } catch (Exception error2) {
            // Any exception from parsing or launching is only printed; the user gets no message.
            error2.printStackTrace();
        }
    }
}

/*
 * Handles the reply to the real-name lookup made from the bind-bank-card screen. On error it
 * re-enables the screen's bind action, shows a generic failure toast and tries to read the
 * exception message as HttpReturnEntity JSON. On success it parses the reply, stores the name on
 * the activity and moves on only when that name is present.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.bean.HttpReturnEntity;
import com.alsanix.skymonkey.patient.bean.ServerReturnTheRealNameBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.ui.MyBindBankCardActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

/**
 * Fetches the verified real name, then opens the add-card screen with it as the auth_id_name extra.
 */
public class BankCardRealNameCallback implements NetworkCallback {
    public final MyBindBankCardActivity activity;

    public BankCardRealNameCallback(MyBindBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception mException) {
        MyBindBankCardActivity.setBindEnabled(activity, true);
        UiUtils.showToast("接口访问失败！");
        String errorMsg = mException.getMessage();
        Logger.logWarn(this, "[Exception msg]" + errorMsg);
        HttpReturnEntity mHttpReturnEntity0 = GsonUtil.fromJson2(errorMsg, HttpReturnEntity.class);
        // When the parse gives null, the raw message is logged again and shown as a second toast.
        if (mHttpReturnEntity0 == null) {
            Logger.logWarn(this, mException.getMessage());
            UiUtils.showToast(mException.getMessage());
        }
    }

    @Override
    public void onSuccess(String result) {
        ServerReturnTheRealNameBean serverReturnTheRealNameBean = GsonUtil.fromJson2(result, ServerReturnTheRealNameBean.class);
        MyBindBankCardActivity.setCardNo(activity, serverReturnTheRealNameBean.getData().getName());
        Logger.logWarn("余额-添加银行卡-接口返回的认证过得名字", MyBindBankCardActivity.getCardNo(activity));
        if (MyBindBankCardActivity.getCardNo(activity) != null) {
            Intent mIntent = new Intent(activity, AddBankInMyBindBankCardListActivity.class);
            mIntent.putExtra("auth_id_name", MyBindBankCardActivity.getCardNo(activity));
            // The count 2 is written to legacy preferences before the add-card screen starts.
            SharePreferencesFactory.getLegacyPrefs().put("STACK_ADDBACK_RETURN_NUM_INT_V2", 2);
            // The bind action is re-enabled here only when a name arrived; a null name leaves it
            // as it was and opens nothing.
            MyBindBankCardActivity.setBindEnabled(activity, true);
            activity.startActivity(mIntent);
        }
    }
}

/*
 * Click handler for the recharge popup's cancel action: it hides the content layout, shows a
 * cancellation toast, hides the custom keyboard and then dismisses the password popup.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.utils.UiUtils;

public class CancelClickListener2 implements View.OnClickListener {
    public final RechargePopupWindow owner;

    public CancelClickListener2(RechargePopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        RechargePopupWindow.getContentLayout(owner).setVisibility(View.INVISIBLE);
        UiUtils.showToast((CharSequence) "用户中途取消");
        RechargePopupWindow.getKeyboardHelper(owner).hideKeyboardLayout();
        owner.passwordPopup.dismiss();
    }
}

/*
 * Fills the payment helper's card area from the default payment-method response. The loading
 * overlay is dismissed on either outcome. On a parsed response, the code is stored on the helper,
 * the submit view is enabled, the bank logo and name are shown, and a fixed card-type label is set
 * along with the card's tail number after a fixed prefix.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.DefaultCostWayResponseBean;
import com.alsanix.skymonkey.patient.utils.ClickUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ShowImageUtils;

import app.net.NetworkCallback;

public class DefaultCostWayCallback implements NetworkCallback {
    public final UnionPayHelper parent;

    public DefaultCostWayCallback(UnionPayHelper unionPayHelper) {
        parent = unionPayHelper;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onSuccess(String jsonData) {
        LoadingUtils.dismissLoadingHud();
        DefaultCostWayResponseBean response = GsonUtil.fromJson2(jsonData, DefaultCostWayResponseBean.class);
        // A null parse leaves the submit view's enabled state and the card views as they were.
        if (response != null) {
            parent.smsCodeText = response.getCode();
            response.getBankCode();
            String logo = response.getLogo();
            response.getDisabledLogo();
            response.getType();
            ClickUtils.setEnabled(parent.paySubmitView, true);
            String name = response.getName();
            ShowImageUtils.loadImage(logo, parent.bankLogoView);
            parent.bankNameView.setText(name);
            parent.bankCardTypeView.setText("储蓄卡");
            String bankCardTailNo = response.getBankCardTailNo();
            parent.bankCardTailView.setText("尾号" + bankCardTailNo);
        }
    }
}

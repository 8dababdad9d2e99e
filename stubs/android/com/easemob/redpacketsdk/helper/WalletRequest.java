// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the answer of the wallet request: the pay info with its bank cards ("bankInfoList").
package com.easemob.redpacketsdk.helper;

import com.easemob.redpacketsdk.bean.PayInfo;
import com.easemob.redpacketsdk.bean.PayTypeInfo;
import com.easemob.redpacketsdk.bean.RPBean;

import org.json.JSONObject;

public class WalletRequest extends RPDataRequest<PayInfo> {
    @Override
    public PayInfo parseData(JSONObject data) {
        PayInfo payInfo = RPBean.fromJson(data, PayInfo.class);
        payInfo.bankInfoList = RPBean.listFromJson(data.optJSONArray("bankInfoList"), PayTypeInfo.class);
        return payInfo;
    }
}

// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// the pay type rows: 0 change, 1 bank card, 2 add a card, 3 Alipay, 4 WeChat Pay.
package com.easemob.redpacketui.adapter;

import android.content.Context;

import com.easemob.redpacketsdk.bean.PayTypeInfo;
import com.easemob.redpacketui.R;

import java.util.ArrayList;

public class PayTypeAdapter extends RowAdapter<PayTypeInfo> {
    private final Context context;

    public PayTypeAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<PayTypeInfo> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public CharSequence rowText(PayTypeInfo info, int position) {
        switch (info.payType) {
            case 0:
                return String.format(context.getString(R.string.my_change), info.changeBalance);
            case 1:
                return String.format(context.getString(R.string.jd_pay), info.bankName, info.cardSuffix);
            case 3:
                return context.getString(R.string.ali_pay);
            case 4:
                return context.getString(R.string.wx_pay);
            default:
                return context.getString(R.string.title_add_bankcard);
        }
    }
}

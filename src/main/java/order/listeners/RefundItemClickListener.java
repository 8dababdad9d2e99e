package order.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.OrderRefundListResponse;
import com.alsanix.skymonkey.patient.order.OrderRefundDetailActivity;

import java.util.List;

public class RefundItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    public final RefundListRequestCallback refundListener;
    public final List refunds;

    public RefundItemClickListener(RefundListRequestCallback refundListener, List refunds) {
        this.refundListener = refundListener;
        this.refunds = refunds;
    }

    //去退款详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the refunds list given to the constructor, the adapter's data. Each
        // entry must be an OrderRefundListResponse.DataBean or the cast throws.
        OrderRefundDetailActivity.start(refundListener.activity, ((OrderRefundListResponse.DataBean) refunds.get(position)).getRefundNo());


    }
}

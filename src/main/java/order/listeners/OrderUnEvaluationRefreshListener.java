package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderUnEvaluationListFragment;
import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class OrderUnEvaluationRefreshListener implements d_2 {
    public final OrderUnEvaluationListFragment fragment;

    public OrderUnEvaluationRefreshListener(OrderUnEvaluationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void u(h_2 refreshLayout) {
        OrderUnEvaluationListFragment.setPage(fragment, 1);
        OrderUnEvaluationListFragment.setLoading(fragment, false);
        OrderUnEvaluationListFragment.requestOrders(fragment);
    }
}

/*
 * Receives the result of the consulted-orders list request and applies it to the fragment's
 * refresh layout, adapter, empty layout and status view. On success, the timestamp becomes the
 * fragment's cursor, any running refresh or load-more is stopped, and the parsed rows either
 * replace the list on page 1 or are appended. On error, the spinners are stopped and the error
 * view with a retry helper is shown only when no rows are on screen.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.ConsultRecorderResponseBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

public class ConsultedListCallback extends OnStringCallBackSupportTime {
    public final ConsultedListFragment fragment;

    public ConsultedListCallback(ConsultedListFragment consultedListFragment) {
        super();
        fragment = consultedListFragment;
    }

    @Override
    public void onSuccess2(String jsonData, long timeStamp) {
        // The cursor saved here is the value the item click listener later hands to the badge
        // control.
        ConsultedListFragment.setCursor(fragment, timeStamp);
        ConsultedListFragment.getMultiViewHelper(fragment).showContent();
        if (ConsultedListFragment.getRefreshLayout(fragment).isRefreshing()) {
            ConsultedListFragment.getRefreshLayout(fragment).finishRefresh();
        }
        if (ConsultedListFragment.getRefreshLayout(fragment).isLoading()) {
            ConsultedListFragment.getRefreshLayout(fragment).finishLoadMore();
        }
        try {
            ConsultRecorderResponseBean response = GsonUtil.fromJson2(jsonData, ConsultRecorderResponseBean.class);
            // A null response or an empty data list takes the else branch. A parse exception skips
            // both branches and is only printed, leaving the content view shown above.
            if (response != null && response.getData().size() != 0) {
                if (ConsultedListFragment.getPage(fragment) == 1) {
                    ConsultedListFragment.getAdapter(fragment).setNewData(response.getData());
                } else {
                    ConsultedListFragment.getAdapter(fragment).addData(response.getData());
                }
                ConsultedListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
                ConsultedListFragment.getNullLayout(fragment).setVisibility(View.GONE);
                ConsultedListFragment.getMultiViewHelper(fragment).showContent();
            } else {
                // An empty first page hides the list and shows the empty layout. An empty later
                // page keeps the rows already loaded and sets no-more-data, so load-more stays off
                // until a refresh clears that flag.
                if (ConsultedListFragment.getPage(fragment) == 1) {
                    ConsultedListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                    ConsultedListFragment.getNullLayout(fragment).setVisibility(View.VISIBLE);
                } else {
                    ConsultedListFragment.getRefreshLayout(fragment).setNoMoreData(true);
                }
                ConsultedListFragment.getMultiViewHelper(fragment).showContent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e, long timeStamp) {
        if (ConsultedListFragment.getRefreshLayout(fragment).isRefreshing()) {
            ConsultedListFragment.getRefreshLayout(fragment).finishRefresh();
        }
        if (ConsultedListFragment.getRefreshLayout(fragment).isLoading()) {
            ConsultedListFragment.getRefreshLayout(fragment).finishLoadMore();
        }
        // A null adapter or an empty list gets the error view; if rows are already shown, a failed
        // refresh or load-more leaves them in place.
        if (ConsultedListFragment.getAdapter(fragment) == null || ConsultedListFragment.getAdapter(fragment).getData().size() == 0) {
            ConsultedListFragment.getMultiViewHelper(fragment).showError(new ConsultedStatusViewHelper(this));
        }
    }
}

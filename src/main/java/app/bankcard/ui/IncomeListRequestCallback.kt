/*
 * Handles each page response for the income and expenditure list. Every reply dismisses the
 * loading overlay and ends the refresh indicators. Success parses the body into the activity's
 * listBean, which the load-more listener reads for paging, then shows either the list or the empty
 * view. The page counter, set by the refresh and load-more listeners, decides whether rows replace
 * or extend the adapter. A fresh item click listener wrapping this callback is set after each
 * successful reply.
 */
package app.bankcard.ui

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.bean.IncomeAndExpenditureListBean
import com.alsanix.skymonkey.patient.utils.GsonUtil
import com.alsanix.skymonkey.patient.utils.LoadingUtils
import com.alsanix.skymonkey.patient.walletaccount.IncomeAndExpenditureListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.net.NetworkCallback

/** 收入支出列表网络请求回调 */
internal class IncomeListRequestCallback(
    val activity: IncomeAndExpenditureListActivity
) : NetworkCallback {

    /**
     * On failure of page 1 the list is hidden and the empty view is shown; later pages keep their
     * rows. Refresh is ended so the indicator stops.
     */
    override fun onError(e: Exception?) {
        LoadingUtils.dismissLoadingHud()
        if (activity.page == 1) {
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.VISIBLE
        }
        IncomeAndExpenditureListActivity.endRefresh(activity)
    }

    override fun onSuccess(s: String?) {
        LoadingUtils.dismissLoadingHud()
        IncomeAndExpenditureListActivity.endRefresh(activity)
        // listBean is overwritten even when parsing yields null, so later paging checks see only
        // the latest response.
        activity.listBean = GsonUtil.fromJsonSerializeNulls(s, IncomeAndExpenditureListBean::class.java)
        val listBean = activity.listBean
        // A null bean or null data list counts as zero rows.
        val total = listBean?.data?.size ?: 0
        if (total > 0) {
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
            activity.findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.GONE
            // The adapter is attached on every non-empty reply; the ?. call skips it if no
            // RecyclerView is found.
            activity.findViewById<RecyclerView>(R.id.recycleView)?.adapter = activity.listAdapter
            // Page 1 replaces all rows. Later pages append, so page 2 with 10 rows after 10 shows
            // 20.
            if (activity.page == 1) {
                activity.listAdapter.setNewData(listBean?.data)
            } else {
                activity.listAdapter.addData(listBean?.data)
                activity.listAdapter.notifyDataSetChanged()
            }
        } else {
            // An empty reply on a later page also hides the list, including rows already loaded.
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.VISIBLE
        }
        // item 点击事件
        activity.listAdapter.setOnItemClickListener(IncomeItemClickListener(this))
    }
}

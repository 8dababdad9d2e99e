/*
 * Builds the home page's operation list when its request succeeds. It parses the JSON, wraps the
 * data in a new adapter stored on the fragment, attaches that adapter to the active-area
 * RecyclerView and registers the item click listener. Network errors are dropped.
 */
package app.listeners

import androidx.recyclerview.widget.RecyclerView
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.adapter.MainHomeOperationListAdapter
import com.alsanix.skymonkey.patient.bean.MainHomeActiveAreaResponseBean
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.utils.GsonUtil
import app.net.NetworkCallback

class OperationListLoadCallback(val fragment: MainHomeFragmentV25) : NetworkCallback {

    override fun onSuccess(json: String) {
        val bean = GsonUtil.fromJson2(json, MainHomeActiveAreaResponseBean::class.java)
        val dataList = bean.data

        fragment.operationListAdapter = MainHomeOperationListAdapter(
            R.layout.item_home_operation_list,
            dataList
        )

        (fragment.findCachedViewById(R.id.recycle_active_area) as RecyclerView).adapter = fragment.operationListAdapter

        // The listener receives this callback and reaches the fragment's adapter through it at tap
        // time.
        fragment.operationListAdapter?.setOnItemClickListener(OperationItemClickListener(this))
    }

    override fun onError(e: Exception) {
    }
}

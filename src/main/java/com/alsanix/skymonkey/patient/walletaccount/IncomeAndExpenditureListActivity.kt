/*
 * Lists the user's account fund records page by page in a pull-to-refresh list. Each onStart
 * fetches data and registers refresh and load-more listeners that hold this activity. The request
 * callback and listeners can re-enter it through the companion's endRefresh and refreshData,
 * because the methods behind them are private. The page field is the shared state, read each time
 * a request is built and starting at 1.
 */
package com.alsanix.skymonkey.patient.walletaccount

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.bankcard.ui.ActivityFinishClickListener
import app.bankcard.ui.IncomeListLoadMoreListener
import app.bankcard.ui.IncomeListRefreshListener
import app.bankcard.ui.IncomeListRequestCallback
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.adapter.IncomeAndExpanditureListAdapter
import com.alsanix.skymonkey.patient.base.BaseActivity
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.bean.IncomeAndExpenditureListBean
import com.alsanix.skymonkey.patient.http.HttpUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsanix.skymonkey.patient.utils.LoadingUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class IncomeAndExpenditureListActivity : BaseActivity() {
    lateinit var listBean: IncomeAndExpenditureListBean
    /**
     * Page number sent with every fund query; this class reads it but never changes it.
     */
    var page = 1
    lateinit var listAdapter: IncomeAndExpanditureListAdapter

    companion object {
        const val ORDERNO="orderNo"
        fun start(context: Context){
            val starter = Intent(context, IncomeAndExpenditureListActivity::class.java)
            context.startActivity(starter)
        }
        /**
         * Lets classes outside the activity stop whichever refresh or load-more animation is
         * running.
         */
        fun endRefresh(owner: IncomeAndExpenditureListActivity){
            owner.endRefreshAndLoadMore()
        }
        /**
         * Lets outside classes trigger a new fetch with whatever page value is currently set.
         */
        fun refreshData(owner: IncomeAndExpenditureListActivity){
            owner.getDataFromServer()
        }
    }
    override fun bindListeners() {
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener(ActivityFinishClickListener(this))
    }

    override fun getBindTokenStatu(): Boolean {
        return true
    }

    override fun initView() {
        val recyclerView=findViewById<RecyclerView>(R.id.recycleView)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
    }

    override fun onClick(v: View?) {

    }

    /**
     * Runs on every return to the foreground, so the list is fetched again and both listeners are
     * replaced each time.
     */
    override fun onStart() {
        super.onStart()
        getDataFromServer()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(
            IncomeListRefreshListener(
                this
            )
        )
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(
            IncomeListLoadMoreListener(
                this
            )
        )
    }
    override fun initData() {
        // The adapter starts with no data list, passed as null.
        listAdapter= IncomeAndExpanditureListAdapter(R.layout.item_income_and_expanditure_list,null)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_income_and_expenditure_list
    }

    /**
     * Checks each state separately so that only an active refresh or load-more is finished; any
     * exception is printed, not thrown.
     */
    private fun endRefreshAndLoadMore(){
        try {
            if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing()){
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            if(findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading()){
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    private fun getDataFromServer() {
        //请求参数对象
        val userinfo = JKUser.getInstance()
        // Request body of the current page, a fixed pageSize of 20 and the user id from JKUser.
        var requestMap = mapOf(
            "page" to page,
            "pageSize" to 20,
            "customerId" to userinfo.userId
        )

        LoadingUtils.showLoading(this,"请稍候...")

        // Posts the map as JSON without blocking; the reply goes to an IncomeListRequestCallback
        // that holds this activity.
        HttpUtil.getInstance().postJsonAsync(
            this,
            "https://api.patientapp.example/account/v1/account/fund-detail/paging-query",
            requestMap,
            IncomeListRequestCallback(
                this
            )
        )

    }
}

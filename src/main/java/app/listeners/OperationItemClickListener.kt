/*
 * Handles taps in the home page's operation list, reading the tapped item from the adapter held by
 * the callback's fragment. Signed-out users are sent to SMS-code login. For signed-in users, items
 * with urlType 1 are in-app targets; all other items open as web pages.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.bean.MainHomeActiveAreaResponseBean
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity
import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity

class OperationItemClickListener(val owner: OperationListLoadCallback) : BaseQuickAdapter.OnItemClickListener {
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The item comes from the fragment's adapter, not the one passed in; a null item leaves
        // url and name empty.
        val data = owner.fragment.operationListAdapter?.getData()?.get(position) as MainHomeActiveAreaResponseBean.DataBean?
        val url = data?.androidUrl ?: ""
        val adapterData = owner.fragment.operationListAdapter?.getData()?.get(position) as MainHomeActiveAreaResponseBean.DataBean?
        val name = adapterData?.name ?: ""
        if (JKUser.getInstance().isLoginStatus) {
            val item = owner.fragment.operationListAdapter?.getData()?.get(position) as MainHomeActiveAreaResponseBean.DataBean?
            if (item != null && item.urlType == 1) {
                // For in-app entries the android url holds an activity class name
                if (name.contains("微代理")) {
                    // For names containing "微代理" the url is loaded as a class and started with
                    // show_dialog_layout_boolean set to true; other in-app items go through the
                    // fragment's jumpAppPage.
                    val clazz = Class.forName(url)
                    val intent = Intent(owner.fragment.activity, clazz)
                    intent.putExtra("show_dialog_layout_boolean", true)
                    owner.fragment.startActivity(intent)
                } else {
                    owner.fragment.jumpAppPage(url)
                }
            } else {
                // A null item or any urlType other than 1 lands here; for example a name "商城首页"
                // contains "商城" and opens the mall web view, while other names open the plain one.
                if (name.contains("商城")) {
                    JKMedicineMallWebViewActivity.start(owner.fragment.activity, name, url)
                } else {
                    NormalWebViewActivity.start(owner.fragment.activity, name, url)
                }
            }
        } else {
            owner.fragment.startActivity(Intent(owner.fragment.activity, LoginUseSmsCodeActivity::class.java))
        }
    }
}

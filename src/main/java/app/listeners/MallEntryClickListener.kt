/*
 * Opens the medicine mall web page with a fixed title and a fixed address on any tap, with no
 * login check.
 */
package app.listeners

import android.view.View
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity

class MallEntryClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        JKMedicineMallWebViewActivity.start(fragment.activity, "商城", "https://mall.example/app/index.php?i=2&c=entry&m=ewei_shopv2&do=mobile")
    }
}

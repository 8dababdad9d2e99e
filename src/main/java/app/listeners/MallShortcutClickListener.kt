/*
 * Opens the same mall web view, with the same fixed title and address, as the mall entry listener,
 * signed in or not.
 */
package app.listeners

import android.view.View
import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity

class MallShortcutClickListener(val fragment: MainHomeFragmentV25) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        JKMedicineMallWebViewActivity.start(fragment.activity, "商城", "https://mall.example/app/index.php?i=2&c=entry&m=ewei_shopv2&do=mobile")
    }
}

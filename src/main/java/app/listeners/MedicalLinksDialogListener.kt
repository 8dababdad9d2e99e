/*
 * Handles the four choices of a home option dialog. Options one to three each open a fixed web
 * page with its own title in the in-app web view, and option four only shows a toast.
 */
package app.listeners

import com.alsanix.skymonkey.patient.ui.fragment.MainHomeFragmentV25
import com.alsanix.skymonkey.patient.utils.DialogHelp
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity

class MedicalLinksDialogListener(val fragment: MainHomeFragmentV25) : DialogHelp.FourOptionListener {
    /**
     * The overrides are not in numeric order, so match each one by its option number rather than
     * its position.
     */
    override fun onOption3Click() {
        NormalWebViewActivity.start(fragment.activity, "医学常识", "https://www.mvyxws.com/")

    }

    override fun onOption1Click() {
        NormalWebViewActivity.start(fragment.activity, "医学综合", "http://www.mdmooc.org/")
    }

    override fun onOption4Click() {
        ToastUtil.showToast("即将开通，敬请期待！" as CharSequence)
    }

    override fun onOption2Click() {
        NormalWebViewActivity.start(fragment.activity, "神经外科", "https://www.medtion.com/")
    }

}

package app.order.dialog

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import com.alsanix.skymonkey.patient.ui.view.SearchLayout
import com.alsanix.skymonkey.patient.utils.Logger

class SearchEditorActionListener(val searchLayout: SearchLayout) : TextView.OnEditorActionListener {
    
    /**
     * Consumes the action when 84 matches either the key event action or the action id; any other
     * value is left to the editor.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        Logger.logInfo(this, "【键盘】event: $event")
        Logger.logInfo(this, "【键盘】v.ImeActionId: ${v.imeActionId}")
        Logger.logInfo(this, "【键盘】actionId: $actionId")
        Logger.logInfo(this, "【键盘】v.ImeOptions: ${v.imeOptions}")
        // Throws if the layout has no search field.
        val searchEditText = SearchLayout.accessSearchEdit(searchLayout)!!
        val content = searchEditText.text.toString()
        if (event?.action == 84) {
            Logger.logInfo(this, "【键盘搜索】event: $event")
            val trigger = SearchLayout.accessSearchListener(searchLayout)
            if (trigger != null) {
                // With empty text or no trigger listener the action is still consumed, but no
                // search starts.
                if (!TextUtils.isEmpty(content)) {
                    trigger.onSearch(content)
                }
            }
            return true
        }
        if (actionId == 84) {
            val trigger = SearchLayout.accessSearchListener(searchLayout)
            if (trigger != null) {
                if (!TextUtils.isEmpty(content)) {
                    trigger.onSearch(content)
                }
            }
            return true
        }
        return false
    }
}

/*
 * Turns a search action from a SearchLayout's edit field into a call to that layout's search
 * listener. It logs the incoming event details, reads the field and the listener through
 * SearchLayout's static accessors, and starts a search only when a listener is set and the text is
 * not empty.
 */
package app.order.dialog

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alsanix.skymonkey.patient.ui.view.SearchLayout
import com.alsanix.skymonkey.patient.utils.Logger

class SearchEditorActionListener(val searchLayout: SearchLayout) : TextView.OnEditorActionListener {
    
    /**
     * Consumes the action when the key event key code is 84 or the action id is the IME search
     * action; any other value is left to the editor.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        Logger.logInfo(this, "【键盘】event: $event")
        Logger.logInfo(this, "【键盘】v.ImeActionId: ${v.imeActionId}")
        Logger.logInfo(this, "【键盘】actionId: $actionId")
        Logger.logInfo(this, "【键盘】v.ImeOptions: ${v.imeOptions}")
        // The !! throws if the layout has no search edit; the text is read once so both branches
        // below use the same value.
        val searchEditText = SearchLayout.accessSearchEdit(searchLayout)!!
        val content = searchEditText.text.toString()
        if (event?.keyCode == KeyEvent.KEYCODE_SEARCH) {
            Logger.logInfo(this, "【键盘搜索】event: $event")
            val trigger = SearchLayout.accessSearchListener(searchLayout)
            if (trigger != null) {
                if (!TextUtils.isEmpty(content)) {
                    trigger.onSearch(content)
                }
            }
            // The action is consumed even when nothing was searched, for example with empty text
            // or no listener.
            return true
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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

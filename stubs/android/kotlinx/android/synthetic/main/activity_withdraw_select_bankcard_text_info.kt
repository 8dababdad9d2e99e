// Stand-in for what the Kotlin Android Extensions Gradle plugin writes for layout
// activity_withdraw_select_bankcard_text_info: one property per view id, looked up in the activity.
package kotlinx.android.synthetic.main.activity_withdraw_select_bankcard_text_info

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.alsanix.skymonkey.patient.R

/**
 * Unlike the plugin, this never caches and throws when absent.
 */
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!

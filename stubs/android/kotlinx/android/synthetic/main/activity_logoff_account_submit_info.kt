// Stand-in for what the Kotlin Android Extensions Gradle plugin writes for layout
// activity_logoff_account_submit_info: one property per view id, looked up in the activity.
package kotlinx.android.synthetic.main.activity_logoff_account_submit_info

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alsanix.skymonkey.patient.R

/**
 * Each property here calls findViewById anew and throws at once when the id is absent; the
 * plugin's properties cache views and give null.
 */
val Activity.tv_show_phone: TextView get() = findViewById<TextView>(R.id.tv_show_phone)!!
val Activity.tv_nick_name: TextView get() = findViewById<TextView>(R.id.tv_nick_name)!!
val Activity.ll_nickname: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_nickname)!!
val Activity.ll_password: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_password)!!
val Activity.et_input_password: EditText get() = findViewById<EditText>(R.id.et_input_password)!!
val Activity.et_input_sms_code: EditText get() = findViewById<EditText>(R.id.et_input_sms_code)!!
val Activity.et_reason_text: EditText get() = findViewById<EditText>(R.id.et_reason_text)!!
val Activity.tv_countdown_btn: TextView get() = findViewById<TextView>(R.id.tv_countdown_btn)!!
val Activity.btn_apply_logoff: Button get() = findViewById<Button>(R.id.btn_apply_logoff)!!
val Activity.iv_delete_password: ImageView get() = findViewById<ImageView>(R.id.iv_delete_password)!!

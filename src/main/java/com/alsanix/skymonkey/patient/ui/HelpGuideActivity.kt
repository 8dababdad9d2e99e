/*
 * Shows a help screen: on creation it sets the title text and places a MainHelperFragment in the
 * container view, and the back button in its header closes it through HelpGuideCloseListener.
 */
package com.alsanix.skymonkey.patient.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.listeners.HelpGuideCloseListener
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.base.BaseActivity
import com.alsanix.skymonkey.patient.ui.fragment.MainHelperFragment

class HelpGuideActivity : BaseActivity() {
    companion object {
        /**
         * Opens the screen from any Context with a plain explicit Intent carrying no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, HelpGuideActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun bindListeners() {
        findViewById<RelativeLayout>(R.id.rl_help_guide_back).setOnClickListener(HelpGuideCloseListener(this))
    }

    override fun getBindTokenStatu(): Boolean {
        return false
    }

    override fun initView() {
        // Any exception from setting the title or adding the fragment is caught and dropped, so
        // the activity still opens.
        try{
        findViewById<TextView>(R.id.tv_help_guide_title).text="帮助中心"
        val newTransaction = supportFragmentManager.beginTransaction()
        newTransaction.add(R.id.container, MainHelperFragment()).commit()
        }catch (t: Exception){}
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_help_guide_layout
    }

    override fun onClick(v: View?) {
    }
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
    override fun initData() {

    }
}

/*
 * Shows an agent's membership card: initData reads the agent level from the launch intent, and
 * onStart uses it to pick one of four card-background and button image URL pairs, loading them
 * into the two ImageViews through GlideUtils together with local drawables. Any level other than
 * 1–4 shows a toast instead. onStart relies on initData having stored the level first; otherwise
 * gradeIndex stays 0 and the toast appears. View lookups go through an id-keyed cache that
 * clearViewCache empties.
 */
package com.alsanix.skymonkey.patient.microagent

import android.view.View
import android.widget.ImageView

import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity
import com.alsanix.skymonkey.patient.utils.GlideUtils
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil

/**
 * 微代理 -------- 代理人会员卡详情页面
 */
class MicroAgencyMembershipCardDetailsPageActivity : BasePubLeftActivity() {

    /**
     * Agent level from the intent; the default 0 takes the non-member branch in onStart.
     */
    var gradeIndex: Int = 0

    /**
     * Created lazily by the first getView call, so it stays null until a view is looked up.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * Image URLs for levels 1 to 4; the trailing _1 to _4 in each file name matches the level.
     */
    companion object {
        val CardBgLevelOne = "http://basicdata.example/recruit/icon/grade_android_card%403x_1.png"
        val CardBgLevelTwo = "http://basicdata.example/recruit/icon/grade_android_card%403x_2.png"
        val CardBgLevelThree = "http://basicdata.example/recruit/icon/grade_android_card%403x_3.png"
        val CardBgLevelFour = "http://basicdata.example/recruit/icon/grade_android_card%403x_4.png"
        val BtnBgLevelOne = "http://basicdata.example/recruit/icon/grade_android_button%403x_1.png"
        val BtnBgLevelTwo = "http://basicdata.example/recruit/icon/grade_android_button%403x_2.png"
        val BtnBgLevelThree = "http://basicdata.example/recruit/icon/grade_android_button%403x_3.png"
        val BtnBgLevelFour = "http://basicdata.example/recruit/icon/grade_android_button%403x_4.png"
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the images are loaded again each time the activity becomes
        // visible.
        when (gradeIndex) {
            1 -> {
                GlideUtils.loadAvatarWithDrawable(getView(R.id.iv_agency_mem_card) as ImageView?, CardBgLevelOne, resources?.getDrawable(R.drawable.bg_select_agent_level))
                GlideUtils.loadAvatarWithDrawable(getView(R.id.iv_agency_mem_card_detail) as ImageView?, BtnBgLevelOne, resources?.getDrawable(R.drawable.home_logo_blue))
            }
            2 -> {
                GlideUtils.loadAvatarWithDrawable(getView(R.id.iv_agency_mem_card) as ImageView?, CardBgLevelTwo, resources?.getDrawable(R.drawable.bg_select_agent_level))
                GlideUtils.loadAvatarWithDrawable(getView(R.id.iv_agency_mem_card_detail) as ImageView?, BtnBgLevelTwo, resources?.getDrawable(R.drawable.home_logo_blue))
            }
            3 -> {
                GlideUtils.loadAvatarWithDrawable(getView(R.id.iv_agency_mem_card) as ImageView?, CardBgLevelThree, resources?.getDrawable(R.drawable.bg_select_agent_level))
                GlideUtils.loadAvatarWithDrawable(getView(R.id.iv_agency_mem_card_detail) as ImageView?, BtnBgLevelThree, resources?.getDrawable(R.drawable.home_logo_blue))
            }
            4 -> {
                GlideUtils.loadAvatarWithDrawable(getView(R.id.iv_agency_mem_card) as ImageView?, CardBgLevelFour, resources?.getDrawable(R.drawable.bg_select_agent_level))
                GlideUtils.loadAvatarWithDrawable(getView(R.id.iv_agency_mem_card_detail) as ImageView?, BtnBgLevelFour, resources?.getDrawable(R.drawable.home_logo_blue))
            }
            else -> {
                // Reached for 0 (extra missing) and for any other value such as 5 or -1; no image
                // is loaded then.
                ToastUtil.showToast("您尚未成为绿通卡会员")
            }
        }
    }

    override fun getPageTitle(): String {
        return "绿通会员卡"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agency_member_card_page
    }

    override fun getRightIconRes(): Int {
        return 0
    }

    override fun isBarDark(): Boolean {
        return false
    }

    override fun initData() {
        // A missing "AgencyLevel" extra yields 0.
        gradeIndex = intent.getIntExtra("AgencyLevel", 0)
    }

    override fun hasRightIcon(): Boolean {
        return false
    }

    override fun onBackClick() {
        finish()
    }

    override fun onRightClick() {

    }

    /**
     * findViewById调用优化，按id缓存已查找到的View
     * @param id
     * @return
     */
    fun getView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache?.get(id)
        // A null from findViewById is also stored, but it still tests null here, so a missing id
        // is looked up again on every call.
        if (view == null) {
            view = findViewById<View>(id)
            viewCache?.put(id, view)
        }
        return view
    }

    override fun bindListeners() {
        super.bindListeners()
        // The !! throws if the layout has no view with this id.
        getView(R.id.iv_agency_mem_card_detail)!!.setOnClickListener(AgencyCardClickListener(this))
    }

    override fun onClick(v: View?) {
    }

    override fun getBindTokenStatu(): Boolean = true

    /**
     * 清除缓存
     */
    fun clearViewCache() {
        // After clearing, the next getView calls query findViewById again.
        viewCache?.clear()
    }
}

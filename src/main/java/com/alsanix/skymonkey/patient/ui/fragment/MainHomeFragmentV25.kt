/*
 * Drives a home screen fragment. On each start it checks connectivity, then either requests banner
 * and home-icon data or shows a refresh dialog; the network results come back through callback
 * objects that are given this fragment. Banner data is split into two index-aligned lists, image
 * URLs for display and link strings for clicks, which feed an auto-looping ConvenientBanner.
 * initViews computes the search box's size limits and attaches a scroll listener before wiring
 * click handlers, and loadData sets up the horizontal list and shows the first guide overlay until
 * a preference flag is set.
 */
package com.alsanix.skymonkey.patient.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.blankj.utilcode.util.NetworkUtils
import com.alsanix.skymonkey.patient.R
import com.alsanix.skymonkey.patient.adapter.MainHomeOperationListAdapter
import com.alsanix.skymonkey.patient.appointment.OnLineAppointmentForHospitalActivity
import com.alsanix.skymonkey.patient.base.BaseStateFragment
import com.alsanix.skymonkey.patient.base.user.JKUser
import com.alsanix.skymonkey.patient.bean.BannerBeanv2
import com.alsanix.skymonkey.patient.bean.CommodityCacheDataBean
import com.alsanix.skymonkey.patient.bean.MainHomePageIconResponseBean
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory
import app.callbacks.BindTokenStatus
import app.http.RealmHelper
import app.listeners.BannerItemClickListener
import app.listeners.BannerLoadCallback
import app.listeners.CameraScanClickListener
import app.listeners.DutyDoctorClickListener
import app.listeners.FreeConsultClickListener
import app.listeners.GuideThreeDismissListener
import app.listeners.GuideTwoNextListener
import app.listeners.HelpGuideClickListener
import app.listeners.HomeDialogConfirmListener
import app.listeners.HomeGuideClickListener
import app.listeners.HomeRefreshClickListener
import app.listeners.HomeScrollChangeListener
import app.listeners.HospitalTypesClickListener
import app.listeners.HotSearchClickListener
import app.listeners.MallEntryClickListener
import app.listeners.MallShortcutClickListener
import app.listeners.MedicalLinksDialogListener
import app.listeners.OperationListLoadCallback
import app.listeners.ReferralClickListener
import app.listeners.RemoteConsultClickListener
import app.listeners.VideoConsultClickListener
import com.alsanix.skymonkey.patient.http.HttpUtil
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity
import com.alsanix.skymonkey.patient.ui.view.DragImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsanix.skymonkey.patient.ui.view.MainHomeNestedScrollView
import com.alsanix.skymonkey.patient.utils.DialogHelp
import com.alsanix.skymonkey.patient.utils.GlideUtils
import com.alsanix.skymonkey.patient.utils.Logger
import com.alsanix.skymonkey.patient.utils.UiUtils
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil
import com.lihang.ShadowLayout
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

class MainHomeFragmentV25 : BaseStateFragment() {
    /**
     * Created lazily in loadData, and only once, so repeated loadData calls reuse the same helper.
     */
    private var realmHelper: RealmHelper? = null
    private var rlShopping: RelativeLayout? = null
    private var dataBeanShopping: MainHomePageIconResponseBean.DataBean? = null
    var operationListAdapter: MainHomeOperationListAdapter? = null
    private var commoditycachedatabean: CommodityCacheDataBean? = null
    private var ivGifTip: ImageView? = null
    /**
     * Set in initSearchTitle2 to a negative pixel offset, minus 37dp, so it can pull the search
     * box leftward.
     */
    private var searchLayoutMarginLeft: Int = 0
    /**
     * This and the following search-box measurements are in pixels and are filled only by
     * initSearchTitle2, so they stay zero until initViews has run.
     */
    var searchLayoutMarginTop: Int = 0
    var searchLayoutMinTopMargin: Int = 0
    var searchLayoutMinWidth: Int = 0
    var searchLayoutMaxWidth: Int = 0
    var searchLayoutMinHeight: Int = 0
    var searchLayoutMaxTopMargin: Int = 0
    private var titleMaxTopMargin: Int = 0
    var searchLayoutTopMargin: Int = 0
    /**
     * Holds the search box's own layout params object, so changing its margins resizes the live
     * view rather than a copy.
     */
    var searchLayoutParams: ViewGroup.MarginLayoutParams? = null
    /**
     * Never assigned within this class; updateBannerLists reads it and treats null as an empty
     * banner list.
     */
    var bannerBean: BannerBeanv2? = null
    private var bannerImageList: MutableList<String> = ArrayList()
    /**
     * Parallel to bannerImageList: entry i is the link string for the banner image at entry i.
     */
    var bannerActivityList: MutableList<String> = ArrayList()
    val SEARCH_HOSPITAL_DOCTOR = 3
    val RAMOTE_OUTPATIENT_CLICK = 5
    /**
     * These two texts are shown as toasts by onClick for entries that open no screen.
     */
    val debugTip = "正在与医院调试中..."
    val constructionTip = "功能建设中..."

    /**
     * Returns false; the anonymous BindTokenStatus objects passed with each request below return
     * the same value.
     */
    override fun getBindTokenStatu(): Boolean {
        return false
    }

    /**
     * Uses requireView, which throws IllegalStateException if the view does not exist yet, so this
     * must run after the layout is inflated (it is called from initViews). Most listener objects
     * get this fragment so they can call back into it. Entries passed `this` are routed to
     * onClick.
     */
    fun initListener() {
        requireView().findViewById<DragImageView>(R.id.floating_btn)!!.setOnClickListener(DutyDoctorClickListener(this))

        requireView().findViewById<TextView>(R.id.tv_btn_guide_one)!!.setOnClickListener(HomeGuideClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_btn_guide_two)!!.setOnClickListener(GuideTwoNextListener(this))
        requireView().findViewById<TextView>(R.id.tv_btn_guide_three)!!.setOnClickListener(GuideThreeDismissListener(this))

        requireView().findViewById<ImageView>(R.id.iv_home_help)!!.setOnClickListener(HelpGuideClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_scan)!!.setOnClickListener(CameraScanClickListener(this))
        requireView().findViewById<EditText>(R.id.et_search)!!.setOnClickListener(HotSearchClickListener(this))

        requireView().findViewById<ShadowLayout>(R.id.card_find_doctor)!!.setOnClickListener(HomeRefreshClickListener(this))
        requireView().findViewById<ShadowLayout>(R.id.card_find_hospital)!!.setOnClickListener(HospitalTypesClickListener(this))
        requireView().findViewById<ShadowLayout>(R.id.card_buy_medicine)!!.setOnClickListener(MallEntryClickListener(this))

        requireView().findViewById<LinearLayout>(R.id.ll_video_consult)!!.setOnClickListener(VideoConsultClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.ll_remote_consult)!!.setOnClickListener(RemoteConsultClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.ll_free_clinic)!!.setOnClickListener(FreeConsultClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.ll_offline_appoint)!!.setOnClickListener(ReferralClickListener(this))

        // Each id given `this` must have a branch in onClick, or its click does nothing.
        requireView().findViewById<LinearLayout>(R.id.ll_online_appoint)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_report_query)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_family_doctor)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_consulting_pay)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_hospital_navi)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_jk_mall)!!.setOnClickListener(MallShortcutClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.ll_doctor_info)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_health_garden)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_chinese_medicine)!!.setOnClickListener(this)
    }

    /**
     * Posts the two fixed string parameters as a JSON request; the response goes to
     * BannerLoadCallback, which holds this fragment.
     */
    private fun requestBanner() {
        val params = HashMap<String, String>().apply {
            put("clientType", "0")
            put("advLocation", "1")
        }
        HttpUtil.getInstance().postJsonSince(
            object : BindTokenStatus {
                override fun getBindTokenStatu(): Boolean = false
            },
            "https://api.patient-app.example/bdt/v1/banner/list",
            params,
            BannerLoadCallback(this),
            null
        )
    }

    /**
     * Starts the banner request and then the icon request; each reports back through its own
     * callback, so either may finish first. An exception from the first call skips the second,
     * though the finally log still runs.
     */
    fun fetchHomeData() {
        try {
            requestBanner()
            requestHomeIcons()
        } finally {
            Logger.logInfo("MainHome", "getDataFromServer() --Exception")
        }
    }

    /**
     * A GET with no parameters; OperationListLoadCallback receives the result together with this
     * fragment.
     */
    private fun requestHomeIcons() {
        HttpUtil.getInstance().getJson(
            object : BindTokenStatus {
                override fun getBindTokenStatu(): Boolean = false
            },
            "https://api.patient-app.example/mem/v1/patient/home/activity",
            OperationListLoadCallback(this)
        )
    }

    /**
     * Rebinds the banner pages to bannerImageList each time it is called. Pages loop, auto-advance
     * every 4000 ms, and use two indicator drawables in the order not-selected then selected.
     * Clicks go to BannerItemClickListener.
     */
    fun setupBanner() {
        requireView().findViewById<ConvenientBanner<String>>(R.id.main_home_banner)!!.apply {
            setPages(object : CBViewHolderCreator {
                override fun createHolder(itemView: View?): Holder<*> = BannerImageHolder(itemView)

                override fun getLayoutId(): Int = R.layout.item_main_home_banner_image_v2
            }, bannerImageList)
                .setCanLoop(true)
                .startTurning(4000L)
                .setPageIndicator(intArrayOf(R.drawable.indicator_banner_not_select, R.drawable.indicator_banner_select))
                .setOnItemClickListener(BannerItemClickListener(this@MainHomeFragmentV25))
        }
    }

    /**
     * Clears both lists and then refills them in the same loop, so they always have equal length.
     * A null field becomes an empty string rather than being skipped: for three banners where the
     * second has no advUrl, the lists hold three images and ["url1", "", "url3"], keeping indices
     * aligned. A null bannerBean leaves both lists empty, and setupBanner still runs.
     */
    fun updateBannerLists() {
        bannerImageList.clear()
        bannerActivityList.clear()
        bannerBean?.bannerList?.indices?.forEach { index ->
            val imageUrl = bannerBean?.bannerList?.get(index)?.advImage.orEmpty()
            bannerImageList.add(imageUrl)
            bannerActivityList.add(bannerBean?.bannerList?.get(index)?.advUrl.orEmpty())
        }
        setupBanner()
    }

    /**
     * Widths are derived from screen width: on a 1080 px screen at density 3, max width is 1080 -
     * 570 = 510 px and min width is 1080 - 90 = 990 px. The logo and search icon layout params are
     * wrapped in Ref.ObjectRef holders and handed to the scroll listener together with this
     * fragment.
     */
    private fun initSearchTitle2() {
        Logger.logInfo("MainHome", "initSearchTitle()")
        val searchBoxLayout = requireView().findViewById<RelativeLayout>(R.id.rl_search_box_layout)
        // The cast fails if the parent gives this view params that are not MarginLayoutParams.
        searchLayoutParams = searchBoxLayout!!.layoutParams as ViewGroup.MarginLayoutParams?
        searchLayoutMarginLeft = -UiUtils.dpToPx(37)
        searchLayoutMinTopMargin = UiUtils.dpToPx(10)
        searchLayoutMaxWidth = UiUtils.getScreenWidth() - UiUtils.dpToPx(190)
        searchLayoutMinWidth = UiUtils.getScreenWidth() - UiUtils.dpToPx(30)
        searchLayoutMaxTopMargin = UiUtils.dpToPx(40)
        searchLayoutMinHeight = UiUtils.dpToPx(25)
        searchLayoutTopMargin = UiUtils.dpToPx(5)

        val logoLayoutParams = requireView().findViewById<ImageView>(R.id.iv_logo)!!.layoutParams as RelativeLayout.LayoutParams
        val searchIvLayoutParams = requireView().findViewById<ImageView>(R.id.search_iv)!!.layoutParams as RelativeLayout.LayoutParams
        requireView().findViewById<MainHomeNestedScrollView>(R.id.main_home_nested_scroll_view)!!.setOnMainHomeScrollListener(
            HomeScrollChangeListener(this, Ref.ObjectRef<Any?>().apply { element = logoLayoutParams }, Ref.ObjectRef<Any?>().apply { element = searchIvLayoutParams })
        )
    }

    /**
     * The search title setup runs before the click listeners are attached.
     */
    override fun initViews() {
        initSearchTitle2()
        initListener()
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // Checked on every onStart, so returning to the fragment refetches the data whenever the
        // device is online.
        if (NetworkUtils.isConnected()) {
            fetchHomeData()
        } else {
            // An exception raised while showing the dialog is printed and ignored, so onStart
            // still completes.
            try {
                DialogHelp.showMessageDialog(
                    "您的网络未连接，请连接网络后点击刷新按钮",
                    "取消",
                    "刷新",
                    HomeDialogConfirmListener(this)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Scrolls the nested scroll view to the top whether the fragment becomes visible or hidden.
     * The safe-call on view skips this when no view exists yet.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            view?.findViewById<MainHomeNestedScrollView>(R.id.main_home_nested_scroll_view)?.fullScroll(View.FOCUS_UP)
        } else {
            view?.findViewById<MainHomeNestedScrollView>(R.id.main_home_nested_scroll_view)?.fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * Returns the layout resource id, which the base class receives as Any.
     */
    override fun initFragmentData(): Any = R.layout.fragment_main_home_v25

    /**
     * Makes the activity list scroll horizontally. The guide preference defaults to false when
     * absent, so the first guide overlay shows until something stores true under that key.
     */
    override fun loadData() {
        val linearLayoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        view?.findViewById<RecyclerView>(R.id.recycle_active_area)?.layoutManager = linearLayoutManager
        if (realmHelper == null) {
            realmHelper = RealmHelper(activity)
        }
        val showHomeGuide = SharePreferencesFactory.getAppConfigPrefs().get("main_home_guide_tag", false) as Boolean
        if (!showHomeGuide) {
            requireView().findViewById<RelativeLayout>(R.id.rl_home_guide_one)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Handles only the ids wired with `this` in initListener. Most of them show a toast. The
     * health entry opens a four-option dialog whose choice goes to MedicalLinksDialogListener, and
     * online appointment opens its activity.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_chinese_medicine -> ToastUtil.showToast(constructionTip)
            R.id.ll_consulting_pay -> ToastUtil.showToast(debugTip)
            R.id.ll_doctor_info -> ToastUtil.showToast(constructionTip)
            R.id.ll_family_doctor -> ToastUtil.showToast(constructionTip)
            R.id.ll_health_garden -> DialogHelp.showCenterFourOptionDialog(
                activity, R.color.colorBlueDef, "健康学院", "医学综合", "神经外科", "医学常识", "培训报名",
                MedicalLinksDialogListener(this)
            )
            R.id.ll_hospital_navi -> ToastUtil.showToast(debugTip)
            R.id.ll_online_appoint -> OnLineAppointmentForHospitalActivity.start(activity)
            R.id.ll_report_query -> ToastUtil.showToast(debugTip)
        }
    }

    /**
     * Resolves the activity class by its fully qualified name at runtime. An unknown name is
     * caught, and its message is shown as a toast. Other failures, such as a class not registered
     * as an activity, are not caught here.
     */
    fun jumpAppPage(activityFullName: String) {
        try {
            val cls = Class.forName(activityFullName)
            startActivity(Intent(activity, cls))
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            ToastUtil.showToast(e.message.toString())
        }
    }

    /**
     * Returns null when the fragment has no view, unlike the requireView lookups used elsewhere.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * An empty refresh token sends the user to SMS login. Otherwise it records the video-consult
     * analytics event and opens TypesDoctorActivity.
     */
    fun intentToTypeDoctor() {
        Logger.logInfo("MainHome", "intentToTypeDoctor")
        if (JKUser.getInstance().refreshToken.isEmpty()) {
            startActivity(Intent(activity, LoginUseSmsCodeActivity::class.java))
        } else {
            MobclickAgent.onEvent(activity, "VideoConsultFunctionClick")
            startActivity(Intent(activity, TypesDoctorActivity::class.java))
        }
    }

    /**
     * Used by setupBanner for each page. initView must bind the image view before updateUI,
     * because the lateinit field would otherwise throw.
     */
    class BannerImageHolder(itemView: View?) : Holder<String>(itemView) {

        private lateinit var imageView: ImageView

        override fun initView(itemView: View?) {
            imageView = itemView!!.findViewById(R.id.iv_image)
        }

        override fun updateUI(data: String?) {
            // Receives the URL string from bannerImageList, which may be empty when the banner had
            // no image.
            GlideUtils.loadGrayBanner(imageView, data)
        }

    }
}

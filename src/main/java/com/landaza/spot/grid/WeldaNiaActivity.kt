/*
 * Hosts the spot grid screen: a tab layout fed by a lazily built list of TabItem, first selecting
 * the tab whose fragment is WeldaNiaTradeFragment. Router-injected extras set the start behavior:
 * source "weldaNia" sends logged-out users to the register route, "tradeRunning" forces the trade
 * tab, and a blank symbol falls back to BTCUSDT before being saved as the last grid pair. initData
 * opens the guide route when isGridGuideShown reports false and forwards every liveData value of
 * the view model to attached fragments implementing GridViewCallback. onResume sends a tracking
 * event on each resume.
 */
package com.landaza.spot.grid

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.data.datacentral.DataCentral
import com.landaza.base.manager.LoginManager
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.spot.R
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.therouter.TheRouter
import com.therouter.router.Autowired
import kline.provider.KlineViewModelLoader
import app.settings2.StorageManager
import lorvero.WeldaNiaUtils
import app.vip.provider.VipProviderLocator

/**
 * 现货网格
 */
class WeldaNiaActivity : Hilt_WeldaNiaActivity() {
    /**
     * Describes one tab; its fragment class name is what locates the trade tab and serves as the
     * fragment tag in findFragment.
     */
    class TabItem(
        val title: String,
        val key: String,
        val titleRes: Int,
        val fragmentName: String,
        val tag: String,
        val type: Int,
        val args: Bundle?,
    ) {
        fun getFragmentClassName(): String = fragmentName
    }

    companion object {
        private const val UNSET = 0
    }

    override fun getTag2(): String = "WeldaNiaActivity"
    override fun getLayoutId(): Int = R.layout.spot_grid_activity
    override fun hasToolbar2(): Boolean = true

    /**
     * Built once on first use, without synchronization, so it must only be read from the main
     * thread.
     */
    // ScreenActionLambda kind 22 builds this screen's three tabs (trade, running, history).
    @Suppress("UNCHECKED_CAST")
    private val tabItemsLazy = lazy(LazyThreadSafetyMode.NONE, ScreenActionLambda(this, 22) as () -> List<TabItem>)

    var newNoteIcon:View? = null

    /**
     * Filled by TheRouter.inject in initViews from the route's "ref" extra and passed on to the
     * register route for logged-out users.
     */
    @Autowired(name = "ref")
    @JvmField
    var ref: String? = null

    @Autowired(name = "symbol")
    @JvmField
    var symbol: String? = null

    /**
     * The route key is "at", not "source"; the values "weldaNia" and "tradeRunning" pick the start
     * behavior in initViews.
     */
    @Autowired(name = "at")
    @JvmField
    var source: String? =null

    var tabLayout: com.landaza.widget.tablayout.XTabLayout? = null

    /** The grid guide icon the first-launch tooltip anchors to, and the dimmed background shown with it. */
    var ivGuide: android.widget.ImageView? = null
    @JvmField
    var guideView: View? = null

    var tabIndex = -1

    /**
     * Activity-scoped view model whose liveData values are fanned out to fragments in initData.
     */
    private val viewModelDelegate = viewModels<WeldaNiaViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection runs first because the source, ref and symbol checks below read the injected
        // fields.
        TheRouter.inject(this)
        newNoteIcon = findViewById(R.id.right_icon_new_note)
        tabLayout = findViewById(R.id.tablayout)
        ivGuide = findViewById(R.id.iv_grid_guide)
        guideView = findViewById(R.id.view_grid_guide_bg)

        // isAutoMirrored flips the back arrow in right-to-left layouts.
        navIcon?.setImageDrawable(getDrawable(com.landaza.common.R.drawable.global_back)?.apply {
            isAutoMirrored=true
        })

        tabLayout?.let { layout ->
            val adapter = WeldaNiaTabAdapter(this)
            layout.setAdapter(adapter)
            // 默认选中交易页
            val defaultIndex = getTabItems().indexOfFirst { it.getFragmentClassName() == WeldaNiaTradeFragment::class.java.name }
            // If no tab holds WeldaNiaTradeFragment, indexOfFirst yields -1 and that value is
            // passed on unchanged.
            layout.setCurrentItem(defaultIndex, false)
        }
        // 从保存网格过来的都需要登录
        if (source == "weldaNia" ){
            if (LoginManager.isLoggedOut()){
                val routerBuilder = androidx.appcompat.widget.c.l("/login/register")
                routerBuilder.withString("ref", ref)
                routerBuilder.navigate()
            }
        }
        // "tradeRunning" 时切换到交易页
        if (source == "tradeRunning" ){
            // Index 0 is used when tabLayout is null; the trade tab is reselected only when
            // another tab is current.
            val currentTab = getTabItems()[tabLayout?.currentItem ?: 0]
            if (currentTab.getFragmentClassName() != WeldaNiaTradeFragment::class.java.name) {
                val defaultIndex = getTabItems().indexOfFirst { it.getFragmentClassName() == WeldaNiaTradeFragment::class.java.name }
                tabLayout?.setCurrentItem(defaultIndex, false)
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so the pair saved below is never null or
        // empty.
        if (TextUtils.isEmpty(symbol)){
            symbol = "BTCUSDT"
               }
        // 存储用户最后一次切换的交易对
        VipProviderLocator.findVipData()?.getTradeController()?.saveLastWeldaNiaPair(symbol)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 弹窗式引导页
        if (!WeldaNiaUtils.isGridGuideShown(StorageManager.getInstance())){
            val routerBuilder = androidx.appcompat.widget.c.l("/spot/grid/guide")
            routerBuilder.setEnterAnim(com.landaza.widget.R.anim.slide_in_up)
            // Opened from this screen, as WeldaNiaTradeFragment opens the same guide.
            routerBuilder.navigate(this)
        }
        // Observed with the activity as owner, so values arrive only while it is started; each
        // goes to every top-level fragment implementing GridViewCallback, whichever tab is
        // showing.
        viewModelDelegate.value.liveData.observe(this) {
            val childFragmentManager = this.supportFragmentManager
            childFragmentManager.fragments.forEach { fragment ->
                (fragment as? GridViewCallback)?.onGridDataCallback(it)
            }
        }
    }

    fun getTabItems():List<TabItem> {
      return tabItemsLazy.value
    }

    /**
     * Looks up by the fragment class name as tag and returns null when no fragment has that tag or
     * it does not implement GridViewCallback.
     */
    fun findFragment(tabItem: TabItem): GridViewCallback? {
        supportFragmentManager.findFragmentByTag(tabItem.getFragmentClassName())?.let { target ->
            if (target is GridViewCallback) {
                return target
            }
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 51 for request 5601 resets the selection to the first tab without animation.
        if (requestCode == 5601 && 51 == resultCode) {
            tabLayout?.setCurrentItem(0, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the loader returns null no event is sent; otherwise the event repeats on every
        // resume, including returns from other screens.
        val navigator = KlineViewModelLoader.loadKlineViewModel(this)
        navigator?.trackEvent(
            FinanceTrackConstants.DfSource.WeldaNia,
            FinanceTrackConstants.PageName.WeldaNiaCreate
        )
    }
}

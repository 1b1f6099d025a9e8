/*
 * Hosts the perp funds part of the portfolio: a Compose header above a pager with the perp funds
 * tab and, when ShieldModeDisableFlag.isDisabled is true, a shield funds tab. createContentView
 * checks every required view and stores the pager pieces in binding. setUpViews and
 * updateTabTypeface then use binding, and onDestroyView clears it. refreshData asks the
 * activity-scoped PortfolioViewModel for the chart lines and overview of the range in
 * chartDateFlow, and reloads open positions. The results come back through the LiveData observers
 * registered in onInitData.
 */
package com.landaza.portfolio.asset

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import io.reactivex.disposables.Disposable
import androidx.compose.runtime.k_2
import androidx.compose.ui.layout.t1_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.PortFolioLineChartBean
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.futures.common.funds.FutureFundsFragment
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.portfolio.R
import com.landaza.portfolio.asset.perpfunds.PerpTabFundsFragment
import com.landaza.widget.UnicodeWrapTextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.collections.emptyList
import app.portfolio2.PortfolioViewModel
import app.portfolio2.BurnConfigObserver
import app.portfolio.PerpFeeBurnConfigTypeToken
import app.portfolio.ServiceLocator as PortfolioApiLocator
import app.theme2.AppThemeProviders
import app.shield.ShieldNavigatorProvider
import app.settings.ShowBalanceBlock
import app.position.live.OpenPositionLiveData
import binding.PagerScreenBinding
import dynamicfragment.DynamicFragmentStateAdapter
import dispatch.ConnectionService
import featureflag.FeatureFlag
import featureflag.ShieldModeDisableFlag
import locator.ServiceLocator
import schedulers.IoScheduler
import mainthread.MainScheduler
import fonts.FontLoader
import app.domain.UrlBuilder
import com.landaza.network.NetworkClient
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler

class PortfolioPerpFundsFragment : FutureFundsFragment() {

    /**
     * Scoped to the host activity, so the activity's other fragments share this
     * PortfolioViewModel. It is created on first access, which needs the fragment attached.
     */
    private val viewModelLazy = activityViewModels<PortfolioViewModel>()


    /**
     * Set in createContentView and cleared in onDestroyView. The !! uses in setUpViews,
     * updateTabTypeface and the tab listeners throw if they run outside that window.
     */
    @JvmField
    var binding: PagerScreenBinding? = null
    /**
     * Public state. PerpFundsScreen and the action classes receive the whole fragment and reach
     * these flows through it.
     */
    @JvmField val lineChartFlow = MutableStateFlow<List<PortFolioLineChartBean>>(emptyList())
    @JvmField val overviewBalanceFlow = MutableStateFlow<PortFolioOverViewBalanceBean?>(null)
    @JvmField val balanceTextFlow = MutableStateFlow("")
    /**
     * EyeToggleAction stores the negation of this value in ShowBalanceBlock but never writes this
     * flow.
     */
    @JvmField val eyeOpenFlow = MutableStateFlow(true)
    @JvmField val refreshingFlow = MutableStateFlow(false)
    /**
     * Range used by every load. It starts at H24; DateSelectedAction replaces it and then calls
     * refreshData.
     */
    @JvmField val chartDateFlow = MutableStateFlow(
        DexLineChartDateEnum.H24)


    override fun getScreenName(): String {
        return "portfolio_perps"
    }

    companion object {
        /**
         * True only when ConnectionService is registered, has a current connection, that
         * connection has a type, and the type reports a Lanvira wallet. Any missing piece gives
         * false.
         */
        @JvmStatic
        fun isLanviraConnected(): Boolean {
            val service: ConnectionService? = ServiceLocator.get(ConnectionService::class.java)
            val connection: CurrentConnectPo? = service?.value
            val type: DexConnectType? = connection?.dexConnectType
            return type?.isLanviraWallet() == true
        }
    }


    override fun getLayoutId(): Int = R.layout.dex_fragment_funds_future

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; binding is built again on the next createContentView.
        binding = null
    }




    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        super.onInitData()

        obtainViewModelIfAttached(UiActionHandler(this, 4))

        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started, and the observers are removed when it is destroyed.
        getViewModel().lineChartData.observe(this, ComponentDispatcher(this, 25)::invoke)
        getViewModel().overviewData.observe(this, PositionDialogLambda(this, 26)::invoke)

        getViewModel()._refreshing.observe(this, TwapCallbackHandler(this, 28)::invoke)

        // The total balance text comes from the base class's funds view model, not from
        // PortfolioViewModel.
        getFundsViewModel().totalBalanceText.observe(this, Observer(PerpGridAccountCallback2(this, 11)::invoke))
    }

    override fun createContentView(): View {
        val rootView = layoutInflater.inflate(R.layout.dex_fragment_funds_future, null, false)
        val id = R.id.appbar
        // Each check below fails fast: a null result throws a NullPointerException with the
        // resource name, so a layout missing any listed ID breaks here. appbar is only checked,
        // not kept.
        t1_2.u(id, rootView) as View? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        val id2 = R.id.bncRefreshLayout
        val refreshLayout = t1_2.u(id2, rootView) as BNCRefreshLayout? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id2)}")
        val id3 = R.id.future_funds_root_container
        t1_2.u(id3, rootView) as View? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id3)}")
        val id4 = R.id.perpShieldTabLayout
        val tabLayout = t1_2.u(id4, rootView) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id4)}")
        // Header children are checked inside this header view; the pager pieces are checked inside
        // rootView.
        val headerView = t1_2.u(R.id.relativeLayout, rootView) as View? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.relativeLayout)}")
        listOf(
            R.id.assetDepositTv, R.id.assetTransferv, R.id.assetWithdrawTv
        ).forEach {
            t1_2.u(it, headerView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${headerView.resources.getResourceName(it)}")
        }
        val id5 = R.id.composeHeader
        t1_2.u(id5, headerView) as ComposeView? ?: throw NullPointerException("Missing required view with ID: ${headerView.resources.getResourceName(id5)}")
        listOf(
            R.id.dexFutureMarginBalanceLayout, R.id.dexFutureMarginBalanceLineTwo, R.id.dexFutureMarginBalanceTv, R.id.dexFutureMarginBalanceValueTv, R.id.futureChartIv, R.id.futureChartLayout,
            R.id.futureDepositLayout, R.id.futureVipIv, R.id.futureVipLayout, R.id.futureVipTv, R.id.iv_funds_eye, R.id.total_balance_title
        ).forEach {
            // These are only checked for null, with no type cast.
            t1_2.u(it, headerView) ?: throw NullPointerException("Missing required view with ID: ${headerView.resources.getResourceName(it)}")
        }
        val id6 = R.id.total_balance_tv
        t1_2.u(id6, headerView) as UnicodeWrapTextView? ?: throw NullPointerException("Missing required view with ID: ${headerView.resources.getResourceName(id6)}")
        val id7 = R.id.tabPerp
        val tabPerp = t1_2.u(id7, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id7)}")
        val id8 = R.id.tabShield
        val tabShield = t1_2.u(id8, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id8)}")
        val id9 = R.id.vp_perp_shield
        // Only the root, refresh layout, tab row, both tab texts and the pager are kept. The cast
        // throws if the root is not a LinearLayout.
        binding = PagerScreenBinding(
            rootView as LinearLayout,
            refreshLayout,
            tabLayout,
            tabPerp,
            tabShield,
            t1_2.u(id9, rootView) as ViewPager2? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id9)}"),
        )
        return rootView
    }

    override fun setUpViews(view: View, savedInstanceState: Bundle?) {
        super.setUpViews(view, savedInstanceState)

        val shieldFlag: FeatureFlag<Boolean> = ShieldModeDisableFlag.INSTANCE
        // The tab row shows only when isDisabled is true, which is the same case that adds the
        // second page.
        binding!!.container.isVisible = shieldFlag.isDisabled
        val adapter = DynamicFragmentStateAdapter(this)
        // Example: isDisabled true gives the pages [perp, shield funds]; false gives only [perp].
        val fragments = if (shieldFlag.isDisabled) {
            listOf<Fragment>(PerpTabFundsFragment(), ShieldNavigatorProvider.getNavigator().getFundsFragment())
        } else listOf<Fragment>(PerpTabFundsFragment())
        adapter.setFragmentsAndUpdate(fragments)

        binding!!.viewPager.adapter = adapter

        binding!!.titleText.isSelected = true
        updateTabTypeface(true)
        // Page 0 is the perp tab: the selected tab is marked and given the medium face.
        binding!!.viewPager.registerOnPageChangeCallback(PerpTabPageChangeListener(this))
        // The page callback registered above then restyles the tabs.
        binding!!.titleText.setOnClickListener { binding!!.viewPager.currentItem = 0 }
        binding!!.subtitleText.setOnClickListener { binding!!.viewPager.currentItem = 1 }



        // Looked up again because binding does not keep it. If it is absent, the Compose setup is
        // skipped.
        val composeHeader: ComposeView? = view.findViewById(R.id.composeHeader)
        composeHeader?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // AppTheme and the screen (PerpFundsScreen, the composable body) are compiled
                // composables: the body goes in as a composable lambda with this composer.
                val composer = currentComposer as k_2
                AppThemeProviders.AppTheme(
                    false,
                    androidx.compose.runtime.internal.l_2.c(-1604233162, PerpFundsScreen(this@PortfolioPerpFundsFragment), composer),
                    composer,
                    48
                )
            }
        }

        // Pull-to-refresh is turned off; the listener still sends any refresh the layout raises to
        // refreshData.
        binding!!.refreshLayout.setEnableRefresh(false)
        binding!!.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Removes any ShowBalanceBlock registered in ServiceLocator before the first load.
        ServiceLocator.unregister(ShowBalanceBlock::class.java)

        // The first load uses H24 unless chartDateFlow was already changed.
        refreshData()
        val viewModel = getViewModel()
        // The portfolio API holder is set up before the fee-burn request (as SpotFundsAction does).
        PortfolioApiLocator.getInstance()

        // Reads the shared client again under its lock when it is not yet set
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        // The request runs on the IO scheduler and results are observed on the main thread. If
        // request returns null, the safe calls skip subscribing. Otherwise BurnConfigObserver gets
        // the view model, and the subscription is passed to it through addDisposable.
        NetworkClient.request(client, UrlBuilder.build("/bapi/futures/v1/private/future/user-fee-burn/get-feeburn-config"), null, emptyMap<String, String>(), PerpFeeBurnConfigTypeToken().type, 18)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(BurnConfigObserver(viewModel))
            // The request is a raw Observable, so the observer comes back typed as an Observer;
            // it is a DisposableObserver.
            ?.let { viewModel.addDisposable(it as Disposable) }
    }

    /**
     * true gives titleText the medium face and subtitleText the regular one; false swaps them. It
     * returns early when detached and loads both fonts on every call.
     */
    fun updateTabTypeface(isFirstSelected: Boolean) {
        val context = context?: return
        val medium = FontLoader.load(context, UikitR.font.plex_medium)
        val regular = FontLoader.load(context, UikitR.font.plex_regular)
        binding!!.titleText.setTypeface(if (isFirstSelected) medium else regular)
        binding!!.subtitleText.setTypeface(if (isFirstSelected) regular else medium)
    }

    fun getViewModel() = viewModelLazy.value
    /**
     * Reads chartDateFlow once, so both loads use the same range. For example, after
     * DateSelectedAction sets a new range, both loads get its type. Positions reload only when
     * OpenPositionLiveData is registered.
     */
    fun refreshData() {
        val index = chartDateFlow.value
        getViewModel().loadLineCharts(index.type)
        getViewModel().loadOverview(index.type, true)
        ShieldNavigatorProvider.getNavigator()
        ServiceLocator.get(OpenPositionLiveData::class.java)?.loadPositions()
    }

    /** The assets part of [refreshData]: the chart's lines and the open positions. */
    fun refreshAssets() {
        getViewModel().loadLineCharts(chartDateFlow.value.type)
        ServiceLocator.get(OpenPositionLiveData::class.java)?.loadPositions()
    }

    /** The summary part of [refreshData]: the overview balance of the selected range. */
    fun refreshSummary() {
        getViewModel().loadOverview(chartDateFlow.value.type, true)
    }
}

/*
 * Hosts the DEX portfolio overview screen. A Compose tree reads this fragment's public
 * MutableStateFlow fields, and the action classes in this package write to those fields or call
 * its public methods. Chart, overview and topic requests go through the activity-scoped
 * PortfolioViewModel and the fragment-scoped topics model, and onInitData hands their LiveData
 * results to dispatcher objects. The wallet header is rebuilt by refreshConnectedWallet when the
 * view is created, on login changes, on wallet events and on email changes. Chart and balance
 * reloads follow visibility: initData loads once and marks the next transition to visible to be
 * skipped, and later transitions to visible reload for the selected range.
 */
package com.landaza.portfolio.dashboard

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.portfolio2.PortfolioViewModel
import com.landaza.base.ext.observeFlowResumed
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.manager.LoginManager
import com.landaza.compose.R
import com.landaza.data.beans.DexLineChartDateEnum
import com.landaza.data.beans.PortFolioLineChartBean
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.ChainRegistry
import dispatch.ConnectionService
import app.viewmodel.counter.CounterViewModel
import flag.ReadOnlyFlagHolder
import util.address.AddressShortener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import locator.ServiceLocator
import app.log.LoganLogger
import app.state.SessionStateHolder
import app.promo.DismissedBannerStore
import app.settings.ShowBalanceBlock
import app.settings2.StorageManager
import theme.AppTheme
import app.adapters.TopicsViewModel
import app.grid.api.WalletLookup
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler

class DexPortfolioFragment : BaseAppFragment() {

    override fun getLayoutId(): Int = R.layout.compose_container
    override fun getLogName(): String = "DexPortfolioFragment"

    override fun getScreenName(): String = "portfolio_overview"

    /**
     * Activity-scoped, so every fragment of the host activity that asks for these models gets the
     * same instances. Only lineChartViewModel is scoped to this fragment.
     */
    val portfolioViewModel: PortfolioReferralRateViewModel by activityViewModels()
    private val balanceViewModel: PortfolioViewModel by activityViewModels()
    val lineChartViewModel: TopicsViewModel by viewModels()
    val assetViewModel: CounterViewModel by activityViewModels()

    /**
     * The range used by every chart and balance request. It starts at H24 and is changed by
     * OnDateSelectedAction.
     */
    @JvmField
    val selectedDate = MutableStateFlow(DexLineChartDateEnum.H24)
    @JvmField
    val connectionState = MutableStateFlow<PortfolioLoginState>(PortfolioLoginState.LoggedOut)

    @JvmField
    val lineChartData = MutableStateFlow<List<PortFolioLineChartBean>>(emptyList())
    @JvmField
    val overviewBalance = MutableStateFlow<PortFolioOverViewBalanceBean?>(null)
    @JvmField
    val chainIconResId = MutableStateFlow<Int?>(null)
    @JvmField
    val loadingState = MutableStateFlow(true)
    /**
     * Mirrors isInstalled of the wallet that WalletLookup finds, and is false when none is found.
     * It is set on each resume and on each later emission of ReadOnlyFlagHolder.flag.
     */
    @JvmField
    val walletConnected = MutableStateFlow(false)
    /**
     * Computed once when the fragment is constructed. DismissBannerAction recomputes it after a
     * dismissal.
     */
    @JvmField
    val visibleBannerIds = MutableStateFlow(getVisibleBannerIds())

    /**
     * The last visibility seen by updateVisibility. Reloads happen only when this value changes to
     * true.
     */
    private var isVisibleToUser = false
    /**
     * Set by initData, so the first transition to visible skips the reload that initData has just
     * issued.
     */
    private var skipNextResume = false

    companion object {
        /**
         * Returns the configured banner ids minus the dismissed ones, joined with commas. Example:
         * a config of " a, b,,c" with b dismissed gives "a,c". An empty config yields an empty
         * string, because the single empty piece is filtered out.
         */
        fun getVisibleBannerIds(): String {
            val storage = StorageManager.getInstance()
            val dismissed = DismissedBannerStore.loadDismissedBanners(storage)
            val configBannerIds = storage.kvStore.getString("portfolio_banner", "")
                .split(",").map { it.trim() }.filter { it.isNotEmpty() }
            return configBannerIds.filter { it !in dismissed }.joinToString(",")
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        // Sets the header before the first composition, so a logged-in user with a connection does
        // not briefly see LoggedOut.
        refreshConnectedWallet()

        val composeView = view.findViewById<ComposeView>(R.id.composeContainer)
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        composeView.setContent {
            AppTheme(false) {
                DexPortfolioContent(this@DexPortfolioFragment).invoke(currentComposer, 0)
            }
        }
    }

    override fun onInitData() {
        // Each LiveData result goes to a dispatcher built with this fragment and a fixed number.
        // These observers follow the fragment's lifecycle, not the view's.
        balanceViewModel.lineChartData.observe(this) {
            TradeComponentCallback(this, 20).invoke(it)
        }

        balanceViewModel.overviewData.observe(this) {
            KlineDialogActionHandler(this, 13).invoke(it)
        }

        // Every login change after subscription rebuilds the wallet header.
        observeLoginState {
            refreshConnectedWallet()
        }

        // The wallet is looked up once. When none is found, no event observer is registered here.
        // Each wallet event rebuilds the header and reloads the chart and balance.
        val wallet = WalletLookup.find()
        wallet?.observeEvents()?.observeFlowResumed(this) {
            refreshConnectedWallet()
            requestLineChartAndBalance()
        }

        LanviraWalletManager.email.observeFlowResumed(this) {
            refreshConnectedWallet()
        }

        lifecycle.coroutineScope.launch {
            runCatching {
                // drop(1) skips the first emission, so only later flag changes update
                // walletConnected. onResume sets the initial value.
                ReadOnlyFlagHolder.flag
                    .drop(1)
                    .collect {
                        val walletNow = WalletLookup.find()
                        walletConnected.value = walletNow?.isInstalled ?: false
                    }
            }.onFailure {
                // Cancellation is rethrown so that lifecycle teardown ends the coroutine normally
                // instead of being logged as a failure.
                if (it is CancellationException) throw it
                LoganLogger.logNonFatal("DexPortfolioFragment", it)
            }
        }

        // Topic results are passed to a dispatcher in the same way as the balance model's results
        // above.
        lineChartViewModel.topics.observe(this) {
            ComponentDispatcher(this, 27).invoke(it)
        }
        // Block hook: the show-balance block writes loadingState; a connection change refreshes
        // the wallet header.
        obtainViewModelIfAttached(CallbackDispatcher(this, 28))
    }

    /** Runs [onChange] on each login state change after the current one; a failure in the flow is logged. */
    private fun observeLoginState(onChange: () -> Unit) {
        lifecycle.coroutineScope.launch {
            runCatching {
                SessionStateHolder.state.drop(1).collect { onChange() }
            }.onFailure {
                if (it is CancellationException) throw it
                LoganLogger.logNonFatal("DexPortfolioFragment", it)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        portfolioViewModel.loadReferralRate()
        lineChartViewModel.loadTopics()
        requestLineChartAndBalance()

        ServiceLocator.invalidate(ShowBalanceBlock::class.java)
        skipNextResume = true
    }

    /**
     * Visible means resumed and not hidden. Trace: initData loads and sets skipNextResume.
     * onResume then turns visible true, clears the flag and returns. Hiding sets visible false
     * without a request, and showing again reloads for the current range.
     */
    private fun updateVisibility() {
        val visible = isResumed && !isHidden
        if (visible != isVisibleToUser) {
            isVisibleToUser = visible

            if (visible) {
                if (skipNextResume) {
                    skipNextResume = false
                    return
                }

                requestLineChartAndBalance()
            }
        }
    }

    /**
     * Both requests read selectedDate at call time, so callers that change the range must set it
     * first, as OnDateSelectedAction does.
     */
    fun requestLineChartAndBalance() {
        val type = selectedDate.value.type
        balanceViewModel.loadLineCharts(type)
        balanceViewModel.loadOverview(type, true)
    }

    /**
     * Rebuilds connectionState from the login and the ConnectionService connection. A missing
     * login always resets it to LoggedOut.
     */
    fun refreshConnectedWallet() {
        if (LoginManager.isLoggedIn()) {
            val provider =
                ServiceLocator.get(ConnectionService::class.java)
            val currentConnect = provider?.value
            val chainId = currentConnect?.chainId
            // Logged in without a connected chain keeps the current state
            if (currentConnect != null && chainId != null) {
                val network = ChainRegistry.findNetwork(chainId)
                // Networks without an icon fall back to the generic coin drawable.
                val chainIconResId =
                    network.chainIcon ?: com.landaza.blockchain.R.drawable.dexwallet_ic_other_coin
                // walletType is filled only for Lanvira wallets, and is trimmed. Every other connect
                // type gets an empty string.
                val walletType = if (currentConnect.dexConnectType?.isLanviraWallet() == true) {
                    LanviraWalletManager.email.value?.trim()?.orEmpty().orEmpty()
                } else {
                    ""
                }
                // A null connect type is shown as WALLETCONNECT.
                val dexConnectType = currentConnect.dexConnectType ?: DexConnectType.WALLETCONNECT
                // fullAddress becomes an empty string when the address is null. The shortened form
                // is built by AddressShortener from the raw value.
                connectionState.value = PortfolioLoginState.Login(
                    icon = chainIconResId,
                    connectedWalletType = dexConnectType,
                    formatedAddress = AddressShortener.shorten(currentConnect.address),
                    fullAddress = currentConnect.address ?: "",
                    chainName = network.chainName,
                    chainNamespace = network.namespace,
                    nickname = WalletLookup.find()?.providerName.orEmpty(),
                    isSubAccount = WalletLookup.find()?.isConnected ?: false,
                    lanviraEmail = walletType,
                )
            }
            return
        }
        connectionState.value = PortfolioLoginState.LoggedOut
    }

    /**
     * Hiding or showing without a lifecycle change still goes through the visibility check.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility()
    }

    override fun onPause() {
        super.onPause()
        updateVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, before the visibility check, so the value is current even when the
        // reload is skipped.
        walletConnected.value = WalletLookup.find()?.isInstalled ?: false
        updateVisibility()
    }
}

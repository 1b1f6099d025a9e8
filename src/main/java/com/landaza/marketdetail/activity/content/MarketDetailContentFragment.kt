/*
 * Hosts the market-detail content screen: a hand-built view binding, top tabs, a slide-message
 * helper, K-line, header and trade-info component fragments, and the views shown for timers,
 * invalid symbols and suspended trading. Most wiring is done with flows that are null until ready
 * and are combined once both sides exist: bindingFlow is set in initViews, slideHelperFlow right
 * after it, and componentManagerFlow in onCreate. onCreate runs before initViews, so component
 * fragments are shown only when initViews starts collecting componentManagerFlow. onResume
 * resolves the symbol from the arguments into a pair, and onRefreshStart reloads market data, the
 * symbol query and the K-line and trade-info components.
 */
package com.landaza.marketdetail.activity.content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.animation.core.y1_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.distinctUntilChanged
import app.binding.ConstraintTextBinding
import app.binding.KlineContentBinding
import app.blocks.OpenOrderListBlock
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R
import com.landaza.data.beans.MarketPair
import com.landaza.finance.widgets.orderbook.CountDownTimerView
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.R as MarketDetailR
import com.landaza.marketdetail.activity.BaseMarketDetailActivity
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.activity.content.helper.SymbolManagerHolder
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.component.bottominfo.component.SpotAndMarginMDTradeInfoComponentFragment
import com.landaza.marketdetail.header.trade.view.TradeMarketDetailHeaderFragment
import com.landaza.marketdetail.kline.view.KlineVerticalNestedScrollView
import com.landaza.marketdetail.utils.RefreshListener
import component.host.ComponentHost
import app.callbacks2.FinanceTradeViewModel
import io.reactivex.functions.Function
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import java.util.concurrent.Callable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.listener.ResultListener
import locator.ServiceLocator
import app.currency4.MarketDataLiveData
import app.trade3.MarketSelectionViewModel
import app.vip.provider.VipProviderLocator

class MarketDetailContentFragment :
    BaseMarketDetailContentFragment<KlineComponentViewModel, MarketDetailContentViewModel>(
        MarketDetailR.layout.marketdetail_internal_fragment_market_detial_content
    ) {

    /**
     * Helpers that take the fragment as an explicit argument and keep the inflated view in a Ref,
     * so they hold no state of their own between calls.
     */
    companion object : SymbolManagerHolder {
        /** The countdown's timer view kept in [ref]: inflated from its stub on the first show, then shown or hidden. */
        @Suppress("UNCHECKED_CAST")
        fun <T : View> updateTimerView(ref: Ref.ObjectRef<T>, fragment: MarketDetailContentFragment, show: Boolean) {
            // The stub is inflated only for a request to show; a request to hide while nothing is
            // inflated returns at once. A missing view or stub, or a failed cast to T, leaves the
            // Ref empty.
            if (ref.element == null) {
                if (!show) return
                ref.element = fragment.view?.findViewById<ViewStub>(MarketDetailR.id.klineTimerViewStub)?.inflate() as? T ?: return
            }
            // Visibility is written only when it changes.
            if (ref.element.isVisible != show) ref.element.isVisible = show
        }

        /** The invalid-symbol text kept in [ref], inflated like the timer; shown with the queried symbol. */
        @Suppress("UNCHECKED_CAST")
        fun <T : View> updateInvalidSymbolView(ref: Ref.ObjectRef<T>, fragment: MarketDetailContentFragment, show: Boolean) {
            if (ref.element == null) {
                if (!show) return
                val inflated = fragment.view?.findViewById<ViewStub>(MarketDetailR.id.invalidSymbolStub)?.inflate() ?: return
                // If the lookup or the cast to T fails, the Ref stays empty and the next show
                // inflates again.
                ref.element = t1_2.u(MarketDetailR.id.symbol, inflated) as? T ?: return
            }
            (ref.element.parent as? View ?: ref.element).isVisible = show
            // The text is the symbol the user queried, read when the view is shown.
            if (show) (ref.element as? TextView)?.text = fragment.getViewModel()?.symbolQuery?.value
        }
    }

    /**
     * Holds the subscription from the last refresh query, so the next refresh can dispose it
     * before starting another.
     */
    private var disposable: EmptyCompletableObserver? = null

    /**
     * Holds the collector that forwards market pairs to the K-line view model, so a repeated
     * onCreate cancels the old one first.
     */
    private var scopeJob: Job? = null

    /**
     * Stays null until initViews binds the layout. Consumers filter out the null, so they wait for
     * the binding.
     */
    private val bindingFlow = MutableStateFlow<KlineContentBinding?>(null)

    @Suppress("UNCHECKED_CAST")
    override fun scrollViewFlow(): Flow<NestedScrollView> =
        bindingFlow.map { it?.nestedScrollView } as Flow<NestedScrollView>

    @Suppress("UNCHECKED_CAST")
    override fun refreshLayoutFlow(): Flow<BNCRefreshLayout> =
        bindingFlow.map { it?.refreshLayout } as Flow<BNCRefreshLayout>

    override fun initComponentManager() {
    }

    private val sharedViewModel: MarketSelectionViewModel by activityViewModels()

    val marketDetailViewModel: FinanceTradeViewModel by activityViewModels()

    /**
     * Set in onCreate and collected in initViews, which shows the component fragments once the
     * host exists.
     */
    @JvmField
    val componentManagerFlow = MutableStateFlow<ComponentHost<KlineComponentViewModel>?>(null)
    /**
     * Set once in initViews; combined with the binding to attach the announcement container.
     */
    private val slideHelperFlow = MutableStateFlow<SlideMessageViewHelper?>(null)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Binds the layout by hand, remembering which id was missing
        var missingId = MarketDetailR.id.bncRefreshLayout
        // Each lookup updates missingId before it runs. When a lookup yields null, the block
        // returns null and the exception names the id that failed. Example: if detailScrollView is
        // absent, the message names MarketDetailR.id.detailScrollView.
        val binding = run bind@{
            val bncRefreshLayout = t1_2.u(missingId, view) as BNCRefreshLayout? ?: return@bind null
            missingId = MarketDetailR.id.detailScrollView
            val detailScrollView = t1_2.u(missingId, view) as KlineVerticalNestedScrollView? ?: return@bind null
            missingId = MarketDetailR.id.fiTopTab
            val fiTopTab = t1_2.u(missingId, view) as KitTabLayout? ?: return@bind null
            missingId = MarketDetailR.id.flTopTabFragment
            val flTopTabFragment = t1_2.u(missingId, view) as FrameLayout? ?: return@bind null
            missingId = MarketDetailR.id.flTopTabSwitcher
            val flTopTabSwitcher = t1_2.u(missingId, view) as TopTabSwipeHost? ?: return@bind null
            missingId = MarketDetailR.id.fl_trade_info_page
            // These two results are only checked for presence; the binding does not keep them.
            t1_2.u(missingId, view) as FrameLayout? ?: return@bind null
            missingId = MarketDetailR.id.fragment_container_view_header
            t1_2.u(missingId, view) as FragmentContainerView? ?: return@bind null
            missingId = MarketDetailR.id.kline_component
            val klineComponent = t1_2.u(missingId, view) as FrameLayout? ?: return@bind null
            missingId = MarketDetailR.id.layout_trading_suspended_stub
            val layoutTradingSuspendedStub = t1_2.u(missingId, view) as ViewStub? ?: return@bind null
            missingId = MarketDetailR.id.slideViewContainer
            val slideViewContainer = t1_2.u(missingId, view) as FrameLayout? ?: return@bind null
            // The fragment root itself must be a LinearLayoutCompat, or this cast throws.
            KlineContentBinding(
                view as LinearLayoutCompat,
                bncRefreshLayout,
                detailScrollView,
                fiTopTab,
                flTopTabFragment,
                flTopTabSwitcher,
                klineComponent,
                layoutTradingSuspendedStub,
                slideViewContainer
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Publishing the binding releases every collector that waits on
        // bindingFlow.filterNotNull().
        bindingFlow.value = binding

        // The helper reads the K-line root component's pair and this fragment's context.
        val marketProvider = ScreenActionLambda(this, 7) as () -> MarketPair?
        val contextProvider = AirdropSwitchAction(this, 7) as () -> Context?
        // Only the exact value "margin" picks the margin helper (cross margin); any other value,
        // including null, falls back to the spot helper.
        when (sharedViewModel.selectedSymbolState.value) {
            "margin" -> SlideMessageViewHelper.MarginHelper(marketProvider, contextProvider,
                y1_2(14) as () -> SlideMessageViewHelper.MarginTradeType)
            else -> SlideMessageViewHelper.SpotHelper(
                marketProvider,
                contextProvider
            )
        }.also {
            // Publishing the helper lets the two combines below start. bind gets this fragment for
            // both of its parameters.
            slideHelperFlow.value = it
            it.bind(this, this)
        }

        // Runs only after both the binding and the helper exist, and again whenever either one
        // changes.
        combine(bindingFlow.filterNotNull(), slideHelperFlow.filterNotNull()) { contentBinding, helper ->
            bindAnnouncementContainer(contentBinding, helper)
        }.launchIn(lifecycle.coroutineScope)

        // Every new pair updates the helper. A null pair is skipped, so the helper keeps the last
        // market it was given.
        getViewModel()?.currentMarketPair
            ?.combine(slideHelperFlow.filterNotNull().map { it }) { pair, helper -> pair?.let { updateSlideMessageMarket(it, helper as SlideMessageViewHelper.BaseHelper) } }
            ?.launchIn(lifecycle.coroutineScope)

        // bindingFlow was set a few lines above, so the tab setup runs whenever binding succeeded.
        bindingFlow.value?.let { contentBinding ->
            val titles = listOf(
                getString(R.string.tab_chart),
                getString(R.string.token_information),
                getString(R.string.trading_rule)
            )
            val controller = MarketDetailTopTabController(
                contentBinding.tabLayout,
                contentBinding.refreshLayout,
                contentBinding.frameFirst,
                childFragmentManager,
                titles,
                true
            )
            controller.setupTabs()
            val tabSwitcher = contentBinding.tabSwipeHost
            // The switcher sees three tabs, one for each title, and reads and changes the
            // selection through the controller's tab layout.
            tabSwitcher.tabCount = titles.size
            tabSwitcher.currentTab = { controller.tabLayout.currentItem }
            tabSwitcher.navigateTab = { controller.tabLayout.selectTab(it, true) }
            // A gesture that starts on the K-line chart stays with the chart (the host's raw
            // screen coordinates against the chart container's visible rect).
            tabSwitcher.onChart = { x, y ->
                val chartRect = Rect()
                contentBinding.frameSecond.getGlobalVisibleRect(chartRect) && chartRect.contains(x.toInt(), y.toInt())
            }
            // Tab content follows the current pair's symbol and base asset, with nulls when no
            // pair is selected. It is collected in the view lifecycle, so it stops when the view
            // is destroyed.
            getViewModel()?.currentMarketPair
                ?.onEach { controller.updateSymbols(it?.symbol, it?.baseAsset) }
                ?.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        }

        // Shows the component fragments as soon as onCreate has published the component host, and
        // again for any later host.
        lifecycle.coroutineScope.launch {
            componentManagerFlow.filterNotNull()
                .onEach { showComponentFragments(it) }
                .launchIn(this)
        }
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    /**
     * Sets up observers and view models before the view exists. Work that needs views either reads
     * view lazily or waits on bindingFlow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var countDownTimerView: CountDownTimerView? = null

        @SuppressLint("CutPasteId")
        fun updateTimerView(haveTimer: Boolean) {
            if (countDownTimerView == null) {
                if (!haveTimer) return
                countDownTimerView = view?.findViewById<ViewStub>(MarketDetailR.id.klineTimerViewStub)
                    ?.inflate() as? CountDownTimerView
            }
            countDownTimerView?.let {
                if (it.isVisible != haveTimer) {
                    it.isVisible = haveTimer
                }
            }
        }

        // A null or empty tick text hides the timer; any other text shows it, inflating the stub
        // on first use.
        marketDetailViewModel.tickTextLiveData.observe(this) { updateTimerView(!it.isNullOrEmpty()) }
        // The finished event closes the hosting activity.
        marketDetailViewModel.finishedEvent.observe(this) { activity?.finish() }

        // Throws IllegalArgumentException with this message if the content view model is missing.
        val contentViewModel = requireNotNull(getViewModel()) { "ViewModel in onCreate must not be null." }
        val selectedMarketPair = contentViewModel.currentMarketPair
        // distinctUntilChanged means the scroll view and refresh layout are touched only when
        // validity flips or the binding is set, not on every new pair.
        val isValidSymbol = selectedMarketPair.map { it != null }.distinctUntilChanged()
        val isInvalidSymbol = selectedMarketPair.map { it == null }.distinctUntilChanged()

        // A null pair hides the scroll view; a valid pair shows it again.
        isInvalidSymbol.combine(bindingFlow.filterNotNull()) { invalid, contentBinding -> contentBinding.nestedScrollView?.isVisible = !invalid }
            .launchIn(lifecycle.coroutineScope)
        // Pull-to-refresh is enabled only while a valid pair is selected.
        isValidSymbol.combine(bindingFlow.filterNotNull()) { valid, contentBinding -> contentBinding.refreshLayout?.isEnabled = valid }
            .launchIn(lifecycle.coroutineScope)

        val financeTradeViewModel = marketDetailViewModel
        var lastTradingStatus: Boolean? = null
        var invalidSymbolView: ConstraintTextBinding? = null

        // Same scheme as the companion version, but the symbol view is required. If the stub
        // inflates without it, a NullPointerException names the missing id.
        fun updateInvalidSymbolView(show: Boolean) {
            if (invalidSymbolView == null) {
                if (!show) return
                view?.findViewById<ViewStub>(MarketDetailR.id.invalidSymbolStub)
                    ?.inflate()
                    ?.let { inflated ->
                        val symbolId = MarketDetailR.id.symbol
                        val symbol = t1_2.u(symbolId, inflated) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + inflated.resources.getResourceName(symbolId)
                            )
                        invalidSymbolView = ConstraintTextBinding(inflated as ConstraintLayout, symbol)
                    }
            }
            invalidSymbolView?.let {
                it.root.isVisible = show
                if (show) {
                    // The text is the symbol that was queried, set each time the view is shown.
                    it.text.text = getViewModel()?.symbolQuery?.value
                }
            }
        }

        // The mediator copies each trading status into lastTradingStatus through its own observer.
        val tradingStatusMediator = MediatorLiveData<Boolean>()
        tradingStatusMediator.addSource(financeTradeViewModel.tradingStatus) { tradingStatusMediator.value = it }
        tradingStatusMediator.observe(this) { lastTradingStatus = it }
        financeTradeViewModel.tradingStatusTip.distinctUntilChanged().observe(this) { }
        financeTradeViewModel.tradingStatus.observe(this) {
            // The invalid-symbol view is shown only for a status of exactly false, and only while
            // lastTradingStatus is non-null. Any other status hides it.
            updateInvalidSymbolView(it == false && lastTradingStatus != null)
        }

        // True only for a status of exactly false; null and true both count as not suspended.
        val isTradingSuspended = marketDetailViewModel.tradingStatus.asFlow().map { it == false }
        val tradingSuspendedView = MutableStateFlow<View?>(null)
        // When the symbol becomes invalid, the suspended view is hidden if it was already
        // inflated.
        isValidSymbol.combine(tradingSuspendedView) { isValid, suspendedView ->
            if (!isValid) {
                suspendedView?.isVisible = false
            }
        }.launchIn(lifecycle.coroutineScope)
        // On the first suspended value the stub is inflated and stored in tradingSuspendedView.
        // That emits again and reaches the else branch with isSuspended true, which shows the
        // view. Later values only toggle its visibility.
        combine(tradingSuspendedView, isTradingSuspended, bindingFlow.filterNotNull()) { suspendedView, isSuspended, contentBinding ->
            if (isSuspended && suspendedView == null) {
                tradingSuspendedView.value = contentBinding.viewStubContent.inflate()
            } else {
                suspendedView?.isVisible = isSuspended
            }
        }.launchIn(lifecycle.coroutineScope)

        // The activity receives the current symbol once both the symbol query and the market data
        // have emitted, and again on each later emission of either.
        getViewModel()?.symbolQuery?.asStateFlow()?.let { symbolFlow ->
            symbolFlow.combine(
                MarketViewModel2(AppContextHolder.application).marketData().asFlow()
            ) { symbol, _ ->
                (activity as? ResultListener)?.onResult(symbol)
            }.launchIn(lifecycle.coroutineScope)
        }

        // The K-line view model is created here and handed to the component host below. Its symbol
        // is seeded from the shared selection.
        val klineComponentViewModel = KlineComponentViewModel()
        klineComponentViewModel.symbolData.value = sharedViewModel.selectedSymbolState.value
        // kline
        scopeJob?.cancel()
        // postValue delivers each market pair to the LiveData on the main thread.
        scopeJob = getViewModel()?.marketPair
            ?.onEach { klineComponentViewModel.marketPairData.postValue(it) }
            ?.launchIn(lifecycle.coroutineScope)

        // The map keys are the container view ids for each component. The linked map keeps the
        // order: K-line first, then header, then trade info.
        componentManagerFlow.value =
            linkedMapOf<Int, component.host.Component>(
                MarketDetailR.id.kline_component to KlineComponentFragment(),
                MarketDetailR.id.fragment_container_view_header to TradeMarketDetailHeaderFragment(),
                MarketDetailR.id.fl_trade_info_page to SpotAndMarginMDTradeInfoComponentFragment()
            ).let { ComponentHost(this, it, klineComponentViewModel, true) }
    }

    override fun onResume() {
        super.onResume()
        // Nothing runs if the coroutine scope is null.
        coroutineScope?.launch {
            // The argument key comes from the holder's cached default value.
            val symbol = arguments?.getString(SymbolManagerHolder.Defaults.cachedValue.value)
            val pair = getViewModel()?.run {
                symbol?.let {
                    // Looks up the latest replayed pair map by the symbol, trimmed and lower-cased
                    // in the repository's locale. For example, " ABCDEF " becomes "abcdef". No
                    // cached map, or no entry for that key, gives a null pair.
                    repository.pairsBySymbol.replayCache.lastOrNull()
                        ?.get(it.trim().lowercase(repository.locale))
                }
            }
            (activity as? BaseMarketDetailActivity)?.updateMarketPair(pair)
            // The symbol query and the result callback wait until this suspending call returns.
            delayUnlessSkipped()
            getViewModel()?.symbolQuery?.value = symbol
            (activity as? ResultListener)?.onResult(symbol)
        }
    }

    /**
     * Runs only inside a MarketDetailActivity, and only when loadProductBySymbol returns false.
     */
    override fun onRefreshStart() {
        val marketDetailActivity = activity as? MarketDetailActivity
        if (marketDetailActivity != null && !marketDetailActivity.loadProductBySymbol()) {
            ServiceLocator.lookup(
                if (VipProviderLocator.findVipData() != null) OpenOrderListBlock::class.java else null
            )
            // Creates the shared market data holder if none exists; market data is fetched only
            // when the holder has no pairs.
            if (MarketDataLiveData.instance == null) {
                MarketDataLiveData.instance = MarketDataLiveData()
            }
            if (MarketDataLiveData.instance.hasNoPairs()) {
                ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[
                    MarketViewModel2::class.java
                ].fetchMarketData(null)
            }
            // Disposes the previous query so that only the latest one stays subscribed.
            disposable?.dispose()
            val financeTradeViewModel = marketDetailViewModel
            // If the current symbol is null, the Maybe completes empty and no query is made.
            // Otherwise the query's Completable runs.
            disposable = MaybeFlatMapCompletable(
                MaybeFromCallable(Callable { financeTradeViewModel.currentSymbol }),
                Function { symbol: String -> financeTradeViewModel.query(symbol) }
            ).subscribe() as EmptyCompletableObserver
            // Refreshes the first K-line component and the first trade-info component found in the
            // host, if any.
            componentManagerFlow.value?.let { host ->
                host.components.values.firstOrNull { it is KlineComponentFragment }?.refresh()
                host.components.values.firstOrNull { it is SpotAndMarginMDTradeInfoComponentFragment }?.refresh()
            }
            (activity as? RefreshListener)?.onRefresh()
        }
    }

    /**
     * Returns false while there is no binding or the scroll view cannot scroll up. Otherwise it
     * scrolls the view back to the top and returns true.
     */
    override fun isRefreshEnabled(): Boolean {
        val scrollView = bindingFlow.value?.nestedScrollView ?: return false
        if (!scrollView.canScrollVertically(-1)) {
            return false
        }
        scrollView.scrollTo(0, 0)
        return true
    }

}

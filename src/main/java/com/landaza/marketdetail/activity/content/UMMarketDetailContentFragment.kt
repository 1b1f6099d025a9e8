/*
 * Drives the futures market detail content screen. It binds the inflated layout into a
 * KlineContainerBinding, builds the top tab controller, and builds a ComponentHost holding the
 * header, K-line and trade-info component fragments. Shared state lives in StateFlows:
 * slideMessageHelperFlow is set in onCreate, while viewHolderFlow and componentHostFlow are set in
 * onViewCreated. Collectors started in onCreate wait on those flows, so they do not depend on the
 * order of the lifecycle calls. The activity-scoped FutureMarketViewModel feeds pair changes,
 * countdown timer visibility and pull-to-refresh reloads. onResume starts a job that pushes each
 * pair to the K-line component, and onPause cancels it.
 */
package com.landaza.marketdetail.activity.content

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.annotation.SuppressLint
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.text.b4_2
import androidx.compose.foundation.text.t1_2
import androidx.compose.runtime.r3_2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import app.binding.KlineContainerBinding
import binding.TimerBannerBinding
import binding.TradingStatusBannerBinding
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R
import com.landaza.dexaccount.conncet.navigation.SwapTrackEvent
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.finance.vm.FinanceCallable
import com.landaza.finance.widgets.orderbook.CountDownTimerView
import com.landaza.futures.history.HistoryObserver
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.marketdetail.R as MarketDetailR
import com.landaza.marketdetail.activity.BaseMarketDetailActivity
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.activity.content.helper.SymbolManagerHolder
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.component.bottominfo.component.FutureMDTradeInfoComponentFragment
import com.landaza.marketdetail.header.futures.um.view.UMMarketDetailHeaderFragment
import com.landaza.marketdetail.kline.view.KlineVerticalNestedScrollView
import component.host.ComponentHost
import futures.navigation.SessionProvider
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.currency.FutureMarketDataBlock
import app.currency.TickerPriceLiveData
import services.ServiceLocator
import ui.callback.PairSelectionHost

/**
 * 合约详情页
 */
class UMMarketDetailContentFragment : BaseMarketDetailContentFragment<KlineComponentViewModel, UMMarketDetailContentViewModel>(MarketDetailR.layout.marketdetail_internal_fragment_um_market_detail_content) {
    /**
     * Null until onViewCreated assigns the binding; the helper-container and status-banner
     * collectors from onCreate act once it holds a value.
     */
    val viewHolderFlow = MutableStateFlow<KlineContainerBinding?>(null)
    /**
     * Receives the host built in onViewCreated; the collector set up in onCreate attaches its
     * fragments when the value arrives.
     */
    private val componentHostFlow = MutableStateFlow<ComponentHost<r3_2>?>(null)

    /**
     * Hands the base class the scroll view of whatever binding viewHolderFlow currently holds, so
     * it follows each new binding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun scrollViewFlow(): Flow<NestedScrollView> =
        viewHolderFlow.map { it?.nestedScrollView } as Flow<NestedScrollView>

    /**
     * Same mapping as scrollViewFlow, but for the pull-to-refresh layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun refreshLayoutFlow(): Flow<BNCRefreshLayout> =
        viewHolderFlow.map { it?.refreshLayout } as Flow<BNCRefreshLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If SessionProvider.getService() returns null, the flow stays null and every helper call
        // below is skipped through the helper?. calls.
        slideMessageHelperFlow.value = SessionProvider.getService()?.createRemoveAlnoNorTipHelper(
            ScreenActionLambda(
                this@UMMarketDetailContentFragment,
                8
            ),
            AirdropSwitchAction(
                this@UMMarketDetailContentFragment,
                8
            )
        )

        // Gives the helper the frameThird container whenever the helper or binding changes,
        // registers its observation on this fragment, and forwards each selected pair;
        // listOfNotNull drops the pair collector when there is no view model, and all three end
        // with the fragment lifecycle.
        listOfNotNull(
            slideMessageHelperFlow
                .combine(viewHolderFlow) { helper, viewHolder ->
                    helper?.setContainer(viewHolder?.frameThird)
                },
            slideMessageHelperFlow
                .onEach { helper ->
                    helper?.observe(
                        this@UMMarketDetailContentFragment,
                        this
                    )
                },
            getViewModel()?.futurePair?.let { pairFlow ->
                slideMessageHelperFlow
                    .combine(pairFlow) { helper, pair ->
                        helper?.setSelectedPair(pair)
                    }
            }
        ).forEach { flow ->
            flow.launchIn(lifecycle.coroutineScope)
        }
        // filterNotNull skips the initial null, so this runs only after onViewCreated publishes
        // the host, and it then attaches every component key through childFragmentManager.
        componentHostFlow.filterNotNull().onEach {
            it.attachFragments(it.components.keys.toList(), childFragmentManager)
        }.launchIn(lifecycle.coroutineScope)

        // The Ref is created here and passed with viewModel3 into the pair callback, so the
        // callback has one mutable slot it keeps between emissions.
        val lastMarketPairRef = Ref.ObjectRef<Any?>()
        val onMarketPair = b4_2(3, lastMarketPairRef, viewModel3)
        // Both pair observers are bound to this fragment's lifecycle, so they stop delivering when
        // it is destroyed.
        viewModel3.pairLiveData.observe(this, Observer { onMarketPair.invoke(it) })
        viewModel3.pairLiveData.observe(this, ContentFragmentObserver(this))

        // The countdown timer view and its banner are inflated lazily, so they are shared through refs
        val countdownViewModel: CountdownViewModel = viewModel3
        val timerViewRef = Ref.ObjectRef<CountDownTimerView?>()
        val timerBannerRef = Ref.ObjectRef<TimerBannerBinding?>()
        // A MediatorLiveData only listens to its sources while it has an active observer; the
        // observe call below supplies that observer.
        val countdownLiveData = MediatorLiveData<Any?>()
        countdownLiveData.addSource(
            countdownViewModel.stateLiveData,
            HistoryObserver(1, countdownViewModel, countdownLiveData)
        )
        // The callback receives the same timerViewRef that the state handler fills, so it sees the
        // timer view once that view has been inflated.
        countdownLiveData.observe(this, Observer(MarketDetailCallback(timerViewRef as Ref.ObjectRef<Any?>, 0)))
        // The state handler gets both refs and this fragment, so it can show or hide the lazily
        // inflated timer view and banner through the companion helpers below.
        val onCountdownState = SwapTrackEvent(timerViewRef, 4, this, timerBannerRef)
        countdownViewModel.stateLiveData.observe(
            this,
            Observer { onCountdownState.invoke(it) }
        )

        // The block runs only after a binding exists, and it acts only when a banner binding is
        // present and the countdown state is anything other than Stopped.
        combine(
            MutableStateFlow<TradingStatusBannerBinding?>(null),
            viewModel3.stateLiveData.asFlow().map { it == CountdownViewModel.CountdownState.Stopped },
            viewHolderFlow.filterNotNull()
        ) { statusBanner, isStopped, _ ->
            if (!isStopped && statusBanner != null) {
                statusBanner.root.visibility = View.GONE
            }
        }.launchIn(lifecycle.coroutineScope)
    }

    /**
     * Set in onResume and cancelled in onPause, so pairs reach the K-line component only while the
     * fragment is resumed.
     */
    private var resumeJob: Job? = null

    override fun onPause() {
        resumeJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Without a scope no job starts, and resumeJob keeps its previous value.
        val scope = coroutineScope ?: return
        // For each non-null pair, the code informs the host activity when it is a
        // BaseMarketDetailActivity, waits in delayUnlessSkipped, then writes the pair into the
        // root component's marketPairData.
        resumeJob = (getViewModel() as UMMarketDetailContentViewModel).futurePair.filterNotNull().onEach { pair ->
            (activity as? BaseMarketDetailActivity)?.updateMarketPair(getViewModel()?.futurePair?.value)
            delayUnlessSkipped()
            (this.componentHostFlow.value?.rootComponent as? KlineComponentViewModel)?.marketPairData?.value = pair
        }.launchIn(scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast on a missing id, and the exception message carries the resource name.
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val refreshLayout = requireChild<BNCRefreshLayout>(MarketDetailR.id.bncRefreshLayout)
        val nestedScrollView = requireChild<KlineVerticalNestedScrollView>(MarketDetailR.id.detailScrollView)
        val tabLayout = requireChild<KitTabLayout>(MarketDetailR.id.fiTopTab)
        val frameFirst = requireChild<FrameLayout>(MarketDetailR.id.flTopTabFragment)
        val tabSwipeHost = requireChild<TopTabSwipeHost>(MarketDetailR.id.flTopTabSwitcher)
        requireChild<FrameLayout>(MarketDetailR.id.fl_trade_info_page)
        requireChild<FragmentContainerView>(MarketDetailR.id.fragment_container_view_header)
        requireChild<LinearLayoutCompat>(MarketDetailR.id.headerLayout)
        val frameFourth = requireChild<FrameLayout>(MarketDetailR.id.kline_component)
        val frameFifth = requireChild<FrameLayout>(MarketDetailR.id.slideViewContainer)
        // The cast throws ClassCastException unless the layout root is a LinearLayout; assigning
        // the value wakes the collectors that onCreate started on viewHolderFlow.
        viewHolderFlow.value = KlineContainerBinding(
            view as LinearLayout,
            refreshLayout,
            nestedScrollView,
            tabLayout,
            frameFirst,
            tabSwipeHost,
            frameFourth,
            frameFifth
        )
        viewHolderFlow.value?.let { viewHolder ->
            val titles = listOf(
                getString(R.string.tab_chart),
                getString(R.string.token_information),
                getString(R.string.trading_rule)
            )
            // The three titles map to the chart, token information and trading rule tabs in that
            // order; setupTabs runs before the swipe host callbacks are wired.
            MarketDetailTopTabController(
                viewHolder.tabLayout,
                viewHolder.refreshLayout,
                viewHolder.frameFirst,
                childFragmentManager,
                titles,
                false
            ).let { topTabController ->
                topTabController.setupTabs()
                // With three titles tabCount is 3, and swiping reads or selects the tab through
                // the controller's tab layout.
                viewHolder.tabSwipeHost.apply {
                    this.tabCount = titles.size
                    currentTab = { topTabController.tabLayout.currentItem }
                    navigateTab = { position ->
                        topTabController.tabLayout.selectTab(position, true)
                    }
                    // A gesture that starts on the K-line chart stays with the chart (the host's raw
                    // screen coordinates against the chart container's visible rect).
                    onChart = { x, y ->
                        val chartRect = Rect()
                        viewHolder.frameSecond.getGlobalVisibleRect(chartRect) && chartRect.contains(x.toInt(), y.toInt())
                    }
                }
                // Collected in the view lifecycle scope so it stops with the view; a null pair
                // passes null symbol and base asset.
                getViewModel()?.futurePair?.onEach { pair ->
                    topTabController.updateSymbols(pair?.symbol, pair?.baseAsset)
                }?.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
            }
        }
        // The root view model gets the symbol "future" and the price type stored under the same
        // key; postValue delivers both values later on the main thread.
        val componentViewModel = KlineComponentViewModel()
        componentViewModel.symbolData.postValue("future")
        componentViewModel.priceTypeData.postValue(MarketDetailPriceType.fromPreferences("future"))
        // Keys are the container view ids each component fragment is placed into; these three ids
        // are the ones the onCreate collector attaches.
        ComponentHost<r3_2>(
            this,
            hashMapOf<Int, component.host.Component>(
                // 配置头部组件
                Pair(MarketDetailR.id.fragment_container_view_header, UMMarketDetailHeaderFragment()),
                // 配置K线组件
                Pair(MarketDetailR.id.kline_component, KlineComponentFragment()),
                // 配置下方cards
                Pair(MarketDetailR.id.fl_trade_info_page, FutureMDTradeInfoComponentFragment())
            ),
            componentViewModel,
            true
        ).let {
            componentHostFlow.value = it
        }
        // If the arguments or that key are absent, optionName becomes null.
        getViewModel()?.let { model ->
            model.optionName.value =
                arguments?.getString(SymbolManagerHolder.Defaults.cachedValue.value)
        }
    }

    /**
     * Null until onCreate, and it stays null when the session service is unavailable.
     */
    private val slideMessageHelperFlow = MutableStateFlow<PairSelectionHost?>(null)
    /**
     * Kept so each refresh can dispose the previous reload before subscribing a new one.
     */
    private var disposable: Disposable? = null
    /**
     * Activity-scoped, so it is shared with other fragments in the same activity.
     */
    private val viewModel3 by activityViewModels<FutureMarketViewModel>()
    /**
     * A refresh reloads through Rx, refreshes the K-line and trade-info components, invalidates
     * ticker prices and refreshes the futures market data block.
     */
    override fun onRefreshStart() {
        viewModel3.let { viewModel ->
            disposable?.dispose()
            // When the callable yields a value, it is mapped to a Completable and subscribed for
            // its effects; an empty Maybe completes without calling the mapper.
            disposable = MaybeFromCallable(FinanceCallable(viewModel, 0))
                .flatMapCompletable(io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource> {
                    t1_2(viewModel, 12).invoke(it) as io.reactivex.CompletableSource
                })
                .subscribe()

            this.componentHostFlow.value?.let { host ->
                host.components.values.run {
                    // Only the first component of each type is refreshed, and the header component
                    // is not refreshed here.
                    firstOrNull { it is KlineComponentFragment }?.refresh()
                    firstOrNull { it is FutureMDTradeInfoComponentFragment }?.refresh()
                }
            }
            ServiceLocator.invalidate(TickerPriceLiveData::class.java)
            ServiceLocator.refresh(FutureMarketDataBlock::class.java)
        }
    }

    /**
     * Returns false when there is no binding or the scroll view is already at the top; otherwise
     * it scrolls to the top and returns true.
     */
    override fun isRefreshEnabled(): Boolean {
        viewHolderFlow.value?.nestedScrollView?.let {
            if (!it.canScrollVertically(-1)) {
                return false
            }
            it.scrollTo(0, 0)
            return true
        }
        return false
    }

    /**
     * The helpers take Refs so the countdown callbacks and this companion share views that are
     * inflated lazily.
     */
    companion object : SymbolManagerHolder {
        @JvmStatic
        @SuppressLint("CutPasteId")
        fun showCountDownTimer(
            timerViewRef: Ref.ObjectRef<CountDownTimerView?>,
            fragment: UMMarketDetailContentFragment,
            visible: Boolean
        ) {
            // Hiding before the view exists returns early, so the stub is inflated only on the
            // first show; if the fragment view or stub is missing, the ref stays null and the next
            // check returns.
            if (timerViewRef.element == null) {
                if (!visible) {
                    return
                }
                // The timer view is inflated from its stub only once it has to be shown
                timerViewRef.element = fragment.view
                    ?.findViewById<ViewStub>(MarketDetailR.id.klineTimerViewStub)
                    ?.inflate() as? CountDownTimerView
            }
            val timerView = timerViewRef.element ?: return
            // Visibility changes only when the current state differs from the request; hidden
            // means GONE, so the view takes no layout space.
            if ((timerView.visibility == View.VISIBLE) != visible) {
                timerView.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        @JvmStatic
        fun hideTimerBanner(
            timerBannerRef: Ref.ObjectRef<TimerBannerBinding?>,
            fragment: UMMarketDetailContentFragment
        ) {
            // Does nothing when the banner was never inflated.
            timerBannerRef.element?.let {
                it.root.visibility = View.GONE
            }
        }
    }
}

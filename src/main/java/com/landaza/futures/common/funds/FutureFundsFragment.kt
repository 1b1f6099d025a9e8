/*
 * Shows the funds of the USD-margined futures account. Account balances come from the
 * activity-scoped FutureAccountViewModel; they are summed into USD wallet, unrealized PnL and
 * margin totals on a private single-thread dispatcher, then written to the header text and back
 * into that view model's LiveData. Position events from UmTotalBalanceEventBus are merged into the
 * current balance list and posted back, which makes the accountData observer recompute the totals.
 * Pull-to-refresh, onResume and un-hiding all go through refreshFundsData. The ShowBalanceBlock
 * value decides whether totals are computed or a placeholder string is shown.
 */
package com.landaza.futures.common.funds

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.data.datacentral.DataCallback
import com.landaza.base.R as BaseR
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.data.beans.Coin
import com.landaza.data.beans.FutureBalance
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.widgets.FinanceFundsEyeView
import com.landaza.futures.common.R
import com.landaza.futures.common.databinding.UmFragmentFundsFutureBinding
import com.landaza.futures.common.databinding.UmHeaderFundsFutureFragmentNewBinding
import com.landaza.futures.trade.component.ViewClickHandler
import com.landaza.util.DebugConfig
import com.landaza.util.ext.orZero
import com.landaza.util.flow.collectLatestFlow
import currency.CurrencyDisplay
import datacenter.DataCenter
import app.events.UmTotalBalanceEventBus
import app.block.FutureBalanceDataBlock as FuturesDataBlock
import helper.PageHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import numbers.AmountFormat
import app.inflate.AsyncLayoutInflaterManager
import app.settings2.StorageManager
import coin.CoinDataBlockProvider
import app.futures.trade.AssetIndexViewModel
import app.futures.trade.FutureAccountViewModel
import app.settings.ShowBalanceBlock
import java.math.BigDecimal
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * u本位合约资金
 */
open class FutureFundsFragment : BaseAppFragment() {
    /**
     * Binding for the bncRefreshLayout view; its refreshRoot gets the pull-to-refresh action in
     * initViews.
     */
    private val futureFundsRefreshLayout by viewBinding(UmFragmentFundsFutureBinding::bind, R.id.bncRefreshLayout)

    /**
     * Header binding; valueText shows either the hide_balance placeholder or the formatted wallet
     * sum.
     */
    private val headerFundsFutureFragmentNewBinding by viewBinding(UmHeaderFundsFutureFragmentNewBinding::bind, R.id.relativeLayout)

    /**
     * Returned by isTrackingEnabled, so tracking is always on.
     */
    private val canRefresh = true
    override fun getScreenName(): String  = "app_screen_view_portfolio"
    final override fun getLogName(): String = simpleClassName
    final override fun getProductType(): String? = "future"
    override fun getLayoutId(): Int  = R.layout.um_fragment_funds_future

    @JvmField
    val simpleClassName: String = this::class.java.simpleName

    /**
     * Currency code passed to every CurrencyDisplay.convert call; it starts empty and is never set
     * in this class.
     */
    var currencyUnit: String = ""
    /**
     * Rate passed to CurrencyDisplay.convert alongside currencyUnit.
     */
    private val defaultRate: String = "1.00"
    /**
     * Shared with the host activity and read through getFundsViewModel, so other fragments of the
     * same activity see the same accountData and toastMessage.
     */
    private val fundsViewModel: Lazy<FutureAccountViewModel> = activityViewModels()
    val assetViewModel: AssetIndexViewModel by activityViewModels()
    /** Set once the asset index is fetched and subscribed, so a repeated multi-asset emission does not subscribe twice. */
    var isAssetIndexSubscribed = false
    /**
     * Scoped to this fragment; supplies USD accumulation, trade infos and display precision.
     */
    internal val balanceViewModel: FutureFundsViewModel by viewModels()
    /**
     * Written under a lock in dealPnlMarginWalletBalance: emptied when all three sums are zero,
     * otherwise a list of copies of the account's entries.
     */
    @JvmField
    var balanceList: List<FutureBalance> = Collections.emptyList()
    /**
     * Replaced only by a non-null callback value, so a null emission keeps the previous coins.
     */
    private var coinList: List<Coin>? = null

    /**
     * Every callback hides the loading indicator, whatever the value is.
     */
    inner class BalanceListListener : DataCallback {
        override fun onValueChanged(value: Any?) {
            val list = value as List<Coin>?
            hideLoading()
            if (list != null) {
                coinList = list
            }
        }
    }

    override fun onInitData() {
        // The screen's data blocks (account, trade info, balance visibility, coins, margin mode)
        // are observed through the merged callback's block hook.
        obtainViewModelIfAttached { androidx.compose.animation.core.b1_2(this, 21).invoke(it) }
        // Each accountData change recomputes the totals. This includes the list that
        // updateTotalBalance posts back.
        observeLiveData(getFundsViewModel().accountData) { updateBalanceDisplay(true) }
        observeLiveData(getFundsViewModel().toastMessage) { }
    }

    /**
     * Wires pull-to-refresh and the eye toggle, then computes the first display before the base
     * set-up runs.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Only pull-to-refresh is enabled; load-more stays off.
        futureFundsRefreshLayout.refreshRoot.setEnableLoadMore(false)
        futureFundsRefreshLayout.refreshRoot.setOnRefreshAction { refreshFundsData() }
        // The eye setup is skipped entirely when the layout has no iv_funds_eye view.
        view.findViewById<FinanceFundsEyeView>(R.id.iv_funds_eye)?.let { eyeView ->
            val onVisibilityChanged: () -> Unit = { updateBalanceDisplay(true) }
            eyeView.setOnClickListener(ViewClickHandler(2))

            // Values that are not Boolean are ignored. A Boolean swaps the icon (true gives the
            // show icon) and recomputes the totals.
            val visibilityBlock = DataCenter.get(ShowBalanceBlock::class.java)
            if (visibilityBlock != null) {
                visibilityBlock.observe(this) { value ->
                    val visible = value as? Boolean
                    if (visible != null) {
                        eyeView.setImageResource(
                            if (visible) BaseR.drawable.icon_base_eye_show else BaseR.drawable.icon_base_eye_hide
                        )
                        onVisibilityChanged()
                    }
                }
            }

            // Sets the icon from the block's current value; a missing block or a non-true value
            // gives the hide icon.
            val hideBalance = DataCenter.get(ShowBalanceBlock::class.java)
            eyeView.setImageResource(
                if (hideBalance?.value == true)
                    BaseR.drawable.icon_base_eye_show
                else
                    BaseR.drawable.icon_base_eye_hide
            )
        }
        updateBalanceDisplay(true)
        // the base's view set-up (a subclass's pager and header), after this screen's refresh action
        super.initViews(view, savedInstanceState)
    }

    /**
     * Registers the view model with this lifecycle, refreshes the coin block, subscribes to
     * position events and finally refreshes the visibility block.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getFundsViewModel().observeLifecycle(this)

        PageHelper(requireActivity())
        // The provider may return no class; in that case no coin refresh happens.
        val blockClass = CoinDataBlockProvider.getCoinDataBlockClass()
        if (blockClass != null) {
            DataCenter.refresh(blockClass)
        }

        // Events that arrive before accountData has a value are dropped, because there is no
        // balance list to merge positions into.
        UmTotalBalanceEventBus.balanceEventFlow.collectLatestFlow(lifecycleScope, "FutureFundsFragment") { event ->
            val list = event.dataList
            val currentValue = getFundsViewModel().accountData.value
            if (currentValue != null) {
                updateTotalBalance(list, currentValue)
            }
        }

        DataCenter.refresh(ShowBalanceBlock::class.java)
    }

    /**
     * The real work is done only when the visibility block's value is true and visible is true.
     * With visible false and a true block, it returns without changing anything. Any other block
     * value writes the placeholder.
     */
    fun updateBalanceDisplay(visible: Boolean) {
        val hideBalance = DataCenter.get(ShowBalanceBlock::class.java)
        if (hideBalance?.value == true) {
            if (visible) {
                val ctx = attachedContext
                if (ctx != null) {
                    val balanceList = getFundsViewModel().accountData.value
                    // Needs a non-empty list and a visible fragment. A hidden tab therefore keeps
                    // its old totals until it is shown and refreshed.
                    if (balanceList != null && !balanceList.isEmpty() && isVisible) {
                        dealPnlMarginWalletBalance(balanceList, ctx)
                    }
                }
            }
            return
        }
        // Reached when the block is missing or its value is not true. The header and toastMessage
        // both receive the hide_balance string.
        resources.getString(CommonR.string.hide_balance)
        headerFundsFutureFragmentNewBinding.valueText.text = resources.getString(CommonR.string.hide_balance)
        getFundsViewModel().toastMessage.postValue(resources.getString(CommonR.string.hide_balance))
    }

    /**
     * Walks every balance once and keeps three running BigDecimal sums. Unrealized PnL and margin
     * always go through accumulateUsdValue; wallet balance takes that path only when
     * marginAvailable is set. The sums are then formatted and posted to the UI.
     */
    private fun dealPnlMarginWalletBalance(currentBalanceList: CopyOnWriteArrayList<FutureBalance>, ctx: Context) {
        val errorHandler = CoroutineExceptionHandler { _, _ -> }
        // The single-thread dispatcher runs summations one at a time. The empty handler swallows
        // any exception thrown during the loop.
        lifecycleScope.launch(lazyDispatcher + errorHandler) {
            var walletBalanceSum = BigDecimal(0)
            var unrealizedPnlSum = BigDecimal(0)
            var marginBalanceSum = BigDecimal(0)
            for (balance in currentBalanceList) {
                val asset = balance.asset
                unrealizedPnlSum = getBalanceViewModel().accumulateUsdValue(balance.unrealizedProfit, asset, unrealizedPnlSum)
                if (balance.marginAvailable) {
                    walletBalanceSum = getBalanceViewModel().accumulateUsdValue(balance.walletBalance, asset, walletBalanceSum)
                } else {
                    val viewModel = getBalanceViewModel()
                    val walletBalance = balance.walletBalance
                    var accumulated = walletBalanceSum
                    if (walletBalance.length != 0) {
                        // Converts the wallet balance into USD, using the index price of the asset's USDT pair
                        val converted: BigDecimal = if (walletBalance.length == 0 || BigDecimal(walletBalance).equals(0)) {
                            BigDecimal.ZERO
                        } else if (asset.equals("USD", ignoreCase = true)) {
                            // An unparsable USD amount becomes zero through orZero instead of
                            // throwing.
                            walletBalance.toBigDecimalOrNull().orZero()
                        } else {
                            // For asset BTC this looks up symbol BTCUSDT, matched
                            // case-insensitively among tradeInfos.
                            val symbol = "${asset}USDT"
                            val tradeInfo = viewModel.tradeInfos?.firstOrNull {
                                it.symbol.equals(symbol, ignoreCase = true)
                            }
                            // With no matching trade info or no tradeInfos list, index price "0"
                            // is passed to convertAmountByRate.
                            val indexPrice = tradeInfo?.indexPrice ?: "0"
                            viewModel.convertAmountByRate(walletBalance, indexPrice).orZero()
                        }
                        val convertMessage = "convert $asset to $converted usd"
                        if (DebugConfig.isDebug) {
                            Log.d("FutureFundsViewModel", convertMessage)
                        }
                        accumulated = converted.orZero().add(accumulated).orZero()
                        val accumulateMessage = "accumulate $accumulated busd"
                        if (DebugConfig.isDebug) {
                            Log.d("FutureFundsViewModel", accumulateMessage)
                        }
                    }
                    walletBalanceSum = accumulated
                }
                marginBalanceSum = getBalanceViewModel().accumulateUsdValue(balance.marginBalance, asset, marginBalanceSum)
            }
            // The shared snapshot is replaced under a lock on the current list object.
            synchronized(balanceList) {
                val zero = BigDecimal.ZERO
                // Sums are compared by value with compareTo, so a sum such as 0.00 matches
                // BigDecimal.ZERO here.
                if (walletBalanceSum.compareTo(zero) == 0 && unrealizedPnlSum.compareTo(zero) == 0 && marginBalanceSum.compareTo(zero) == 0) {
                    balanceList = Collections.emptyList()
                } else {
                    // Each entry is copied, so later changes to the live account list do not alter
                    // this snapshot.
                    balanceList = currentBalanceList.map { it.copy() }
                }
            }
            val walletBalance = walletBalanceSum
            // Stops before formatting when the coroutine has been cancelled, for example once the
            // lifecycle scope ends.
            if (!isActive) {
                return@launch
            }
            // Header text is the wallet sum run through AmountFormat.
            val marginBalanceTvValue = if (!walletBalance.equals(0)) AmountFormat.format(walletBalance) else "0.00"
            val totalBalanceTvValue: String
            // totalBalanceTvValue is also the formatted wallet sum, posted to totalBalanceText
            // below.
            if (!walletBalanceSum.equals(0)) {
                totalBalanceTvValue = AmountFormat.format(walletBalanceSum)
                resources.getString(
                    CommonR.string.format_approximately_equal,
                    CurrencyDisplay.convert(ctx, currencyUnit, totalBalanceTvValue, defaultRate, getBalanceViewModel().displayPrecision)
                )
            } else {
                totalBalanceTvValue = "0.00"
                resources.getString(
                    CommonR.string.format_approximately_equal,
                    CurrencyDisplay.convert(ctx, currencyUnit, "0", defaultRate, getBalanceViewModel().displayPrecision)
                )
            }
            val unrealizedPnlTvValue: String
            if (!unrealizedPnlSum.equals(0)) {
                unrealizedPnlTvValue = AmountFormat.format(unrealizedPnlSum)
                resources.getString(
                    CommonR.string.format_approximately_equal,
                    CurrencyDisplay.convert(ctx, currencyUnit, unrealizedPnlTvValue, defaultRate, getBalanceViewModel().displayPrecision)
                )
            } else {
                unrealizedPnlTvValue = "0.00"
                resources.getString(
                    CommonR.string.format_approximately_equal,
                    CurrencyDisplay.convert(ctx, currencyUnit, "0", defaultRate, getBalanceViewModel().displayPrecision)
                )
            }
            // The UI writes wait until the lifecycle is at least STARTED. The header,
            // totalBalanceText and toastMessage (which gets the PnL text) are updated together.
            lifecycleScope.launchWhenStarted {
                if (getFundsViewModel().toastMessage.value != null) {
                    getFundsViewModel().toastMessage.value?.startsWith("-")
                }
                headerFundsFutureFragmentNewBinding.valueText.text = marginBalanceTvValue
                getFundsViewModel().totalBalanceText.postValue(totalBalanceTvValue)
                getFundsViewModel().toastMessage.postValue(unrealizedPnlTvValue)
                unrealizedPnlTvValue.startsWith("-")
                delay(3000L)
            }
        }
    }

    private fun dealLoanWallet() {
        lifecycleScope.launch {
            lifecycleScope.launchWhenStarted {
                delay(3000L)
            }
        }
    }

    /**
     * Runs the merge off the main thread. The balance list is posted to accountData only after
     * updateBalances returns.
     */
    private fun updateTotalBalance(positionList: List<FuturePosition>, futureBalanceList: CopyOnWriteArrayList<FutureBalance>) {
        lifecycleScope.launch(Dispatchers.Default) {
            // Locks the position list so that it is read as one set while updateBalances uses it.
            synchronized(positionList) {
                FutureFundsViewModel.updateBalances(positionList, futureBalanceList)
            }
            // Posting the same list object still notifies observers, which triggers the
            // recomputation in onInitData.
            getFundsViewModel().accountData.postValue(futureBalanceList)
            withContext(Dispatchers.Main) {
                // Passes false, so this call adds no second summation while the block's value is
                // true.
                updateBalanceDisplay(false)
            }
        }
    }

    /**
     * Persists the visibility toggle in the key-value store.
     */
    class BalanceVisibilityListener : DataCallback {
        override fun onValueChanged(value: Any?) {
            // A null value is not saved, so the stored visibility keeps its last value. The key is
            // the one ShowBalanceBlock loads from.
            val b: Boolean? = value as Boolean?
            if (b != null) {
                StorageManager.getInstance().kvStore.putBoolean("showBalance", b)
            }
        }
    }

    /**
     * Reads the lazy activity view model, creating it on first call.
     */
    fun getFundsViewModel(): FutureAccountViewModel {
        return fundsViewModel.value
    }

    fun getBalanceViewModel(): FutureFundsViewModel {

        return balanceViewModel
    }

    /**
     * Does nothing while detached. Otherwise it expands the collapsed state, reloads all account
     * data and refreshes the visibility and futures balance blocks.
     */
    fun refreshFundsData() {
        if (attachedContext == null) return
        getFundsViewModel().setCollapsed(false)
        getFundsViewModel().refreshAll()
        DataCenter.refresh(ShowBalanceBlock::class.java)
        DataCenter.refresh(FuturesDataBlock::class.java)
    }

    /**
     * Uses a view pre-inflated by AsyncLayoutInflaterManager when one is ready for this layout;
     * otherwise the base class inflates it.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = context
        if (context != null) {
            val lastInflate = AsyncLayoutInflaterManager.obtainView(context, getLayoutId())
            if (lastInflate != null) {
                return lastInflate
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Clears any loading indicator left up when the screen leaves the foreground.
        hideLoading()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes each time the fragment becomes visible again within its container.
        if (!hidden) {
            refreshFundsData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume triggers a full refresh as well, alongside the one made on un-hiding.
        refreshFundsData()
    }

    final override fun isTrackingEnabled(): Boolean {
        return canRefresh
    }

    private var dataLoaded: Boolean = false

    /**
     * The executor is created on the first summation and is shared by all later ones, which keeps
     * them in order.
     */
    private val lazyDispatcherDelegate = lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
    private val lazyDispatcher: ExecutorCoroutineDispatcher by lazyDispatcherDelegate

    override fun onDestroy() {
        super.onDestroy()
        // Closes the executor only when it was created, so destroying the fragment never starts a
        // thread just to shut it down.
        if (lazyDispatcherDelegate.isInitialized()) {
            lazyDispatcher.close()
        }
    }
}

/*
 * Runs a margin order form: it takes the page's market pair, sets up the margin, take-profit and
 * stop-loss inputs with decimal limits, and binds the slider, switch, leverage dialog and the long
 * and short buttons. Both view models are scoped to the host activity, so the page's
 * ShieldTradeViewModel supplies the pair, update ticks and fetch times that
 * ShieldPlaceOrderViewModel acts on. initViews builds the controls, and initData hands most
 * view-model flows to a callback object built with this fragment and an integer kind. onInitData
 * seeds the pair and starts the open-interest subscription. subscribeDepth runs again on events,
 * on login changes and when the fragment is shown; hiding or destroying the view disposes those
 * subscriptions, and hiding also stops polling.
 */
package com.landaza.shield.trade

import app.prefs.types.LoginState
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import click.ClickBinder
import com.landaza.base.ext.applyIoToMain
import io.reactivex.disposables.CompositeDisposable
import com.landaza.base.ext.observeFlowResumed
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.trade.component.FuturesInputTextWatcher
import com.landaza.futures.trade.component.ShieldAmountWatcher
import com.landaza.futures.trade.component.TextChangeWatcher
import com.landaza.shield.R
import com.landaza.util.AppConfig
import com.landaza.util.flow.collectIn
import databinding.ShieldPlaceOrderBinding
import app.events3.EventBus
import flag.FlagHolder
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import log.Logger
import app.futures.api5.ShieldRepositoryHolder
import app.state.SessionStateHolder
import app.settings2.StorageManager
import app.selector.DecimalInputWatcher
import com.landaza.marketdetail.kline.dialog.ActionDispatcher

class ShieldPlaceOrderFragment : BaseAppFragment() {

    // Shared ViewModels
    val tradeInfoViewModel: ShieldTradeViewModel by activityViewModels()
    /**
     * activityViewModels gives the instance owned by the host activity, so other fragments in that
     * activity see the same state.
     */
    val viewModel: ShieldPlaceOrderViewModel by activityViewModels()

    /**
     * Inflated on first access and then kept for the fragment's lifetime; createContentView
     * returns its root as the fragment's view.
     */
    val binding: ShieldPlaceOrderBinding by lazy {
        ShieldPlaceOrderBinding.inflate(layoutInflater)
    }

    /**
     * Each watcher is created lazily with the price precision at first access. In initViews that
     * happens after the pair is copied in, so a pair with pricePrecision 4 gives 4 places, and no
     * pair gives the fallback 2.
     */
    val marginWatcher: DecimalInputWatcher by lazy {
        DecimalInputWatcher(getPricePrecision()).apply {
            setDecimalPlaces(getPricePrecision())
        }
    }
    val takeProfitWatcher: DecimalInputWatcher by lazy {
        DecimalInputWatcher(getPricePrecision()).apply {
            setDecimalPlaces(getPricePrecision())
        }
    }
    val stopLossWatcher: DecimalInputWatcher by lazy {
        DecimalInputWatcher(getPricePrecision()).apply {
            setDecimalPlaces(getPricePrecision())
        }
    }

    /**
     * Holds only the open-interest subscriptions made by subscribeDepth, separately from the view
     * model's set, so hiding the fragment can drop them without touching the view model's other
     * work.
     */
    private val heldDisposables = CompositeDisposable()

    /** The off-hours countdown that ShieldOffHoursBaselineCallback starts and cancels. */
    @JvmField
    val offHoursCountdown = OffHoursCountdown()

    private val layoutId: Int = R.layout.shield_fragment_place_order
    override fun getLayoutId(): Int = layoutId

    @SuppressLint("SetTextI18n")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The pair is set before the inputs are built so that the lazy watchers and
        // getPricePrecision read its precision rather than the default.
        tradeInfoViewModel.getMarketPair()?.let { marketPair ->
            viewModel.updateMarketPair(marketPair)
        }

        // Shows the current leverage with an x suffix, so a value of 20 reads "20x".
        binding.leverageText.text = "${viewModel.leverage.value}x"

        // Margin input
        binding.marginInput.apply {
            inputLayout.setBackgroundResource(com.landaza.finance.R.drawable.finance_bg_trade_view_left_corners)
            setHint(getString(com.landaza.common.R.string.trade_margin))
            label = "USDT"
            setLabelColor(requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_secondary))
            editText.addTextChangedListener(marginWatcher)
            // Two listeners share the margin field: the decimal limiter and the amount watcher,
            // which gets this fragment and kind 1.
            editText.addTextChangedListener(ShieldAmountWatcher(this@ShieldPlaceOrderFragment, 1))
        }

        // Slider
        binding.seekPercentText.text = "0%"
        binding.marginSeekBar.setOnSeekChangeListener(ShieldSliderListener(this@ShieldPlaceOrderFragment))

        // Symbol selector
        binding.symbolSelector.text = getString(com.landaza.common.R.string.placeholder)
        binding.symbolSelector.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, com.landaza.base.R.drawable.icon_circle_plus, 0
        )
        // Opens the picker only when the form already has a pair, passing a list with just the
        // current symbol and that symbol again.
        ClickBinder.setOnClick(binding.symbolSelector) {
            viewModel.marketPair?.let {
                val symbols = arrayListOf(it.symbol)
                SymbolSelectDialog.openForShield(this, symbols, it.symbol)
            }
        }

        // Margin mode switch
        binding.marginModeSwitch.setOnCheckedChangeListener(ShieldMarginSwitchListener(this@ShieldPlaceOrderFragment))

        // Take profit input
        binding.takeProfitInput.apply {
            setHint(getString(com.landaza.common.R.string.take_profit2))
            label = getString(com.landaza.common.R.string._price)
            setLabelColor(requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_secondary))
            editText.addTextChangedListener(takeProfitWatcher)
            editText.addTextChangedListener(FuturesInputTextWatcher(this@ShieldPlaceOrderFragment, 2))
        }

        // Stop loss input
        binding.stopLossInput.apply {
            setHint(getString(com.landaza.common.R.string.stop_loss2))
            label = getString(com.landaza.common.R.string._price)
            setLabelColor(requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_secondary))
            editText.addTextChangedListener(stopLossWatcher)
            editText.addTextChangedListener(TextChangeWatcher(this@ShieldPlaceOrderFragment, 1))
        }

        // Leverage display
        binding.leverageText.text = "${viewModel.leverage.value}x"

        // Leverage dialog
        ClickBinder.setOnClick(binding.leverageLayout) {
            // Without a pair in the form, tapping the leverage row does nothing.
            viewModel.marketPair?.let { marketPair ->
                // The leverage dialog opener (ShieldLeverageCallback's default kind) reads the same pair.
                ShieldLeverageCallback(this, 3).invoke(marketPair)
            }
        }

        binding.titleBar.setNavigationBtnClickListener {
            // Back navigation closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        // Auto close tip
        binding.tipView.tipClickListener = ShieldAutoCloseTipListener(this@ShieldPlaceOrderFragment)

        // Order type tab
        ClickBinder.setOnClick(binding.orderTypeTab) {
            // Switching the order type first drops focus and hides the soft keyboard.
            hideKeyboard()
        }

        // Place order button
        ClickBinder.setOnClick(binding.tvPlaceOrderLong, ShieldPlaceOrderHandler(this, 2))
        // The long button goes through ShieldPlaceOrderHandler kind 2, while the short button goes
        // through ActionDispatcher with selector 11.
        ClickBinder.setOnClick(binding.tvPlaceOrderShort, ActionDispatcher(target = this, selector = 11))

        // Set decimal places on watchers
        marginWatcher.setDecimalPlaces(getPricePrecision())
        // Repeats the limits with the precision as it stands once all controls are built.
        takeProfitWatcher.setDecimalPlaces(getPricePrecision())
        stopLossWatcher.setDecimalPlaces(getPricePrecision())
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // The flow carries the TradingStatus that ShieldButtonStateCallback kind 0 maps onto the
        // trade buttons and the status button.
        observeFlowResumed(viewModel.buttonUiStateFlow, this) { state ->
            ShieldButtonStateCallback(this, 0).invoke(state)
        }

        // Withdraw max
        observeFlowResumed(viewModel.withdrawMax, this) { max ->
            ShieldBalanceCallback(this, 0).invoke(max)
        }

        // Leverage
        observeFlowResumed(viewModel.leverage, this) {
            ShieldSymbolActionCallback(this, 0).invoke(it)
        }

        // Margin amount: the field synced and the liquidation prices recomputed (ShieldPlaceOrderHandler kind 1)
        observeFlowResumed(viewModel.marginAmount, this) { amount ->
            ShieldPlaceOrderHandler(this, 1).invoke(amount)
        }

        // Long liq price
        observeFlowResumed(viewModel.longLiqPrice, this) { price ->
            ShieldLeverageCallback(this, 1).invoke(price)
        }

        // Short liq price
        observeFlowResumed(viewModel.shortLiqPrice, this) { price ->
            ShieldButtonStateCallback(this, 1).invoke(price)
        }

        // Errors: the first-commit handler (kind 1) skips the flow's empty value, reports the error
        // through the activity and clears it
        observeFlowResumed(viewModel.errorFlow, this) { error ->
            ShieldOffHoursCallback(this, 1).invoke(error)
        }

        observeFlowResumed(viewModel.liqPriceInfo, this) {
            val marketPair = viewModel.marketPair
            // Liquidation price updates and polling start only for a known pair with auto close on
            // and outside off hours; otherwise this observer starts nothing and stops nothing.
            if (marketPair != null &&
                marketPair.isAutoCloseEnabled &&
                !marketPair.isOffHours
            ) {
                viewModel.startLiqPriceUpdate(marketPair.symbol)
                viewModel.startPolling(marketPair.symbol)
            }
        }

        // Message
        viewModel.message.observe(this) {
            // Each message from the view model is shown as a short toast.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        // Error
        viewModel.error.observe(this) {
            // Only the error's message text is shown, so an error without a message shows an empty
            // toast.
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }

        // Order fee info
        observeFlowResumed(viewModel.orderFeeInfo, this) { feeInfo ->
            ShieldOffHoursCallback(this, 0).invoke(feeInfo)
        }

        // Precision change
        observeFlowResumed(viewModel.precisionChangeTime, this) {
            // Each precision change resets all three input limits to the pair's price precision,
            // or 2 when the form has no pair.
            val marketPair = viewModel.marketPair
            marginWatcher.setDecimalPlaces(marketPair?.pricePrecision ?: 2)
            takeProfitWatcher.setDecimalPlaces(marketPair?.pricePrecision ?: 2)
            stopLossWatcher.setDecimalPlaces(marketPair?.pricePrecision ?: 2)
        }

        // Off hours
        observeFlowResumed(viewModel.offHoursBaseline, this) {
            ShieldOffHoursBaselineCallback(this, 0).invoke(it)
        }

        // Time-based fetch on updateTime changes: the form takes the page's pair first (ShieldButtonStateCallback's
        // default kind), which the page sets only once its market data has come
        observeFlowResumed(
            tradeInfoViewModel.updateTime.sample(500),
            this
        ) {
            // sample(500) passes on at most the latest tick in each 500 ms window, so bursts of
            // updates cause at most one pair sync and one withdraw fetch per half second.
            ShieldButtonStateCallback(this, 2).invoke(it)
            viewModel.fetchWithdrawMax()
        }

        // Fetch withdraw max when time changes
        observeFlowResumed(tradeInfoViewModel.fetchTime, this) {
            viewModel.fetchWithdrawMax()
        }

        // Refresh UI on login state changes
        lifecycle.coroutineScope.launch {
            try {
                // drop(1) skips the first value the flow gives on collection, so the buttons
                // refresh only on later session changes.
                SessionStateHolder.state.drop(1).collect {
                    viewModel.updateButtonState()
                }
            } catch (e: Throwable) {
                // Any throwable ends this collection; it is logged and the buttons stop following
                // session changes.
                Logger.logError("ShieldPlaceOrderFragment", e)
            }
        }

        // Subscribe depth on event
        EventBus.eventFlow.collectIn(lifecycle.coroutineScope, "ShieldPlaceOrderFragment") {
            // Every event on the bus, whatever its type, refetches the withdraw maximum and renews
            // the subscription.
            subscribeDepth()
        }
    }

    override fun onInitData() {
        tradeInfoViewModel.getMarketPair()?.let { marketPair ->
            viewModel.updateMarketPair(marketPair.copy())
        }
        // Runs right after the pair is set, because subscribeDepth returns early when the form has
        // no pair.
        subscribeDepth()

        // Subscribe depth on account changes
        lifecycle.coroutineScope.launch {
            try {
                SessionStateHolder.state.drop(1).collect {
                    // Re-subscribes after a session change only when the stored login state
                    // reports a logged-in user.
                    if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                        subscribeDepth()
                    }
                }
            } catch (e: Throwable) {
                Logger.logError("ShieldPlaceOrderFragment", e)
            }
        }

        lifecycle.coroutineScope.launch {
            try {
                // The first flag value is dropped as well, so only later flag changes refresh the
                // buttons.
                FlagHolder.flag.drop(1).collect {
                    viewModel.updateButtonState()
                }
            } catch (e: Throwable) {
                Logger.logError("ShieldPlaceOrderFragment", e)
            }
        }
    }

    override fun createContentView(): View? = binding.root

    fun hideKeyboard() {
        // Focus is cleared from all three inputs before the keyboard is hidden.
        binding.marginInput.editText.clearFocus()
        binding.takeProfitInput.editText.clearFocus()
        binding.stopLossInput.editText.clearFocus()
        try {
            val context = requireContext()
            // A context that is not an Activity throws here, and the catch below handles it like
            // any other failure.
            val currentFocus = (context as Activity).currentFocus
            if (currentFocus != null) {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(
                    currentFocus.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            val error = e.stackTraceToString()
            // The stack trace is passed on only in debug builds; in other builds the failure is
            // dropped.
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.c("ShieldPlaceOrderFragment", error)
            }
        }
    }

    /**
     * Falls back to 2 decimal places while the form has no market pair.
     */
    fun getPricePrecision(): Int = viewModel.marketPair?.pricePrecision ?: 2

    /** Decimal places of the form's amount input: the margin, counted like a price in the quote asset. */
    val quantityPrecision: Int get() = getPricePrecision()

    override fun onDestroyView() {
        // clear disposes the held subscriptions but leaves the container usable, as subscribeDepth
        // may add to it again.
        heldDisposables.clear()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding stops polling and disposes the open-interest subscriptions; liquidation price
            // updates are not stopped here.
            viewModel.stopPolling()
            heldDisposables.clear()
        } else if (isAdded) {
            // The check below reads the page's pair, not the form's, and skips the restart when
            // the page has none, after the subscription is already renewed.
            subscribeDepth()
            val marketPair = tradeInfoViewModel.getMarketPair() ?: return
            if (marketPair.isAutoCloseEnabled && !marketPair.isOffHours) {
                viewModel.startLiqPriceUpdate(marketPair.symbol)
                viewModel.startPolling(marketPair.symbol)
            }
        }
    }

    fun subscribeDepth() {
        // The withdraw maximum is refetched even when the form has no pair and nothing else
        // happens.
        viewModel.fetchWithdrawMax()

        val model = viewModel
        val marketPair = model.marketPair ?: return
        // A null result from fetchOpenInterest leaves nothing subscribed or registered.
        val disposable = ShieldRepositoryHolder.getRepository().fetchOpenInterest(marketPair.symbol)
            ?.applyIoToMain()
            ?.subscribe(
                {
                    // Failed responses and errors leave the risk rates unchanged, because the
                    // error handler is empty (d_2 kind 10 reads only a successful response).
                    androidx.compose.foundation.lazy.layout.d_2(10, model, null).invoke(it)
                },
                { }
            )
            ?.also { model.addDisposable(it) }
        // The disposable is handed to addDisposable and added to
        // compositeDisposable and heldDisposables.
        if (disposable != null) {
            // The same disposable lands in both the view model's set and this fragment's, so
            // either a view-model clear or a fragment hide disposes it.
            model.compositeDisposable.add(disposable)
            heldDisposables.add(disposable)
        }
    }
}

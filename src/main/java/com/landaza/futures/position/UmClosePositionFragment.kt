package com.landaza.futures.position

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.click.SwitchObserver
import app.futures.api3.FuturesApiHolder
import app.futures.order.PlaceOrderStrategy
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.FuturesOrderConfirmViewModel
import app.kline.FuturesPlaceOrderInterceptor
import app.trade.FutureOrderViewModel
import app.trade.intercept.PlaceOrderViewModel
import app.ui.binding.ClosePositionDialogBinding
import app.ui.dialog.OkDialog
import app.utils.SharedInstanceHolder
import trading.TradeSession
import component.ComponentHost
import tradechain.TradeChain
import tradechain.TradeInterceptor
import com.landaza.base.ext.isFragmentActive
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.position.breakEvenKeyWithTier
import com.landaza.futures.common.position.dialog.FutureClosePositionFragment
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import com.landaza.futures.trade.FutureOrderDelegate
import validators.ClosePositionQuantityValidator
import schedulers.IoScheduler
import mainthread.MainScheduler
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * U-margined close-position dialog: a market or limit (or BBO) order that closes all or part of
 * [position]. The quantity is typed in coins or in the quote asset ([contractUnitType]); the
 * summary shows the estimated value at the effective price.
 */
class UmClosePositionFragment : FutureClosePositionFragment(), QuantityValidatorSource {

    @JvmField
    val orderState = FutureOrderViewModel()

    @JvmField
    val orderDelegate = FutureOrderDelegate(this, orderState)

    /** The confirm view model the close order's strategy reports to. */
    @JvmField
    val positionViewModel: Lazy<FuturesOrderConfirmViewModel> = orderDelegate.sharedViewModelLazy

    private val placeOrderStrategyLazy = lazy(PositionSupplier(this, 1))

    @JvmField
    var contractUnitType = FutureContractUnitType.COIN

    /** Guards the amount watcher while it rewrites the amount itself. */
    var firstLoad = true

    /** The best bid (long) or ask (short) price, once the ticker or the book stream gave one. */
    @JvmField
    var priceOverride: String? = null

    @JvmField
    var bboEnabled: Boolean? = false

    var bboType: UmPlaceOrderBBOType? = null

    /** The BBO price the user fixed; null while the live book price applies. */
    @JvmField
    var bboPrice: String? = null

    /** "MARKET" or "LIMIT", following the tab. */
    val orderType: String
        get() = getTabType()

    override fun getLayoutId(): Int = R.layout.futures_dialog_close_position_alert

    override fun getTitle(): String = getString(R.string.future_close_positions)

    override fun getTabConfig(): FuturesPlaceOrderInterceptor = FuturesPlaceOrderInterceptor.FUTURES_SOURCE

    override fun getSymbol(): String = getSymbol2()

    /** The latest price, "0" without a market pair. */
    fun getSymbol2(): String = marketPair?.latestPrice ?: "0"

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        position = arguments?.getParcelable("KEY_EXTRA")
        super.initViews(view, savedInstanceState)
        binding?.let { updateAmountLabel(it) }
        // Typed sizes are clamped to the position and validated (LambdaDispatcher kind 8).
        binding?.amountInput?.onTextChanged = { LambdaDispatcher(this, 8).invoke(it) }
        binding?.priceEdit?.doAfterTextChanged { refreshSummary() }
        updateBboVisibility()
        refreshSummary()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The market pair and the contract unit come from the shared data blocks (kind 7).
        TwapCallbackDispatcher(this, 7).invoke(ViewModelProvider(this)[ComponentHost::class.java])
        FutureMarkPriceLiveData.get().observe(this, UmClosePositionObserver(this, 1))
        val viewModel = orderDelegate.viewModel
        viewModel.loading.observe(this, UmClosePositionObserver(this, 0))
        viewModel.placeOrderResult.observe(this, PositionFinishObserver(this, 0))
        viewModel.strategyOrderResult.observe(this, SwitchObserver(this, 9))
        viewModel.errorResult.observe(this, PositionDataObserver(this, 1))
        binding?.estimatedPnlValue?.setOnClickListener(EstimatedPnlTipClickListener(this))
        requestBookPrice()
        refreshSummary()
    }

    /** Fetches the best bid/ask once, for the market price of the summary. */
    private fun requestBookPrice() {
        val symbol = position?.symbol ?: return
        val observer = FuturesApiHolder.getApi().getBookTicker(symbol)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(UmClosePositionTickerCallback(this))
        compositeDisposable?.add(observer)
        showLoading()
    }

    /** The price the summary uses: the fixed BBO price, the typed limit price, or the book price. */
    fun getEffectivePrice(): String {
        if (bboEnabled == true) {
            return bboPrice ?: priceOverride ?: getSymbol2()
        }
        if (orderType == "LIMIT") {
            val typed = binding?.priceEdit?.text?.toString()
            if (!typed.isNullOrBlank()) return typed
        }
        return priceOverride ?: getSymbol2()
    }

    /**
     * The whole position's size in the current unit: coins, or coins × latest price for the quote
     * asset. [signed] keeps the sign of a short position.
     */
    fun getQuantityText(signed: Boolean): String {
        val amount = position?.positionAmount ?: 0.0
        val quantity = BigDecimal((if (signed) amount else abs(amount)).toString())
        return when (contractUnitType) {
            FutureContractUnitType.COIN -> quantity.toPlainString()
            FutureContractUnitType.QUOTE_ASSET ->
                quantity.multiply(BigDecimal(getSymbol2())).setScale(marketPair?.exchangeInfo?.priceTickSize ?: 2, RoundingMode.DOWN).toPlainString()
        }
    }

    /** Shows the unit of the amount input and the position's size in it, the whole that the percent shortcuts take parts of. */
    fun updateAmountLabel(binding: ClosePositionDialogBinding) {
        val unit = when (contractUnitType) {
            FutureContractUnitType.COIN -> marketPair?.exchangeInfo?.baseAsset ?: ""
            FutureContractUnitType.QUOTE_ASSET -> marketPair?.exchangeInfo?.quoteAsset ?: ""
        }
        binding.amountInput.setUnit(unit)
        binding.amountInput.baseSize = BigDecimal(getQuantityText(false))
        binding.positionAmountValue.text = "${getQuantityText(false)} $unit".trim()
    }

    /** Puts [amount] (a size in the current unit) into the input and refreshes the summary. */
    fun applyPositionAmount(amount: Double) {
        binding?.amountInput?.setText(if (amount == 0.0) "" else BigDecimal(amount.toString()).stripTrailingZeros().toPlainString())
        binding?.let { updateAmountLabel(it) }
        refreshSummary()
    }

    /** The limit price input is replaced by the BBO choice while BBO is on. */
    fun updateBboVisibility() {
        val bbo = bboEnabled == true
        binding?.priceEdit?.visibility = if (bbo) View.GONE else View.VISIBLE
        binding?.limitPriceEdit?.visibility = if (bbo) View.VISIBLE else View.GONE
    }

    fun refreshSummary() {
        updateSummaryLabel(binding?.amountInput?.text ?: "0", getEffectivePrice())
    }

    /** The estimated PnL of closing [amount] at [price] against the position's entry, signed by its side. */
    fun updateSummaryLabel(amount: String, price: String) {
        val size = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // A quote amount is the size × latest price (getQuantityText), so the latest price turns it back into coins.
        val latest = getSymbol2().toBigDecimalOrNull()?.takeIf { it.signum() != 0 }
        val coins = when (contractUnitType) {
            FutureContractUnitType.COIN -> size
            FutureContractUnitType.QUOTE_ASSET -> latest?.let { size.divide(it, 8, RoundingMode.DOWN) } ?: BigDecimal.ZERO
        }
        val pnl = position?.breakEvenKeyWithTier(coins.toPlainString(), price)?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        binding?.estimatedPnlValue?.text = pnl.setScale(2, RoundingMode.DOWN).toPlainString()
    }

    /** Sends the close order through the quantity check and the place-order step. */
    override fun loadData() {
        val position = this.position ?: return
        val binding = this.binding ?: return
        val amountText = binding.amountInput.text
        val request = UmPlaceOrderRequestBean()
        request.orderType = if (orderType == "LIMIT" && bboEnabled != true) FutureOrderType.LIMIT else FutureOrderType.MARKET
        request.symbol = position.symbol
        request.price = if (request.orderType == FutureOrderType.LIMIT) getEffectivePrice() else ""
        request.quantity = amountText
        request.showAmount = amountText
        request.amountUnit = when (contractUnitType) {
            FutureContractUnitType.COIN -> marketPair?.exchangeInfo?.baseAsset ?: ""
            FutureContractUnitType.QUOTE_ASSET -> marketPair?.exchangeInfo?.quoteAsset ?: ""
        }
        request.priceUnit = marketPair?.exchangeInfo?.quoteAsset.orEmpty()
        request.leverage = position.leverage.toString()
        // The order side opposes the position: a short closes with BUY.
        request.side = if (position.positionAmount < 0.0) "BUY" else "SELL"
        request.positionSide = position.positionSide ?: ""
        request.reduceOnly = if (position.positionSide == "BOTH") true else null
        request.closePosition = false
        request.placeOrderStrategy = placeOrderStrategyLazy.value as PlaceOrderStrategy
        request.marketPair = marketPair
        val interceptors = arrayListOf<TradeInterceptor>(ClosePositionQuantityValidator(), PlaceOrderViewModel())
        interceptors[0].intercept(TradeChain(interceptors, 1, request, this, null))
    }

    fun onClosePositionPlaced() = closeAndRefresh()

    fun onStrategyOrderPlaced() = closeAndRefresh()

    /** After an order: a toast, a refresh of the account's positions, and the dialog closes. */
    private fun closeAndRefresh() {
        if (isFragmentActive) {
            showToast(getString(R.string.future_modify_order_success))
        }
        activity?.let {
            ViewModelProvider(it)[FutureAccountViewModel::class.java].refreshAll()
            TradeSession.refresh()
        }
        if (isFragmentActive) {
            dismiss()
        }
    }

    /** Closes the estimated-PnL tip on either button. */
    class TipCallback(private val dialog: OkDialog) : OkDialog.ButtonListener {
        override fun onOk() = dialog.dismiss()

        override fun onCancel() = dialog.dismiss()
    }
}

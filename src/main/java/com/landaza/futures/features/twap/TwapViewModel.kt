package com.landaza.futures.features.twap

import androidx.lifecycle.MutableLiveData
import app.response.AssetInfo
import app.callbacks5.AssetLogoDataBlock
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.common.bean.TwapOrdersResponse
import com.landaza.futures.common.bean.TwapTradeOpenDataPo
import com.landaza.futures.common.twap.model.TwapOrderBean
import com.landaza.futures.common.twap.model.TwapOrderDetailBean
import com.landaza.futures.common.twap.model.TwapStatus
import com.landaza.util.model.BaseViewModel
import app.market3.DurationFormat
import app.core2.PriceFormatter
import app.futures.api3.FuturesApiHolder
import app.futures.trade.FuturesPositionViewModel
import schedulers.IoScheduler
import mainthread.MainScheduler
import futures.FutureMarketPairRegistryHolder
import app.format.NumberParser
import app.observer2.ResultObserver
import servicelocator.ServiceLocator
import app.lorvono.TwapSubOrderBean
import com.landaza.dexaccount.emaillogin.PermitTokenRequest

class TwapViewModel : BaseViewModel() {

    @JvmField
    val orders: MutableLiveData<List<TwapOrderBean>> = MutableLiveData()

    val orderDetail: MutableLiveData<TwapOrderDetailBean> = MutableLiveData()

    /** The order's market as its ticker updates; the details screen re-emits each update to its pages. */
    val marketTicker: MutableLiveData<FutureMarketPair> = MutableLiveData()

    @JvmField
    val orderItems: MutableLiveData<List<TwapSubOrderBean>> = MutableLiveData()

    /** The shown order's sub-orders (trades) loaded so far, as [orderItems] holds them; clear() drops them, so getTrades starts at page 1. */
    val trades: MutableList<TwapSubOrderBean> = object : java.util.AbstractList<TwapSubOrderBean>() {
        override val size: Int get() = orderItems.value?.size ?: 0
        override fun get(index: Int): TwapSubOrderBean = orderItems.value!![index]
        override fun clear() {
            orderItems.value = emptyList()
        }
    }

    /**
     * Pages start at 1, and reset() restores 1.
     */
    @JvmField
    var pageIndex: Int = 1

    @JvmField
    val pageCount: MutableLiveData<Int> = MutableLiveData()

    val total: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val hasMore: MutableLiveData<Boolean> = MutableLiveData()

    var positionState: FuturesPositionViewModel? = null

    var disposable: ResultObserver<TwapOrdersResponse>? = null

    var isRequesting: Boolean = false

    /** Whether the order list has loaded: marked once a page of orders arrives (TwapListFunction1). */
    val loadState = LoadState()

    /** The order list's load state. */
    class LoadState : MutableLiveData<Boolean>() {
        fun setLoaded(loaded: Boolean) {
            value = loaded
        }
    }

    /** True while a page of the detail's sub-orders loads; TwapSubOrderCallback clears it. */
    @JvmField
    var loading2: Boolean = false

    /**
     * Loads the shown detail's sub-orders (TwapDetailTradesFragment): page 1 while none is shown, else the page after
     * [pageIndex] (TwapSubOrderCallback steps it back on a failure). Nothing before the detail is known or while a page loads.
     */
    @Suppress("UNCHECKED_CAST")
    fun getTrades() {
        val detail = orderDetail.value ?: return
        if (loading2) return
        pageIndex = if (orderItems.value.isNullOrEmpty()) 1 else pageIndex + 1
        loading2 = true
        addLazyDisposable(TwapRequestCallable(detail.status, detail.strategyId, pageIndex, this) as () -> io.reactivex.disposables.Disposable?)
    }

    /**
     * The order's detail, published on [orderDetail] by TwapDetailObserver. A running order reads the open detail
     * (query-open-twap-detail), any other the history one (query-twap-detail), as TwapRequestCallable picks its
     * sub-orders request by the status.
     */
    fun requestPageOrderDetailData(strategyId: String, status: TwapStatus): io.reactivex.disposables.Disposable? {
        val api = FuturesApiHolder.getApi()
        val request = if (status.isRunning) api.getTwapOrderDetail(strategyId) else api.getTwapDetail(strategyId)
        return request?.subscribeOn(IoScheduler.get())?.observeOn(MainScheduler.get())?.subscribeWith(TwapDetailObserver(this))
    }

    /** The order's sub-orders at [pageIndex] (the details screen sets it to 1 first), through TwapRequestCallable. */
    fun requestPageOrderOpenOrderData(strategyId: String, status: TwapStatus): Any? =
        TwapRequestCallable(status, strategyId, pageIndex, this).invoke()

    /**
     * One page of the TWAP orders for the history screen's filter (a null symbol: every symbol), through
     * PermitTokenRequest's TWAP query; TwapOrdersObserver publishes it on [orders], appending after page 1.
     */
    fun fetchRunningOrders(symbol: String?, startTime: Long, endTime: Long, direction: String?, page: Int): Any? =
        PermitTokenRequest(this, symbol, startTime, endTime, direction, page).invoke()

    fun reset() {
        orders.value = emptyList()
        orderItems.value = emptyList()
        pageIndex = 1
    }

    fun loadOrders() {
        // The previous request is disposed first so a late response cannot overwrite newer orders.
        disposable?.dispose()
        // The API's resetAccount() is the open-TWAP query (query-open-twaps).
        val observer = FuturesApiHolder.getApi().resetAccount()
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(TwapOrdersObserver()) as TwapOrdersObserver?
        disposable = observer
        if (observer != null) {
            // The observer is also kept in the view model's composite, in addition to disposable.
            compositeDisposable.add(observer)
        }
    }

    private inner class TwapOrdersObserver : ResultObserver<TwapOrdersResponse>() {
        override fun onFailure(throwable: Throwable) {
            // A first-page failure sets orders to null rather than an empty list.
            if (pageIndex == 1) {
                orders.value = null
            }
            // This decrement runs on every failure, so a failure at page 1 leaves 0.
            pageIndex--
            error.value = throwable
        }

        override fun onResult(response: TwapOrdersResponse?) {
            // A missing response gives total 0. Null data leaves orders unchanged.
            total.value = response?.total ?: 0
            val data = response?.data
            if (data != null) {
                orders.value = data.map { po -> toOrderBean(this@TwapViewModel, po) }
            }
        }
    }

    companion object {
        /**
         * Converts an open TWAP order from the API into the list item model.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toOrderBean(viewModel: TwapViewModel, po: TwapTradeOpenDataPo): TwapOrderBean {
            val pair: FutureMarketPair? = FutureMarketPairRegistryHolder.registry.findPair(po.symbol)
            val baseAsset = pair?.baseAsset
            // Matches the position by both symbol and position side.
            val position = viewModel.positionState?.positions?.value?.firstOrNull {
                it.symbol == po.symbol && it.positionSide == po.positionSide
            }
            // Runs once per converted order. Any order without a matching position marks the
            // shared position state as not open.
            if (position == null) {
                viewModel.positionState?.setVisible(false)
            }
            val block: SimpleDataBlock<*>? = ServiceLocator.get(AssetLogoDataBlock::class.java) as AssetLogoDataBlock?
            val logoUrl = (block?.value as List<AssetInfo>?)
                ?.firstOrNull { it.assetCode.equals(baseAsset, true) }
                ?.logoUrl
            // Unknown pairs or exchange info fall back to 4 for quantities and 8 for prices.
            val quantityPrecision = pair?.exchangeInfo?.quantityPrecision ?: 4
            val priceTickSize = pair?.exchangeInfo?.priceTickSize ?: 8
            val status = TwapStatus.fromValue(po.status)
            // Running orders measure the elapsed time up to now
            val endTime = if (status.isRunning) System.currentTimeMillis() else po.endTime
            return TwapOrderBean(
                po.strategyId,
                logoUrl ?: "",
                po.symbol,
                baseAsset ?: "",
                po.side,
                po.positionSide,
                PriceFormatter.formatStringDecimal(quantityPrecision, quantityPrecision, po.origQty),
                PriceFormatter.formatStringDecimal(quantityPrecision, quantityPrecision, po.executedQty),
                PriceFormatter.formatStringDecimal(priceTickSize, priceTickSize, po.executedQuoteQty),
                PriceFormatter.formatStringDecimal(priceTickSize, priceTickSize, po.avgPrice),
                DurationFormat.formatDuration(po.duration / 1000, false),
                DurationFormat.formatDuration((endTime - po.startTime) / 1000, true),
                po.reduceOnly,
                status,
                NumberParser.parseDouble(po.executedQty) / NumberParser.parseDouble(po.origQty),
                position?.leverage ?: 0,
                position?.isolated ?: false,
                po.timeInForce == "HIDDEN",
                po.startTime,
                po.endTime,
                po.opCode,
                po.opMessage,
                po.clientStrategyId
            )
        }
    }
}

/*
 * Draws an order book depth chart for one futures symbol. initData reads the symbol and sizes from
 * the arguments, colours and sizes the KDepthView, then subscribes the order book service. Each
 * non-null snapshot is turned into price and amount pairs off the main thread, scaled, and handed
 * to the view. A contract unit data block switches between coin and quote asset units, which
 * changes the tick size and minimum trade used for scaling. The view's scale listener rescales the
 * data already shown and stores the factor for later snapshots.
 */
package com.landaza.marketdetail.depth

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.coroutineScope
import app.block.FutureContractUnitDataBlock
import `is`.StockDepthData
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.marketdetail.R
import com.landaza.marketdetail.depth.fullview.KDepthView
import com.landaza.middleware.orderbook.service.OrderBookService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.json.ServiceFactory
import futures.navigation.SessionProvider
import app.core2.AppStyle

class UMKDepthFragment : BaseAppFragment() {
    private var progressBar: ProgressBar? = null
    private var depthView: KDepthView? = null

    /** The up/down colours of the current style; set in the view setup, read when the areas are coloured. */
    private lateinit var pageData: AppStyle
    private val orderBookService: OrderBookService? by lazy {
        // The futures navigator's order book service, as UMBookFragment takes it.
        ServiceFactory(8).invoke() as OrderBookService?
    }

    var contractUnitType: FutureContractUnitType = FutureContractUnitType.COIN
    private var symbol: String = ""
    /**
     * These defaults stay in force when the arguments or the market pair do not supply values.
     */
    private var depthTickSize: Int = 8
    private var priceTickSize: Int = 2
    private var minTrade: Int = 4
    private var scale: Float = 0.1f
    override fun getLogName(): String =
        "UMKDepthFragment"

    override fun getLayoutId(): Int =
        R.layout.fragment_depth

    override fun subscribeLiveData() {
        orderBookService?.getSnapshot()?.observe(this) { it ->
            if (it != null) {
                // If reading the lifecycle scope throws, getOrNull yields null and this snapshot
                // is dropped without drawing.
                runCatching {
                    lifecycle.coroutineScope
                }.getOrNull()?.launch(Dispatchers.Main) {
                    progressBar?.visibility = View.GONE
                    val asksMap = it.asks
                    val bidsMap = it.bids
                    val asks = ArrayList<ArrayList<Float>>()
                    val bids = ArrayList<ArrayList<Float>>()
                    // Conversion runs on the default dispatcher, and the view updates below resume
                    // on the main dispatcher.
                    withContext(Dispatchers.Default) {
                        // A throw part way through keeps the entries added so far and discards the
                        // error.
                        runCatching {
                            // Each entry becomes a [price, amount] list: an entry 100.5 to 2 gives
                            // [100.5, 2.0].
                            asksMap?.entries?.forEach { (key, value) ->
                                val list = ArrayList<Float>()
                                list.add(key.toFloat())
                                // In quote asset units the amount is the navigator's formatted
                                // text for this value and price, parsed back to a float; a missing
                                // navigator or unparsable text gives 0f.
                                if (contractUnitType == FutureContractUnitType.QUOTE_ASSET) {
                                    list.add(
                                        SessionProvider.getNavigator()
                                            ?.formatText(getEffectiveTickSize(), value, key)?.toFloatOrNull()
                                            ?: 0f
                                    )
                                } else {
                                    list.add(value.toFloat())
                                }
                                // Zero amounts are skipped; return@forEach leaves only this entry,
                                // like continue.
                                if (list[1] == 0f) {
                                    return@forEach
                                }
                                asks.add(list)
                            }
                            bidsMap?.entries?.forEach { (key, value) ->
                                val list = ArrayList<Float>()
                                list.add(key.toFloat())
                                if (contractUnitType == FutureContractUnitType.QUOTE_ASSET) {
                                    list.add(
                                        SessionProvider.getNavigator()
                                            ?.formatText(getEffectiveTickSize(), value, key)?.toFloatOrNull()
                                            ?: 0f
                                    )
                                } else {
                                    list.add(value.toFloat())
                                }
                                if (list[1] == 0f) {
                                    return@forEach
                                }
                                bids.add(list)
                            }
                        }
                    }
                    val depthData = StockDepthData(it.lastEventTailId, bids, asks)
                    // Quote asset units use the price tick size as the minimum trade; other units
                    // use minTrade from the arguments. The same rule is used in the scale listener
                    // and initData.
                    val currentMinTrade =
                        if (contractUnitType == FutureContractUnitType.QUOTE_ASSET) priceTickSize else minTrade
                    // Any throw from scaling is swallowed, and the data is still passed to the
                    // view.
                    try {
                        depthData.applyScale(scale, currentMinTrade, getEffectiveTickSize())
                    } catch (e: Throwable) {
                    }
                    depthView?.setDepthData(depthData)
                    depthView?.postInvalidate()
                }
            }
        }

        // Without a navigator or a registered block, contractUnitType keeps its COIN default.
        if (SessionProvider.getNavigator() != null) {
            val block = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
            if (block != null) {
                observeDataBlock(block) { type ->
                    contractUnitType = type ?: FutureContractUnitType.COIN
                    depthView?.tickSize = getEffectiveTickSize()
                }
            }
        }
    }

    override fun initViews(inflatedView: View, savedInstanceState: Bundle?) {
        progressBar = inflatedView.findViewById(R.id.progressBar)
        depthView = inflatedView.findViewById(R.id.depthView)
        // 0.1 is used when the layout has no depth view.
        scale = depthView?.defaultScale ?: 0.1f

        // Colours are loaded only while the fragment has a context; otherwise AppStyle keeps its
        // own values.
        pageData = AppStyle().apply {
            this@UMKDepthFragment.context?.let { loadFrom(it) }
        }

        // Builds a new StockDepthData from the view's current id, bids and asks and applies the
        // new factor. Nothing happens before the first snapshot has been drawn.
        depthView?.setOnScaleChangedListener(KDepthView.OnScaleChangedListener { f ->
            depthView?.stockData?.let { data ->
                lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    val depthData = StockDepthData(data.lastEventTailId, data.bids, data.asks)
                    val currentMinTrade =
                        if (contractUnitType == FutureContractUnitType.QUOTE_ASSET) priceTickSize else minTrade
                    // Storing the factor makes later snapshots use the same scale.
                    scale = f
                    try {
                        depthData.applyScale(f, currentMinTrade, getEffectiveTickSize())
                    } catch (e: Throwable) {
                    }
                    // This runs on the main dispatcher; the redraw is requested with
                    // postInvalidate.
                    depthView?.setDepthData(depthData)
                    depthView?.postInvalidate()
                }
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            val currentLanguage = bundle.getString("bundle_language")
            // Bundle.getInt returns 0 for a missing key, so absent sizes become 0 rather than the
            // field defaults.
            with(bundle) {
                symbol = getString("bundle_symbol") ?: ""
                depthTickSize = getInt("bundle_depth_tick_size")

                minTrade = getInt("bundle_min_trade")
            }
        }
        val marketService = SessionProvider.getNavigator()
        // The value comes from the market pair's exchange info, or 2 when the pair or info is
        // missing.
        priceTickSize =
            marketService?.getMarketPair(symbol)?.exchangeInfo?.priceTickSize
                ?: 2

        // pageData is lateinit, so initViews must run first, or this read throws.
        depthView?.bidsAreaColor = pageData.increasingColor
        depthView?.asksAreaColor = pageData.decreasingColor
        depthView?.tickSize = getEffectiveTickSize()
        depthView?.minTrade =
            if (contractUnitType == FutureContractUnitType.QUOTE_ASSET) priceTickSize else minTrade
        progressBar?.visibility = View.VISIBLE
        // The spinner shown here is hidden when the first non-null snapshot arrives.
        orderBookService?.subscribe(this, symbol, false)
    }

    /**
     * Returns the tick size for the current contract unit type:
     * priceTickSize for QUOTE_ASSET, depthTickSize otherwise.
     */
    fun getEffectiveTickSize(): Int {
        // With priceTickSize 2 and depthTickSize 8, QUOTE_ASSET gives 2 and COIN gives 8.
        return when (contractUnitType) {
            FutureContractUnitType.QUOTE_ASSET -> priceTickSize
            else -> depthTickSize
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the order book service, which pairs with the subscribe call in initData.
        orderBookService?.clear()
    }
}

/*
 * Applies incremental order-book pushes from the depth websocket to SpotDepthViewModel.depthData.
 * Each message must match the handler's symbol. It is then checked for continuity against the
 * newest known book. A continuous push merges its ask and bid levels into a new StockDepthData,
 * which is re-sorted, aggregated with the view model's step and depths, and posted. A gap instead
 * sets subscribed and launches a FuturePositionAction on the main thread. lastPosted carries each
 * posted book to the next push before the LiveData has delivered it.
 */
package com.landaza.marketdetail.depth.vm

import android.util.Log
import com.landaza.finance.bean.DepthWsBean
import com.landaza.futures.position.FuturePositionAction
import com.landaza.marketdetail.depth.DepthUtil
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import `is`.StockDepthData

class DepthWssHandler(
    val symbol: String,
    val viewModel: SpotDepthViewModel
) : (Any?) -> Unit {
    // Most recent book handed to postValue, which may not have reached depthData yet.
    @Volatile
    private var lastPosted: StockDepthData? = null

    override fun invoke(msg: Any?) {
        // The cast sits outside the try, so a message that is not a DepthWsBean throws to the
        // caller instead of being logged.
        val depth = msg as DepthWsBean
        try {
            val msgSymbol = depth.data?.symbol
            // An empty handler symbol, or a message without a symbol, drops the push silently.
            if (symbol.isEmpty() || msgSymbol.isNullOrEmpty()) return
            // The comparison ignores case, so "BTCUSDT" matches "btcusdt". A push for any other
            // market is dropped.
            if (!symbol.equals(msgSymbol, ignoreCase = true)) {
                val log = "diff market $msgSymbol $symbol, drop!"
                if (AppConfig.isDebug) Log.d("handleWssData", log)
                return
            }
            if (depth.data?.event == "depthUpdate") {
                val live = viewModel.depthData.value
                val pending = lastPosted
                // postValue delivers later, so depthData alone may lag behind. With live at id 100
                // and pending at 105, the merge builds on 105. If depthData has no value yet, old
                // is null and the push is ignored.
                val old = if (pending != null && live != null &&
                    (pending.lastEventId ?: 0L) > (live.lastEventId ?: 0L)
                ) pending else live
                if (old != null) {
                    val updated = StockDepthData(
                        old.lastEventId,
                        old.bids,
                        old.asks
                    )
                    // A missing id on either side counts as 0 in the continuity check.
                    val oldNonce = old.lastEventId ?: 0L
                    val headId = depth.data?.headEventId ?: 0L
                    val tailId = depth.data?.tailEventId ?: 0L
                    val pushType = DepthUtil.checkContinuity(oldNonce, headId, tailId)
                    // A false first flag drops the push. The second flag chooses between merging
                    // and resyncing.
                    if (!pushType.first) return
                    if (pushType.second) {
                        // Levels at an updated price are replaced; a zero amount removes the level
                        val ask = depth.data?.ask ?: emptyList()
                        val askAdd = ArrayList<ArrayList<Float>>()
                        val askRemove = ArrayList<ArrayList<Float>>()
                        // Each level is read as [price, amount]. A push ["101.5", "0"] removes the
                        // stored 101.5 level and adds nothing. A push ["101.5", "2"] replaces it
                        // with amount 2. Prices must be exactly equal as floats to match.
                        for (item in ask) {
                            val opts = ArrayList<Float>()
                            opts.add(item[0].toFloat())
                            opts.add(item[1].toFloat())
                            for (ask2 in updated.asks) {
                                if (ask2[0] == opts[0]) askRemove.add(ask2)
                            }
                            if (opts[1] != 0.0f) askAdd.add(opts)
                        }
                        // Removal happens after the scan, so updated.asks is not changed while it
                        // is being iterated.
                        updated.asks.removeAll(askRemove)
                        updated.asks.addAll(askAdd)
                        val bid = depth.data?.bid ?: emptyList()
                        val bidAdd = ArrayList<ArrayList<Float>>()
                        val bidRemove = ArrayList<ArrayList<Float>>()
                        for (item2 in bid) {
                            val opts2 = ArrayList<Float>()
                            opts2.add(item2[0].toFloat())
                            opts2.add(item2[1].toFloat())
                            for (bid2 in updated.bids) {
                                if (bid2[0] == opts2[0]) bidRemove.add(bid2)
                            }
                            if (opts2[1] != 0.0f) bidAdd.add(opts2)
                        }
                        updated.bids.removeAll(bidRemove)
                        updated.bids.addAll(bidAdd)
                        // The book now stands at the push's tail id, which the next push's
                        // continuity check is measured against.
                        updated.lastEventId = tailId
                        updated.bids.sortWith(SortComparator(0))
                        updated.asks.sortWith(PriceLevelComparator())
                        // The step and depths are volatile fields that the view may change between
                        // pushes. Each push uses the values read here.
                        val depthStep = viewModel.priceStep
                        val bidDepth = viewModel.bidDepth
                        val askDepth = viewModel.askDepth
                        try {
                            updated.aggregate(depthStep, bidDepth, askDepth)
                        } catch (th: Throwable) {
                        }
                        // Set before postValue, so a push that arrives before the LiveData updates
                        // still builds on this book.
                        lastPosted = updated
                        viewModel.depthData.postValue(updated)
                    } else {
                        if (symbol.isNotEmpty()) {
                            // MainScope and Dispatchers.Main are used because setting subscribed
                            // needs the main thread. Checking it there means repeated gaps launch
                            // only one request until subscribed is reset.
                            MainScope().launch(Dispatchers.Main) {
                                if (viewModel.subscribed.value != true) {
                                    viewModel.subscribed.value = true
                                    viewModel.launchRequest(
                                        FuturePositionAction(
                                            6,
                                            symbol,
                                            viewModel
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any other failure, such as a malformed level, drops the push. It is logged only in
            // debug builds.
            val str = e.toString()
            if (AppConfig.isDebug) b1_2.c("SpotDepthViewModel", str)
        }
    }
}

/*
 * Turns a TWAP order detail response into a display bean published on the view model's
 * orderDetail, and on failure clears the view model's orders and passes the error on. The success
 * path looks up the symbol's market pair in the futures registry, the base asset's logo in the
 * asset logo data block and the matching open position in the view model's position state. It then
 * formats quantities, prices, durations and progress using the pair's precisions. All results go
 * into view model state; the observer keeps none of its own.
 */
package com.landaza.futures.features.twap

import app.response.AssetInfo
import app.callbacks5.AssetLogoDataBlock
import com.data.datacentral.SimpleDataBlock
import com.landaza.futures.common.bean.TwapDetailDataPo
import com.landaza.futures.common.twap.model.TwapOrderDetailBean
import com.landaza.futures.common.twap.model.TwapStatus
import app.market3.DurationFormat
import app.core2.PriceFormatter
import futures.FutureMarketPairRegistryHolder
import locator.ServiceLocator
import app.format.NumberParser
import app.observer2.ResultObserver

class TwapDetailObserver(
    val viewModel: TwapViewModel,
) : ResultObserver<TwapDetailDataPo>() {

    /**
     * Failure clears the orders list, not orderDetail, and then reports the error.
     */
    override fun onFailure(e: Throwable) {
        viewModel.orders.value = null
        viewModel.setError(e)
    }

    override fun onSuccess(data: TwapDetailDataPo?) {
        // A null payload returns without touching orderDetail.
        val dataPo = data ?: return

        // A missing or empty symbol publishes null, which clears any detail shown before.
        val bean = if (dataPo.symbol.isNullOrEmpty()) {
            null
        } else {
            // The check above guarantees a non-empty symbol here, so the fallback only satisfies
            // the nullable type.
            val symbol = dataPo.symbol ?: ""
            val fm = FutureMarketPairRegistryHolder.registry.findPair(symbol)
            val baseAsset = fm?.baseAsset
            // The logo is matched by asset code, ignoring case, against the block's current list;
            // a missing block, list or match leaves the icon as an empty string.
            val block: SimpleDataBlock<*>? = ServiceLocator.get(AssetLogoDataBlock::class.java)
            @Suppress("UNCHECKED_CAST")
            val blockLogos = block?.currentData() as List<AssetInfo>?
            val srcAssetInfo = if (blockLogos != null) {
                blockLogos.firstOrNull { it.assetCode.equals(baseAsset, ignoreCase = true) }
            } else {
                null
            }
            val logo = srcAssetInfo?.logoUrl
            // The position must match both symbol and position side; with no match the position
            // panel is hidden, and leverage and isolated fall back to 0 and false.
            val pos = viewModel.positionState?.positions?.value?.firstOrNull { p ->
                p.symbol == dataPo.symbol && p.positionSide == dataPo.positionSide
            }
            if (pos == null) viewModel.positionState?.setVisible(false)
            val symbolInfo = fm?.exchangeInfo
            // Quantities fall back to 4 decimals and prices to 8 when the pair or its exchange
            // info is unknown.
            val quantityPrecision = symbolInfo?.quantityPrecision ?: 4
            val pricePrecision = fm?.exchangeInfo?.priceTickSize ?: 8
            // A running order measures runtime up to now instead of its end time, e.g. start 1,000
            // and now 61,000 give 60,000, which becomes 60 after the division by 1000.
            val endTime = if (TwapStatus.fromValue(dataPo.status).isRunning) {
                System.currentTimeMillis()
            } else {
                dataPo.endTime
            }
            // Progress is executed over original quantity, e.g. "2.5" of "10" gives 0.25; hidden
            // is true only when timeInForce is exactly "HIDDEN".
            TwapOrderDetailBean(
                strategyId = dataPo.strategyId,
                icon = logo ?: "",
                symbol = dataPo.symbol,
                baseAsset = baseAsset ?: "",
                quoteAsset = fm?.quoteAsset ?: "",
                side = dataPo.side,
                positionSide = dataPo.positionSide,
                totalQty = PriceFormatter.formatStringDecimal(quantityPrecision, quantityPrecision, dataPo.origQty),
                filledQty = PriceFormatter.formatStringDecimal(quantityPrecision, quantityPrecision, dataPo.executedQty),
                avgPrice = PriceFormatter.formatStringDecimal(pricePrecision, pricePrecision, dataPo.avgPrice),
                duration = DurationFormat.formatDuration(dataPo.duration.div(1000), false),
                runtime = DurationFormat.formatDuration((endTime - dataPo.startTime).div(1000), true),
                reduceOnly = dataPo.reduceOnly,
                status = TwapStatus.fromValue(dataPo.status),
                progress = NumberParser.parseDouble(dataPo.executedQty)
                        / NumberParser.parseDouble(dataPo.origQty),
                leverage = pos?.leverage ?: 0,
                isIsolated = pos?.isolated ?: false,
                hidden = dataPo.timeInForce == "HIDDEN",
                createTime = dataPo.bookTime,
                endTime = dataPo.endTime,
                startTime = dataPo.startTime,
                totalQuoteQty = PriceFormatter.formatStringDecimal(pricePrecision, pricePrecision, dataPo.executedQuoteQty),
                opCode = dataPo.opCode,
                opMessage = dataPo.opMessage,
            )
        }
        viewModel.orderDetail.value = bean
    }
}

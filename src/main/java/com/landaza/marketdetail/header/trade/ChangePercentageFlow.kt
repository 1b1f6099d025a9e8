package com.landaza.marketdetail.header.trade

import app.lanlara.ChangePercentage
import com.landaza.data.beans.MarketPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// The header's change percentage as a flow, the form of the model's changePercentage lazy:
// each pair is worked out on the io dispatcher, a null pair is emitted as null.
class ChangePercentageFlow(
    private val upstream: Flow<MarketPair?>,
    private val model: TradeMarketDetailHeaderViewModel
) : Flow<ChangePercentage?> {
    override suspend fun collect(collector: FlowCollector<ChangePercentage?>) {
        upstream.collect { pair ->
            val value = pair?.let {
                withContext(Dispatchers.IO) { model.changePercentage(it) }
            }
            collector.emit(value)
        }
    }
}

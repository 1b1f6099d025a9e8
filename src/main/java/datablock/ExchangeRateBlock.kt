package datablock

import com.cloud.ws.messages.protobuf.com.market.ExchangeRateMsg
import com.data.datacentral.SimpleDataBlock

/** Holds the latest exchange-rate message from the market websocket; each pushed message replaces it. */
abstract class ExchangeRateBlock : SimpleDataBlock<ExchangeRateMsg>(), RateDataBlock {
    override fun onExchangeRateMsg(msg: ExchangeRateMsg?) {
        // A message without rates keeps the last ones.
        if (msg != null) {
            update(msg)
        }
    }
}

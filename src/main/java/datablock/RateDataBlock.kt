package datablock

import com.cloud.ws.messages.protobuf.com.market.ExchangeRateMsg

/** A block that takes the exchange rates the market websocket pushes. */
interface RateDataBlock {
    fun onExchangeRateMsg(msg: ExchangeRateMsg?)
}

package wss

import com.landaza.market.net.ws.FuturesBookPriceInWss

/** The websocket result that PositionResultHandler reads the best bid/ask of. */
class WssApiResult(val bookPrice: FuturesBookPriceInWss?)

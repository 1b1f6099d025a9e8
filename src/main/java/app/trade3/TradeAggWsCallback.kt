package app.trade3

import com.landaza.data.beans.TradeAggWsBean
import typetoken.TypeTokenBase

/**
 * Gives TradeAggWsBean as options.type for the aggTrade stream.
 */
class TradeAggWsCallback : TypeTokenBase<TradeAggWsBean>()

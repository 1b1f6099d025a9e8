package app.trade3

import com.landaza.data.beans.TradeAggSnapWsBean
import typetoken.TypeTokenBase

/**
 * Gives TradeAggSnapWsBean as options.type for the aggSnap stream.
 */
class TradeAggSnapWsCallback : TypeTokenBase<TradeAggSnapWsBean>()

/*
 * A Gson TypeToken subclass that captures the TradeAggWsBean type for stream subscriptions.
 */
package app.trade3

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.TradeAggWsBean

class TradeAggWsCallback : TypeToken<TradeAggWsBean>()

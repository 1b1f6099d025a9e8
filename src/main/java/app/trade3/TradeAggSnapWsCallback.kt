/*
 * A Gson TypeToken subclass that captures the TradeAggSnapWsBean type for stream subscriptions.
 */
package app.trade3

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.TradeAggSnapWsBean

class TradeAggSnapWsCallback : TypeToken<TradeAggSnapWsBean>()

/*
 * Captures FutureStockTradingModeWssBean as a type token, so Gson can deserialize that bean.
 */
package app.utils

import app.rallevia.FutureStockTradingModeWssBean
import com.google.gson.reflect.TypeToken

class NotificationTypeToken : TypeToken<FutureStockTradingModeWssBean>()

/*
 * Captures Response2<List<FutureShieldTransactionHistoryItem>> so Gson fills a list of those
 * history items.
 */
package app.futures.api4

import com.google.gson.reflect.TypeToken
import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem
import response.Response2

class ShieldTransactionHistoryListResult : TypeToken<Response2<List<FutureShieldTransactionHistoryItem>>>()

package app.futures.api4

import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping a List of FutureShieldTransactionHistoryItem, element type kept.
 */
class ShieldTransactionHistoryListResult : TypeTokenBase<Response2<List<FutureShieldTransactionHistoryItem>>>()

/*
 * Carries the futures positions sent through UmTotalBalanceEventBus.
 */
package app.events

import com.landaza.finance.bean.FuturePosition

data class UmUpdateTotalBalanceEvent(
    val dataList: List<FuturePosition>
)

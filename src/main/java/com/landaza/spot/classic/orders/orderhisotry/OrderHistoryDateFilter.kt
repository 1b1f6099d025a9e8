/*
 * Validates the start and end dates chosen for spot order history and builds the filter for it.
 * The filter is seeded with a hide flag read from the key-value store under
 * "spotOrderHistoryHideFilter", which defaults to false. isRangeValid checks its rules in order
 * and stops at the first failure, posting that rule's localized message to errorEvent and
 * returning false.
 */
package com.landaza.spot.classic.orders.orderhisotry

import app.settings2.StorageManager
import com.landaza.base.ext.getLocalizedContext
import com.landaza.common.R as CommonR
import com.landaza.finance.R
import com.landaza.spot.classic.orders.filter.Filter
import orders.viewmodel.FilterViewModel
import java.util.Calendar
import java.util.Date

class OrderHistoryDateFilter : FilterViewModel<OrderHistoryFilter>() {
    /**
     * The stored value is read once when this object is created. A later store change is seen only
     * if hideFilter is reassigned.
     */
    var hideFilter = StorageManager.getInstance().kvStore.getBoolean("spotOrderHistoryHideFilter", false)

    override fun createFilter(): Filter {
        // Uses the current value of hideFilter at each call.
        return OrderHistoryFilter(hideFilter, 0)
    }

    override fun isRangeValid(
        startDate: Date,
        endDate: Date,
    ): Boolean {
        when {
            startDate.time > endDate.time -> {
                // A null localized string posts an empty message.
                errorEvent.value = getLocalizedContext().getString(CommonR.string.start_time_should_be_earlier_than_end_time) ?: ""
                return false
            }

            endDate.time < startDate.time -> {
                errorEvent.value = getLocalizedContext().getString(CommonR.string.end_time_must_be_later_than_start_time) ?: ""
                return false
            }

            // The cutoff is midnight of the same day-of-month six months before now. Any start
            // earlier than that fails.
            startDate.time < Calendar.getInstance().apply {
                add(Calendar.MONTH, -6)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time.time
            -> {
                errorEvent.value = getLocalizedContext().getString(R.string.order_history_only_support_the_past_6_months) ?: ""
                return false
            }

            // At most 91 days between start and end
            (endDate.time - startDate.time) > 7862400000L -> {
                // Reached when the span exceeds 91 × 86,400,000 = 7,862,400,000 ms. A span of
                // exactly 91 days passes.
                errorEvent.value = getLocalizedContext().getString(R.string.please_select_start_and_end_time_period_with_3_months) ?: ""
                return false
            }

            else -> {
                // Reached only when none of the rules above matched.
                return true
            }
        }
    }
}

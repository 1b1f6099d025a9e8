/*
 * Defines the two variants of a sorted-results test group, each paired with its lowercase string
 * value.
 */
package com.landaza.futures.common.abtest.config

enum class FinanceFutureBusdSortedResultsKey(val value: String) {
    SORTED("sorted"),
    DEFAULT("default");

    companion object {
        /**
         * Private to the companion object and only holds the group name as a string.
         */
        private const val CONST_AB_TEST_CONFIG_BUSD_SORTED_RESULTS = "finance_future_busd_sorted_results"
    }
}

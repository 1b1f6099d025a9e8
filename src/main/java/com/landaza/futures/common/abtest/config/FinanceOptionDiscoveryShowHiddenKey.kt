/*
 * Defines the show and hidden variants of an options discovery test group, each paired with its
 * string value.
 */
package com.landaza.futures.common.abtest.config

enum class FinanceOptionDiscoveryShowHiddenKey(val value: String) {
    SHOW("show"),
    HIDDEN("hidden");

    companion object {
        private const val CONST_AB_TEST_CONFIG_BUSD_SORTED_RESULTS = "finance_options_discover_tab"
    }
}

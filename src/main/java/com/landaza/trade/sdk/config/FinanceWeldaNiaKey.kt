/*
 * Enumerates two visibility keys whose values are the strings "show" and "hidden".
 */
package com.landaza.trade.sdk.config

enum class FinanceWeldaNiaKey(val value: String) {
    SHOW("show"),
    HIDDEN("hidden");
    companion object {
        private const val CONST_AB_TEST_CONFIG_SPOT_GRID = "android_finance_spot_grid"
    }
}

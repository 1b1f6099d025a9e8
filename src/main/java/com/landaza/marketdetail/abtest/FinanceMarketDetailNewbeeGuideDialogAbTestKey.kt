/*
 * Names the three known results of the newbee guide dialog experiment, and reads the current
 * result through Themis.flow using a fixed config key.
 */
package com.landaza.marketdetail.abtest

import com.cloud.android.themis.Themis

enum class FinanceMarketDetailNewbeeGuideDialogAbTestKey(
    val value: String
) {
    SHOW("show"),
    NULL("null"),
    HIDDEN("hidden");

    companion object {
        private const val CONST_AB_TEST_CONFIG_MARKET_DETAIL_NEWBEE_GUIDE_DIALOG =
            "android_finance_marketdetail_newbee_guide_dialog"

        fun fetchAbTestValue(): String {
            // A null lookup falls back to "null", which matches NULL.value. Any other string is
            // returned unchanged, even if it is not one of the three values.
            return Themis.flow(CONST_AB_TEST_CONFIG_MARKET_DETAIL_NEWBEE_GUIDE_DIALOG) ?: NULL.value
        }
    }
}

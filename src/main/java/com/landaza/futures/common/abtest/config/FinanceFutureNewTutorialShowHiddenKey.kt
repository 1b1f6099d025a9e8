/*
 * Defines the show and hidden variants of a new-tutorial test group, each paired with its
 * lowercase string value.
 */
package com.landaza.futures.common.abtest.config

enum class FinanceFutureNewTutorialShowHiddenKey(val value: String) {
    SHOW("show"),
    HIDDEN("hidden");

    companion object {
        private const val CONST_AB_TEST_CONFIG_FINANCE_FUTURES_NEW_TUTORIAL =
            "android_finance_futures_new_tutorial"
    }
}

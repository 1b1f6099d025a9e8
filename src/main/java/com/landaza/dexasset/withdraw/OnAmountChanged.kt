/*
 * Sends every edit of the amount field through filterAmountInput and returns whatever that
 * returns.
 */
package com.landaza.dexasset.withdraw

internal fun DexWithdrawActivity.onAmountChanged(s: String) = filterAmountInput(s)

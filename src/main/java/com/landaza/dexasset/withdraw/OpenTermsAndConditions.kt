/*
 * Passes this activity and a fixed terms-and-conditions address to c.p and does nothing else.
 */
package com.landaza.dexasset.withdraw

internal fun DexWithdrawActivity.openTermsAndConditions() {
  androidx.collection.c.p(this, "https://docs.exchange.example/about-us/terms-and-conditions")
}

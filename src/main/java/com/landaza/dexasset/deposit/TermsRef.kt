/*
 * Passes the activity and a fixed terms-and-conditions address to c.p when invoked.
 */
package com.landaza.dexasset.deposit

import androidx.collection.c

internal class TermsRef(private val receiver: DexDepositActivity) : () -> Unit {
    override fun invoke() {
        val activity = receiver
        with(activity) {
            c.p(this, "https://docs.tradedesk.example/about-us/terms-and-conditions")
        }
    }
}

/*
 * Suspending action that delegates to DexDepositActivity.checkSessionClosedAndReconnect for the
 * held activity.
 */
package com.landaza.dexasset.deposit

internal class CheckConnectStatusAction(private val activity: DexDepositActivity) {
    suspend operator fun invoke() {
        with(activity) {
            DexDepositActivity.checkSessionClosedAndReconnect(activity)
        }
    }
}

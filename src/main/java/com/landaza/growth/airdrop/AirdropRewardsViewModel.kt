package com.landaza.growth.airdrop

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import kotlinx.coroutines.delay
import app.dex.model.DexTransactionResult

// Fails a pending claim after two minutes unless a newer claim request has replaced it.
suspend fun AirdropRewardsViewModel.awaitClaimTimeout(generation: Long, context: Context) {
    delay(120_000L)
    // isLoaded still true means no result has cleared the pending claim.
    if (isLoaded && generation == this.lastRequestTime) {
        claimedRewards.clear()
        isLoaded = false
        hideLoading()
        KitToast.show(
            context,
            context.getString(R.string.dex_claim_failed),
            type = 0,
            listener = null,
        )
        // postValue lets this run off the main thread.
        claimStatus.postValue(
            DexTransactionResult(
                success = false,
                message = context.getString(R.string.dex_claim_failed)
            )
        )
    }
}

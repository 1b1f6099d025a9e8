/*
 * Starts an airdrop claim when called with a reward, and uses the view model's isLoaded flag to
 * stop claims from overlapping. The first call marks a claim as in flight, shows loading and
 * starts a timeout waiter tied to a fresh request id. It then builds the encoded claim call from
 * the connected address, the epoch, the scaled amount and the proofs, and passes it to
 * claimReward. Any exception while building or submitting rolls the view model state back and
 * reports failure by toast and through claimStatus.
 */
package com.landaza.growth.airdrop

import androidx.lifecycle.viewModelScope

import app.dex.DexTransactionResult

import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.growth.api.bean.AirdropReward

import connect.CurrentConnectLiveData

import logging.AppLogger as AppLog

import services.ServiceLocator

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AirdropClaimAction(
    @JvmField val activity: AirdropRewardsActivity,
) : (AirdropReward) -> Unit {
    override operator fun invoke(reward: AirdropReward) {
        val viewModel = activity.rewardsViewModel
        val rewardData = viewModel.rewardData
        // While a claim is already in flight, a repeat tap only shows loading again and starts no
        // new claim.
        if (viewModel.isLoaded) {
            viewModel.showLoading()
        } else {
            viewModel.isLoaded = true
            viewModel.showLoading()
            // The waiter receives this id. The failure path bumps lastRequestTime again so this id no
            // longer matches.
            val requestId = ++viewModel.lastRequestTime
            // The waiter runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.awaitClaimTimeout(requestId, activity)
            }
            try {
                val connectLiveData = ServiceLocator.get(CurrentConnectLiveData::class.java) as CurrentConnectLiveData?
                val connection = connectLiveData?.value
                // With no current connection, the address falls back to an empty string.
                val address = connection?.address ?: ""
                val epochId = reward.epochId
                // Claim amount in 18-decimal base units.
                val amount = BigDecimal(reward.amount.toString())
                    .multiply(BigDecimal.TEN.pow(18))
                    .toBigIntegerExact()
                // A null proof string gives no proofs; otherwise the entries are split on commas.
                val proofs = reward.proof?.split(",") ?: emptyList()
                // The amount here is, for example, 1.5 scaled to 1500000000000000000; more than 18
                // fractional digits makes toBigIntegerExact throw, which is handled by the catch
                // below.
                val claimData = AirdropRewardsViewModel.encodeClaimCall(epochId, address, amount, proofs)
                val contractAddress = rewardData.value?.contractAddress ?: ""
                val claimContractAddress = rewardData.value?.contractAddress ?: ""
                viewModel.claimReward(
                    activity,
                    reward,
                    contractAddress,
                    claimData,
                    claimContractAddress,
                    reward.amount,
                    reward.airdropToken ?: ""
                )
            } catch (e: Exception) {
                AppLog.logError("AirdropRewardsViewModel", "claimAirdrop error", e)
                viewModel.lastRequestTime += 1L
                // Resetting isLoaded and clearing claimedRewards lets the next tap start a fresh
                // claim.
                viewModel.claimedRewards.clear()
                viewModel.isLoaded = false
                viewModel.hideLoading()
                val failedMessage = R.string.dex_claim_failed
                KitToast.show(activity, activity.getString(failedMessage), null, 0, 0, null, null)
                viewModel.claimStatus.postValue(DexTransactionResult(false, activity.getString(failedMessage)))
            }
        }
    }
}

/*
 * Loads the token balance an address holds for the asset's mint and publishes it to tabSource,
 * scaled down by 10^decimals. A null tokenMint is sent as an empty string, and null decimals fall
 * back to 9. The scale equals decimals, so trailing zeros stay; for example, 2500 with 3 decimals
 * shows 2.500. An error whose message contains "could not find account" means zero, and any other
 * error clears the value and is reported. Cancellation resets loading and rethrows.
 */
package com.landaza.dexasset.deposit.viewmodel

import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.sol.SolService
import com.landaza.dexcore.track.MeasurementHandle
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.cancellation.CancellationException
import logging.AppLogger

internal suspend fun fetchSolanaTokenBalance(
    address: String,
    token: DexDepositAsset,
    viewModel: DepositWithdrawViewmodel,
    attempt: MeasurementHandle?
) {
    try {
        val value = SolService.getTokenBalance(
                address,
                token.tokenMint ?: ""
        )
        val decimals = token.decimals ?: 9
        val display = value.toBigDecimal()
                .divide(BigDecimal.TEN.pow(decimals), decimals, RoundingMode.DOWN)

        viewModel.tabSource.postValue(display.toPlainString())
    } catch (e: CancellationException) {
        viewModel.loading.postValue(false)
        throw e
    } catch (e: Throwable) {
        if (e.message?.contains("could not find account", true) == true) {
            viewModel.tabSource.postValue("0")
        } else {
            viewModel.tabSource.postValue("")
            AppLogger.logNonFatal("DepositWithdrawViewmodel", e)
            viewModel.error.postValue(e)
            attempt?.finish("solana_balance", "rpc", e, null)
        }
    }
    viewModel.loading.postValue(false)
}

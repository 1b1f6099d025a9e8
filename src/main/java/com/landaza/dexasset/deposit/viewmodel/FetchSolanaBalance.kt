/*
 * Fetches the native SOL balance for an address and posts it to the view model's tabSource as a
 * display string, clearing loading when done, including on cancellation. The raw integer is
 * divided by 10^decimals, with decimals defaulting to 9, rounding down; for example, 1500000000
 * becomes 1.500000000. A "could not find account" error shows "0". Any other failure shows an
 * empty string, logs the error, posts it and finishes the measurement.
 */
package com.landaza.dexasset.deposit.viewmodel

import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.sol.SolService
import com.landaza.dexcore.track.MeasurementHandle
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.cancellation.CancellationException
import logging.AppLogger

internal suspend fun fetchSolanaBalance(
    address: String,
    token: DexDepositAsset,
    viewModel: DepositWithdrawViewmodel,
    attempt: MeasurementHandle?
) {
    try {
        val value = SolService.getBalance(address)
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

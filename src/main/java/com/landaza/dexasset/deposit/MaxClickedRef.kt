/*
 * Fills the amount field with the largest amount of the selected token that can be deposited,
 * truncated to the screen's decimal scale.
 */
package com.landaza.dexasset.deposit

import com.landaza.dexasset.deposit.model.DexDepositAsset
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

internal class MaxClickedRef(private val receiver: DexDepositActivity) : () -> Unit {
    override fun invoke() {
        val activity = receiver
        with(activity) {
            val token: DexDepositAsset = depositViewModel.depositAsset ?: return

            var topUpBalance: BigDecimal =
                DepositConstants.MIN_AMOUNT
            // A missing or unparseable balance counts as zero.
            val balance: BigDecimal = try {
                token.balance?.let { BigDecimal(it) } ?: BigDecimal.ZERO
            } catch (_: Exception) {
                BigDecimal.ZERO
            }
            // On Solana the native token holds back DepositConstants.MIN_AMOUNT, and the result
            // never goes below zero.
            val maxAmount = if (isSolanaChain() && token.isNative) {
                balance.subtract(topUpBalance).max(BigDecimal.ZERO)
            } else {
                balance
            }

            // With amountScale 4, 2.50009 truncates to 2.5000 and strips to 2.5; zero is rebuilt
            // at scale 0 so that it prints as 0.
            val displayBalance = maxAmount.setScale(amountScale, RoundingMode.DOWN)
            val finalDisplay = if (displayBalance.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                displayBalance.stripTrailingZeros()
            }

            onAmountChanged(finalDisplay.toPlainString())
        }
    }
}

/*
 * Fills the amount field with the whole available balance, cut to decimalPlaces and written
 * without trailing zeros or an exponent.
 */
package com.landaza.dexasset.withdraw

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

internal fun DexWithdrawActivity.onMaxClicked() {
  val available = computeAvailableBalance()
  // Rounding down keeps the amount at or below the balance; for example, 1.239 with 2 places gives
  // 1.23.
  val normalized = available.setScale(decimalPlaces, RoundingMode.DOWN)
  // A zero result is written as a plain 0, never 0.00. Stripping 100 gives 1E+2, which
  // toPlainString prints as 100.
  val plain =
    (if (normalized.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else normalized.stripTrailingZeros())
      .toPlainString()
  filterAmountInput(plain)
}

/*
 * Pairs one date with one amount, as a single bar value.
 */
package app.elmerio

import java.math.BigDecimal
import java.time.LocalDate

data class PnlBar(@JvmField val date: LocalDate, @JvmField val value: BigDecimal)

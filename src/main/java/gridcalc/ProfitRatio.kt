package gridcalc

import grid.calc.GridMath
import java.math.BigDecimal

/** Profit over invested margin (8 decimals); null when either is missing or the margin is zero. */
fun profitRatio(profit: BigDecimal?, investedMargin: BigDecimal?): BigDecimal? = GridMath.safeDivide(profit, investedMargin)

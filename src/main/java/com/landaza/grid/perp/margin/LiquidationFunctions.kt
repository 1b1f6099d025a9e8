@file:JvmName("LiquidationFunctions")

package com.landaza.grid.perp.margin

import app.grid.data.GridAdjustMarginContext
import com.landaza.grid.model.GridMarginAction
import java.math.BigDecimal

/** The Kotlin form of [PerpGridLiquidationEstimator.estimateLiquidationPrice]. */
fun estimateLiquidationPrice(context: GridAdjustMarginContext, action: GridMarginAction, amount: BigDecimal?): BigDecimal? =
    PerpGridLiquidationEstimator.estimateLiquidationPrice(context, action, amount)

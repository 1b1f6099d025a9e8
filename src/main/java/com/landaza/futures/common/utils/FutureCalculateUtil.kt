/*
 * Formats a futures amount for a TextView according to the contract unit type. The computation
 * runs on Dispatchers.Default, and only the final text assignment switches to Main. COIN shows the
 * absolute quantity at the given precision. QUOTE_ASSET shows the absolute quantity times price,
 * rounded up to that precision.
 */
package com.landaza.futures.common.utils

import android.widget.TextView
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.util.AppConfig
import decimal.DecimalMath
import app.format.FormatUtils
import io.sentry.android.core.b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

object FutureCalculateUtil {

    suspend fun updateAmountAccordingUnitType(unitType: FutureContractUnitType, quantity: Double, precision: Int, price: String, view: TextView) {
        withContext(Dispatchers.Default) {
            val size = when (unitType) {
                FutureContractUnitType.COIN -> {
                    FormatUtils.formatDoubleDigits(precision, abs(quantity))
                }

                FutureContractUnitType.QUOTE_ASSET -> {
                    // The sign is dropped and the multiplication works on decimal text; if the
                    // multiply or the rounding throws, the view shows "0".
                    val amount = abs(quantity).toString()
                    try {
                        FormatUtils.roundUpToScale(precision, DecimalMath.multiply(amount, price))
                    } catch (e: Exception) {
                        if (AppConfig.debugEnabled) {
                            b1_2.c(FutureMathUtils::class.java.simpleName, e.toString() + "")
                        }
                        "0"
                    }
                }
            }

            withContext(Dispatchers.Main) {
                view.text = size
            }
        }
    }
}

package com.landaza.futures.position

import android.content.Context
import app.block.FutureContractUnitDataBlock
import decimal.DecimalMath2
import com.landaza.data.beans.Filter
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R
import com.landaza.futures.common.utils.FutureMathUtils
import com.landaza.util.AppConfig
import datablock.DataBlocks
import formatting.DecimalFormatter
import app.futures.helpers.EditableText
import java.math.BigDecimal

/**
 * The string from getSymbol() is used as the numeric multiplier in quote-asset conversion.
 */
interface QuantityValidatorSource {
    fun getSymbol(): String

    /**
     * Quantity validation for order placement.
     */
    object OrderQuantityValidator {

        /**
         * Validates the entered quantity against the maximum quantity of the pair's
         * LOT_SIZE filter (limit orders only) and shows or clears the error on [editText].
         * In quote-asset unit mode the maximum is converted before comparing.
         *
         * @param editText The quantity input field
         * @param context Android context for accessing resources
         * @param orderType Current order type (MARKET/LIMIT/etc)
         * @param scale Decimal scale for formatting
         * @param marketInfo Market pair with filter constraints
         */
        @JvmStatic
        fun validate(
            symbol: QuantityValidatorSource,
            context: Context?,
            editText: EditableText?,
            orderType: String,
            scale: Int,
            marketInfo: FutureMarketPair?
        ) {
            val baseStr = editText?.text
            val currentValue = if (editText != null) {
                baseStr?.toBigDecimalOrNull()
            } else {
                null
            }

            // A blank or non-numeric entry resets the text and skips all further checks.
            if (currentValue == null) {
                editText?.setText2("", false)
                return
            }

            // Market orders have no maximum-quantity check, so any error shown is cleared.
            if (orderType.equals("MARKET", ignoreCase = true)) {
                EditableText.EditableTextHelper.clear(editText)
                return
            }

            // Zero means no known limit. It stays zero for order types other than LIMIT, for
            // missing info or filters, with no LOT_SIZE filter, or when maxQty cannot be parsed.
            var maxQuantity: BigDecimal = BigDecimal.ZERO

            if (orderType.equals("LIMIT", ignoreCase = true)) {
                if (marketInfo != null) {
                    val info = marketInfo.exchangeInfo
                    if (info != null) {
                        val filters = info.filters

                        if (filters != null) {
                            var lotSizeFilter: Filter? = null
                            // Only the first LOT_SIZE filter counts.
                            for (element in filters) {
                                if (element.filterType == "LOT_SIZE") {
                                    lotSizeFilter = element
                                    break
                                }
                            }

                            if (lotSizeFilter != null) {
                                val filterMaxQty = lotSizeFilter.maxQty
                                if (filterMaxQty != null) {
                                    maxQuantity = filterMaxQty.toBigDecimalOrNull() ?: BigDecimal.ZERO
                                }
                            }
                        }
                    }
                }
            }

            val block = DataBlocks.get(FutureContractUnitDataBlock::class.java)
            if ((block?.value as FutureContractUnitType?) == FutureContractUnitType.QUOTE_ASSET) {
                // Example: maxQty 100 with a multiplier of "0.5" gives 50, formatted to the given
                // scale.
                val quantityText = maxQuantity.toPlainString()
                val symbolText = symbol.getSymbol()
                val converted = try {
                    DecimalFormatter.toScale(scale, DecimalMath2.multiply(quantityText, symbolText))
                } catch (e: Exception) {
                    val tag = FutureMathUtils::class.java.simpleName
                    val message = e.toString()
                    if (AppConfig.isDebug) {
                        io.sentry.android.core.b1_2.c(tag, message)
                    }
                    "0"
                }
                maxQuantity = converted.toBigDecimalOrNull() ?: BigDecimal.ZERO
            }

            // Every fallback above produces a zero of some scale, so a missing limit always lands here
            // and no error is shown.
            if (maxQuantity.signum() == 0) {
                EditableText.EditableTextHelper.clear(editText)
            } else {
                // compareTo ignores scale, so 1.50 against a maximum of 1.5 passes; only values
                // strictly above the maximum show the formatted limit.
                if (currentValue > maxQuantity) {
                    val errorTemplate = context?.getString(R.string.futures_position_dialog_order_max_qty, DecimalFormatter.format(scale, maxQuantity.toPlainString()))
                    val errorMsg = errorTemplate ?: ""
                    editText?.setText2(errorMsg, true)
                } else {
                    EditableText.EditableTextHelper.clear(editText)
                }
            }
        }
    }
}

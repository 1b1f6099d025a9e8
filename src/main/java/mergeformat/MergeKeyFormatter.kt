package mergeformat

import app.block.ContractUnitHolder
import functions.TriFunction
import java.math.BigDecimal

/**
 * The futures trade order book's depth formatter (quantity, price, scale), handed to
 * CustomDepthCalculator by TradeOrderBookComponent (kind 2, its only kind): the amount a level adds
 * to the running totals, in the unit the book shows. A book shown in the quote asset counts each
 * level as quantity times price, as UMBookFragment's formatter (w3_2 kind 1) does.
 */
class MergeKeyFormatter(val kind: Int) : TriFunction<String, String, Int, String> {

    override fun invoke(quantity: String, price: String, scale: Int): String {
        if (!ContractUnitHolder.isQuoteAsset()) {
            return quantity
        }
        return try {
            BigDecimal(quantity).multiply(BigDecimal(price)).toPlainString()
        } catch (e: NumberFormatException) {
            quantity
        }
    }
}

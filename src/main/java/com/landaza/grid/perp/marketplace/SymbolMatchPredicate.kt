/*
 * Row filter matching picker rows against one fixed symbol.
 */
package com.landaza.grid.perp.marketplace

class SymbolMatchPredicate(
    val symbol: String?
) : (PerpGridSymbolPickerRow) -> Boolean {
    /**
     * Exact, case-sensitive string equality; a null symbol matches only rows whose symbol is null.
     */
    override fun invoke(row: PerpGridSymbolPickerRow): Boolean =
        row.symbol == symbol
}

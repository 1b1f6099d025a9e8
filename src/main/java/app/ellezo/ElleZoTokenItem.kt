/*
 * Carries the five display strings for one token row. Equality and hashing both cover all five, so
 * two rows that differ only in balance or fiat text are unequal.
 */
package app.ellezo

class ElleZoTokenItem(val symbol: String, val displayName: String, val logoUrl: String, val balanceText: String, val fiatText: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElleZoTokenItem) return false
        if ( symbol != other. symbol) return false
        if ( displayName != other. displayName) return false
        if ( logoUrl != other. logoUrl) return false
        if ( balanceText != other. balanceText) return false
        if ( fiatText != other. fiatText) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields equals compares, in the same order, with multiplier 31, so equal
        // items always hash alike and Int overflow simply wraps.
        var result =  symbol.hashCode()
        result = 31 * result +  displayName.hashCode()
        result = 31 * result +  logoUrl.hashCode()
        result = 31 * result +  balanceText.hashCode()
        result = 31 * result +  fiatText.hashCode()
        return result
    }

    override fun toString(): String {
        return "ElleZoTokenItem(" +
            "symbol=$symbol, " +
            "displayName=$displayName, " +
            "logoUrl=$logoUrl, " +
            "balanceText=$balanceText, " +
            "fiatText=$fiatText)"
    }
}

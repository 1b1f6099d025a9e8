/*
 * Pairs an asset symbol with its logo URL; both strings take part in equals and hashCode, so
 * assets work as keys in sets and maps.
 */
package app.swap

class SwapSelectableAsset(val symbol: String, val logoUrl: String)
{
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SwapSelectableAsset) return false
		
		if (symbol != other.symbol) return false
		if (logoUrl != other.logoUrl) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = symbol.hashCode()
		result = 31 * result + logoUrl.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "SwapSelectableAsset(symbol=${symbol}, logoUrl=${logoUrl})"
	}
}

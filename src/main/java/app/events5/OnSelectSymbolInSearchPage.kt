/*
 * Immutable event value wrapping one BaseMarketPair, carried by SymbolSearchEvents' flows.
 */
package app.events5

import com.landaza.data.beans.BaseMarketPair

data class OnSelectSymbolInSearchPage(val marketPair: BaseMarketPair)

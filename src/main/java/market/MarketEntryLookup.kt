/*
 * Returns the MarketEntry constant whose name matches exactly, case-sensitive, or Home when none
 * does.
 */
package market

import com.landaza.market.api.bean.MarketEntry

fun findByName(name: String): MarketEntry =
    MarketEntry.entries.firstOrNull { it.name == name } ?: MarketEntry.Home

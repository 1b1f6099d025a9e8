package app.lanlara

import com.landaza.marketdetail.header.model.Tend

/**
 * The price is kept as a String next to its Tend.
 */
data class MarketPrice(
        val price: String,
        val tend: Tend
    )
